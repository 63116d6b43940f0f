package com.xi.adhandler;

/**
 * Ad event ids, as the networks send them to the app listener and AdStatsCollector: a base per ad
 * type (banner 10, inter 20, rewarded 40; custom 0, 30 and 50) plus one of the AD_* offsets.
 */
public final class AdEvent {
    public static final int AD_LOADED = 0;
    public static final int AD_FAILED = 1;
    public static final int AD_CLICKED = 2;
    public static final int AD_CLOSED = 3;
    public static final int AD_SHOWN = 4;
    public static final int AD_REQUEST = 5;
    public static final int AD_REWARDED = 6;

    public static final int REWARDED_VIDEO_REWARDED = 40 + AD_REWARDED;

    private static final String[] TYPES = {"CUSTOM", "BANNER", "INTER", "CUSTOM", "REWARDED", "CUSTOM"};
    private static final String[] EVENTS = {"LOADED", "FAILED", "CLICKED", "CLOSED", "SHOWN", "REQUEST", "REWARDED"};

    /**
     * The type-independent AD_* id of {@code eventId}, for example 24 (inter shown) gives AD_SHOWN.
     */
    public static int getWld(int eventId) {
        return eventId % 10;
    }

    public static String getEventName(int eventId) {
        int type = eventId / 10, event = getWld(eventId);
        return (type < TYPES.length ? TYPES[type] : String.valueOf(type * 10)) + "_"
                + (event < EVENTS.length ? EVENTS[event] : String.valueOf(event));
    }
}
