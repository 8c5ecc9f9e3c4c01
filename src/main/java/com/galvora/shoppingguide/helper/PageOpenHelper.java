package com.galvora.shoppingguide.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galvora.shoppingguide.model.GoodsNormalBean;
import com.galvora.shoppingguide.network.ApiClient;
import com.galvora.shoppingguide.ui.activity.DdqActivity;
import com.galvora.shoppingguide.ui.activity.NineNieActivity;

/**
 * Opens a link of the server's data: "page/ddq" and "page/nine" are the flash-sale and 9.9 pages
 * of this app; any other link is a page outside this part of the app (goods, search, shopping,
 * ...), opened with ACTION_VIEW on its address under the server's base address.
 */
public class PageOpenHelper {

    public static void open(Context context, String link) {
        Intent intent;
        if ("page/ddq".equals(link)) {
            intent = new Intent(context, DdqActivity.class);
        } else if ("page/nine".equals(link)) {
            intent = new Intent(context, NineNieActivity.class);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiClient.baseUrl(context) + link));
        }
        context.startActivity(intent);
    }

    /**
     * Opens the goods' page and keeps the goods in the footprints.
     */
    public static void openGoods(Context context, GoodsNormalBean goods) {
        new BrowseRecordHelper().addRecord(goods);
        open(context, "page/goods?id=" + goods.getId());
    }
}
