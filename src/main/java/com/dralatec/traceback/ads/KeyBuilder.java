package com.dralatec.traceback.ads;

/**
 * The app's custom tag and where the SDK's server and store are. The server's address is a
 * setting (system property traceback.server), as the tree names none.
 */
final class KeyBuilder {
    private String prefix;
    private String suffix;

    synchronized void setPrefix(String tag) {
        prefix = tag;
        suffix = null;
    }

    synchronized void setSuffix(String tag) {
        if (tag != null && tag.equals(prefix)) {
            prefix = null;
        }
        suffix = tag;
    }

    synchronized String getPrefix() {
        return prefix;
    }

    String decorate(String path) {
        return System.getProperty("traceback.server", "") + path;
    }

    String getStoreKey() {
        return KeyBuilder.class.getPackage().getName();
    }

    KeyBuilder getLoaderConfig() {
        return this;
    }

    synchronized String getSummary() {
        return prefix + " " + suffix + " " + decorate("");
    }
}
