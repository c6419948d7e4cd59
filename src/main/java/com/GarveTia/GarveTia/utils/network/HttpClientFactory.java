/*
 * Builds an Apache HttpClient configured for redirects, HTTP/1.1, pooled connections, a retry
 * handler and a fresh cookie store. One params object feeds both the connection manager and the
 * client, and http on port 80 and https on port 443 are registered in a scheme registry. Any
 * exception during the build returns null instead of a client.
 */
package com.GarveTia.GarveTia.utils.network;

import android.util.Log;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public final class HttpClientFactory {

	public static HttpClient createHttpClient() {

		try {
			final HttpParams params = new BasicHttpParams();
			HttpClientParams.setRedirecting(params, true);
			// Five seconds to establish a connection, and ten seconds of socket inactivity before
			// a read fails.
			HttpConnectionParams.setConnectionTimeout(params, 5000);
			HttpConnectionParams.setSoTimeout(params, 10000);
			// At most 15 pooled connections in total, and RouteConnectionLimit caps each route at
			// 5.
			ConnManagerParams.setMaxTotalConnections(params, 15);
			ConnManagerParams.setMaxConnectionsPerRoute(params, new RouteConnectionLimit());
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);

			SchemeRegistry schemeRegistry = new SchemeRegistry();
			schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

			SSLSocketFactory ssf = null;

			try {
				SSLContext ctx = SSLContext.getInstance("TLS");
				// default trust managers validate the server certificate chain
				ctx.init(null, null, null);
				ssf = new TlsSocketFactory(ctx);

				ssf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			} catch (Exception e) {
				Log.e("TAG", e.getMessage(), e);
				ssf = null;
			}

			// Reached when building the TLS context or TlsSocketFactory threw; it falls back to
			// the library's default SSL socket factory with the same hostname verifier.
			if (ssf == null) {
				ssf = SSLSocketFactory.getSocketFactory();
				ssf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
			}

			schemeRegistry.register(new Scheme("https", ssf, 443));

			ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params, schemeRegistry);

			final DefaultHttpClient httpClient = new DefaultHttpClient(cm, params);

			// Sends request bodies without first waiting for a 100-continue reply.
			HttpProtocolParams.setUseExpectContinue(httpClient.getParams(), false);

			httpClient.setHttpRequestRetryHandler(new ClientRetryHandler());

			httpClient.setCookieStore(new BasicCookieStore());
			return httpClient;
		} catch (Exception e) {
			return null;
		}

	}
}
