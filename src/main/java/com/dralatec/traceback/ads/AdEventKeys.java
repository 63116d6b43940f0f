/*
 * Shared string constants name the connector's event types, the JSON keys for ad type, config
 * look-ups and versions, and the local lifecycle events. Other classes look events and keys up by
 * these values, so each must stay distinct from all the others. Each value is a single char, and
 * the values run in one unbroken sequence from \1, with VIEW_CALLBACKS carrying on from \57 to
 * \66, so no two collide.
 */
package com.dralatec.traceback.ads;

/**
 * The connector's event types, JSON keys and local lifecycle events. Their values are not in
 * the tree: each holds a distinct one-char placeholder.
 */
public final class AdEventKeys {
    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private AdEventKeys() {
    }

    /**
     * The escapes are octal, so \10 is char 8 and \36 is char 30; the thirty event names take
     * chars 1 to 30 in alphabetical order.
     */
    public static final String EVENT_CLICKED = "\1";
    public static final String EVENT_CLICK_COUNT = "\2";
    public static final String EVENT_CLOSED = "\3";
    public static final String EVENT_COMPLETED = "\4";
    public static final String EVENT_DISMISSED = "\5";
    public static final String EVENT_DISPLAYED = "\6";
    public static final String EVENT_ERROR = "\7";
    public static final String EVENT_EXTERNAL = "\10";
    public static final String EVENT_FINISHED = "\11";
    public static final String EVENT_IMPRESSION = "\12";
    public static final String EVENT_INITIALIZED = "\13";
    public static final String EVENT_LOAD = "\14";
    public static final String EVENT_NATIVE = "\15";
    public static final String EVENT_OFFER = "\16";
    public static final String EVENT_PAUSED = "\17";
    public static final String EVENT_REFRESH = "\20";
    public static final String EVENT_RENDERED = "\21";
    public static final String EVENT_REPEAT_CLICK = "\22";
    public static final String EVENT_REQUESTED = "\23";
    public static final String EVENT_RESET_ACTIVITY_TIME = "\24";
    public static final String EVENT_REWARD = "\25";
    public static final String EVENT_SELECTED = "\26";
    public static final String EVENT_SHOWN = "\27";
    public static final String EVENT_SKIP = "\30";
    public static final String EVENT_STARTED = "\31";
    public static final String EVENT_STORE = "\32";
    public static final String EVENT_SWIPED = "\33";
    public static final String EVENT_TIMEOUT = "\34";
    public static final String EVENT_TRACKED = "\35";
    public static final String EVENT_VIDEO = "\36";
    /**
     * The JSON keys continue the run with chars 31 (\37) to 37 (\45).
     */
    public static final String KEY_AD_TYPE = "\37";
    public static final String KEY_CONFIG_KEYS = "\40";
    public static final String KEY_CONFIG_QUERY_PARAMS = "\41";
    public static final String KEY_CONFIG_REGEX = "\42";
    public static final String KEY_CONNECTOR_ID = "\43";
    public static final String KEY_CONNECTOR_VERSION = "\44";
    public static final String KEY_SDK_VERSION = "\45";
    /**
     * Lifecycle names take chars 38 (\46) to 46 (\56), one per ActivityLifecycleListener callback,
     * nine in all.
     */
    public static final String LIFECYCLE_ACTIVITY_CREATED = "\46";
    public static final String LIFECYCLE_ACTIVITY_DESTROYED = "\47";
    public static final String LIFECYCLE_ACTIVITY_PAUSED = "\50";
    public static final String LIFECYCLE_ACTIVITY_RESUMED = "\51";
    public static final String LIFECYCLE_ACTIVITY_SAVE_STATE = "\52";
    public static final String LIFECYCLE_ACTIVITY_STARTED = "\53";
    public static final String LIFECYCLE_ACTIVITY_STOPPED = "\54";
    public static final String LIFECYCLE_APP_BACKGROUND = "\55";
    public static final String LIFECYCLE_APP_FOREGROUND = "\56";

    /** The local events of the deprecated view listeners, in the order of ViewEventDispatcher.TouchListener. */
    static final String[] VIEW_CALLBACKS = {"\57", "\60", "\61", "\62", "\63", "\64", "\65", "\66"};
}
