package com.xi.adhandler.obj;

import android.app.Activity;

import com.xi.adhandler.AdAdapter;

import java.util.function.BiFunction;

/**
 * A registered network: its name and how to make its adapter. One prototype adapter (made with
 * null settings) answers the network's static questions and runs its onCreate once.
 */
public final class AdNetworkDef {
	private final int mId;
	private final String mSdkName;
	private final BiFunction<AdNetworkSettings, Activity, AdAdapter> mFactory;
	private AdAdapter mPrototype = null;

	public AdNetworkDef(int id, String sdkName, BiFunction<AdNetworkSettings, Activity, AdAdapter> factory) {
		mId = id;
		mSdkName = sdkName;
		mFactory = factory;
	}

	private synchronized AdAdapter getPrototype() {
		if (mPrototype == null) {
			mPrototype = mFactory.apply(null, null);
		}
		return mPrototype;
	}

	public boolean isSupportedNetworkType(int networkType) {
		return (getPrototype().getSupportedNetworkTypes() & networkType) != 0;
	}

	public String getSdkName() {
		return mSdkName;
	}

	public void initAdapter(Activity activity, AdNetworkSettings settings) {
		getPrototype().initAdapter(activity, settings);
	}

	public AdAdapter createAdapter(AdNetworkSettings settings, Activity activity) {
		return mFactory.apply(settings, activity);
	}

	@Override
	public String toString() {
		return mId + " " + mSdkName + " [" + AdAdapterWrapper.getNetworkTypeCode(getPrototype().getSupportedNetworkTypes())
				+ "] SDK " + getPrototype().getSdkVersion();
	}
}
