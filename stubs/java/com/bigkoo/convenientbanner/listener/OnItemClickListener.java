/*
 * Stand-in for the ConvenientBanner library's OnItemClickListener (com.bigkoo.convenientbanner.listener),
 * written for this app: only what the app's code calls.
 */
package com.bigkoo.convenientbanner.listener;

/**
 * Told which banner page was tapped.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
