/*
 * Sets up the today tab. It fills the title, the banner, the float ad and, from the server's
 * category list, the pages with their tabs. setupViews fills pageNames, with the new-arrivals name
 * first and then one name per category. initDeployGrid shows that same list, so the grid is empty
 * until setupViews has succeeded. When the categories request fails, the error layout's reload
 * button asks the fragment to load the tab again and fetches the float ad. refreshViews builds the
 * pages again only while the pager has no adapter.
 */
package com.galvora.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.holder.HolderCreator;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.galvora.shoppingguide.adapter.holder.NewBannerHolder;
import com.galvora.shoppingguide.helper.PageOpenHelper;
import com.galvora.shoppingguide.model.TodayNewBannerBean;
import com.galvora.shoppingguide.network.ApiClient;
import com.galvora.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.galvora.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.galvora.shoppingguide.ui.fragment.base.BaseFragment;
import com.galvora.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.galvora.shoppingguide.ui.fragment.view.TabPageView;
import com.galvora.shoppingguide.ui.widget.tablayout.TabItem;
import com.galvora.shoppingguide.util.picload.PicUrlBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The today tab: its title, banner, float ad, and pages (new arrivals first, then one page per
 * server category) with their tabs and the deploy pop's grid.
 */
public class TodayNewsPresenter {

    private final TabPageView view;
    // 页面名称, 与页面顺序一致
    private final List<String> pageNames = new ArrayList<>();

    public TodayNewsPresenter(TabPageView view) {
        this.view = view;
    }

    /**
     * The logo, and the server's hot-search text in the search box.
     */
    public void initTitle() {
        // The logo is shown at once. The hot-search text is filled in only if the config request
        // succeeds.
        view.getTitleLogoLayout().setVisibility(View.VISIBLE);
        view.getTitleLogoView().setImageResource(R.drawable.ic_logo);
        ApiClient.get(view.getHostActivity(), "api/config", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                // Only the hot_search field of the config's data object is used here. initFloatAd
                // reads the same endpoint for the ad.
                view.getHotSearchDescView().setText(result.optJSONObject("data").optString("hot_search"));
            }

            @Override
            public void onFailure(String message) {
                // 保留搜索框的提示
            }
        });
    }

    /**
     * Fills the today banner; a tap on a slide opens its link.
     */
    public void loadNews() {
        final Activity activity = view.getHostActivity();
        ApiClient.get(activity, "api/today_banners", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                // The list is kept for the click listeners, so a slide's position maps to the bean
                // it was built from.
                final List<TodayNewBannerBean> banners =
                        ApiClient.toList(result.optJSONArray("data"), TodayNewBannerBean.class);
                // The banner view is reached through a static accessor on the index fragment, not
                // through this presenter's view.
                IndexTodayNewsFragment.getBannerView().setPages(new HolderCreator<TodayNewBannerBean>() {
                    @Override
                    public Holder<TodayNewBannerBean> createHolder() {
                        NewBannerHolder holder = new NewBannerHolder();
                        holder.setOnItemClickListener(new NewBannerHolder.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // position indexes the banners list, so slide 0 opens the first
                                // bean's link.
                                PageOpenHelper.open(activity, banners.get(position).getLink());
                            }
                        });
                        return holder;
                    }
                }, banners);
            }

            @Override
            public void onFailure(String message) {
                // 新品列表的错误页面提示失败
            }
        });
    }

    /**
     * Builds the pages from the server's categories; when the server fails, the error layout
     * shows, and its reload button loads the title, banner, pages and float ad again.
     */
    public void setupViews() {
        final Activity activity = view.getHostActivity();
        ApiClient.get(activity, "api/categories", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                // Hides an error layout left over from an earlier failed request.
                view.getErrorReloadLayout().setVisibility(View.GONE);
                JSONArray categories = result.optJSONArray("data");
                List<BaseFragment> pages = new ArrayList<>();
                // Clearing first means a second successful call does not add duplicate names. For
                // example, categories A and B give names [arrival, A, B] and pages in the same
                // order.
                pageNames.clear();
                pageNames.add(activity.getString(R.string.today_arrival_tab));
                pages.add(TodayNewsArrivalFragment.newInstance(pageNames.get(0)));
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.optJSONObject(i);
                    pageNames.add(category.optString("name"));
                    // Each category page gets the category's name and cid. Its position is the
                    // category index plus one.
                    pages.add(TodayCategoryFragment.newInstance(category.optString("name"), category.optString("cid")));
                }
                List<TabItem> tabItems = new ArrayList<>();
                for (String name : pageNames) {
                    TabItem tabItem = new TabItem();
                    tabItem.setTitle(name);
                    tabItems.add(tabItem);
                }
                BaseChildFragmentAdapter adapter =
                        new BaseChildFragmentAdapter(view.asFragment().getChildFragmentManager(), activity);
                // The adapter gets a copy, so later changes to pageNames do not alter the list
                // handed to the adapter.
                adapter.setData(new ArrayList<>(pageNames), pages);
                view.getViewPager().setAdapter(adapter);
                // The tabs are built from the same names, so tab i matches page i.
                view.getTabLayout().setViewPager(view.getViewPager(), tabItems);
                view.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // 分类页面自己显示空页面, 新品页面没有
                        if (position == 0) {
                            IndexTodayNewsFragment.getEmptyView().setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                // The listener is set on each failure, and each tap repeats the fragment's loading
                // and the float ad request.
                view.getErrorReloadLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexTodayNewsFragment.initNews();
                        initFloatAd();
                    }
                });
            }
        });
    }

    /**
     * The float ad picture in the drag view; a tap opens its link. Without an ad the view hides.
     */
    public void initFloatAd() {
        final Activity activity = view.getHostActivity();
        ApiClient.get(activity, "api/config", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                // A config without float_ad hides the drag view, just as a failed request does.
                final JSONObject ad = result.optJSONObject("data").optJSONObject("float_ad");
                if (ad == null) {
                    view.getDragFloatView().setVisibility(View.GONE);
                    return;
                }
                view.getDragFloatView().setVisibility(View.VISIBLE);
                Glide.with(activity).load(PicUrlBuilder.build(ad.optString("img_url"), 40001)).into(view.getFloatIndexAdImage());
                view.getFloatIndexAdImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the link of the ad record captured when this listener was set.
                        PageOpenHelper.open(activity, ad.optString("link"));
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                view.getDragFloatView().setVisibility(View.GONE);
            }
        });
    }

    /**
     * The deploy pop's grid lists the page names in page order.
     */
    public void initDeployGrid() {
        // pageNames itself is given to the grid, not a copy. It is empty until the categories
        // request succeeds, so calling this earlier shows an empty grid.
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getHostActivity(), R.layout.item_today_deploy_grid, pageNames));
    }

    public void toSearch() {
        PageOpenHelper.open(view.getHostActivity(), "page/search");
    }

    /**
     * Builds the pages when they are missing (the server failed before); built pages reload
     * their own lists.
     */
    public void refreshViews() {
        // A null adapter means setupViews has not succeeded yet. Once the pager has an adapter,
        // this does nothing.
        if (view.getViewPager().getAdapter() == null) {
            setupViews();
        }
    }
}
