package com.galvora.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvora.shoppingguide.util.display.DensityUtil;

/**
 * Space around goods items, in dp. Kind 10010 is a one-column list (space below each item); the
 * other kinds (10001, 10003, 10006) are two-column grids, where a header across the row gets none.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int kind;
    private final int space;

    public SpaceItemDecoration(int kind, int space) {
        this.kind = kind;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int px = DensityUtil.dip2px(view.getContext(), space);
        if (kind == 10010) {
            outRect.bottom = px;
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() != 1) {
            return;
        }
        boolean left = params.getSpanIndex() == 0;
        outRect.left = left ? px : px / 2;
        outRect.right = left ? px / 2 : px;
        outRect.bottom = px;
    }
}
