/*
 * Success listener for DataRequest.sendRequest that passes the reply text to the owner's callback,
 * which has to be set before delivery.
 */
package com.GarveTia.GarveTia.utils.network;

import com.android.volley.Response.Listener;

class StringSuccessListener implements Listener<String> {
	final DataRequest owner;

	StringSuccessListener(DataRequest owner) {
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
