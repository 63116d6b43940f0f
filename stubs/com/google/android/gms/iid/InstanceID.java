/*
 * Stand-in for Google Play services' InstanceID (not served by any registry here): one instance id
 * per app, and one token per sender and scope, made on first request and kept. No network.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class InstanceID {
    private static final Map<String, InstanceID> INSTANCES = new HashMap<>();

    private final String id = UUID.randomUUID().toString();
    private final Map<String, String> tokens = new HashMap<>();

    public static synchronized InstanceID getInstance(Context context) {
        String app = context.getApplicationContext().getPackageName();
        InstanceID instance = INSTANCES.get(app);
        if (instance == null) {
            instance = new InstanceID();
            INSTANCES.put(app, instance);
        }
        return instance;
    }

    public synchronized String getToken(String authorizedEntity, String scope, Bundle options) {
        String key = authorizedEntity + "/" + scope;
        String token = tokens.get(key);
        if (token == null) {
            token = id + ":" + UUID.randomUUID();
            tokens.put(key, token);
        }
        return token;
    }
}
