/*
 * Connects DdqGoodsListFragment's eight view fields to an inflated layout, and clears them again.
 * bind does the same two steps for each id. It finds the view in source through the ButterKnife
 * Finder, which fails with the quoted field description if the view is missing, and then casts it
 * to the field's type. On top of the list and error views, it also binds a loading container and
 * an empty-state container. unbind nulls every field that bind set.
 */
package com.galvora.shoppingguide.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * DdqGoodsListFragment.onCreateView calls ButterKnife.bind(this, view), which leads here;
 * onDestroyView's ButterKnife.unbind leads to unbind.
 */
public class DdqGoodsListFragment$$ViewBinder<T extends DdqGoodsListFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // swipe_target has to be present in source, or binding stops here with an error that names
        // recyclerGoodsList.
        View recyclerView = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = (BetterRecyclerView) finder.castView(recyclerView, R.id.swipe_target, "field 'recyclerGoodsList'");
        View swipeToLoadLayout = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(swipeToLoadLayout, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        View imageErrorReminder = (View) finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.imageErrorReminder = (ImageView) finder.castView(imageErrorReminder, R.id.image_error_reminder, "field 'imageErrorReminder'");
        View tvErrorReminder = (View) finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView(tvErrorReminder, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        View btnErrorReload = (View) finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = (Button) finder.castView(btnErrorReload, R.id.btn_error_reload, "field 'btnErrorReload'");
        View linearErrorReload = (View) finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView(linearErrorReload, R.id.linear_error_reload, "field 'linearErrorReload'");
        // The loading and empty-state containers are required like the other views, so the list
        // layout must contain linear_loading and relative_empty_base too.
        View linearLoading = (View) finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = (LinearLayout) finder.castView(linearLoading, R.id.linear_loading, "field 'linearLoading'");
        // castView fails if relative_empty_base is not a RelativeLayout, because the field is
        // typed as RelativeLayout.
        View relativeEmptyBase = (View) finder.findRequiredView(source, R.id.relative_empty_base, "field 'relativeEmptyBase'");
        target.relativeEmptyBase = (RelativeLayout) finder.castView(relativeEmptyBase, R.id.relative_empty_base, "field 'relativeEmptyBase'");
    }

    /**
     * Nulls all eight fields in the same order that bind set them, so none of them points into a
     * destroyed view hierarchy.
     */
    @Override
    public void unbind(T target) {
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.relativeEmptyBase = null;
    }
}
