package com.eltarix.quitcrack;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.google.gson.JsonArray;

import io.base.xmvp.view.base.ConstantUrl;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Shared test helper: the backend stand-in, started once per JVM on 127.0.0.1 (any free port), and the main-looper
 * wait. Call {@link #start()} before anything touches ConstantUrl (e.g. in @Before): it sets quitcrack.server.
 */
public final class TestBackend {
    private static final String SETTING = "quitcrack.server";
    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the stand-in if this JVM has none yet; returns its address. */
    public static synchronized String start() {
        // Only the first call in a JVM starts a server; port 0 lets the system pick a free one.
        if (System.getProperty(SETTING) == null) {
            try {
                server = BackendServer.start("127.0.0.1", 0);
                System.setProperty(SETTING, server.url());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        String url = System.getProperty(SETTING);
        // Touching ConstantUrl here loads it if needed; a different URL means it was loaded under
        // an earlier setting.
        if (!ConstantUrl.URL.equals(url)) {
            throw new IllegalStateException("ConstantUrl was loaded before TestBackend.start()");
        }
        return url;
    }

    /** The stand-in's kept list of that name (started by this class in this sandbox). */
    public static JsonArray kept(String list) {
        return server.list(list);
    }

    /** Idles the main looper until done holds, failing after ms milliseconds. */
    public static void idleUntil(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        // The condition is checked before each idle, so one already true returns at once; the
        // short sleep lets background threads deliver their results.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + ms + " ms");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
