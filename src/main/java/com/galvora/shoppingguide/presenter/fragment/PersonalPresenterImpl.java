/*
 * Runs the personal tab's actions against the host activity. loadPersonalData shows the logo, the
 * installed version name and the cache size. The open methods turn numeric page codes into page
 * paths through two fixed arrays, except code 20005, which starts the browse-history activity.
 * clearCache empties both cache folders and Glide's memory cache, then shows the new size.
 * checkUpdate compares the server's version_code with the installed one and either offers the
 * download link or shows a toast.
 */
package com.galvora.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app703059.R;
import com.galvora.shoppingguide.helper.PageOpenHelper;
import com.galvora.shoppingguide.network.ApiClient;
import com.galvora.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.galvora.shoppingguide.ui.activity.BrowseGoodsListActivity;
import com.galvora.shoppingguide.ui.fragment.view.ErrorView;

import org.json.JSONObject;

import java.io.File;

/**
 * The personal tab: version, cache size and logo; its rows open the shopping and personal
 * pages, clear the caches, share the app and check for a newer version.
 */
public class PersonalPresenterImpl implements PersonalPresenter {

    /**
     * Indexed by pageCode - 30001. For example, 30001 is page/cart and 30004 is page/after_sale,
     * so the order has to match the codes.
     */
    private static final String[] SHOPPING_PAGES = {"page/cart", "page/orders", "page/logistics", "page/after_sale"};
    /**
     * Indexed by pageCode - 20006. For example, 20006 is page/suggestion and 20008 is page/about.
     * Code 20005 is handled separately and has no entry here.
     */
    private static final String[] PERSONAL_PAGES = {"page/suggestion", "page/service", "page/about"};

    private final ErrorView view;

    public PersonalPresenterImpl(ErrorView view) {
        this.view = view;
    }

    @Override
    public void loadPersonalData() {
        view.getImagePersonalTopLogo().setImageResource(R.drawable.ic_logo);
        // The version name is read from the installed package, not from the server.
        view.getTvPersonalVersionName().setText(packageInfo().versionName);
        view.getLinearVersionName().setVisibility(View.VISIBLE);
        showCacheSize();
    }

    @Override
    public void openShoppingPage(int pageCode) {
        // Codes outside 30001-30004 are ignored. The range check also keeps the array index
        // between 0 and 3.
        if (pageCode >= 30001 && pageCode <= 30004) {
            PageOpenHelper.open(view.getHostActivity(), SHOPPING_PAGES[pageCode - 30001]);
        }
    }

    @Override
    public void openPersonalPage(int pageCode) {
        Activity activity = view.getHostActivity();
        // 20005 opens a native activity rather than a page path. Other codes outside 20006-20008
        // do nothing.
        if (pageCode == 20005) {
            activity.startActivity(new Intent(activity, BrowseGoodsListActivity.class));
        } else if (pageCode >= 20006 && pageCode <= 20008) {
            PageOpenHelper.open(activity, PERSONAL_PAGES[pageCode - 20006]);
        }
    }

    /**
     * Empties the app's cache folders (the picture cache among them) and the picture memory cache.
     */
    @Override
    public void clearCache() {
        Activity activity = view.getHostActivity();
        // Only the contents are removed, and the cache folders themselves stay. The external cache
        // folder can be null, and deleteContents then skips it.
        deleteContents(activity.getCacheDir());
        deleteContents(activity.getExternalCacheDir());
        // Clearing the disk folders does not empty Glide's in-memory images, so they are cleared
        // separately.
        Glide.get(activity).clearMemory();
        // The size is measured again after deletion, so the row shows what is left.
        showCacheSize();
        Toast.makeText(activity, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void shareApp() {
        Activity activity = view.getHostActivity();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The share text is filled with the app name and the download page under the API base URL.
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text,
                activity.getString(R.string.app_name), ApiClient.baseUrl(activity) + "page/download"));
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_title)));
    }

    /**
     * Asks the server for the latest version: a newer one offers its download, the same one says
     * it is the latest, a failed request says so.
     */
    @Override
    public void checkUpdate() {
        final Activity activity = view.getHostActivity();
        ApiClient.get(activity, "api/version", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject result) {
                final JSONObject latest = result.optJSONObject("data");
                // optInt gives 0 when version_code is missing, so a response without it counts as
                // up to date. For example, if the server says 12 and version 11 is installed, the
                // dialog opens; if the server says 11, the latest toast shows.
                if (latest.optInt("version_code") <= packageInfo().versionCode) {
                    Toast.makeText(activity, R.string.update_latest, Toast.LENGTH_SHORT).show();
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getString(R.string.update_new, latest.optString("version_name")))
                        .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the download_url of the server record captured when the
                                // dialog was built.
                                PageOpenHelper.open(activity, latest.optString("download_url"));
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(activity, R.string.update_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the app's own package. The checked exception is rethrown unchecked, so callers can
     * read versionName and versionCode directly.
     */
    private PackageInfo packageInfo() {
        Activity activity = view.getHostActivity();
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void showCacheSize() {
        Activity activity = view.getHostActivity();
        long size = sizeOf(activity.getCacheDir()) + sizeOf(activity.getExternalCacheDir());
        view.getTvPersonalCacheSize().setText(Formatter.formatFileSize(activity, size));
    }

    /**
     * Adds up file lengths recursively. A null file counts as 0, and listFiles returns null for a
     * plain file, so its length is used. An empty directory returns an empty array and counts as
     * 0.
     */
    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Removes everything under dir depth-first, so each subdirectory is already empty when delete
     * is called on it. dir itself stays, and a null dir does nothing.
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteContents(children[i]);
            children[i].delete();
        }
    }
}
