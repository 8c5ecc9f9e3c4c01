/*
 * Runs one category page of the today tab. It has two headers, the category picture and an order
 * bar, above a goods grid, plus a second order bar pinned above the list. init must run before
 * prepare and any load, because it builds the headers that prepare's callbacks and initList use.
 * Both order bars share one listener, so they always show the same order and reload through the
 * inherited setOrder. Scrolling shows the pinned bar only after the in-list bar has left the
 * screen, and the empty view is refreshed after the first page and on each position update.
 */
package com.galvora.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.GoodsListAdapter;
import com.galvora.shoppingguide.adapter.holder.TodayCategoryListHeader1VH;
import com.galvora.shoppingguide.adapter.holder.TodayCategoryListHeader2VH;
import com.galvora.shoppingguide.network.ApiClient;
import com.galvora.shoppingguide.presenter.fragment.contract.TodayCategoryPresenter;
import com.galvora.shoppingguide.ui.fragment.view.GoodsOrderView;
import com.galvora.shoppingguide.ui.widget.GoodsListOrderByView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A category of the today tab: the category picture, the order bar (in the list, and pinned at
 * the top once the list has scrolled past it), the goods grid and the empty view.
 */
public class TodayCategoryPresenterImpl extends BaseGoodsListPresenter implements TodayCategoryPresenter {

    private final GoodsOrderView view;
    /**
     * Set in init and bound by prepare's callbacks. It is null before init.
     */
    private TodayCategoryListHeader1VH header1;
    /**
     * Set in init. Its orderView is the in-list order bar at list position 1.
     */
    private TodayCategoryListHeader2VH header2;

    public TodayCategoryPresenterImpl(GoodsOrderView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
        showPosition(position);
        // The empty view is updated on every scroll position update as well as after the first
        // page.
        showEmptyView();
    }

    @Override
    public void init() {
        Activity activity = view.getCurrentActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);
        header1 = new TodayCategoryListHeader1VH(
                inflater.inflate(R.layout.item_category_list_header1, view.getRecyclerView(), false), activity);
        header2 = new TodayCategoryListHeader2VH(
                inflater.inflate(R.layout.item_today_category_header2, view.getRecyclerView(), false), activity);
        // Makes the in-list order bar visible inside the second header.
        header2.showOrderView();
        // A single listener serves both bars. Whichever bar is tapped, both are set to the new
        // order before the goods are reordered.
        GoodsListOrderByView.OnOrderChangeListener listener = new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(int order) {
                // 两个排序栏保持一致
                header2.orderView.setOrder(order);
                view.getOrderView().setOrder(order);
                // Reordering goes to the base class after both bars agree.
                setOrder(order);
            }
        };
        header2.orderView.setOnOrderChangeListener(listener);
        view.getOrderView().setOnOrderChangeListener(listener);
        // header1 takes list position 0 and header2 takes position 1. onListScrolled relies on
        // this order.
        initList(GoodsListAdapter.KIND_GRID, header1.itemView, header2.itemView);
    }

    @Override
    public void prepare() {
        ApiClient.get(view.getCurrentActivity(), "api/categories?cid=" + Uri.encode(view.getCategoryId()),
                new ApiClient.Callback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        JSONArray categories = result.optJSONArray("data");
                        // An empty data array binds null, and so does a failed request.
                        header1.bindImage(categories.length() == 0 ? null
                                : categories.optJSONObject(0).optString("image"));
                    }

                    @Override
                    public void onFailure(String message) {
                        header1.bindImage(null);
                    }
                });
    }

    @Override
    protected void onFirstPageLoaded() {
        showEmptyView();
    }

    /**
     * With headers at 0 and 1, a first visible position of 0 or 1 hides the top bar, and 2 or more
     * shows it.
     */
    @Override
    protected void onListScrolled(int firstPosition) {
        // 列表中的排序栏 (位置 1) 滑出后显示顶部排序栏
        view.getOrderView().setVisibility(firstPosition >= 2 ? View.VISIBLE : View.GONE);
    }

    private void showEmptyView() {
        // The empty view is only set once page is above zero. Before that it keeps its current
        // visibility, so nothing is decided before a page has loaded.
        if (page > 0) {
            view.getEmptyView().setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected String goodsQuery() {
        // The category id is URI-encoded into the cid parameter.
        return "api/goods?cid=" + Uri.encode(view.getCategoryId());
    }

    @Override
    protected Activity activity() {
        return view.getCurrentActivity();
    }

    @Override
    protected RecyclerView recyclerView() {
        return view.getRecyclerView();
    }

    @Override
    protected LinearLayoutManager layoutManager() {
        return view.getLayoutManager();
    }

    @Override
    protected SwipeToLoadLayout swipeLayout() {
        return view.getSwipeToLoadLayout();
    }

    @Override
    protected LinearLayout errorLayout() {
        return view.getErrorLayout();
    }

    @Override
    protected Button reloadButton() {
        return view.getReloadButton();
    }

    @Override
    protected View loadingLayout() {
        return view.getLoadingLayout();
    }

    @Override
    protected RelativeLayout floatButton() {
        return view.getRelativeFloatBtn();
    }

    @Override
    protected LinearLayout floatNumLayout() {
        return view.getLinearFloatBtnNum();
    }

    @Override
    protected TextView floatCurrentView() {
        return view.getTvFloatBtnNumCurrent();
    }

    @Override
    protected TextView floatTotalView() {
        return view.getTvFloatBtnNumTotal();
    }

    @Override
    protected LinearLayout floatToTopLayout() {
        return view.getLinearFloatBtnToTop();
    }
}
