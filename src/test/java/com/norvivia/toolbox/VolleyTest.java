/*
 * Starts a loopback HTTP server that answers "/page" with a fixed body, builds a queue with
 * Volley.newRequestQueue on the Robolectric application, and fetches that page through a
 * StringRequest. The result can arrive on another thread or be posted to the main looper. The loop
 * therefore idles the Robolectric main looper and sleeps briefly until a result appears or ten
 * seconds pass. The finally block stops both the queue and the server even when the assertion
 * fails.
 */
package com.norvivia.toolbox;

import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VolleyTest {

    @Test
    public void newRequestQueueIsStartedAndFetchesAPage() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress when the URL
        // is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page", exchange -> {
            byte[] body = "hello theme".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        RequestQueue queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        try {
            AtomicReference<Object> result = new AtomicReference<>();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page";
            // Both the success and the error listener store into the same reference, so an error
            // also ends the wait. The assertion then fails because the stored object is not the
            // expected string.
            queue.add(new StringRequest(Request.Method.GET, url, result::set, result::set));
            long deadline = System.currentTimeMillis() + 10000;
            // The deadline keeps a missing response from hanging the run; after ten seconds the
            // null result fails the assertion below.
            while (result.get() == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertEquals("hello theme", result.get());
        } finally {
            queue.stop();
            server.stop(0);
        }
    }
}
