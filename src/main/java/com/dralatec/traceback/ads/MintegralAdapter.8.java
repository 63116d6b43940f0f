package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

/**
 * Forwards Mintegral interstitial video events to the wrapped listener and reports them through the callback.
 */
public final class MintegralAdapter extends Adapter2 {
    private static int stateCounter = 1;
    private static long cipherKey;

// Reports each event through the adapter, then passes it on to the original listener.
class ForwardingListener implements InterstitialVideoListener, ListenerHolder {
    private static int pigeonholeSize1 = 1;
    private static long stegosaurusId = 9034091785736880323L;
    private static int quahogCount1;

    private MintegralAdapter adapter;
    private InterstitialVideoListener listener;
    private Callback2 callback;

    ForwardingListener(InterstitialVideoListener listener, Callback2 callback) {
        this.adapter = MintegralAdapter.this;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onLoadSuccess(String s) {
        int step1 = quahogCount1 + 71;
        pigeonholeSize1 = step1 % 128;
        int parity1 = step1 % 2;
        adapter.sendToCallback(this, callback, deobfuscate("").intern(), s);
        if ((listener != null ? 17 : 83) != 83) {
            int step2 = quahogCount1 + 61;
            pigeonholeSize1 = step2 % 128;
            int parity2 = step2 % 2;
            listener.onLoadSuccess(s);
        }
    }

    @Override
    public void onVideoLoadSuccess(String s) {
        int step1 = pigeonholeSize1 + 97;
        quahogCount1 = step1 % 128;
        int branch = step1 % 2 != 0 ? 10 : 26;
        int zero = 0;
        if (branch != 26) {
            adapter.sendToCallback(this, callback, deobfuscate("").intern(), s);
            if (listener != null) {
                listener.onVideoLoadSuccess(s);
            }
        } else {
            adapter.sendToCallback(this, callback, deobfuscate("").intern(), s);
            if ((listener != null ? 1 : zero) != 0) {
                listener.onVideoLoadSuccess(s);
            }
        }
        int step2 = quahogCount1 + 81;
        pigeonholeSize1 = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public void onVideoLoadFail(String s) {
        int step1 = quahogCount1 + 33;
        pigeonholeSize1 = step1 % 128;
        int parity1 = step1 % 2;
        String event = deobfuscate("").intern();
        int one = 1;
        adapter.sendToCallback(this, callback, event, s);
        if ((listener != null ? 47 : 82) != 82) {
            int step2 = pigeonholeSize1 + 3;
            quahogCount1 = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : one) != 0) {
                listener.onVideoLoadFail(s);
            } else {
                listener.onVideoLoadFail(s);
                try {
                    int crash = 19 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int step3 = quahogCount1 + 51;
        pigeonholeSize1 = step3 % 128;
        if ((step3 % 2 == 0 ? 71 : 92) != 71) {
            return;
        }
        try {
            int crash = 41 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onAdShow() {
        int step1 = quahogCount1 + 43;
        pigeonholeSize1 = step1 % 128;
        int parity1 = step1 % 2;
        adapter.sendToCallback(this, callback, deobfuscate("").intern(), new Object[0]);
        if ((listener == null ? 1 : 0) != 1) {
            listener.onAdShow();
            int step2 = pigeonholeSize1 + 107;
            quahogCount1 = step2 % 128;
            int parity2 = step2 % 2;
        }
    }

    @Override
    public void onAdClose(boolean b) {
        int step1 = pigeonholeSize1 + 9;
        quahogCount1 = step1 % 128;
        int parity1 = step1 % 2;
        adapter.sendToCallback(this, callback, deobfuscate("").intern(), Boolean.valueOf(b));
        if ((listener == null ? 0 : 1) != 0) {
            listener.onAdClose(b);
        }
        int step2 = pigeonholeSize1 + 65;
        quahogCount1 = step2 % 128;
        if ((step2 % 2 != 0 ? 10 : 72) != 10) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onShowFail(String s) {
        int step1 = pigeonholeSize1 + 63;
        quahogCount1 = step1 % 128;
        if ((step1 % 2 != 0 ? 1 : 0) != 0) {
            String event = deobfuscate("").intern();
            Object[] args = new Object[0];
            args[0] = s;
            adapter.sendToCallback(this, callback, event, args);
            if (listener == null) {
                return;
            }
        } else {
            adapter.sendToCallback(this, callback, deobfuscate("").intern(), s);
            if ((listener != null ? 16 : 59) == 59) {
                return;
            }
        }
        listener.onShowFail(s);
        int step2 = quahogCount1 + 5;
        pigeonholeSize1 = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public void onVideoAdClicked(String s) {
        int step1 = quahogCount1 + 83;
        pigeonholeSize1 = step1 % 128;
        if ((step1 % 2 == 0 ? 52 : 95) != 95) {
            String event = deobfuscate("").intern();
            Object[] args = new Object[1];
            args[1] = s;
            adapter.sendToCallback(this, callback, event, args);
            if (listener == null) {
                return;
            }
        } else {
            adapter.sendToCallback(this, callback, deobfuscate("").intern(), s);
            if (listener == null) {
                return;
            }
        }
        int step2 = pigeonholeSize1 + 51;
        quahogCount1 = step2 % 128;
        if ((step2 % 2 != 0 ? 97 : 1) != 1) {
            listener.onVideoAdClicked(s);
            try {
                ((ForwardingListener) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            listener.onVideoAdClicked(s);
        }
    }

    @Override
    public void onVideoComplete(String s) {
        String event = deobfuscate("").intern();
        int one = 1;
        adapter.sendToCallback(this, callback, event, s);
        if ((listener != null ? 1 : 0) != 0) {
            int step1 = quahogCount1 + 57;
            pigeonholeSize1 = step1 % 128;
            int parity1 = step1 % 2;
            listener.onVideoComplete(s);
        }
        int step2 = quahogCount1 + 67;
        pigeonholeSize1 = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : one) != 0) {
            return;
        }
        try {
            ((ForwardingListener) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onEndcardShow(String s) {
        int step1 = pigeonholeSize1 + 93;
        quahogCount1 = step1 % 128;
        if ((step1 % 2 != 0 ? 34 : 86) != 86) {
            adapter.sendToCallback(this, callback, deobfuscate("").intern(), s);
            if (listener != null) {
                listener.onEndcardShow(s);
            }
        } else {
            adapter.sendToCallback(this, callback, deobfuscate("").intern(), s);
            if ((listener != null ? 87 : 44) == 87) {
                listener.onEndcardShow(s);
            }
        }
        int step2 = quahogCount1 + 69;
        pigeonholeSize1 = step2 % 128;
        int parity2 = step2 % 2;
    }

    @Override
    public final Object getListener() {
        int step1 = pigeonholeSize1 + 99;
        quahogCount1 = step1 % 128;
        InterstitialVideoListener result;
        if ((step1 % 2 != 0 ? 0 : 1) != 0) {
            result = listener;
        } else {
            result = listener;
            try {
                ((ForwardingListener) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Decodes an obfuscated string: permutes the characters with the key, then unmasks everything after the 4-char header.
    private static String deobfuscate(String s) {
        Object source = s;
        int step1 = quahogCount1 + 117;
        pigeonholeSize1 = step1 % 128;
        int parity1 = step1 % 2;
        if ((s != null ? 0 : 1) != 1) {
            source = s.toCharArray();
            int step2 = quahogCount1 + 69;
            pigeonholeSize1 = step2 % 128;
            int parity2 = step2 % 2;
        }
        char[] chars = (char[]) source;
        char[] decoded = CharPermuter.permute(stegosaurusId, chars);
        int index = 4;
        while ((index < decoded.length ? 57 : 95) == 57) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * stegosaurusId);
            index++;
            int step3 = quahogCount1 + 115;
            pigeonholeSize1 = step3 % 128;
            int parity3 = step3 % 2;
        }
        return new String(decoded, 4, decoded.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
}
