/*
 * Shows one category's goods in a two-column grid with pull-to-refresh and acts as the
 * GoodsSortView that NineNineListPresenterImpl drives. inflateView reads the categoryTag argument,
 * initPresenter builds the presenter, and initEvents sets up the grid and triggers loadData.
 * loadData needs both the presenter and the bound views, and it either starts the first load or
 * restores the scroll position. The presenter reaches back through the getters for this fragment's
 * views and for the floating-button views held by IndexNineNineFragment. lazyLoad and onInvisible
 * report page start and end to StatAgent, keyed by the tag.
 */
package com.galvora.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.galvora.shoppingguide.presenter.fragment.NineNineListPresenterImpl;
import com.galvora.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.galvora.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.galvora.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.galvora.shoppingguide.ui.fragment.view.GoodsSortView;
import com.galvora.shoppingguide.ui.widget.BetterRecyclerView;
import com.galvora.shoppingguide.ui.widget.GoodsListOrderByView;
import com.galvora.shoppingguide.util.SpaceItemDecoration;
import com.galvora.shoppingguide.util.log.StatLogger;
import com.xckj.stat.sdk.agent.StatAgent;

public class NineNineListFragment extends BaseChildFragment
        implements OnRefreshListener, OnItemClickListener, GoodsSortView {
    /**
     * Empty unless inflateView finds a non-empty categoryTag argument. The presenter reads it
     * through getCategoryTag, and it is appended to the page name sent to StatAgent.
     */
    private String categoryTag = ""; // 分类标签

    /**
     * Assigned in initPresenter; loadData and onRefresh call it without a null check.
     */
    private NineNineListPresenter presenter;

    // view
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;//rv
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout; // 刷新控件
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.order_view_nine_nine_list)
    GoodsListOrderByView orderView;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    // data
    private GridLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 页面统计开始
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        StatLogger.log("STAT_LOG_TAG-isVisible->" + IndexNineNineFragment.isStatStarted);
        StatLogger.log("STAT_LOG_TAG-->" + categoryTag);
        // The page name is the class name plus the tag, so tag abc gives
        // NineNineListFragment_categoryTag=abc and each category is counted as its own page.
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_categoryTag="
                + categoryTag);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // onPageEnd is sent only when the base class's isVisibleToUser flag is set at this point;
        // otherwise no end event is recorded.
        if (isVisibleToUser) {
            StatLogger.log("STAT_LOG_TAG-END-isVisible>" + IndexNineNineFragment.isStatStarted);
            StatLogger.log("STAT_LOG_TAG-END->" + categoryTag);
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void loadData() {
        // Does nothing until the view exists and initEvents has set isShown. The position is first
        // reset to 1. With no adapter this is a first load, which runs presenter.init and then
        // loadGoods(70002). With an adapter already present, the 1 is overwritten by the grid's
        // first visible item, for example 14 after scrolling, so the tab keeps its place.
        if (isViewCreated && isShown) {
            StatLogger.log("STAT_LOG_TAG-->" + categoryTag);
            presenter.setCurrentPosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                // If currentActivity is null nothing is loaded and the adapter stays null, so the
                // next loadData attempts the first load again.
                if (currentActivity != null) {
                    presenter.init();

                    // 加载 接口数据
                    presenter.loadGoods(70002);
                }
            } else {
                // 恢复当前状态
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initEvents() {
        // 初始化 rv
        recyclerGoodsList.setHasFixedSize(true);
        // Two columns. The grid and its spacing decoration are set up once here, before loadData,
        // because loadData's restore branch reads layoutManager.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(
                new SpaceItemDecoration(10006, 8));
        // Setting isShown before calling loadData lets the first load run as soon as events are
        // initialised; the refresh listener is attached only after that call.
        isShown = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        StatLogger.log("STAT_LOG_TAG-onStart->" + categoryTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatLogger.log("STAT_LOG_TAG-onResume->" + categoryTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatLogger.log("STAT_LOG_TAG-onPause->" + categoryTag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields against the view returned by the base class; onDestroyView undoes
        // this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls every bound field, so the view getters below
        // return null from here on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);

        // 获取 Fragment 参数
        String tag = getArguments().getString("categoryTag");
        if (!TextUtils.isEmpty(tag)) {
            categoryTag = tag;
        }
    }

    public static NineNineListFragment newInstance(String categoryTag) {
        // The tag travels in the arguments Bundle under the key categoryTag, which inflateView
        // reads back.
        Bundle args = new Bundle();
        args.putString("categoryTag", categoryTag);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化 Presenter
     */
    @Override
    public void initPresenter() {
        presenter = new NineNineListPresenterImpl(this);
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
    public String getCategoryTag() {
        return categoryTag;
    }

    @Override
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * The floating-button views come from IndexNineNineFragment's static getters, not from this
     * fragment's own layout.
     */
    @Override
    public RelativeLayout getRelativeFloatBtn() {
        return IndexNineNineFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return IndexNineNineFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return IndexNineNineFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return IndexNineNineFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return IndexNineNineFragment.getLinearFloatBtnToTop();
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
    public Button getReloadButton() {
        return btnErrorReload;
    }

    /**
     * Pull-to-refresh calls loadGoods with 70001, whereas the first load in loadData uses 70002.
     */
    @Override
    public void onRefresh() {
        presenter.loadGoods(70001);
    }

    @Override
    public void onItemClick(int position) {
    }
}
