/*
 * Shows one GoodsNormalBean in a category list row. The constructor binds six views through
 * ButterKnife, and bindData fills them from the goods: prices go through PriceFormatter, and the
 * picture goes through PicUrlBuilder and Glide. The new-goods flag is shown or hidden from
 * getIs_new. Construction must come first, since the view fields are null until ButterKnife has
 * set them.
 */
package com.galvora.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.model.GoodsNormalBean;
import com.galvora.shoppingguide.util.format.PriceFormatter;
import com.galvora.shoppingguide.util.picload.PicUrlBuilder;

/**
 * 普通商品 ViewHolder
 */

public class CategoryListVH extends RecyclerView.ViewHolder {

    private Context context;

    /**
     * These six fields are set by CategoryListVH$$ViewBinder, which the constructor runs through
     * ButterKnife.bind.
     */
    @Bind(R.id.item_normal_recycler_image_goods_pic)
    ImageView item_normal_recycler_image_goods_pic;//商品主图

    @Bind(R.id.item_normal_recycler_tv_goods_name)
    TextView item_normal_recycler_tv_goods_name;//商品名称

    @Bind(R.id.item_normal_recycler_tv_goods_coupon)
    TextView item_normal_recycler_tv_goods_coupon;//商品券后价

    @Bind(R.id.item_normal_recycler_tv_goods_price)
    TextView item_normal_recycler_tv_goods_price;//商品原价

    @Bind(R.id.item_normal_recycler_tv_sale_num)
    TextView item_normal_recycler_tv_sale_num;//商品销量

    @Bind(R.id.item_normal_recycler_linear_new_flag)
    LinearLayout item_normal_recycler_linear_new_flag;//新品标签

    /**
     * The Context given here is the one Glide loads with in bindData, so its lifetime is the
     * lifetime Glide ties those image requests to.
     */
    public CategoryListVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * Binds one goods; the new flag shows when is_new is 0, as in the other goods holders.
     */
    public void bindData(GoodsNormalBean goods, int position) {
        // The picture, name, both prices and sales are written on every call, so a recycled row
        // keeps nothing from earlier goods. The image request runs asynchronously and fills the
        // ImageView later.
        Glide.with(context).load(PicUrlBuilder.build(goods.getImage(), 40001))
                .centerCrop().crossFade().into(item_normal_recycler_image_goods_pic);
        item_normal_recycler_tv_goods_name.setText(goods.getTitle());
        item_normal_recycler_tv_goods_coupon.setText(PriceFormatter.format(goods.getCoupon_value()));
        item_normal_recycler_tv_goods_price.setText(PriceFormatter.format(goods.getPrice()));
        item_normal_recycler_tv_sale_num.setText(goods.getSell_num());
        // Both outcomes set visibility explicitly: is_new 0 gives VISIBLE and 1 gives GONE.
        // Without the GONE branch, a recycled row would keep a flag from the goods it showed
        // before.
        item_normal_recycler_linear_new_flag.setVisibility(goods.getIs_new() == 0 ? View.VISIBLE : View.GONE);
    }
}
