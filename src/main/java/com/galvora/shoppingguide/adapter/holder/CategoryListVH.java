package com.galvora.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app703059.R;

/**
 * 普通商品 ViewHolder
 */

public class CategoryListVH extends RecyclerView.ViewHolder {

    /**
     * These six fields are set only by CategoryListVH$$ViewBinder. Nothing in this class calls
     * ButterKnife.bind, so they stay null until something outside binds them.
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

    protected CategoryListVH() {
        super(null);
    }
}
