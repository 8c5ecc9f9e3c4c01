package com.galvora.shoppingguide;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestBase {

    @Test
    public void startsWithThreeTabsThatSwitchPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.main_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.tv_main_tab_personal).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.tv_main_tab_nine).performClick();
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_title_today_hot_search_desc)).getText().length() > 0);
    }
}
