/*
 * Stand-in for the AppsFlyer SDK: its properties; an install here has no referrer.
 */
package com.appsflyer;

import android.content.Context;

public class AppsFlyerProperties {
    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();
    private String referrer;

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public String getReferrer(Context context) {
        return referrer;
    }
}
