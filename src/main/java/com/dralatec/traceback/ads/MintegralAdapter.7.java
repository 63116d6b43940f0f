package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.RewardVideoListener;

public final class MintegralAdapter extends AdNetworkAdapter {
    private static int outerFlowIndex;
    private static int outerFlowCounter = 1;
    private static char[] charTable;

    /**
     * Wraps a RewardVideoListener. Every callback first reports its event through the owning
     * adapter's sendToCallback and only then forwards to the wrapped listener. The report
     * therefore happens even when there is no delegate, and before any exception the delegate
     * might throw.
     */
    class RewardListenerAdapter implements RewardVideoListener, ListenerHolder {
        // Control-flow counters; they only decide which of two equivalent-looking branches runs.
        private static int flowCounter = 1;
        private static int flowIndex;
        /**
         * This key is only read through a per-call clone in decodeString.
         */
        private static int[] cipherKey = {-1888899390, -754318328, 1603425765, 2118090370, -682419842, -759317351, -654193670,
                -1285596343, 1893801121, -2126098655, -1218382414, -1313674893, 1801064730, 1133857304, -1180414837,
                -862550833, -1537401307, 1177988320};
        /**
         * Events are reported through the adapter instance that created this wrapper.
         */
        private MintegralAdapter owner = MintegralAdapter.this;
        /**
         * This may be null. Every forwarding path checks it first.
         */
        private RewardVideoListener delegate;
        private AdRequest adRequest;

        RewardListenerAdapter(RewardVideoListener delegate, AdRequest adRequest) {
            this.delegate = delegate;
            this.adRequest = adRequest;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            // The two counters are static and shared by all wrappers. Each starts non-negative and
            // only positive steps are added before % 128, so both stay within 0..127.
            int step = flowIndex + 57;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 1496654277, -485268284, 655682829, 184498093, -1379641841, -1002571858, 1047427903, 994018463, 1975697216, 1161274063}, 38).intern(), unitId);
            // The ternary compares to 25 only when the delegate is set, so this is a plain null
            // check.
            if ((this.delegate != null ? 25 : 57) == 25) {
                int nextStep = flowCounter + 7;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onVideoLoadSuccess(unitId);
            }
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int step = flowIndex + 65;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                MintegralAdapter adapter = owner;
                AdRequest request = adRequest;
                String event = decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 468080264, -1380852750, -129057856, 33342278, -1153436916, -1134100654, 841421577, -2125883909}, 112).intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                adapter.sendToCallback(this, request, event, args);
                if ((this.delegate != null ? 68 : 72) != 72) {
                    this.delegate.onLoadSuccess(unitId);
                }
            } else {
                owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 468080264, -1380852750, -129057856, 33342278, -1153436916, -1134100654, 841421577, -2125883909}, 33).intern(), unitId);
                if ((this.delegate != null ? 19 : 28) == 19) {
                    this.delegate.onLoadSuccess(unitId);
                }
            }
            int endStep = flowIndex + 77;
            flowCounter = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onVideoLoadFail(String errorMessage) {
            int step = flowIndex + 81;
            flowCounter = step % 128;
            int parity = step % 2;
            int present = 1;
            if (parity == 0) {
                MintegralAdapter adapter = owner;
                AdRequest request = adRequest;
                String event = decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 1496654277, -485268284, 655682829, 184498093, 1447045623, -481900100, 67002789, 384103668}, 40).intern();
                Object[] args = new Object[0];
                args[1] = errorMessage;
                adapter.sendToCallback(this, request, event, args);
                if (this.delegate != null) {
                    this.delegate.onVideoLoadFail(errorMessage);
                }
            } else {
                owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 1496654277, -485268284, 655682829, 184498093, 1447045623, -481900100, 67002789, 384103668}, 35).intern(), errorMessage);
                // present is 1, so this is true exactly when the delegate is non-null.
                if ((this.delegate == null ? 0 : present) != 0) {
                    this.delegate.onVideoLoadFail(errorMessage);
                }
            }
            int endStep = flowCounter + 7;
            flowIndex = endStep % 128;
            if ((endStep % 2 != 0 ? 14 : 92) != 14) {
                return;
            }
            try {
                ((RewardListenerAdapter) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onAdShow() {
            int step = flowCounter + 51;
            flowIndex = step % 128;
            int parity = step % 2;
            int absent = 1;
            // This is true when parity is 0. The report runs on both branches.
            if ((parity != 0 ? 0 : 1) != 0) {
                owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 53269004, -146962621, 756797082, 39127464}, 28).intern(), new Object[0]);
                // absent is 1, so this returns only when there is no delegate. The counter update
                // below runs only on the forwarding path.
                if ((this.delegate != null ? 0 : absent) != 0) {
                    return;
                }
            } else {
                owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 53269004, -146962621, 756797082, 39127464}, 72).intern(), new Object[1]);
                if (this.delegate == null) {
                    return;
                }
            }
            int nextStep = flowCounter + 121;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            this.delegate.onAdShow();
        }

        @Override
        public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
            // completed, rewardName and rewardAmount are autoboxed and reported in the same order
            // they are later forwarded.
            owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 53269004, -146962621, 1720279062, -489110050, -1482062202, 1862497266}, 29).intern(), completed, rewardName, rewardAmount);
            // 98 is produced only for a non-null delegate.
            if ((this.delegate != null ? 98 : 0) == 98) {
                int step = flowCounter + 73;
                flowIndex = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    this.delegate.onAdClose(completed, rewardName, rewardAmount);
                } else {
                    this.delegate.onAdClose(completed, rewardName, rewardAmount);
                    try {
                        int quotient = 13 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                int endStep = flowIndex + 43;
                flowCounter = endStep % 128;
                if (endStep % 2 == 0) {}
            }
        }

        @Override
        public void onShowFail(String errorMessage) {
            int step = flowCounter + 15;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                MintegralAdapter adapter = owner;
                AdRequest request = adRequest;
                String event = decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 220542069, 1460246258, -1271164288, -646494463, -904965401, 459717314}, 123).intern();
                Object[] args = new Object[0];
                args[1] = errorMessage;
                adapter.sendToCallback(this, request, event, args);
                if ((this.delegate != null ? 58 : 98) != 58) {
                    return;
                }
            } else {
                owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 220542069, 1460246258, -1271164288, -646494463, -904965401, 459717314}, 30).intern(), errorMessage);
                if ((this.delegate != null ? 60 : 75) != 60) {
                    return;
                }
            }
            int nextStep = flowIndex + 91;
            flowCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                this.delegate.onShowFail(errorMessage);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                this.delegate.onShowFail(errorMessage);
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int step = flowCounter + 73;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 1496654277, -485268284, -2007859461, 1729102723, -250915865, 821801522, -386670146, 262846375}, 36).intern(), unitId);
            // This is true only when the delegate is set, because a null delegate yields 81.
            if ((this.delegate != null ? 93 : 81) != 81) {
                int nextStep = flowCounter + 21;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onVideoAdClicked(unitId);
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            int step = flowIndex + 27;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 1496654277, -485268284, 1768465748, -90263368, 1504146602, 570695533, -1524410052, 612637601}, 35).intern(), unitId);
            // 0 means a delegate is present.
            if ((this.delegate != null ? 0 : 1) == 0) {
                int nextStep = flowIndex + 119;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onVideoComplete(unitId);
            }
            int endStep = flowCounter + 105;
            flowIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onEndcardShow(String unitId) {
            int step = flowCounter + 37;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, adRequest, decodeString(new int[]{213361700, -1015655318, -574609135, -1626584808, 655682829, 184498093, -2062322901, 1589652268, 517842184, -844347801, 2029069409, 1699261182, -589017689, 745354043, 1979300229, -1257242036, -624876400, 1015021461}, 33).intern(), unitId);
            // 1 means a delegate is present.
            if ((this.delegate == null ? 0 : 1) != 0) {
                int nextStep = flowIndex + 53;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                this.delegate.onEndcardShow(unitId);
            }
            int endStep = flowCounter + 19;
            flowIndex = endStep % 128;
            int endParity = endStep % 2;
        }

        /**
         * Returns the wrapped listener as given to the constructor, which may be null. The counter
         * updates never change the returned value.
         */
        @Override
        public final Object getListener() {
            int step = flowCounter + 31;
            flowIndex = step % 128;
            int parity = step % 2;
            // The delegate is read once here, so both return paths hand back the same reference.
            RewardVideoListener listener = this.delegate;
            int nextStep = flowCounter + 83;
            flowIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((RewardListenerAdapter) null).superHashCode();
                    return listener;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return listener;
        }

        // Unpacks each pair of ints into four chars, deciphers them with the key and keeps the first length chars.
        private static String decodeString(int[] encoded, int length) {
            char[] block = new char[4];
            // Each int yields two chars, so 20 ints give a 40-char buffer and 18 ints give 36.
            char[] result = new char[encoded.length << 1];
            // Each call works on its own copy of the key, so StringCipher.decode cannot change the
            // shared static array between calls.
            int[] key = cipherKey.clone();
            int index = 0;
            // This loop reads encoded[index + 1], so the encoded array must have an even length.
            while ((index < encoded.length ? 0 : 1) == 0) {
                int step = flowCounter + 33;
                flowIndex = step % 128;
                int parity = step % 2;
                // The shift keeps the high 16 bits of the int and the char cast alone keeps the
                // low 16, so 0x00410042 becomes 'A' then 'B'.
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                int next = index + 1;
                block[2] = (char) (encoded[next] >> 16);
                block[3] = (char) encoded[next];
                StringCipher.decode(block, key, false);
                // The pair starting at index i fills chars 2i to 2i+3, so index 2 writes positions
                // 4 to 7.
                int offset = index << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
                index += 2;
                int endStep = flowCounter + 77;
                flowIndex = endStep % 128;
                if (endStep % 2 != 0) {}
            }
            // length must not exceed twice encoded.length, or the String constructor throws
            // IndexOutOfBoundsException. For example, 20 ints with length 38 keep 38 of the 40
            // chars.
            return new String(result, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
