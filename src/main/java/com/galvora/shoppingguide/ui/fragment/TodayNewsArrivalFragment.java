/*
 * Shows the new-arrivals tab as a two-column grid with pull-to-refresh and an error-reload panel.
 * ButterKnife binds the views in onCreateView and initPresenter creates the presenter. initEvents
 * then sets up the grid and starts the first load through loadData. The fragment implements
 * TodayNewsView so the presenter can reach its list, swipe layout and error panel, while the
 * floating-button views and banner come from static getters on IndexTodayNewsFragment. Page
 * statistics start in lazyLoad and end in onInvisible.
 */
package com.galvora.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.presenter.fragment.ArrivalPresenterImpl;
import com.galvora.shoppingguide.presenter.fragment.contract.ArrivalPresenter;
import com.galvora.shoppingguide.ui.fragment.base.BaseFragment;
import com.galvora.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.galvora.shoppingguide.ui.fragment.view.TodayNewsView;
import com.galvora.shoppingguide.util.SpaceItemDecoration;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 上新
 */

public class TodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener
        , AdapterView.OnItemClickListener, OnRefreshListener, TodayNewsView {

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    private GridLayoutManager layoutManager;
    private ArrivalPresenter presenter;

    /**
     * The tag travels in the arguments Bundle under the key "tag", so it survives when the system
     * recreates the fragment.
     */
    public static TodayNewsArrivalFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // The page name sent to StatAgent is the class's simple name plus a fixed suffix, and
        // onInvisible ends that page.
        super.lazyLoad();
        //开启页面流
        StatAgent.onPageStart(getClass().getSimpleName() + "_cid=shangxin");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The end call is skipped until the fragment has been visible, so hiding it before any
        // start sends no lone page end.
        if (hasBeenVisible) {
            //关闭页面流
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void loadData() {
        // Both flags must hold: loading before the view exists would touch unbound views, and a
        // hidden fragment fetches nothing.
        if (!isVisibleToUser || !isViewCreated) {
            return;
        }

        // The position is set to 1 first, and it is overwritten with the grid's first visible item
        // when an adapter already exists. For example, with item 6 at the top, the presenter ends
        // up with 6.
        presenter.setCurrentPosition(1);
        // A missing adapter marks the first load, so the adapter is built and the data fetched
        // fresh. Later calls keep the adapter and only show the first visible position.
        if (recyclerNewsArrival.getAdapter() == null) {
            presenter.initAdapter();
            presenter.refreshData();
        } else {
            presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    protected void initEvents() {
        //RecyclerView
        recyclerNewsArrival.setHasFixedSize(true);
        // A span count of 2 puts two items in each row. getLayoutManager returns this same
        // manager, and loadData reads it.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));

        // 加载数据
        isViewCreated = true;
        // isViewCreated must be set before this call, or the guard in loadData returns without
        // loading.
        loadData();

        // 加载RefreshListener
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        // loadData and onRefresh both call the presenter, so this must run before either of them.
        presenter = new ArrivalPresenterImpl(this);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * This method is reached because initEvents registers the fragment as mSwipeToLoadLayout's
     * refresh listener.
     */
    @Override
    public void onRefresh() {
        //刷新页面banner
        IndexTodayNewsFragment.reloadNews();
        //刷新上新数据
        presenter.refreshData();
    }

    @Override
    public Activity getHostActivity() {
        return currentActivity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    /**
     * The floating-button views and the banner all come from static getters on
     * IndexTodayNewsFragment, so every instance shares the parent's views.
     */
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
    public View getBannerView() {
        return IndexTodayNewsFragment.getBannerView();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public void resetHeader() {
        //重新加载banner
        IndexTodayNewsFragment.initNews();
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    // ******************** 生命周期 ********************
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The @Bind fields stay null until ButterKnife.bind fills them from the view that the base
        // class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //Inject view with Butterknife
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // After unbind, the six bound fields are null, so nothing may use them until onCreateView
        // binds a new view.
        super.onDestroyView();
        //Reset the views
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
}
