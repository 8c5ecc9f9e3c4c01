package com.galvora.shoppingguide.util.log;

import android.util.Log;

/**
 * Debug log of the page statistics and fragment life cycle.
 */
public class StatLogger {

    private static final String TAG = "StatLogger";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
