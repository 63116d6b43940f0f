package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import java.io.UnsupportedEncodingException;

/**
 * The Inneractive Ads Adapter
 */
public abstract class InneractiveAdapter extends AdAdapter {

    public static final class InterstitialAdapter extends InneractiveAdapter {
        // Obfuscator state counters and decoding data
        private static int parity;
        private static int sequence = 1;
        private static char[] charTable;
        private static long stringKey;

        class InterstitialListener implements InneractiveInterstitialView.InneractiveInterstitialAdListener, WrappedListener {
            // Obfuscator state counters and decoding table
            private static int sequence = 1;
            private static int parity;
            private static char[] charTable;
            private InterstitialAdapter adapter = InterstitialAdapter.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
            private AbstractCallbackHandler callbackHandler;

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView view) {
                int i = sequence + 53;
                parity = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 1) {
                    InterstitialAdapter adapter = this.adapter;
                    AbstractCallbackHandler handler = callbackHandler;
                    String s = decode(new int[]{},
                            "",
                            false).intern();
                    Object[] os = new Object[1];
                    os[1] = view;
                    adapter.sendToCallback(this, handler, s, os);
                    if ((listener != null ? 24 : 69) != 24) {
                        return;
                    }
                } else {
                    this.adapter.sendToCallback(this, callbackHandler,
                            decode(new int[]{},
                            "",
                            true).intern(), view);
                    if (listener == null) {
                        return;
                    }
                }
                listener.inneractiveInternalBrowserDismissed(view);
                int i1 = parity + 81;
                sequence = i1 % 128;
                int i2 = i1 % 2;
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view) {
                int i = parity + 61;
                sequence = i % 128;
                int i1 = i % 2;
                adapter.sendToCallback(this, callbackHandler,
                        decode(new int[]{},
                        "",
                        true).intern(), view);
                if ((listener != null ? 0 : 1) == 0) {
                    int i2 = parity + 35;
                    sequence = i2 % 128;
                    int i3 = i2 % 2;
                    listener.inneractiveInterstitialVideoCompleted(view);
                    int i4 = parity + 67;
                    sequence = i4 % 128;
                    if (i4 % 2 == 0) {}
                }
            }

            @Override
            public final Object getListener() {
                int i = parity + 63;
                sequence = i % 128;
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    listener = this.listener;
                } else {
                    listener = this.listener;
                    try {
                        int i1 = 24 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i1 = parity + 67;
                sequence = i1 % 128;
                int i2 = i1 % 2;
                return listener;
            }

            /**
             * Decodes an obfuscated string constant from the char table.
             */
            private static String decode(int[] is, String s, boolean z) {
                int i = sequence + 79;
                parity = i % 128;
                int i1 = i % 2;
                byte[] bs;
                try {
                    bs = (byte[]) (s != null ? s.getBytes("") : s);
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                int i2 = 0;
                int i3 = is[0];
                int i4 = is[1];
                int i5 = is[2];
                int i6 = is[3];
                char[] cs = charTable;
                char[] cs1 = new char[i4];
                System.arraycopy(cs, i3, cs1, 0, i4);
                char[] cs2;
                if ((bs != null ? 51 : 38) != 51) {
                    cs2 = cs1;
                } else {
                    int i7 = parity + 29;
                    sequence = i7 % 128;
                    int i8 = i7 % 2;
                    cs2 = new char[i4];
                    char c1 = '\0';
                    for (int i9 = 0; i9 < i4; i9++) {
                        if ((bs[i9] == 1 ? 57 : 86) != 57) {
                            cs2[i9] = (char) ((cs1[i9] << 1) - c1);
                        } else {
                            int i10 = sequence + 119;
                            parity = i10 % 128;
                            int i11 = i10 % 2;
                            cs2[i9] = (char) ((cs1[i9] << 1) + 1 - c1);
                        }
                        c1 = cs2[i9];
                    }
                }
                if ((i6 > 0 ? 27 : 42) == 27) {
                    char[] cs3 = new char[i4];
                    System.arraycopy(cs2, 0, cs3, 0, i4);
                    int i7 = i4 - i6;
                    System.arraycopy(cs3, 0, cs2, i7, i6);
                    System.arraycopy(cs3, i6, cs2, 0, i7);
                }
                char[] cs3;
                if (z) {
                    cs3 = new char[i4];
                    for (int i7 = 0; i7 < i4; i7++) {
                        cs3[i7] = cs2[i4 - i7 - 1];
                    }
                } else {
                    cs3 = cs2;
                }
                if ((i5 > 0 ? 0 : 1) == 0) {
                    int i7 = sequence + 31;
                    parity = i7 % 128;
                    if (i7 % 2 != 0) {}
                    while (i2 < i4) {
                        int i8 = sequence + 77;
                        parity = i8 % 128;
                        if (i8 % 2 != 0) {
                            cs3[i2] -= is[2];
                            i2 += 12;
                            continue;
                        }
                        cs3[i2] -= is[2];
                        i2++;
                    }
                }
                return new String(cs3);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
