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
     * Grid list contract read through by the presenter. The category comes from getCategoryTag,
     * not from Fragment.getTag, which is the fragment's manager tag.
     */
    Activity getHostActivity();

    BetterRecyclerView getRecyclerGoodsList();

    String getCategoryTag();

    SwipeToLoadLayout getSwipeToLoadLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getRelativeFloatBtn();

    LinearLayout getLinearFloatBtnNum();

    TextView getTvFloatBtnNumCurrent();

    TextView getTvFloatBtnNumTotal();

    LinearLayout getErrorLinearLayout();

    LinearLayout getLinearFloatBtnToTop();

    Button getErrorReloadButton();
}
