/*
 * Error listener for DataRequest.sendTaggedRequest; it builds the same failure string as
 * NetworkErrorListener.
 */
package com.GarveTia.GarveTia.utils.network;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

class ParsedErrorListener implements ErrorListener {
	final DataRequest owner;

	ParsedErrorListener(DataRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		String json = null;
		try {
			Log.e("VolleyDataRequest", "ERROR: " + error);
			// If the server answered, its body decoded as UTF-8 goes to onFailure; otherwise
			// error.toString() is embedded in an errorCode/message object.
			if (error.networkResponse != null)
				json = new String(error.networkResponse.data, "utf-8");
			else
				json = "{\"errorCode\":\"Error\",\"message\":\"" + error.toString() + "\"}";
			Log.e("VolleyDataRequest", "Response body: " + json);
			// An exception here, such as one from an unset callback, is caught below and only
			// printed.
			owner.callback.onFailure(json);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
