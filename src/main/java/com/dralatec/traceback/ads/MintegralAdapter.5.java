package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public final class MintegralAdapter extends Adapter2 {
    private static int sequence = 1;

    class NativeAdListenerProxy implements NativeListener.NativeAdListener, ListenerWrapper {
        // Counters that pick the branches taken below; some branches end in a deliberate fault.
        private static int branchState;
        private static int branchIndex = 1;
        // Masks mixed into every decoded character.
        private static char maskChar = '\uddb3';
        private static long maskLong;
        private static int maskInt;
        private MintegralAdapter owner;
        private NativeListener.NativeAdListener delegate;
        private Callback2 context;

        NativeAdListenerProxy(NativeListener.NativeAdListener listener, Callback2 callback) {
            this.owner = MintegralAdapter.this;
            this.delegate = listener;
            this.context = callback;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int templateType) {
            int next = branchState + 115;
            branchIndex = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                MintegralAdapter adapter = this.owner;
                Callback2 callback = this.context;
                String event = decodeString("\0\0\0\0", "", '\u521e', 1775503608, "").intern();
                Object[] args = new Object[3];
                args[1] = campaigns;
                args[1] = templateType;
                adapter.sendToCallback(this, callback, event, args);
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(campaigns, templateType);
                }
            } else {
                this.owner.sendToCallback(this, this.context,
                        decodeString("\0\0\0\0", "", '\u521e', 1775503608, "").intern(),
                        campaigns, Integer.valueOf(templateType));
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(campaigns, templateType);
                }
            }
            int after = branchIndex + 15;
            branchState = after % 128;
            if (after % 2 != 0) {
                ((NativeAdListenerProxy) null).superHashCode();
            }
        }

        @Override
        public void onAdLoadError(String message) {
            int next = branchState + 25;
            branchIndex = next % 128;
            int parity = next % 2;
            MintegralAdapter adapter = this.owner;
            Callback2 callback = this.context;
            adapter.sendToCallback(this, callback,
                    decodeString("\0\0\0\0", "", '\u4ff5', 0, "").intern(), message);
            if (this.delegate != null) {
                int inner = branchState + 55;
                branchIndex = inner % 128;
                if (inner % 2 == 0) {
                    this.delegate.onAdLoadError(message);
                    int trap = 62 / 0;
                } else {
                    this.delegate.onAdLoadError(message);
                }
            }
            int after = branchIndex + 95;
            branchState = after % 128;
            if (after % 2 != 0) {
                ((NativeAdListenerProxy) null).superHashCode();
            }
        }

        @Override
        public void onAdClick(Campaign campaign) {
            this.owner.sendToCallback(this, this.context,
                    decodeString("\0\0\0\0", "", '\u4e09', 0, "").intern(), campaign);
            if (this.delegate != null) {
                int inner = branchState + 117;
                branchIndex = inner % 128;
                int innerParity = inner % 2;
                this.delegate.onAdClick(campaign);
            }
            int after = branchIndex + 67;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            int next = branchIndex + 7;
            branchState = next % 128;
            int parity = next % 2;
            MintegralAdapter adapter = this.owner;
            Callback2 callback = this.context;
            adapter.sendToCallback(this, callback,
                    decodeString("\0\0\0\0", "", '\0', 1803514805, "").intern(), frames);
            if (this.delegate != null) {
                int inner = branchState + 71;
                branchIndex = inner % 128;
                if (inner % 2 != 0) {
                    this.delegate.onAdFramesLoaded(frames);
                } else {
                    this.delegate.onAdFramesLoaded(frames);
                    int trap = ((Object[]) null).length;
                }
            }
            int after = branchIndex + 15;
            branchState = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onLoggingImpression(int source) {
            this.owner.sendToCallback(this, this.context,
                    decodeString("\0\0\0\0", "", '\0', 0, "").intern(), Integer.valueOf(source));
            if (this.delegate != null) {
                int inner = branchIndex + 11;
                branchState = inner % 128;
                if (inner % 2 == 0) {
                    this.delegate.onLoggingImpression(source);
                } else {
                    this.delegate.onLoggingImpression(source);
                    int trap = ((Object[]) null).length;
                }
            }
            int after = branchState + 49;
            branchIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public final Object getListener() {
            int next = branchIndex + 29;
            branchState = next % 128;
            int parity = next % 2;
            NativeListener.NativeAdListener listener = this.delegate;
            int after = branchState + 123;
            branchIndex = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        // Decodes an obfuscated string using the key schedule and the masks above.
        private static String decodeString(String seed, String key, char keyMask, int seedOffset, String encoded) {
            Object encodedValue = encoded;
            Object keyValue = key;
            Object seedValue = seed;
            int next = branchState + 117;
            branchIndex = next % 128;
            int parity = next % 2;
            if (encoded != null) {
                int inner = branchIndex + 29;
                branchState = inner % 128;
                if (inner % 2 != 0) {
                    encodedValue = encoded.toCharArray();
                    ((NativeAdListenerProxy) null).superHashCode();
                } else {
                    encodedValue = encoded.toCharArray();
                }
            }
            char[] encodedChars = (char[]) encodedValue;
            if (key != null) {
                int inner = branchState + 111;
                branchIndex = inner % 128;
                int innerParity = inner % 2;
                keyValue = key.toCharArray();
            }
            char[] keyChars = (char[]) keyValue;
            char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seedValue);
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            seedState[2] += (char) seedOffset;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                KeySchedule.advance(keyState, seedState, index);
                decoded[index] = (char) (int) (encodedChars[index] ^ keyState[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            }
            return new String(decoded);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
