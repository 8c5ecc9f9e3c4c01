/*
 * Fills and clears the nine view fields of BrowseGoodsListFailureVH for ButterKnife. bind looks up
 * each view by its resource id in the source and casts it to the field's type, and unbind sets the
 * same fields back to null. Each field bound here has a matching line in unbind, so a field added
 * to the holder needs a line in both methods. The holder's constructor reaches this class through
 * ButterKnife.bind(this, itemView).
 */
package com.galvora.shoppingguide.adapter.holder;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app703059.R;

public class BrowseGoodsListFailureVH$$ViewBinder<T extends BrowseGoodsListFailureVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the layout has no view
        // with that id, and castView fails when the view found is not of the field's type. A
        // layout change that drops or retypes any of these views therefore breaks while the holder
        // is being built, not later when data is shown.
        target.item_recycler_goods_pic = finder.castView(finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'"), R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        target.item_recycler_goods_name = finder.castView(finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'"), R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_price_coupon = finder.castView(finder.findRequiredView(source, R.id.item_recycler_goods_price_coupon, "field 'item_recycler_goods_price_coupon'"), R.id.item_recycler_goods_price_coupon, "field 'item_recycler_goods_price_coupon'");
        target.item_recycler_goods_volume = finder.castView(finder.findRequiredView(source, R.id.item_recycler_goods_volume, "field 'item_recycler_goods_volume'"), R.id.item_recycler_goods_volume, "field 'item_recycler_goods_volume'");
        target.item_recycler_goods_price1 = finder.castView(finder.findRequiredView(source, R.id.item_recycler_goods_price1, "field 'item_recycler_goods_price1'"), R.id.item_recycler_goods_price1, "field 'item_recycler_goods_price1'");
        target.item_recycler_browse_time = finder.castView(finder.findRequiredView(source, R.id.item_recycler_browse_time, "field 'item_recycler_browse_time'"), R.id.item_recycler_browse_time, "field 'item_recycler_browse_time'");
        target.item_linear_status_failure = finder.castView(finder.findRequiredView(source, R.id.item_linear_status_failure, "field 'item_linear_status_failure'"), R.id.item_linear_status_failure, "field 'item_linear_status_failure'");
        target.item_browse_recycler_linear_video_tag = finder.castView(finder.findRequiredView(source, R.id.item_browse_recycler_linear_video_tag, "field 'item_browse_recycler_linear_video_tag'"), R.id.item_browse_recycler_linear_video_tag, "field 'item_browse_recycler_linear_video_tag'");
        // This ninth field has no line in BrowseGoodsListVH$$ViewBinder, so only the failure
        // holder requires a view with this id in its layout.
        target.item_relative_name_price = finder.castView(finder.findRequiredView(source, R.id.item_relative_name_price, "field 'item_relative_name_price'"), R.id.item_relative_name_price, "field 'item_relative_name_price'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to its views, and reading any of them
        // after unbind throws NullPointerException.
        target.item_recycler_goods_pic = null;
        target.item_recycler_goods_name = null;
        target.item_recycler_goods_price_coupon = null;
        target.item_recycler_goods_volume = null;
        target.item_recycler_goods_price1 = null;
        target.item_recycler_browse_time = null;
        target.item_linear_status_failure = null;
        target.item_browse_recycler_linear_video_tag = null;
        target.item_relative_name_price = null;
    }
}
