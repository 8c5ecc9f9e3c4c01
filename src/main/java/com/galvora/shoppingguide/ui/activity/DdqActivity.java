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
import com.galvora.shoppingguide.adapter.holder.DdqBannerHolder;
import com.galvora.shoppingguide.helper.PageOpenHelper;
import com.galvora.shoppingguide.model.DdqBannerBean;
import com.galvora.shoppingguide.network.ApiClient;
import com.galvora.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.galvora.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.galvora.shoppingguide.ui.widget.tablayout.TabItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The flash-sale page: its banner, and one page of goods per flash-sale session. Its float button
 * views are shared with the session pages through the static getters.
 */
public class DdqActivity extends FragmentActivity {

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
        setContentView(R.layout.activity_ddq);
        relativeFloatBtn = findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = findViewById(R.id.tv_float_btn_num_total);
        loadBanners();
        loadSessions();
    }

    private void loadBanners() {
        ApiClient.get(this, "api/ddq_banners", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                final List<DdqBannerBean> banners = ApiClient.toList(result.optJSONArray("data"), DdqBannerBean.class);
                ConvenientBanner<DdqBannerBean> banner = findViewById(R.id.convenient_banner_ddq);
                banner.setPages(new HolderCreator<DdqBannerBean>() {
                    @Override
                    public Holder<DdqBannerBean> createHolder() {
                        DdqBannerHolder holder = new DdqBannerHolder();
                        holder.setOnItemClickListener(new DdqBannerHolder.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                PageOpenHelper.open(DdqActivity.this, banners.get(position).getLink());
                            }
                        });
                        return holder;
                    }
                }, banners);
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(DdqActivity.this, R.string.error_reminder, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadSessions() {
        ApiClient.get(this, "api/sessions", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                JSONArray sessions = result.optJSONArray("data");
                List<String> names = new ArrayList<>();
                List<DdqGoodsListFragment> pages = new ArrayList<>();
                List<TabItem> tabItems = new ArrayList<>();
                for (int i = 0; i < sessions.length(); i++) {
                    JSONObject session = sessions.optJSONObject(i);
                    names.add(session.optString("name"));
                    pages.add(DdqGoodsListFragment.newInstance(session.optInt("type_tag")));
                    TabItem tabItem = new TabItem();
                    tabItem.setTitle(session.optString("name"));
                    tabItems.add(tabItem);
                }
                ViewPager pager = findViewById(R.id.viewpager_ddq);
                BaseChildFragmentAdapter adapter = new BaseChildFragmentAdapter(getSupportFragmentManager(), DdqActivity.this);
                adapter.setData(names, pages);
                pager.setAdapter(adapter);
                ((CustomTabLayout) findViewById(R.id.custom_tab_ddq)).setViewPager(pager, tabItems);
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(DdqActivity.this, R.string.error_reminder, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
