/*
 * Checks ClientRetryHandler.retryRequest. A missing response or a protocol error is retried while
 * the execution count is at most 4, and a plain IOException is not. The null context shows the
 * decision does not read it.
 */
package com.GarveTia.GarveTia.utils.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.ClientProtocolException;
import org.junit.Test;

/** Which failures the HTTP client retries. */
public class ClientRetryHandlerTest {

    private final ClientRetryHandler handler = new ClientRetryHandler();

    @Test
    public void retriesAMissingResponseOrProtocolErrorUpTo4Times() {
        assertTrue(handler.retryRequest(new NoHttpResponseException("none"), 4, null));
        assertTrue(handler.retryRequest(new ClientProtocolException("bad"), 1, null));
        // A count of 5 is past the limit.
        assertFalse(handler.retryRequest(new NoHttpResponseException("none"), 5, null));
        assertFalse(handler.retryRequest(new IOException("reset"), 1, null));
    }
}
