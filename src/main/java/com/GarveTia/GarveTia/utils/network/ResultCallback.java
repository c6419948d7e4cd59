/*
 * Receives a request's outcome: reply text on success, an error string on failure.
 */
package com.GarveTia.GarveTia.utils.network;

public interface ResultCallback {

	public void onSuccess(String json);

	public void onFailure(String message);
}
