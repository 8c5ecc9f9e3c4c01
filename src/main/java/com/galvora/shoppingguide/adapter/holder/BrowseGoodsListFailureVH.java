/*
 * Shows one Foot_Goods_Local record in a list row. bind copies the record's picture, title,
 * prices, sales and browse time into the views and sets two labels from the record's flags. The
 * views are filled in the constructor by ButterKnife.bind, which runs
 * BrowseGoodsListFailureVH$$ViewBinder, so they are null until construction has finished. The
 * Context passed in is the one Glide loads the picture with.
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
import com.galvora.shoppingguide.model.db.Foot_Goods_Local;
import com.galvora.shoppingguide.util.format.PriceFormatter;
import com.galvora.shoppingguide.util.format.TimeFormatter;
import com.galvora.shoppingguide.util.picload.PicUrlBuilder;

public class BrowseGoodsListFailureVH extends RecyclerView.ViewHolder {

    private Context context;

    public BrowseGoodsListFailureVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.context = context;
    }

    @Bind(R.id.item_recycler_goods_pic)
    ImageView item_recycler_goods_pic;//商品主图
    @Bind(R.id.item_recycler_goods_name)
    TextView item_recycler_goods_name;//商品名称
    @Bind(R.id.item_recycler_goods_price_coupon)
    TextView item_recycler_goods_price_coupon;//商品券后价
    @Bind(R.id.item_recycler_goods_volume)
    TextView item_recycler_goods_volume;//商品销量
    @Bind(R.id.item_recycler_goods_price1)
    TextView item_recycler_goods_price1;//商品价格
    @Bind(R.id.item_recycler_browse_time)
    TextView item_recycler_browse_time;//商品浏览时间

    @Bind(R.id.item_linear_status_failure)
    LinearLayout item_linear_status_failure;//商品状态：失效

    @Bind(R.id.item_browse_recycler_linear_video_tag)
    LinearLayout item_browse_recycler_linear_video_tag;//短视频标签

    @Bind(R.id.item_relative_name_price)
    LinearLayout item_relative_name_price;

    /**
     * Every view is written on each call, including an explicit value in both visibility branches,
     * because a recycled holder otherwise keeps whatever the previous record set. Glide loads the
     * picture asynchronously, so it can appear after the text fields are already filled.
     */
    public void bind(Foot_Goods_Local foot_goods_local) {

        /** View赋值区域 */

        // 商品主图
        Glide.with(context)
                // 图片地址
                .load(PicUrlBuilder.build(foot_goods_local.getPic(), 40001))
                .centerCrop()
                .crossFade()
                .into(item_recycler_goods_pic);
        // 商品名称
        item_recycler_goods_name.setText(foot_goods_local.getTitle());
        // 券后价
        item_recycler_goods_price_coupon.setText(PriceFormatter.format(foot_goods_local.getCoupon_value()));
        // 原价
        item_recycler_goods_price1.setText(PriceFormatter.format(foot_goods_local.getPrice()));
        // 销量
        item_recycler_goods_volume.setText(foot_goods_local.getSell_num());
        // 浏览时间
        item_recycler_browse_time.setText(TimeFormatter.formatTime(foot_goods_local.getBrowsing_time()));

        // 商品失效标签
        if (foot_goods_local.getOverdue() == 0) {
            // The failure label shows only when getOverdue() is exactly 0. For example, overdue 0
            // shows it, and overdue 1 or -1 hides it.
            item_linear_status_failure.setVisibility(View.VISIBLE);
        } else {
            item_linear_status_failure.setVisibility(View.GONE);
        }

        // 短视频标签
        if (foot_goods_local.getIs_video() == 1) {
            // Only an is_video of 1 shows the video tag; 0, 2 or any other value hides it.
            item_browse_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_browse_recycler_linear_video_tag.setVisibility(View.GONE);
        }
    }
}
