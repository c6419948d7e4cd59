/*
 * Success listener for DataRequest.deleteString: it logs the full response text at debug level,
 * then forwards it to the owner's callback only if one is set.
 */
package com.GarveTia.GarveTia.utils.network;

import android.util.Log;

import com.android.volley.Response.Listener;

class SafeSuccessListener implements Listener<String> {
	final DataRequest owner;

	SafeSuccessListener(DataRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(String response) {
		deliverResponse(response);
	}

	public void deliverResponse(String text) {
		Log.d("VolleyDataRequest", "SUCCESS: " + text);
		if (owner.callback != null) {
			owner.callback.onSuccess(text);
		}
	}
}
