package com.galvora.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Header holder with no bound views. Clicks sent here do nothing.
 */
public class CategoryListHeader2VH extends RecyclerView.ViewHolder implements View.OnClickListener {


    @Override
    public void onClick(View view) {

    }

    protected CategoryListHeader2VH() {
        super(null);
    }
}
