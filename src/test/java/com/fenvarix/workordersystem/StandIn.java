package com.fenvarix.workordersystem;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import server.WorkOrderServer;

/**
 * Test helper: one stand-in server per Robolectric sandbox, set as the app's "server" before the
 * app first reads it; a user signed in as LoginPresenter stores one; what the stand-in answers;
 * waiting for the answers.
 */
public final class StandIn {

    /**
     * This runs once per class load, so the "server" property is set before the app first reads
     * it.
     */
    public static final WorkOrderServer SERVER = start();

    private static WorkOrderServer start() {
        try {
            // Port 0 lets the system choose a free port.
            WorkOrderServer server = new WorkOrderServer(0);
            System.setProperty("server", server.url());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Seed data again; with an id, that user is signed in ("1" Jane Doe, "2" the Worker). */
    public static void reset(String userId) {
        SERVER.reset();
        // With null, only the data is reseeded. Any stored preferences stay as they were.
        if (userId != null) {
            // commit writes synchronously, so the next activity built already sees this user.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("client_id", userId)
                    .putString("client_name", userId.equals("1") ? "Jane Doe" : "Walt Worker")
                    .putString("client_type", userId.equals("1") ? "Manager" : "Worker")
                    .commit();
        }
    }

    /** The order as the stand-in's list now answers it, or null. */
    public static JsonObject order(String id) throws IOException {
        HttpURLConnection post = (HttpURLConnection) new URL(SERVER.url() + "Wsworkorder/work_order_details").openConnection();
        post.setDoOutput(true);
        // This is the list as user 1 sees it, newest first and unfiltered, so every order is in
        // it.
        post.getOutputStream().write("id=1&sort_id=1".getBytes());
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(post.getInputStream())).getAsJsonObject();
        for (JsonElement order : answer.getAsJsonArray("work_order")) {
            if (order.getAsJsonObject().get("id").getAsString().equals(id)) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    /** Runs the main looper until done holds, while the requests run on their own threads. */
    public static void await(Callable<Boolean> done) {
        try {
            // 500 rounds with a 10 ms sleep give about five seconds before the test fails.
            for (int i = 0; i < 500; i++) {
                // Idling runs the callbacks that request threads have posted to the main thread.
                shadowOf(Looper.getMainLooper()).idle();
                if (done.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // An exception thrown by done or by the sleep fails the test rather than escaping as
            // unchecked.
            throw new AssertionError(e);
        }
        fail("timed out");
    }
}
