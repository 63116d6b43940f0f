package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

/**
 * Wraps ad SDK listeners so that each callback is reported before it is
 * forwarded to the original listener.
 */
public final class AdCallbacks extends Adapter2 {

    // State and tables used by the string decoder of this class.
    private static int flowState = 1;
    private static int flowIndex;
    private static char[] encodedChars;
    private static long decodeKey;

    /**
     * Wraps an MMWebView listener, reporting every callback before forwarding it.
     */
    class MMWebViewListenerWrapper implements MMWebView.MMWebViewListener, ListenerHolder
    {
        // State and tables used by decodeString.
        private static int flowIndex;
        private static int flowState = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = 978152677477417988L;

        private MMWebView.MMWebViewListener delegate;

        private Callback2 reporter;
        private AdCallbacks owner = AdCallbacks.this;

        MMWebViewListenerWrapper(MMWebView.MMWebViewListener delegate, Callback2 reporter) {
            this.delegate = delegate;
            this.reporter = reporter;
        }

        @Override
        public void onLoaded() {
            owner.sendToCallback(this, reporter, decodeString(0, '\u9975', 26).intern());
            if(delegate!=null)
            {
                delegate.onLoaded();
            }
        }

        @Override
        public void onFailed() {
            owner.sendToCallback(this, reporter, decodeString(26, '\0', 26).intern());
            if(delegate!=null)
            {
                delegate.onFailed();
            }
        }

        @Override
        public void onReady() {
            owner.sendToCallback(this, reporter, decodeString(52, '\u3907', 25).intern());
            if(delegate!=null)
            {
                delegate.onReady();
            }
        }

        @Override
        public void onClicked() {
            owner.sendToCallback(this, reporter, decodeString(77, '\0', 27).intern());
            if(delegate!=null)
            {
                delegate.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            owner.sendToCallback(this, reporter, decodeString(104, '\ua0a2', 37).intern());
            if(delegate!=null)
            {
                delegate.onAdLeftApplication();
            }
        }

        @Override
        public void onUnload() {
            owner.sendToCallback(this, reporter, decodeString(141, '\u9554', 26).intern());
            if(delegate!=null)
            {
                delegate.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams params) {
            owner.sendToCallback(this, reporter, decodeString(167, '\0', 24).intern(), params);
            if(delegate!=null)
            {
                return delegate.expand(params);
            }
            return false;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams params) {
            owner.sendToCallback(this, reporter, decodeString(191, '\ue65d', 24).intern(), params);
            if(delegate!=null)
            {
                return delegate.resize(params);
            }
            return false;
        }

        @Override
        public void close() {
            owner.sendToCallback(this, reporter, decodeString(215, '\u5b66', 23).intern());
            if(delegate!=null)
            {
                delegate.close();
            }
        }

        @Override
        public void setOrientation(int index) {
            owner.sendToCallback(this, reporter, decodeString(238, '\ud8cd', 32).intern(), index);
            if(delegate!=null)
            {
                delegate.setOrientation(index);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Builds a string from the encoded table, xoring each char with a position-dependent key.
        private static String decodeString(int offset, char key, int length) {
            int flow = flowIndex + 41;
            flowState = flow % 128;
            char[] out = new char[length];
            int pos = 0;
            int step = flowState + 105;
            flowIndex = step % 128;
            while (pos < length) {
                int loopStep = flowState + 103;
                flowIndex = loopStep % 128;
                if (loopStep % 2 != 0) {
                    out[pos] = (char) (int) (encodedChars[offset % pos] - (pos - decodeKey) & key);
                    pos += 36;
                    continue;
                }
                out[pos] = (char) (int) (encodedChars[offset + pos] ^ pos * decodeKey ^ key);
                pos++;
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
    * Wraps a bid request listener, reporting every callback before forwarding it.
    */
    class BidRequestListenerBridge implements BidRequestListener, ListenerHolder
    {
        // State and tables used by decode.
        private static int flowIndex;
        private static int flowState = 1;
        private static char cipherKey = '\u0005';
        private static char[] cipherTable = {};

        private BidRequestListener delegate;

        private Callback2 reporter;
        private AdCallbacks owner = AdCallbacks.this;

        BidRequestListenerBridge(BidRequestListener delegate, Callback2 reporter) {
            this.delegate = delegate;
            this.reporter = reporter;
        }

        @Override
        public void onRequestSucceeded(String response) {
            owner.sendToCallback(this, reporter, decode("", 37, (byte) 122).intern(), response);
            if(delegate!=null)
            {
                delegate.onRequestSucceeded(response);
            }
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus status) {
            owner.sendToCallback(this, reporter, decode("", 34, (byte) 33).intern(), status);
            if(delegate!=null)
            {
                delegate.onRequestFailed(status);
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes a string pair by pair with a digraph cipher over cipherTable.
        private static String decode(String encoded, int length, byte shift) {
            Object source = encoded;
            int flow = flowState + 77;
            flowIndex = flow % 128;
            convert: {
                if (flow % 2 != 0) {
                    ((BidRequestListenerBridge) null).superHashCode();
                    if (encoded == null) {
                        break convert;
                    }
                } else if (encoded == null) {
                    break convert;
                }
                int step = flowState + 121;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    source = encoded.toCharArray();
                    int deadLength = ((Object[]) null).length;
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                int step = flowState + 125;
                flowIndex = step % 128;
                if (step % 2 != 0) {
                    length += 73;
                    out[length] = (char) (chars[length] % shift);
                } else {
                    length--;
                    out[length] = (char) (chars[length] - shift);
                }
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    char first = chars[pos];
                    int next = pos + 1;
                    char second = chars[next];
                    if (first == second) {
                        out[pos] = (char) (first - shift);
                        out[next] = (char) (second - shift);
                        int step = flowState + 103;
                        flowIndex = step % 128;
                    } else {
                        int firstRow = DigraphCipher.rowOf(first, key);
                        int firstColumn = DigraphCipher.columnOf(first, key);
                        int secondRow = DigraphCipher.rowOf(second, key);
                        int secondColumn = DigraphCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int step = flowState + 115;
                            flowIndex = step % 128;
                            int firstShifted = DigraphCipher.wrap(firstRow, key);
                            int secondShifted = DigraphCipher.wrap(secondRow, key);
                            int firstIndex = DigraphCipher.indexAt(firstShifted, firstColumn, key);
                            int secondIndex = DigraphCipher.indexAt(secondShifted, secondColumn, key);
                            out[pos] = table[firstIndex];
                            out[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int firstShifted = DigraphCipher.wrap(firstColumn, key);
                            int secondShifted = DigraphCipher.wrap(secondColumn, key);
                            int firstIndex = DigraphCipher.indexAt(firstRow, firstShifted, key);
                            int secondIndex = DigraphCipher.indexAt(secondRow, secondShifted, key);
                            out[pos] = table[firstIndex];
                            out[next] = table[secondIndex];
                        } else {
                            int firstIndex = DigraphCipher.indexAt(firstRow, secondColumn, key);
                            int secondIndex = DigraphCipher.indexAt(secondRow, firstColumn, key);
                            out[pos] = table[firstIndex];
                            out[next] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private String adId;

}
