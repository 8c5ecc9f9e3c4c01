/*
 * Shows one goods item as a square grid cell in the snap-up list. The constructor binds the
 * annotated views and works out the cell size once from the screen width. bindData, called per
 * position, resizes the picture to that size and fills rank, picture, coupon, tags, title, price
 * and sales count from a GoodsNormalBean.
 */
package com.galvora.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.model.GoodsNormalBean;
import com.galvora.shoppingguide.util.display.DensityUtil;
import com.galvora.shoppingguide.util.format.PriceFormatter;
import com.galvora.shoppingguide.util.picload.PicUrlBuilder;

/**
 * 限时抢领-商品列表-item
 * 宫格
 */

public class SnapUpGoodsListGridVH extends RecyclerView.ViewHolder {

    private Context context;
    /**
     * Side length in pixels of the square picture, fixed at construction.
     */
    private int itemSize;

    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;

    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView item_snap_recycler_tv_goods_coupon;

    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;

    @Bind(R.id.item_snap_recycler_linear_video_tag)
    LinearLayout item_snap_recycler_linear_video_tag;

    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView item_snap_recycler_tv_goods_name;

    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView item_snap_recycler_tv_goods_price;

    @Bind(R.id.item_snap_recycler_rank)
    TextView item_snap_recycler_rank;

    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView item_snap_recycler_tv_sale_num;


    public SnapUpGoodsListGridVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        // Half of the screen width after subtracting DensityUtil.dip2px(context, 0). On a
        // 1080-pixel-wide screen with that margin at 0, the picture is 540 by 540.
        itemSize = (context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 0)) / 2;
    }

    public void bindData(final GoodsNormalBean goods, int position) {

        // The cast assumes the picture's parent in the layout is a RelativeLayout. Setting the
        // params back makes the new size take effect on the reused view.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_snap_recycler_image_goods_pic.getLayoutParams();
        layoutParams.height = itemSize;
        layoutParams.width = itemSize;
        item_snap_recycler_image_goods_pic.setLayoutParams(layoutParams);

        // Rank is one-based: position 0 shows "1". Concatenating with an empty string passes text,
        // not an int that setText would read as a resource id.
        item_snap_recycler_rank.setText((position + 1) + "");

        // 加载商品主图
        Glide.with(context).load(PicUrlBuilder.build(goods.getImage(), 40001))
                .centerCrop().crossFade().into(item_snap_recycler_image_goods_pic);


        // 优惠券金额信息
        item_snap_recycler_tv_goods_coupon.setText(PriceFormatter.format(goods.getCoupon_value()));

        // 标签信息
        // -新品
        if (goods.getIs_new() == 0) {
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);
        }

        // -视频
        if (goods.getIs_video() == 1) {
            item_snap_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        } else {
            item_snap_recycler_linear_video_tag.setVisibility(View.GONE);
        }


        // 商品活动名称
        item_snap_recycler_tv_goods_name.setText(goods.getTitle());

        // 商品活动价格
        item_snap_recycler_tv_goods_price.setText(PriceFormatter.format(
                goods.getPrice()));

        // 商品活动销量
        item_snap_recycler_tv_sale_num.setText(goods.getSell_num());
    }

}
