package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

public abstract class InneractiveAdapter extends Adapter2 {

    public static final class AdListenerFactory extends InneractiveAdapter {

        // Counters that drive the opaque branch predicates.
        private static int branchState = 1;
        private static int branchSeed;

        // Encoded character table and key used by decode(); filled elsewhere in the class.
        private static char[] encodedChars;
        private static long decodeKey;

        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            int step = branchSeed + 103;
            branchState = step % 128;
            InneractiveUnitController selectedUnitController;
            if (step % 2 == 0) {
                selectedUnitController = spot.getSelectedUnitController();
                ((AdListenerFactory) null).superHashCode();
            } else {
                selectedUnitController = spot.getSelectedUnitController();
            }
            return selectedUnitController;
        }

        static Object getSelectedContentController(InneractiveUnitController controller) {
            int step = branchSeed + 19;
            branchState = step % 128;
            InneractiveContentController selectedContentController;
            if (step % 2 != 0) {
                selectedContentController = controller.getSelectedContentController();
            } else {
                selectedContentController = controller.getSelectedContentController();
                int unused = 54 / 0;
            }
            return selectedContentController;
        }

        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            int step = branchSeed + 115;
            branchState = step % 128;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            step = branchSeed + 55;
            branchState = step % 128;
            return eventsListener;
        }

        static void setEventsListener(InneractiveContentController controller,
                                      InneractiveContentController.EventsListener listener) {
            int step = branchSeed + 15;
            branchState = step % 128;
            controller.setEventsListener(listener);
            step = branchSeed + 105;
            branchState = step % 128;
        }

        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            int step = branchState + 73;
            branchSeed = step % 128;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            step = branchState + 59;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                ((AdListenerFactory) null).superHashCode();
                return adSpot;
            }
            return adSpot;
        }

        static Enum toUnitDisplayType(String name) {
            int index = -1;
            switch (name.hashCode()) {
                case -2032180703:
                    if (name.equals(decode(1558, '\0', 7).intern())) {
                        index = 7;
                    }
                    break;
                case -1841345251:
                    if (name.equals(decode(1544, '\0', 6).intern())) {
                        index = 5;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decode(1504, '\u6b4d', 12).intern())) {
                        int step = branchSeed + 55;
                        branchState = step % 128;
                        index = 0;
                    }
                    break;
                case -1201514634:
                    if (name.equals(decode(1550, '\0', 8).intern())) {
                        index = 6;
                    }
                    break;
                case -77725029:
                    if (name.equals(decode(1516, '\0', 9).intern())) {
                        index = 1;
                    }
                    break;
                case 73622449:
                    if (name.equals(decode(1525, '\uae5e', 5).intern())) {
                        int step = branchState + 71;
                        branchSeed = step % 128;
                        index = 2;
                    }
                    break;
                case 543046670:
                    if (name.equals(decode(1536, '\u2d96', 8).intern())) {
                        int step = branchState + 13;
                        branchSeed = step % 128;
                        index = 4;
                    }
                    break;
                case 1951953708:
                    if (name.equals(decode(1530, '\u18ae', 6).intern())) {
                        int step = branchSeed + 119;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            index = 2;
                            break;
                        }
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4: {
                    UnitDisplayType type = UnitDisplayType.REWARDED;
                    int step = branchSeed + 101;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        int unused = 34 / 0;
                        return type;
                    }
                    return type;
                }
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        static int getMraidWebViewId() {
            int step = branchState + 83;
            branchSeed = step % 128;
            int webViewId;
            if (step % 2 != 0) {
                webViewId = R.id.inneractive_webview_mraid;
                ((AdListenerFactory) null).superHashCode();
            } else {
                webViewId = R.id.inneractive_webview_mraid;
            }
            return webViewId;
        }

        static VideoViewListenerWrapper newVideoViewListenerWrapper(AdListenerFactory factory,
                                                                    IArichMediaVideoView.BaseVideoViewListener listener,
                                                                    Callback2 session) {
            VideoViewListenerWrapper wrapper = factory.new VideoViewListenerWrapper(listener, session);
            int step = branchSeed + 5;
            branchState = step % 128;
            return wrapper;
        }

        static FullscreenAdListenerWrapper newFullscreenAdListenerWrapper(AdListenerFactory factory,
                                                                          InneractiveFullscreenAdEventsListener listener,
                                                                          Callback2 session) {
            FullscreenAdListenerWrapper wrapper = factory.new FullscreenAdListenerWrapper(listener, session);
            int step = branchSeed + 75;
            branchState = step % 128;
            if (step % 2 == 0) {
                int unused = 6 / 0;
                return wrapper;
            }
            return wrapper;
        }

        static VideoContentListenerWrapper newVideoContentListenerWrapper(AdListenerFactory factory,
                                                                          VideoContentListener listener,
                                                                          Callback2 session) {
            VideoContentListenerWrapper wrapper = factory.new VideoContentListenerWrapper(listener, session);
            int step = branchSeed + 1;
            branchState = step % 128;
            if (step % 2 == 0) {
                ((AdListenerFactory) null).superHashCode();
                return wrapper;
            }
            return wrapper;
        }

        static Object newBrowserListenerHandler(AdListenerFactory factory,
                                                InneractiveInternalBrowserActivity.InternalBrowserListener listener,
                                                Callback2 session) {
            BrowserListenerHandler handler = factory.new BrowserListenerHandler(listener, session);
            int step = branchSeed + 105;
            branchState = step % 128;
            return handler;
        }

        // Decodes a string from the encoded character table.
        private static String decode(int offset, char mask, int length) {
            int step = branchSeed + 107;
            branchState = step % 128;
            char[] chars = new char[length];
            step = branchSeed + 99;
            branchState = step % 128;
            for (int i = 0; i < length; i++) {
                step = branchSeed + 87;
                branchState = step % 128;
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
            }
            return new String(chars);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class BrowserListenerHandler implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {

            private static int branchSeed;
            private static int branchState = 1;
            private static char[] encodedChars = {};
            private static long decodeKey = 7756588638463793591L;
            private AdListenerFactory owner = AdListenerFactory.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener delegate;
            private Callback2 session;

            BrowserListenerHandler(InneractiveInternalBrowserActivity.InternalBrowserListener delegate,
                                   Callback2 session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onApplicationInBackground() {
                int step = branchSeed + 47;
                branchState = step % 128;
                if (step % 2 == 0) {
                    owner.reportEvent(this, session, decode(0, '\uf3e8', 11).intern());
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.reportEvent(this, session, decode(0, '\uf3e8', 49).intern());
                    if (delegate == null) {
                        return;
                    }
                }
                step = branchSeed + 65;
                branchState = step % 128;
                delegate.onApplicationInBackground();
            }

            @Override
            public void onInternalBrowserDismissed() {
                int step = branchState + 125;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    owner.reportEvent(this, session, decode(99, '\0', 104).intern(), new Object[1]);
                    if (delegate != null) {
                        delegate.onInternalBrowserDismissed();
                    }
                } else {
                    owner.reportEvent(this, session, decode(49, '\0', 50).intern());
                    if (delegate != null) {
                        delegate.onInternalBrowserDismissed();
                    }
                }
                step = branchState + 111;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public final Object getListener() {
                int step = branchSeed + 91;
                branchState = step % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener listener = delegate;
                step = branchSeed + 21;
                branchState = step % 128;
                return listener;
            }

            private static String decode(int offset, char mask, int length) {
                int step = branchSeed + 123;
                branchState = step % 128;
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    step = branchSeed + 111;
                    branchState = step % 128;
                    chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
                }
                String result = new String(chars);
                step = branchSeed + 109;
                branchState = step % 128;
                return result;
            }
        }

        class VideoViewListenerWrapper implements IArichMediaVideoView.BaseVideoViewListener, ListenerHolder {

            private static int branchState = 1;
            private static int branchSeed;
            private static int[] cipherKey = {};
            private AdListenerFactory owner = AdListenerFactory.this;
            private IArichMediaVideoView.BaseVideoViewListener delegate;
            private Callback2 session;

            VideoViewListenerWrapper(IArichMediaVideoView.BaseVideoViewListener delegate, Callback2 session) {
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void onVideoError(boolean fallback) {
                int step = branchSeed + 29;
                branchState = step % 128;
                if (step % 2 == 0) {
                    String event = decode(new int[]{}, 1).intern();
                    Object[] args = new Object[1];
                    args[1] = fallback;
                    owner.reportEvent(this, session, event, args);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.reportEvent(this, session,
                            decode(new int[]{}, 34).intern(),
                            Boolean.valueOf(fallback));
                    if (delegate == null) {
                        return;
                    }
                }
                step = branchState + 107;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    delegate.onVideoError(fallback);
                } else {
                    delegate.onVideoError(fallback);
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onVideoCompleted(boolean replay) {
                int step = branchState + 23;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    owner.reportEvent(this, session,
                            decode(new int[]{}, 38).intern(),
                            Boolean.valueOf(replay));
                    if (delegate != null) {
                        delegate.onVideoCompleted(replay);
                    }
                } else {
                    String event = decode(new int[]{}, 3).intern();
                    Object[] args = new Object[0];
                    args[0] = replay;
                    owner.reportEvent(this, session, event, args);
                    if (delegate != null) {
                        delegate.onVideoCompleted(replay);
                    }
                }
                step = branchSeed + 65;
                branchState = step % 128;
            }

            @Override
            public final Object getListener() {
                int step = branchSeed + 125;
                branchState = step % 128;
                IArichMediaVideoView.BaseVideoViewListener listener;
                if (step % 2 != 0) {
                    listener = this.delegate;
                } else {
                    listener = this.delegate;
                    int length = ((Object[]) null).length;
                }
                step = branchState + 103;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                    return listener;
                }
                return listener;
            }

            // Decodes a string from packed int pairs with the block cipher.
            private static String decode(int[] encoded, int length) {
                int step = branchState + 123;
                branchSeed = step % 128;
                char[] block = new char[4];
                char[] result = new char[encoded.length << 1];
                int[] key = (int[]) cipherKey.clone();
                int i = 0;
                while (i < encoded.length) {
                    block[0] = (char) (encoded[i] >> 16);
                    block[1] = (char) encoded[i];
                    block[2] = (char) (encoded[i + 1] >> 16);
                    block[3] = (char) encoded[i + 1];
                    BlockCipher.process(block, key, false);
                    int pos = i << 1;
                    result[pos] = block[0];
                    result[pos + 1] = block[1];
                    result[pos + 2] = block[2];
                    result[pos + 3] = block[3];
                    i += 2;
                    step = branchState + 71;
                    branchSeed = step % 128;
                }
                return new String(result, 0, length);
            }
        }
    }
}
