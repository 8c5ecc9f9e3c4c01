/*
 * Tests the today tab that MainActivity opens on, through the static pager of
 * IndexTodayNewsFragment. It covers the title text, the banner, the floating ad, the search link,
 * the deploy pop that lists the page names, the new-arrivals list with paging and refresh, a
 * category page with its order bar, an empty page, and errors while the server is down. Each test
 * starts a fresh activity with start, then polls with waitFor because the server answers on other
 * threads. page and list read the static pager on every call, so they always see its current
 * adapter.
 */
package com.galvora.shoppingguide;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.galvora.shoppingguide.ui.activity.DdqActivity;
import com.galvora.shoppingguide.ui.activity.MainActivity;
import com.galvora.shoppingguide.ui.activity.NineNieActivity;
import com.galvora.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.galvora.shoppingguide.ui.widget.GoodsListOrderByView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TodayTabTest extends ServerTestBase {

    /**
     * Set by start; the tests use it for started intents and key events.
     */
    private MainActivity activity;

    private MainActivity start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        return activity;
    }

    private static View page(int position) {
        // The adapter is not null-checked here, so callers must wait for it first, as list does.
        Fragment fragment = ((BaseChildFragmentAdapter) IndexTodayNewsFragment.pager.getAdapter()).getItem(position);
        return fragment.getView();
    }

    private static RecyclerView list(int position) {
        // A missing adapter or view gives null, which count turns into -1 so waits keep polling.
        View page = IndexTodayNewsFragment.pager.getAdapter() == null ? null : page(position);
        return page == null ? null : page.findViewById(R.id.swipe_target);
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void titleBannerFloatAdSearchAndDeployPop() {
        View root = start().findViewById(android.R.id.content);
        // 11 rows are the banner at row 0 plus 10 goods.
        waitFor(() -> count(list(0)) == 11);
        assertEquals("Summer dresses under 9.9", text(root, R.id.tv_title_today_hot_search_desc));
        // The today pager has five pages; page 1 is titled "Women".
        assertEquals(5, IndexTodayNewsFragment.pager.getAdapter().getCount());
        assertEquals("Women", IndexTodayNewsFragment.pager.getAdapter().getPageTitle(1));

        ConvenientBanner<?> banner = IndexTodayNewsFragment.getBannerView();
        // The banner is the list's row 0, not a separate view above the list.
        assertEquals(banner, item(list(0), 0));
        waitFor(() -> banner.getViewPager().getChildCount() > 1);
        // The banner adapter holds 3 pages.
        assertEquals(3, banner.getViewPager().getAdapter().getCount());
        // banner links to the flash-sale and the 9.9 page open them
        banner.getViewPager().getChildAt(0).findViewById(R.id.img_new_banner).performClick();
        assertEquals(DdqActivity.class.getName(), nextIntent(activity).getComponent().getClassName());
        banner.getViewPager().getChildAt(1).findViewById(R.id.img_new_banner).performClick();
        assertEquals(NineNieActivity.class.getName(), nextIntent(activity).getComponent().getClassName());

        // The floating ad is visible once the first load has succeeded.
        assertTrue(shown(root, R.id.drag_float_view_index_ad));
        root.findViewById(R.id.image_float_index_ad).performClick();
        assertEquals(DdqActivity.class.getName(), nextIntent(activity).getComponent().getClassName());

        root.findViewById(R.id.linear_title_search_rec).performClick();
        assertTrue(nextIntent(activity).getDataString().endsWith("/page/search"));

        // the deploy pop lists the pages; a name selects its page and closes the pop
        root.findViewById(R.id.linear_today_deploy).performClick();
        GridView grid = root.findViewById(R.id.grid_today_deploy_pop);
        assertTrue(shown(root, R.id.layout_today_pop));
        assertEquals("Home", grid.getAdapter().getItem(3));
        // Grid position 3, "Home", selects pager page 3. The null view and id 3 are passed
        // straight through to the item click.
        grid.performItemClick(null, 3, 3);
        assertEquals(3, IndexTodayNewsFragment.pager.getCurrentItem());
        // back closes an open pop before it leaves
        root.findViewById(R.id.linear_today_deploy).performClick();
        // With the pop open, onKeyDown returns true: the key is consumed to close the pop instead
        // of leaving.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        waitFor(() -> !shown(root, R.id.layout_today_pop));
        // With the pop closed, the fragment no longer consumes back, so handleKeyEvent returns
        // false.
        assertFalse(IndexTodayNewsFragment.handleKeyEvent(KeyEvent.KEYCODE_BACK, null));
    }

    @Test
    public void newArrivalsPageFloatAndRefresh() throws Exception {
        View root = start().findViewById(android.R.id.content);
        waitFor(() -> count(list(0)) == 11);
        RecyclerView list = list(0);
        JSONArray expected = api("api/goods?is_new=0&page=1&size=10").getJSONArray("data");
        // The banner occupies row 0, so list row 2 holds data index 1 of the first page.
        assertEquals(expected.getJSONObject(1).getString("title"), text(item(list, 2), R.id.item_snap_recycler_tv_goods_name));
        // near the end the next page is appended, up to the total
        list.scrollBy(0, 100000);
        // 21 rows are the banner plus 20 goods; the float counter shows "20".
        waitFor(() -> count(list) == 21);
        list.scrollBy(0, 100000);
        assertTrue(shown(root, R.id.relative_float_btn));
        assertEquals("20", text(root, R.id.tv_float_btn_num_total));
        root.findViewById(R.id.relative_float_btn).performClick();
        // Clicking the float button must hide it.
        waitFor(() -> !shown(root, R.id.relative_float_btn));
        // pull-to-refresh loads the first page again
        ((SwipeToLoadLayout) page(0).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        // Refresh reloads only page 1, so the list drops from 21 rows back to 11.
        waitFor(() -> count(list) == 11);
    }

    @Test
    public void categoryPictureOrderPagesAndEmptyView() throws Exception {
        View root = start().findViewById(android.R.id.content);
        waitFor(() -> IndexTodayNewsFragment.pager.getAdapter() != null);
        IndexTodayNewsFragment.pager.setCurrentItem(1, false);
        // Right after switching pages, before any idling, page 1 must show its loading layout.
        assertTrue(shown(page(1), R.id.linear_loading));
        // 12 rows are the header picture at row 0, the order bar at row 1 and 10 goods.
        waitFor(() -> count(list(1)) == 12);
        assertFalse(shown(page(1), R.id.linear_loading));
        waitFor(() -> shown(item(list(1), 0), R.id.image_category_list_header1));

        GoodsListOrderByView orderBar = (GoodsListOrderByView) item(list(1), 1).findViewById(R.id.item_order_view_today_category);
        // The order bar's child 3 is expected to match order=3; the first goods row is row 2.
        orderBar.getChildAt(3).performClick();
        JSONArray byPrice = api("api/goods?cid=1&order=3&page=1&size=10").getJSONArray("data");
        waitFor(() -> text(item(list(1), 2), R.id.item_snap_recycler_tv_goods_name).equals(byPrice.optJSONObject(0).optString("title")));
        list(1).scrollBy(0, 100000);
        // 22 rows are the 2 leading rows plus two pages of 10 goods.
        waitFor(() -> count(list(1)) == 22);
        // Once the in-list bar has scrolled away, the page shows its own order bar, and that bar
        // must keep order 3.
        assertTrue(shown(page(1), R.id.order_view_today_category));
        assertEquals(3, ((GoodsListOrderByView) page(1).findViewById(R.id.order_view_today_category)).getOrder());

        IndexTodayNewsFragment.pager.setCurrentItem(4, false);
        // Page 4 has no goods, so the empty view shows.
        waitFor(() -> shown(root, R.id.linear_today_empty));
        // the deploy pop is drawn above the empty view and everything else in its frame
        root.findViewById(R.id.linear_today_deploy).performClick();
        View pop = root.findViewById(R.id.layout_today_pop);
        // Being the last child of its parent puts the pop on top of every sibling.
        assertEquals(((ViewGroup) pop.getParent()).getChildCount() - 1, ((ViewGroup) pop.getParent()).indexOfChild(pop));
        root.findViewById(R.id.view_pop_close).performClick();
        IndexTodayNewsFragment.pager.setCurrentItem(0, false);
        // Returning to page 0 must hide page 4's empty view.
        assertFalse(shown(root, R.id.linear_today_empty));
    }

    @Test
    public void serverDownShowsErrorsAndReloadRecovers() {
        // The server is stopped before the activity starts, so the very first load fails.
        stopServerNow();
        View root = start().findViewById(android.R.id.content);
        waitFor(() -> shown(root, R.id.linear_error_reload));
        // A failed first load leaves the pager without an adapter and keeps the floating ad
        // hidden.
        assertEquals(null, IndexTodayNewsFragment.pager.getAdapter());
        assertFalse(shown(root, R.id.drag_float_view_index_ad));
        restartServer();
        root.findViewById(R.id.btn_error_reload).performClick();
        // A successful reload fills the pager and also brings back the floating ad.
        waitFor(() -> count(list(0)) == 11 && shown(root, R.id.drag_float_view_index_ad));

        // the list's own error layout, and its reload
        stopServerNow();
        ((SwipeToLoadLayout) page(0).findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        // This failure comes from the page's own refresh, so it shows the page's error layout
        // rather than the tab's.
        waitFor(() -> shown(page(0), R.id.linear_error_reload));
        restartServer();
        page(0).findViewById(R.id.btn_error_reload).performClick();
        // Reload returns the list to page 1 only: 11 rows.
        waitFor(() -> !shown(page(0), R.id.linear_error_reload) && count(list(0)) == 11);
    }
}
