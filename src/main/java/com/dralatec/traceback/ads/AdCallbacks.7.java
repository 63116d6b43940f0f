package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

public final class AdCallbacks extends AdNetworkAdapter {
    private static int rotation = 1;
    private static int phase;
    private static char[] keyChars;
    private static long keySeed;
    private String networkName;

    // Reports each interstitial adapter event, then forwards it to the wrapped listener.
    class InterstitialAdapterListenerBridge implements InterstitialAdapter.InterstitialAdapterListener, ListenerHolder {

        private static int rotation = 1;
        private static int phase;
        private static char pad = '\u0006';
        private static char[] tableChars = {};
        private AdCallbacks owner = AdCallbacks.this;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private Callback2 context;

        InterstitialAdapterListenerBridge(InterstitialAdapter.InterstitialAdapterListener interstitialAdapterListener, Callback2 ctx) {
            super();
            delegate = interstitialAdapterListener;
            context = ctx;
        }

        @Override
        public void initSucceeded() {
            int i = phase + 67;
            rotation = i % 128;
            if (i % 2 == 0) {
                owner.sendToCallback(this, context, decodeString(
                        "",
                        70,
                        (byte) 48
                ).intern());
                if (delegate != null) {
                    delegate.initSucceeded();
                }
            } else {
                owner.sendToCallback(this, context, decodeString(
                        "",
                        41,
                        (byte) 95
                ).intern());
                if (delegate != null) {
                    delegate.initSucceeded();
                }
            }
            int j = phase + 19;
            rotation = j % 128;
            if (j % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        public void initFailed() {
            int i = phase + 121;
            rotation = i % 128;
            int k = i % 2;
            owner.sendToCallback(this, context, decodeString(
                    "",
                    41,
                    (byte) 95
            ).intern());
            if (delegate != null) {
                int j = phase + 53;
                rotation = j % 128;
                int l = j % 2;
                delegate.initFailed();
            }
        }

        public void shown() {
            int i = phase + 93;
            rotation = i % 128;
            int k = i % 2;
            if (k != 0) {
                owner.sendToCallback(this, context, decodeString(
                        "",
                        41,
                        (byte) 95
                ).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.sendToCallback(this, context, decodeString(
                        "",
                        33,
                        (byte) 109
                ).intern());
                if (delegate == null) {
                    return;
                }
            }
            int j = rotation + 19;
            phase = j % 128;
            int l = j % 2;
            delegate.shown();
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialerrorstatus) {
            int i = phase + 39;
            rotation = i % 128;
            int k = i % 2;
            owner.sendToCallback(this, context, decodeString(
                    "",
                    38,
                    (byte) 48
            ).intern(), interstitialerrorstatus);
            if (delegate != null) {
                int j = phase + 121;
                rotation = j % 128;
                int l = j % 2;
                delegate.showFailed(interstitialerrorstatus);
            }
        }

        @Override
        public void onClosed() {
            owner.sendToCallback(this, context, decodeString(
                    "",
                    36,
                    (byte) 81
            ).intern());
            if (delegate != null) {
                int i = rotation + 41;
                phase = i % 128;
                if (i % 2 != 0) {
                    delegate.onClosed();
                    try {
                        ((InterstitialAdapterListenerBridge) null).superHashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    delegate.onClosed();
                }
            }
            int i1 = phase + 5;
            rotation = i1 % 128;
            int k = i1 % 2;
        }

        @Override
        public void onClicked() {
            int i = rotation + 15;
            phase = i % 128;
            if (i % 2 != 0) {
                owner.sendToCallback(this, context, decodeString(
                        "",
                        6,
                        (byte) 119
                ).intern(), new Object[1]);
                if (delegate != null) {
                    delegate.onClicked();
                }
            } else {
                owner.sendToCallback(this, context, decodeString(
                        "",
                        37,
                        (byte) 63
                ).intern());
                if (delegate != null) {
                    delegate.onClicked();
                }
            }
            int j = rotation + 59;
            phase = j % 128;
            if (j % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }

        @Override
        public void onExpired() {
            owner.sendToCallback(this, context, decodeString(
                    "",
                    37,
                    (byte) 20
            ).intern());
            if (delegate != null) {
                int i = rotation + 109;
                phase = i % 128;
                int k = i % 2;
                delegate.onExpired();
                int j = rotation + 3;
                phase = j % 128;
                int l = j % 2;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int j = rotation + 3;
            phase = j % 128;
            int l = j % 2;
            owner.sendToCallback(this, context, decodeString(
                    "",
                    47,
                    (byte) 30
            ).intern());
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
            int k = phase + 123;
            rotation = k % 128;
            if (k % 2 != 0) {
                return;
            }
            try {
                int i = 98 / 0;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xincentiveevent) {
            int i = phase + 121;
            rotation = i % 128;
            if (i % 2 == 0) {
                String tag = decodeString(
                        "",
                        25,
                        (byte) 58
                ).intern();
                Object[] args = new Object[0];
                args[0] = xincentiveevent;
                owner.sendToCallback(this, context, tag, args);
                if (delegate != null) {
                    delegate.onIncentiveEarned(xincentiveevent);
                }
            } else {
                owner.sendToCallback(this, context, decodeString(
                        "",
                        45,
                        (byte) 20
                ).intern(), xincentiveevent);
                if (delegate != null) {
                    delegate.onIncentiveEarned(xincentiveevent);
                }
            }
            int j = rotation + 3;
            phase = j % 128;
            int k = j % 2;
        }

        @Override
        public void onUnload() {
            owner.sendToCallback(this, context, decodeString(
                    "",
                    36,
                    (byte) 70
            ).intern());
            if (delegate != null) {
                int k = rotation + 65;
                phase = k % 128;
                int m = k % 2;
                delegate.onUnload();
                int l = rotation + 47;
                phase = l % 128;
                int n = l % 2;
            }
            int k = phase + 79;
            rotation = k % 128;
            int i = k % 2;
        }

        @Override
        public final Object getListener() {
            int i = rotation + 33;
            phase = i % 128;
            int k = i % 2;
            InterstitialAdapter.InterstitialAdapterListener interstitialadapterlistener = delegate;
            int j = phase + 45;
            rotation = j % 128;
            int l = j % 2;
            return interstitialadapterlistener;
        }

        // Decodes an obfuscated string constant using the character table.
        private static String decodeString(String s, int i, byte byte0) {
            Object source = s;
            int j = rotation + 63;
            phase = j % 128;
            int k = j % 2;
            int index = 0;
            if (s != null) {
                int l = rotation + 81;
                phase = l % 128;
                if (l % 2 != 0) {
                    source = s.toCharArray();
                    try {
                        ((InterstitialAdapterListenerBridge) null).superHashCode();
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    source = s.toCharArray();
                }
            }
            char[] ac1 = (char[]) source;
            char[] ac3 = tableChars;
            char width = pad;
            char[] s1 = new char[i];
            if (i % 2 != 0) {
                int l = phase + 111;
                rotation = l % 128;
                if (l % 2 != 0) {
                    i--;
                    s1[i] = (char) (ac1[i] - byte0);
                } else {
                    i += 105;
                    s1[i] = (char) (ac1[i] >>> byte0);
                }
            }
            if (i > 1) {
                int l = phase + 73;
                rotation = l % 128;
                int m = l % 2;
                for (; index < i; index += 2) {
                    char c = ac1[index];
                    int next = index + 1;
                    char c1 = ac1[next];
                    if (c == c1) {
                        s1[index] = (char) (c - byte0);
                        s1[next] = (char) (c1 - byte0);
                        int n = rotation + 9;
                        phase = n % 128;
                        int p = n % 2;
                    } else {
                        int j1 = IndexMath.divide(c, width);
                        int c2 = IndexMath.remainder(c, width);
                        int k1 = IndexMath.divide(c1, width);
                        int c3 = IndexMath.remainder(c1, width);
                        if (c2 == c3) {
                            int prev1 = IndexMath.previousIndex(j1, width);
                            int prev2 = IndexMath.previousIndex(k1, width);
                            int idx1 = IndexMath.computeIndex(prev1, c2, width);
                            int idx2 = IndexMath.computeIndex(prev2, c3, width);
                            s1[index] = ac3[idx1];
                            s1[next] = ac3[idx2];
                        } else if (j1 == k1) {
                            int n = rotation + 99;
                            phase = n % 128;
                            int p = n % 2;
                            int prev1 = IndexMath.previousIndex(c2, width);
                            int prev2 = IndexMath.previousIndex(c3, width);
                            int idx1 = IndexMath.computeIndex(j1, prev1, width);
                            int idx2 = IndexMath.computeIndex(k1, prev2, width);
                            s1[index] = ac3[idx1];
                            s1[next] = ac3[idx2];
                        } else {
                            int idx1 = IndexMath.computeIndex(j1, c3, width);
                            int idx2 = IndexMath.computeIndex(k1, c2, width);
                            s1[index] = ac3[idx1];
                            s1[next] = ac3[idx2];
                        }
                    }
                }
            }
            return new String(s1);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
