/*
 * Success listener for DataRequest.postBody that hands the response text straight to the owner's
 * callback, which must be set beforehand.
 */
package com.GarveTia.GarveTia.utils.network;

import com.android.volley.Response.Listener;

class DirectSuccessListener implements Listener<String> {
	final DataRequest owner;

	DirectSuccessListener(DataRequest owner) {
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
