package com.galvora.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galvora.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * 单列的list基类
 */

public interface LinearListView {
    /**
     * Single-column variant. It uses LinearLayoutManager, a RelativeLayout tab bar and a page
     * number where the grid contracts use a tag.
     */
    Activity getActivity();

    BetterRecyclerView getRecyclerView();

    int getPageNumber();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getHeaderLayout();

    RelativeLayout getTabLayout();

    LinearLayout getFooterLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getErrorLayout();

    LinearLayout getBannerLayout();

    LinearLayout getEmptyLayout();

    Button getReloadButton();
}
