package com.landetor.sdk.util;

import android.content.Context;
import android.os.Bundle;

import com.landetor.sdk.L;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Gets a GCM registration token through reflection, so the Play services classes are needed only
 * at run time.
 */
public class GCMHelper {
    private static final String REF_FULL_CLASS_GoogleCloudMessaging = "com.google.android.gms.gcm.GoogleCloudMessaging";
    private static final String REF_FULL_CLASS_InstanceID = "com.google.android.gms.iid.InstanceID";
    private static final String INSTANCE_ID_SCOPE = "GCM";

    private static final String TAG = "GCMHelper";

    Class<?> cloudMessagingClass = null;
    Class<?> instanceIdClass = null;
    String androidID = null;

    public GCMHelper(String _androidID) {

        androidID = _androidID;

        // If the first lookup throws, the second is never tried and both fields stay null.
        try{
            cloudMessagingClass = Class.forName(REF_FULL_CLASS_GoogleCloudMessaging);
            instanceIdClass = Class.forName(REF_FULL_CLASS_InstanceID);
        }
        catch (Exception e){
            e.printStackTrace();
        }

        if(cloudMessagingClass == null)
            L.w(TAG, "GCM cannot be requested. Class " + REF_FULL_CLASS_GoogleCloudMessaging + " not found");
        else if(instanceIdClass == null)
            L.w(TAG, "GCM cannot be requested. Class " + REF_FULL_CLASS_InstanceID + " not found");
        else if(androidID == null || androidID.isEmpty())
            L.w(TAG, "GCM cannot be requested. Android campaign not set.");
        else
            L.i(TAG, "GCM can be requested.");
    }

    /**
     * Makes the same checks the constructor logs. requestToken does nothing unless this is true.
     */
    public boolean isGCMAvailable() {
        return androidID != null
                && !androidID.isEmpty()
                && cloudMessagingClass != null
                && instanceIdClass != null;
    }

    /**
     * Returns null when GCM is unavailable or any step fails. getToken blocks, so do not call this
     * on the main thread.
     */
    public String requestToken(Context context) {

        String token = null;

        // InstanceID.getInstance(context).getToken(androidID, scope, null), called by reflection
        if( isGCMAvailable() ) {
            try {
                Method method_InstanceID_getInstance = instanceIdClass.getMethod("getInstance", Context.class);
                // getInstance is static, so the receiver passed is null.
                Object instanceID = method_InstanceID_getInstance.invoke(null, context);
                Method method_InstanceID_getToken = instanceIdClass.getMethod("getToken", String.class, String.class, Bundle.class);
                token = (String) method_InstanceID_getToken.invoke(instanceID, androidID, INSTANCE_ID_SCOPE, null);
            } catch (NoSuchMethodException e) {
                L.e(TAG, "Error while getting GCM token (NoSuchMethodException)");
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                L.e(TAG, "[2] Error while getting GCM token (IllegalAccessException)");
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // Raised when getInstance or getToken itself throws. The cause is wrapped inside
                // this exception.
                L.e(TAG, "[3] Error while getting GCM token (InvocationTargetException)");
                e.printStackTrace();
            }catch (Exception e) {
                L.e(TAG, "[4] Error while getting GCM token (Exception)");
                e.printStackTrace();
            }
        }

        return token;
    }
}
