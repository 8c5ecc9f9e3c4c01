/*
 * Shows the footprint records in one list with three row kinds. setData splits the records by
 * overdue into valid and failed groups, keeping each group in the order it was given. Positions
 * then map to the valid group, then a single clear row, then the failed group. The clear row's
 * holder receives the failed list and the listener, so its callback reaches whoever built the
 * adapter.
 */
package com.galvora.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.holder.BrowseGoodsListClearVH;
import com.galvora.shoppingguide.adapter.holder.BrowseGoodsListFailureVH;
import com.galvora.shoppingguide.adapter.holder.BrowseGoodsListVH;
import com.galvora.shoppingguide.model.db.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

/**
 * The footprints: the valid records, then the clear row (shown only when failures exist), then
 * the records whose goods has expired (overdue 0).
 */
public class BrowseGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the row kinds that getItemViewType returns; onCreateViewHolder picks the layout
     * and holder from them, and onBindViewHolder then tells the rows apart by holder class.
     */
    private static final int TYPE_GOODS = 0;
    private static final int TYPE_CLEAR = 1;
    private static final int TYPE_FAILURE = 2;

    private final Activity activity;
    private final OnClearClickListener listener;
    private final List<Foot_Goods_Local> records = new ArrayList<>();
    private final List<Foot_Goods_Local> failures = new ArrayList<>();

    public interface OnClearClickListener {
        void onClearClick(View view, int position);
    }

    public BrowseGoodsListAdapter(Activity activity, OnClearClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Replaces all content: both lists are emptied first, so a second call does not append to the
     * first.
     */
    public void setData(List<Foot_Goods_Local> list) {
        records.clear();
        failures.clear();
        for (Foot_Goods_Local record : list) {
            (record.getOverdue() == 0 ? failures : records).add(record);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The clear row is always counted, even when there are no failures. With 3 valid and 2
        // failed records there are 6 rows: 0 to 2 goods, 3 clear, 4 and 5 failed.
        return records.size() + 1 + failures.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < records.size() ? TYPE_GOODS : position == records.size() ? TYPE_CLEAR : TYPE_FAILURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_GOODS) {
            return new BrowseGoodsListVH(inflater.inflate(R.layout.item_browse_goods, parent, false), activity);
        } else if (viewType == TYPE_CLEAR) {
            return new BrowseGoodsListClearVH(inflater.inflate(R.layout.item_browse_clear, parent, false), activity);
        }
        return new BrowseGoodsListFailureVH(inflater.inflate(R.layout.item_browse_goods_failure, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Failed rows skip past the valid rows and the clear row: with 3 valid records, position 5
        // binds failures index 5 - 3 - 1 = 1.
        if (holder instanceof BrowseGoodsListVH) {
            ((BrowseGoodsListVH) holder).bind(records.get(position));
        } else if (holder instanceof BrowseGoodsListClearVH) {
            ((BrowseGoodsListClearVH) holder).bindClear(failures, listener);
        } else {
            ((BrowseGoodsListFailureVH) holder).bind(failures.get(position - records.size() - 1));
        }
    }
}
