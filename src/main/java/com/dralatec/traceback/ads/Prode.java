package com.dralatec.traceback.ads;

/**
 * Tells whether the app's build renamed the SDK's classes (a minified build). Then classes are
 * found through their class literals, as names can't be looked up.
 */
public final class Prode {
    private static final boolean RENAMED = !Prode.class.getName().equals("com.dralatec.traceback.ads.Prode");

    public static boolean isEnabled() {
        return RENAMED;
    }

    public static boolean isAvailable() {
        return RENAMED;
    }
}
