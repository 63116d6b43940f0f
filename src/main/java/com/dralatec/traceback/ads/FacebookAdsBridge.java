package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Integration with Facebook's Audience Network SDK. Ads Tracking is handled
 * through the `com.facebook.ads.Ad` listeners.
 */
public final class FacebookAdsBridge extends SdkBridge {

	private static char[] keyTable;

	private static long key;

	static {
		try {
			char[] table = new char[826];
			ByteBuffer.wrap(new byte[1652]).asCharBuffer().get(table, 0, 826);
			keyTable = table;
			key = 3159339664894569754L;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Creates an integration bridge to an Ad network.
	 */
	public FacebookAdsBridge(String path, IAgent agent) {
		super(path, agent);
	}

	@Override
	final Map<String, Handler> createHandlerMap() {
		Map<String, Handler> map = new HashMap<String, Handler>();
		final FacebookAdsBridge owner = this;

		map.put(decodeString10(451, '\0', 24).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return ((AdView)args.get(0)).getPlacementId();
					}
				}
		);
		map.put(decodeString10(475, '\0', 20).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return ((Ad)args.get(0)).getPlacementId();
					}
				}
		);
		map.put(decodeString10(495, '\0', 18).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return owner.new BannerListenerWrapper(
								(AdListener)args.get(0), callback);
					}
				}
		);
		map.put(decodeString10(513, '\ued10', 13).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						((AdView)args.get(0)).setAdListener(
								(BannerListenerWrapper)args.get(1));
						return null;
					}
				}
		);
		map.put(decodeString10(526, '\0', 37).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return decodeString10(784, '\0', 8).intern();
					}
				}
		);
		map.put(decodeString10(563, '\u1650', 42).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return decodeString10(792, '\0', 34).intern();
					}
				}
		);
		map.put(decodeString10(605, '\0', 30).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return owner.new InterstitialListenerWrapper(
								(InterstitialAdListener)args.get(0), callback);
					}
				}
		);
		map.put(decodeString10(635, '\0', 24).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						((InterstitialAd)args.get(0)).setAdListener(
								(InterstitialListenerWrapper)args.get(1));
						return null;
					}
				}
		);
		map.put(decodeString10(659, '\u99fb', 16).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return DynamicLoaderFactory.getDynamicLoader();
					}
				}
		);
		map.put(decodeString10(675, '\0', 16).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return ((AdAdapter)args.get(0)).getPlacementType();
					}
				}
		);
		map.put(decodeString10(691, '\uf789', 24).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return owner.new NativeAdListenerWrapper(
								(NativeAdListener)args.get(0), callback);
					}
				}
		);
		map.put(decodeString10(715, '\0', 27).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return owner.new ViewMap(
								(WeakHashMap)args.get(0), callback);
					}
				}
		);
		map.put(decodeString10(742, '\0', 31).intern(),
				new Handler() {
					@Override public final Object handle(List<Object> args, BridgeCallback callback)
					{
						return owner.new RewardedVideoListenerWrapper(
								(RewardedVideoAdListener)args.get(0), callback);
					}
				}
		);

		return map;
	}

	@Override
	public final String resolveName() {
		String sdkName;

		try {
			sdkName = (String)getAgent().getFirstFieldOfType(
					AdSdkVersion.class, String.class).get(null);
		}
		catch (Throwable t) {
			try {
				return (String)getAgent().getFirstFieldOfType(
						AdSdkVersion.class, String.class).get(null);
			}
			catch (Throwable t1) {
				try {
					return getAgent().getFirstString(BuildConfig.class,
							decodeString10(773, '\u4fe0', 11).intern());
				} catch (Throwable t2) {
					return null;
				}
			}
		}

		return sdkName;
	}

	@Override
	final Class loadFallbackClass(String className) {
		// Hashes of the encoded class names; equals() confirms each match
		switch (className.hashCode()) {
			case -2107186802:
				if (className.equals(decodeString10(294, '\u3b22', 16).intern())) {
					return NativeAdListener.class;
				}
				break;
			case -1585374524:
				if (className.equals(decodeString10(127, '\0', 23).intern())) {
					return RewardedVideoAdListener.class;
				}
				break;
			case -1513928064:
				if (className.equals(decodeString10(188, '\u6a48', 40).intern())) {
					return AudienceNetworkActivity.class;
				}
				break;
			case -1282232751:
				if (className.equals(decodeString10(342, '\u1bd2', 24).intern())) {
					return InterstitialListenerWrapper.class;
				}
				break;
			case -1256969519:
				if (className.equals(decodeString10(310, '\u2263', 20).intern())) {
					return CircularProgressView.class;
				}
				break;
			case -837791748:
				if (className.equals(decodeString10(366, '\ud267', 18).intern())) {
					return NativeAdListenerWrapper.class;
				}
				break;
			case -501313640:
				if (className.equals(decodeString10(228, '\u22d4', 20).intern())) {
					return DynamicLoaderFactory.class;
				}
				break;
			case -498709917:
				if (className.equals(decodeString10(91, '\0', 22).intern())) {
					return InterstitialAdListener.class;
				}
				break;
			case -105717264:
				if (className.equals(decodeString10(150, '\0', 15).intern())) {
					return RewardedVideoAd.class;
				}
				break;
			case -104778602:
				if (className.equals(decodeString10(405, '\0', 25).intern())) {
					return RewardedVideoListenerWrapper.class;
				}
				break;
			case 2115:
				if (className.equals(decodeString10(0, '\u4212', 2).intern())) {
					return Ad.class;
				}
				break;
			case 289409084:
				if (className.equals(decodeString10(57, '\uff88', 15).intern())) {
					return AdPlacementType.class;
				}
				break;
			case 320151695:
				if (className.equals(decodeString10(113, '\u1592', 14).intern())) {
					return InterstitialAd.class;
				}
				break;
			case 435867927:
				if (className.equals(decodeString10(430, '\u9d27', 21).intern())) {
					return ReceiverHelper.loadClass();
				}
				break;
			case 488344453:
				if (className.equals(decodeString10(11, '\u6026', 7).intern())) {
					return AdError.class;
				}
				break;
			case 535330969:
				if (className.equals(decodeString10(165, '\u0917', 23).intern())) {
					return AudienceNetworkActivity.class;
				}
				break;
			case 553704929:
				if (className.equals(decodeString10(72, '\ud5f8', 19).intern())) {
					return DisplayAdController.class;
				}
				break;
			case 783849221:
				if (className.equals(decodeString10(330, '\0', 12).intern())) {
					return BannerListenerWrapper.class;
				}
				break;
			case 1165508119:
				if (className.equals(decodeString10(18, '\0', 10).intern())) {
					return AdListener.class;
				}
				break;
			case 1237162638:
				if (className.equals(decodeString10(384, '\0', 21).intern())) {
					return ViewMap.class;
				}
				break;
			case 1476063628:
				if (className.equals(decodeString10(2, '\0', 9).intern())) {
					return AdAdapter.class;
				}
				break;
			case 1838933446:
				if (className.equals(decodeString10(260, '\0', 14).intern())) {
					return NativeBannerAd.class;
				}
				break;
			case 1908493505:
				if (className.equals(decodeString10(34, '\u3df0', 23).intern())) {
					return AdView.class;
				}
				break;
			case 1955913096:
				if (className.equals(decodeString10(28, '\0', 6).intern())) {
					return AdView.class;
				}
				break;
			case 2035065003:
				if (className.equals(decodeString10(248, '\0', 12).intern())) {
					return NativeAdBase.class;
				}
				break;
			case 2035668095:
				if (className.equals(decodeString10(282, '\ue8bc', 12).intern())) {
					return NativeAdView.class;
				}
				break;
			case 2110329530:
				if (className.equals(decodeString10(274, '\u3051', 8).intern())) {
					return NativeAd.class;
				}
				break;
		}
		return null;
	}

	/** Decodes {@code length} chars of the key table starting at {@code offset}. */
	private static String decodeString10(int offset, char mask, int length) {
		char[] decoded = new char[length];
		for (int j = 0; j < length; j++) {
			decoded[j] = (char) (int) (keyTable[offset + j] ^ j * key ^ mask);
		}
		return new String(decoded);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	class NativeAdListenerWrapper implements NativeAdListener, ListenerHolder {
		private NativeAdListener listener;
		private BridgeCallback callback;
		private FacebookAdsBridge owner = FacebookAdsBridge.this;

		/**
		 * @param listener the listener to proxy
		 * @param callback the callback
		 */
		NativeAdListenerWrapper(NativeAdListener listener, BridgeCallback callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/** @return the wrapped listener */
		@Override public final Object getListener() { return this.listener; }

		@Override public void onError(Ad ad, AdError error) {
			owner.sendToCallback(this, callback,
					decodeString10(new String(new char[24]), 24, (byte) 69).intern(), ad, error);
			if (listener != null) {
				listener.onError(ad, error);
			}
		}

		@Override public void onAdLoaded(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10(new String(new char[27]), 27, (byte) 49).intern(), ad);
			if (listener != null) {
				listener.onAdLoaded(ad);
			}
		}

		@Override public void onAdClicked(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10(new String(new char[28]), 28, (byte) 96).intern(), ad);
			if (listener != null) {
				listener.onAdClicked(ad);
			}
		}

		@Override public void onLoggingImpression(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10(new String(new char[36]), 36, (byte) 59).intern(), ad);
			if (listener != null) {
				listener.onLoggingImpression(ad);
			}
		}

		@Override public void onMediaDownloaded(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10(new String(new char[34]), 34, (byte) 10).intern(), ad);
			if (listener != null) {
				listener.onMediaDownloaded(ad);
			}
		}

		private static char keyChar = '\u0006';
		private static char[] charTable = {};

		// Decodes the string two chars at a time through the char table
		private static String decodeString10(String data, int length, byte shift) {
			char[] chars = data != null ? data.toCharArray() : null;
			char[] table = charTable;
			char key = keyChar;
			char[] out = new char[length];

			// an odd trailing char is only shifted
			if (length % 2 != 0) {
				length--;
				out[length] = (char) (chars[length] - shift);
			}

			if (length > 1) {
				for (int i = 0; i < length; i += 2) {
					char char1 = chars[i];
					char char2 = chars[i + 1];
					if (char1 == char2) {
						out[i] = (char) (char1 - shift);
						out[i + 1] = (char) (char2 - shift);
						continue;
					}
					int index1 = IndexMath.divide(char1, key);
					int subIndex1 = IndexMath.remainder(char1, key);
					int index2 = IndexMath.divide(char2, key);
					int subIndex2 = IndexMath.remainder(char2, key);
					if (subIndex1 == subIndex2) {
						int prev1 = IndexMath.previousIndex(index1, key);
						int prev2 = IndexMath.previousIndex(index2, key);
						out[i] = table[IndexMath.computeIndex(prev1, subIndex1, key)];
						out[i + 1] = table[IndexMath.computeIndex(prev2, subIndex2, key)];
					} else if (index1 != index2) {
						out[i] = table[IndexMath.computeIndex(index1, subIndex2, key)];
						out[i + 1] = table[IndexMath.computeIndex(index2, subIndex1, key)];
					} else {
						int prev1 = IndexMath.previousIndex(subIndex1, key);
						int prev2 = IndexMath.previousIndex(subIndex2, key);
						out[i] = table[IndexMath.computeIndex(index1, prev1, key)];
						out[i + 1] = table[IndexMath.computeIndex(index2, prev2, key)];
					}
				}
			}
			return new String(out);
		}
	}

	class InterstitialListenerWrapper implements InterstitialAdListener,
			ListenerHolder {
		private InterstitialAdListener listener;
		private BridgeCallback callback;
		private FacebookAdsBridge owner = FacebookAdsBridge.this;

		/**
		 * @param listener the listener to proxy
		 * @param callback the callback
		 */
		InterstitialListenerWrapper(InterstitialAdListener listener,
		                                   BridgeCallback callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/** @return the wrapped listener */
		@Override public final Object getListener() { return this.listener; }

		@Override public void onError(Ad ad, AdError error) {
			owner.sendToCallback(this, callback,
					decodeString10("\0\0\0\0", "\0\0\0\0", '\u9335', 0, "").intern(), ad, error);
			if (listener != null) {
				listener.onError(ad, error);
			}
		}

		@Override public void onAdLoaded(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10("\0\0\0\0", "\0\0\0\0", '\0', -383835583, "").intern(), ad);
			if (listener != null) {
				listener.onAdLoaded(ad);
			}
		}

		@Override public void onAdClicked(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10("\0\0\0\0", "\0\0\0\0", '\0', 0, "").intern(), ad);
			if (listener != null) {
				listener.onAdClicked(ad);
			}
		}

		@Override public void onLoggingImpression(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10("\0\0\0\0", "\0\0\0\0", '\ue3db', 0, "").intern(), ad);
			if (listener != null) {
				listener.onLoggingImpression(ad);
			}
		}

		@Override public void onInterstitialDisplayed(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10("\0\0\0\0", "\0\0\0\0", '\0', 0, "").intern(), ad);
			if (listener != null) {
				listener.onInterstitialDisplayed(ad);
			}
		}

		@Override public void onInterstitialDismissed(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10("\0\0\0\0", "\0\0\0\0", '\0', 0, "").intern(), ad);
			if (listener != null) {
				listener.onInterstitialDismissed(ad);
			}
		}

		private static char streamChar = '\u8a50';
		private static long streamKey;
		private static int streamSalt;

		// Decodes the data with a key stream advanced once per char
		private static String decodeString10(String counterInit, String keyInit, char keyMask,
		                                     int counterShift, String data) {
			char[] encoded = data != null ? data.toCharArray() : null;
			char[] keyChars = keyInit != null ? keyInit.toCharArray() : null;
			char[] counterChars = counterInit != null ? counterInit.toCharArray() : null;
			char[] keyState = keyChars.clone();
			char[] counterState = counterChars.clone();
			keyState[0] = (char) (keyMask ^ keyState[0]);
			counterState[2] += (char) counterShift;
			int length = encoded.length;
			char[] decoded = new char[length];
			for (int i = 0; i < length; i++) {
				KeyStream.advance(keyState, counterState, i);
				decoded[i] = (char) (int) (encoded[i] ^ keyState[(i + 3) % 4]
						^ streamKey ^ streamSalt ^ streamChar);
			}
			return new String(decoded);
		}
	}

	class BannerListenerWrapper implements AdListener, ListenerHolder {
		private AdListener listener;
		private BridgeCallback callback;
		private FacebookAdsBridge owner = FacebookAdsBridge.this;

		/**
		 * @param listener the listener to proxy
		 * @param callback the callback
		 */
		BannerListenerWrapper(AdListener listener, BridgeCallback callback) {
			this.listener = listener;
			this.callback = callback;
		}

		/** @return the wrapped listener */
		@Override public final Object getListener() { return this.listener; }

		@Override public void onError(Ad ad, AdError error) {
			owner.sendToCallback(this, callback,
					decodeString10(true, 293, 18, 6, new String(new char[18])).intern(), ad, error);
			if (listener != null) {
				listener.onError(ad, error);
			}
		}

		@Override public void onAdLoaded(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10(true, 290, 21, 10, new String(new char[21])).intern(), ad);
			if (listener != null) {
				listener.onAdLoaded(ad);
			}
		}

		@Override public void onAdClicked(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10(false, 290, 22, 15, new String(new char[22])).intern(), ad);
			if (listener != null) {
				listener.onAdClicked(ad);
			}
		}

		@Override public void onLoggingImpression(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString10(false, 295, 30, 30, new String(new char[30])).intern(), ad);
			if (listener != null) {
				listener.onLoggingImpression(ad);
			}
		}

		private static int keyInt = 194;

		// Shifts each char, then rotates left by rotation and optionally reverses
		private static String decodeString10(boolean doReverse, int indexedSpecialChar, int stringLength, int rotation, String data) {
			char[] chars = data != null ? data.toCharArray() : null;
			char[] output = new char[stringLength];
			for (int i = 0; i < stringLength; i++) {
				output[i] = (char) (chars[i] + indexedSpecialChar);
				output[i] = (char) (output[i] - keyInt);
			} if (rotation > 0) {
				char[] temp = new char[stringLength];
				System.arraycopy(output, 0, temp, 0, stringLength);
				System.arraycopy(temp, 0, output, stringLength - rotation, (stringLength - (stringLength - rotation)));
				System.arraycopy(temp, (stringLength - (stringLength - rotation)), output, 0, stringLength - rotation);
			}  if (doReverse) {
				char[] result = new char[stringLength];
				for (int i = 0; i < stringLength; i++) {
					result[i] = output[stringLength - i - 1];
				}
				output = result;
			}
			return new String(output);
		}
	}

	class RewardedVideoListenerWrapper implements RewardedVideoAdListener, ListenerHolder {
		private RewardedVideoAdListener delegate;
		private BridgeCallback callback;
		private FacebookAdsBridge owner = FacebookAdsBridge.this;

		/**
		 * @param listener the listener to proxy
		 * @param callback the callback
		 */
		RewardedVideoListenerWrapper(RewardedVideoAdListener listener, BridgeCallback callback) {
			this.delegate = listener;
			this.callback = callback;
		}

		/** @return the wrapped listener */
		@Override
		public final Object getListener() {
			return this.delegate;
		}

		@Override
		public void onAdLoaded(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString(new int[18], 34).intern(), ad);
			if (delegate != null) {
				delegate.onAdLoaded(ad);
			}
		}

		@Override
		public void onAdClicked(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString(new int[18], 35).intern(), ad);
			if (delegate != null) {
				delegate.onAdClicked(ad);
			}
		}

		/**
		 * @see com.facebook.ads.AdListener#onLoggingImpression
		 */
		@Override
		public void onLoggingImpression(Ad ad) {
			owner.sendToCallback(this, callback,
					decodeString(new int[22], 43).intern(), ad);
			if (delegate != null) {
				delegate.onLoggingImpression(ad);
			}
		}

		/**
		 * @see com.facebook.ads.RewardedVideoAdListener#onRewardedVideoClosed
		 */
		@Override
		public void onRewardedVideoClosed() {
			owner.sendToCallback(this, callback,
					decodeString(new int[24], 45).intern());
			if (delegate != null) {
				delegate.onRewardedVideoClosed();
			}
		}

		/**
		 * @see com.facebook.ads.RewardedVideoAdListener#onRewardedVideoCompleted
		 */
		@Override
		public void onRewardedVideoCompleted() {
			owner.sendToCallback(this, callback,
					decodeString(new int[24], 48).intern());
			if (delegate != null) {
				delegate.onRewardedVideoCompleted();
			}
		}

		/**
		 * @see com.facebook.ads.RewardedVideoAdListener#onError
		 */
		@Override
		public void onError(Ad ad, AdError error) {
			owner.sendToCallback(this, callback,
					decodeString(new int[16], 31).intern(), ad, error);
			if (delegate != null) {
				delegate.onError(ad, error);
			}
		}

		private static int[] keyTable = new int[18];

		private static String decodeString(int[] encoded, int length) {
			char[] block = new char[4];
			char[] result = new char[encoded.length << 1];
			int[] k = keyTable.clone();
			for (int i = 0; i < encoded.length; i += 2) {
				// Split two ints into four chars
				block[0] = (char) (encoded[i] >> 16);
				block[1] = (char) encoded[i];
				block[2] = (char) (encoded[i + 1] >> 16);
				block[3] = (char) encoded[i + 1];
				BlockCipher.process(block, k, false);
				result[i << 1] = block[0];
				result[(i << 1) + 1] = block[1];
				result[(i << 1) + 2] = block[2];
				result[(i << 1) + 3] = block[3];
			}
			return new String(result, 0, length);
		}

	}

	class ViewMap extends WeakHashMap implements ListenerHolder {
		public ViewMap(WeakHashMap<View, WeakReference<Object>> delegate,
		                BridgeCallback callback) {
			this.callback = callback;
			putAll(delegate);
		}

		@SuppressWarnings("unchecked")
		@Override
		public Object put(Object key, Object value) {
			View k = (View)key;
			WeakReference<Object> v = (WeakReference<Object>)value;
			FacebookAdsBridge.this.sendToCallback(this, callback,
					decodeString(new String(new char[23]), 23, (byte)(31)).intern(), k, v);
			return super.put(k, v);
		}

		/** @return this map */
		@Override public final Object getListener() { return this; }

		private BridgeCallback callback;

		private static char[] charTable = new char[]{
		};
		private static char keyChar = 0x0005;

		private static String decodeString(String data, int length, byte rot) {
			char[] chars = data != null ? data.toCharArray() : null;
			char[] chars2 = charTable;
			char key = keyChar;
			char[] out = new char[length];

			//  an odd trailing char is only shifted
			if (length % 2 != 0) {
				length -= 1;
				out[length] = (char)(chars[length] - rot);
			}

			//   decode two chars at a time through the char table
			if (length > 1) {
				for (int i = 0; i < length; i += 2) {
					char char1 = chars[i];
					char char2 = chars[i+1];
					if (char1 == char2) {
						out[i] = (char)(char1 - rot);
						out[i+1] = (char)(char2 - rot);
					} else {
						int index1 = IndexMath.divide(char1, key);
						int subIndex1 = IndexMath.remainder(char1, key);
						int index2 = IndexMath.divide(char2, key);
						int subIndex2 = IndexMath.remainder(char2, key);
						if (subIndex1 == subIndex2) {
							index1 = IndexMath.previousIndex(index1, key);
							index2 = IndexMath.previousIndex(index2, key);
							subIndex1 = IndexMath.computeIndex(index1, subIndex1, key);
							subIndex2 = IndexMath.computeIndex(index2, subIndex2, key);
							out[i] = chars2[subIndex1];
							out[i+1] = chars2[subIndex2];
						} else {
							if (index1 == index2) {
								subIndex1 = IndexMath.previousIndex(subIndex1, key);
								subIndex2 = IndexMath.previousIndex(subIndex2, key);
								subIndex1 = IndexMath.computeIndex(index1, subIndex1, key);
								subIndex2 = IndexMath.computeIndex(index2, subIndex2, key);
								out[i] = chars2[subIndex1];
								out[i+1] = chars2[subIndex2];
							} else {
								int cross1 = IndexMath.computeIndex(index1, subIndex2, key);
								int cross2 = IndexMath.computeIndex(index2, subIndex1, key);
								out[i] = chars2[cross1];
								out[i+1] = chars2[cross2];
							}
						}
					}
				}
			}
			return new String(out);
		}

	}

}
