package com.galvora.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galvora.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * List页面基类接口
 */

public interface GoodsListView {
    /**
     * Grid list contract read through by the presenter. Fragment already provides getTag, so a
     * fragment implementing this needs no override for it.
     */
    Activity getActivity();

    BetterRecyclerView getRecyclerView();

    String getTag();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getHeaderLayout();

    LinearLayout getTabLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getErrorLayout();

    LinearLayout getFooterLayout();

    Button getReloadButton();
}
