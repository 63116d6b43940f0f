package com.dralatec.traceback.ads;

import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.video.RewardedVideoListener;

public final class AdCallbackBridge extends Adapter2 {

    private static int counter = 1;
    private static char[] keyChars;

    /**
     * Forwards video callbacks to the wrapped listener after reporting them to the bridge.
     */
    class VideoListenerWrapper implements VideoListener, ListenerHolder {
        private static int flowState = 1;
        private static long cipherKey = -6065576266389051921L;
        private static int flowSeed;
        private AdCallbackBridge bridge = AdCallbackBridge.this;
        private VideoListener delegate;
        private Callback2 target;

        VideoListenerWrapper(VideoListener delegate, Callback2 target) {
            this.delegate = delegate;
            this.target = target;
        }

        @Override
        public void onVideoPrepared(VideoInterface vi) throws StartingVideoFailed {
            int i = flowSeed + 73;
            flowState = i % 128;
            if (i % 2 != 0) {
                bridge.dispatchCallback(this, target,
                            decodeString("").intern(),
                        new Object[] {vi});
                if (delegate != null) {
                    delegate.onVideoPrepared(vi);
                }
            } else {
                bridge.dispatchCallback(this, target,
                            decodeString("").intern(),
                        new Object[] {vi});
                if (delegate != null) {
                    delegate.onVideoPrepared(vi);
                }
            }
            int i2 = flowSeed + 3;
            flowState = i2 % 128;
        }

        @Override
        public void onVideoFinished(VideoInterface vi) {
            bridge.dispatchCallback(this, target,
                        decodeString("").intern(),
                    new Object[] {vi});
            if (delegate != null) {
                int i = flowSeed + 125;
                flowState = i % 128;
                if ((i % 2 == 0 ? 'P' : 'C') != 'C') {
                    delegate.onVideoFinished(vi);
                    int trap = 28 / 0;
                } else {
                    delegate.onVideoFinished(vi);
                }
            }
            int i2 = flowState + 119;
            flowSeed = i2 % 128;
            if (!(i2 % 2 == 0)) {
                Object[] o = null;
                int l = o.length;
            }
        }

        @Override
        public final Object getListener() {
            int i = flowState + 27;
            flowSeed = i % 128;
            VideoListener listener;
            if (i % 2 != 0) {
                listener = delegate;
                Object[] o = null;
                int l = o.length;
            } else {
                listener = delegate;
            }
            return listener;
        }

        // Decodes an obfuscated string literal.
        private static String decodeString(String str) {
            int i = flowState + 5;
            flowSeed = i % 128;
            char[] chars = null;
            if (str != null) {
                int i2 = flowState + 81;
                flowSeed = i2 % 128;
                chars = str.toCharArray();
                if (i2 % 2 != 0) {
                    int trap = 15 / 0;
                }
            }
            char[] out = com.dralatec.traceback.ads.CharPermuter
                    .permute(cipherKey, chars);
            int i3 = flowState + 41;
            flowSeed = i3 % 128;
            for (int i4 = 4; i4 < out.length; i4++) {
                out[i4] = (char) ((out[i4 % 4] ^ out[i4]) ^ ((long) (i4 - 4) * cipherKey));
            }
            return new String(out, 4, out.length - 4);
        }
    }

    /**
     * Forwards rewarded video callbacks to the wrapped listener after reporting them to the bridge.
     */
    class RewardedVideoListenerWrapper implements RewardedVideoListener, ListenerHolder {

        private static int flowSeed;
        private static int flowState = 1;
        private static char[] cipherChars = {};
        private static long cipherKey = -1252528720504959035L;
        private AdCallbackBridge bridge = AdCallbackBridge.this;
        private RewardedVideoListener delegate;
        private Callback2 target;

        RewardedVideoListenerWrapper(RewardedVideoListener delegate, Callback2 target) {
            this.delegate = delegate;
            this.target = target;
        }

        @Override
        public void onRewardedVideoStarted() {
            int i = flowSeed + 7;
            flowState = i % 128;
            if ((i % 2 == 0 ? 'Z' : 0) != 0) {
                bridge.dispatchCallback(this, target,
                            decodeString(1, (char) 0, 52).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.dispatchCallback(this, target,
                            decodeString(0, (char) 0, 44).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onRewardedVideoStarted();
            int i2 = flowState + 125;
            flowSeed = i2 % 128;
        }

        @Override
        public void onFirstQuartileCompleted() {
            int i = flowSeed + 25;
            flowState = i % 128;
            if (i % 2 == 0) {
                bridge.dispatchCallback(this, target,
                            decodeString(80, (char) 58603, 3).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onFirstQuartileCompleted();
                }
            } else {
                bridge.dispatchCallback(this, target,
                            decodeString(44, (char) 58603, 46).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onFirstQuartileCompleted();
                }
            }
            int i2 = flowSeed + 89;
            flowState = i2 % 128;
        }

        @Override
        public void onSecondQuartileCompleted() {
            int i = flowSeed + 85;
            flowState = i % 128;
            bridge.dispatchCallback(this, target,
                        decodeString(90, (char) 4319, 47).intern(), new Object[0]);
            if ('V' != (delegate != null ? 16 : 86)) {
                delegate.onSecondQuartileCompleted();
                int i2 = flowState + 39;
                flowSeed = i2 % 128;
            }
        }

        @Override
        public void onThirdQuartileCompleted() {
            int i = flowState + 89;
            flowSeed = i % 128;
            bridge.dispatchCallback(this, target,
                        decodeString(137, (char) 5303, 46).intern(), new Object[0]);
            if ('b' != (delegate != null ? 88 : 98)) {
                delegate.onThirdQuartileCompleted();
                int i2 = flowSeed + 1;
                flowState = i2 % 128;
            }
            int i3 = flowState + 49;
            flowSeed = i3 % 128;
            if (i3 % 2 != 0) {
                Object[] o = null;
                int l = o.length;
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            bridge.dispatchCallback(this, target,
                        decodeString(183, (char) 0, 46).intern(), new Object[0]);
            if (delegate != null) {
                int i = flowSeed + 63;
                flowState = i % 128;
                delegate.onRewardedVideoCompleted();
                int i2 = flowState + 59;
                flowSeed = i2 % 128;
            }
        }

        @Override
        public void onReadyToShow() {
            int i = flowState + 111;
            flowSeed = i % 128;
            if (i % 2 != 0) {
                bridge.dispatchCallback(this, target,
                            decodeString(15064, (char) 0, 31).intern(), new Object[1]);
                if (':' == (delegate != null ? 75 : 58)) {
                    return;
                }
            } else {
                bridge.dispatchCallback(this, target,
                            decodeString(229, (char) 0, 35).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            int i2 = flowState + 79;
            flowSeed = i2 % 128;
            if ((i2 % 2 != 0 ? '8' : 'Y') != 'Y') {
                delegate.onReadyToShow();
                Object[] o = null;
                int l = o.length;
            } else {
                delegate.onReadyToShow();
            }
        }

        @Override
        public void onWillShow() {
            int i = flowSeed + 81;
            flowState = i % 128;
            if (i % 2 != 0) {
                bridge.dispatchCallback(this, target,
                            decodeString(264, (char) 0, 32).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.dispatchCallback(this, target,
                            decodeString(28294, (char) 0, 47).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            int i2 = flowSeed + 125;
            flowState = i2 % 128;
            if ((i2 % 2 == 0 ? 'V' : 'E') != 'E') {
                delegate.onWillShow();
                Object[] o = null;
                int l = o.length;
            } else {
                delegate.onWillShow();
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            int i = flowSeed + 19;
            flowState = i % 128;
            if (i % 2 == 0) {
                bridge.dispatchCallback(this, target,
                            decodeString(22954, (char) 0, 99).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.dispatchCallback(this, target,
                            decodeString(296, (char) 0, 43).intern(), new Object[0]);
                if ((delegate != null ? 0 : 1) != 0) {
                    return;
                }
            }
            delegate.onWillOpenLandingPage();
            int i2 = flowState + 103;
            flowSeed = i2 % 128;
        }

        @Override
        public void onWillClose() {
            int i = flowState + 71;
            flowSeed = i % 128;
            bridge.dispatchCallback(this, target,
                        decodeString(339, (char) 0, 33).intern(), new Object[0]);
            if (delegate != null) {
                int i2 = flowState + 103;
                flowSeed = i2 % 128;
                delegate.onWillClose();
            }
            int i3 = flowSeed + 77;
            flowState = i3 % 128;
            if (i3 % 2 == 0) {
                Object[] o = null;
                int l = o.length;
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int i = flowSeed + 89;
            flowState = i % 128;
            if (i % 2 == 0) {
                bridge.dispatchCallback(this, target,
                            decodeString(6421, (char) 35847, 38).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.dispatchCallback(this, target,
                            decodeString(372, (char) 35847, 38).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onFailedToLoadAd();
            int i2 = flowState + 115;
            flowSeed = i2 % 128;
        }

        @Override
        public final Object getListener() {
            int i = flowSeed + 115;
            flowState = i % 128;
            RewardedVideoListener listener;
            if (i % 2 == 0) {
                listener = delegate;
                ((RewardedVideoListenerWrapper) null).superHashCode();
            } else {
                listener = delegate;
            }
            int i2 = flowState + 63;
            flowSeed = i2 % 128;
            if (i2 % 2 != 0) {
                ((RewardedVideoListenerWrapper) null).superHashCode();
                return listener;
            }
            return listener;
        }

        // Decodes an obfuscated string from the cipher table.
        private static String decodeString(int offset, char mask, int length) {
            int i = flowState + 53;
            flowSeed = i % 128;
            char[] decoded = new char[length];
            for (int i4 = 0; i4 < length; i4++) {
                char source = cipherChars[offset + i4];
                long index = i4;
                long key = cipherKey;
                long product = key * index;
                decoded[i4] = (char) (product ^ (source ^ mask));
                int i5 = flowSeed + 71;
                flowState = i5 % 128;
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
