package com.galvora.shoppingguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvora.shoppingguide.network.ApiClient;
import com.galvora.shoppingguide.server.GoodsApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

import java.io.InputStream;
import java.net.URL;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in goods API server on a free loopback port and points the app at it.
 */
public abstract class ServerTestBase {

    protected GoodsApiServer server;
    protected int port;

    @Before
    public void startServer() {
        server = new GoodsApiServer(0);
        port = server.start();
        System.setProperty(ApiClient.BASE_PROPERTY, "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(ApiClient.BASE_PROPERTY);
    }

    /** Stops the server; restartServer brings it back on the same port. */
    protected void stopServerNow() {
        server.stop();
    }

    protected void restartServer() {
        server = new GoodsApiServer(port);
        server.start();
    }

    /** Asks the stand-in server directly, to compare with what the app shows. */
    protected JSONObject api(String query) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + port + "/" + query).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's item at the adapter position, laid out. */
    protected static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Intent nextIntent(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }
}
