package com.dralatec.traceback.ads;

import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.exception.AdReceiveFailed;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.VASTAdListener;
import java.io.UnsupportedEncodingException;

/**
  * Wraps Smaato ad listeners, reports each of their callbacks and then passes it on to the wrapped listener.
  */
public final class AdCallbackBridge extends Adapter2 {
  private static char[] keyChars;
  
  /* ###################################################### Internal listeners ########################################### */

  class AdListenerAdapter implements AdListenerInterface, ListenerHolder {
  	private static long stringKey = 6629196808536099665L;
  	private AdListenerInterface delegate;
  	private Callback2 adContext;
  	
  	AdListenerAdapter(AdListenerInterface ail, Callback2 ck2) {
  		delegate = ail;
  		adContext = ck2;
  	}

		@Override
    public void onReceiveAd(AdDownloaderInterface adi, ReceivedBannerInterface rbi) throws AdReceiveFailed {
			sendToCallback(this, adContext, decode("").intern(), adi, rbi);
			if ((delegate != null ? 38 : 9) != 38) {
				return;
			}
			delegate.onReceiveAd(adi, rbi);
    }

		@Override
    public final Object getListener() {
			return delegate;
    }

		// Decodes an obfuscated string: the first char is the seed, the rest is XOR-masked.
		private static String decode(String s) {
			char[] cs = s != null ? s.toCharArray() : null;
			char seed = cs[0];
			char[] out = new char[cs.length - 1];
			for (int i = 1; i < cs.length; i++) {
				out[i - 1] = (char) (cs[i] ^ i * seed ^ stringKey);
			}
			return new String(out);
		}
  }

  class InterstitialAdapter2 implements InterstitialAdListener, ListenerHolder {
  	private static int charShift = 253;
  	private static char[] charTable = {};
  	private static boolean readChars = true;
  	private static boolean readBytes = true;
  	private InterstitialAdListener delegate;
  	private Callback2 adContext;
  	
  	InterstitialAdapter2(InterstitialAdListener ial, Callback2 ck2) {
  		this.delegate = ial;
  		this.adContext = ck2;
  	}
  	
		@Override
    public void onReadyToShow() {
			sendToCallback(this, adContext, decode(null, null, 127, "").intern(), new Object[0]);
			if (delegate != null) {
				delegate.onReadyToShow();
			}
    }

		@Override
    public void onWillShow() {
			sendToCallback(this, adContext, decode(null, null, 127, "").intern(), new Object[0]);
			if ((delegate != null ? 33 : 14) == 33) {
				delegate.onWillShow();
			}
    }

		@Override
    public void onWillOpenLandingPage() {
			sendToCallback(this, adContext, decode(null, null, 127, "").intern(), new Object[0]);
			if ((delegate != null ? 88 : 33) != 33) {
				delegate.onWillOpenLandingPage();
			}
    }

		@Override
    public void onWillClose() {
			sendToCallback(this, adContext, decode(null, null, 127, "").intern(), new Object[0]);
			if (delegate != null) {
				delegate.onWillClose();
			}
    }

		@Override
    public void onFailedToLoadAd() {
			sendToCallback(this, adContext, decode(null, null, 127, "").intern(), new Object[0]);
			if (delegate != null) {
				delegate.onFailedToLoadAd();
			}
    }

		@Override
    public final Object getListener() {
			return delegate;
    }

		// Decodes an obfuscated string by looking its encoded units up, in reverse order, in the char table.
		private static String decode(int[] codes, String chars, int offset, String text) {
			byte[] bytes = null;
			if (text != null) {
				try {
					bytes = text.getBytes("");
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				}
			}
			char[] charArray = chars != null ? chars.toCharArray() : null;
			char[] table = charTable;
			int shift = charShift;
			if (readBytes) {
				int length = bytes.length;
				char[] out = new char[length];
				for (int i = 0; i < length; i++) {
					out[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
				}
				return new String(out);
			}
			if (!readChars) {
				int length = codes.length;
				char[] out = new char[length];
				for (int i = 0; i < length; i++) {
					out[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
				}
				return new String(out);
			}
			int length = charArray.length;
			char[] out = new char[length];
			for (int i = 0; i < length; i++) {
				out[i] = (char) (table[charArray[length - 1 - i] - offset] - shift);
			}
			return new String(out);
		}
  }
  
  class VASTAdListenerAdapter implements VASTAdListener, ListenerHolder {
  	private static long stringKey = -2878477111141395576L;
  	private VASTAdListener delegate;
  	private Callback2 adContext;
  	
  	VASTAdListenerAdapter(VASTAdListener val, Callback2 ck1) {
  		this.delegate = val;
  		this.adContext = ck1;
  	}
  	
		@Override
    public void onReadyToShow() {
			sendToCallback(this, adContext, decode("").intern(), new Object[0]);
			if (delegate != null) {
				delegate.onReadyToShow();
			}
    }

		@Override
    public void onWillShow() {
			sendToCallback(this, adContext, decode("").intern(), new Object[0]);
			if (delegate != null) {
				delegate.onWillShow();
			}
    }

		@Override
    public void onWillOpenLandingPage() {
			sendToCallback(this, adContext, decode("").intern(), new Object[0]);
			if ((delegate != null ? 66 : 99) != 99) {
				delegate.onWillOpenLandingPage();
			}
    }

		@Override
    public void onWillClose() {
			sendToCallback(this, adContext, decode("").intern(), new Object[0]);
			if (delegate != null) {
				delegate.onWillClose();
			}
    }

		@Override
    public void onFailedToLoadAd() {
			sendToCallback(this, adContext, decode("").intern(), new Object[0]);
			if (delegate != null) {
				delegate.onFailedToLoadAd();
			}
    }

		@Override
    public final Object getListener() {
			return delegate;
    }

		// Decodes an obfuscated string: the first char is the seed, the rest is XOR-masked.
		private static String decode(String s) {
			char[] cs = s != null ? s.toCharArray() : null;
			char seed = cs[0];
			char[] out = new char[cs.length - 1];
			for (int i = 1; i < cs.length; i++) {
				out[i - 1] = (char) (cs[i] ^ i * seed ^ stringKey);
			}
			return new String(out);
		}
  }
}
