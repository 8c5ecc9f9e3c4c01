package com.galvora.shoppingguide;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.network.ApiClient;
import com.galvora.shoppingguide.ui.activity.MainActivity;
import com.galvora.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestBase {

    @Test
    public void startsWithThreeTabsThatSwitchPages() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.main_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.tv_main_tab_personal).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.tv_main_tab_nine).performClick();
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_title_today_hot_search_desc)).getText().length() > 0);
    }

    @Test
    public void leavingBeforeTheServerAnswersLetsTheTabViewsGo() throws Exception {
        List<Socket> asked = new CopyOnWriteArrayList<>();
        try (ServerSocket slow = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try {
                    while (true) {
                        asked.add(slow.accept());
                    }
                } catch (IOException closed) {
                    // the test is over
                }
            }).start();
            System.setProperty(ApiClient.BASE_PROPERTY, "http://127.0.0.1:" + slow.getLocalPort() + "/");
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            assertNull(IndexTodayNewsFragment.getRelativeFloatBtn());
            assertNull(IndexTodayNewsFragment.getBannerView());
            // the answers come after the screen has closed
            waitFor(() -> asked.size() >= 4);
            for (Socket socket : asked) {
                socket.getOutputStream().write("HTTP/1.1 500 Busy\r\nContent-Length: 0\r\n\r\n".getBytes("UTF-8"));
                socket.close();
            }
            Thread.sleep(300);
            waitFor(() -> true);
        }
    }
}
