/*
 * Stand-in for the SwipeToLoadLayout library's OnRefreshListener (com.aspsine.swipetoloadlayout),
 * written for this app: only what the app's code calls.
 */
package com.aspsine.swipetoloadlayout;

/**
 * Told when the user pulls a {@link SwipeToLoadLayout} far enough to refresh.
 */
public interface OnRefreshListener {

    void onRefresh();
}
