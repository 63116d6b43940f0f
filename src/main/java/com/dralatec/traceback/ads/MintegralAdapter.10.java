package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class MintegralAdapter extends Adapter2 {
    private static int flowState = 1;
    private static long stringSeed;

    class ListenerBridge implements InterVideoOutListener, ListenerHolder {
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] encodedChars = {};
        private static long charKey = 6277985885183598344L;
        private MintegralAdapter owner = MintegralAdapter.this;
        private InterVideoOutListener listener;
        private Callback2 callback;

        ListenerBridge(InterVideoOutListener listener, Callback2 callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onLoadSuccess(String str) {
            int step = branchCounter + 113;
            branchState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, callback, decryptString(0, '\ud4a7', 35).intern(), str);
            if ((listener == null ? 57 : 35) != 57) {
                int next = branchState + 91;
                branchCounter = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 1) {
                    listener.onLoadSuccess(str);
                    try {
                        int trap = 79 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onLoadSuccess(str);
                }
            }
        }

        @Override
        public void onVideoLoadSuccess(String str) {
            int step = branchCounter + 51;
            branchState = step % 128;
            int parity = step % 2;
            int one = 1;
            int marker = 84;
            if ((parity == 0 ? 1 : 0) != 0) {
                MintegralAdapter adapter = owner;
                Callback2 cb = callback;
                String name = decryptString(84, '\0', 1).intern();
                Object[] args = new Object[0];
                args[1] = str;
                adapter.sendToCallback(this, cb, name, args);
                if ((listener != null ? 0 : one) != 0) {
                    int next = branchState + 87;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            } else {
                owner.sendToCallback(this, callback, decryptString(35, '\0', 40).intern(), str);
                if (listener == null) {
                    int next = branchState + 87;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    return;
                }
            }
            int after = branchCounter + 43;
            branchState = after % 128;
            if ((after % 2 != 0 ? 23 : marker) != 23) {
                listener.onVideoLoadSuccess(str);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoLoadSuccess(str);
            }
            int last = branchState + 87;
            branchCounter = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onVideoLoadFail(String str) {
            int step = branchCounter + 41;
            branchState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.sendToCallback(this, callback, decryptString(75, '\0', 37).intern(), str);
                if (listener == null) {
                    return;
                }
            } else {
                MintegralAdapter adapter = owner;
                Callback2 cb = callback;
                String name = decryptString(56, '\0', 71).intern();
                Object[] args = new Object[0];
                args[1] = str;
                adapter.sendToCallback(this, cb, name, args);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            int after = branchCounter + 31;
            branchState = after % 128;
            if (after % 2 == 0) {
                listener.onVideoLoadFail(str);
                try {
                    int trap = 81 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoLoadFail(str);
            }
        }

        @Override
        public void onAdShow() {
            int step = branchState + 117;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                owner.sendToCallback(this, callback, decryptString(5, '\0', 8).intern(), new Object[1]);
                if ((listener != null ? 63 : 43) == 43) {
                    return;
                }
            } else {
                owner.sendToCallback(this, callback, decryptString(112, '\0', 30).intern(), new Object[0]);
                if ((listener != null ? 81 : 31) == 31) {
                    return;
                }
            }
            int after = branchState + 51;
            branchCounter = after % 128;
            if ((after % 2 != 0 ? 16 : 51) != 51) {
                listener.onAdShow();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdClose(boolean completed, String str, float amount) {
            int step = branchCounter + 107;
            branchState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, callback, decryptString(142, '\0', 31).intern(), Boolean.valueOf(completed), str, Float.valueOf(amount));
            if ((listener == null ? 1 : 0) == 0) {
                listener.onAdClose(completed, str, amount);
            }
            int after = branchCounter + 41;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onShowFail(String str) {
            owner.sendToCallback(this, callback, decryptString(173, '\0', 32).intern(), str);
            if ((listener != null ? 1 : 0) == 1) {
                int step = branchState + 93;
                branchCounter = step % 128;
                int parity = step % 2;
                listener.onShowFail(str);
                int next = branchState + 41;
                branchCounter = next % 128;
                int nextParity = next % 2;
            }
            int step = branchCounter + 71;
            branchState = step % 128;
            if ((step % 2 == 0 ? 7 : 89) != 7) {
                return;
            }
            try {
                int trap = 20 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoAdClicked(String str) {
            int step = branchCounter + 55;
            branchState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.sendToCallback(this, callback, decryptString(205, '\u14af', 38).intern(), str);
                if ((listener == null ? 0 : one) != 0) {
                    listener.onVideoAdClicked(str);
                }
            } else {
                MintegralAdapter adapter = owner;
                Callback2 cb = callback;
                String name = decryptString(14962, '\u14af', 60).intern();
                Object[] args = new Object[0];
                args[1] = str;
                adapter.sendToCallback(this, cb, name, args);
                if (listener != null) {
                    listener.onVideoAdClicked(str);
                }
            }
            int after = branchCounter + 3;
            branchState = after % 128;
            if ((after % 2 == 0 ? 57 : 28) != 28) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoAdClicked(boolean flag, String str) {
            int step = branchCounter + 103;
            branchState = step % 128;
            int parity = step % 2;
            owner.sendToCallback(this, callback, decryptString(243, '\0', 46).intern(), Boolean.valueOf(flag), str);
            if (listener != null) {
                int next = branchState + 113;
                branchCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 0) {
                    listener.onVideoAdClicked(flag, str);
                    try {
                        int trap = 55 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoAdClicked(flag, str);
                }
                int after = branchState + 25;
                branchCounter = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onVideoComplete(String str) {
            int step = branchCounter + 125;
            branchState = step % 128;
            notify: {
                if (step % 2 == 0) {
                    MintegralAdapter adapter = owner;
                    Callback2 cb = callback;
                    String name = decryptString(960, '\u8f0b', 7).intern();
                    Object[] args = new Object[0];
                    args[0] = str;
                    adapter.sendToCallback(this, cb, name, args);
                    if (listener == null) {
                        break notify;
                    }
                } else {
                    owner.sendToCallback(this, callback, decryptString(289, '\u8f0b', 37).intern(), str);
                    if ((listener != null ? 22 : 61) == 61) {
                        break notify;
                    }
                }
                int next = branchCounter + 99;
                branchState = next % 128;
                int nextParity = next % 2;
                listener.onVideoComplete(str);
                int after = branchState + 97;
                branchCounter = after % 128;
                if (after % 2 != 0) {}
            }
            int last = branchCounter + 33;
            branchState = last % 128;
            if (last % 2 == 0) {
                try {
                    ((ListenerBridge) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onEndcardShow(String str) {
            owner.sendToCallback(this, callback, decryptString(326, '\u7704', 35).intern(), str);
            if ((listener != null ? 17 : 76) != 76) {
                int step = branchCounter + 33;
                branchState = step % 128;
                int parity = step % 2;
                listener.onEndcardShow(str);
                int after = branchCounter + 123;
                branchState = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = branchCounter + 93;
            branchState = step % 128;
            int parity = step % 2;
            InterVideoOutListener current = this.listener;
            int next = branchState + 31;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string from the encoded character table.
        private static String decryptString(int offset, char mask, int length) {
            int step = branchCounter + 109;
            branchState = step % 128;
            if (step % 2 == 0) {}
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int next = branchCounter + 39;
                branchState = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * charKey ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset / index] * (index + charKey) - mask);
                index += 68;
            }
            return new String(chars);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
