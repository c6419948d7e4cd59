/*
 * Configurable front end for sending HTTP calls through the app-wide Volley queue and reporting
 * results to one ResultCallback. Callers set the method, JSON body and callback first. sendRequest
 * and sendTaggedRequest read these when called and wrap them in a PriorityJsonRequest, while
 * putString, postBody and deleteString use fixed methods with string requests and their own
 * listener pairs. Every path passes this DataRequest to its listeners, which read its callback
 * field only when the response arrives, so replacing the callback before then changes who is told.
 */
package com.GarveTia.GarveTia.utils.network;

import android.content.Context;
import android.util.Log;

import com.GarveTia.GarveTia.main.AppController;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Request.Priority;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DataRequest {

	private Map<String, String> headers = new HashMap<String, String>();

	private int method = Request.Method.GET;

	/**
	 * Package-visible so the listeners can read it at delivery time; it stays null unless
	 * setCallback is called.
	 */
	ResultCallback callback;

	public DataRequest() {

	}

	public DataRequest(Context context) {

	}

	public void sendRequest(String url) {
		try {
			Log.i("VolleyDataRequest", "URL: " + url);
			Log.i("VolleyDataRequest", "Method: " + method + " == " + Request.Method.PUT);
			Log.i("VolleyDataRequest", "Jsoon: " + (jsonBody == null ? 0 : jsonBody.length()) + " fields");

			// Takes the method and body current at this moment; later setMethod or setJsonBody
			// calls affect only later sends.
			PriorityJsonRequest jsonObjReq = new PriorityJsonRequest(this, method, url, getJsonBody(), new StringSuccessListener(this),
					new NetworkErrorListener(this));

			// Volley retry policy with a 15 000 ms initial timeout and its default retry count and
			// backoff multiplier.
			jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			AppController.getInstance().addToRequestQueue(jsonObjReq);
		} catch (Exception ex) {
			String json = "{\"errorCode\":\"Error\",\"message\":\"" + ex.getMessage() + "\"}";
			callback.onFailure(json);
		}

	}

	public void sendTaggedRequest(String url, String tag) {
		try {
			Log.i("VolleyDataRequest", "URL: " + url);
			Log.i("VolleyDataRequest", "Method: " + method + " == " + Request.Method.PUT);
			Log.i("VolleyDataRequest", "Jsoon: " + (jsonBody == null ? 0 : jsonBody.length()) + " fields");

			PriorityJsonRequest jsonObjReq = new PriorityJsonRequest(this, method, url, getJsonBody(), new PlainSuccessListener(this),
					new ParsedErrorListener(this));

			jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(15 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			// Set before queuing, since the queue orders waiting requests by priority.
			jsonObjReq.setPriority(Priority.LOW);
			AppController.getInstance().addToRequestQueue(jsonObjReq, tag);
		} catch (Exception ex) {
			String json = "{\"errorCode\":\"Error\",\"message\":\"" + ex.getMessage() + "\"}";
			callback.onFailure(json);
		}

	}

	public void putString(String url) {
		Log.i("VolleyDataRequest", "URL: " + url);
		StringRequest stringRequest = new StringRequest(Request.Method.PUT, url, new CallbackSuccessListener(this), new CallbackErrorListener(this));
		AppController.getInstance().addToRequestQueue(stringRequest);
	}

	public void postBody(String url, String body) {
		Log.i("VolleyDataRequest", "URL: " + url);
		Log.i("VolleyDataRequest", "BODY: " + (body == null ? 0 : body.length()) + " chars");
		BodyStringRequest stringRequest = new BodyStringRequest(this, Request.Method.POST, url, new DirectSuccessListener(this), new DirectErrorListener(this), body);
		AppController.getInstance().addToRequestQueue(stringRequest);
	}

	public void deleteString(String url) {
		Log.i("VolleyDataRequest", "URL: " + url);
		StringRequest stringRequest = new StringRequest(Request.Method.DELETE, url, new SafeSuccessListener(this), new LoggingErrorListener(this));
		AppController.getInstance().addToRequestQueue(stringRequest);
	}

	/**
	 * The tag is the one given to sendTaggedRequest.
	 */
	public static void cancelRequests(String tag) {
		AppController.getInstance().cancelPendingRequests(tag);
	}

	private JSONObject jsonBody;

	public JSONObject getJsonBody() {
		return jsonBody;
	}

	public void setJsonBody(JSONObject jsonBody) {
		this.jsonBody = jsonBody;
	}

	public void setMethod(int method) {
		this.method = method;
	}

	public void setCallback(ResultCallback callback) {
		this.callback = callback;
	}
}
