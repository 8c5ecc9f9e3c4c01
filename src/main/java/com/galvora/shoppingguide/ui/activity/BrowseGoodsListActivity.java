package com.galvora.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.BrowseGoodsListAdapter;
import com.galvora.shoppingguide.helper.BrowseRecordHelper;
import com.galvora.shoppingguide.helper.base.BaseBrowseRecordHelper;
import com.galvora.shoppingguide.model.db.Foot_Goods_Local;

import java.util.List;

/**
 * My footprints: the browsed goods, newest first; the clear row deletes the expired ones.
 */
public class BrowseGoodsListActivity extends FragmentActivity {

    private final BaseBrowseRecordHelper browseRecordHelper = new BrowseRecordHelper();
    private BrowseGoodsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_goods);
        RecyclerView recyclerView = findViewById(R.id.recycler_browse_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrowseGoodsListAdapter(this, new BrowseGoodsListAdapter.OnClearClickListener() {
            @Override
            public void onClearClick(View view, int position) {
                browseRecordHelper.deleteFailureRecords();
                refresh();
            }
        });
        recyclerView.setAdapter(adapter);
        refresh();
    }

    private void refresh() {
        List<Foot_Goods_Local> records = browseRecordHelper.getRecords();
        adapter.setData(records);
        findViewById(R.id.tv_browse_empty).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
