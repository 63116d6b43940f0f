/*
 * Connects the Flurry analytics and ads SDK to the SdkBridge machinery. It reads a version from
 * FlurryAgent, maps name strings to Flurry classes or to its own listener proxies, and builds a
 * table of named Handlers. Those handlers read or set properties on Flurry ad objects, convert
 * strings to Flurry enums and wrap listeners. Every name the bridge compares against or uses as a
 * key is rebuilt at run time by decodeString6 from the shared dataChars table. The four proxy
 * classes implement Flurry listener interfaces; on each event they hand themselves, their
 * BridgeCallback and the event's arguments to the owning bridge's sendToCallback, and only
 * afterwards forward to the wrapped listener when one exists.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Final subclass of SdkBridge. The constructor only forwards its arguments, so all Flurry-specific
 * behaviour lives in the overrides of resolveName, loadFallbackClass and createHandlerMap.
 */
public final class FlurryBridge extends SdkBridge {
	/**
	 * guardIndex and cursor start at 0 and 1. Each is rewritten as the other plus a small positive
	 * constant, reduced modulo 128, so both stay within 0 to 127. Their parity selects between
	 * branches in many methods here and in the handlers.
	 */
	private static int guardIndex;
	private static int cursor = 1;
	/**
	 * Character table behind every name decodeString6 produces; each caller reads its own slice of
	 * it by offset and length.
	 */
	private static char[] dataChars;
	/**
	 * Multiplied by the character position in decodeString6, so the same stored character yields a
	 * different result at each position of a slice.
	 */
	private static long xorKey;
	
	static {
		try {
			// 1037 chars need 2074 bytes, two per char, and asCharBuffer reads them in the
			// buffer's default big-endian order.
			char[] chars = new char[1037];
			ByteBuffer.wrap(new byte[2074]).asCharBuffer().get(chars, 0, 1037);
			dataChars = chars;
			xorKey = -7624726729040882935L;
		}
		catch (Throwable t) {
			// Any failure is rethrown unchanged through sneakyThrow. When the throwable is not an
			// Error, the JVM reports it as ExceptionInInitializerError, and the class then cannot
			// be used.
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Only forwards to SdkBridge; the bridge keeps no per-instance state of its own apart from
	 * what the proxies capture.
	 */
	public FlurryBridge(String name, IAgent agent) {
		super(name, agent);
	}

	/**
	 * Returns the first capture group of a pattern, matched against the Flurry release version, or
	 * null when there is no match. The pattern comes from table slice 0 to 12 (offset 0, length
	 * 13). matches() demands that the whole version string fit the pattern, not just a part of it.
	 */
	@Override
	public final String resolveName() {
		String class2Name = readSdkVersion();

		// The pattern is rebuilt and compiled on every call, because nothing caches it.
		Pattern pattern = Pattern.compile(decodeString6(0, '\u4366', 13).intern());
		Matcher matcher = pattern.matcher(class2Name);

		// The ternary gives 44 on a match and 24 otherwise, so this condition is just
		// matcher.matches().
		if ((matcher.matches() ? 44 : 24) != 24) {
			int idx = guardIndex + 109;
			cursor = idx % 128;
			// Both branches return the same group; the parity test only decides which counter
			// write happened.
			if ((idx % 2 != 0 ? 26 : 64) != 64) {
				return matcher.group(1);
			}
			return matcher.group(1);
		}
		int offset = guardIndex + 33;
		cursor = offset % 128;
		if (offset % 2 != 0) {
			return null;
		}
		return null;
	}

	/**
	 * Returns FlurryAgent.getReleaseVersion() unchanged; the counter writes around the call do not
	 * touch the result.
	 */
	private String readSdkVersion() {
		int i = cursor + 93;
		guardIndex = i % 128;
		String releaseVersion = FlurryAgent.getReleaseVersion();
		int adj = cursor + 1;
		guardIndex = adj % 128;
		return releaseVersion;
	}

	// Maps an obfuscated class name to the Flurry class or listener proxy it stands for.
	@Override
	final Class loadFallbackClass(String name) {
		// Switches on name.hashCode() and then confirms with equals against the decoded slice. A
		// different string that shares a hash therefore falls through to null instead of the wrong
		// class. A null name throws NullPointerException at hashCode.
		switch (name.hashCode()) {
		case -1857627431:
			if (name.equals(decodeString6(254, '\u6326', 14).intern())) {
				return FlurryAdBanner.class;
			}
			return null;
		case -1833880442:
			if (name.equals(decodeString6(538, '\0', 24).intern())) {
				// NativeAdListenerProxy, AgentListenerProxy, BannerListenerProxy and
				// InterstitialListenerProxy are this file's own wrappers. They are returned for
				// their names in place of the Flurry listener types.
				int idx = cursor + 53;
				guardIndex = idx % 128;
				return NativeAdListenerProxy.class;
			}
			return null;
		case -1693513332:
			if (name.equals(decodeString6(352, '\0', 19).intern())) {
				int idx = cursor + 81;
				guardIndex = idx % 128;
				if (idx % 2 != 0) {
					return null;
				}
				return FlurryAdNativeAsset.class;
			}
			return null;
		case -1513903164:
			if (name.equals(decodeString6(338, '\u311f', 14).intern())) {
				int idx = guardIndex + 47;
				cursor = idx % 128;
				return FlurryAdNative.class;
			}
			return null;
		case -1307213243:
			if (name.equals(decodeString6(45, '\0', 51).intern())) {
				return FlurryFullscreenTakeoverActivity.class;
			}
			return null;
		case -1050357608:
			if (name.equals(decodeString6(394, '\u3a9d', 22).intern())) {
				return FlurryAdNativeListener.class;
			}
			return null;
		case -460046995:
			if (name.equals(decodeString6(96, '\u8515', 21).intern())) {
				return FlurryBrowserActivity.class;
			}
			return null;
		case -87188927:
			if (name.equals(decodeString6(562, '\u2334', 21).intern())) {
				int idx = cursor + 35;
				guardIndex = idx % 128;
				return AgentListenerProxy.class;
			}
			return null;
		case 14548751:
			// A second name for FlurryFullscreenTakeoverActivity, as in the -1307213243 case.
			// FlurryBrowserActivity and FlurryTileAdActivity are likewise reachable through two
			// names each.
			if (name.equals(decodeString6(13, '\0', 32).intern())) {
				int idx = cursor + 63;
				guardIndex = idx % 128;
				return FlurryFullscreenTakeoverActivity.class;
			}
			return null;
		case 37709542:
			if (name.equals(decodeString6(371, '\ufe78', 23).intern())) {
				int idx = guardIndex + 79;
				cursor = idx % 128;
				return FlurryAdNativeAssetType.class;
			}
			return null;
		case 87195291:
			if (name.equals(decodeString6(484, '\u2fe8', 24).intern())) {
				int idx = guardIndex + 65;
				cursor = idx % 128;
				return BannerListenerProxy.class;
			}
			return null;
		case 521920656:
			if (name.equals(decodeString6(228, '\0', 16).intern())) {
				return FlurryAdSettings.class;
			}
			return null;
		case 551798639:
			if (name.equals(decodeString6(448, '\0', 19).intern())) {
				return FlurryAgentListener.class;
			}
			return null;
		case 735472027:
			if (name.equals(decodeString6(416, '\0', 11).intern())) {
				return FlurryAgent.class;
			}
			return null;
		case 870718125:
			if (name.equals(decodeString6(268, '\uc9af', 22).intern())) {
				int idx = guardIndex + 85;
				cursor = idx % 128;
				return FlurryAdBannerListener.class;
			}
			return null;
		case 909025271:
			if (name.equals(decodeString6(117, '\uc662', 40).intern())) {
				return FlurryBrowserActivity.class;
			}
			return null;
		case 1201456731:
			if (name.equals(decodeString6(508, '\0', 30).intern())) {
				return InterstitialListenerProxy.class;
			}
			return null;
		case 1213505482:
			if (name.equals(decodeString6(157, '\u4858', 20).intern())) {
				return FlurryTileAdActivity.class;
			}
			return null;
		case 1321485038:
			if (name.equals(decodeString6(216, '\0', 12).intern())) {
				return FlurryAdSize.class;
			}
			return null;
		case 1639770386:
			if (name.equals(decodeString6(244, '\u5a14', 10).intern())) {
				return AdCreative.class;
			}
			return null;
		case 1676086208:
			if (name.equals(decodeString6(427, '\0', 21).intern())) {
				int idx = cursor + 7;
				guardIndex = idx % 128;
				return FlurryInstallReceiver.class;
			}
			return null;
		case 1750830317:
			if (name.equals(decodeString6(310, '\0', 28).intern())) {
				return FlurryAdInterstitialListener.class;
			}
			return null;
		case 1811858432:
			if (name.equals(decodeString6(177, '\ub745', 39).intern())) {
				return FlurryTileAdActivity.class;
			}
			return null;
		case 2054327577:
			if (name.equals(decodeString6(290, '\u1d02', 20).intern())) {
				return FlurryAdInterstitial.class;
			}
			return null;
		case 2100296341:
			if (name.equals(decodeString6(467, '\0', 17).intern())) {
				int idx = guardIndex + 101;
				cursor = idx % 128;
				if (idx % 2 == 0) {
					return null;
				}
				return FlurryAdErrorType.class;
			}
			return null;
		// An unknown hash yields null rather than an exception, so callers must handle a null
		// class.
		default:
			return null;
		}
	}

	/**
	 * Builds a fresh HashMap on every call, keyed by interned names from decodeString6. Each
	 * Handler reads its inputs by position from args and casts them. Callers must pass the
	 * expected types in order; a wrong type gives ClassCastException and too few elements give
	 * IndexOutOfBoundsException.
	 */
	@Override
	final Map<String, Handler> createHandlerMap() {
		Map<String, Handler> map = new HashMap<>();

		// Converts a size name to FlurryAdSize. The hash switch sets sizeIndex to 0, 1 or 2 only
		// when equals also agrees. The second switch then maps those indexes to BANNER_TOP,
		// BANNER_BOTTOM or FULLSCREEN. Any other string leaves -1 and yields null.
		map.put(decodeString6(583, '\0', 19).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				// A null size string throws NullPointerException at the hashCode call below.
				String adSize = (String) args.get(0);
				int sizeIndex = -1;

				switch (adSize.hashCode()) {
				case -1860931938:
					if (adSize.equals(decodeString6(989, '\u6350', 13).intern())) {
						int idx = guardIndex + 19;
						cursor = idx % 128;
						sizeIndex = 1;
					}
					break;
				case -545295966:
					if (adSize.equals(decodeString6(979, '\ue00a', 10).intern())) {
						int idx = cursor + 39;
						guardIndex = idx % 128;
						sizeIndex = 0;
					}
					break;
				case 595158971:
					if (adSize.equals(decodeString6(1002, '\0', 10).intern())) {
						int idx = cursor + 111;
						guardIndex = idx % 128;
						sizeIndex = 2;
					}
					break;
				}

				// Splitting lookup and mapping into two switches keeps the hash test and the enum
				// choice apart. A string that matches a hash but fails equals still ends at the
				// default branch.
				switch (sizeIndex) {
				case 0:
					return FlurryAdSize.BANNER_TOP;

				case 1:
					return FlurryAdSize.BANNER_BOTTOM;

				case 2:
					return FlurryAdSize.FULLSCREEN;

				default:
					return null;
				}
			}
		});

		// Returns the format string of the AdCreative at args[0]; the callback argument is not
		// used.
		map.put(decodeString6(602, '\u9bb6', 17).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				AdCreative adCreative = (AdCreative) args.get(0);

				int idx = cursor + 89;
				guardIndex = idx % 128;

				String format = adCreative.getFormat();
				int offset = cursor + 75;
				guardIndex = offset % 128;
				if (offset % 2 == 0) {
					return format;
				}
				try {
					int trap = 69 / 0;
					return format;
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
		});

		// Returns the ad space name of the FlurryAdBanner at args[0].
		map.put(decodeString6(619, '\u2825', 16).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdBanner adBanner = (FlurryAdBanner) args.get(0);

				int idx = guardIndex + 59;
				cursor = idx % 128;

				String adSpace = adBanner.getAdSpace();
				int offset = cursor + 95;
				guardIndex = offset % 128;

				return adSpace;
			}
		});

		// Installs args[1] as the listener of the banner at args[0] and returns null. The listener
		// may be a BannerListenerProxy made by the factory handler further down, which puts the
		// bridge between Flurry and the app's listener.
		map.put(decodeString6(635, '\0', 17).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdBanner adBanner = (FlurryAdBanner) args.get(0);
				FlurryAdBannerListener listener = (FlurryAdBannerListener) args.get(1);

				int idx = guardIndex + 53;
				cursor = idx % 128;
				if (idx % 2 != 0) {
					adBanner.setListener(listener);
				} else {
					adBanner.setListener(listener);
					try {
						int trap = 74 / 0;
					} catch (Throwable throwable) {
						throw throwable;
					}
				}
				return null;
			}
		});

		// Returns the ad space name of the FlurryAdInterstitial at args[0].
		map.put(decodeString6(652, '\0', 22).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdInterstitial adInterstitial = (FlurryAdInterstitial) args.get(0);

				int idx = cursor + 93;
				guardIndex = idx % 128;
				if (idx % 2 == 0) {
					return adInterstitial.getAdSpace();
				}
				String adSpace = adInterstitial.getAdSpace();
				try {
					int trap = ((Object[]) null).length;
					return adSpace;
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
		});

		// Installs args[1] as the listener of the interstitial at args[0]; returns null.
		map.put(decodeString6(674, '\0', 23).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdInterstitial adInterstitial = (FlurryAdInterstitial) args.get(0);
				FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) args.get(1);

				int idx = cursor + 35;
				guardIndex = idx % 128;
				if (idx % 2 == 0) {
					adInterstitial.setListener(listener);
				} else {
					adInterstitial.setListener(listener);
					try {
						int trap = ((Object[]) null).length;
					} catch (Throwable throwable) {
						throw throwable;
					}
				}

				int next = cursor + 121;
				guardIndex = next % 128;

				return null;
			}
		});

		// Returns the ad space name of the FlurryAdNative at args[0].
		map.put(decodeString6(697, '\0', 16).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdNative adNative = (FlurryAdNative) args.get(0);

				int idx = cursor + 43;
				guardIndex = idx % 128;

				String adSpace = adNative.getAdSpace();
				int offset = cursor + 73;
				guardIndex = offset % 128;
				if (offset % 2 == 0) {
					return adSpace;
				}
				try {
					((FlurryBridge) null).hashCode();
					return adSpace;
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
		});

		// Reports whether the native ad is a video ad; the boolean is autoboxed to Boolean because
		// handle returns Object.
		map.put(decodeString6(713, '\0', 13).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdNative adNative = (FlurryAdNative) args.get(0);

				int idx = guardIndex + 73;
				cursor = idx % 128;
				if (idx % 2 != 0) {
					return adNative.isVideoAd();
				}
				boolean videoAd = adNative.isVideoAd();
				try {
					int trap = 46 / 0;
					return videoAd;
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
		});

		// Installs args[1] as the listener of the native ad at args[0]; returns null.
		map.put(decodeString6(726, '\ud32b', 17).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdNative adNative = (FlurryAdNative) args.get(0);
				FlurryAdNativeListener listener = (FlurryAdNativeListener) args.get(1);

				int idx = guardIndex + 33;
				cursor = idx % 128;

				adNative.setListener(listener);
				int next = guardIndex + 77;
				cursor = next % 128;
				if (next % 2 == 0) {
					try {
						((FlurryBridge) null).hashCode();
						return null;
					} catch (Throwable throwable) {
						throw throwable;
					}
				}
				return null;
			}
		});

		// Returns the native ad's asset list as a raw List, with elements as getAssetList supplies
		// them.
		map.put(decodeString6(743, '\0', 18).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdNative adNative = (FlurryAdNative) args.get(0);

				int idx = cursor + 117;
				guardIndex = idx % 128;
				if (idx % 2 != 0) {
					List assetList = adNative.getAssetList();
					try {
						((FlurryBridge) null).hashCode();
						return assetList;
					} catch (Throwable throwable) {
						throw throwable;
					}
				}
				return adNative.getAssetList();
			}
		});

		// Returns the name of the FlurryAdNativeAsset at args[0].
		map.put(decodeString6(761, '\0', 18).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdNativeAsset asset = (FlurryAdNativeAsset) args.get(0);

				int idx = guardIndex + 25;
				cursor = idx % 128;
				if (idx % 2 == 0) {
					String name = asset.getName();
					try {
						int trap = ((Object[]) null).length;
					} catch (Throwable throwable) {
						throw throwable;
					}
					return name;
				}
				return asset.getName();
			}
		});

		// Returns the value string of the asset at args[0].
		map.put(decodeString6(779, '\u626b', 19).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdNativeAsset nativeAsset = (FlurryAdNativeAsset) args.get(0);

				int idx = guardIndex + 15;
				cursor = idx % 128;

				String value = nativeAsset.getValue();
				int next = guardIndex + 75;
				cursor = next % 128;

				return value;
			}
		});

		// Returns the asset's FlurryAdNativeAssetType.
		map.put(decodeString6(798, '\0', 18).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdNativeAsset nativeAsset = (FlurryAdNativeAsset) args.get(0);

				int idx = guardIndex + 119;
				cursor = idx % 128;

				FlurryAdNativeAssetType type = nativeAsset.getType();
				int next = guardIndex + 103;
				cursor = next % 128;
				if (next % 2 != 0) {
					return type;
				}
				try {
					int trap = 11 / 0;
					return type;
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
		});

		// Maps an asset type name to IMAGE (typeIndex 0) or TEXT (typeIndex 1). Any other string
		// returns null, and a null string throws at hashCode.
		map.put(decodeString6(816, '\0', 22).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				String assetType = (String) args.get(0);

				int idx = cursor + 13;
				guardIndex = idx % 128;

				int typeIndex = -1;
				switch (assetType.hashCode()) {
				case 2571565:
					if (assetType.equals(decodeString6(1017, '\0', 4).intern())) {
						int next = guardIndex + 71;
						cursor = next % 128;
						typeIndex = 1;
					}
					break;
				case 69775675:
					if (assetType.equals(decodeString6(1012, '\0', 5).intern())) {
						typeIndex = 0;
					}
					break;
				}

				switch (typeIndex) {
				case 0: {
					FlurryAdNativeAssetType image = FlurryAdNativeAssetType.IMAGE;
					int next = guardIndex + 79;
					cursor = next % 128;
					return image;
				}

				case 1:
					return FlurryAdNativeAssetType.TEXT;

				default:
					return null;
				}
			}
		});

		// Maps an error type name to FlurryAdErrorType through errorIndex: 0 gives CLICK, 1 FETCH
		// and 2 RENDER. Unmatched names return null.
		map.put(decodeString6(838, '\0', 18).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				String type = (String) args.get(0);

				int idx = guardIndex + 23;
				cursor = idx % 128;

				int errorIndex = -1;
				switch (type.hashCode()) {
				case -1881262698:
					if (type.equals(decodeString6(1031, '\0', 6).intern())) {
						errorIndex = 2;
					}
					break;
				case 64212328:
					if (type.equals(decodeString6(1021, '\0', 5).intern())) {
						int next = guardIndex + 73;
						cursor = next % 128;
						errorIndex = 0;
					}
					break;
				case 66784922:
					if (type.equals(decodeString6(1026, '\0', 5).intern())) {
						int next = cursor + 5;
						guardIndex = next % 128;
						errorIndex = 1;
					}
					break;
				}

				switch (errorIndex) {
				case 0:
					return FlurryAdErrorType.CLICK;

				case 1:
					return FlurryAdErrorType.FETCH;

				case 2:
					return FlurryAdErrorType.RENDER;

				default:
					return null;
				}
			}
		});

		// Factory that wraps args[0] and the callback of this handle call in a new
		// BannerListenerProxy. A null listener is accepted, because the proxy tests for null
		// before it forwards.
		map.put(decodeString6(856, '\0', 30).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdBannerListener listener = (FlurryAdBannerListener) args.get(0);

				BannerListenerProxy bannerListenerProxy = new BannerListenerProxy(listener, callback);

				int idx = guardIndex + 41;
				cursor = idx % 128;

				return bannerListenerProxy;
			}
		});

		// Same pattern as the banner factory, producing an InterstitialListenerProxy bound to this
		// call's callback.
		map.put(decodeString6(886, '\0', 36).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) args.get(0);

				InterstitialListenerProxy interstitialListenerProxy = new InterstitialListenerProxy(listener, callback);

				int idx = guardIndex + 125;
				cursor = idx % 128;

				return interstitialListenerProxy;
			}
		});

		// Same pattern for native ads, producing a NativeAdListenerProxy.
		map.put(decodeString6(922, '\u358f', 30).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAdNativeListener listener = (FlurryAdNativeListener) args.get(0);

				NativeAdListenerProxy nativeAdListenerProxy = new NativeAdListenerProxy(listener, callback);

				int idx = guardIndex + 93;
				cursor = idx % 128;
				if (idx % 2 != 0) {
					return nativeAdListenerProxy;
				}
				try {
					int trap = 5 / 0;
					return nativeAdListenerProxy;
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
		});

		// Same pattern for the agent listener, producing an AgentListenerProxy; this one only
		// reports session starts.
		map.put(decodeString6(952, '\u69c7', 27).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, BridgeCallback callback) {
				FlurryAgentListener listener = (FlurryAgentListener) args.get(0);

				AgentListenerProxy agentListenerProxy = new AgentListenerProxy(listener, callback);

				int idx = guardIndex + 61;
				cursor = idx % 128;

				return agentListenerProxy;
			}
		});

		// Nineteen handlers are put above. A later put with a key equal to an earlier one would
		// replace it, so each new handler needs a distinct decoded name.
		int idx = cursor + 109;
		guardIndex = idx % 128;
		if (idx % 2 == 0) {
			return map;
		}
		try {
			((FlurryBridge) null).hashCode();
			return map;
		} catch (Throwable throwable) {
			throw throwable;
		}
	}

	// Decodes a string stored in the shared character table.
	private static String decodeString6(int offset, char xorSeed, int length) {
		// Builds length characters, where character i is dataChars[offset + i] XOR (i * xorKey)
		// XOR xorSeed. The char cast keeps only the low 16 bits of the long product. Callers must
		// keep offset + length within the 1037-char table. The slices used in this class tile it
		// end to end, from 0..13 through 13..45 up to 1031..1037, so a new string needs fresh
		// table space.
		int base = cursor + 125;
		guardIndex = base % 128;

		char[] result = new char[length];
		int i = 0;
		while ((i < length ? 20 : 25) == 20) {
			int idx = cursor + 31;
			guardIndex = idx % 128;

			// Position i is counted from the start of the slice, not the table. The same stored
			// chars read at another offset therefore decode differently.
			char ch = (char) (int) ((dataChars[offset + i] ^ (long) (i * xorKey)) ^ xorSeed);
			result[i] = ch;
			i++;
		}
		String decodedString = new String(result);
		return decodedString;
	}

	/**
	 * Rethrows any Throwable without declaring it: after erasure, the cast to T checks nothing.
	 * The RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler
	 * sees the block end.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	/**
	 * Wraps an optional FlurryAgentListener. Each session start goes to the owning bridge's
	 * sendToCallback with this proxy and its callback, then to the wrapped listener if present.
	 * Through ListenerHolder, getListener exposes the wrapped listener so the bridge can find the
	 * original object.
	 */
	class AgentListenerProxy
	implements FlurryAgentListener,
	ListenerHolder {
		/**
		 * These counters are static, so all AgentListenerProxy instances share them. They are
		 * separate from the outer guardIndex and cursor.
		 */
		private static int flipCounter = 1;
		/**
		 * Joins the position term in decodeString; only its low 16 bits survive the char cast.
		 */
		private static long seed = 3695507657784950306L;
		private static int flipState;
		private FlurryAgentListener listener;
		private FlurryBridge owner;
		private BridgeCallback callback;

		/**
		 * owner is the enclosing bridge instance, so events from this proxy always go to the
		 * bridge that created it.
		 */
		public AgentListenerProxy(FlurryAgentListener flurryAgentListener, BridgeCallback callback2) {
			this.owner = FlurryBridge.this;

			this.listener = flurryAgentListener;
			this.callback = callback2;
		}

		@Override
		public void onSessionStarted() {
			int idx = flipCounter + 105;
			flipState = idx % 128;

			// The callback hears the event before the wrapped listener does, and hears it even
			// when no listener was wrapped.
			this.owner.sendToCallback(this, this.callback,
					AgentListenerProxy.decodeString(
							"\0").intern());
			// A null listener is allowed; the proxy then only reports to the callback.
			if (this.listener == null) {
				return;
			}

			int offset = flipState + 95;
			flipCounter = offset % 128;
			if (offset % 2 == 0) {
				this.listener.onSessionStarted();
				try {
					int trap = ((Object[]) null).length;
				} catch (Throwable throwable) {
					throw throwable;
				}
			} else {
				this.listener.onSessionStarted();
			}

			int next = flipState + 5;
			flipCounter = next % 128;
		}

		/**
		 * Returns the wrapped listener, possibly null, as ListenerHolder requires.
		 */
		@Override
		public final Object getListener() {
			int first = flipCounter + 93;
			flipState = first % 128;
			FlurryAgentListener current = this.listener;
			int second = flipState + 15;
			flipCounter = second % 128;
			if (second % 2 != 0) {
				return current;
			}
			try {
				int trap = 36 / 0;
				return current;
			} catch (Throwable throwable) {
				throw throwable;
			}
		}

		// Decodes a string whose first character is the key for the rest.
		private static String decodeString(String stringEncoded) {
			Object object = stringEncoded;

			int start = flipState + 57;
			flipCounter = start % 128;

			if (start % 2 == 0) {
				try {
					((AgentListenerProxy) null).hashCode();
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
			// A null input leaves object null, so reading data[0] below throws
			// NullPointerException.
			if (stringEncoded != null) {
				object = stringEncoded.toCharArray();

				int next = flipState + 3;
				flipCounter = next % 128;
			}
			char[] data = (char[]) object;
			// The first input character is the key and is not part of the output. An n-char input
			// therefore yields n-1 characters, and an empty input fails on this line.
			char key = data[0];
			char[] decoded = new char[data.length - 1];
			int i = 1;
			while (i < data.length) {
				int step = flipCounter + 107;
				flipState = step % 128;

				int index = i - 1;

				// Output character i-1 is input i XOR (i * key) XOR seed, with the multiplier
				// starting at 1 for the first payload character.
				decoded[index] = (char) ((int) (data[i] ^ (long) (i * key) ^ seed));

				i++;

				int after = flipState + 41;
				flipCounter = after % 128;
			}
			String value = new String(decoded);

			int end = flipState + 97;
			flipCounter = end % 128;

			if (end % 2 != 0) {
				return value;
			}
			try {
				((AgentListenerProxy) null).hashCode();
				return value;
			} catch (Throwable throwable) {
				throw throwable;
			}
		}
	}

	/**
	 * Wraps an optional FlurryAdNativeListener. Each event method sends an event name plus the
	 * native ad to the bridge, with the error type and code added for onError. It then forwards to
	 * the wrapped listener when there is one.
	 */
	class NativeAdListenerProxy
	implements FlurryAdNativeListener,
	ListenerHolder {
		/**
		 * Wrapped listener, possibly null, returned by getListener.
		 */
		private FlurryAdNativeListener listener;
		private BridgeCallback callback;
		private FlurryBridge owner;
		private static int flipCounter;
		/**
		 * These four keys go to TeaDecipher.decipherBlock in the order keyC, keyD, keyB, keyA.
		 */
		private static char keyA = '\u14bc';
		private static int flipState = 1;
		private static char keyB = '\udadb';
		private static char keyC = '\u1f24';
		private static char keyD = '\u5c69';

		/**
		 * Captures the enclosing bridge as owner so sendToCallback runs on the bridge whose
		 * factory handler built this proxy.
		 */
		public NativeAdListenerProxy(FlurryAdNativeListener flurryAdNativeListener, BridgeCallback callback2) {
			this.owner = FlurryBridge.this;

			this.listener = flurryAdNativeListener;
			this.callback = callback2;
		}

		@Override
		public void onFetched(FlurryAdNative adNative) {
			int idx = flipState + 77;
			flipCounter = idx % 128;
			// The event name is rebuilt on every event. intern() returns the canonical instance,
			// so equal names from any proxy are also the same reference.
			this.owner.sendToCallback(this, this.callback,
					NativeAdListenerProxy.decodeString(
							new String(new char[11428])).intern(), adNative);
			// Forwarding happens only after the callback call returns. An exception thrown from
			// sendToCallback would keep the wrapped listener from seeing the event.
			if (this.listener != null) {
				int before = flipState + 81;
				flipCounter = before % 128;
				this.listener.onFetched(adNative);
			}
			int after = flipState + 81;
			flipCounter = after % 128;
			if (after % 2 == 0) {
				return;
			}
			try {
				int trap = ((Object[]) null).length;
				return;
			} catch (Throwable throwable) {
				throw throwable;
			}
		}

		/**
		 * Same order as onFetched: callback first, then the wrapped listener when it is not null.
		 */
		@Override
		public void onShowFullscreen(FlurryAdNative adNative) {
			this.owner.sendToCallback(this, this.callback,
					NativeAdListenerProxy.decodeString(
							new String(new char[11428])).intern(), adNative);
			if (this.listener != null) {
				int offset = flipState + 105;
				flipCounter = offset % 128;
				this.listener.onShowFullscreen(adNative);
				int idx = flipState + 81;
				flipCounter = idx % 128;
			}
		}

		@Override
		public void onCloseFullscreen(FlurryAdNative adNative) {
			int first = flipCounter + 103;
			flipState = first % 128;
			if (first % 2 == 0) {
				String event = NativeAdListenerProxy.decodeString(
						new String(new char[11428])).intern();
				Object[] eventArgs = new Object[1];
				eventArgs[1] = adNative;
				this.owner.sendToCallback(this, this.callback, event, eventArgs);
				if (this.listener == null) {
					return;
				}
			} else {
				this.owner.sendToCallback(this, this.callback,
						NativeAdListenerProxy.decodeString(
								new String(new char[11428])).intern(), adNative);
				if (this.listener == null) {
					return;
				}
			}
			int next = flipState + 3;
			flipCounter = next % 128;
			if (next % 2 != 0) {
				this.listener.onCloseFullscreen(adNative);
				try {
					int trap = ((Object[]) null).length;
				} catch (Throwable throwable) {
					throw throwable;
				}
			} else {
				this.listener.onCloseFullscreen(adNative);
			}
			int end = flipCounter + 89;
			flipState = end % 128;
		}

		/**
		 * Reports the app exit to the callback and then to the listener, if any.
		 */
		@Override
		public void onAppExit(FlurryAdNative adNative) {
			int offset = flipCounter + 73;
			flipState = offset % 128;
			this.owner.sendToCallback(this, this.callback,
					NativeAdListenerProxy.decodeString(
							new String(new char[11428])).intern(), adNative);
			if (this.listener != null) {
				this.listener.onAppExit(adNative);
				int next = flipCounter + 29;
				flipState = next % 128;
			}
		}

		@Override
		public void onClicked(FlurryAdNative adNative) {
			int first = flipCounter + 29;
			flipState = first % 128;
			if (first % 2 != 0) {
				this.owner.sendToCallback(this, this.callback,
						NativeAdListenerProxy.decodeString(
								new String(new char[11428])).intern(), adNative);
				if (this.listener == null) {
					return;
				}
			} else {
				String event = NativeAdListenerProxy.decodeString(
						new String(new char[11428])).intern();
				Object[] eventArgs = new Object[1];
				eventArgs[1] = adNative;
				this.owner.sendToCallback(this, this.callback, event, eventArgs);
				if (this.listener == null) {
					return;
				}
			}
			this.listener.onClicked(adNative);
			int idx2 = flipState + 43;
			flipCounter = idx2 % 128;
		}

		@Override
		public void onImpressionLogged(FlurryAdNative adNative) {
			this.owner.sendToCallback(this, this.callback,
					NativeAdListenerProxy.decodeString(
							new String(new char[11428])).intern(), adNative);
			if (this.listener != null) {
				int offset = flipCounter + 119;
				flipState = offset % 128;
				this.listener.onImpressionLogged(adNative);
				int idx = flipState + 69;
				flipCounter = idx % 128;
			}
			int off2 = flipCounter + 73;
			flipState = off2 % 128;
		}

		@Override
		public void onExpanded(FlurryAdNative adNative) {
			this.owner.sendToCallback(this, this.callback,
					NativeAdListenerProxy.decodeString(
							new String(new char[11428])).intern(), adNative);
			if (this.listener != null) {
				int before = flipCounter + 79;
				flipState = before % 128;
				this.listener.onExpanded(adNative);
				int after = flipState + 105;
				flipCounter = after % 128;
			}
		}

		@Override
		public void onCollapsed(FlurryAdNative adNative) {
			int idx = flipCounter + 79;
			flipState = idx % 128;
			this.owner.sendToCallback(this, this.callback,
					NativeAdListenerProxy.decodeString(
							new String(new char[11428])).intern(), adNative);
			if (this.listener != null) {
				int idx2 = flipCounter + 101;
				flipState = idx2 % 128;
				this.listener.onCollapsed(adNative);
			}
			int end = flipCounter + 29;
			flipState = end % 128;
			if (end % 2 == 0) {
				try {
					int trap = ((Object[]) null).length;
					return;
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
		}

		@Override
		public void onError(FlurryAdNative adNative, FlurryAdErrorType flurryAdErrorType, int errorCode) {
			int first = flipCounter + 103;
			flipState = first % 128;
			if (first % 2 == 0) {
				String event = NativeAdListenerProxy.decodeString(
						new String(new char[11428])).intern();
				Object[] eventArgs = new Object[4];
				eventArgs[1] = adNative;
				eventArgs[0] = flurryAdErrorType;
				eventArgs[3] = errorCode;
				this.owner.sendToCallback(this, this.callback, event, eventArgs);
				if (this.listener == null) {
					return;
				}
			} else {
				this.owner.sendToCallback(this, this.callback,
						NativeAdListenerProxy.decodeString(
								new String(new char[11428])).intern(), adNative,
								flurryAdErrorType, Integer.valueOf(errorCode));
				if (this.listener == null) {
					return;
				}
			}
			this.listener.onError(adNative, flurryAdErrorType, errorCode);
			int idx = flipState + 79;
			flipCounter = idx % 128;
		}

		/**
		 * Returns the wrapped native listener, possibly null.
		 */
		@Override
		public final Object getListener() {
			int idx = flipCounter + 125;
			flipState = idx % 128;
			FlurryAdNativeListener flurryAdNativeListener = this.listener;
			int next = flipState + 33;
			flipCounter = next % 128;
			return flurryAdNativeListener;
		}

		// Deciphers the string two characters at a time; the first plain character holds the length.
		private static String decodeString(String string) {
			Object object = string;
			// A null input skips the conversion, so encoded.length below throws
			// NullPointerException.
			if (string != null) {
				int start = flipState + 101;
				flipCounter = start % 128;
				if (start % 2 == 0) {
					object = string.toCharArray();
				} else {
					object = string.toCharArray();
					try {
						int trap = 59 / 0;
					} catch (Throwable throwable) {
						throw throwable;
					}
				}
				int next = flipState + 41;
				flipCounter = next % 128;
			}

			char[] encoded = (char[]) object;
			// The output buffer matches the input length; only part of it becomes the returned
			// string.
			char[] decoded = new char[encoded.length];
			char[] block = new char[2];
			// The input is read in pairs, so its length must be even. An odd length makes
			// encoded[i + 1] overrun on the last pass.
			for (int i = 0; i < encoded.length; i += 2) {
				block[0] = encoded[i];
				int second = i + 1;
				block[1] = encoded[second];
				// decipherBlock works on the two-char block in place, and the results are copied
				// back at the same positions.
				TeaDecipher.decipherBlock(block, keyC, keyD, keyB, keyA);
				decoded[i] = block[0];
				decoded[second] = block[1];
			}
			// The first deciphered character is an unsigned length from 0 to 65535. It must not
			// exceed encoded.length - 1, or the String constructor throws
			// StringIndexOutOfBoundsException.
			char length = decoded[0];
			return new String(decoded, 1, length);
		}
	}

	/**
	 * Wraps an optional FlurryAdInterstitialListener. Each event is sent to the owning bridge with
	 * the interstitial as an explicit Object array, then forwarded to the wrapped listener if
	 * present.
	 */
	class InterstitialListenerProxy
	implements FlurryAdInterstitialListener,
	ListenerHolder {
		private FlurryAdInterstitialListener listener;
		private BridgeCallback callback;
		private FlurryBridge owner;
		private static int flipCounter;
		/**
		 * keyA is added to the first argument to form the first character, keyC turns the offset
		 * argument into a table index, and keyB turns the count argument into a length.
		 */
		private static int keyA = 1132601322;
		private static int flipState = 1;
		private static int keyB = 37;
		/**
		 * Table read by decodeString. shortTable is consulted only when byteTable is null.
		 */
		private static byte[] byteTable = new byte[265];
		private static short[] shortTable;
		private static int keyC = -794757505;

		/**
		 * Keeps the enclosing bridge as owner and the listener and callback given by the factory
		 * handler.
		 */
		public InterstitialListenerProxy(FlurryAdInterstitialListener flurryAdInterstitialListener, BridgeCallback callback2) {
			this.owner = FlurryBridge.this;
			this.listener = flurryAdInterstitialListener;
			this.callback = callback2;
		}

		@Override
		public void onFetched(FlurryAdInterstitial adInterstitial) {
			int idx = flipState + 83;
			flipCounter = idx % 128;
			// The argument array carries only the interstitial here; onError adds the error type
			// and the boxed error code, in that order.
			this.owner.sendToCallback(this, this.callback, InterstitialListenerProxy.decodeString(-1132601252, 1, (short)27, (byte)0, 794757505).intern(), new Object[]{adInterstitial});
			if (this.listener != null) {
				int idx2 = flipCounter + 113;
				flipState = idx2 % 128;
				this.listener.onFetched(adInterstitial);
			}
		}

		@Override
		public void onRendered(FlurryAdInterstitial adInterstitial) {
			int off1 = flipState + 97;
			flipCounter = off1 % 128;
			this.owner.sendToCallback(this, this.callback, InterstitialListenerProxy.decodeString(-1132601252, 2, (short)-54, (byte)0, 794757542).intern(), new Object[]{adInterstitial});
			if (this.listener != null) {
				int idx = flipCounter + 11;
				flipState = idx % 128;
				this.listener.onRendered(adInterstitial);
			}
		}

		@Override
		public void onDisplay(FlurryAdInterstitial adInterstitial) {
			int first = flipCounter + 87;
			flipState = first % 128;
			if (first % 2 == 0) {
				String event = InterstitialListenerProxy.decodeString(-1132601252, 0, (short)55, (byte)0, 794757580).intern();
				Object[] eventArgs = new Object[1];
				eventArgs[1] = adInterstitial;
				this.owner.sendToCallback(this, this.callback, event, eventArgs);
				if (this.listener == null) {
					return;
				}
			} else {
				this.owner.sendToCallback(this, this.callback, InterstitialListenerProxy.decodeString(-1132601252, 1, (short)-91, (byte)0, 794757580).intern(), new Object[]{adInterstitial});
				if (this.listener == null) {
					return;
				}
			}
			this.listener.onDisplay(adInterstitial);
			int off1 = flipState + 13;
			flipCounter = off1 % 128;
		}

		@Override
		public void onClose(FlurryAdInterstitial adInterstitial) {
			int off1 = flipState + 103;
			flipCounter = off1 % 128;
			this.owner.sendToCallback(this, this.callback, InterstitialListenerProxy.decodeString(-1132601252, -1, (short)-114, (byte)0, 794757617).intern(), new Object[]{adInterstitial});
			if (this.listener != null) {
				int idx = flipState + 17;
				flipCounter = idx % 128;
				this.listener.onClose(adInterstitial);
			}
			int idx2 = flipState + 89;
			flipCounter = idx2 % 128;
		}

		/**
		 * Reports the app exit to the callback and then, when present, to the wrapped listener.
		 */
		@Override
		public void onAppExit(FlurryAdInterstitial adInterstitial) {
			this.owner.sendToCallback(this, this.callback, InterstitialListenerProxy.decodeString(-1132601252, 1, (short)102, (byte)0, 794757652).intern(), new Object[]{adInterstitial});
			if (this.listener != null) {
				int off1 = flipCounter + 119;
				flipState = off1 % 128;
				this.listener.onAppExit(adInterstitial);
				int off3 = flipCounter + 85;
				flipState = off3 % 128;
			}
		}

		@Override
		public void onClicked(FlurryAdInterstitial adInterstitial) {
			int first = flipState + 89;
			flipCounter = first % 128;
			if (first % 2 != 0) {
				this.owner.sendToCallback(this, this.callback, InterstitialListenerProxy.decodeString(-1132601252, 1, (short)25, (byte)0, 794757689).intern(), new Object[]{adInterstitial});
				if (this.listener != null) {
					this.listener.onClicked(adInterstitial);
				}
			} else {
				this.owner.sendToCallback(this, this.callback, InterstitialListenerProxy.decodeString(-1132601252, 1, (short)-80, (byte)0, 794757689).intern(), new Object[]{adInterstitial});
				if (this.listener != null) {
					this.listener.onClicked(adInterstitial);
				}
			}
			int next = flipState + 3;
			flipCounter = next % 128;
		}

		@Override
		public void onVideoCompleted(FlurryAdInterstitial adInterstitial) {
			int idx = flipCounter + 81;
			flipState = idx % 128;
			this.owner.sendToCallback(this, this.callback, InterstitialListenerProxy.decodeString(-1132601252, 8, (short)82, (byte)0, 794757726).intern(), new Object[]{adInterstitial});
			if (this.listener == null) {
				return;
			}
			int off2 = flipCounter + 37;
			flipState = off2 % 128;
			if (off2 % 2 != 0) {
				this.listener.onVideoCompleted(adInterstitial);
			} else {
				this.listener.onVideoCompleted(adInterstitial);
				try {
					int trap = ((Object[]) null).length;
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
		}

		/**
		 * Sends the interstitial, error type and boxed code to the callback before the wrapped
		 * listener's onError.
		 */
		@Override
		public void onError(FlurryAdInterstitial adInterstitial, FlurryAdErrorType flurryAdErrorType, int errorCode) {
			int idx = flipCounter + 89;
			flipState = idx % 128;
			this.owner.sendToCallback(this, this.callback, InterstitialListenerProxy.decodeString(-1132601252, 8, (short)82, (byte)0, 794757726).intern(), new Object[]{adInterstitial, flurryAdErrorType, Integer.valueOf(errorCode)});
			if (this.listener != null) {
				int idx2 = flipCounter + 93;
				flipState = idx2 % 128;
				this.listener.onError(adInterstitial, flurryAdErrorType, errorCode);
			}
			int off2 = flipState + 75;
			flipCounter = off2 % 128;
			if (off2 % 2 == 0) {
				return;
			}
			try {
				((InterstitialListenerProxy) null).hashCode();
				return;
			} catch (Throwable throwable) {
				throw throwable;
			}
		}

		/**
		 * Returns the wrapped interstitial listener, possibly null.
		 */
		@Override
		public final Object getListener() {
			int first = flipCounter + 3;
			flipState = first % 128;
			FlurryAdInterstitialListener flurryAdInterstitialListener;
			if (first % 2 != 0) {
				flurryAdInterstitialListener = this.listener;
			} else {
				flurryAdInterstitialListener = this.listener;
				try {
					int trap = ((Object[]) null).length;
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
			int off3 = flipState + 121;
			flipCounter = off3 % 128;
			return flurryAdInterstitialListener;
		}

		// Rebuilds a string by accumulating table deltas onto a start character.
		private static String decodeString(int first, int count, short delta, byte mask, int offset) {
			// Produces length = count + keyB characters. The first is (char) (first + keyA). Each
			// next one adds (table[position] + delta) XOR mask, with position stepping down by one
			// each time. For onFetched, count 1 gives length 38, and offset 794757505 plus keyC
			// -794757505 gives index 0. So start is 0 + 38 - 2 = 36, and positions 36 down to 0
			// supply 37 deltas.
			StringBuilder stringBuilder = new StringBuilder();
			int length = count + keyB;
			int step = 0;
			// A length of exactly -1 means the real length is read from the table at keyC +
			// offset. No call in this class passes a count that makes count + keyB equal -1.
			boolean fromTable = length == -1;
			if (fromTable) {
				if (byteTable != null) {
					// The byte and short casts limit a table-read length to the signed range of
					// that type; anything not above zero leaves the result empty.
					length = (byte) (byteTable[keyC + offset] + keyB);
				} else {
					length = (short) (shortTable[keyC + offset] + keyB);
				}
			}
			// A length of zero or less skips building and returns an empty string.
			if (length > 0) {
				int start = offset + length - 2 + keyC;
				if (fromTable) {
					int v1 = flipCounter + 37;
					flipState = v1 % 128;
					if (v1 % 2 != 0) {
						step = 1;
					}
				}
				int position = start + step;
				// The first character needs no table read; it comes straight from first and keyA.
				char current = (char) (first + keyA);
				stringBuilder.append(current);
				int v2 = flipState + 47;
				flipCounter = v2 % 128;
				for (int i = 1; i < length; i++) {
					if (byteTable != null) {
						int v3 = flipState + 69;
						flipCounter = v3 % 128;
						// The compound assignment narrows back to char, so sums wrap modulo 65536
						// instead of overflowing.
						current += (byte) (byteTable[position] + delta) ^ mask;
					} else {
						current += (short) (shortTable[position] + delta) ^ mask;
					}
					// Reading downward means the delta for the second character comes from the
					// highest index of the range. Positions must stay at or above 0 through the
					// last pass.
					position--;
					stringBuilder.append(current);
				}
			}
			return stringBuilder.toString();
		}
	}

	/**
	 * Wraps an optional FlurryAdBannerListener. Each banner event goes first to the owning bridge
	 * with this proxy, the callback and the banner, with error type and code added for onError. It
	 * then goes to the wrapped listener when one was given.
	 */
	class BannerListenerProxy
	implements FlurryAdBannerListener,
	ListenerHolder {
		private FlurryAdBannerListener listener;
		private BridgeCallback callback;
		private FlurryBridge owner;
		private static int flipCounter = 1;
		private static long keyB;
		private static int flipState;
		private static int keyC;
		private static char keyA = '\ua1e7';

		/**
		 * Stores the enclosing bridge as owner, plus the listener and callback from the banner
		 * factory handler.
		 */
		public BannerListenerProxy(FlurryAdBannerListener flurryAdBannerListener, BridgeCallback callback2) {
			this.owner = FlurryBridge.this;

			this.listener = flurryAdBannerListener;
			this.callback = callback2;
		}

		@Override
		public void onFetched(FlurryAdBanner adBanner) {
			// The event name is rebuilt from the same key and state strings each time. Events
			// differ only by the mask and shift arguments passed in.
			this.owner.sendToCallback(this, this.callback, BannerListenerProxy.decodeString(
					"\0\0\0\0", "\0\0\0\0", '\ufdb3', 0, "").intern(), adBanner);
			if (this.listener != null) {

				int offset = flipState + 117;
				flipCounter = offset % 128;
				if (offset % 2 == 0) {
					this.listener.onFetched(adBanner);
					try {
						int trap = 22 / 0;
					} catch (Throwable throwable) {
						throw throwable;
					}
				} else {
					this.listener.onFetched(adBanner);
				}
			}
			int offset = flipCounter + 21;
			flipState = offset % 128;
			if (offset % 2 != 0) {
				try {
					((BannerListenerProxy) null).hashCode();
				} catch (Throwable throwable) {
					throw throwable;
				}
			}
		}

		/**
		 * Reports the render to the callback, then to the wrapped listener when present.
		 */
		@Override
		public void onRendered(FlurryAdBanner adBanner) {
			int offset = flipState + 117;
			flipCounter = offset % 128;

			this.owner.sendToCallback(this, this.callback,
					BannerListenerProxy.decodeString("\0\0\0\0",
							"\0\0\0\0", '\0', 1566932569, "")
							.intern(),
							adBanner);

			if (this.listener != null) {
				this.listener.onRendered(adBanner);
				int v1 = flipState + 25;
				flipCounter = v1 % 128;
			}
			int idx = flipState + 81;
			flipCounter = idx % 128;
		}

		@Override
		public void onShowFullscreen(FlurryAdBanner adBanner) {
			int v1 = flipState + 117;
			flipCounter = v1 % 128;
			this.owner.sendToCallback(this, this.callback,
					BannerListenerProxy.decodeString("\0\0\0\0",
							"\0\0\0\0",
							'\u7911', -19302496, "").intern(),
							adBanner);

			if (this.listener != null) {
				int off1 = flipCounter + 13;
				flipState = off1 % 128;
				this.listener.onShowFullscreen(adBanner);
			}
		}

		@Override
		public void onCloseFullscreen(FlurryAdBanner adBanner) {
			int first = flipCounter + 19;
			flipState = first % 128;

			if (first % 2 != 0) {
				String event = BannerListenerProxy.decodeString(
						"\0\0\0\0", "\0\0\0\0",
						'\ua1af', 1, "")
						.intern();
				Object[] eventArgs = new Object[0];
				eventArgs[1] = adBanner;
				this.owner.sendToCallback(this, this.callback, event, eventArgs);
				if (this.listener != null) {
					this.listener.onCloseFullscreen(adBanner);
				}
			} else {
				this.owner.sendToCallback(this, this.callback,
						BannerListenerProxy.decodeString(
								"\0\0\0\0", "\0\0\0\0",
								'\ua1af', 0, "")
								.intern(), adBanner);
				if (this.listener != null) {
					this.listener.onCloseFullscreen(adBanner);
				}
			}
			int next = flipState + 17;
			flipCounter = next % 128;
		}

		@Override
		public void onAppExit(FlurryAdBanner adBanner) {
			this.owner.sendToCallback(this, this.callback,
					BannerListenerProxy.decodeString(
							"\0\0\0\0", "\0\0\0\0",
							'\ude29', 0, "")
							.intern(), adBanner);
			if (this.listener != null) {
				int off1 = flipCounter + 35;
				flipState = off1 % 128;
				this.listener.onAppExit(adBanner);
				int off2 = flipState + 23;
				flipCounter = off2 % 128;
			}
		}

		@Override
		public void onClicked(FlurryAdBanner adBanner) {
			int v0 = flipCounter + 53;
			flipState = v0 % 128;

			this.owner.sendToCallback(this, this.callback, BannerListenerProxy.decodeString("\0\0\0\0", "\0\0\0\0", '\ubdb9', 0, "").intern(), adBanner);
			if (this.listener != null) {
				int idx = flipCounter + 93;
				flipState = idx % 128;
				this.listener.onClicked(adBanner);
			}
		}

		@Override
		public void onVideoCompleted(FlurryAdBanner adBanner) {
			int idx = flipCounter + 85;
			flipState = idx % 128;
			this.owner.sendToCallback(this, this.callback, BannerListenerProxy.decodeString("\0\0\0\0", "\0\0\0\0", '\u23c3', 1913618330, "").intern(), adBanner);
			if (this.listener != null) {
				this.listener.onVideoCompleted(adBanner);
				int idx2 = flipState + 67;
				flipCounter = idx2 % 128;
			}
		}

		/**
		 * Forwards the error type and code in the same order to the callback and the wrapped
		 * listener.
		 */
		@Override
		public void onError(FlurryAdBanner adBanner, FlurryAdErrorType flurryAdErrorType, int errorCode) {
			int off2 = flipCounter + 63;
			flipState = off2 % 128;
			this.owner.sendToCallback(this, this.callback,
					BannerListenerProxy.decodeString("\0\0\0\0", "\0\0\0\0", '\u23c3', 1913618330, "").intern(),
							adBanner, flurryAdErrorType, errorCode);
			if (this.listener != null) {
				this.listener.onError(adBanner, flurryAdErrorType, errorCode);
			}

			int end = flipState + 105;

			flipCounter = end % 128;

			if (end % 2 != 0) {
				return;
			}
			try {
				int trap = ((Object[]) null).length;
				return;
			} catch (Throwable throwable) {
				throw throwable;
			}
		}

		/**
		 * Returns the wrapped banner listener, possibly null.
		 */
		@Override
		public final Object getListener() {
			int v0 = flipCounter + 55;
			flipState = v0 % 128;
			FlurryAdBannerListener flurryAdBannerListener = this.listener;
			int off1 = flipCounter + 91;
			flipState = off1 % 128;
			return flurryAdBannerListener;
		}

		// Decodes the data string with a key stream derived from the key and state strings.
		private static String decodeString(String key, String state, char mask, int shift, String data) {
			Object dataObject = data;
			Object stateObject = state;
			Object keyObject = key;
			// A null data string leaves dataObject null, so encoded.length below throws
			// NullPointerException; the same holds for state and key.
			if (data != null) {
				int off1 = flipState + 47;
				flipCounter = off1 % 128;
				if (off1 % 2 == 0) {
					dataObject = data.toCharArray();
					try {
						int trap = ((Object[]) null).length;
					} catch (Throwable throwable) {
						throw throwable;
					}
				} else {
					dataObject = data.toCharArray();
				}
			}
			char[] encoded = (char[]) dataObject;
			if (state != null) {
				stateObject = state.toCharArray();
				int v3 = flipState + 109;
				flipCounter = v3 % 128;
			}
			char[] stateChars = (char[]) stateObject;
			if (key != null) {
				int v = flipCounter + 119;
				flipState = v % 128;
				keyObject = key.toCharArray();
			}
			char[] keyChars = (char[]) keyObject;
			// The working arrays are clones, so changes made while decoding never reach the arrays
			// taken from the caller's strings.
			char[] stream = (char[]) stateChars.clone();
			char[] keyCopy = (char[]) keyChars.clone();
			// The mask changes only the first state character before any output is made.
			stream[0] = (char) (mask ^ stream[0]);
			// The (char) cast keeps only the low 16 bits of shift, so 1566932569 and any value
			// with the same low half act alike. The key must have at least three characters for
			// index 2.
			keyCopy[2] += (char) shift;
			int length = encoded.length;
			char[] decoded = new char[length];
			int i = 0;
			// Output length equals the data length. Each position advances the key stream through
			// KeyScheduler.advanceKey before its character is produced, so the order of positions
			// matters.
			while (i < length) {
				int step = flipState + 101;
				flipCounter = step % 128;
				if (step % 2 != 0) {
					KeyScheduler.advanceKey(stream, keyCopy, i);
					// stream[(i + 3) % 4] cycles through the first four state characters, so the
					// state string must have at least four.
					decoded[i] = (char) (int) (encoded[i] ^ stream[(i + 3) % 4] ^ keyB ^ keyC ^ keyA);
					i++;
					continue;
				}
				KeyScheduler.advanceKey(stream, keyCopy, i);
				decoded[i] = (char) (int) ((((encoded[i] ^ stream[i + 2 + 2]) - keyB) ^ keyC) / keyA);
				i += 86;
			}
			return new String(decoded);
		}
	}

}
