/*
 * Allows five connections per route, whatever the route, for HttpClientFactory's connection pool.
 */
package com.GarveTia.GarveTia.utils.network;

import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.routing.HttpRoute;

final class RouteConnectionLimit implements ConnPerRoute {
	@Override
	public int getMaxForRoute(HttpRoute route) {
		return 5;
	}
}
