/*
 * Pager-aware base for top-level tabs. onCreateView calls inflateView, binds ButterKnife to
 * rootView, then calls initPresenter and initEvents. setUserVisibleHint calls lazyLoad each time
 * the page becomes current and onInvisible each time it stops being current. isVisibleToUser
 * follows the hint in both directions and hasBeenVisible latches once set. isViewCreated is left
 * for subclasses to raise and is lowered in onDestroyView.
 */
package com.galvora.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    /**
     * Full runtime class name of the concrete subclass, fixed at construction.
     */
    public final String className = getClass().getName();

    /**
     * Never set true in this class; subclasses raise it once their views are ready, and
     * onDestroyView lowers it.
     */
    protected boolean isViewCreated;

    // 当前 Activity的直接引用
    protected static Activity currentActivity;

    /**
     * Tracks the latest hint: true on a visible hint, false on a hidden one.
     */
    protected boolean isVisibleToUser;

    // 当前fragment是否显示过（第一次显示时，为true）
    protected boolean hasBeenVisible = false;

    /**
     * inflateView must assign this, since onCreateView binds and returns it.
     */
    protected View rootView;

    // 加载数据方法,非抽象(可选重写)
    protected void lazyLoad() {
        // Default reloads on every visible hint, since setUserVisibleHint calls this each time.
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
        inflateView(inflater, container, savedInstanceState);
        // Static, so this overwrites the value seen by every fragment of both base types'
        // subclasses in this class hierarchy.
        currentActivity = getActivity();
        // Fields are bound before the init hooks so initEvents can use them directly.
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
        // May run before the view exists, so lazyLoad must tolerate a missing view; subclasses can
        // check isViewCreated.
        if (getUserVisibleHint()) {
            // viewPager滑动到本视图
            isVisibleToUser = true;
            hasBeenVisible = true;
            lazyLoad();
        } else {
            // viewPager滑动到本视图之外
            isVisibleToUser = false;
            if (hasBeenVisible) {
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
        // A page out of the pager's reach loses its view; the next show must wait for initEvents.
        isViewCreated = false;
    }

    protected void onInvisible() {

    }

}
