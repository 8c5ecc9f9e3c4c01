package com.galvora.shoppingguide;

import android.os.Looper;

import com.galvora.shoppingguide.network.ApiClient;
import com.galvora.shoppingguide.server.GoodsApiServer;

import org.junit.After;
import org.junit.Before;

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
