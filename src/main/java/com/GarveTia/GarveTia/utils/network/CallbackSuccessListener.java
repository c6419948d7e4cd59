/*
 * Success listener for DataRequest.putString that hands the response text to the owner's callback,
 * and does nothing when no callback is set.
 */
package com.GarveTia.GarveTia.utils.network;

import com.android.volley.Response.Listener;

class CallbackSuccessListener implements Listener<String> {
	final DataRequest owner;

	CallbackSuccessListener(DataRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(String response) {
		deliverResponse(response);
	}

	public void deliverResponse(String text) {
		if (owner.callback != null) {
			owner.callback.onSuccess(text);
		}
	}
}
