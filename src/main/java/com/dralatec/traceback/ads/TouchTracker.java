/*
 * A process-wide singleton that puts an OverlayLayout into each view group reported by ViewTracker
 * and keeps the latest touch those overlays record. attach registers one ViewCallback; for an
 * Activity context each appearing ViewGroup is replaced by a host found from the window's content
 * view, then passed to attachOverlay, which builds the overlay and posts AddOverlayRunnable to the
 * main looper. Overlays report back through setLastTouch and notifyTouch, and getLastTouch returns
 * the latest record, or the all -1 record before any touch. The instance lock guards lastTouch,
 * the overlay map and the callback.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TouchTracker {

    private Set<TouchListener> listeners = new HashSet<>();
    private boolean debug;

    /**
     * Weak keys let an overlay be collected once nothing else holds it; the values are placeholder
     * objects.
     */
    Map<RelativeLayout, Object> overlays = new WeakHashMap<>();
    private static TouchTracker instance;
    private ViewCallback listener;
    /**
     * Record with -1 in every field, returned by getLastTouch until an overlay stores a touch.
     */
    private TrackingRecord lastTouch = new TrackingRecord(-1, -1, -1L, -1L);

    /**
     * Settings read by decodeString; while useDecoder is true its first branch always returns, so
     * the other two branches run only if that flag changes.
     */
    private static char[] charTable = {};
    private static int shiftKey = 57;
    private static boolean useCharTable = true;
    private static boolean useDecoder = true;

    private TouchTracker() {

    }

    /**
     * Lazily creates the single instance; synchronized on the class so two first callers cannot
     * create two trackers.
     */
    public static synchronized TouchTracker getInstance() {
        if ((instance == null)) {
            instance = new TouchTracker();
        }

        return instance;
    }

    /**
     * A non-null listener means the callback is already registered with ViewTracker, so repeat
     * calls return at once.
     */
    public synchronized void attach() {

        if (listener != null) {
            return;
        }
        final TouchTracker tracker = this;
        listener = new ViewCallback() {

            @Override
            public void onViewAppeared(View element) {

                if ((element instanceof ViewGroup)) {

                    ViewGroup group = (ViewGroup) element;

                    // Inside an Activity the overlay goes into the host found by walking up from
                    // the content view, rather than into the appearing group.
                    if (group.getContext() instanceof Activity) {
                        group = findOverlayHost(group,
                                (ViewGroup) (((Activity) group.getContext()).findViewById(android.R.id.content)));
                    }
                    LayoutChangeListener layoutChangeListener = new LayoutChangeListener(
                            tracker,
                            group
                    );

                    // Each group gets its own LayoutChangeListener, which calls attachOverlay
                    // again on later layouts of that group.
                    tracker.attachOverlay(group, layoutChangeListener);
                }
            }

            @Override
            public void onViewDisappeared(View element) {
                // NO-OP
            }
        };

        ViewTracker.getInstance().addObserver(listener);
    }

    public synchronized TrackingRecord getLastTouch() {
        TrackingRecord result;
        result = lastTouch;

        return result;
    }

    synchronized void setLastTouch(TrackingRecord record) {
        this.lastTouch = record;
    }

    /**
     * Turns on the per-touch debug log in notifyTouch.
     */
    public final void setDebug(boolean isDebug) {
        this.debug = isDebug;
    }

    synchronized void notifyTouch(TrackingRecord record) {

        Iterator<TouchListener> it;

        // The debug line puts record.getFirst() and getSecond() between decoded text pieces.
        if (debug) {
            LogUtils.LogDebug(decodeString(null, null, 127, "").intern(),
                    decodeString(null, null, 127, "").intern() + record.getFirst()
                            + decodeString(null, null, 127, "").intern() + record.getSecond()
                            + decodeString(null, null, 127, "").intern());
        }
        it = listeners.iterator();

        while (it.hasNext()) {
            it.next();
        }
    }

    // Returns the ancestor of content whose parent is group, or the topmost
    // ViewGroup ancestor of content if group is never reached.
    private static ViewGroup findOverlayHost(ViewGroup group, ViewGroup content) {
        // Without a content view the appearing group itself is the host.
        if (content == null) {
            return group;
        }
        ViewGroup lastView = content;
        ViewGroup current = content;

        while (true) {
            if (current != null) {
                ViewParent parent = current.getParent();

                // When the parent is group, current is group's direct child and lastView the view
                // one step below it; for the chain content, A, B, group the walk returns A, and if
                // content's parent is group it returns content.
                if (parent == group) {

                    if ((lastView == current)) {
                        return current;
                    }

                    return lastView;

                } else if ((parent instanceof ViewGroup)) {
                    lastView = current;
                    current = (ViewGroup) parent;
                    continue;
                }
            }
            // Reached when a parent is not a ViewGroup, such as the view root, so the topmost
            // ViewGroup on the chain is returned.
            return current;
        }
    }

    /**
     * findViewById searches the whole subtree, so an overlay with the marker id anywhere below
     * group blocks a new one; null groups and TextView-only groups are skipped too.
     */
    void attachOverlay(ViewGroup group, View.OnLayoutChangeListener layoutChangeListener) {
        // 160766228 marks an overlay that is already attached to the group
        if ((group != null) && group.findViewById(
                160766228) == null && !isTextOnly(group)) {
            // Built on the calling thread but added to the group only on the main thread.
            final RelativeLayout overlay = new OverlayLayout(this, group.getContext());

            // attachOverlay is not synchronized and is called both from the ViewCallback and from
            // layout callbacks, so the map write takes the tracker lock.
            synchronized (this) {
                overlays.put(overlay, new Object());
            }

            // Once the posted runnable has added the overlay, this id makes the findViewById check
            // above find it.
            overlay.setId(160766228);
            // Views are added to the hierarchy on the main thread, so addView runs in a runnable
            // posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new AddOverlayRunnable(
                    this,
                    group,
                    overlay,
                    layoutChangeListener
            ));
        }
    }

    /**
     * True only for a non-empty group whose direct children are all TextViews, subclasses such as
     * Button included; an empty group gives false, and any exception is logged and gives false.
     */
    private static boolean isTextOnly(ViewGroup group) {

        try {
            if (group.getChildCount() == 0) {
                return false;
            }

            for (int i = 0; i < group.getChildCount(); i++) {
                boolean textPassed;
                textPassed = group.getChildAt(i) instanceof TextView;

                if (!textPassed) {
                    return false;
                }
            }
        } catch (Throwable e) {
            LogUtils.LogError(decodeString(null, null, 127, "").intern(),
                    decodeString(null, null, 127, "").intern());
            return false;
        }

        return true;
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decodeString(int[] paramsArray, String cipherText, int offset,
                                       String readableKey) {
        // Three modes chosen by the static flags: useDecoder maps the key bytes, useCharTable maps
        // the cipher-text chars, and otherwise the params ints are used. Each walks its input from
        // the end and emits the table value at that index plus or minus offset, minus shiftKey;
        // with shiftKey 57 a table value of 122 yields char 65.
        try {
            byte[] keyArr = readableKey != null ? readableKey.getBytes("") : null;
            char[] cipherTextArr = cipherText != null ? cipherText.toCharArray() : null;
            char[] newCharTable = charTable;
            int decryptionShiftKey = shiftKey;

            if (useDecoder) {
                int length = keyArr.length;
                char[] decryptedTextArr = new char[length];
                for (int i = 0; i < length; i++) {
                    decryptedTextArr[i] = (char) (newCharTable[keyArr[length - 1 - i] + offset]
                            - decryptionShiftKey);
                }
                return new String(decryptedTextArr);
            }

            if (useCharTable) {
                int length = cipherTextArr.length;
                char[] decryptedTextArr = new char[length];
                for (int i = 0; i < length; i++) {
                    decryptedTextArr[i] = (char) (newCharTable[cipherTextArr[length - 1 - i] - offset]
                            - decryptionShiftKey);
                }
                return new String(decryptedTextArr);
            }

            int length = paramsArray.length;
            char[] decryptedTextArr = new char[length];
            for (int i = 0; i < length; i++) {
                decryptedTextArr[i] = (char) (newCharTable[paramsArray[length - 1 - i] - offset]
                        - decryptionShiftKey);
            }
            return new String(decryptedTextArr);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Rethrows any throwable, checked ones included, unchanged; the RuntimeException return type
     * only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
