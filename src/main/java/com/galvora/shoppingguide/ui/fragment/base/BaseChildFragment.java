/*
 * Base for pages shown inside a ViewPager. onCreateView runs the subclass hooks in a fixed order:
 * inflateView must set rootView, then ButterKnife binds fields to it, then initPresenter runs,
 * then initEvents. setUserVisibleHint turns each pager visibility change into a lazyLoad or
 * onInvisible call. The flags are plain fields that subclasses read, while the activity reference
 * is static and shared by every instance.
 */
package com.galvora.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseChildFragment extends Fragment {

    /**
     * Full runtime class name of the concrete subclass, fixed when the instance is built.
     */
    public final String className = getClass().getName();

    /**
     * Only setUserVisibleHint writes this here: true while the page holds the visible hint, false
     * once it loses it.
     */
    protected boolean isViewCreated;

    // 当前 Activity的直接引用
    protected static Activity currentActivity;

    /**
     * Set true on the first visible hint and never reset in this class, so it stays true once the
     * page has been shown.
     */
    protected boolean isVisibleToUser = false;

    /**
     * Only onDestroyView writes this here, and only to false.
     */
    protected boolean isShown;

    /**
     * Whatever inflateView leaves here is what onCreateView binds and returns.
     */
    protected View rootView;

    // 加载数据方法,非抽象(可选重写)
    protected void lazyLoad() {
        // By default loadData runs on every visible hint, not only the first; override to narrow
        // that.
        loadData();
    }

    // 加载数据方法
    protected abstract void loadData();

    // 初始化事件绑定方法
    protected abstract void initEvents();

    // 初始化Presenter方法
    public abstract void initPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come first because the bind below and both init hooks work on rootView.
        inflateView(inflater, container, savedInstanceState);
        // Overwrites the static reference, so the last fragment to create its view decides the
        // activity every instance sees.
        currentActivity = getActivity();
        // Binding comes before initPresenter and initEvents so the @Bind fields are filled when
        // they run.
        ButterKnife.bind(this, rootView);
        initPresenter();
        initEvents();
        return rootView;
    }

    // inflate视图
    protected abstract void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Reads back the hint super stored rather than the parameter. The framework can deliver
        // this before onCreateView, so lazyLoad may run with no view yet.
        if (getUserVisibleHint()) {
            // viewPager滑动到本视图
            isViewCreated = true;
            isVisibleToUser = true;
            lazyLoad();
        } else {
            // viewPager滑动到本视图之外
            isViewCreated = false;
            if (isVisibleToUser) {
                // 每次viewpager滑出本视图后执行
            }
            // 无论第一次还是之后，均会每执行
            onInvisible();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are gone; the pager may show the page again before initEvents binds new ones.
        isShown = false;
    }

    /**
     * Empty hook, called on every false hint, including one sent before the page was ever shown.
     */
    protected void onInvisible() {

    }

}
