package com.galvora.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * The application. It hands its context to the helpers that are created without one
 * (BrowseRecordHelper, PicUrlBuilder).
 */
public class ShoppingGuideApp extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
