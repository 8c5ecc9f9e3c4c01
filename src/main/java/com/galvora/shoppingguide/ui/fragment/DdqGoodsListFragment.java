/*
 * Shows a vertical goods list with pull-to-refresh, while a LinearListPresenter does the fetching
 * and filling. The presenter receives this fragment as its LinearListView and reads the list, the
 * swipe layout, the loading, empty and error containers, the int type tag and the host activity
 * through the getters below. The type tag comes in through newInstance's arguments and is read
 * back in inflateView. initEvents builds the list, sets isViewCreated and calls loadData. On the
 * first visible pass loadData initializes the presenter and loads; later passes only report the
 * scroll position. A static visibilityState records whether an instance was last resumed or
 * paused.
 */
package com.galvora.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.galvora.shoppingguide.presenter.fragment.LinearListPresenter;
import com.galvora.shoppingguide.presenter.fragment.contract.ILinearListPresenter;
import com.galvora.shoppingguide.ui.activity.DdqActivity;
import com.galvora.shoppingguide.ui.fragment.base.BaseFragment;
import com.galvora.shoppingguide.ui.fragment.view.LinearListView;
import com.galvora.shoppingguide.ui.widget.BetterRecyclerView;
import com.galvora.shoppingguide.util.SpaceItemDecoration;
import com.galvora.shoppingguide.util.log.StatLogger;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 商品列表，线性布局，支持下拉刷新
 */
public class DdqGoodsListFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, LinearListView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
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
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;

    private LinearLayoutManager layoutManager;

    /**
     * 0.Fragment 对用户可见
     * 1.Fragment 不可见
     */
    public static int visibilityState = 0;
    //核心 Presenter
    private ILinearListPresenter presenter;
    /**
     * Stays 0 unless the arguments carry "typeTag"; getTypeTag hands it to the presenter, and
     * lazyLoad puts it in the tracked page name.
     */
    private int typeTag = 0;
    private int pageNumber = 0;

    /**
     * The int is stored under the key "typeTag", which inflateView reads back with 0 as its
     * default.
     */
    public static DdqGoodsListFragment newInstance(int titleTag) {
        Bundle args = new Bundle();
        args.putInt("typeTag", titleTag);
        DdqGoodsListFragment fragment = new DdqGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // For example typeTag 3 gives the page name "DdqGoodsListFragment_typeTag=3".
        StatAgent.onPageStart(getClass().getSimpleName() + "_typeTag=" + typeTag);
    }

    /**
     * 变为不可见时回调
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The page end is reported only after hasBeenVisible is set, so it follows a page that has
        // been shown.
        if (hasBeenVisible) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void loadData() {
        // This logs on every call, including calls that return early below.
        StatLogger.log("isVisible-->" + isVisibleToUser);
        // The fragment must be both shown and past initEvents; if either flag is false, the call
        // does nothing.
        if (isVisibleToUser && isViewCreated) {
            // 1 is the first position reported; it is overwritten with the first visible item when
            // an adapter already exists.
            presenter.updatePosition(1);
            //首次显示时加载数据
            if (recyclerGoodsList.getAdapter() == null) {
                if (currentActivity != null) {
                    // initData runs before the first loadData. onRefresh later calls only
                    // loadData, passing 70001 instead of 70004, and skips initData.
                    presenter.initData();
                    presenter.loadData(70004);
                }
            } else {
                //不是第一次可见
                presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initEvents() {
        recyclerGoodsList.setHasFixedSize(true);
        //线性
        layoutManager = new LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false);
        // The layout manager is kept in a field because loadData reads
        // findFirstVisibleItemPosition from it on later visible passes.
        recyclerGoodsList.setLayoutManager(layoutManager);
        //分割线间隔尺寸
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10010, 8));
        //必须在获取数据之前执行,否则不加载数据
        isViewCreated = true;
        //加载数据
        loadData();
        //设置下拉刷新监听
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        // loadData and onRefresh both call presenter, so initPresenter has to run before either of
        // them.
        presenter = new LinearListPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        // This can be null; loadData skips the first fetch in that case and tries again on its
        // next call, because the adapter stays null.
        return currentActivity;
    }

    //实现 LinearListView 接口
    @Override
    public BetterRecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public int getTypeTag() {
        return typeTag;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Unlike CategoryFragment, this view also hands the presenter the empty-state container here
     * and the loading container through getLoadingLinearLayout.
     */
    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getRelativeFloatBtn() {
        // The floating-button views come from static accessors on DdqActivity, not from this
        // fragment's layout.
        return DdqActivity.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return DdqActivity.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return DdqActivity.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return DdqActivity.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return DdqActivity.getLinearFloatBtnToTop();
    }

    @Override
    public LinearLayout getErrorLinearLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLinearLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All eight @Bind ids must be present in the view the base class returns, or
        // ButterKnife.bind fails.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to container to the fragment framework.
        rootView = inflater.inflate(R.layout.fragment_ddq_goods_list, container, false);
        Bundle bundle = getArguments();
        // getInt returns the default 0 when the key is absent.
        typeTag = bundle.getInt("typeTag", 0);
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Pull-to-refresh reloads with a different argument from the first load, and it does not call
     * initData again.
     */
    @Override
    public void onRefresh() {
        //下拉刷新
        presenter.loadData(70001);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls all eight view fields.
        ButterKnife.unbind(this);
    }

    //记录为可见
    @Override
    public void onResume() {
        super.onResume();
        // visibilityState is static, so all instances share it: whichever instance was resumed or
        // paused last decides its value.
        visibilityState = 0;
        StatLogger.log("onFragment--->onResume" + visibilityState);
    }

    //记录为不可见
    @Override
    public void onPause() {
        super.onPause();
        // Pausing any instance sets the value to 1, even while another instance is still resumed.
        visibilityState = 1;
        StatLogger.log("onFragment--->onPause" + visibilityState);
    }

}
