/*
 * Volley string request that carries a caller-supplied string as its body; DataRequest.postBody
 * creates one with its own pair of listeners.
 */
package com.GarveTia.GarveTia.utils.network;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

/**
 * StringRequest that sends a fixed string as its body; null sends none.
 */
class BodyStringRequest extends StringRequest {
	final DataRequest owner;
	final String body;

	BodyStringRequest(DataRequest owner, int method, String url, Listener<String> successListener, ErrorListener errorListener, String body) {
		super(method, url, successListener, errorListener);
		this.owner = owner;
		this.body = body;
	}

	@Override
	public byte[] getBody() {
		Log.i("TAG", "body: " + (body == null ? 0 : body.length()) + " chars");
		// Null stays null, so no body is written; otherwise the string is encoded with the
		// platform default charset, since getBytes takes no argument.
		return body == null ? null : body.getBytes();
	}
}
