/*
 * Volley request that sends an optional JSON object as its body and returns the reply as an
 * unparsed string, with a priority that can be changed from the default NORMAL. DataRequest's send
 * methods create it with their listeners and, for tagged sends, lower the priority before queuing.
 */
package com.GarveTia.GarveTia.utils.network;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request.Priority;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class PriorityJsonRequest extends JsonRequest<String> {

	final DataRequest owner;
	private Priority priority = Priority.NORMAL;

	public PriorityJsonRequest(DataRequest owner, int method, String url, JSONObject jsonRequest, Listener<String> listener, ErrorListener errorListener) {
		// A null object means no body is sent.
		super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener, errorListener);
		this.owner = owner;
	}

	@Override
	public Priority getPriority() {
		return priority;
	}

	public void setPriority(Priority priority) {
		this.priority = priority;
	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		try {
			// Decodes using the charset from the response's Content-Type header, and returns the
			// text without JSON parsing, so callers get it verbatim.
			String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

			return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	public void deliverError(VolleyError error) {
		super.deliverError(error);
	}

	@Override
	protected VolleyError parseNetworkError(VolleyError volleyError) {
		return super.parseNetworkError(volleyError);
	}
}
