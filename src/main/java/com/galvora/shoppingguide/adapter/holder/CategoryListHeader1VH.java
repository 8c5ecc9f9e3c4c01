/*
 * Shows an optional category picture in a list header row. The constructor binds toCategoryDesc
 * through ButterKnife, and bindImage either hides that picture or loads it with Glide from a URL
 * built by PicUrlBuilder.
 */
package com.galvora.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.util.picload.PicUrlBuilder;

public class CategoryListHeader1VH extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context context;

    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;

    @Override
    public void onClick(View view) {

    }

    public CategoryListHeader1VH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * Shows the category's picture; without one the picture is hidden.
     */
    public void bindImage(String imageUrl) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either one hides
        // the picture and skips the load. A string of only spaces is not empty and goes on to be
        // loaded.
        if (TextUtils.isEmpty(imageUrl)) {
            toCategoryDesc.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back to VISIBLE on every non-empty bind, because a recycled holder may
        // still be hidden from an earlier empty URL.
        toCategoryDesc.setVisibility(View.VISIBLE);
        Glide.with(context).load(PicUrlBuilder.build(imageUrl, 40003)).centerCrop().crossFade().into(toCategoryDesc);
    }
}
