/*
 * Declares what the new-arrivals presenter may reach: the grid and its manager, the swipe layout,
 * the floating-button views, the banner and the error panel.
 */
package com.galvora.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 今日上新接口
 */

public interface TodayNewsView {
    Activity getHostActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getRelativeFloatBtn();

    LinearLayout getLinearFloatBtnNum();

    TextView getTvFloatBtnNumCurrent();

    TextView getTvFloatBtnNumTotal();

    LinearLayout getLinearFloatBtnToTop();

    View getBannerView();

    LinearLayout getErrorLayout();

    /**
     * Asks the implementer to rebuild the page header. TodayNewsArrivalFragment does this by
     * reloading the banner.
     */
    void resetHeader();

    GridLayoutManager getLayoutManager();
}
