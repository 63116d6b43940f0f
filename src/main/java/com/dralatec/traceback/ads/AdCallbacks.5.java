package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class AdCallbacks extends Adapter2 {
    private static int flowCounter;
    private static long flowKey;

    /**
     * Reports each video view callback to the owning instance and then passes it on
     * to the wrapped listener, if there is one.
     */
    class ListenerForwarder implements VPAIDWebView.VPAIDVideoViewListener, ListenerHolder {
        private static int flowIndex;
        private static int flowState = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = -3451990311853180588L;
        private AdCallbacks owner = AdCallbacks.this;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private Callback2 session;

        ListenerForwarder(VPAIDWebView.VPAIDVideoViewListener vPAIDVideoViewListener, Callback2 callback) {
            this.delegate = vPAIDVideoViewListener;
            this.session = callback;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = flowIndex + 15;
            flowState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(0, '\u9487', 40).intern(), xIncentiveEvent);
            if (this.delegate != null) {
                this.delegate.onIncentiveEarned(xIncentiveEvent);
                int nextStep = flowIndex + 87;
                flowState = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onLoaded() {
            owner.sendToCallback(this, this.session, decode(40, '\u6d97', 31).intern());
            if (this.delegate != null) {
                int step = flowIndex + 123;
                flowState = step % 128;
                int parity = step % 2;
                this.delegate.onLoaded();
            }
            int step = flowIndex + 113;
            flowState = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onFailed() {
            owner.sendToCallback(this, this.session, decode(71, '\u20dd', 31).intern());
            if (this.delegate != null) {
                int step = flowIndex + 11;
                flowState = step % 128;
                if (step % 2 == 0) {
                    this.delegate.onFailed();
                    int a = 35 / 0;
                } else {
                    this.delegate.onFailed();
                }
            }
            int step = flowState + 39;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                return;
            }
            ((ListenerForwarder) null).super$hashCode();
        }

        @Override
        public void onReady() {
            owner.sendToCallback(this, this.session, decode(102, '\u5452', 30).intern());
            if (this.delegate != null) {
                int step = flowIndex + 125;
                flowState = step % 128;
                if (step % 2 == 0) {
                    this.delegate.onReady();
                    ((ListenerForwarder) null).super$hashCode();
                } else {
                    this.delegate.onReady();
                }
                int nextStep = flowState + 93;
                flowIndex = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onClicked() {
            int step = flowState + 41;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(132, '\uf430', 32).intern());
            if (this.delegate != null) {
                int nextStep = flowState + 15;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowState + 41;
            flowIndex = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                owner.sendToCallback(this, this.session, decode(6877, '\0', 44).intern());
                if (this.delegate == null) {
                    return;
                }
            } else {
                owner.sendToCallback(this, this.session, decode(164, '\0', 42).intern());
                if (this.delegate == null) {
                    return;
                }
            }
            int nextStep = flowState + 57;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            this.delegate.onAdLeftApplication();
            int lastStep = flowState + 73;
            flowIndex = lastStep % 128;
            if (lastStep % 2 != 0) {}
        }

        @Override
        public void onUnload() {
            int step = flowIndex + 99;
            flowState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(206, '\uacab', 31).intern());
            if (this.delegate != null) {
                int nextStep = flowIndex + 125;
                flowState = nextStep % 128;
                if (nextStep % 2 == 0) {
                    this.delegate.onUnload();
                    int length = ((Object[]) null).length;
                } else {
                    this.delegate.onUnload();
                }
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParams) {
            int step = flowState + 91;
            flowIndex = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                String name = decode(2095, '\0', 105).intern();
                Object[] args = new Object[1];
                args[1] = expandParams;
                owner.sendToCallback(this, this.session, name, args);
                if (this.delegate != null) {
                    return this.delegate.expand(expandParams);
                }
            } else {
                owner.sendToCallback(this, this.session, decode(237, '\0', 29).intern(), expandParams);
                if (this.delegate != null) {
                    return this.delegate.expand(expandParams);
                }
            }
            int nextStep = flowIndex + 13;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParams) {
            int step = flowIndex + 37;
            flowState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(266, '\uc235', 29).intern(), resizeParams);
            if (this.delegate != null) {
                this.delegate.resize(resizeParams);
                int nextStep = flowState + 63;
                flowIndex = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
            int lastStep = flowState + 83;
            flowIndex = lastStep % 128;
            int lastParity = lastStep % 2;
            return false;
        }

        @Override
        public void close() {
            int step = flowIndex + 55;
            flowState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(295, '\0', 28).intern());
            if (this.delegate != null) {
                this.delegate.close();
            }
            int nextStep = flowState + 79;
            flowIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                return;
            }
            ((ListenerForwarder) null).super$hashCode();
        }

        @Override
        public void setOrientation(int n) {
            int step = flowState + 75;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, this.session, decode(323, '\ud543', 37).intern(), Integer.valueOf(n));
            if (this.delegate != null) {
                this.delegate.setOrientation(n);
            }
            int nextStep = flowIndex + 13;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowIndex + 81;
            flowState = step % 128;
            int parity = step % 2;
            VPAIDWebView.VPAIDVideoViewListener listener = this.delegate;
            int nextStep = flowIndex + 99;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                return listener;
            }
            int length = ((Object[]) null).length;
            return listener;
        }

        // Rebuilds a string from the encoded character table.
        private static String decode(int offset, char mask, int length) {
            int step = flowState + 117;
            flowIndex = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int loopStep = flowIndex + 3;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
                int afterStep = flowState + 9;
                flowIndex = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
