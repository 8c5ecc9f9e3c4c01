package com.galvora.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.galvora.shoppingguide.ui.fragment.base.BaseFragment;
import com.galvora.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.galvora.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.galvora.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import java.util.Arrays;

/**
 * The start: today's new goods, 9.9 goods and personal as pages of a view pager, switched by the
 * bottom bar.
 */
public class MainActivity extends FragmentActivity {

    private ViewPager viewPager;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.main_viewpager);
        tabs = new TextView[]{findViewById(R.id.tv_main_tab_today),
                findViewById(R.id.tv_main_tab_nine), findViewById(R.id.tv_main_tab_personal)};

        BaseChildFragmentAdapter adapter = new BaseChildFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(Arrays.asList(getString(R.string.tab_today), getString(R.string.tab_nine),
                getString(R.string.tab_personal)), Arrays.<BaseFragment>asList(IndexTodayNewsFragment.newInstance("today"),
                IndexNineNineFragment.newInstance("nine"), IndexPersonalFragment.newInstance("personal")));
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position, false);
                }
            });
        }
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.tab_selected : R.color.tab_normal));
        }
    }

    /**
     * Back first closes the today tab's open pop; otherwise it leaves as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && IndexTodayNewsFragment.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
