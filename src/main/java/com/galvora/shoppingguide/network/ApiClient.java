/*
 * Sends GET requests to the goods API and maps the answers to beans. get builds the address from
 * baseUrl and reads it on a pool thread. It then judges the JSON code and posts onSuccess or
 * onFailure to the main looper. toList and toBean copy JSON values into bean fields of the same
 * name.
 */
package com.galvora.shoppingguide.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app703059.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * GET requests to the goods API server, run off the main thread; each answer is posted back to
 * the main looper. The base address is the string resource api_base_url, or the system property
 * shoppingguide.api.base, which tests and runs set to the loopback server. An answer that comes
 * after its activity is destroyed is dropped.
 */
public class ApiClient {

    public static final String BASE_PROPERTY = "shoppingguide.api.base";

    /**
     * A cached pool starts threads as needed and reuses idle ones, so requests run in parallel
     * without a fixed limit.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface Callback {
        void onSuccess(JSONObject result);

        void onFailure(String message);
    }

    public static String baseUrl(Context context) {
        // The property, when set, wins over the resource; the resource string is still read on
        // every call, since it is the default argument.
        return System.getProperty(BASE_PROPERTY, context.getString(R.string.api_base_url));
    }

    /**
     * path is relative to the base address, e.g. "api/goods?cid=1&page=2". An answer whose code is
     * not 0 counts as a failure.
     */
    public static void get(final Context context, String path, final Callback callback) {
        final String url = baseUrl(context) + path;
        // Created on the calling thread but bound to the main looper, so the callback runs on the
        // main thread whichever thread called get.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject result = null;
                String error;
                try {
                    result = new JSONObject(read(url));
                    // A missing code reads as -1 and counts as a failure. The message is msg if
                    // present, else "code " followed by the raw code: {"code":3} gives "code 3".
                    error = result.optInt("code", -1) == 0 ? null : result.optString("msg", "code " + result.opt("code"));
                } catch (IOException | JSONException e) {
                    // Network and parse errors reach onFailure as the exception's text, with no
                    // result.
                    error = e.toString();
                }
                final JSONObject answer = result;
                final String message = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only an Activity context is checked; with any other context the callback
                        // always runs.
                        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                            // 页面已关闭
                            return;
                        }
                        if (message == null) {
                            callback.onSuccess(answer);
                        } else {
                            callback.onFailure(message);
                        }
                    }
                });
            }
        });
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The connect timeout is 5 s and the read timeout 10 s; running out of either throws an
        // IOException, which get reports as a failure.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        // getInputStream throws an IOException for an HTTP error status, so such an answer never
        // reaches JSON parsing.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Fills one bean per object of the array: each field takes the JSON value of the same name.
     */
    public static <T> List<T> toList(JSONArray array, Class<T> type) {
        List<T> list = new ArrayList<>();
        // A null array gives an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(toBean(array.optJSONObject(i), type));
        }
        return list;
    }

    public static <T> T toBean(JSONObject json, Class<T> type) {
        try {
            // The type needs a no-argument constructor; without one, the error ends up as the
            // IllegalArgumentException below.
            T bean = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getDeclaredFields()) {
                String name = field.getName();
                // Static fields and fields whose key is absent from the JSON are skipped, keeping
                // the values the constructor gave them.
                if (Modifier.isStatic(field.getModifiers()) || !json.has(name)) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> fieldType = field.getType();
                if (fieldType == int.class) {
                    // optInt, optLong and optDouble coerce a numeric string. They return 0, or NaN
                    // for optDouble, when the value can't be read as a number.
                    field.setInt(bean, json.optInt(name));
                } else if (fieldType == long.class) {
                    field.setLong(bean, json.optLong(name));
                } else if (fieldType == double.class) {
                    field.setDouble(bean, json.optDouble(name));
                } else {
                    // Every field that is not int, long or double is given a String, so such
                    // fields must be of type String.
                    field.set(bean, json.optString(name));
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }
}
