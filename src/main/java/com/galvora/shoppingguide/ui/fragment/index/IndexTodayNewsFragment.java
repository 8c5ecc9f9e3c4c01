/*
 * Shows the today's-new tab of the index screen. Its layout holds a view pager, a deploy pop-up
 * grid for jumping between pages, floating buttons and a banner, and the TabPageView getters hand
 * these views to a TodayNewsPresenter. Many views live in static fields, so static helpers such as
 * reloadNews, handleKeyEvent and setDeployPopVisible can reach them without an instance.
 * inflateView assigns the statics, onCreateView binds the annotated fields, initEvents wires the
 * clicks and starts the presenter, and onDestroyView clears everything. popState records whether
 * the deploy pop-up is open and decides what a tap on the deploy button does.
 */
package com.galvora.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.model.TodayNewBannerBean;
import com.galvora.shoppingguide.presenter.fragment.TodayNewsPresenter;
import com.galvora.shoppingguide.ui.fragment.base.BaseFragment;
import com.galvora.shoppingguide.ui.fragment.view.TabPageView;
import com.galvora.shoppingguide.ui.widget.DragFloatView;
import com.galvora.shoppingguide.ui.widget.HackyViewPager;
import com.galvora.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.galvora.shoppingguide.util.display.DensityUtil;
import com.galvora.shoppingguide.util.log.StatLogger;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 首页-今日上新
 */
public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TabPageView {

    /**
     * This field stays null until initEvents finds it inside the layout added to tab, so
     * getTabLayout returns null before that point.
     */
    private CustomTabLayout customTabLayout;
    /**
     * Static, so it holds the pager of whichever instance ran inflateView last, until its
     * onDestroyView. The static helpers and getViewPager all read this shared field.
     */
    public static HackyViewPager pager;

    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo; //title_logo

    /**
     * This view is bound to the search row id, and its clicks are routed through onClick to
     * onSearchClick.
     */
    @Bind(R.id.linear_title_search_rec)
    LinearLayout linearTitleTodayRec; //linear_rec

    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo; //logo_layout

    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc; //title_desc

    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy; //title_deploy

    @Bind(R.id.linear_tab)
    LinearLayout linearTab;

    @Bind(R.id.tab)
    FrameLayout tab;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;

    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;

    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;

    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload; //error_layout

    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatIndexAd; //float_ad

    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewIndexAd; //drag_view_ad

    //布局部件
    private static TextView tvFloatBtnNumCurrent, tvFloatBtnNumTotal, tvChoseType;
    /**
     * These static views are assigned only in inflateView and cleared in onDestroyView. Static
     * helpers such as handleKeyEvent and setDeployPopVisible throw NullPointerException outside that.
     */
    private static LinearLayout floatBtnNumLayout, linearFloatBtnToTop, linearTitleTodayNew, layoutTodayPop;
    private static RelativeLayout relativeFloatBtn;
    private static View viewCutLine, viewPopClose;
    private static GridView gridTodayDeployPop;
    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator;

    private static ImageView imgTodayDeploy;

    // 新品列表的 banner header, 分类页面的空页面
    private static ConvenientBanner<TodayNewBannerBean> bannerView;
    private static View emptyView;

    private static Animation deployRotateAnim, gridPopAnim, layoutDismissAnim;

    /**
     * Only initEvents and setDeployPopVisible write this value, and the deploy button listener
     * reads it to choose between opening and closing the pop-up.
     */
    private static int popState;//0-隐藏，1-显示

    /**
     * These getters expose the shared static views to other classes. They return null before
     * inflateView has run and after onDestroyView.
     */
    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static View getViewCutLine() {
        return viewCutLine;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return floatBtnNumLayout;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    public static ConvenientBanner<TodayNewBannerBean> getBannerView() {
        return bannerView;
    }

    public static View getEmptyView() {
        return emptyView;
    }

    /**
     * Presenter
     */
    private static TodayNewsPresenter presenter;

    /**
     * 重新加载数据
     */
    public static void reloadNews() {
        // Both helpers read the static presenter, so they throw NullPointerException before
        // initPresenter runs and after onDestroyView clears it.
        presenter.loadNews();
    }

    public static void initNews() {
        // initNews rebuilds the title, reloads the news and then refreshes the views, while
        // reloadNews only repeats the load step.
        presenter.initTitle();
        presenter.loadNews();
        presenter.refreshViews();
    }


    //切换页面
    private void selectPage(int position) {
        // The pop-up is closed before the page changes, so picking a page from the grid also
        // dismisses the grid.
        setDeployPopVisible(false);
        // The second argument asks the pager to scroll smoothly instead of jumping straight to the
        // page.
        pager.setCurrentItem(position, true);
    }

    //隐藏弹出布局
    public static boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Returns true when the key counts as handled. For example, back while the pop-up is shown
        // closes it and returns true, back while it is hidden returns false, and any other key
        // returns true.
        boolean retVal = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (layoutTodayPop.isShown()){
                setDeployPopVisible(false);
                retVal = true;
            }else {
                retVal = false;
            }
        }else {
            retVal = true;
        }
        return retVal;
    }

    //初始化点击部署事件
    private void initGridClick() {
        // The presenter sets up the grid each time the pop-up is about to open, and then a new
        // item listener replaces the old one.
        presenter.initDeployGrid();
        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used directly as the pager index, so the grid items must
                // stay in the same order as the pages.
                selectPage(position);
                relativeFloatBtn.setVisibility(View.GONE);
            }
        });
    }

    //搜索点击
    private void onSearchClick() {
        // The stat event is recorded first, then the pop-up is closed, then the presenter opens
        // search.
        StatAgent.onEvent(currentActivity, "linear_click_index_to_search", "index_to_search");
        setDeployPopVisible(false);
        presenter.toSearch();
    }

    /**
     * 新建今日上新Fragment实例
     */
    public static IndexTodayNewsFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        // The tag is stored in the arguments under the key "tag".
        bundle.putString("tag", tag);
        IndexTodayNewsFragment todayHotFragment = new IndexTodayNewsFragment();
        todayHotFragment.setArguments(bundle);
        return todayHotFragment;
    }

    //部署按钮事件
    private static void setDeployPopVisible(boolean isVisible) {
        // deployRotateAnim must already be non-null, because reset is called on it first. The
        // deploy button listener makes sure of this by loading a rotation before it calls this
        // method.
        if (isVisible) {
            deployRotateAnim.reset();
            deployRotateAnim = AnimationUtils.loadAnimation(currentActivity, R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(deployRotateAnim);
            layoutTodayPop.setVisibility(View.VISIBLE);
            gridPopAnim = AnimationUtils.loadAnimation(currentActivity, R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(gridPopAnim);
            tvChoseType.setVisibility(View.VISIBLE);
            popState = 1;
        } else {
            // When the pop-up is not shown, nothing happens and popState keeps its value.
            if (layoutTodayPop.isShown()) {
                deployRotateAnim.reset();
                deployRotateAnim = AnimationUtils.loadAnimation(currentActivity, R.anim.anim_rorate_deploy_180_360);
                imgTodayDeploy.startAnimation(deployRotateAnim);
                gridPopAnim = AnimationUtils.loadAnimation(currentActivity, R.anim.anim_pop_rdgp_dismiss);
                gridTodayDeployPop.startAnimation(gridPopAnim);
                layoutDismissAnim = AnimationUtils.loadAnimation(currentActivity, R.anim.anim_pop_layout_dismiss);
                // The listener waits for the grid's dismiss animation, so layoutTodayPop stays
                // visible while the grid slides out and is set to GONE only when the animation
                // ends.
                gridPopAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvChoseType.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewPopClose.setClickable(true);
                        layoutTodayPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // popState drops to 0 right away, before the dismiss animation has finished.
                popState = 0;
            }
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        StatLogger.log("STAT_LOG_TAG-START->tab_today");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The END entry is logged only after the tab has been visible, so it pairs with the START
        // entry that lazyLoad logs.
        if (hasBeenVisible) {
            StatLogger.log("STAT_LOG_TAG-END->tab_today");
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvents() {

        //加载默认的tab页面
        tab.addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_indicator_custom_tab_new, tab, false));

        // The inflate call uses attachToRoot false and then addView, so the custom tab view is a
        // child of tab and this lookup can find it.
        customTabLayout = tab.findViewById(R.id.custom_smart_text_tab);

        //判定方法依次加载
        presenter.initTitle();
        // These presenter calls need both the presenter from initPresenter and the static views
        // assigned in inflateView.
        presenter.loadNews();
        presenter.setupViews();
        presenter.initFloatAd();
        linearTitleTodayRec.setOnClickListener(this);

        // Each time events are wired, the pop-up state goes back to hidden.
        popState = 0;

        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeployPopVisible(false);
            }
        });

        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A fresh 0 to 180 rotation is loaded on every tap, so setDeployPopVisible always
                // has a non-null animation to reset.
                deployRotateAnim = AnimationUtils.loadAnimation(currentActivity, R.anim.anim_rorate_deploy_0_180);
                imgTodayDeploy.setAnimation(deployRotateAnim);
                // Tapping toggles the pop-up. The first tap sees popState 0, sets up the grid and
                // opens it, which sets popState to 1, and the next tap closes it and sets popState
                // back to 0.
                if (popState == 0) {
                    initGridClick();
                    setDeployPopVisible(true);
                } else if (popState == 1) {
                    setDeployPopVisible(false);
                    pager.setFocusable(false);
                }
            }
        });

    }

    @Override
    public void initPresenter() {
        // presenter is static, so creating one here replaces the presenter that every static
        // helper uses, even one made by another instance.
        presenter = new TodayNewsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields are bound only after super.onCreateView returns the inflated view.
        ButterKnife.bind(this, view);
        StatLogger.log("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    public LinearLayout getTitleLogoLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public TextView getHotSearchDescView() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getTitleLogoView() {
        return imageTitleTodayLogo;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false and kept in rootView, and the lookups
        // below search that tree.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        //初始化panel
        pager = rootView.findViewById(R.id.viewpager);
        layoutTodayPop = rootView.findViewById(R.id.layout_today_pop);
        imgTodayDeploy = rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeployPop = rootView.findViewById(R.id.grid_today_deploy_pop);
        tvChoseType = rootView.findViewById(R.id.tv_today_chose_type);
        viewPopClose = rootView.findViewById(R.id.view_pop_close);
        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = rootView.findViewById(R.id.relative_float_btn);
        linearTitleTodayNew = rootView.findViewById(R.id.linear_title_today_new);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);
        emptyView = rootView.findViewById(R.id.linear_today_empty);
        // The banner is built in code instead of coming from the layout. Its width matches the
        // parent and its height is 150 dp, converted to pixels by DensityUtil.dip2px.
        bannerView = new ConvenientBanner<>(inflater.getContext());
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(inflater.getContext(), 150)));
    }

    @Override
    public Activity getHostActivity() {
        return currentActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the @Bind fields, then the static views, animations and presenter, so none keeps
        // the destroyed view tree.
        ButterKnife.unbind(this);
        pager = null;
        tvFloatBtnNumCurrent = tvFloatBtnNumTotal = tvChoseType = null;
        floatBtnNumLayout = linearFloatBtnToTop = linearTitleTodayNew = layoutTodayPop = null;
        relativeFloatBtn = null;
        viewCutLine = viewPopClose = emptyView = null;
        gridTodayDeployPop = null;
        imgTodayDeploy = null;
        bannerView = null;
        deployRotateAnim = gridPopAnim = layoutDismissAnim = null;
        presenter = null;
        StatLogger.log("Frag_status------->", "onDestroyView");
    }

    @Override
    public BaseFragment asFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return pager;
    }

    @Override
    public GridView getGridView() {
        return gridTodayDeployPop;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return customTabLayout;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public ImageView getFloatIndexAdImage() {
        return imageFloatIndexAd;
    }

    @Override
    public DragFloatView getDragFloatView() {
        return dragFloatViewIndexAd;
    }

    @Override
    public View getCutLineIndicator() {
        return viewCutLineIndicator;
    }

    @Override
    public void onClick(View v) {
        // Only the search row registers this fragment as its click listener, so only that id is
        // handled here.
        switch (v.getId()) {
            case R.id.linear_title_search_rec:
                onSearchClick();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatLogger.log("Frag_status------->", "onResume");
    }
}
