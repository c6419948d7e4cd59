/*
 * Volley error listener used by DataRequest.putString: it forwards the error's message to the
 * owner's callback when one is set, then logs the error.
 */
package com.GarveTia.GarveTia.utils.network;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class CallbackErrorListener implements ErrorListener {
	final DataRequest owner;

	CallbackErrorListener(DataRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (owner.callback != null) {
			owner.callback.onFailure(error.getMessage());
		}
		Log.d("Error.Response", "E: " + error);
	}
}
