/*
 * A Builder writes each option straight into the one private config instance it owns, and build()
 * hands out that same instance. Every option starts off, false or null, except advertising-id
 * collection, which starts on. The getters are plain reads, with isUserIdSet derived from whether
 * an id was given.
 */
package com.dralatec.traceback;

/**
 * Start-up settings of the SDK, made with its Builder and handed to initialize().
 */
public final class DralatecConfig {
    private DralatecInitListener initListener;
    private DralatecSdkConfigListener sdkConfigListener;
    private String userId;
    private boolean testMode;
    /**
     * Defaults to true, so collecting the advertising id is opt-out: the app must call
     * setCollectAdvertisingId(false) to stop it.
     */
    private boolean collectAdvertisingId = true;
    private boolean validateVersions;
    private boolean sendAttributionData;
    private boolean loadConnectorsAfterConfig;

    private DralatecConfig() {
    }

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * True for any non-null id, the empty string included.
     */
    public boolean isUserIdSet() {
        return userId != null;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    public static final class Builder {
        /**
         * The Builder keeps one instance for its whole life, so a setter called after build()
         * still changes the config returned earlier, and calling build() twice returns the same
         * object.
         */
        private final DralatecConfig config = new DralatecConfig();

        public Builder setInitListener(DralatecInitListener listener) {
            config.initListener = listener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener listener) {
            config.sdkConfigListener = listener;
            return this;
        }

        public Builder setUserId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            config.testMode = testMode;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean collect) {
            config.collectAdvertisingId = collect;
            return this;
        }

        public Builder setValidateVersions(boolean validate) {
            config.validateVersions = validate;
            return this;
        }

        public Builder setSendAttributionData(boolean send) {
            config.sendAttributionData = send;
            return this;
        }

        public Builder setLoadConnectorsAfterConfig(boolean load) {
            config.loadConnectorsAfterConfig = load;
            return this;
        }

        /**
         * No checks are made here; any combination of options, including a null user id or
         * listeners, is returned as set.
         */
        public DralatecConfig build() {
            return config;
        }
    }
}
