/*
 * Error listener for DataRequest.postBody: it passes the error message to the owner's callback
 * without a null check, so postBody callers must set one first.
 */
package com.GarveTia.GarveTia.utils.network;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class DirectErrorListener implements ErrorListener {
	final DataRequest owner;

	DirectErrorListener(DataRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		owner.callback.onFailure(error.getMessage());
		Log.d("Error.Response", "E: " + error);
	}
}
