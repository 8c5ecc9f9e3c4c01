package com.galvora.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galvora.shoppingguide.ui.widget.BetterRecyclerView;
import com.galvora.shoppingguide.ui.widget.GoodsListOrderByView;

/**
 * Same members as GoodsOrderView except getBannerView, in another order. Because the signatures
 * match, one set of methods can implement both.
 */
public interface GoodsSortView {
    Activity getActivity();

    BetterRecyclerView getRecyclerView();

    String getTag();

    GoodsListOrderByView getOrderByView();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getHeaderLayout();

    LinearLayout getTabLayout();

    TextView getTitleView();

    TextView getSubtitleView();

    LinearLayout getFooterLayout();

    LinearLayout getErrorLayout();

    LinearLayout getBannerLayout();

    Button getReloadButton();
}
