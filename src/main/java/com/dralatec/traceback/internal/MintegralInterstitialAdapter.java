package com.dralatec.traceback.internal;

import com.mintegral.msdk.out.InterstitialListener;
import java.io.UnsupportedEncodingException;

public final class MintegralInterstitialAdapter extends AdNetworkAdapter {

    private static int adapterFlowCounter = 1;

    private static long adapterFlowKey;

    /**
     * Wraps a Mintegral interstitial listener, reports each callback and then forwards it.
     */
    class AdListenerBridge implements InterstitialListener, ListenerHolder {

        // Opaque counters that only steer the branches below
        private static int flowState = 1;

        private static int flowCounter;

        // Character table read by decode(int[], String, boolean)
        private static char[] cipherTable = {};

        private MintegralInterstitialAdapter owner = MintegralInterstitialAdapter.this;

        private InterstitialListener listener;

        private Callback2 callback;

        AdListenerBridge(
                final InterstitialListener listener, final Callback2 callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            this.owner.reportEvent(this, this.callback, decode(new int[]{}, "", false).intern(), new Object[0]);
            if (listener != null) {
                int step = flowCounter + 83;
                flowState = step % 128;
                if (step % 2 != 0) {
                    listener.onInterstitialLoadSuccess();
                } else {
                    listener.onInterstitialLoadSuccess();
                    ((AdListenerBridge) null).superHashCode();
                }
                int nextStep = flowCounter + 87;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
            }
        }

        @Override
        public void onInterstitialLoadFail(final String errorMsg) {
            int step = flowState + 63;
            flowCounter = step % 128;
            int parity = step % 2;
            this.owner.reportEvent(this, this.callback, decode(new int[]{}, "", true).intern(), errorMsg);
            if (listener != null) {
                listener.onInterstitialLoadFail(errorMsg);
            }
            int nextStep = flowState + 85;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    Object o = null;
                    o.getClass();
                } catch (final Throwable throwable) {
                    throw throwable;
                }
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
            int step = flowCounter + 63;
            flowState = step % 128;
            if (step % 2 == 0) {
                this.owner.reportEvent(this, this.callback, decode(new int[]{}, "", true).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                this.owner.reportEvent(this, this.callback, decode(new int[]{}, "", true).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            listener.onInterstitialShowSuccess();
            int nextStep = flowCounter + 67;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
            }
        }

        @Override
        public void onInterstitialShowFail(final String errorMsg) {
            int step = flowCounter + 115;
            flowState = step % 128;
            int parity = step % 2;
            this.owner.reportEvent(this, this.callback, decode(new int[]{}, "", false).intern(), errorMsg);
            if (listener != null) {
                listener.onInterstitialShowFail(errorMsg);
                int nextStep = flowState + 49;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            int lastStep = flowState + 11;
            flowCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onInterstitialClosed() {
            this.owner.reportEvent(this, this.callback, decode(new int[]{}, "", false).intern(), new Object[0]);
            if (listener != null) {
                int step = flowState + 11;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    listener.onInterstitialClosed();
                    Object o = null;
                    o.getClass();
                } else {
                    listener.onInterstitialClosed();
                }
            }
            int nextStep = flowState + 85;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((AdListenerBridge) null).superHashCode();
            }
        }

        @Override
        public void onInterstitialAdClick() {
            int step = flowCounter + 15;
            flowState = step % 128;
            if (step % 2 != 0) {
                this.owner.reportEvent(this, this.callback, decode(new int[]{}, "", false).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                this.owner.reportEvent(this, this.callback, decode(new int[]{}, "", false).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            int nextStep = flowState + 9;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                listener.onInterstitialAdClick();
                ((AdListenerBridge) null).superHashCode();
            } else {
                listener.onInterstitialAdClick();
            }
        }

        @Override
        public final Object getListener() {
            int step = flowState + 77;
            flowCounter = step % 128;
            InterstitialListener wrapped;
            if (step % 2 != 0) {
                wrapped = listener;
                ((AdListenerBridge) null).superHashCode();
            } else {
                wrapped = listener;
            }
            int nextStep = flowState + 13;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
            return wrapped;
        }

        /**
         * Builds a string from a slice of the character table: optional delta decoding driven by
         * the mask bytes, a left rotation, an optional reversal and an optional subtraction.
         */
        private static String decode(final int[] spec, final String mask, final boolean reverse) {
            int index = 0;
            byte[] flags;
            try {
                flags = (byte[]) (mask != null ? mask.getBytes("") : mask);
            } catch (final UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] table = cipherTable;
            char[] source = new char[length];
            System.arraycopy(table, start, source, 0, length);
            char[] decoded;
            if (flags == null) {
                decoded = source;
            } else {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        int step = flowCounter + 107;
                        flowState = step % 128;
                        int parity = step % 2;
                        decoded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            }

            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, decoded, tail, rotation);
                System.arraycopy(copy, rotation, decoded, 0, tail);
            }

            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    int step = flowCounter + 13;
                    flowState = step % 128;
                    int parity = step % 2;
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }

            if (shift > 0) {
                for (; index < length; index++) {
                    int step = flowCounter + 71;
                    flowState = step % 128;
                    int parity = step % 2;
                    result[index] -= spec[2];
                }
            }

            String text = new String(result);
            int step = flowCounter + 17;
            flowState = step % 128;
            if (step % 2 != 0) {
                return text;
            }
            Object o = null;
            o.getClass();
            return text;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
