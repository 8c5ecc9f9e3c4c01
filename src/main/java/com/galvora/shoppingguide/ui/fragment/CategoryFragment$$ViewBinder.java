/*
 * Connects CategoryFragment's view fields to the views of an inflated layout, and disconnects them
 * again. bind looks up each resource id in source through the ButterKnife Finder, casts the view
 * to the field's type and stores it on the target. unbind sets the same six fields back to null.
 */
package com.galvora.shoppingguide.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * ButterKnife.bind(this, view) in CategoryFragment.onCreateView leads to bind here, and
 * ButterKnife.unbind(this) in onDestroyView leads to unbind.
 */
public class CategoryFragment$$ViewBinder<T extends CategoryFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from source, so a layout without
        // swipe_target stops binding instead of leaving recyclerGoodsList null; the quoted text
        // only names the field in that error.
        View recyclerView = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
        // castView fails the same way if the view found is not a BetterRecyclerView.
        target.recyclerGoodsList = (BetterRecyclerView) finder.castView(recyclerView, R.id.swipe_target, "field 'recyclerGoodsList'");
        View swipeToLoadLayout = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(swipeToLoadLayout, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        View imageErrorReminder = (View) finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.imageErrorReminder = (ImageView) finder.castView(imageErrorReminder, R.id.image_error_reminder, "field 'imageErrorReminder'");
        View errorReminder = (View) finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView(errorReminder, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        View errorReload = (View) finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = (Button) finder.castView(errorReload, R.id.btn_error_reload, "field 'btnErrorReload'");
        View linear_error_reload = (View) finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView(linear_error_reload, R.id.linear_error_reload, "field 'linearErrorReload'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field that bind set means the fragment keeps no reference to views of a
        // destroyed layout; the fields stay null until the next bind.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
    }
}
