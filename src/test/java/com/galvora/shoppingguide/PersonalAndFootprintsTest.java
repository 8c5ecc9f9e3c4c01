/*
 * Tests the personal tab of the main screen and the footprints list against the local goods
 * server. Each row of the tab opens either an app activity or a server page. The cache size line
 * follows the files in the app's cache folder. The update check answers with a dialog or a toast,
 * depending on the installed version code and whether the server is up. Goods tapped in a category
 * list come back as browse records, newest first, with expired ones marked. openPersonalTab must
 * run before root or opened are used, because it sets both fields.
 */
package com.galvora.shoppingguide;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;

import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.adapter.BaseChildFragmentAdapter;
import com.galvora.shoppingguide.ui.activity.BrowseGoodsListActivity;
import com.galvora.shoppingguide.ui.activity.MainActivity;
import com.galvora.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.galvora.shoppingguide.util.format.PriceFormatter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalAndFootprintsTest extends ServerTestBase {

    /**
     * Set by openPersonalTab or directly by the footprints test; nextIntent reads started
     * activities from it.
     */
    private MainActivity activity;
    /**
     * The activity's content view; the personal tab's rows are looked up under it.
     */
    private View root;

    private void openPersonalTab() {
        activity = Robolectric.setupActivity(MainActivity.class);
        root = activity.findViewById(android.R.id.content);
        activity.findViewById(R.id.tv_main_tab_personal).performClick();
    }

    private String opened(int rowId) {
        // Each call consumes one started intent, so rows must be checked one at a time in click
        // order.
        root.findViewById(rowId).performClick();
        Intent intent = nextIntent(activity);
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : intent.getDataString().replace("http://127.0.0.1:" + port + "/", "");
    }

    @Test
    public void showsVersionAndOpensItsPages() {
        openPersonalTab();
        // The version row shows the app's version name, "1.0.0".
        assertEquals("1.0.0", text(root, R.id.tv_personal_version_name));
        assertEquals("page/cart", opened(R.id.linear_to_mycar));
        assertEquals("page/orders", opened(R.id.linear_to_myorder));
        assertEquals("page/logistics", opened(R.id.linear_to_logistics));
        assertEquals("page/after_sale", opened(R.id.linear_to_after_sale));
        assertEquals(BrowseGoodsListActivity.class.getName(), opened(R.id.linear_personal_foot));
        assertEquals("page/suggestion", opened(R.id.linear_personal_suggestion));
        assertEquals("page/service", opened(R.id.linear_personal_service));
        assertEquals("page/about", opened(R.id.linear_personal_about_us));

        root.findViewById(R.id.linear_personal_share).performClick();
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser intent
        // does, so the send details are read from inside it.
        Intent share = nextIntent(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Shopping Guide, download it here: http://127.0.0.1:" + port + "/page/download",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolders() throws Exception {
        // The 5000-byte file is written before the activity starts, so the size shown when the tab
        // opens must already include it.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin"))) {
            out.write(new byte[5000]);
        }
        openPersonalTab();
        // Formatter.formatFileSize builds the expected string the same way for the locale, so the
        // assertion does not depend on the unit text.
        assertEquals(Formatter.formatFileSize(activity, 5000), text(root, R.id.tv_personal_cache_size));
        root.findViewById(R.id.linear_personal_clear_cache).performClick();
        assertEquals(Formatter.formatFileSize(activity, 0), text(root, R.id.tv_personal_cache_size));
        // Checking the folder itself shows the clear really deleted the file, not only the
        // displayed size.
        assertEquals(0, activity.getCacheDir().list().length);
    }

    @Test
    public void checkUpdateOffersNewerSaysLatestAndFailure() {
        openPersonalTab();
        root.findViewById(R.id.linear_personal_update).performClick();
        // The update check answers off the main thread; waitFor idles the looper until the dialog
        // exists.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("1.1.0"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The positive button opens the download page, with the offered version as the v
        // parameter.
        assertTrue(nextIntent(activity).getDataString().endsWith("/page/download?v=1.1.0"));

        // After the installed version code is raised to 2, the same check is expected to report
        // the app as up to date with a toast.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 2;
        root.findViewById(R.id.linear_personal_update).performClick();
        waitFor(() -> activity.getString(R.string.update_latest).equals(ShadowToast.getTextOfLatestToast()));

        // With the server down, the third check must end with the failure toast instead.
        stopServerNow();
        root.findViewById(R.id.linear_personal_update).performClick();
        waitFor(() -> activity.getString(R.string.update_failed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tappedGoodsFillTheFootprintsAndClearRemovesExpired() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        // IndexTodayNewsFragment.pager is static and gets its adapter only after the first answer,
        // so the test waits before switching pages.
        waitFor(() -> IndexTodayNewsFragment.pager.getAdapter() != null);
        IndexTodayNewsFragment.pager.setCurrentItem(1, false);
        ViewPager pager = IndexTodayNewsFragment.pager;
        RecyclerView list = (RecyclerView) ((BaseChildFragmentAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.swipe_target);
        // The category page has two leading rows, so 12 rows hold 10 goods. List position p holds
        // goods id p - 1, for example position 2 holds goods 1.
        waitFor(() -> count(list) == 12);
        // goods 1, then goods 5 (expired), then goods 3
        for (int position : new int[]{2, 6, 4}) {
            item(list, position).performClick();
            assertTrue(nextIntent(activity).getDataString().endsWith("/page/goods?id=" + (position - 1)));
        }
        BrowseGoodsListActivity footprints = Robolectric.setupActivity(BrowseGoodsListActivity.class);
        RecyclerView records = footprints.findViewById(R.id.recycler_browse_goods);
        // Three tapped goods give four rows. Row 2 is expected to hold the clear-expired control
        // and row 3 the expired goods 5.
        assertEquals(4, count(records));
        // Goods 3 was tapped last, at list position 4. Its data index is 4 minus the 2 leading
        // rows, which is 2.
        JSONObject newest = api("api/goods?cid=1&page=1&size=10").getJSONArray("data").getJSONObject(2);
        assertEquals(newest.getString("title"), text(item(records, 0), R.id.item_recycler_goods_name));
        // the after-coupon price as the lists show it, and the original price
        assertEquals(PriceFormatter.format(newest.getDouble("price")), text(item(records, 0), R.id.item_recycler_goods_price_coupon));
        // The original price is the after-coupon price plus coupon_value, formatted the same way.
        assertEquals(PriceFormatter.format(newest.getDouble("price") + newest.getDouble("coupon_value")),
                text(item(records, 0), R.id.item_recycler_goods_price1));
        assertFalse(item(records, 0).findViewById(R.id.item_linear_status_failure).isShown());
        assertTrue(item(records, 3).findViewById(R.id.item_linear_status_failure).isShown());
        View clear = item(records, 2).findViewById(R.id.item_browse_btn_clear_failure);
        assertTrue(clear.isShown());
        clear.performClick();
        // Clearing removes one row, so the count goes from 4 to 3, and row 2 no longer shows the
        // clear control.
        waitFor(() -> count(records) == 3);
        assertFalse(item(records, 2).findViewById(R.id.item_browse_linear_clear_failure).isShown());
    }
}
