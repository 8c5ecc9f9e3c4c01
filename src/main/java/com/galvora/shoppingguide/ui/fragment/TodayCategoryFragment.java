/*
 * Loads the goods for the cid argument into a two-column grid with pull-to-refresh, and the
 * presenter drives the list through the getters. inflateView stores the cid and initPresenter
 * creates the presenter. initEvents sets up the grid and sets isViewCreated before calling
 * loadData, which also requires isVisibleToUser. A first load runs init, prepare and loadGoods; a
 * later one only restores the scroll position. lazyLoad and onInvisible bracket each visible
 * period with StatAgent page events keyed by the cid.
 */
package com.galvora.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.presenter.fragment.TodayCategoryPresenterImpl;
import com.galvora.shoppingguide.presenter.fragment.contract.TodayCategoryPresenter;
import com.galvora.shoppingguide.ui.fragment.base.BaseFragment;
import com.galvora.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.galvora.shoppingguide.ui.fragment.view.GoodsOrderView;
import com.galvora.shoppingguide.ui.widget.BetterRecyclerView;
import com.galvora.shoppingguide.ui.widget.GoodsListOrderByView;
import com.galvora.shoppingguide.util.SpaceItemDecoration;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * Fragment listing goods for one category id. It serves as the GoodsOrderView for
 * TodayCategoryPresenter. The floating-button views and the empty view come from the static
 * getters of IndexTodayNewsFragment.
 */
public class TodayCategoryFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, GoodsOrderView {

    //cId
    private String categoryId = "";

    /**
     * Assigned in initPresenter; loadData and onRefresh use it without a null check.
     */
    private TodayCategoryPresenter presenter;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout; // 刷新控件
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView; // 排序
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    // data
    private GridLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The page name is the class name plus the cid, so cid 12 gives TodayCategoryFragment_cid=12
     * and each category is counted as a separate page.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        //和统计相关
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_cid="
                + categoryId);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The end event depends on the base class's hasBeenVisible flag, whereas
        // NineNineListFragment checks isVisibleToUser instead.
        if (hasBeenVisible) {
            StatAgent.onPageEnd();
        }
    }


    @Override
    protected void loadData() {
        // Runs only when the fragment is visible and initEvents has set isViewCreated. The
        // position is reset to 1 first. With no adapter, init, prepare and loadGoods(70002) run in
        // that order, with no check on currentActivity. With an adapter, the grid's first visible
        // item replaces the 1, for example position 20 after scrolling down.
        if (isVisibleToUser && isViewCreated) {
            presenter.setCurrentPosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.init();
                presenter.prepare();
                presenter.loadGoods(70002);
            } else {
                // 恢复当前状态
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initEvents() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two columns; layoutManager must exist before loadData runs because the restore branch
        // reads it.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(
                new SpaceItemDecoration(10003, 8));

        // The refresh listener is attached before the first loadData. isViewCreated is set here so
        // that loadData's guard can pass once the fragment is visible.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        isViewCreated = true;
        loadData();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields against the returned view; onDestroyView unbinds them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view getters return null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * @desc: Inflate 布局
     */
    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);

        // 获取 Fragment 参数
        String tabCategoryID = getArguments().getString("cid");
        if (!TextUtils.isEmpty(tabCategoryID)) {
            categoryId = tabCategoryID;
        }

        Log.e("tabName------------>>>","cid"+categoryId);

    }

    public static TodayCategoryFragment newInstance(String tabName,String categoryID) {
        // Only categoryID is stored, under the key cid that inflateView reads back.
        Bundle args = new Bundle();
        args.putString("cid", categoryID);
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new TodayCategoryPresenterImpl(this);
    }

    /**
     * @desc: 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh passes 70001, while the first load in loadData passes 70002.
        presenter.loadGoods(70001);
    }


    @Override
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getRelativeFloatBtn() {
        return IndexTodayNewsFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return IndexTodayNewsFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return IndexTodayNewsFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return IndexTodayNewsFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return IndexTodayNewsFragment.getLinearFloatBtnToTop();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public View getEmptyView() {
        return IndexTodayNewsFragment.getEmptyView();
    }

}
