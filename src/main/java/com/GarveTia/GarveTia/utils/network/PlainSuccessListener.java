/*
 * Success listener for DataRequest.sendTaggedRequest; it forwards the response text to the owner's
 * callback, which must be set before the reply arrives.
 */
package com.GarveTia.GarveTia.utils.network;

import com.android.volley.Response.Listener;

class PlainSuccessListener implements Listener<String> {
	final DataRequest owner;

	PlainSuccessListener(DataRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(String response) {
		deliverResponse(response);
	}

	public void deliverResponse(String text) {

		owner.callback.onSuccess(text);
	}
}
