/*
 * Builds a table from network id to AdNetworkDef once, when the class is loaded. A network enters
 * the table only if its SDK class can be found. Lookups then read that table: getNetworkDef gives
 * null for an id with no entry, getNetworkName falls back to the id as text, and dumpNetworks logs
 * each entry.
 */
package com.xi.adhandler.obj;

import android.app.Activity;
import android.util.SparseArray;

import com.xi.adhandler.AdAdapter;
import com.xi.adhandler.adapters.UnityAdsAdapter;
import com.xi.adhandler.adapters.VungleAdapter;
import com.xi.adhandler.adapters.XimadAdapter;
import com.xi.adhandler.adapters.YandexAdapter;
import com.xi.adhandler.adapters.YouAppiAdapter;
import com.xi.adhandler.adnetwork.AdNetwork;
import com.xi.adhandler.util.XILog;

import java.util.function.BiFunction;

/**
 * Network ids to their adapters. A network is registered only when its SDK is in the app.
 */
public final class AdSdkRegistry {
	public static final String TAG = "AdSdkRegistry";

	/**
	 * Only the static block writes to this table. SparseArray is not thread-safe, so after class
	 * initialization the table must only be read.
	 */
	private static final SparseArray<AdNetworkDef> sNetworks = new SparseArray<>();

	static {
		// These three ids share the Ximad adapter class and its SDK check, and differ only in the
		// name shown.
		register(AdNetwork.XIMAD_CODE, XimadAdapter.SDK_NAME, XimadAdapter.SDK_CLASS_NAME, XimadAdapter::new);
		register(AdNetwork.XIMAD_OPENRTB_CODE, XimadAdapter.OPENRTB_SDK_NAME, XimadAdapter.SDK_CLASS_NAME, XimadAdapter::new);
		register(AdNetwork.CROSSPROMO_CODE, XimadAdapter.CROSSPROMO_SDK_NAME, XimadAdapter.SDK_CLASS_NAME, XimadAdapter::new);
		register(AdNetwork.UNITY_ADS_CODE, UnityAdsAdapter.SDK_NAME, UnityAdsAdapter.SDK_CLASS_NAME, UnityAdsAdapter::new);
		register(AdNetwork.VUNGLE_CODE, VungleAdapter.SDK_NAME, VungleAdapter.SDK_CLASS_NAME, VungleAdapter::new);
		register(AdNetwork.YANDEX_CODE, YandexAdapter.SDK_NAME, YandexAdapter.SDK_CLASS_NAME, YandexAdapter::new);
		register(AdNetwork.YOUAPPI_CODE, YouAppiAdapter.SDK_NAME, YouAppiAdapter.SDK_CLASS_NAME, YouAppiAdapter::new);
	}

	private static void register(int id, String sdkName, String sdkClassName,
			BiFunction<AdNetworkSettings, Activity, AdAdapter> factory) {
		try {
			// Passing false finds the class without initializing it, so the check runs none of the
			// SDK's static code. A missing or broken class skips registration and is only logged.
			Class.forName(sdkClassName, false, AdSdkRegistry.class.getClassLoader());
			sNetworks.put(id, new AdNetworkDef(id, sdkName, factory));
		} catch (ClassNotFoundException | LinkageError e) {
			XILog.i(TAG, sdkName + " SDK is not in the app: " + sdkClassName);
		}
	}

	public static AdNetworkDef getNetworkDef(int id) {
		return sNetworks.get(id);
	}

	public static String getNetworkName(int id) {
		AdNetworkDef def = sNetworks.get(id);
		// An id with no entry gets its own digits as its name.
		return def != null ? def.getSdkName() : String.valueOf(id);
	}

	public static void dumpNetworks() {
		for (int i = 0; i < sNetworks.size(); i++) {
			XILog.i(TAG, "Network " + sNetworks.valueAt(i));
		}
	}
}
