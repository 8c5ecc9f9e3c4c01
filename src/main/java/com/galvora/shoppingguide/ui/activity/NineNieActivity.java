package com.galvora.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.holder.HolderCreator;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.galvora.shoppingguide.adapter.holder.AdBannerHolder;
import com.galvora.shoppingguide.helper.PageOpenHelper;
import com.galvora.shoppingguide.model.db.Ad_Popularize_Data;
import com.galvora.shoppingguide.network.ApiClient;
import com.galvora.shoppingguide.ui.fragment.CategoryFragment;
import com.galvora.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.galvora.shoppingguide.ui.widget.tablayout.TabItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The 9.9 page: the ad banner, and one page of 9.9 goods per category. Its float button views
 * are shared with the category pages through the static getters.
 */
public class NineNieActivity extends FragmentActivity {

    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearFloatBtnNum, linearFloatBtnToTop;
    private static TextView tvFloatBtnNumCurrent, tvFloatBtnNumTotal;

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nine_nie);
        relativeFloatBtn = findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = findViewById(R.id.tv_float_btn_num_total);
        loadAds();
        loadCategories();
    }

    private void loadAds() {
        ApiClient.get(this, "api/ads", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                final List<Ad_Popularize_Data> ads = ApiClient.toList(result.optJSONArray("data"), Ad_Popularize_Data.class);
                ConvenientBanner<Ad_Popularize_Data> banner =
                        findViewById(R.id.convenient_banner_nine_ad);
                banner.setPages(new HolderCreator<Ad_Popularize_Data>() {
                    @Override
                    public Holder<Ad_Popularize_Data> createHolder() {
                        AdBannerHolder holder = new AdBannerHolder();
                        holder.setOnItemClickListener(new AdBannerHolder.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                PageOpenHelper.open(NineNieActivity.this, ads.get(position).getLink());
                            }
                        });
                        return holder;
                    }
                }, ads);
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(NineNieActivity.this, R.string.error_reminder, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadCategories() {
        ApiClient.get(this, "api/categories", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONArray categories = result.optJSONArray("data");
                List<String> names = new ArrayList<>();
                List<CategoryFragment> pages = new ArrayList<>();
                List<TabItem> tabItems = new ArrayList<>();
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.optJSONObject(i);
                    names.add(category.optString("name"));
                    pages.add(CategoryFragment.newInstance(category.optString("cid")));
                    TabItem tabItem = new TabItem();
                    tabItem.setTitle(category.optString("name"));
                    tabItems.add(tabItem);
                }
                ViewPager pager = findViewById(R.id.viewpager_nine_nie);
                BaseChildFragmentAdapter adapter = new BaseChildFragmentAdapter(getSupportFragmentManager(), NineNieActivity.this);
                adapter.setData(names, pages);
                pager.setAdapter(adapter);
                ((CustomTabLayout) findViewById(R.id.custom_tab_nine_nie)).setViewPager(pager, tabItems);
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(NineNieActivity.this, R.string.error_reminder, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
