/*
 * Shows an optional header image above a category goods list. The constructor binds the image view
 * and takes the application context from the activity. bindImage either loads the given image into
 * the view or hides it.
 */
package com.galvora.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.util.picload.PicUrlBuilder;

/**
 * 单品分类商品列表-header-1
 */

public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder {
    private Context context;
    private Activity activity;

    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;

    // -图片链接
    private String imageUrl;


    public TodayCategoryListHeader1VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // Glide requests started with the application context follow the application's lifecycle,
        // not the activity's.
        context = this.activity.getApplicationContext();
    }


    public void bindImage(String img_url) {
        imageUrl = img_url;
        // A null or empty URL hides the view with GONE, so the header takes no space.
        if (imageUrl != null && !imageUrl.equals("")) {
            toCategoryDesc.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(PicUrlBuilder.build(imageUrl, 40003)).centerCrop()
                    .crossFade().into(toCategoryDesc);
        } else {
            toCategoryDesc.setVisibility(View.GONE);
        }

    }


}
