/*
 * Shows the 9.9 goods carrying one tag as a grid and reorders them from the order bar. init builds
 * the grid and connects the order bar to the inherited setOrder. The contract's loadGoods(int) is
 * not declared here, so it is satisfied by the public method inherited from
 * BaseGoodsListPresenter. The remaining overrides hand the base class the tag query and the view's
 * widgets.
 */
package com.galvora.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galvora.shoppingguide.adapter.GoodsListAdapter;
import com.galvora.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.galvora.shoppingguide.ui.fragment.view.GoodsSortView;
import com.galvora.shoppingguide.ui.widget.GoodsListOrderByView;

/**
 * A tab of the 9.9 goods: the goods carrying the tab's tag, in the order the order bar asks.
 */
public class NineNineListPresenterImpl extends BaseGoodsListPresenter implements NineNineListPresenter {

    private final GoodsSortView view;

    public NineNineListPresenterImpl(GoodsSortView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
        // Passes the first visible position on to the base class for the float button's count.
        showPosition(position);
    }

    @Override
    public void init() {
        // KIND_GRID lays the goods out as a grid, and no headers are passed.
        initList(GoodsListAdapter.KIND_GRID);
        // Each order chosen on the bar goes to setOrder in the base class. The bar itself does not
        // change the query string.
        view.getOrderView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange(int order) {
                setOrder(order);
            }
        });
    }

    @Override
    protected String goodsQuery() {
        // The tag is URI-encoded, so tag text with spaces or '&' stays one parameter.
        return "api/goods?tags=" + Uri.encode(view.getCategoryTag());
    }

    @Override
    protected Activity activity() {
        // The view names its host getCurrentActivity, while the category page uses
        // getHostActivity.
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
