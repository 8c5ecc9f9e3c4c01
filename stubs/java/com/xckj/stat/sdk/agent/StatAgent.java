/*
 * Stand-in for the page/event statistics SDK (com.xckj.stat.sdk), written for this app:
 * it only logs each call.
 */
package com.xckj.stat.sdk.agent;

import android.content.Context;
import android.util.Log;

/**
 * Page and event statistics; every call is written to the log under the tag "StatAgent".
 */
public final class StatAgent {

    private static final String TAG = "StatAgent";

    private StatAgent() {
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "onEvent id=" + eventId + " label=" + label);
    }

    public static void onPageStart(String pageName) {
        Log.d(TAG, "onPageStart " + pageName);
    }

    public static void onPageEnd() {
        Log.d(TAG, "onPageEnd");
    }
}
