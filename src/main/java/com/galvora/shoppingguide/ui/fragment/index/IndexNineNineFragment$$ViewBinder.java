/*
 * Fills the four @Bind fields of IndexNineNineFragment from the given source and clears them on
 * unbind. The tab container and pager must be bound before initEvents uses them.
 */
package com.galvora.shoppingguide.ui.fragment.index;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app703059.R;

/**
 * ViewBinder for {@link IndexNineNineFragment}
 *
 */

public class IndexNineNineFragment$$ViewBinder<T extends IndexNineNineFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws when an id is absent, and castView checks the view type. The quoted
     * text names the field in that error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object source) {
        t.tab = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab, "field 'tab'"), R.id.tab, "field 'tab'");
        t.viewCutLine = (View) finder.findRequiredView(source, R.id.view_cut_line, "field 'viewCutLine'");
        t.linearTab = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'"), R.id.linear_tab, "field 'linearTab'");
        t.viewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    }


    /**
     * Nulls every field so the fragment keeps no views after its view is gone.
     */
    @Override
    public void unbind(T t) {
        t.tab = null;
        t.viewCutLine = null;
        t.linearTab = null;
        t.viewpager = null;
    }
}
