/*
 * Shows the goods of one category in a two-column grid with pull-to-refresh, while a
 * GoodsListPresenter does the fetching and filling. The presenter is built with this fragment as
 * its GoodsListView and reaches the list, the swipe layout, the error views, the category tag and
 * the host activity through the getters below. The category tag comes in through newInstance's
 * arguments and is read back in inflateView. initEvents sets up the grid, marks the view as
 * created and calls loadData. loadData fetches on the first visible pass and on later passes only
 * reports the current scroll position. lazyLoad and onInvisible start and end StatAgent page
 * tracking.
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
import com.galvora.shoppingguide.presenter.fragment.GoodsListPresenter;
import com.galvora.shoppingguide.presenter.fragment.contract.IGoodsListPresenter;
import com.galvora.shoppingguide.ui.activity.NineNieActivity;
import com.galvora.shoppingguide.ui.fragment.base.BaseFragment;
import com.galvora.shoppingguide.ui.fragment.view.GoodsListView;
import com.galvora.shoppingguide.ui.widget.BetterRecyclerView;
import com.galvora.shoppingguide.util.SpaceItemDecoration;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 商品分类列表，网格布局，支持下拉刷新
 */
public class CategoryFragment extends BaseFragment
        implements OnRefreshListener, OnItemClickListener, GoodsListView {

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

    /**
     * Created in initEvents; loadData later reads its first visible position, so it has to exist
     * before a second visible pass.
     */
    private GridLayoutManager layoutManager;
    //核心 Presenter
    private IGoodsListPresenter presenter;
    //商品分类
    private String categoryTag = "";

    /**
     * The tag is stored under the key "categoryTag", which inflateView reads back; for example
     * newInstance(null) leaves categoryTag at "" because TextUtils.isEmpty(null) is true.
     */
    public static CategoryFragment newInstance(String titleTag) {
        Bundle args = new Bundle();
        args.putString("categoryTag", titleTag);
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The tracked page name joins the class name and the tag, for example tag "food" gives
        // "CategoryFragment_categoryTag=food", so each category is counted as its own page.
        StatAgent.onPageStart(getClass().getSimpleName() + "_categoryTag=" + categoryTag);
    }

    /**
     * 变为不可见时回调
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The end event is reported only once hasBeenVisible is set, so it follows a page that has
        // been shown.
        if (hasBeenVisible) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void loadData() {
        // Nothing happens unless the fragment is shown and initEvents has set isViewCreated;
        // either flag alone returns without work.
        if (isVisibleToUser && isViewCreated) {
            // Position 1 is reported first, and it is replaced below with the real first visible
            // item when the list already has an adapter.
            presenter.updatePosition(1);
            //首次显示时加载数据
            if (recyclerGoodsList.getAdapter() == null) {
                if (currentActivity != null) {
                    presenter.refreshData();
                }
            } else {
                //不是第一次可见
                presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initEvents() {
        // Tells RecyclerView that adapter content changes do not alter the list's own size, so it
        // can skip re-measuring itself.
        recyclerGoodsList.setHasFixedSize(true);
        //网格
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        //分割线间隔尺寸
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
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
        presenter = new GoodsListPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        // This can be null, the same case that loadData checks before it fetches.
        return currentActivity;
    }

    //实现 GoodsListView 接口
    @Override
    public BetterRecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryTag() {
        return categoryTag;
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
        // The floating-button views come from static accessors on NineNieActivity, not from this
        // fragment's layout.
        return NineNieActivity.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return NineNieActivity.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return NineNieActivity.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return NineNieActivity.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return NineNieActivity.getLinearFloatBtnToTop();
    }

    @Override
    public LinearLayout getErrorLinearLayout() {
        // The presenter gets the error container and its reload button here; this class sets no
        // click handler on the button itself.
        return linearErrorReload;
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
        // The fields are bound against the view the base class returns, so every one of the six
        // @Bind ids must be in that view.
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
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        Bundle bundle = getArguments();
        String titleTag = bundle.getString("categoryTag");
        // An empty or missing tag keeps the default "", so getCategoryTag never returns null.
        if (!TextUtils.isEmpty(titleTag)) {
            categoryTag = titleTag;
        }
    }

    @Override
    public void onItemClick(int position) {
    }

    /**
     * Pull-to-refresh repeats the same refreshData call that the first visible pass makes.
     */
    @Override
    public void onRefresh() {
        //下拉刷新
        presenter.refreshData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the six view fields, so the fragment no longer holds views
        // of the destroyed hierarchy.
        ButterKnife.unbind(this);
    }
}
