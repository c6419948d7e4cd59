/*
 * Exercises DataRequest's send methods against an in-process HTTP server. The server answers 200
 * with the request method and body, or 404 with a JSON message for /missing. The call helper makes
 * a DataRequest, optionally gives it a callback that records ok or failed text, and runs the send.
 * It then idles the main looper until a result arrives, because the callbacks are delivered there.
 * logged lets tests assert that request bodies stay out of the log.
 */
package com.GarveTia.GarveTia.utils.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The server calls, against a local server that echoes the method and body. */
@RunWith(RobolectricTestRunner.class)
public class DataRequestTest {

    private final HttpServer server = echoServer();
    /**
     * Port 0 at creation lets the system pick a free port, which is read back here for the URL.
     */
    private final String url = "http://127.0.0.1:" + server.getAddress().getPort();

    private static HttpServer echoServer() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                // The request body is read in full before any answer is sent.
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                byte[] answer = exchange.getRequestURI().getPath().equals("/missing")
                        ? "{\"message\":\"missing\"}".getBytes() : (exchange.getRequestMethod() + " " + body).getBytes();
                // The declared content length is the answer's byte count.
                exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            });
            server.start();
            return server;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @After
    public void stop() {
        // Stopping with no delay frees the port after each test.
        server.stop(0);
    }

    /** Sends through a fresh DataRequest and gives "ok: ..." or "failed: ...", or null when nothing came. */
    private static String call(boolean withCallback, Consumer<DataRequest> send) throws InterruptedException {
        // A one-element array lets the anonymous callback store the result.
        String[] result = new String[1];
        DataRequest request = new DataRequest();
        if (withCallback) {
            request.setCallback(new ResultCallback() {
                public void onSuccess(String json) { result[0] = "ok: " + json; }
                public void onFailure(String message) { result[0] = "failed: " + message; }
            });
        }
        send.accept(request);
        // 30 rounds of 100 ms; null after that means no callback fired.
        for (int i = 0; i < 30 && result[0] == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    /** Whether a request body reached the device log. */
    private static boolean logged(String body) {
        // String.valueOf turns a null message into the text null, so it cannot throw here.
        return ShadowLog.getLogs().stream().anyMatch(log -> String.valueOf(log.msg).contains(body));
    }

    @Test
    public void sendRequestGetsOrUsesTheSetMethodAndBody() throws Exception {
        // With no method set, sendRequest does a GET with an empty body.
        assertEquals("ok: GET ", call(true, r -> r.sendRequest(url + "/matches")));
        assertEquals("ok: PUT {\"a\":1}", call(true, r -> {
            r.setMethod(Request.Method.PUT);
            try {
                r.setJsonBody(new JSONObject("{\"a\":1}"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            r.sendRequest(url + "/answer");
        }));
        // The JSON body reached the server but not the log.
        assertFalse(logged("{\"a\":1}"));
    }

    @Test
    public void taggedRequestIsSentAndCancelledByItsTag() throws Exception {
        assertEquals("ok: GET ", call(true, r -> r.sendTaggedRequest(url + "/a", "feed")));
        assertEquals(null, call(true, r -> {
            r.sendTaggedRequest(url + "/b", "feed");
            // Cancelling by tag right after queueing stops the callback, so the result stays null.
            DataRequest.cancelRequests("feed");
        }));
    }

    @Test
    public void putPostAndDelete() throws Exception {
        assertEquals("ok: PUT ", call(true, r -> r.putString(url + "/p")));
        assertEquals("ok: POST raw body", call(true, r -> r.postBody(url + "/p", "raw body")));
        assertFalse(logged("raw body"));
        // A null body is sent as an empty one.
        assertEquals("ok: POST ", call(true, r -> r.postBody(url + "/p", null)));
        assertEquals("ok: DELETE ", call(true, r -> r.deleteString(url + "/p")));
    }

    @Test
    public void errorsGiveTheServerBodyOrAnErrorJson() throws Exception {
        assertEquals("failed: {\"message\":\"missing\"}", call(true, r -> r.sendRequest(url + "/missing")));
        assertEquals("failed: {\"message\":\"missing\"}", call(true, r -> r.sendTaggedRequest(url + "/missing", "t")));
        String closed = "http://127.0.0.1:1/matches";
        // Nothing listens on port 1, so Volley's connection error is wrapped as error JSON, with
        // errorCode Error and the exception text as its message.
        assertTrue(call(true, r -> r.sendRequest(closed)).startsWith("failed: {\"errorCode\":\"Error\",\"message\":\"com.android.volley.NoConnectionError"));
        // the string calls hand on Volley's message, which a server error lacks
        assertEquals("failed: null", call(true, r -> r.putString(url + "/missing")));
        assertEquals("failed: null", call(true, r -> r.postBody(url + "/missing", "x")));
        assertEquals("failed: null", call(true, r -> r.deleteString(url + "/missing")));
    }

    @Test
    public void callsWithoutCallbackDropTheirResult() throws Exception {
        // Without a callback, success and failure both pass silently and nothing is recorded.
        assertEquals(null, call(false, r -> r.putString(url + "/p")));
        assertEquals(null, call(false, r -> r.deleteString(url + "/missing")));
    }
}
