package com.dralatec.traceback.ads;

import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BaseView;

/**
 * Wraps <code>com.smaato.soma</code> banner listeners so that each callback is
 * reported before it is forwarded to the original listener.
 */
public final class AdCallbackBridge extends Adapter2 {

    private static int counter = (int) 1L;

    private static char[] keyChars;

    private static long key;

    class AlertBannerListenerWrapper implements AlertBannerStateListener, ListenerHolder {

        private static int phaseA = 1;

        private static int phaseB = 0;

        private static char[] keyChars = {};

        private static long key = (long) 4276091098921918706L;

        private AdCallbackBridge owner = AdCallbackBridge.this;

        private AlertBannerStateListener listener;

        private Callback2 sink;

        AlertBannerListenerWrapper(AlertBannerStateListener l, Callback2 c) {
            this.listener = l;
            this.sink = c;
        }

        @Override
        public void onWillLeaveActivity() {
            phaseA = (phaseB + 75) % 128;
            owner.sendToCallback(this, sink, decodeString(0, '\uf47e', 44).intern());
            if (null == listener ? 1 == 1 : false) {
            } else {
                listener.onWillLeaveActivity();
                phaseB = (phaseA + 35) % 128;
            }
            phaseA = (phaseB + 89) % 128;
            if (phaseA % 2 == 0) {
                int i2 = ((Object[]) null).length;
            }
        }

        @Override
        public void onWillCancelAlert() {
            owner.sendToCallback(this, sink, decodeString(44, '\ub9a5', 42).intern());
            if (null != listener) {
                phaseB = (phaseA + 109) % 128;
                if (phaseB % 2 != 0 ? false : true) {
                    listener.onWillCancelAlert();
                } else {
                    listener.onWillCancelAlert();
                    int i = 5 / 0;
                }
            }
            phaseA = (phaseB + 51) % 128;
            if (phaseA % 2 != 0) {
            } else {
                int i2 = ((Object[]) null).length;
            }
        }

        @Override
        public void onWillShowBanner() {
            phaseB = (phaseA + 111) % 128;
            owner.sendToCallback(this, sink, decodeString(86, '\0', 41).intern());
            if (null != listener) {
                phaseA = (phaseB + 119) % 128;
                if (phaseA % 2 == 0) {
                    listener.onWillShowBanner();
                    int i = 39 / 0;
                } else {
                    listener.onWillShowBanner();
                }
            }
            phaseA = (phaseB + 27) % 128;
            if (phaseA % 2 == 0) {
                int i2 = 86 / 0;
            }
        }

        @Override
        public final Object getListener() {
            phaseA = (phaseB + 61) % 128;
            Object listener2 = listener;
            phaseB = (phaseA + 91) % 128;
            return listener2;
        }

        // Decodes an event name from this class's key table.
        private static String decodeString(int start, char knot, int size) {
            phaseB = (phaseA + 103) % 128;
            char[] out = phaseB % 2 != 0 ? new char[size] : new char[size];
            int i = phaseB % 2 != 0 ? 1 : 0;
            while (i < size) {
                out[i] = (char) (keyChars[start + i] ^ i * key ^ knot);
                i++;
                phaseB = (phaseA + 13) % 128;
            }
            return new String(out);
        }
    }

    class BannerListenerProxy implements BannerStateListener, ListenerHolder {

        private static int phaseA = 1;

        private static int phaseB = 0;

        private static int[] keyInts = {};

        private AdCallbackBridge owner = AdCallbackBridge.this;

        private BannerStateListener listener;

        private Callback2 sink;

        BannerListenerProxy(BannerStateListener l, Callback2 c) {
            this.listener = l;
            this.sink = c;
        }

        @Override
        public void onWillOpenLandingPage(BaseView bv) {
            phaseB = (phaseA + 97) % 128;
            if (phaseB % 2 != 0) {
                AdCallbackBridge adCallbackBridge = owner;
                Callback2 callback2 = sink;
                String decodeString = decodeString(new int[0], 12);
                Object[] objArr = new Object[0];
                objArr[1] = bv;
                adCallbackBridge.sendToCallback(this, callback2, decodeString.intern(), objArr);
                if (null == listener) {
                    return;
                }
            } else {
                owner.sendToCallback(this, sink, decodeString(new int[0], 41).intern(), bv);
                if (null == listener) {
                    return;
                }
            }
            phaseB = (phaseA + 83) % 128;
            listener.onWillOpenLandingPage(bv);
        }

        @Override
        public void onWillCloseLandingPage(BaseView bv) {
            owner.sendToCallback(this, sink, decodeString(new int[0], 42).intern(), bv);
            if (null != listener) {
                phaseB = (phaseA + 3) % 128;
                if (phaseB % 2 != 0 ? false : true) {
                    listener.onWillCloseLandingPage(bv);
                } else {
                    listener.onWillCloseLandingPage(bv);
                    int length = ((Object[]) null).length;
                }
                phaseA = (phaseB + 59) % 128;
            }
        }

        @Override
        public final Object getListener() {
            phaseA = (phaseB + 69) % 128;
            Object listener2;
            if (phaseA % 2 == 0) {
                listener2 = listener;
                int i = ((Object[]) null).length;
            } else {
                listener2 = listener;
            }
            phaseB = (phaseA + 35) % 128;
            return listener2;
        }

        // Decodes an event name by running packed pairs of ints through the block cipher.
        private static String decodeString(int[] karr, int size) {
            phaseA = (phaseB + 17) % 128;
            char[] buff = phaseA % 2 != 0 ? new char[4] : new char[2];
            char[] out = phaseA % 2 != 0 ? new char[karr.length << 1] : new char[karr.length / 1];
            int[] k = keyInts.clone();
            int i = phaseA % 2 != 0 ? 0 : 1;
            while (i < karr.length) {
                buff[0] = (char) (karr[i] >> 16);
                buff[1] = (char) karr[i];
                buff[2] = (char) (karr[i + 1] >> 16);
                buff[3] = (char) karr[i + 1];
                BlockCipher.process(buff, k, false);
                out[i << 1] = buff[0];
                out[(i << 1) + 1] = buff[1];
                out[(i << 1) + 2] = buff[2];
                out[(i << 1) + 3] = buff[3];
                i += 2;
                phaseB = (phaseA + 83) % 128;
            }
            return new String(out, 0, size);
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
