/*
 * Keeps three maps of ad-handler records built from JSON descriptors: view records, window-view
 * records (ActivityRecord) and WebView records. Each add and clear method runs its work as a
 * SafeRunnable through ThreadUtil.runOnMainThread, so a failure inside is logged rather than
 * thrown to the caller. Adding a descriptor whose key already exists updates that record in place
 * and gives it the new handler or listener; clearing takes a snapshot of the records, empties the
 * map, then tears each record down. WebView registration is handed to WebViewRegisterRunnable
 * along with this registry.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdHandlerRegistry {
    /**
     * View records by descriptor key; the key joins several descriptor fields, so descriptors
     * differing in any of them get separate records.
     */
    private Map<String, ViewRecord> viewRecords = new HashMap();
    private Map<String, ActivityRecord> activityRecords = new HashMap();
    /**
     * Package-visible, unlike the other two maps; WebViewRegisterRunnable receives this registry
     * together with the descriptor.
     */
    Map<String, WebViewRecord> webViewRecords = new HashMap();

    public final void addViewRecord(JSONObject json, ViewActionHandler viewActionHandler, AppStateListener appStateListener) {
        ThreadUtil.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Records are keyed by several descriptor fields of the JSON
                String key = new StringBuilder().append(json.optString(AdHandlerRegistry.decodeString(false, 173, 14, "", 1).intern())).append(AdHandlerRegistry.decodeString(true, 113, 1, "", 1).intern()).append(json.optString(AdHandlerRegistry.decodeString(true, 168, 14, "", 2).intern())).append(json.optString(AdHandlerRegistry.decodeString(false, 169, 13, "", 8).intern())).append(json.optString(AdHandlerRegistry.decodeString(false, 166, 15, "", 9).intern())).toString();
                // The same key means the same record: an existing one is updated with the new JSON
                // instead of being replaced.
                ViewRecord viewRecord = AdHandlerRegistry.this.viewRecords.get(key);
                if (viewRecord == null) {
                    viewRecord = new ViewRecord(json);
                    AdHandlerRegistry.this.viewRecords.put(key, viewRecord);
                } else {
                    viewRecord.update(json);
                }
                // Handler and listener are set on every add, new record or old, so the latest
                // caller's pair is the one kept.
                viewRecord.setHandler(viewActionHandler);
                viewRecord.setListener(appStateListener);
            }
        });
    }

    /**
     * After clearing, a later add for the same descriptor starts from a new record.
     */
    public final void clearViewRecords() {
        ThreadUtil.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Copies the values before clearing, so the map is already empty when each
                // record's clear() runs and the loop walks a snapshot, not the live map.
                List<ViewRecord> records = new ArrayList(AdHandlerRegistry.this.viewRecords.values());
                AdHandlerRegistry.this.viewRecords.clear();
                for (ViewRecord viewRecord : records) {
                    viewRecord.clear();
                }
            }
        });
    }

    public final void addActivityRecord(JSONObject json, WebViewEventListener webViewEventListener) {
        ThreadUtil.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Key built exactly as in addViewRecord, from the same fields in the same order,
                // so one descriptor gets the same key in both maps.
                String key = new StringBuilder().append(json.optString(AdHandlerRegistry.decodeString(false, 173, 14, "", 1).intern())).append(AdHandlerRegistry.decodeString(true, 113, 1, "", 1).intern()).append(json.optString(AdHandlerRegistry.decodeString(true, 168, 14, "", 2).intern())).append(json.optString(AdHandlerRegistry.decodeString(false, 169, 13, "", 8).intern())).append(json.optString(AdHandlerRegistry.decodeString(false, 166, 15, "", 9).intern())).toString();
                ActivityRecord activityRecord = AdHandlerRegistry.this.activityRecords.get(key);
                if (activityRecord == null) {
                    activityRecord = new ActivityRecord(json);
                    AdHandlerRegistry.this.activityRecords.put(key, activityRecord);
                } else {
                    // Reusing the record matters: ActivityRecord registers with ViewTracker only
                    // when its listener goes from null to non-null, so updating with a new
                    // listener adds no second observer.
                    activityRecord.update(json);
                }
                activityRecord.setListener(webViewEventListener);
            }
        });
    }

    public final void clearActivityRecords() {
        ThreadUtil.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<ActivityRecord> records = new ArrayList(AdHandlerRegistry.this.activityRecords.values());
                AdHandlerRegistry.this.activityRecords.clear();
                for (ActivityRecord activityRecord : records) {
                    // Nulling the listener first makes any view event that still arrives reach no
                    // listener; setListener(null) does not unregister, which is why removeObserver
                    // follows.
                    activityRecord.setListener(null);
                    ViewTracker.getInstance().removeObserver(activityRecord);
                }
            }
        });
    }

    public final void addWebViewRecord(JSONObject json, ViewEventListener viewEventListener, ViewPredicate viewPredicate) {
        // Registration is delegated to WebViewRegisterRunnable with the caller's predicate;
        // addWebViewRecordDefault passes null in its place.
        ThreadUtil.runOnMainThread(new WebViewRegisterRunnable(this, json, viewPredicate, viewEventListener));
    }

    public final void clearWebViewRecords() {
        ThreadUtil.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Same snapshot, empty, then clear order as for the view records.
                List<WebViewRecord> records = new ArrayList(AdHandlerRegistry.this.webViewRecords.values());
                AdHandlerRegistry.this.webViewRecords.clear();
                for (WebViewRecord webViewRecord : records) {
                    webViewRecord.clear();
                }
            }
        });
    }

    public final void addWebViewRecordDefault(JSONObject json, ViewEventListener viewEventListener) {
        // Same path as addWebViewRecord, with no predicate.
        ThreadUtil.runOnMainThread(new WebViewRegisterRunnable(this, json, null, viewEventListener));
    }

    // Shifts each char by the offset, rotates the result left and optionally reverses it
    static String decodeString(boolean reverse, int offset, int length, String encoded, int rotation) {
        char[] charArray = encoded == null ? null : encoded.toCharArray();
        char[] cArr = new char[length];
        // Reads only the first length chars, so the input must be at least that long.
        for (int i = 0; i < length; i++) {
            // Each output char is the input char plus offset minus 67; offset 173, for example,
            // adds 106 to every char, and offset 113 adds 46.
            cArr[i] = (char) (charArray[i] + offset);
            cArr[i] = (char) (cArr[i] - 67);
        }
        // Rotates left by rotation places: with length 5 and rotation 2, split is 3, and abcde
        // becomes cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(cArr, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, cArr, split, rotation);
            System.arraycopy(copy, rotation, cArr, 0, split);
        }
        // Reversal runs after the rotation, so with reverse set, cdeab from that example becomes
        // baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = cArr[length - i - 1];
            }
            cArr = reversed;
        }
        return String.valueOf(cArr);
    }
}
