/*
 * Stand-in for the ConvenientBanner library's holder factory (com.bigkoo.convenientbanner.holder),
 * written for this app: only what the app's code calls.
 */
package com.bigkoo.convenientbanner.holder;

/**
 * Gives a new {@link Holder} for each banner page.
 */
public interface HolderCreator<T> {

    Holder<T> createHolder();
}
