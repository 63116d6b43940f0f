/*
 * Stand-in for the AdColony SDK (com.adcolony.sdk.AdColonyAppOptions): keeps the options it is given.
 */
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
	private final Map<String, Object> mOptions = new HashMap<>();

	public AdColonyAppOptions setOption(String key, Object value) {
		mOptions.put(key, value);
		return this;
	}

	public Object getOption(String key) {
		return mOptions.get(key);
	}
}
