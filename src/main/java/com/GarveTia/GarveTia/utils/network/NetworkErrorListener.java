/*
 * Error listener for DataRequest.sendRequest that turns a Volley error into a string for the
 * owner's callback.
 */
package com.GarveTia.GarveTia.utils.network;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

class NetworkErrorListener implements ErrorListener {
	final DataRequest owner;

	NetworkErrorListener(DataRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		String json = null;
		try {
			Log.e("VolleyDataRequest", "ERROR: " + error);
			// A server reply's body is passed on unchanged as UTF-8 text; without a reply, the
			// error's text is wrapped in an errorCode/message JSON string.
			if (error.networkResponse != null)
				json = new String(error.networkResponse.data, "utf-8");
			else
				json = "{\"errorCode\":\"Error\",\"message\":\"" + error.toString() + "\"}";
			Log.e("VolleyDataRequest", "Response body: " + json);
			owner.callback.onFailure(json);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
