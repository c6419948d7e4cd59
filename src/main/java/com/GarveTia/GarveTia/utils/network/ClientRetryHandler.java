/*
 * Decides whether Apache HttpClient repeats a failed request: only for NoHttpResponseException or
 * ClientProtocolException, and only while fewer than five executions have run.
 */
package com.GarveTia.GarveTia.utils.network;

import java.io.IOException;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

final class ClientRetryHandler implements HttpRequestRetryHandler {

	@Override
	public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
		boolean result = false;

		// An executionCount of 4 allows another try; at 5 every exception is refused.
		if (executionCount < 5) {
			if (exception instanceof NoHttpResponseException)
				result = true;
			else if (exception instanceof ClientProtocolException)
				result = true;
		}
		return result;
	}
}
