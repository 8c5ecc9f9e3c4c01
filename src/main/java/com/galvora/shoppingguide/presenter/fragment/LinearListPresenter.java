/*
 * Shows one flash-sale session's goods in a single-column list with no headers. initData builds
 * the list, and loadData passes the caller's load code straight to the inherited loadGoods. When
 * the first page arrives, the empty layout is shown or hidden by whether any goods came back. The
 * remaining overrides give the base class the session query and the view's widgets, including a
 * loading layout.
 */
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
import com.galvora.shoppingguide.presenter.fragment.contract.ILinearListPresenter;
import com.galvora.shoppingguide.ui.fragment.view.LinearListView;

/**
 * A flash-sale session's goods in one column; a session without goods shows the empty layout.
 */
public class LinearListPresenter extends BaseGoodsListPresenter implements ILinearListPresenter {

    private final LinearListView view;

    public LinearListPresenter(LinearListView view) {
        this.view = view;
    }

    @Override
    public void updatePosition(int position) {
        showPosition(position);
    }

    @Override
    public void initData() {
        // No header views are passed, so the first list item is the first good.
        initList(GoodsListAdapter.KIND_LINEAR);
    }

    @Override
    public void loadData(int loadCode) {
        // The load code is not checked here. It reaches the base class unchanged.
        loadGoods(loadCode);
    }

    @Override
    protected void onFirstPageLoaded() {
        // This is called after the first page. An empty goods list, for example a session that
        // returned zero items, shows the empty layout. Any goods hide it again, so a later refresh
        // that finds goods clears an earlier empty state.
        view.getEmptyBaseLayout().setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected String goodsQuery() {
        // ddq_type picks the session. The goods request for this list is built from this string.
        return "api/goods?ddq_type=" + view.getTypeTag();
    }

    @Override
    protected Activity activity() {
        return view.getHostActivity();
    }

    @Override
    protected RecyclerView recyclerView() {
        return view.getRecyclerGoodsList();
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
        return view.getErrorLinearLayout();
    }

    @Override
    protected Button reloadButton() {
        return view.getErrorReloadButton();
    }

    @Override
    protected View loadingLayout() {
        // This differs from the 9.9 category page, which has no loading layout.
        return view.getLoadingLinearLayout();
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
