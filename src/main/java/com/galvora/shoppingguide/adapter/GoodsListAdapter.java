/*
 * Shows a goods list behind a fixed set of header views, with every goods row drawn by the one
 * holder kind chosen at construction. The goods list is held by reference, so whoever fills it
 * must call notifyDataSetChanged afterwards. Positions below headers.length are headers, and the
 * rest map to goods index position minus headers.length. Tapping a goods row goes through
 * PageOpenHelper.openGoods, which stores a footprint and opens the goods page; with a
 * GridLayoutManager each header takes the full row.
 */
package com.galvora.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.holder.CategoryListVH;
import com.galvora.shoppingguide.adapter.holder.SnapUpGoodsListGridVH;
import com.galvora.shoppingguide.adapter.holder.SnapUpGoodsListLinearVH;
import com.galvora.shoppingguide.helper.PageOpenHelper;
import com.galvora.shoppingguide.model.GoodsNormalBean;

import java.util.List;

/**
 * A goods list: its header views first (across the whole row of a grid), then the goods, each
 * shown by the holder of the list's kind. A tap on a goods opens its page and records it in the
 * footprints.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holder kinds, also used directly as the view types of goods rows; they must stay below
     * TYPE_HEADER, or onCreateViewHolder would take a goods row for a header.
     */
    public static final int KIND_GRID = 0;
    public static final int KIND_LINEAR = 1;
    public static final int KIND_CATEGORY = 2;
    // 第 i 个 header 的类型为 TYPE_HEADER + i
    private static final int TYPE_HEADER = 100;

    private final Activity activity;
    private final List<GoodsNormalBean> goods;
    private final int kind;
    /**
     * Each header gets its own view type, so RecyclerView never reuses one header's holder at
     * another header's position.
     */
    private final View[] headers;

    public GoodsListAdapter(Activity activity, List<GoodsNormalBean> goods, int kind, View... headers) {
        this.activity = activity;
        this.goods = goods;
        this.kind = kind;
        this.headers = headers;
    }

    @Override
    public int getItemCount() {
        return headers.length + goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.length ? TYPE_HEADER + position : kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_HEADER) {
            // Header views are reused as they are, not inflated. A header still attached to
            // another parent is detached first, because a View can have only one parent and adding
            // it again would throw.
            View header = headers[viewType - TYPE_HEADER];
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new RecyclerView.ViewHolder(header) {
            };
        }
        // Goods rows are built from kind, not viewType; the two are equal for every non-header
        // row.
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (kind == KIND_GRID) {
            return new SnapUpGoodsListGridVH(inflater.inflate(R.layout.item_snap_up_goods_grid, parent, false), activity);
        } else if (kind == KIND_LINEAR) {
            return new SnapUpGoodsListLinearVH(inflater.inflate(R.layout.item_snap_up_goods_linear, parent, false), activity);
        }
        return new CategoryListVH(inflater.inflate(R.layout.item_category_goods, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers keep their own content and need no binding.
        if (position < headers.length) {
            return;
        }
        // With one header, position 1 binds goods index 0, and that same goods index is passed to
        // the holder.
        final GoodsNormalBean item = goods.get(position - headers.length);
        if (holder instanceof SnapUpGoodsListGridVH) {
            ((SnapUpGoodsListGridVH) holder).bindData(item, position - headers.length);
        } else if (holder instanceof SnapUpGoodsListLinearVH) {
            ((SnapUpGoodsListLinearVH) holder).bindData(item, position - headers.length);
        } else {
            ((CategoryListVH) holder).bindData(item, position - headers.length);
        }
        // The listener is replaced on every bind, so a recycled row always opens the goods it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageOpenHelper.openGoods(activity, item);
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The span lookup is installed only if a GridLayoutManager is already set when the adapter
        // is attached, so the layout manager has to be set before setAdapter.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers span all columns; each goods takes one cell.
                    return position < headers.length ? manager.getSpanCount() : 1;
                }
            });
        }
    }
}
