package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;

public final class AdCallbacks extends AdNetworkAdapter {
    private static long keyMask;
    private static char[] keyChars;


    class InterstitialListenerBridge implements InterstitialAd.InterstitialListener, ListenerHolder {
        private static char keyA = '\u7b56';
        // Branch counters: counter always stays even and step always stays odd.
        private static int counter;
        private static int step = 1;
        private static char keyB = '\u7a2b';
        private static char keyC = '\ue445';
        private static char keyD = '\u3a7f';
        private AdCallbacks owner = AdCallbacks.this;
        private InterstitialAd.InterstitialListener listener;
        private AdSession session;

        InterstitialListenerBridge(InterstitialAd.InterstitialListener listener, AdSession session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onLoaded(com.millennialmedia.InterstitialAd ad) {
            int next = step + 53;
            counter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                owner.send(this, session, decrypt("").intern(), ad);
                if (listener == null) {
                    int after = counter + 115;
                    step = after % 128;
                    int parity = after % 2;
                    return;
                }
            } else {
                owner.send(this, session, decrypt("").intern(), ad);
                if (listener == null) {
                    int after = counter + 115;
                    step = after % 128;
                    int parity = after % 2;
                    return;
                }
            }
            listener.onLoaded(ad);
            int after = step + 37;
            counter = after % 128;
            if (after % 2 != 0) {}
            int last = counter + 115;
            step = last % 128;
            int parity = last % 2;
        }

        @Override
        public void onLoadFailed(com.millennialmedia.InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int next = counter + 59;
            step = next % 128;
            int parity = next % 2;
            owner.send(this, session, decrypt("").intern(), ad, status);
            if ((listener != null ? 12 : 92) == 12) {
                int before = counter + 121;
                step = before % 128;
                int beforeParity = before % 2;
                listener.onLoadFailed(ad, status);
                int after = step + 25;
                counter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onShown(com.millennialmedia.InterstitialAd ad) {
            int next = counter + 41;
            step = next % 128;
            int parity = next % 2;
            int fallback = 0;
            if (parity == 0) {
                AdCallbacks target = this.owner;
                AdSession currentSession = session;
                String event = decrypt("").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                target.send(this, currentSession, event, args);
                if ((listener == null ? 1 : fallback) == 1) {
                    return;
                }
            } else {
                this.owner.send(this, session, decrypt("").intern(), ad);
                if ((listener != null ? 44 : 37) != 44) {
                    return;
                }
            }
            listener.onShown(ad);
            int after = counter + 111;
            step = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onShowFailed(com.millennialmedia.InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int next = counter + 55;
            step = next % 128;
            int parity = next % 2;
            owner.send(this, session, decrypt("").intern(), ad, status);
            if ((listener != null ? 0 : 1) == 0) {
                listener.onShowFailed(ad, status);
                int after = step + 121;
                counter = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onClosed(com.millennialmedia.InterstitialAd ad) {
            int next = step + 109;
            counter = next % 128;
            int parity = next % 2;
            owner.send(this, session, decrypt("").intern(), ad);
            if ((listener == null ? 0 : 1) != 0) {
                listener.onClosed(ad);
                int after = step + 87;
                counter = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onClicked(com.millennialmedia.InterstitialAd ad) {
            owner.send(this, session, decrypt("").intern(), ad);
            if ((listener != null ? 0 : 1) == 0) {
                int next = step + 37;
                counter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    listener.onClicked(ad);
                } else {
                    listener.onClicked(ad);
                    try {
                        int unused = 36 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = counter + 41;
            step = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onAdLeftApplication(com.millennialmedia.InterstitialAd ad) {
            owner.send(this, session, decrypt("").intern(), ad);
            if ((listener != null ? 22 : 92) == 22) {
                int next = counter + 5;
                step = next % 128;
                int parity = next % 2;
                listener.onAdLeftApplication(ad);
            }
            int after = counter + 115;
            step = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int unused = 66 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onExpired(com.millennialmedia.InterstitialAd ad) {
            owner.send(this, session, decrypt("").intern(), ad);
            if ((listener != null ? 87 : 15) == 87) {
                int next = step + 55;
                counter = next % 128;
                if (next % 2 != 0) {
                    listener.onExpired(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onExpired(ad);
                }
            }
            int after = step + 105;
            counter = after % 128;
            if ((after % 2 != 0 ? 16 : 31) != 31) {
                try {
                    int unused = 16 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = counter + 55;
            step = next % 128;
            int parity = next % 2;
            InterstitialAd.InterstitialListener result = listener;
            int after = counter + 33;
            step = after % 128;
            int afterParity = after % 2;
            return result;
        }

        // Decodes two chars at a time; the first decoded char holds the length of the result.
        private static String decrypt(String text) {
            Object source = text;
            int next = counter + 53;
            step = next % 128;
            convert: {
                if ((next % 2 == 0 ? 52 : 79) != 79) {
                    try {
                        int unused = 55 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (text == null) {
                        break convert;
                    }
                } else if (text == null) {
                    break convert;
                }
                int after = counter + 115;
                step = after % 128;
                if ((after % 2 == 0 ? 1 : 0) != 0) {
                    source = text.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = text.toCharArray();
                }
            }
            char[] data = (char[]) source;
            char[] result = new char[data.length];
            char[] block = new char[2];
            for (int i = 0; i < data.length; i += 2) {
                block[0] = data[i];
                int second = i + 1;
                block[1] = data[second];
                StringDecoder.decipherBlock(block, keyD, keyC, keyB, keyA);
                result[i] = block[0];
                result[second] = block[1];
            }
            char length = result[0];
            return new String(result, 1, length);
        }
    }

}
