package com.galvora.shoppingguide.util.picload;

import android.text.TextUtils;

import com.galvora.shoppingguide.ShoppingGuideApp;
import com.galvora.shoppingguide.network.ApiClient;

/**
 * Builds a picture address: a path without a scheme is resolved against the server's base
 * address, and the size code asks for a width (40001 a goods picture, 40003 a banner).
 */
public class PicUrlBuilder {

    public static String build(String url, int sizeCode) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (!url.contains("://")) {
            url = ApiClient.baseUrl(ShoppingGuideApp.getContext()) + url;
        }
        int width = sizeCode == 40001 ? 300 : sizeCode == 40003 ? 720 : 0;
        return width == 0 ? url : url + (url.contains("?") ? "&" : "?") + "w=" + width;
    }
}
