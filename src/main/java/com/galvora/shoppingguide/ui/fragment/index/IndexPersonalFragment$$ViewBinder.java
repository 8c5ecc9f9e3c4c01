/*
 * Binds the fifteen views of IndexPersonalFragment by id from the given source and sets them all
 * back to null on unbind. Eleven of them are the tappable rows that initEvents registers. The
 * other four are exposed through the fragment's ErrorView getters.
 */
package com.galvora.shoppingguide.ui.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app703059.R;

/**
 * ViewBinder for {@link IndexPersonalFragment}
 *
 */

public class IndexPersonalFragment$$ViewBinder<T extends IndexPersonalFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup goes through findRequiredView, which throws when the id is absent, and castView,
     * which fails with the quoted field name if the view has another type. A layout missing any of
     * these ids stops the fragment at bind time, before initPresenter or initEvents run.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object source) {
        // The four order-related rows; onClick sends each to openShoppingPage with its own code.
        t.linearToMyorder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_to_myorder, "field 'linearToMyorder'"), R.id.linear_to_myorder, "field 'linearToMyorder'");
        t.linearToMycar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_to_mycar, "field 'linearToMycar'"), R.id.linear_to_mycar, "field 'linearToMycar'");
        t.linearToLogistics = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_to_logistics, "field 'linearToLogistics'"), R.id.linear_to_logistics, "field 'linearToLogistics'");
        t.linearToAfterSale = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_to_after_sale, "field 'linearToAfterSale'"), R.id.linear_to_after_sale, "field 'linearToAfterSale'");
        // Seven menu rows: in onClick the first four go to openPersonalPage, and the last three go
        // to clearCache, shareApp and checkUpdate.
        t.linearPersonalFoot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_personal_foot, "field 'linearPersonalFoot'"), R.id.linear_personal_foot, "field 'linearPersonalFoot'");
        t.linearPersonalSuggestion = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_personal_suggestion, "field 'linearPersonalSuggestion'"), R.id.linear_personal_suggestion, "field 'linearPersonalSuggestion'");
        t.linearPersonalService = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_personal_service, "field 'linearPersonalService'"), R.id.linear_personal_service, "field 'linearPersonalService'");
        t.linearPersonalAboutUs = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_personal_about_us, "field 'linearPersonalAboutUs'"), R.id.linear_personal_about_us, "field 'linearPersonalAboutUs'");
        t.linearPersonalClearCache = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_personal_clear_cache, "field 'linearPersonalClearCache'"), R.id.linear_personal_clear_cache, "field 'linearPersonalClearCache'");
        t.linearPersonalShare = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_personal_share, "field 'linearPersonalShare'"), R.id.linear_personal_share, "field 'linearPersonalShare'");
        t.linearPersonalUpdate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_personal_update, "field 'linearPersonalUpdate'"), R.id.linear_personal_update, "field 'linearPersonalUpdate'");
        // From here on, the views get no click listener in initEvents; the fragment only hands
        // them out through its getters.
        t.imagePersonalTopLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_personal_top_logo, "field 'imagePersonalTopLogo'"), R.id.image_personal_top_logo, "field 'imagePersonalTopLogo'");
        t.tvPersonalCacheSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_personal_cache_size, "field 'tvPersonalCacheSize'"), R.id.tv_personal_cache_size, "field 'tvPersonalCacheSize'");
        t.tvPersonalVersionName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_personal_version_name, "field 'tvPersonalVersionName'"), R.id.tv_personal_version_name, "field 'tvPersonalVersionName'");
        // Bound but not given a listener, so a tap on this row reaches no handler in onClick.
        t.linearVersionName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_version_name, "field 'linearVersionName'"), R.id.linear_version_name, "field 'linearVersionName'");
    }


    /**
     * Runs when the fragment's onDestroyView calls ButterKnife.unbind. After it, every getter on
     * the fragment returns null until the next bind.
     */
    @Override
    public void unbind(T t) {
        // Cleared in the same order as bind assigns them, so each bound field has a matching reset
        // here.
        t.linearToMyorder = null;
        t.linearToMycar = null;
        t.linearToLogistics = null;
        t.linearToAfterSale = null;
        t.linearPersonalFoot = null;
        t.linearPersonalSuggestion = null;
        t.linearPersonalService = null;
        t.linearPersonalAboutUs = null;
        t.linearPersonalClearCache = null;
        t.linearPersonalShare = null;
        t.linearPersonalUpdate = null;
        t.imagePersonalTopLogo = null;
        t.tvPersonalCacheSize = null;
        t.tvPersonalVersionName = null;
        t.linearVersionName = null;
    }
}
