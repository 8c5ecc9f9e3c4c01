/*
 * Feeds today's new goods into the shared goods-list logic of BaseGoodsListPresenter: the base
 * class asks this class for its views and query, and this class answers from TodayNewsView.
 * initAdapter has to run before refreshData, because the base class's load callback notifies the
 * adapter that initList creates.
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
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.GoodsListAdapter;
import com.galvora.shoppingguide.presenter.fragment.contract.ArrivalPresenter;
import com.galvora.shoppingguide.ui.fragment.view.TodayNewsView;

/**
 * Today's new goods (is_new 0) in a two-column grid under the today banner.
 */
public class ArrivalPresenterImpl extends BaseGoodsListPresenter implements ArrivalPresenter {

    private final TodayNewsView view;

    public ArrivalPresenterImpl(TodayNewsView view) {
        this.view = view;
    }

    @Override
    public void setCurrentPosition(int position) {
        // Also rebinds the shared float button so it scrolls this list, for a page that has just
        // become current.
        showPosition(position);
    }

    @Override
    public void initAdapter() {
        // The banner is the single header, so in a grid it spans the full row and the goods start
        // at position 1.
        initList(GoodsListAdapter.KIND_GRID, view.getBannerView());
    }

    @Override
    public void refreshData() {
        // 70001 is the pull-to-refresh code, which never shows a loading view.
        loadGoods(70001);
    }

    /**
     * After a failure the title, banner and pages are reloaded too.
     */
    @Override
    protected void reload() {
        // The header is reset before the base class reloads with code 70002.
        view.resetHeader();
        super.reload();
    }

    @Override
    protected String goodsQuery() {
        // The base class appends order, page and size, so the first page of order 0 asks for
        // "api/goods?is_new=0&order=0&page=1&size=10".
        return "api/goods?is_new=0";
    }

    @Override
    protected Activity activity() {
        return view.getHostActivity();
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
        return view.getSwipeLayout();
    }

    @Override
    protected LinearLayout errorLayout() {
        return view.getErrorLayout();
    }

    @Override
    protected Button reloadButton() {
        return view.getErrorLayout().findViewById(R.id.btn_error_reload);
    }

    @Override
    protected View loadingLayout() {
        // This screen has no loading view, so the base class skips showing and hiding one.
        return null;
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
