package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The report sent when a user's session starts: who the user is, who it was before, and since
 * when the app is installed.
 */
final class ReportBuilder {

    static JSONObject buildReport(String previousUserId, String appKey, String userId, PackageQuery packages,
                                  Context context, boolean isNewUser, EncodedText user) {
        JSONObject report = new JSONObject();
        try {
            report.put("previousUserId", previousUserId).put("appKey", appKey).put("userId", userId)
                    .put("installTime", packages.getFirstInstallTime(context.getPackageName()))
                    .put("newUser", isNewUser).put("consent", user.isEnabled()).put("advertisingId", user.isHidden());
        } catch (JSONException ignored) {
        }
        return report;
    }
}
