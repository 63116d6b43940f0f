package com.dralatec.traceback.ads;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;

public final class MintegralAdapter extends NetworkAdapter {
    class InteractiveListenerProxy implements InteractiveAdsListener, ListenerHolder {
        @Override
        public final Object getListener() {
            int i = stateB + 59;
            stateA = i % 128;
            InteractiveAdsListener interactiveAdsListener = this.listener;
            if (i % 2 == 0) {
                int[] iArr = null;
                int length = iArr.length;
            }
            return interactiveAdsListener;
        }

        private InteractiveAdsListener listener;
        private AdRequest adRequest;
        private MintegralAdapter outer = MintegralAdapter.this;

        InteractiveListenerProxy(InteractiveAdsListener listener2, AdRequest adRequest2) {
            this.listener = listener2;
            this.adRequest = adRequest2;
        }

        @Override
        public void onInteractivelLoadSuccess(int resourceState) {
            int i = stateB + 63;
            stateA = i % 128;
            if (i % 2 == 0) {
                String event = decryptString("").intern();
                Object[] args = new Object[1];
                args[1] = resourceState;
                this.outer.sendToCallback(this, this.adRequest, event, args);
            } else {
                this.outer.sendToCallback(this, this.adRequest, decryptString("").intern(), Integer.valueOf(resourceState));
            }
            if (this.listener == null) {
                int i5 = stateA + 107;
                stateB = i5 % 128;
                int i6 = i5 % 2;
                return;
            }
            this.listener.onInteractivelLoadSuccess(resourceState);
            int i2 = stateA + 81;
            stateB = i2 % 128;
            boolean z = i2 % 2 != 0;
            int i3 = stateA + 107;
            stateB = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onInterActiveMaterialLoadSuccess() {
            this.outer.sendToCallback(this, this.adRequest, decryptString("").intern(), new Object[0]);
            if (this.listener != null) {
                int i = stateB + 35;
                stateA = i % 128;
                if (i % 2 != 0) {
                    this.listener.onInterActiveMaterialLoadSuccess();
                } else {
                    this.listener.onInterActiveMaterialLoadSuccess();
                    ((InteractiveListenerProxy) null).super$hashCode();
                }
            }
            int i2 = stateB + 17;
            stateA = i2 % 128;
            boolean z2 = i2 % 2 != 0;
        }

        @Override
        public void onInteractiveLoadFail(String message) {
            int i = stateA + 17;
            stateB = i % 128;
            boolean z = i % 2 != 0;
            this.outer.sendToCallback(this, this.adRequest, decryptString("").intern(), message);
            if (this.listener != null) {
                int i2 = stateB + 123;
                stateA = i2 % 128;
                if (!(i2 % 2 != 0)) {
                    this.listener.onInteractiveLoadFail(message);
                    int[] iArr = null;
                    int length = iArr.length;
                } else {
                    this.listener.onInteractiveLoadFail(message);
                }
            }
        }

        @Override
        public void onInteractiveShowSuccess() {
            this.outer.sendToCallback(this, this.adRequest, decryptString("").intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onInteractiveShowSuccess();
                int i = stateB + 25;
                stateA = i % 128;
                int i2 = i % 2;
            }
            int i3 = stateB + 99;
            stateA = i3 % 128;
            if (!(i3 % 2 != 0)) {
                int[] iArr = null;
                int length = iArr.length;
            }
        }

        @Override
        public void onInteractiveShowFail(String message) {
            this.outer.sendToCallback(this, this.adRequest, decryptString("").intern(), message);
            if (this.listener != null) {
                int i = stateB + 19;
                stateA = i % 128;
                if (!(i % 2 == 0)) {
                    this.listener.onInteractiveShowFail(message);
                } else {
                    this.listener.onInteractiveShowFail(message);
                    int[] iArr = null;
                    int length = iArr.length;
                }
                int i2 = stateB + 95;
                stateA = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onInteractiveClosed() {
            this.outer.sendToCallback(this, this.adRequest, decryptString("").intern(), new Object[0]);
            if (this.listener != null) {
                int i = stateA + 15;
                stateB = i % 128;
                int i3 = i % 2;
                this.listener.onInteractiveClosed();
            }
            int i2 = stateA + 9;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                int i4 = 55 / 0;
            }
        }

        @Override
        public void onInteractiveAdClick() {
            this.outer.sendToCallback(this, this.adRequest, decryptString("").intern(), new Object[0]);
            if (this.listener != null) {
                int i = stateA + 25;
                stateB = i % 128;
                boolean z = i % 2 != 0;
                this.listener.onInteractiveAdClick();
            }
            int i2 = stateB + 73;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                int[] iArr = null;
                int length = iArr.length;
            }
        }

        @Override
        public void onInteractivePlayingComplete(boolean finishReward) {
            int i = stateB + 123;
            stateA = i % 128;
            if (i % 2 == 0) {
                String event = decryptString("").intern();
                Object[] args = new Object[1];
                args[1] = finishReward;
                this.outer.sendToCallback(this, this.adRequest, event, args);
            } else {
                this.outer.sendToCallback(this, this.adRequest, decryptString("").intern(), Boolean.valueOf(finishReward));
            }
            if (!(this.listener == null)) {
                int i2 = stateB + 65;
                stateA = i2 % 128;
                boolean z = i2 % 2 != 0;
                this.listener.onInteractivePlayingComplete(finishReward);
            }
            int i3 = stateA + 21;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 93 / 0;
            }
        }

        private static int stateA = 1;
        private static long xorKey = 7528065148965665266L;
        private static int stateB;

        // Decodes an obfuscated string: each char after the first is XORed with its index times the first char and with xorKey.
        private static String decryptString(String str) {
            Object obj = str;
            int i = stateB + 33;
            stateA = i % 128;
            if (i % 2 == 0) {
                ((InteractiveListenerProxy) null).super$hashCode();
            }
            if (str != null) {
                obj = str.toCharArray();
            }
            char[] cArr = (char[]) obj;
            char c = cArr[0];
            char[] cArr2 = new char[(cArr.length - 1)];
            int i2 = 1;
            while (true) {
                if (!(i2 < cArr.length)) {
                    break;
                }
                cArr2[i2 - 1] = (char) ((int) (((long) ((char) (cArr[i2] ^ (i2 * c)))) ^ xorKey));
                i2++;
            }
            String str2 = new String(cArr2);
            int i3 = stateA + 29;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 78 / 0;
            }
            return str2;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private static int sequence = 1;
    private static long baseTimestamp;
}
