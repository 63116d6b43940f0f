/*
 * Holds the user's settings as plain fields behind synchronized getters and setters, so a value
 * written on one thread is visible to readers on others; nothing here checks or persists them.
 */
package com.dralatec.traceback.ads;

/**
 * The user's own settings: user id, consent, country override and the start-up switches, sent
 * with each config request.
 */
final class EncodedText {
    /**
     * The user id, sent as userId in config requests and stamped on each event EventManager
     * queues.
     */
    private String key;
    /**
     * Country override; when null, DeviceInfoCollector uses the device's country code instead.
     */
    private String label;
    private String appKey;
    private boolean hidden;
    /**
     * Sent as the consent value of each config request.
     */
    private boolean enabled;
    private boolean loggingEnabled;
    private boolean adsEnabled;
    private boolean storeEnabled;

    synchronized String getKey() {
        return key;
    }

    synchronized void setKey(String userId) {
        key = userId;
    }

    synchronized String getLabel() {
        return label;
    }

    synchronized void setLabel(String countryCode) {
        label = countryCode;
    }

    synchronized String getAppKey() {
        return appKey;
    }

    synchronized void setAppKey(String devKey) {
        appKey = devKey;
    }

    synchronized boolean isHidden() {
        return hidden;
    }

    synchronized void setHidden(boolean advertisingIdAsUserId) {
        hidden = advertisingIdAsUserId;
    }

    synchronized boolean isEnabled() {
        return enabled;
    }

    synchronized void setEnabled(boolean consent) {
        enabled = consent;
    }

    synchronized boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    synchronized void setLoggingEnabled(boolean value) {
        loggingEnabled = value;
    }

    synchronized boolean isAdsEnabled() {
        return adsEnabled;
    }

    synchronized void setAdsEnabled(boolean value) {
        adsEnabled = value;
    }

    synchronized boolean isStoreEnabled() {
        return storeEnabled;
    }

    synchronized void setStoreEnabled(boolean value) {
        storeEnabled = value;
    }
}
