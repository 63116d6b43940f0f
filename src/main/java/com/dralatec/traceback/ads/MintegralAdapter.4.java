package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

public final class MintegralAdapter extends AdNetworkAdapter {
    private static int branchCounter;
    private static int branchToggle = 1;
    private static char[] decodeTable;
    private static long decodeKey;

    /**
     * Wraps an {@link OnMTGMediaViewListener}: reports each callback and then forwards it to the
     * wrapped listener, if there is one.
     */
    class MediaViewListenerProxy implements OnMTGMediaViewListener, ListenerWrapper {
        private static long stringKey = 8334017490670293320L;
        private AdTracker tracker;
        private OnMTGMediaViewListener delegate;
        private MintegralAdapter owner = MintegralAdapter.this;

        MediaViewListenerProxy(OnMTGMediaViewListener MTGMediaViewListener, AdTracker tracker) {
            this.delegate = MTGMediaViewListener;
            this.tracker = tracker;
        }

        @Override
        public void onEnterFullscreen() {
            if (!(5 % 5 == 2)) {
                owner.sendToCallback(this, tracker,
                        decodeString(""
                        ).intern(), new Object[0]);
                if (!(delegate != null)) {
                    return;
                }
            } else {
                owner.sendToCallback(this, tracker,
                        decodeString(""
                        ).intern(), new Object[1]);
                if (!(delegate != null)) {
                    return;
                }
            }
            delegate.onEnterFullscreen();
        }

        @Override
        public void onExitFullscreen() {
            if (2 % 2 == 0) {
                owner.sendToCallback(this, tracker,
                        decodeString(""
                        ).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onExitFullscreen();
                }
            } else {
                owner.sendToCallback(this, tracker,
                        decodeString(""
                        ).intern(), new Object[1]);
                if (!(delegate != null)) return;
                delegate.onExitFullscreen();
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            if (!(7 % 7 == 2)) {
                owner.sendToCallback(this, tracker,
                        decodeString(""
                        ).intern(), campaign, url);
                if (!(delegate != null)) {
                    return;
                }
            } else {
                owner.sendToCallback(this, tracker,
                        decodeString(""
                        ).intern(), new Object[]{null, url});
                if (!(delegate != null)) {
                    return;
                }
            }
            delegate.onStartRedirection(campaign, url);
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            owner.sendToCallback(this, tracker,
                    decodeString(""
                    ).intern(), campaign, url);
            if (6 % 4 == 2) {
                if (delegate != null) {
                    delegate.onFinishRedirection(campaign, url);
                }
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            if (9 % 6 == 2) {
                owner.sendToCallback(this, tracker,
                        decodeString(""
                        ).intern(), new Object[]{url, null, null, null});
                if (!(delegate != null)) {
                    return;
                }
            } else {
                owner.sendToCallback(this, tracker,
                        decodeString(""
                        ).intern(), campaign, url);
                if (!(delegate != null)) {
                    return;
                }
            }
            delegate.onRedirectionFailed(campaign, url);
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            owner.sendToCallback(this, tracker,
                    decodeString(""
                    ).intern(), campaign);
            if (!(delegate != null)) {
                return;
            }
            if (3 % 5 != 2) {
                delegate.onVideoAdClicked(campaign);
                return;
            } else {
                delegate.onVideoAdClicked(campaign);
                throw null;
            }
        }

        @Override
        public void onVideoStart() {
            if (!(6 % 4 == 2)) {
                owner.sendToCallback(this, tracker,
                        decodeString(""
                        ).intern(), new Object[0]);
                if (!(delegate != null)) {
                    return;
                }
            } else {
                owner.sendToCallback(this, tracker,
                        decodeString(""
                        ).intern(), new Object[0]);
                if (!(delegate != null)) {
                    return;
                }
            }
            delegate.onVideoStart();
        }

        @Override
        public final Object getDelegate() {
            if (9 % 5 == 2) {
                return delegate;
            } else {
                return delegate;
            }
        }

        // The first char is the per-string key; each following char is XORed with its index times that key and with stringKey.
        private static String decodeString(String s) {
            char[] chars = s != null ? s.toCharArray() : null;
            char key = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                decoded[i - 1] = (char) (int) (chars[i] ^ i * key ^ stringKey);
            }
            return new String(decoded);
        }
    }

    /**
     * Wraps an {@link AppWallTrackingListener}: reports each callback and then forwards it to the
     * wrapped listener, if there is one.
     */
    class AppWallListenerProxy implements AppWallTrackingListener, ListenerWrapper {
        private static int[] cipherKey = {};
        private AdTracker tracker;
        private AppWallTrackingListener delegate;

        private MintegralAdapter owner = MintegralAdapter.this;

        AppWallListenerProxy(AppWallTrackingListener appWallTrackingListener, AdTracker tracker) {
            this.delegate = appWallTrackingListener;
            this.tracker = tracker;
        }

        @Override
        public void gotoGooglePlay() {
            owner.sendToCallback(this, tracker,
                    decodeInts(new int[]{}, 38).intern(), new Object[0]);
            if (delegate != null) {
                delegate.gotoGooglePlay();
            }
        }

        @Override
        public final Object getDelegate() {
            if (8 % 2 == 0) {
                return delegate;
            } else {
                return delegate;
            }
        }

        // Each pair of ints holds four chars, which are decrypted as one block.
        private static String decodeInts(int[] ints, int i) {
            char[] chars = new char[4];
            char[] chars2 = new char[ints.length << 1];
            int[] p_ = cipherKey.clone();
            for (int i2 = 0; i2 < ints.length; i2 += 2) {
                chars[0] = (char) (ints[i2] >> 16);
                chars[1] = (char) ints[i2];
                chars[2] = (char) (ints[i2 + 1] >> 16);
                chars[3] = (char) ints[i2 + 1];
                BlockCipher.process(chars, p_, false);
                chars2[i2 << 1] = chars[0];
                chars2[(i2 << 1) + 1] = chars[1];
                chars2[(i2 << 1) + 2] = chars[2];
                chars2[(i2 << 1) + 3] = chars[3];
            }
            return new String(chars2, 0, i);
        }
    }

}
