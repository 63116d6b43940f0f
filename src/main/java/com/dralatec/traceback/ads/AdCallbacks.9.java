package com.dralatec.traceback.ads;
import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

public final class AdCallbacks extends Adapter2 {
    private static int flowSeed = 1;
    private static int flowState;
    private static char[] cipherAlphabet;
    private static long cipherKey;
    private String cachedString;

    // Reports each inline ad callback before forwarding it to the wrapped listener.
    class InlineListenerBridge implements InlineAd.InlineListener, ListenerHolder {
        private static int flowState;
        private static int flowSeed = 1;
        private static char cipherKey = '\u0006';
        private static char[] cipherAlphabet = {};
        private AdCallbacks owner = AdCallbacks.this;
        private InlineAd.InlineListener listener;
        private CallbackTarget callback;

        InlineListenerBridge(InlineAd.InlineListener listener, CallbackTarget callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            int step = flowState + 105;
            flowSeed = step % 128;
            int branch = step % 2 == 0 ? 57 : 20;
            int zero = 0;
            if (branch != 57) {
                owner.sendToCallback(this, callback,
                        decode("",
                        33, (byte) 78).intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                owner.sendToCallback(this, callback,
                        decode("",
                        64, (byte) 81).intern(), ad);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            listener.onRequestSucceeded(ad);
            int nextStep = flowState + 27;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) {
            int step = flowState + 109;
            flowSeed = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 0) {
                AdCallbacks target = owner;
                CallbackTarget target2 = callback;
                String event = decode("",
                        88, (byte) 85).intern();
                Object[] args = new Object[3];
                args[1] = ad;
                args[1] = status;
                target.sendToCallback(this, target2, event, args);
                if ((listener != null ? 74 : 10) != 74) {
                    return;
                }
            } else {
                owner.sendToCallback(this, callback,
                        decode("",
                        30, (byte) 69).intern(), ad, status);
                if ((listener != null ? 1 : zero) == 0) {
                    return;
                }
            }
            int nextStep = flowState + 13;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            listener.onRequestFailed(ad, status);
            int lastStep = flowSeed + 97;
            flowState = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onClicked(InlineAd ad) {
            owner.sendToCallback(this, callback,
                    decode("",
                    24, (byte) 104).intern(), ad);
            if ((listener != null ? 0 : 1) == 0) {
                int step = flowSeed + 17;
                flowState = step % 128;
                int parity = step % 2;
                listener.onClicked(ad);
                int nextStep = flowState + 67;
                flowSeed = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            int step = flowState + 3;
            flowSeed = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, callback,
                    decode("",
                    23, (byte) 88).intern(), ad, Integer.valueOf(width), Integer.valueOf(height));
            if ((listener != null ? 29 : 71) == 29) {
                int forwardStep = flowState + 109;
                flowSeed = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                listener.onResize(ad, width, height);
            }
            int lastStep = flowState + 1;
            flowSeed = lastStep % 128;
            if ((lastStep % 2 == 0 ? 44 : 78) != 78) {
                try {
                    int trap = 37 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean toOriginalSize) {
            int step = flowState + 13;
            flowSeed = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, callback,
                    decode("",
                    24, (byte) 117).intern(), ad, Integer.valueOf(width), Integer.valueOf(height), Boolean.valueOf(toOriginalSize));
            if ((listener != null ? 99 : 55) == 99) {
                int forwardStep = flowSeed + 1;
                flowState = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                listener.onResized(ad, width, height, toOriginalSize);
            }
            int lastStep = flowSeed + 87;
            flowState = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onExpanded(InlineAd ad) {
            int step = flowSeed + 117;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 93 : 6;
            int zero = 0;
            int marker = 44;
            forward: {
                if (branch != 6) {
                    AdCallbacks target = owner;
                    CallbackTarget target2 = callback;
                    String event = decode("",
                            25, (byte) 119).intern();
                    Object[] args = new Object[1];
                    args[1] = ad;
                    target.sendToCallback(this, target2, event, args);
                    if ((listener == null ? 82 : marker) == 82) {
                        break forward;
                    }
                } else {
                    owner.sendToCallback(this, callback,
                            decode("",
                            25, (byte) 44).intern(), ad);
                    if (listener == null) {
                        break forward;
                    }
                }
                listener.onExpanded(ad);
                int forwardStep = flowState + 61;
                flowSeed = forwardStep % 128;
                int forwardParity = forwardStep % 2;
            }
            int lastStep = flowState + 93;
            flowSeed = lastStep % 128;
            if ((lastStep % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((InlineListenerBridge) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            owner.sendToCallback(this, callback,
                    decode("",
                    26, (byte) 48).intern(), ad);
            if ((listener != null ? 67 : 68) != 68) {
                int forwardStep = flowState + 43;
                flowSeed = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                listener.onCollapsed(ad);
            }
            int lastStep = flowSeed + 53;
            flowState = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            int step = flowState + 125;
            flowSeed = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, callback,
                    decode("",
                    34, (byte) 81).intern(), ad);
            if ((listener != null ? 52 : 65) != 65) {
                int forwardStep = flowSeed + 33;
                flowState = forwardStep % 128;
                if ((forwardStep % 2 != 0 ? 9 : 89) != 9) {
                    listener.onAdLeftApplication(ad);
                } else {
                    listener.onAdLeftApplication(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowSeed + 47;
            flowState = step % 128;
            int parity = step % 2;
            InlineAd.InlineListener listener = this.listener;
            int nextStep = flowState + 15;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Decodes an obfuscated string literal, two characters at a time, over a character grid.
        private static String decode(String encoded, int length, byte offset) {
            int step = flowState + 57;
            flowSeed = step % 128;
            int parity = step % 2;
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] alphabet = cipherAlphabet;
            char key = cipherKey;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 32 : 11) != 11) {
                int oddStep = flowState + 27;
                flowSeed = oddStep % 128;
                if ((oddStep % 2 == 0 ? 0 : 1) != 0) {
                    length--;
                    output[length] = (char) (input[length] - offset);
                } else {
                    length += 34;
                    output[length] = (char) (input[length] - offset);
                }
            }
            if (length > 1) {
                int pairStep = flowSeed + 9;
                flowState = pairStep % 128;
                int pairParity = pairStep % 2;
                for (int pos = 0; pos < length; pos += 2) {
                    int loopStep = flowSeed + 109;
                    flowState = loopStep % 128;
                    char first;
                    char second;
                    grid: {
                        if (loopStep % 2 != 0) {
                            first = input[pos];
                            second = input[pos >>> 0];
                            if ((first == second ? 0 : 1) != 0) {
                                break grid;
                            }
                        } else {
                            first = input[pos];
                            second = input[pos + 1];
                            if ((first == second ? 0 : 1) == 1) {
                                break grid;
                            }
                        }
                        // Equal characters are only shifted back by the offset.
                        output[pos] = (char) (first - offset);
                        output[pos + 1] = (char) (second - offset);
                        int sameStep = flowState + 41;
                        flowSeed = sameStep % 128;
                        if (sameStep % 2 == 0) {}
                        continue;
                    }
                    int firstColumn = CipherGrid.column(first, key);
                    int firstRow = CipherGrid.row(first, key);
                    int secondColumn = CipherGrid.column(second, key);
                    int secondRow = CipherGrid.row(second, key);
                    if (firstRow == secondRow) {
                        int shiftedFirst = CipherGrid.shift(firstColumn, key);
                        int shiftedSecond = CipherGrid.shift(secondColumn, key);
                        int firstIndex = CipherGrid.cellIndex(shiftedFirst, firstRow, key);
                        int secondIndex = CipherGrid.cellIndex(shiftedSecond, secondRow, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                    } else if (firstColumn == secondColumn) {
                        int shiftedFirst = CipherGrid.shift(firstRow, key);
                        int shiftedSecond = CipherGrid.shift(secondRow, key);
                        int firstIndex = CipherGrid.cellIndex(firstColumn, shiftedFirst, key);
                        int secondIndex = CipherGrid.cellIndex(secondColumn, shiftedSecond, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                        int columnStep = flowSeed + 83;
                        flowState = columnStep % 128;
                        int columnParity = columnStep % 2;
                    } else {
                        int firstIndex = CipherGrid.cellIndex(firstColumn, secondRow, key);
                        int secondIndex = CipherGrid.cellIndex(secondColumn, firstRow, key);
                        output[pos] = alphabet[firstIndex];
                        output[pos + 1] = alphabet[secondIndex];
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each incentive callback before forwarding it to the wrapped listener.
    class IncentivizedListenerBridge implements XIncentivizedEventListener, ListenerHolder {
        private static int flowSeed = 1;
        private static int flowState;
        private static long cipherKey = 1250441377310934805L;
        private AdCallbacks owner = AdCallbacks.this;
        private XIncentivizedEventListener listener;
        private CallbackTarget callback;

        IncentivizedListenerBridge(XIncentivizedEventListener listener, CallbackTarget callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public boolean onVideoComplete() {
            int step = flowSeed + 43;
            flowState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity != 0 ? 1 : 0) != 1) {
                owner.sendToCallback(this, callback,
                        decode("")
                        .intern());
                if ((listener == null ? 0 : one) == 0) {
                    return false;
                }
            } else {
                owner.sendToCallback(this, callback,
                        decode("")
                        .intern());
                if (listener == null) {
                    return false;
                }
            }
            boolean onVideoComplete = listener.onVideoComplete();
            int nextStep = flowSeed + 11;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return onVideoComplete;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = flowSeed + 9;
            flowState = step % 128;
            if ((step % 2 != 0 ? 79 : 13) != 79) {
                this.owner.sendToCallback(this, callback,
                        decode("")
                        .intern(), event);
                if ((listener != null ? 0 : 1) == 1) {
                    return false;
                }
            } else {
                AdCallbacks owner = this.owner;
                CallbackTarget target = callback;
                String name = decode("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = event;
                owner.sendToCallback(this, target, name, args);
                if ((listener != null ? 1 : 0) != 1) {
                    return false;
                }
            }
            boolean onCustomEvent = listener.onCustomEvent(event);
            int nextStep = flowSeed + 13;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int trap = 34 / 0;
                    return onCustomEvent;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return onCustomEvent;
        }

        @Override
        public final Object getListener() {
            int step = flowState + 69;
            flowSeed = step % 128;
            int parity = step % 2;
            XIncentivizedEventListener listener = this.listener;
            int nextStep = flowState + 85;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Decodes an obfuscated string literal; the first four characters only seed the XOR.
        private static String decode(String encoded) {
            Object source = encoded;
            int step = flowSeed + 53;
            flowState = step % 128;
            if ((step % 2 != 0 ? 52 : 96) != 52) {
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else {
                int isNull;
                try {
                    int length = ((Object[]) null).length;
                    isNull = encoded != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (isNull == 0) {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] decoded = CharPermuter.permute(cipherKey, chars);
            int nextStep = flowSeed + 13;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            for (int pos = 4; (pos < decoded.length ? 1 : 0) != 0; pos++) {
                decoded[pos] = (char) (int) (decoded[pos] ^ decoded[pos % 4] ^ (pos - 4) * cipherKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
