/*
 * Holds the row that offers to clear the browse list, showing that row only while the given list
 * has entries. The constructor runs ButterKnife and looks up the clear button and its enclosing
 * layout by id with findViewById. bindClear then sets the layout's visibility and routes button
 * taps to the adapter's OnClickListener along with this holder's position.
 */
package com.galvora.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.BrowseGoodsListAdapter;
import com.galvora.shoppingguide.helper.BrowseRecordHelper;
import com.galvora.shoppingguide.helper.base.BaseBrowseRecordHelper;
import com.galvora.shoppingguide.model.db.Foot_Goods_Local;

import java.util.List;

public class BrowseGoodsListClearVH extends RecyclerView.ViewHolder {

    private Context context;
    private Activity activity;
    private BaseBrowseRecordHelper browseRecordHelper;

    private Button clearButton;
    private LinearLayout failureLayout;

    public BrowseGoodsListClearVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        browseRecordHelper = new BrowseRecordHelper();

        clearButton = itemView.findViewById(R.id.item_browse_btn_clear_failure);
        failureLayout = itemView.findViewById(R.id.item_browse_linear_clear_failure);

    }


    /**
     * An empty list hides the row and does not touch the button, so a listener from an earlier
     * bind stays attached. A null list throws from size().
     */
    public void bindClear(List<Foot_Goods_Local> list, BrowseGoodsListAdapter.OnClearClickListener listener) {
        if (list.size() == 0) {
            failureLayout.setVisibility(View.GONE);
        } else {
            failureLayout.setVisibility(View.VISIBLE);
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the button is tapped, not when the row is bound,
                    // so a row that has moved reports its new position. It is
                    // RecyclerView.NO_POSITION (-1) while the holder's position is unknown.
                    listener.onClearClick(v, getAdapterPosition());
                }
            });
        }
    }
}
