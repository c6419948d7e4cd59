package com.GarveTia.GarveTia.utils.helpers;

/**
 * Generic callback interface
 */
public interface ResultCallback<T> {

	/**
	 * Receives the produced value; nothing here rules out null.
	 */
	void onResult(T result);

}
