package com.galvora.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app703059.R;

/**
 * Header holder for the category list. Its onClick body is empty, so clicks sent here do nothing.
 */
public class CategoryListHeader1VH extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;

    @Override
    public void onClick(View view) {

    }

    protected CategoryListHeader1VH() {
        super(null);
    }
}
