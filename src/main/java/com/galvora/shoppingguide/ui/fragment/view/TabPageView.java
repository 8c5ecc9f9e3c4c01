/*
 * Declares the views of the tabbed index page: its pager, tab layout, grid, title logo, search
 * hint, error panel, floating ad image, drag float view and indicator line, plus the host
 * activity.
 */
package com.galvora.shoppingguide.ui.fragment.view;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvora.shoppingguide.ui.fragment.base.BaseFragment;
import com.galvora.shoppingguide.ui.widget.DragFloatView;
import com.galvora.shoppingguide.ui.widget.HackyViewPager;
import com.galvora.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * Index ViewPager View
 */

public interface TabPageView {
    Activity getHostActivity();

    /**
     * Hands back the implementer as a BaseFragment, so callers need no cast.
     */
    BaseFragment asFragment();

    HackyViewPager getViewPager();

    GridView getGridView();

    CustomTabLayout getTabLayout();

    ImageView getTitleLogoView();

    LinearLayout getErrorReloadLayout();

    TextView getHotSearchDescView();

    LinearLayout getTitleLogoLayout();

    ImageView getFloatIndexAdImage();

    DragFloatView getDragFloatView();

    View getCutLineIndicator();
}
