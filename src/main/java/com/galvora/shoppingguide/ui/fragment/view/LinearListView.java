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
     * Single-column variant. It uses LinearLayoutManager, a RelativeLayout empty layout and a
     * type tag (the flash-sale session) where the grid contracts use a category.
     */
    Activity getHostActivity();

    BetterRecyclerView getRecyclerGoodsList();

    int getTypeTag();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getRelativeFloatBtn();

    RelativeLayout getEmptyBaseLayout();

    LinearLayout getLinearFloatBtnNum();

    TextView getTvFloatBtnNumCurrent();

    TextView getTvFloatBtnNumTotal();

    LinearLayout getErrorLinearLayout();

    LinearLayout getLoadingLinearLayout();

    LinearLayout getLinearFloatBtnToTop();

    Button getErrorReloadButton();
}
