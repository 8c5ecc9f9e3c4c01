/*
 * Tests the 9.9 tab on the main screen, the separate 9.9 page and the flash-sale page under
 * Robolectric, against the local goods server that the base class starts for each test. What the
 * lists show is compared with what that server returns when asked directly. Each test reaches a
 * page's fragment through its pager's adapter and polls with waitFor until the list holds the
 * expected count. It then clicks order bars, scrolls to load more, and stops and restarts the
 * server to bring up the error layout and clear it again.
 */
package com.galvora.shoppingguide;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.galvora.shoppingguide.ui.activity.DdqActivity;
import com.galvora.shoppingguide.ui.activity.MainActivity;
import com.galvora.shoppingguide.ui.activity.NineNieActivity;
import com.galvora.shoppingguide.ui.widget.GoodsListOrderByView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NineNineAndFlashSaleTest extends ServerTestBase {

    /**
     * Returns null only when the pager has no adapter yet. getView can also be null while the
     * fragment has no view, so callers inside waitFor must expect null either way.
     */
    private static View page(ViewPager pager, int position) {
        return pager.getAdapter() == null ? null : ((BaseChildFragmentAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static RecyclerView list(ViewPager pager, int position) {
        View page = page(pager, position);
        // swipe_target is the list inside each page's SwipeToLoadLayout. A null page yields a null
        // list, which count turns into -1, so a waitFor keeps polling instead of throwing.
        return page == null ? null : page.findViewById(R.id.swipe_target);
    }

    private static boolean shown(View root, int id) {
        // The id must exist under root, since a missing view throws a NullPointerException rather
        // than returning false. Both GONE and INVISIBLE count as not shown, and the parents'
        // visibility is ignored.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String firstTitle(String query) throws Exception {
        // The query must already carry a '?', because paging is appended with '&'. For example,
        // "api/goods?tags=9.9%20Deals" becomes "api/goods?tags=9.9%20Deals&page=1&size=10". The
        // first item's title is what the app should show first.
        return api(query + "&page=1&size=10").getJSONArray("data").getJSONObject(0).getString("title");
    }

    /** Clicks banner page i and returns the started activity's class or the opened address. */
    private static String openBannerPage(Activity activity, int id, int i) {
        ConvenientBanner<?> banner = (ConvenientBanner<?>) activity.findViewById(id);
        // The banner fills its pager asynchronously; more than one child means child i can be
        // found for the indexes used here.
        waitFor(() -> banner.getViewPager().getChildCount() > 1);
        banner.getViewPager().getChildAt(i).findViewById(R.id.img_new_banner).performClick();
        android.content.Intent intent = nextIntent(activity);
        // An explicit intent yields its activity class name; an intent without a component yields
        // its full data address, such as a server page.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void nineTabListsItsTagInOrderWithPagesRefreshAndErrors() throws Exception {
        // setupActivity drives the activity through creation to resumed, so the main pager and its
        // adapter exist before the tab click.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tv_main_tab_nine).performClick();
        // The 9.9 tab is item 1 of the main pager's adapter; its inner pager is inside that
        // fragment's view.
        Fragment nineTab = ((BaseChildFragmentAdapter) ((ViewPager) activity.findViewById(R.id.main_viewpager)).getAdapter()).getItem(1);
        View nine = nineTab.getView();
        ViewPager pager = nine.findViewById(R.id.viewpager);
        assertEquals("19.9 Deals", pager.getAdapter().getPageTitle(1));
        // list(pager, 0) is re-read on each poll because the page's view may not exist when the
        // wait starts; 10 is one page of size 10.
        waitFor(() -> count(list(pager, 0)) == 10);
        RecyclerView list = list(pager, 0);
        // Uri.encode turns the space into %20, so the direct query names the same tag as the app's
        // request.
        String tag = "api/goods?tags=" + Uri.encode("9.9 Deals");
        assertEquals(firstTitle(tag), text(item(list, 0), R.id.item_snap_recycler_tv_goods_name));

        ((GoodsListOrderByView) page(pager, 0).findViewById(R.id.order_view_nine_nine_list)).getChildAt(2).performClick();
        // This is checked before any looper idling, so the loading layout must appear
        // synchronously on the order click, before the server answers.
        assertTrue(shown(page(pager, 0), R.id.linear_loading));
        // The order bar's child at index 2 is expected to give the same first item as order=2 in
        // the query.
        String bySales = firstTitle(tag + "&order=2");
        waitFor(() -> text(item(list, 0), R.id.item_snap_recycler_tv_goods_name).equals(bySales));
        // Scrolling far past the end loads page 2, so the count goes from 10 to 20; the second
        // scroll then reaches the float button.
        list.scrollBy(0, 100000);
        waitFor(() -> count(list) == 20);
        list.scrollBy(0, 100000);
        assertTrue(shown(nine, R.id.relative_float_btn));
        assertEquals("20", text(nine, R.id.tv_float_btn_num_total));

        // Only the server stops; the base URL property stays set, so the app keeps calling the
        // same port and the refresh fails.
        stopServerNow();
        ((SwipeToLoadLayout) page(pager, 0).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        waitFor(() -> shown(page(pager, 0), R.id.linear_error_reload));
        // restartServer binds the same port, so the address the app already holds works again.
        restartServer();
        page(pager, 0).findViewById(R.id.btn_error_reload).performClick();
        // Reload starts over from page 1, so the list is back to 10 items and not the 20 it held
        // before the failure.
        waitFor(() -> !shown(page(pager, 0), R.id.linear_error_reload) && count(list) == 10);

        // a page that lost its view is shown again before its new view is bound, as a pager does
        Fragment listPage = ((BaseChildFragmentAdapter) pager.getAdapter()).getItem(0);
        FragmentManager children = nineTab.getChildFragmentManager();
        // commitNow runs the detach at once, so the page has no view when the visible hint is set
        // on the next line.
        children.beginTransaction().detach(listPage).commitNow();
        listPage.setUserVisibleHint(true);
        children.beginTransaction().attach(listPage).commitNow();
        // list(pager, 0) is read again because the earlier RecyclerView belonged to the destroyed
        // view.
        waitFor(() -> count(list(pager, 0)) == 10);
        // the tab coming back with a new view keeps two pages and two tabs
        FragmentManager tabs = activity.getSupportFragmentManager();
        // Detaching and attaching the tab destroys and rebuilds its view. The asserts then require
        // exactly two pages and two tab views, not duplicates.
        tabs.beginTransaction().detach(nineTab).commitNow();
        tabs.beginTransaction().attach(nineTab).commitNow();
        assertEquals(2, ((ViewPager) nineTab.getView().findViewById(R.id.viewpager)).getAdapter().getCount());
        // Child 0 of the custom tab view is the strip that holds one view per tab.
        View tabStrip = ((ViewGroup) nineTab.getView().findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        assertEquals(2, ((ViewGroup) tabStrip).getChildCount());
    }

    @Test
    public void nineNiePageShowsAdsAndCategoryNineGoods() throws Exception {
        NineNieActivity activity = Robolectric.setupActivity(NineNieActivity.class);
        // Banner page 0 leads to the flash-sale activity and page 1 leads to a server page with
        // id=9.
        assertEquals(DdqActivity.class.getName(), openBannerPage(activity, R.id.convenient_banner_nine_ad, 0));
        assertEquals("http://127.0.0.1:" + port + "/page/activity?id=9", openBannerPage(activity, R.id.convenient_banner_nine_ad, 1));
        ViewPager pager = activity.findViewById(R.id.viewpager_nine_nie);
        // 12 rows are 10 goods plus two leading rows: the header picture at row 0 and a row before
        // the goods. That is why the first goods title is read from row 2.
        waitFor(() -> count(list(pager, 0)) == 12);
        // Page 3 of the 9.9 page's pager is titled "Toys".
        assertEquals("Toys", pager.getAdapter().getPageTitle(3));
        RecyclerView list = list(pager, 0);
        waitFor(() -> shown(item(list, 0), R.id.image_category_list_header1));
        assertEquals(firstTitle("api/goods?nine=1&cid=1"), text(item(list, 2), R.id.item_normal_recycler_tv_goods_name));
        // a failed refresh hides the picture; reload brings it back with the goods
        stopServerNow();
        ((SwipeToLoadLayout) page(pager, 0).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        // Both halves are needed: the error layout must show and the header picture must also be
        // hidden after the failed refresh.
        waitFor(() -> shown(page(pager, 0), R.id.linear_error_reload) && !shown(item(list, 0), R.id.image_category_list_header1));
        restartServer();
        page(pager, 0).findViewById(R.id.btn_error_reload).performClick();
        waitFor(() -> !shown(page(pager, 0), R.id.linear_error_reload) && shown(item(list, 0), R.id.image_category_list_header1));
        list.scrollBy(0, 100000);
        // 15 rows are the 2 leading rows plus 13 goods. The float counter therefore reads "13",
        // counting goods only.
        waitFor(() -> count(list) == 15);
        list.scrollBy(0, 100000);
        // The float counter is looked up from the activity's content rather than the page, so it
        // is found anywhere in the screen.
        assertEquals("13", text(activity.findViewById(android.R.id.content), R.id.tv_float_btn_num_total));
    }

    @Test
    public void flashSalePageListsSessionsWithEmptySessionAndErrors() throws Exception {
        DdqActivity activity = Robolectric.setupActivity(DdqActivity.class);
        // On this page, banner 0 leads to the 9.9 activity.
        assertEquals(NineNieActivity.class.getName(), openBannerPage(activity, R.id.convenient_banner_ddq, 0));
        ViewPager pager = activity.findViewById(R.id.viewpager_ddq);
        waitFor(() -> count(list(pager, 0)) == 10);
        // Session tabs are titled by their start time; page 0 is "08:00".
        assertEquals("08:00", pager.getAdapter().getPageTitle(0));
        RecyclerView list = list(pager, 0);
        // endsWith allows text in front of the title in the name view, while the rest must equal
        // the session's first goods title.
        assertTrue(text(item(list, 0), R.id.item_snap_recycler_tv_goods_name).endsWith(firstTitle("api/goods?ddq_type=1")));
        list.scrollBy(0, 100000);
        // After loading more, session ddq_type=1 holds 14 goods: 10 on page 1 and 4 on page 2.
        waitFor(() -> count(list) == 14);

        // Passing false switches pages without a smooth scroll, so page 3 is current at once and
        // its loading layout can be checked straight away.
        pager.setCurrentItem(3, false);
        assertTrue(shown(page(pager, 3), R.id.linear_loading));
        // Session 3 returns no goods, so the page ends on its empty layout.
        waitFor(() -> shown(page(pager, 3), R.id.relative_empty_base));

        // a failed refresh of the empty session shows the error layout above the empty one
        stopServerNow();
        ((SwipeToLoadLayout) page(pager, 3).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        waitFor(() -> shown(page(pager, 3), R.id.linear_error_reload));
        ViewGroup frame = (ViewGroup) page(pager, 3);
        // Children with a higher index are drawn later, so the error layout must come after the
        // empty layout in the page's frame.
        assertTrue(frame.indexOfChild(frame.findViewById(R.id.linear_error_reload)) > frame.indexOfChild(frame.findViewById(R.id.relative_empty_base)));
        pager.setCurrentItem(2, false);
        // Page 2 first loads while the server is down, so it shows its own error layout.
        waitFor(() -> shown(page(pager, 2), R.id.linear_error_reload));
        restartServer();
        page(pager, 2).findViewById(R.id.btn_error_reload).performClick();
        // After reload, page 2's session lists 3 goods and the error layout is hidden again.
        waitFor(() -> count(list(pager, 2)) == 3 && !shown(page(pager, 2), R.id.linear_error_reload));
    }
}
