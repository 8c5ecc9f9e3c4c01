/*
 * Shows one category's 9.9 goods below two header rows. The first refreshData inflates both
 * headers into the goods RecyclerView and passes them to the inherited initList. Every refreshData
 * then asks the server for the category record, so its picture is bound into the first header, and
 * loads the first page of goods. The other overrides hand the base class the view's widgets and
 * the goods query it works with. reload sends retries through refreshData, so the picture is
 * fetched again as well.
 */
package com.galvora.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.GoodsListAdapter;
import com.galvora.shoppingguide.adapter.holder.CategoryListHeader1VH;
import com.galvora.shoppingguide.adapter.holder.CategoryListHeader2VH;
import com.galvora.shoppingguide.network.ApiClient;
import com.galvora.shoppingguide.presenter.fragment.contract.IGoodsListPresenter;
import com.galvora.shoppingguide.ui.fragment.view.GoodsListView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A category page of the 9.9 page: the category picture, a title row and the category's 9.9
 * goods (nine = 1).
 */
public class GoodsListPresenter extends BaseGoodsListPresenter implements IGoodsListPresenter {

    private final GoodsListView view;
    /**
     * Stays null until the first refreshData. Both category callbacks write to it, so the header
     * has to be built before the request is sent, which is the order refreshData follows.
     */
    private CategoryListHeader1VH header1;

    public GoodsListPresenter(GoodsListView view) {
        this.view = view;
    }

    @Override
    public void updatePosition(int position) {
        showPosition(position);
    }

    /**
     * The first call builds the list; each call loads the picture and the first page.
     */
    @Override
    public void refreshData() {
        Activity activity = view.getHostActivity();
        // adapter comes from the base class. While it is null the list has not been built yet, so
        // the headers are inflated only once, and later refreshes reuse them.
        if (adapter == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Inflating with the RecyclerView as parent but without attaching gives the header the
            // RecyclerView's layout params. The list adapter then places the header itself.
            header1 = new CategoryListHeader1VH(
                    inflater.inflate(R.layout.item_category_list_header1, view.getRecyclerGoodsList(), false), activity);
            CategoryListHeader2VH header2 = new CategoryListHeader2VH(
                    inflater.inflate(R.layout.item_category_list_header2, view.getRecyclerGoodsList(), false), activity);
            initList(GoodsListAdapter.KIND_CATEGORY, header1.itemView, header2.itemView);
        }
        // The tag is URI-encoded, so characters such as '&' or spaces cannot break the query
        // string.
        ApiClient.get(activity, "api/categories?cid=" + Uri.encode(view.getCategoryTag()), new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONArray categories = result.optJSONArray("data");
                // An empty data array binds null. For example, data [{"image":"a.png"}] binds
                // "a.png", and [] binds null, so the header can show its fallback.
                header1.bindImage(categories.length() == 0 ? null : categories.optJSONObject(0).optString("image"));
            }

            @Override
            public void onFailure(String message) {
                // A failed request is handled the same way as a category without a picture.
                header1.bindImage(null);
            }
        });
        // 70001 is the load code the contracts give for pull-to-refresh. It is used here on both
        // the first build and later refreshes.
        loadGoods(70001);
    }

    /**
     * After a failure the picture is loaded again with the first page.
     */
    @Override
    protected void reload() {
        // A retry repeats the whole refresh, not just the goods page, so a picture that failed
        // before is requested again.
        refreshData();
    }

    @Override
    protected String goodsQuery() {
        // nine=1 limits the goods to the 9.9 range, and cid picks the category. The base class
        // uses this string when it requests goods.
        return "api/goods?nine=1&cid=" + Uri.encode(view.getCategoryTag());
    }

    @Override
    protected Activity activity() {
        return view.getHostActivity();
    }

    @Override
    protected RecyclerView recyclerView() {
        return view.getRecyclerGoodsList();
    }

    @Override
    protected LinearLayoutManager layoutManager() {
        return view.getLayoutManager();
    }

    @Override
    protected SwipeToLoadLayout swipeLayout() {
        return view.getSwipeToLoadLayout();
    }

    @Override
    protected LinearLayout errorLayout() {
        return view.getErrorLinearLayout();
    }

    @Override
    protected Button reloadButton() {
        return view.getErrorReloadButton();
    }

    @Override
    protected View loadingLayout() {
        // This page has no loading layout of its own, so none is returned.
        return null;
    }

    @Override
    protected RelativeLayout floatButton() {
        return view.getRelativeFloatBtn();
    }

    @Override
    protected LinearLayout floatNumLayout() {
        return view.getLinearFloatBtnNum();
    }

    @Override
    protected TextView floatCurrentView() {
        return view.getTvFloatBtnNumCurrent();
    }

    @Override
    protected TextView floatTotalView() {
        return view.getTvFloatBtnNumTotal();
    }

    @Override
    protected LinearLayout floatToTopLayout() {
        return view.getLinearFloatBtnToTop();
    }
}
