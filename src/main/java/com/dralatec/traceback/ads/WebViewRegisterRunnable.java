/*
 * Registers or refreshes a WebViewRecord in the registry's webViewRecords map when run through
 * SafeRunnable. The map key is built from fields of the JSON, and the listener is attached to the
 * record afterward.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class WebViewRegisterRunnable extends SafeRunnable {
    private JSONObject json;
    private ViewPredicate predicate;
    private AdHandlerRegistry tracker;
    private ViewEventListener viewEventListener;

    WebViewRegisterRunnable(AdHandlerRegistry registry, JSONObject json, ViewPredicate viewPredicate, ViewEventListener viewEventListener) {
        this.tracker = registry;
        this.json = json;
        this.predicate = viewPredicate;
        this.viewEventListener = viewEventListener;
    }

    @Override
    public final void safeRun() {
        // The key joins four JSON fields, named by strings from AdHandlerRegistry.decodeString,
        // with a fixed separator after the first field. Missing fields contribute optString's
        // fallback, so JSON objects that differ only in absent fields map to the same record.
        String key = new StringBuilder().append(this.json.optString(AdHandlerRegistry.decodeString(false, 173, 14, "", 1).intern())).append(AdHandlerRegistry.decodeString(true, 113, 1, "", 1).intern()).append(this.json.optString(AdHandlerRegistry.decodeString(true, 168, 14, "", 2).intern())).append(this.json.optString(AdHandlerRegistry.decodeString(false, 169, 13, "", 8).intern())).append(this.json.optString(AdHandlerRegistry.decodeString(false, 166, 15, "", 9).intern())).toString();
        WebViewRecord webViewRecord = this.tracker.webViewRecords.get(key);
        // A first sighting of the key creates and stores a new record. A repeat refreshes the
        // existing record in place.
        if (webViewRecord == null) {
            webViewRecord = new WebViewRecord(this.json, this.predicate);
            this.tracker.webViewRecords.put(key, webViewRecord);
        } else {
            webViewRecord.update(this.json, this.predicate);
        }
        // This runs in both branches, so each registration replaces the record's listener with
        // this one.
        webViewRecord.setListener(this.viewEventListener);
    }
}
