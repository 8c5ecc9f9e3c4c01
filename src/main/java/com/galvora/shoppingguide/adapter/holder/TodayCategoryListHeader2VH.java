/*
 * Holds the sort-and-filter header of a category goods list. orderView is public so the owning
 * code can drive it directly, and showOrderView only makes it visible.
 */
package com.galvora.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.ui.widget.GoodsListOrderByView;

/**
 * 单品分类商品列表-header-2
 * 筛选排序
 */

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder {

    private Context context;

    // 商品列表排序查看
    public GoodsListOrderByView orderView;
    private Activity activity;


    public TodayCategoryListHeader2VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        // Looked up by hand because the class has no annotated fields for ButterKnife to bind.
        orderView = itemView.findViewById(R.id.item_order_view_today_category);
    }


    /**
     * 设置可见
     */
    public void showOrderView() {
        orderView.setVisibility(View.VISIBLE);
    }


}
