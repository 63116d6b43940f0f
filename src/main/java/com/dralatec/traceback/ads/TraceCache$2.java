package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class TraceCache$2 implements KeevaStore.MapCallback {
    final TraceCache this$0;
    final TraceCache.LoadCallback val$callback;

    TraceCache$2(TraceCache this$0, TraceCache.LoadCallback paramLoadCallback) {
        this.this$0 = this$0;
        this.val$callback = paramLoadCallback;
    }

    @Override
    public final void onMap(HashMap<String, String> map) {
        Map<String, JSONObject> result = new HashMap<>();

        // Strip the key prefix to get the package names
        List<String> packageNames = new ArrayList<>();
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            packageNames.add(key.substring(TraceCache.decryptString(188, '\0', 19).intern().length()));
        }

        this.this$0.store.findInstalledPackages(packageNames, new TraceCache.InstalledPackagesCallback(this, map, result));
    }
}
