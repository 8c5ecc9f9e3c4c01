/*
 * Holds a category list header row that binds no views and receives no data, so its content is
 * whatever the inflated item view already shows.
 */
package com.galvora.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CategoryListHeader2VH extends RecyclerView.ViewHolder implements View.OnClickListener {


    @Override
    public void onClick(View view) {

    }

    public CategoryListHeader2VH(View itemView, Context context) {
        super(itemView);
    }
}
