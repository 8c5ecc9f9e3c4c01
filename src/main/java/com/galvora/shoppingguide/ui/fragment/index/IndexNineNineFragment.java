/*
 * Top-level tab that hosts two list pages in a ViewPager under a custom tab strip, and logs timing
 * lines as the tab is shown and hidden. inflateView inflates the layout and publishes the
 * floating-button views through static fields and getters, which onDestroyView clears. initEvents
 * runs from the base onCreateView after binding and builds the tab strip, the pages and the
 * adapter. lazyLoad and onInvisible bracket each visible period with START and END lines, and the
 * static isStatStarted flag records which of the two was logged last.
 */
package com.galvora.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.galvora.shoppingguide.ui.fragment.NineNineListFragment;
import com.galvora.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.galvora.shoppingguide.ui.fragment.base.BaseFragment;
import com.galvora.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.galvora.shoppingguide.ui.widget.tablayout.TabItem;
import com.galvora.shoppingguide.util.log.StatLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>9.9tab Fragment 继承 BaseFragment</p>
 * <p>实现布局Inflate、视图初始化</p>
 *
 */

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    private CustomTabLayout tabLayout;
    private List<TabItem> tabItems = new ArrayList<>();
    private List<BaseChildFragment> fragments = new ArrayList<>();
    private String[] tabNames;
    private BaseChildFragmentAdapter pagerAdapter;

    /**
     * Static, so every instance shares one set: the last inflateView wins, and onDestroyView of
     * any instance nulls them.
     */
    private static RelativeLayout relativeFloatBtn;
    private static TextView tvFloatBtnNumCurrent,tvFloatBtnNumTotal;
    private static LinearLayout linearFloatBtnNum,linearFloatBtnToTop;

    /**
     * Gives null before inflateView runs and after onDestroyView; callers get no view in those
     * windows.
     */
    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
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

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    // 根据返回键的判断
    public static boolean isNotBackKey(int keyCode, KeyEvent event){
        // Returns false only for KEYCODE_BACK; every other key code yields true.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    // 判断该fragment 是否已经开始统计
    public static boolean isStatStarted = false;

    // 返回的实例
    public static IndexNineNineFragment newInstance(String tag) {
        // The tag goes into the arguments bundle, which the framework keeps across fragment
        // recreation.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // super calls loadData, which is empty here, then START is logged on every visible hint.
        super.lazyLoad();
        // 开始统计时长
        isStatStarted = true;
        StatLogger.log("STAT_LOG_TAG-START->tab_nine");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Skips the hidden hint a pager may send before the first show. Example: false (nothing
        // logged), true (START), false (END) gives one pair. Since hasBeenVisible never resets,
        // every later hide logs END.
        if (hasBeenVisible) {
            // fragment隐藏后停止统计,仅统计可视化时间
            StatLogger.log("STAT_LOG_TAG-END->tab_nine");
            isStatStarted = false;
        }
    }

    // 请求数据
    @Override
    protected void loadData() {

    }

    @Override
    protected void initEvents() {
        // 初始化tab
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine, tab, false);
        // The tab layout was inflated with attachToRoot false, so it is added to the bound
        // FrameLayout here.
        tab.addView(view);
        // Searching from tab finds the strip inside the layout just added.
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);// 自定义tab内容填充

        // 添加各子模块fragment
        fragments.clear();
        // Clearing both lists keeps a recreated view from appending a second set of pages and tab
        // items.
        tabItems.clear();
        // Reads indexes 0 and 1, so the string array needs at least two names or this throws
        // ArrayIndexOutOfBoundsException.
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));
        // 适配器
        pagerAdapter = new BaseChildFragmentAdapter(getChildFragmentManager(), currentActivity);
        // A fixed-size list view over tabNames, shared by the adapter and the loop below.
        List<String> listTabNames = Arrays.asList(tabNames);
        pagerAdapter.setData(listTabNames, fragments);
        viewpager.setAdapter(pagerAdapter);

        // tabLayout数据初始化
        for (String tabName : listTabNames) {
            // One TabItem per name, in the adapter's title order, so strip position i matches page
            // i.
            TabItem tabItem = new TabItem();
            tabItem.setTitle(tabName);
            tabItems.add(tabItem);
        }
        // 设置tabLayout数据源
        tabLayout.setViewPager(viewpager, tabItems);
        // viewpager、fragment 最多缓存展示数目
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super has already inflated, bound and run initEvents; this binds the @Bind fields to the
        // same view again before returning it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set here because the base onCreateView binds and returns it.
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        // 初始化悬浮按钮
        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = rootView.findViewById(R.id.relative_float_btn);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logged on every start, independently of the visibility-based START/END pair.
        StatLogger.log("STAT_LOG_TAG-onStart->tab_nine");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind nulls the @Bind fields; the static float views are not tracked by ButterKnife and
        // are cleared by hand below.
        ButterKnife.unbind(this);
        relativeFloatBtn = null;
        tvFloatBtnNumCurrent = tvFloatBtnNumTotal = null;
        linearFloatBtnNum = linearFloatBtnToTop = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, alongside the visibility-based lines.
        StatLogger.log("STAT_LOG_TAG-onResume->tab_nine");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Logged on every pause; it does not end the START/END pair.
        StatLogger.log("STAT_LOG_TAG-onPause->tab_nine");
    }
}
