package com.galvora.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galvora.shoppingguide.adapter.GoodsListAdapter;
import com.galvora.shoppingguide.model.GoodsNormalBean;
import com.galvora.shoppingguide.network.ApiClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What the goods-list presenters share: the list and its adapter, the first page loaded on a
 * load code (70001 pull-to-refresh; 70002/70004 first show, with the loading view), the next page
 * as the list nears its end, the error layout and its reload button, and the float button that
 * shows the position against the total and scrolls back to the top. Each presenter hands in the
 * views of its screen and its goods query.
 */
public abstract class BaseGoodsListPresenter {

    private static final int PAGE_SIZE = 10;

    protected final List<GoodsNormalBean> goods = new ArrayList<>();
    protected GoodsListAdapter adapter;
    // 已加载的页, 0 = 尚未加载
    protected int page;
    private int total;
    private int order;
    private boolean loading;

    protected abstract Activity activity();

    protected abstract RecyclerView recyclerView();

    protected abstract LinearLayoutManager layoutManager();

    protected abstract SwipeToLoadLayout swipeLayout();

    protected abstract LinearLayout errorLayout();

    protected abstract Button reloadButton();

    /** null where the screen has no loading view. */
    protected abstract View loadingLayout();

    protected abstract RelativeLayout floatButton();

    protected abstract LinearLayout floatNumLayout();

    protected abstract TextView floatCurrentView();

    protected abstract TextView floatTotalView();

    protected abstract LinearLayout floatToTopLayout();

    /** The goods query of this list, e.g. "api/goods?cid=1". */
    protected abstract String goodsQuery();

    /** Called once a first page has arrived. */
    protected void onFirstPageLoaded() {
    }

    /** Called as the list scrolls, with the first visible position. */
    protected void onListScrolled(int firstPosition) {
    }

    protected void reload() {
        loadGoods(70002);
    }

    protected void initList(int holderKind, View... headers) {
        adapter = new GoodsListAdapter(activity(), goods, holderKind, headers);
        recyclerView().setAdapter(adapter);
        recyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 滑动时显示位置, 停下后显示回到顶部
                floatNumLayout().setVisibility(newState == RecyclerView.SCROLL_STATE_IDLE ? View.GONE : View.VISIBLE);
                floatToTopLayout().setVisibility(newState == RecyclerView.SCROLL_STATE_IDLE ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = layoutManager().findFirstVisibleItemPosition();
                showPosition(first);
                onListScrolled(first);
                if (!loading && goods.size() < total
                        && layoutManager().findLastVisibleItemPosition() >= adapter.getItemCount() - 4) {
                    load(page + 1, 0);
                }
            }
        });
        reloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
    }

    /**
     * Shows the position on the float button, which appears once the list has left its top; a
     * tap on it scrolls this list back to the top (the button is shared by the pages of a pager).
     */
    protected void showPosition(int position) {
        floatCurrentView().setText(String.valueOf(position));
        floatTotalView().setText(String.valueOf(total));
        floatButton().setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        floatButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView().scrollToPosition(0);
                floatButton().setVisibility(View.GONE);
            }
        });
    }

    protected void setOrder(int order) {
        this.order = order;
        loadGoods(70002);
    }

    public void loadGoods(int loadCode) {
        load(1, loadCode);
    }

    private void load(final int wanted, int loadCode) {
        loading = true;
        if ((loadCode == 70002 || loadCode == 70004) && loadingLayout() != null) {
            loadingLayout().setVisibility(View.VISIBLE);
        }
        String query = goodsQuery() + "&order=" + order + "&page=" + wanted + "&size=" + PAGE_SIZE;
        ApiClient.get(activity(), query, new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                loading = false;
                // 视图已销毁
                if (swipeLayout() == null) {
                    return;
                }
                if (wanted == 1) {
                    goods.clear();
                }
                goods.addAll(ApiClient.toList(result.optJSONArray("data"), GoodsNormalBean.class));
                page = wanted;
                total = result.optInt("total");
                adapter.notifyDataSetChanged();
                finishLoad(false);
                if (wanted == 1) {
                    onFirstPageLoaded();
                }
            }

            @Override
            public void onFailure(String message) {
                loading = false;
                if (swipeLayout() != null) {
                    // 翻页失败时保留已有商品
                    finishLoad(wanted == 1);
                }
            }
        });
    }

    private void finishLoad(boolean failed) {
        swipeLayout().setRefreshing(false);
        if (loadingLayout() != null) {
            loadingLayout().setVisibility(View.GONE);
        }
        errorLayout().setVisibility(failed ? View.VISIBLE : View.GONE);
    }
}
