/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), written for this app:
 * a paging banner with only the members the app's code calls.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.holder.HolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging banner: a ViewPager filling the frame, one page per data item, each page made by a holder.
 */
public class ConvenientBanner<T> extends FrameLayout {

    private final ViewPager viewPager;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows one page per item of data (copied), each made by a holder from creator. A later call
     * replaces the pages.
     */
    public ConvenientBanner<T> setPages(final HolderCreator<T> creator, List<T> data) {
        final List<T> items = new ArrayList<>(data);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Holder<T> holder = creator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, items.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        return this;
    }

    /** The pager inside the banner. */
    public ViewPager getViewPager() {
        return viewPager;
    }
}
