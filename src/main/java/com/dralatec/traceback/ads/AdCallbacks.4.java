package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.video.VASTVideoView;

import java.io.UnsupportedEncodingException;

public final class AdCallbacks extends Adapter2 {
	private static int decodeCounter = 1;
	private static int decodeState;
	private static char[] encodedChars;
	private static long decodeKey;

	/**
	 * Rebuilds a string from the encoded character table, starting at the given offset.
	 */
	private static String decode(int offset, char key, int length) {
		char[] chars = new char[length];
		int index = 0;
		while (true) {
			int one = 1;
			if ((index < length ? 0 : 1) != 0) {
				String result = new String(chars);
				int step = decodeCounter + 75;
				decodeState = step % 128;
				if ((step % 2 != 0 ? 0 : one) != 0) {
					return result;
				}
				try {
					int fault = 46 / 0;
					return result;
				} catch (Throwable e) {
					throw e;
				}
			}
			int step = decodeCounter + 85;
			decodeState = step % 128;
			int parity = step % 2;
			chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
			index++;
		}
	}

	/**
	 * Throws the given exception without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Reports each VAST video event and then forwards it to the wrapped listener.
	 */
	class ForwardingListener implements VASTVideoView.VASTVideoViewListener, ListenerHolder {
		private static int callbackCounter = 1;
		private static int callbackState;
		private static char[] encodedTable = {};
		private AdCallbacks owner = AdCallbacks.this;
		private VASTVideoView.VASTVideoViewListener listener;
		private Callback2 session;

		ForwardingListener(VASTVideoView.VASTVideoViewListener listener, Callback2 session) {
			this.listener = listener;
			this.session = session;
		}

		@Override
		public void onLoaded() {
			int step = callbackCounter + 25;
			callbackState = step % 128;
			if (step % 2 != 0) {
				owner.sendToCallback(
						this, session,
						decodeArray(new int[]{}, "", false).intern()
				);
				if ((listener != null ? 56 : 10) == 56) {
					listener.onLoaded();
				}
			} else {
				owner.sendToCallback(
						this, session,
						decodeArray(new int[]{}, "", false).intern()
				);
				if (listener != null) {
					listener.onLoaded();
				}
			}
			int nextStep = callbackState + 15;
			callbackCounter = nextStep % 128;
			if ((nextStep % 2 == 0 ? 27 : 39) != 39) {
				try {
					((ForwardingListener) null).super$hashCode();
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onFailed() {
			int step = callbackState + 35;
			callbackCounter = step % 128;
			if ((step % 2 == 0 ? 1 : 0) != 1) {
				owner.sendToCallback(
						this, session,
						decodeArray(new int[]{}, "", false).intern()
				);
				if ((listener != null ? 42 : 27) != 42) {
					int exitStep = callbackState + 99;
					callbackCounter = exitStep % 128;
					int exitParity = exitStep % 2;
					return;
				}
			} else {
				owner.sendToCallback(
						this, session,
						decodeArray(new int[]{}, "", true).intern()
				);
				if (listener == null) {
					int exitStep = callbackState + 99;
					callbackCounter = exitStep % 128;
					int exitParity = exitStep % 2;
					return;
				}
			}
			int forwardStep = callbackState + 109;
			callbackCounter = forwardStep % 128;
			if ((forwardStep % 2 == 0 ? 67 : 77) != 67) {
				listener.onFailed();
			} else {
				listener.onFailed();
				try {
					int fault = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			}
			int endStep = callbackState + 99;
			callbackCounter = endStep % 128;
			int endParity = endStep % 2;
		}

		@Override
		public void onClicked() {
			int step = callbackState + 41;
			callbackCounter = step % 128;
			int parity = step % 2;
			AdCallbacks callbacks = owner;
			Callback2 currentSession = this.session;
			int[] spec = {};
			int zero = 0;
			callbacks.sendToCallback(
					this, currentSession,
					decodeArray(spec, "", false).intern()
			);
			if ((listener != null ? 0 : 1) != 1) {
				listener.onClicked();
			}
			int nextStep = callbackState + 51;
			callbackCounter = nextStep % 128;
			if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
				return;
			}
			try {
				((ForwardingListener) null).super$hashCode();
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
			int step = callbackCounter + 19;
			callbackState = step % 128;
			int parity = step % 2;
			owner.sendToCallback(
					this, session,
					decodeArray(new int[]{}, "", false).intern(),
					event
			);
			if ((listener != null ? 99 : 64) != 64) {
				listener.onIncentiveEarned(event);
				int nextStep = callbackCounter + 113;
				callbackState = nextStep % 128;
				if (nextStep % 2 != 0) {}
			}
		}

		@Override
		public void onAdLeftApplication() {
			int step = callbackState + 59;
			callbackCounter = step % 128;
			int parity = step % 2;
			int zero = 0;
			if (parity == 0) {
				owner.sendToCallback(
						this, session,
						decodeArray(new int[]{}, "", true).intern()
				);
				if ((listener == null ? 1 : zero) != 0) {
					return;
				}
			} else {
				owner.sendToCallback(
						this, session,
						decodeArray(new int[]{}, "", false).intern()
				);
				if ((listener != null ? 32 : 6) == 6) {
					return;
				}
			}
			listener.onAdLeftApplication();
			int nextStep = callbackState + 65;
			callbackCounter = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public void close() {
			int step = callbackCounter + 37;
			callbackState = step % 128;
			int parity = step % 2;
			AdCallbacks callbacks = owner;
			Callback2 currentSession = this.session;
			String eventName = decodeArray(new int[]{}, "", true).intern();
			int zero = 0;
			callbacks.sendToCallback(this, currentSession, eventName);
			if ((listener != null ? 1 : 0) != 0) {
				int nextStep = callbackCounter + 109;
				callbackState = nextStep % 128;
				if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
					listener.close();
				} else {
					listener.close();
					try {
						int fault = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public final Object getListener() {
			int step = callbackCounter + 119;
			callbackState = step % 128;
			int parity = step % 2;
			int one = 1;
			VASTVideoView.VASTVideoViewListener result;
			if ((parity != 0 ? 0 : 1) != 0) {
				result = listener;
			} else {
				result = listener;
				try {
					((ForwardingListener) null).super$hashCode();
				} catch (Throwable e) {
					throw e;
				}
			}
			int nextStep = callbackCounter + 43;
			callbackState = nextStep % 128;
			if ((nextStep % 2 != 0 ? 0 : one) != 0) {
				return result;
			}
			try {
				int fault = 59 / 0;
				return result;
			} catch (Throwable e) {
				throw e;
			}
		}

		/**
		 * Rebuilds a string from the encoded table: spec holds offset, length, shift and rotation.
		 */
		private static String decodeArray(int[] spec, String mask, boolean reverse) {
			byte[] maskBytes;
			try {
				maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
			} catch (UnsupportedEncodingException e) {
				throw AdCallbacks.<RuntimeException>rethrow$(e);
			}
			int index = 0;
			int offset = spec[0];
			int length = spec[1];
			int shift = spec[2];
			int rotation = spec[3];
			char[] table = encodedTable;
			char[] chars = new char[length];
			System.arraycopy(table, offset, chars, 0, length);
			char[] decoded;
			if (maskBytes != null) {
				decoded = new char[length];
				int step = callbackCounter + 67;
				callbackState = step % 128;
				int parity = step % 2;
				char previous = '\0';
				for (int i = 0; i < length; i++) {
					int loopStep = callbackCounter + 101;
					callbackState = loopStep % 128;
					if (loopStep % 2 != 0 ? (maskBytes[i] == 1 ? 81 : 20) == 81 : maskBytes[i] == 1) {
						int bitStep = callbackCounter + 75;
						callbackState = bitStep % 128;
						int bitParity = bitStep % 2;
						decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
					} else {
						decoded[i] = (char) ((chars[i] << 1) - previous);
					}
					previous = decoded[i];
				}
				int endStep = callbackState + 5;
				callbackCounter = endStep % 128;
				if (endStep % 2 == 0) {}
			} else {
				decoded = chars;
			}
			if ((rotation > 0 ? 49 : 51) == 49) {
				int step = callbackState + 43;
				callbackCounter = step % 128;
				int parity = step % 2;
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, decoded, split, rotation);
				System.arraycopy(copy, rotation, decoded, 0, split);
			}
			char[] ordered;
			if ((reverse ? 1 : 0) != 0) {
				ordered = new char[length];
				for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
					ordered[i] = decoded[length - i - 1];
				}
			} else {
				ordered = decoded;
			}
			if (shift > 0) {
				int step = callbackState + 27;
				callbackCounter = step % 128;
				int parity = step % 2;
				int nextStep = callbackState + 15;
				callbackCounter = nextStep % 128;
				int nextParity = nextStep % 2;
				for (; index < length; index++) {
					ordered[index] -= spec[2];
				}
			}
			return new String(ordered);
		}

		private int super$hashCode() {
			return super.hashCode();
		}
	}
}
