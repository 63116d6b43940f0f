package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;

/**
 * Extends Adapter2, which reports the callbacks of the wrapped
 * ad network listeners.
 */
public final class MintegralAdapter extends Adapter2 {
    private static int sequence = 1;
    private static long baseTimestamp = 0L;

    /**
     * Wraps a Mintegral native tracking listener: every callback is reported
     * first and then passed on to the wrapped listener, if there is one.
     */
    class ListenerProxy implements NativeListener.NativeTrackingListener, ListenerHolder {
        // Branch counters; their parity selects the path each method takes.
        private static int branchState = 1;
        private static int branchCounter;
        private static long decodeKey = -7257526214049701475L;
        private MintegralAdapter adapter = MintegralAdapter.this;
        private NativeListener.NativeTrackingListener delegate;
        private Callback2 eventSink;

        ListenerProxy(NativeListener.NativeTrackingListener delegate, Callback2 eventSink) {
            this.delegate = delegate;
            this.eventSink = eventSink;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int next = branchCounter + 83;
            branchState = next % 128;
            if (next % 2 == 0) {
                adapter.sendToCallback(this, eventSink, decode("").intern(), new Object[1]);
                if (delegate == null) {
                    return false;
                }
            } else {
                adapter.sendToCallback(this, eventSink, decode("").intern(), new Object[0]);
                if (delegate == null) {
                    return false;
                }
            }
            boolean result = delegate.onInterceptDefaultLoadingDialog();
            int after = branchCounter + 17;
            branchState = after % 128;
            int parity = after % 2;
            return result;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            int next = branchState + 49;
            branchCounter = next % 128;
            int parity = next % 2;
            adapter.sendToCallback(this, eventSink, decode("").intern(), campaign);
            if (delegate != null) {
                delegate.onShowLoading(campaign);
            }
            int after = branchCounter + 67;
            branchState = after % 128;
            if (after % 2 != 0) {
                return;
            }
            ((ListenerProxy) null).superHashCode();
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int next = branchState + 125;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                adapter.sendToCallback(this, eventSink, decode("").intern(), campaign);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decode("").intern();
                Object[] args = new Object[0];
                args[1] = campaign;
                adapter.sendToCallback(this, eventSink, name, args);
                if (delegate == null) {
                    return;
                }
            }
            int after = branchState + 73;
            branchCounter = after % 128;
            int parity = after % 2;
            delegate.onDismissLoading(campaign);
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            adapter.sendToCallback(this, eventSink, decode("").intern(), campaign, url);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, url);
                int next = branchState + 115;
                branchCounter = next % 128;
            }
            int after = branchCounter + 49;
            branchState = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            String name = decode("").intern();
            Object[] args = new Object[2];
            args[0] = campaign;
            args[1] = url;
            adapter.sendToCallback(this, eventSink, name, args);
            if (delegate != null) {
                int next = branchState + 83;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    delegate.onFinishRedirection(campaign, url);
                } else {
                    delegate.onFinishRedirection(campaign, url);
                    int length = ((Object[]) null).length;
                }
            }
            int after = branchCounter + 91;
            branchState = after % 128;
            if (after % 2 != 0) {
                return;
            }
            int quotient = 33 / 0;
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int next = branchState + 93;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                String name = decode("").intern();
                Object[] args = new Object[5];
                args[1] = campaign;
                args[0] = url;
                adapter.sendToCallback(this, eventSink, name, args);
                if (delegate != null) {
                    delegate.onRedirectionFailed(campaign, url);
                }
            } else {
                adapter.sendToCallback(this, eventSink, decode("").intern(), campaign, url);
                if (delegate != null) {
                    delegate.onRedirectionFailed(campaign, url);
                }
            }
            int after = branchCounter + 33;
            branchState = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            int next = branchCounter + 109;
            branchState = next % 128;
            if (next % 2 != 0) {
                adapter.sendToCallback(this, eventSink, decode("").intern(), campaign);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decode("").intern();
                Object[] args = new Object[1];
                args[1] = campaign;
                adapter.sendToCallback(this, eventSink, name, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onDownloadStart(campaign);
            int after = branchState + 111;
            branchCounter = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int next = branchCounter + 3;
            branchState = next % 128;
            int parity = next % 2;
            adapter.sendToCallback(this, eventSink, decode("").intern(), campaign);
            if (delegate != null) {
                int check = branchState + 77;
                branchCounter = check % 128;
                if (check % 2 == 0) {
                    delegate.onDownloadFinish(campaign);
                } else {
                    delegate.onDownloadFinish(campaign);
                    int quotient = 69 / 0;
                }
                int after = branchState + 105;
                branchCounter = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            int next = branchCounter + 17;
            branchState = next % 128;
            int parity = next % 2;
            adapter.sendToCallback(this, eventSink, decode("").intern(), Integer.valueOf(progress));
            if (delegate != null) {
                delegate.onDownloadProgress(progress);
            }
            int after = branchCounter + 91;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int next = branchCounter + 73;
            branchState = next % 128;
            NativeListener.NativeTrackingListener listener;
            if (next % 2 == 0) {
                listener = this.delegate;
                int quotient = 74 / 0;
            } else {
                listener = this.delegate;
            }
            return listener;
        }

        // Decodes an obfuscated string constant; the first char is the key.
        private static String decode(String s) {
            Object source = s;
            if (s != null) {
                int next = branchState + 45;
                branchCounter = next % 128;
                int parity = next % 2;
                source = s.toCharArray();
            }
            char[] encoded = (char[]) source;
            char key = encoded[0];
            char[] decoded = new char[encoded.length - 1];
            int index = 1;
            while (index < encoded.length) {
                int next = branchState + 109;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    decoded[index / 0] = (char) (int) ((encoded[index] | index - key) * decodeKey);
                    index += 49;
                    continue;
                }
                decoded[index - 1] = (char) (int) (encoded[index] ^ index * key ^ decodeKey);
                index++;
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
