/*
 * Page of rows whose taps are routed by view id to a PersonalPresenter; the presenter is built
 * with this fragment and reaches back for the host activity and four views through the ErrorView
 * getters. The base onCreateView runs inflateView, binding, initPresenter and initEvents in that
 * order. initEvents registers the listeners, marks the view as created and tries loadData.
 * loadData calls the presenter only when the page is both visible and has a view. It is reached
 * from initEvents and from the base lazyLoad on each visible hint, so whichever of the two comes
 * second triggers the load.
 */
package com.galvora.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.galvora.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.galvora.shoppingguide.ui.fragment.base.BaseFragment;
import com.galvora.shoppingguide.ui.fragment.view.ErrorView;

/**
 * <p>我的 Fragment</p>
 * <p>继承BaseFragment</p>
 *
 */

public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, ErrorView {
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;

    /**
     * Created in initPresenter, which the base runs before initEvents, so it is set whenever
     * loadData passes its check.
     */
    private PersonalPresenter presenter;

    // 根据返回键的判断
    public static boolean isNotBackKey(int keyCode, KeyEvent event){
        // Returns false only for KEYCODE_BACK; any other key code gives true.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    // 返回的实例
    public static IndexPersonalFragment newInstance(String tag) {
        // The tag is kept in the arguments bundle so it survives fragment recreation.
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Example: a visible hint before onCreateView finds isViewCreated false and skips, then
     * initEvents finds both flags true and loads. After onDestroyView lowers isViewCreated, hints
     * load nothing until initEvents runs again. Once both flags are true, every visible hint
     * reloads.
     */
    @Override
    protected void loadData() {
        // 可见且视图已初始化时才加载
        if (isVisibleToUser && isViewCreated) {
            presenter.loadPersonalData();
        }
    }

    @Override
    protected void initEvents() {
        // Eleven rows share this fragment as their listener; onClick tells them apart by id.
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);
        // Raised after the listeners are in place, so the load started just below sees a ready
        // view.
        isViewCreated = true;
        // Covers the case where the visible hint came first and its load was skipped; if the page
        // is not visible yet, this does nothing.
        loadData();
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its ErrorView, which is how it reaches the
        // getters below.
        presenter = new PersonalPresenterImpl(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // super has already bound and run initEvents; this binds the same view a second time.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only assigns rootView; binding and listeners follow in the base onCreateView.
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind nulls all fifteen fields. The presenter stays until the next onCreateView
        // replaces it through initPresenter.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // The 3000x codes go to openShoppingPage and the 2000x codes to openPersonalPage; the
        // fragment only passes them on. Ids with no case fall through and do nothing.
        switch (v.getId()) {
            case R.id.linear_to_myorder:// 我的订单
                presenter.openShoppingPage(30002);
                break;
            case R.id.linear_to_mycar:// 我的购物车
                presenter.openShoppingPage(30001);
                break;
            case R.id.linear_to_logistics:// 物流查询
                presenter.openShoppingPage(30003);
                break;
            case R.id.linear_to_after_sale:// 售后中心
                presenter.openShoppingPage(30004);
                break;
            case R.id.linear_personal_foot:// 我的足迹
                presenter.openPersonalPage(20005);
                break;
            case R.id.linear_personal_suggestion:// 意见建议
                presenter.openPersonalPage(20006);
                break;
            case R.id.linear_personal_service:// 联系客服
                presenter.openPersonalPage(20007);
                break;
            case R.id.linear_personal_about_us:// 关于我们
                presenter.openPersonalPage(20008);
                break;
            case R.id.linear_personal_clear_cache:// 清除缓存
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:// 分享应用
                presenter.shareApp();
                break;
            case R.id.linear_personal_update:// 版本更新
                presenter.checkUpdate();
                break;
        }
    }

    /**
     * getActivity returns null while the fragment is not attached, so the presenter can get null
     * here.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * These getters return the bound fields, so they give null after onDestroyView's unbind.
     */
    @Override
    public LinearLayout getLinearVersionName() {
        return linearVersionName;
    }

    @Override
    public TextView getTvPersonalCacheSize() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getTvPersonalVersionName() {
        return tvPersonalVersionName;
    }

    @Override
    public ImageView getImagePersonalTopLogo() {
        return imagePersonalTopLogo;
    }
}
