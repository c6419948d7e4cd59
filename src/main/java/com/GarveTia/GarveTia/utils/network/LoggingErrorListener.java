/*
 * Error listener for DataRequest.deleteString: it forwards the error message to the owner's
 * callback when one is set and logs the error at error level.
 */
package com.GarveTia.GarveTia.utils.network;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class LoggingErrorListener implements ErrorListener {
	final DataRequest owner;

	LoggingErrorListener(DataRequest owner) {
		this.owner = owner;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (owner.callback != null) {
			owner.callback.onFailure(error.getMessage());
		}
		Log.e("Error.Response", "E: " + error);
	}
}
