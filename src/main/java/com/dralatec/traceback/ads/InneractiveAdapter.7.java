package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class InneractiveAdapter extends Adapter2 {

	public static final class AdConfig extends InneractiveAdapter {
		private static int evenFlowState;
		private static int oddFlowState = 1;
		private static char[] encodedChars;
		private static long charKey;

		// Builds a string from a slice of the encoded table, masked by index, key and mask char.
		private static String decodeTable(int offset, char mask, int length) {
			char[] chars = new char[length];
			for (int index = 0; index < length; index++) {
				chars[index] = (char) (encodedChars[offset + index] ^ index * charKey ^ mask);
			}
			return new String(chars);
		}

		// Throws any throwable without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		final class VideoProgressCallback implements InneractiveVideoProgressListener, ListenerHolder {
			private static int oddFlowState = 1;
			private static int evenFlowState;
			private static long cipherKey = 1331556067288646976L;
			private InneractiveVideoProgressListener listener;

			VideoProgressCallback(InneractiveVideoProgressListener inneractiveVideoProgressListener, Callback2 nativeListener) {
				this.listener = inneractiveVideoProgressListener;
				this.adSession = nativeListener;
			}

			private Callback2 adSession;
			private AdConfig adRelay = AdConfig.this;

			@Override
			public final void onProgressVideoInSeconds(int progress, int duration) {
				adRelay.sendToCallback(this, adSession, decrypt("").intern(),new Object[]{progress, duration});
				if (listener != null) {
					listener.onProgressVideoInSeconds(progress, duration);
				}
			}

			@Override
			public final Object getListener() {
				return listener;
			}

			// Deciphers the string; the first four chars of the result are the per-string key.
			private static String decrypt(String s) {
				char[] chars = s != null ? s.toCharArray() : null;
				char[] decoded = CharCipher.transform(cipherKey, chars);
				for (int index = 4; index < decoded.length; index++) {
					decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
				}
				return new String(decoded, 4, decoded.length - 4);
			}

			private int superHashCode() {
				return super.hashCode();
			}
		}

		class InterstitialListener2 implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerHolder {
			private static int oddFlowState = 1;
			private static int evenFlowState;
			private static char[] encodedChars;
			private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
			private Callback2 adSession;
			private AdConfig adRelay = AdConfig.this;

			static {
				char[] table = new char[524];
				try {
					ByteBuffer.wrap(""
							.getBytes("")).asCharBuffer().get(table, 0, 524);
				} catch (UnsupportedEncodingException e) {
					throw rethrow(e);
				}
				encodedChars = table;
			}

			InterstitialListener2(InneractiveInterstitialView.InneractiveInterstitialAdListener inneractiveInterstitialAdListener, Callback2 nativeListener) {
				this.delegate = inneractiveInterstitialAdListener;
				this.adSession = nativeListener;
			}

			@Override
			public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
				adRelay.sendToCallback(this, adSession, unscramble(new int[]{}, "", true).intern(), inneractiveInterstitialView);
				if (delegate != null) {
					delegate.inneractiveInterstitialLoaded(inneractiveInterstitialView);
				}
			}

			@Override
			public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode errorCode) {
				adRelay.sendToCallback(this, adSession, unscramble(new int[]{}, "", true).intern(), inneractiveInterstitialView, errorCode);
				if (delegate != null) {
					delegate.inneractiveInterstitialFailed(inneractiveInterstitialView, errorCode);
				}
			}

			@Override
			public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
				adRelay.sendToCallback(this, adSession, unscramble(new int[]{}, "", false).intern(), inneractiveInterstitialView);
				if (delegate != null) {
					delegate.inneractiveInterstitialShown(inneractiveInterstitialView);
				}
			}

			@Override
			public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
				adRelay.sendToCallback(this, adSession, unscramble(new int[]{}, null, true).intern(), inneractiveInterstitialView);
				if (delegate != null) {
					delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
				}
			}

			@Override
			public void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView) {
				adRelay.sendToCallback(this, adSession, unscramble(new int[]{}, "", false).intern(), inneractiveInterstitialView);
				if (delegate != null) {
					delegate.inneractiveInterstitialDismissed(inneractiveInterstitialView);
				}
			}

			@Override
			public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
				adRelay.sendToCallback(this, adSession, unscramble(new int[]{}, "", true).intern(), inneractiveAdView);
				if (delegate != null) {
					delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
				}
			}
		}
	}
}
