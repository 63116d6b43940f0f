/*
 * Connects the InMobi ad SDK to the SdkBridge framework. createHandlerMap builds a table of named
 * handlers: some wrap an app's InMobi listener in a relay, some turn a name into an InMobi enum
 * constant, and some read data from an ad container or call loadSdkId. Each relay sends every SDK
 * callback to the bridge through sendToCallback, with an event name and the callback's arguments,
 * and then passes it to the wrapped listener if there is one. loadFallbackClass maps a name to an
 * SDK class or to a relay class. Every name is built at runtime by a decode helper from a static
 * character table and key, which each class's static initializer sets before any decode call.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMobiBridge extends SdkBridge {
	/**
	 * Characters read by the outer decode. Every name the outer class uses is a slice of this
	 * table, laid end to end: class names for loadFallbackClass use 0 to 507, handler keys 507 to
	 * 760, and the enum names compared inside handlers 760 to 944.
	 */
	private static char[] charTable;
	/**
	 * Multiplied by the character position and mixed into each decoded character, so the same
	 * table character decodes differently at different positions.
	 */
	private static long charKey;

	static {
		// Runs once, when the class is initialized and before any instance exists, so
		// createHandlerMap and loadFallbackClass always see a filled table.
		try {
			char[] table = new char[944];
			// A ByteBuffer is big-endian by default, so each pair of bytes becomes one char, high
			// byte first. That is why the 1888 bytes yield exactly 944 chars.
			ByteBuffer.wrap(new byte[1888]).asCharBuffer().get(table, 0, 944);
			charTable = table;
			charKey = 5068962965641920311L;
		} catch (Throwable thrown) {
			// The original throwable is rethrown unwrapped, so class initialization fails and the
			// table is never left unset.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Both arguments go unchanged to SdkBridge. This class adds only the handler table, the
	 * fallback class lookup and the version name.
	 */
	public InMobiBridge(String adapterAgentClass, IAgent agent) {
		super(adapterAgentClass, agent);
	}

	@Override
	final Map<String, Handler> createHandlerMap() {
		Map<String, Handler> map = new HashMap<String, Handler>();

		// Ignores both the parameters and the callback and returns whatever loadSdkId finds.
		map.put(decode(507, '\0', 12).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						return loadSdkId();
					}
				}
		);
		// Wraps the first parameter in a relay bound to this callback. A first element of another
		// type throws ClassCastException. A null first element gives a relay with no delegate,
		// which still reports every event to the bridge.
		map.put(decode(519, '\u6573', 30).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						return new InterstitialListener2Relay((InMobiInterstitial.InterstitialAdListener2)parameters.get(0), callback);
					}
				}
		);
		// Same pattern as the handler above, but for the event-listener form of interstitial
		// callbacks.
		map.put(decode(549, '\ufddf', 35).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						return new InterstitialEventRelay((InterstitialAdEventListener)parameters.get(0), callback);
					}
				}
		);
		// Banner counterpart, using the interface-style banner listener.
		map.put(decode(584, '\u12a9', 24).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						return new BannerListenerRelay((InMobiBanner.BannerAdListener)parameters.get(0), callback);
					}
				}
		);
		// Banner counterpart, using the abstract event-listener class.
		map.put(decode(608, '\uf1cb', 29).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						return new BannerEventRelay((BannerAdEventListener)parameters.get(0), callback);
					}
				}
		);
		// Native ad counterpart. Its relay forwards both load and full-screen events.
		map.put(decode(637, '\ue6bc', 29).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						return new NativeEventRelay((NativeAdEventListener)parameters.get(0), callback);
					}
				}
		);
		// Video counterpart, covering completion, skip and audio-state callbacks of native ads.
		map.put(decode(666, '\0', 26).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						return new VideoEventRelay((VideoEventListener)parameters.get(0), callback);
					}
				}
		);
		// Turns a placement name in the first parameter into a PlacementType constant. Names that
		// do not match return null. A null name throws NullPointerException at hashCode.
		map.put(decode(692, '\0', 20).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						String name = (String)parameters.get(0);
						// Switching on the hash picks a candidate cheaply. The equals check that
						// follows confirms it, because two different strings can share a hash.
						switch (name.hashCode()) {
							case 1554700484:
								if (name.equals(decode(760, '\ucf52', 21).intern())) {
									return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
								}
								break;
							case -1097819034:
								if (name.equals(decode(781, '\u6915', 25).intern())) {
									return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
								}
								break;
							default:
								break;
						}
						return null;
					}
				}
		);
		// Same two-step match as above, for the three AdMarkupType constants.
		map.put(decode(712, '\0', 19).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						String name = (String)parameters.get(0);
						switch (name.hashCode()) {
							case 556003820:
								if (name.equals(decode(806, '\0', 23).intern())) {
									return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
								}
								break;
							case 556062505:
								if (name.equals(decode(829, '\ud483', 23).intern())) {
									return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
								}
								break;
							case 1382961856:
								if (name.equals(decode(852, '\u4aa2', 22).intern())) {
									return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
								}
								break;
							default:
								break;
						}
						return null;
					}
				}
		);
		// Returns the data model of the AdContainer given as the first parameter. A null container
		// throws NullPointerException.
		map.put(decode(731, '\u5250', 12).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						return ((AdContainer)parameters.get(0)).getDataModel();
					}
				}
		);
		// Same two-step match again, for the three AdCreativeType constants.
		map.put(decode(743, '\uc8bc', 17).intern(),
				new Handler() {
					@Override
					public final Object handle(List<Object> parameters, BridgeCallback callback) {
						String name = (String)parameters.get(0);
						switch (name.hashCode()) {
							case 235669401:
								if (name.equals(decode(874, '\0', 24).intern())) {
									return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
								}
								break;
							case -1357644918:
								if (name.equals(decode(898, '\u4008', 22).intern())) {
									return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
								}
								break;
							case -2102692847:
								if (name.equals(decode(920, '\ub478', 24).intern())) {
									return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
								}
								break;
							default:
								break;
						}
						return null;
					}
				}
		);
		return map;
	}

	@Override
	final Class loadFallbackClass(String key) {
		// keys are matched by hash first, then by the decoded name
		int index;
		switch (key.hashCode()) {
			case -2044438337:
				index = key.equals(decode(150, '\ue9a6', 19).intern()) ? 7 : -1;
				break;
			case -1769689844:
				index = key.equals(decode(260, '\0', 9).intern()) ? 14 : -1;
				break;
			case -1716191362:
				index = key.equals(decode(139, '\0', 11).intern()) ? 6 : -1;
				break;
			case -1405271692:
				index = key.equals(decode(300, '\0', 25).intern()) ? 18 : -1;
				break;
			case -1401317165:
				index = key.equals(decode(469, '\u60b0', 18).intern()) ? 25 : -1;
				break;
			case -1304544044:
				index = key.equals(decode(425, '\0', 21).intern()) ? 23 : -1;
				break;
			case -1283382335:
				index = key.equals(decode(487, '\u69ef', 20).intern()) ? 26 : -1;
				break;
			case -1191271642:
				index = key.equals(decode(446, '\u2a51', 23).intern()) ? 24 : -1;
				break;
			case -1062227179:
				index = key.equals(decode(16, '\u901d', 37).intern()) ? 1 : -1;
				break;
			case -808014786:
				index = key.equals(decode(269, '\u24fc', 15).intern()) ? 15 : -1;
				break;
			case -595852006:
				index = key.equals(decode(191, '\u9000', 12).intern()) ? 10 : -1;
				break;
			case -560158238:
				index = key.equals(decode(53, '\0', 18).intern()) ? 2 : -1;
				break;
			case -541364416:
				index = key.equals(decode(0, '\0', 16).intern()) ? 0 : -1;
				break;
			case -313331215:
				index = key.equals(decode(352, '\u877c', 29).intern()) ? 20 : -1;
				break;
			case -235933147:
				index = key.equals(decode(127, '\0', 12).intern()) ? 5 : -1;
				break;
			case -204096109:
				index = key.equals(decode(71, '\0', 41).intern()) ? 3 : -1;
				break;
			case -93733047:
				index = key.equals(decode(112, '\u9497', 15).intern()) ? 4 : -1;
				break;
			case -32161126:
				index = key.equals(decode(219, '\u21a3', 18).intern()) ? 12 : -1;
				break;
			case 99044255:
				index = key.equals(decode(169, '\u3c63', 13).intern()) ? 8 : -1;
				break;
			case 515339810:
				index = key.equals(decode(284, '\0', 10).intern()) ? 16 : -1;
				break;
			case 957243679:
				index = key.equals(decode(381, '\0', 21).intern()) ? 21 : -1;
				break;
			case 1070516081:
				index = key.equals(decode(402, '\u6132', 23).intern()) ? 22 : -1;
				break;
			case 1228411167:
				index = key.equals(decode(325, '\u3484', 27).intern()) ? 19 : -1;
				break;
			case 1505622627:
				index = key.equals(decode(203, '\ubdbf', 16).intern()) ? 11 : -1;
				break;
			case 1719861807:
				index = key.equals(decode(237, '\0', 23).intern()) ? 13 : -1;
				break;
			case 1955888231:
				index = key.equals(decode(294, '\0', 6).intern()) ? 17 : -1;
				break;
			case 2035398868:
				index = key.equals(decode(182, '\0', 9).intern()) ? 9 : -1;
				break;
			default:
				index = -1;
				break;
		}
		// Indexes 0 and 1, and likewise 2 and 3, share a class, so two different keys can resolve
		// to the same class.
		switch (index) {
			case 0:
			case 1:
				// The rendering activity imported at the top of the file.
				return InMobiAdActivity.class;
			case 2:
			case 3:
				// Written with its full package name because the simple name InMobiAdActivity
				// already refers to the imported rendering class.
				return com.inmobi.ads.rendering.InMobiAdActivity.class;
			case 4: return NativeVideoView.class;
			case 5: return AdUnit.AdMarkupType.class;
			case 6: return AdContainer.class;
			case 7: return AdContainer.RenderingProperties.class;
			case 8: return AdContainer.RenderingProperties.PlacementType.class;
			case 9: return AdContainer.EventType.class;
			case 10: return InMobiBanner.class;
			case 11: return InMobiBanner.BannerAdListener.class;
			case 12: return InMobiInterstitial.class;
			case 13: return InMobiInterstitial.InterstitialAdListener2.class;
			case 14: return InMobiSdk.class;
			case 15: return InMobiAdRequest.class;
			case 16: return ViewableAd.class;
			case 17: return AdUnit.class;
			case 18: return NativeRecyclerViewAdapter.class;
			case 19: return InterstitialAdEventListener.class;
			// Indexes 20, 22, 24 and 26 resolve to relay classes defined in this file rather than
			// SDK classes.
			case 20: return InterstitialEventRelay.class;
			case 21: return BannerAdEventListener.class;
			case 22: return BannerEventRelay.class;
			case 23: return NativeAdEventListener.class;
			case 24: return NativeEventRelay.class;
			case 25: return VideoEventListener.class;
			case 26: return VideoEventRelay.class;
			// Reached both on a hash miss and on a hash hit whose equals check failed, since both
			// leave the index at -1.
			default:
				return null;
		}
	}

	/** Reports the InMobi SDK version. */
	@Override public final String resolveName() {
		return InMobiSdk.getVersion();
	}

	/** Reads the identifier through the SDK's internal accessors, trying the alternatives when one is missing or fails. */
	private static String loadSdkId() {
		// The outer try catches any Throwable, not only a missing method. So an error other than
		// NoSuchMethodError thrown by d() skips e() and goes straight to hw.e().
		try {
			try {
				String id = com.inmobi.commons.a.a.d();
				// instanceof also rejects null. A null result therefore falls through to e(), just
				// like a missing d().
				if (id instanceof String) {
					return id.toString();
				}
			} catch (NoSuchMethodError e) {
				// fall through to the second accessor
			}
			// Reached when d() is absent or returned null. Any throwable from here moves on to the
			// next accessor.
			return com.inmobi.commons.a.a.e();
		} catch (Throwable e) {
			try {
				// Reached if either earlier accessor threw.
				return com.inmobi.hw.e();
			} catch (Throwable e2) {
				// This is the last accessor tried. Whatever it throws propagates to the handler's
				// caller.
				return com.inmobi.hx.f();
			}
		}
	}

	/**
	 * Decoded character n is table[offset + n] XOR (n times charKey) XOR mask. The cast keeps only
	 * the low 16 bits. At n = 0 the key term is zero, so the first character is just table[offset]
	 * XOR mask. offset plus length must not exceed 944.
	 */
	private static String decode(int offset, char mask, int length) {
		char[] chars = new char[length];
		for (int n = 0; n < length; n++) {
			// Multiplication binds tighter than XOR, so n times charKey is computed as a long
			// first. The char operands are widened to long before the XORs.
			chars[n] = (char) (charTable[offset + n] ^ n * charKey ^ mask);
		}
		return new String(chars);
	}

	/**
	 * The cast to T is erased, so a checked throwable escapes without being declared. The
	 * RuntimeException return type lets callers write throw rethrowUnchecked(...) to end the
	 * branch for the compiler, although the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Wraps a native video listener. Each of its three callbacks reports to the bridge first and
	 * then to the delegate.
	 */
	class VideoEventRelay extends VideoEventListener implements ListenerHolder {
		/**
		 * Subtracted from every character this class's decode looks up.
		 */
		private static int charOffset = 271;
		private static char[] charTable = {};
		/**
		 * These two flags choose which input decode reads: the data bytes, the code array or the
		 * chars.
		 */
		private static boolean fromChars = true;
		private static boolean fromBytes = true;
		/**
		 * Captures the enclosing bridge so the callbacks can reach its sendToCallback.
		 */
		private InMobiBridge $this = InMobiBridge.this;
		/**
		 * May be null, in which case events are only reported to the bridge.
		 */
		private VideoEventListener delegate;
		/**
		 * Passed to every sendToCallback call, which ties each report to the handler call that
		 * created this relay.
		 */
		private BridgeCallback context;

		VideoEventRelay(VideoEventListener delegate, BridgeCallback context) {
			this.delegate = delegate;
			this.context = context;
		}

		@Override
		public void onVideoCompleted(InMobiNative inMobiNative) {
			// Reporting comes before delegating, so the bridge has recorded the event even if the
			// delegate throws. If sendToCallback throws, the delegate is not called.
			$this.sendToCallback(this, context, decode(null, null, 127, "").intern(), inMobiNative);
			if (delegate != null) delegate.onVideoCompleted(inMobiNative);
		}

		@Override
		public void onVideoSkipped(InMobiNative inMobiNative) {
			$this.sendToCallback(this, context, decode(null, null, 127, "").intern(), inMobiNative);
			if (delegate != null) delegate.onVideoSkipped(inMobiNative);
		}

		@Override
		public void onAudioStateChanged(InMobiNative inMobiNative, boolean b) {
			// The audio-state flag is passed after the ad as an extra argument, boxed to Boolean.
			$this.sendToCallback(this, context, decode(null, null, 127, "").intern(), inMobiNative, b);
			if (delegate != null) delegate.onAudioStateChanged(inMobiNative, b);
		}

		@Override
		public final Object getListener() {
			return delegate;
		}

		/**
		 * Has three modes. The data bytes are read when fromBytes is set. Otherwise the codes are
		 * read when fromChars is clear, and the chars when it is set. In every mode, output
		 * character n comes from input element length - 1 - n, so the result comes out reversed.
		 */
		private static String decode(int[] codes, String chars, int shift, String data) {
			byte[] bytes = null;
			if (data != null) {
				try {
					bytes = data.getBytes("");
				} catch (UnsupportedEncodingException e) {
					throw rethrowUnchecked(e);
				}
			}
			char[] source = chars != null ? chars.toCharArray() : null;
			char[] table = charTable;
			int offset = charOffset;
			// Checked first, so when it is set neither codes nor chars are read.
			if (fromBytes) {
				int length = bytes.length;
				char[] out = new char[length];
				for (int n = 0; n < length; n++) {
					// Bytes are signed, so the table index is the byte value plus shift. For
					// example, byte -5 with shift 127 reads table[122], and charOffset is then
					// subtracted from that table character.
					out[n] = (char) (table[bytes[length - 1 - n] + shift] - offset);
				}
				return new String(out);
			}
			// The code and char modes subtract shift from each element to get the table index,
			// where the byte mode adds it.
			if (!fromChars) {
				int length = codes.length;
				char[] out = new char[length];
				for (int n = 0; n < length; n++) {
					out[n] = (char) (table[codes[length - 1 - n] - shift] - offset);
				}
				return new String(out);
			}
			int length = source.length;
			char[] out = new char[length];
			for (int n = 0; n < length; n++) {
				out[n] = (char) (table[source[length - 1 - n] - shift] - offset);
			}
			return new String(out);
		}
	}

	/**
	 * Native ad counterpart of the relays, with twelve callbacks and its own table and key.
	 */
	class NativeEventRelay extends NativeAdEventListener implements ListenerHolder {
		/**
		 * The twelve event names are laid end to end: each offset is the previous offset plus its
		 * length (0 + 34 = 34, 34 + 39 = 73, up to 446 + 52 = 498), which fills the table exactly.
		 */
		private static char[] charTable = new char[498];
		/**
		 * Used by this class's decode in the same way the outer class uses its own key.
		 */
		private static long charKey = 1980389019441206076L;
		private InMobiBridge $this = InMobiBridge.this;
		private NativeAdEventListener delegate;
		private BridgeCallback context;

		NativeEventRelay(NativeAdEventListener delegate, BridgeCallback context) {
			this.delegate = delegate;
			this.context = context;
		}

		@Override
		public void onAdReceived(InMobiNative inMobiNative) {
			$this.sendToCallback(this, context, decode(0, '\ue23f', 34).intern(), inMobiNative);
			if (delegate != null) delegate.onAdReceived(inMobiNative);
		}

		@Override
		public void onAdLoadSucceeded(InMobiNative inMobiNative) {
			$this.sendToCallback(this, context, decode(34, '\u4f0d', 39).intern(), inMobiNative);
			if (delegate != null) delegate.onAdLoadSucceeded(inMobiNative);
		}

		@Override
		public void onAdLoadFailed(InMobiNative inMobiNative, InMobiAdRequestStatus inMobiAdRequestStatus) {
			// Both the ad and the request status are reported, in the same order the SDK passed
			// them.
			$this.sendToCallback(this, context, decode(73, '\uf327', 36).intern(), inMobiNative, inMobiAdRequestStatus);
			if (delegate != null) delegate.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
		}

		@Override
		public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
			$this.sendToCallback(this, context, decode(109, '\u50c8', 45).intern(), inMobiNative);
			if (delegate != null) delegate.onAdFullScreenDismissed(inMobiNative);
		}

		@Override
		public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
			$this.sendToCallback(this, context, decode(154, '\u6307', 47).intern(), inMobiNative);
			if (delegate != null) delegate.onAdFullScreenWillDisplay(inMobiNative);
		}

		@Override
		public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
			$this.sendToCallback(this, context, decode(201, '\0', 45).intern(), inMobiNative);
			if (delegate != null) delegate.onAdFullScreenDisplayed(inMobiNative);
		}

		@Override
		public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
			$this.sendToCallback(this, context, decode(246, '\0', 48).intern(), inMobiNative);
			if (delegate != null) delegate.onUserWillLeaveApplication(inMobiNative);
		}

		@Override
		public void onAdImpressed(InMobiNative inMobiNative) {
			$this.sendToCallback(this, context, decode(294, '\0', 35).intern(), inMobiNative);
			if (delegate != null) delegate.onAdImpressed(inMobiNative);
		}

		@Override
		public void onAdClicked(InMobiNative inMobiNative) {
			$this.sendToCallback(this, context, decode(329, '\u1ec4', 33).intern(), inMobiNative);
			if (delegate != null) delegate.onAdClicked(inMobiNative);
		}

		@Override
		public void onAdStatusChanged(InMobiNative inMobiNative) {
			$this.sendToCallback(this, context, decode(362, '\0', 39).intern(), inMobiNative);
			if (delegate != null) delegate.onAdStatusChanged(inMobiNative);
		}

		@Override
		public void onRequestPayloadCreated(byte[] bytes) {
			// The payload is reported without an ad object, since this callback carries only the
			// payload bytes.
			$this.sendToCallback(this, context, decode(401, '\ua886', 45).intern(), new Object[]{ bytes });
			if (delegate != null) delegate.onRequestPayloadCreated(bytes);
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
			$this.sendToCallback(this, context, decode(446, '\0', 52).intern(), inMobiAdRequestStatus);
			if (delegate != null) delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
		}

		@Override
		public final Object getListener() {
			return delegate;
		}

		/**
		 * Same formula as the outer decode, but over this class's 498-character table and key.
		 */
		private static String decode(int offset, char mask, int length) {
			char[] chars = new char[length];
			for (int n = 0; n < length; n++) {
				chars[n] = (char) (charTable[offset + n] ^ n * charKey ^ mask);
			}
			return new String(chars);
		}
	}

	/**
	 * Event-listener counterpart of the interstitial relays, with twelve callbacks. Its table is
	 * filled in a static initializer, just like the outer class's.
	 */
	class InterstitialEventRelay extends InterstitialAdEventListener implements ListenerHolder {
		private static char[] charTable;
		private static long charKey;
		private InMobiBridge $this = InMobiBridge.this;
		private InterstitialAdEventListener delegate;
		private BridgeCallback context;

		static {
			try {
				// 1078 big-endian bytes give 539 chars. The names run end to end from 0 + 45 = 45
				// through 481 + 58 = 539, filling the table exactly.
				char[] table = new char[539];
				ByteBuffer.wrap(new byte[1078]).asCharBuffer().get(table, 0, 539);
				charTable = table;
				charKey = -1883149694653651659L;
			} catch (Throwable thrown) {
				throw rethrowUnchecked(thrown);
			}
		}

		InterstitialEventRelay(InterstitialAdEventListener delegate, BridgeCallback context) {
			this.delegate = delegate;
			this.context = context;
		}

		@Override
		public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(0, '\0', 45).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdLoadSucceeded(inMobiInterstitial);
		}

		@Override
		public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
			$this.sendToCallback(this, context, decode(45, '\0', 42).intern(), inMobiInterstitial, inMobiAdRequestStatus);
			if (delegate != null) delegate.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
		}

		@Override
		public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(87, '\0', 40).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdReceived(inMobiInterstitial);
		}

		@Override
		public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> objectObjectMap) {
			// Click details are forwarded as the same map instance to both the bridge and the
			// delegate.
			$this.sendToCallback(this, context, decode(127, '\u69ea', 39).intern(), inMobiInterstitial, objectObjectMap);
			if (delegate != null) delegate.onAdClicked(inMobiInterstitial, objectObjectMap);
		}

		@Override
		public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(166, '\0', 43).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdWillDisplay(inMobiInterstitial);
		}

		@Override
		public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(209, '\0', 41).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdDisplayed(inMobiInterstitial);
		}

		@Override
		public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(250, '\0', 45).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdDisplayFailed(inMobiInterstitial);
		}

		@Override
		public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(295, '\0', 41).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdDismissed(inMobiInterstitial);
		}

		@Override
		public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(336, '\0', 49).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onUserLeftApplication(inMobiInterstitial);
		}

		@Override
		public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> objectObjectMap) {
			// Reward details go to the bridge first, then to the delegate, the same ordering every
			// relay uses.
			$this.sendToCallback(this, context, decode(385, '\uec4b', 45).intern(), inMobiInterstitial, objectObjectMap);
			if (delegate != null) delegate.onRewardsUnlocked(inMobiInterstitial, objectObjectMap);
		}

		@Override
		public void onRequestPayloadCreated(byte[] bytes) {
			$this.sendToCallback(this, context, decode(430, '\0', 51).intern(), new Object[]{ bytes });
			if (delegate != null) delegate.onRequestPayloadCreated(bytes);
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
			$this.sendToCallback(this, context, decode(481, '\u116b', 58).intern(), inMobiAdRequestStatus);
			if (delegate != null) delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
		}

		@Override
		public final Object getListener() {
			return delegate;
		}

		/**
		 * Same formula as the outer decode, over this class's table and key.
		 */
		private static String decode(int offset, char mask, int length) {
			char[] chars = new char[length];
			for (int n = 0; n < length; n++) {
				chars[n] = (char) (charTable[offset + n] ^ n * charKey ^ mask);
			}
			return new String(chars);
		}
	}

	/**
	 * Relays the interface-style interstitial listener. It implements the interface rather than
	 * extending a class, and has ten callbacks.
	 */
	final class InterstitialListener2Relay implements InMobiInterstitial.InterstitialAdListener2, ListenerHolder {
		/**
		 * Its ten names run end to end from 0 + 38 = 38 through 357 + 45 = 402, matching the
		 * 402-char table exactly.
		 */
		private static char[] charTable = new char[402];
		private static long charKey = -3290917811920226783L;
		private InMobiBridge $this = InMobiBridge.this;
		private InMobiInterstitial.InterstitialAdListener2 delegate;
		private BridgeCallback context;

		InterstitialListener2Relay(InMobiInterstitial.InterstitialAdListener2 delegate, BridgeCallback context) {
			this.delegate = delegate;
			this.context = context;
		}

		@Override
		public final void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
			$this.sendToCallback(this, context, decode(0, '\0', 38).intern(), inMobiInterstitial, inMobiAdRequestStatus);
			if (delegate != null) delegate.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
		}
		@Override
		public final void onAdReceived(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(38, '\ufed8', 36).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdReceived(inMobiInterstitial);
		}
		@Override
		public final void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(74, '\0', 41).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdLoadSucceeded(inMobiInterstitial);
		}
		@Override
		public final void onAdRewardActionCompleted(InMobiInterstitial inMobiInterstitial, Map<Object, Object> objectObjectMap) {
			// Reward details in the map are passed to both the bridge and the delegate.
			$this.sendToCallback(this, context, decode(115, '\u6cc9', 49).intern(), inMobiInterstitial, objectObjectMap);
			if (delegate != null) delegate.onAdRewardActionCompleted(inMobiInterstitial, objectObjectMap);
		}
		@Override
		public final void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(164, '\0', 41).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdDisplayFailed(inMobiInterstitial);
		}
		@Override
		public final void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(205, '\u454e', 39).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdWillDisplay(inMobiInterstitial);
		}
		@Override
		public final void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(244, '\0', 37).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdDisplayed(inMobiInterstitial);
		}
		@Override
		public final void onAdInteraction(InMobiInterstitial inMobiInterstitial, Map<Object, Object> objectObjectMap) {
			$this.sendToCallback(this, context, decode(281, '\u3ca9', 39).intern(), inMobiInterstitial, objectObjectMap);
			if (delegate != null) delegate.onAdInteraction(inMobiInterstitial, objectObjectMap);
		}
		@Override
		public final void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(320, '\u54fb', 37).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onAdDismissed(inMobiInterstitial);
		}
		@Override
		public final void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
			$this.sendToCallback(this, context, decode(357, '\u3a17', 45).intern(), inMobiInterstitial);
			if (delegate != null) delegate.onUserLeftApplication(inMobiInterstitial);
		}

		@Override
		public final Object getListener() {
			return delegate;
		}

		/**
		 * Same formula as the outer decode, over this class's 402-character table.
		 */
		private static String decode(int offset, char mask, int length) {
			char[] chars = new char[length];
			for (int n = 0; n < length; n++) {
				chars[n] = (char) (charTable[offset + n] ^ n * charKey ^ mask);
			}
			return new String(chars);
		}
	}

	/**
	 * Banner event-listener relay with nine callbacks. Its decode takes the encoded text directly
	 * instead of reading a table, so only a key is stored.
	 */
	class BannerEventRelay extends BannerAdEventListener implements ListenerHolder {
		/**
		 * XORed into every decoded character alongside the seed term.
		 */
		private static long charKey = 2458306615126673770L;
		private InMobiBridge $this = InMobiBridge.this;
		private BannerAdEventListener delegate;
		private BridgeCallback context;

		BannerEventRelay(BannerAdEventListener delegate, BridgeCallback context) {
			this.delegate = delegate;
			this.context = context;
		}

		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
			// The ad is passed after the event name, following the same layout as the other
			// relays.
			$this.sendToCallback(this, context, decode("\0").intern(), inMobiBanner);
			if (delegate != null) delegate.onAdLoadSucceeded(inMobiBanner);
		}

		@Override
		public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
			$this.sendToCallback(this, context, decode("\0").intern(), inMobiBanner, inMobiAdRequestStatus);
			if (delegate != null) delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
		}

		@Override
		public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> objectObjectMap) {
			$this.sendToCallback(this, context, decode("\0").intern(), inMobiBanner, objectObjectMap);
			if (delegate != null) delegate.onAdClicked(inMobiBanner, objectObjectMap);
		}

		@Override
		public void onAdDisplayed(InMobiBanner inMobiBanner) {
			$this.sendToCallback(this, context, decode("\0").intern(), inMobiBanner);
			if (delegate != null) delegate.onAdDisplayed(inMobiBanner);
		}

		@Override
		public void onAdDismissed(InMobiBanner inMobiBanner) {
			$this.sendToCallback(this, context, decode("\0").intern(), inMobiBanner);
			if (delegate != null) delegate.onAdDismissed(inMobiBanner);
		}

		@Override
		public void onUserLeftApplication(InMobiBanner inMobiBanner) {
			$this.sendToCallback(this, context, decode("\0").intern(), inMobiBanner);
			if (delegate != null) delegate.onUserLeftApplication(inMobiBanner);
		}

		@Override
		public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> objectObjectMap) {
			$this.sendToCallback(this, context, decode("\0").intern(), inMobiBanner, objectObjectMap);
			if (delegate != null) delegate.onRewardsUnlocked(inMobiBanner, objectObjectMap);
		}

		@Override
		public void onRequestPayloadCreated(byte[] bytes) {
			$this.sendToCallback(this, context, decode("\0").intern(), new Object[]{ bytes });
			if (delegate != null) delegate.onRequestPayloadCreated(bytes);
		}

		@Override
		public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
			$this.sendToCallback(this, context, decode("\0").intern(), inMobiAdRequestStatus);
			if (delegate != null) delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
		}

		@Override
		public final Object getListener() {
			return delegate;
		}

		// the first char is the seed, the rest is the encoded text
		private static String decode(String data) {
			// A null argument throws NullPointerException at chars[0], and an empty string throws
			// ArrayIndexOutOfBoundsException there. The output is one character shorter than the
			// input.
			char[] chars = data != null ? data.toCharArray() : null;
			char seed = chars[0];
			char[] out = new char[chars.length - 1];
			for (int n = 1; n < chars.length; n++) {
				// The loop starts at 1 so the seed itself is skipped. Here the position multiplies
				// the seed rather than the key, and the key is XORed in unchanged.
				out[n - 1] = (char) (chars[n] ^ n * seed ^ charKey);
			}
			return new String(out);
		}
	}

	/**
	 * Relays the interface-style banner listener, with seven callbacks. Its decode copies a slice
	 * of the table and reshapes it under control of the four parameters.
	 */
	final class BannerListenerRelay implements InMobiBanner.BannerAdListener, ListenerHolder {
		/**
		 * Source characters that decode slices by start and length from params.
		 */
		private static char[] charTable = {};
		private InMobiBridge $this = InMobiBridge.this;
		private InMobiBanner.BannerAdListener delegate;
		private BridgeCallback context;

		BannerListenerRelay(InMobiBanner.BannerAdListener delegate, BridgeCallback context) {
			this.delegate = delegate;
			this.context = context;
		}

		@Override
		public final void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
			$this.sendToCallback(this, context, decode(new int[4], "", false).intern(), inMobiBanner);
			if (delegate != null) delegate.onAdLoadSucceeded(inMobiBanner);
		}
		@Override
		public final void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
			$this.sendToCallback(this, context, decode(new int[4], "", false).intern(), inMobiBanner, inMobiAdRequestStatus);
			if (delegate != null) delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
		}
		@Override
		public final void onAdDisplayed(InMobiBanner inMobiBanner) {
			$this.sendToCallback(this, context, decode(new int[4], "", true).intern(), inMobiBanner);
			if (delegate != null) delegate.onAdDisplayed(inMobiBanner);
		}
		@Override
		public final void onAdDismissed(InMobiBanner inMobiBanner) {
			$this.sendToCallback(this, context, decode(new int[4], "", true).intern(), inMobiBanner);
			if (delegate != null) delegate.onAdDismissed(inMobiBanner);
		}
		@Override
		public final void onAdInteraction(InMobiBanner inMobiBanner, Map<Object, Object> objectObjectMap) {
			$this.sendToCallback(this, context, decode(new int[4], null, true).intern(), inMobiBanner, objectObjectMap);
			if (delegate != null) delegate.onAdInteraction(inMobiBanner, objectObjectMap);
		}
		@Override
		public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
			$this.sendToCallback(this, context, decode(new int[4], "", false).intern(), inMobiBanner);
			if (delegate != null) delegate.onUserLeftApplication(inMobiBanner);
		}
		@Override
		public final void onAdRewardActionCompleted(InMobiBanner inMobiBanner, Map<Object, Object> objectObjectMap) {
			$this.sendToCallback(this, context, decode(new int[4], "", true).intern(), inMobiBanner, objectObjectMap);
			if (delegate != null) delegate.onAdRewardActionCompleted(inMobiBanner, objectObjectMap);
		}

		@Override
		public final Object getListener() {
			return delegate;
		}

		// params: start in the table, length, value to subtract, rotation
		private static String decode(int[] params, String mask, boolean reverse) {
			// Steps run in a fixed order: copy the slice, rebuild it from the mask bytes when a
			// mask is given, rotate, optionally reverse, then subtract. Changing the order changes
			// every result.
			byte[] bits = null;
			if (mask != null) {
				try {
					bits = mask.getBytes("");
				} catch (UnsupportedEncodingException e) {
					throw rethrowUnchecked(e);
				}
			}
			// params must have at least four elements, and start plus length must lie within the
			// table.
			int start = params[0];
			int length = params[1];
			int subtract = params[2];
			int rotation = params[3];
			char[] chunk = new char[length];
			System.arraycopy(charTable, start, chunk, 0, length);
			char[] decoded;
			if (bits != null) {
				decoded = new char[length];
				char previous = '\0';
				for (int n = 0; n < length; n++) {
					// Each character becomes its chunk value doubled, plus the mask bit, minus the
					// previous decoded character. For example, chunk values 5 then 7 with bits 1
					// then 0 give 10 + 1 - 0 = 11, then 14 - 11 = 3. The chain makes the loop
					// order essential.
					if (bits[n] == 1) {
						decoded[n] = (char) ((chunk[n] << 1) + 1 - previous);
					} else {
						decoded[n] = (char) ((chunk[n] << 1) - previous);
					}
					previous = decoded[n];
				}
			} else {
				decoded = chunk;
			}
			// Moves the first rotation characters to the end. For example, "abcde" with rotation 2
			// gives split 3 and becomes "cdeab". rotation must not exceed length, or split goes
			// negative.
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, decoded, split, rotation);
				System.arraycopy(copy, rotation, decoded, 0, split);
			}
			char[] result;
			// Reversal works on the rotated text, so rotation and reversal do not commute here.
			if (reverse) {
				result = new char[length];
				for (int n = 0; n < length; n++) {
					result[n] = decoded[length - n - 1];
				}
			} else {
				result = decoded;
			}
			// Done last, after any reversal. A zero or negative value leaves the characters
			// unchanged.
			if (subtract > 0) {
				for (int n = 0; n < length; n++) {
					// The compound assignment narrows back to char implicitly, so a value that
					// drops below zero wraps around within 16 bits.
					result[n] -= params[2];
				}
			}
			return new String(result);
		}
	}
}
