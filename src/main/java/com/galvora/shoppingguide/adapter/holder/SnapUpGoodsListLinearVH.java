/*
 * Shows one goods item as a full-width row in the snap-up list. The constructor binds the
 * annotated views. bindData, called per position, loads the picture and fills title, new flag,
 * coupon, sales count and price from a GoodsNormalBean, and does not use the position.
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
 * 限时抢领-商品列表-item
 * 单列
 */

public class SnapUpGoodsListLinearVH extends RecyclerView.ViewHolder {

    private Context context;


    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;

    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView item_snap_recycler_tv_goods_coupon;

    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;

    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView item_snap_recycler_tv_goods_name;

    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView item_snap_recycler_tv_goods_price;

    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView item_snap_recycler_tv_sale_num;


    public SnapUpGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * Unlike the grid cell, it neither resizes the picture nor shows a rank, so the picture keeps
     * the size the layout gives it.
     */
    public void bindData(final GoodsNormalBean goods, int position) {

        // 加载商品主图
        Glide.with(context).load(PicUrlBuilder.build(goods.getImage(), 40001))
                .centerCrop().crossFade().into(item_snap_recycler_image_goods_pic);


        // 商品名称
        if (goods.getIs_tmall() == 0) {
            item_snap_recycler_tv_goods_name.setText(
                    "\u3000\u3000\t" + goods.getTitle());
            // 新品标签
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_snap_recycler_tv_goods_name.setText(
                    goods.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);
        }

        // 优惠券
        item_snap_recycler_tv_goods_coupon.setText(PriceFormatter.format(
                goods.getCoupon_value()));

        // 在售
        item_snap_recycler_tv_sale_num.setText(goods.getSell_num());

        // 商品价格
        item_snap_recycler_tv_goods_price.setText(PriceFormatter.format(
                goods.getPrice()));
    }

}
