/*
 * Counts ad events per network in memory and logs them as a report. Counting happens only after
 * enable(true) and start(), and stops at stop(); start and stop record the time strings shown in
 * the report. add keeps a two-level sparse map from event id to network id to count. print walks
 * this map, filters events by include and exclude lists, and logs per-network counts with a total
 * for each event. Every method that changes the counters or the started flag is synchronized on
 * the class.
 */
package com.xi.adhandler;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.xi.adhandler.obj.AdSdkRegistry;
import com.xi.adhandler.util.XILog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AdStatsCollector {
    private static final String TAG = "AdStatsCollector";

    /**
     * Outer key is the event id, inner key is the network id, and the value is the count. stop
     * does not clear it, so counts from several start/stop runs add up until clear is called.
     */
    private static SparseArray<SparseArray<Integer>> sStats = new SparseArray<>();
    private static boolean sEnabled = false;
    private static boolean sStarted = false;
    /**
     * Both times stay null until the first start or stop, and the report then prints null.
     */
    private static String sStartTime = null;
    private static String sStopTime = null;

    private static String getTimeString() {
        // Formats local time in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    //--------------------------------------------------------------------------------
    // Stats collector API
    //--------------------------------------------------------------------------------
    //*** Enable/Start/Stop/Clear/Print Stats
    public static void enable(boolean enabled) {
        XILog.v(TAG, "Enabling AdStatsCollector");
        // Disabling while started makes add and stop ignore calls, while sStarted stays true, so a
        // later start reports that the collector is already started.
        sEnabled = enabled;
    }

    public synchronized static void start() {
        // A second start keeps the first start time.
        if (sEnabled && !sStarted) {
            sStarted = true;
            sStartTime = getTimeString();
            XILog.v(TAG, "Starting AdStatsCollector at: " + sStartTime);
        } else {
            XILog.w(TAG, !sEnabled ? "AdStatsCollector is not enabled" : "AdStatsCollector is already started at: " + sStartTime);
        }
    }

    public synchronized static void stop() {
        if (sEnabled && sStarted) {
            sStarted = false;
            sStopTime = getTimeString();
            XILog.v(TAG, "Stopping AdStatsCollector at: " + sStopTime);
        } else {
            XILog.w(TAG, !sEnabled ? "AdStatsCollector is not enabled" : "AdStatsCollector is not started");
        }
    }

    /**
     * Add {@code event} for {@code network}
     */
    protected synchronized static void add(int event, int network) {
        if (sEnabled && sStarted) {
            SparseArray<Integer> netList = sStats.get(event);
            // Example: two add(AD_SHOWN, 5) calls first create the inner map and store 1, then
            // read 1 and store 2.
            Integer netCounter = 0;
            if (netList == null) {
                netList = new SparseArray<>();
                sStats.put(event, netList);
            } else {
                netCounter = netList.get(network);
                if (netCounter == null) netCounter = 0; // new network for this event
            }
            netCounter++;
            netList.put(network, netCounter);
        }
    }

    /**
     * Clear Stats
     */
    public synchronized static void clear() {
        XILog.v(TAG, "Clearing Ad Stats");
        sStats.clear();
    }

    /**
     * Print Stats for {@code include} Events
     */
    public static void print(List<Integer> include, boolean wld) {
        // Delegates with no exclude list.
        print(include, null, wld);
    }

    /**
     * Print Stats for Default Events - {@code AD_REQUEST, AD_LOADED, AD_SHOWN, AD_CLICKED }
     */
    public static void print() {
        // Passes wld as true, so each stored event id is mapped through AdEvent.getWld before it
        // is compared with this list.
        print(Arrays.asList(AdEvent.AD_REQUEST, AdEvent.AD_LOADED, AdEvent.AD_SHOWN, AdEvent.AD_CLICKED), null, true);
    }

    private static SparseBooleanArray getFilter(List<Integer> evtList) {
        // A null list gives a null filter, which checkEvent treats as no restriction.
        SparseBooleanArray filter = null;
        if (evtList != null) {
            filter = new SparseBooleanArray();
            for (Integer event : evtList) {
                filter.put(event, true);
            }
        }
        return filter;
    }

    private static boolean checkEvent(int evtId, SparseBooleanArray inc, SparseBooleanArray exc, boolean wld) {
        // Filtering uses the mapped id while the printed name still uses the stored id. An event
        // passes when it is in include, or include is null, and it is not in exclude.
        evtId = wld ? AdEvent.getWld(evtId) : evtId;
        return (inc == null || inc.get(evtId)) && (exc == null || !exc.get(evtId));
    }

    /**
     * Print Stats for {@code include} and non {@code exclude} Events
     */

    public synchronized static void print(List<Integer> include, List<Integer> exclude, boolean wld) {
        XILog.i(TAG, "Ad Stats from [" + sStartTime + "] till [" + sStopTime + "]");
        if (sStats.size() > 0) {
            SparseBooleanArray inc = getFilter(include);
            SparseBooleanArray exc = getFilter(exclude);
            for (int evtIdx = 0; evtIdx < sStats.size(); evtIdx++) {
                int eventId = sStats.keyAt(evtIdx);
                if (checkEvent(eventId, inc, exc, wld)) {
                    XILog.i(TAG, "  Event " + AdEvent.getEventName(eventId));
                    SparseArray<Integer> netList = sStats.valueAt(evtIdx);
                    // Counts are summed into ttl for the event's total line.
                    int ttl = 0;
                    StringBuilder sb = new StringBuilder("   ");
                    for (int netIdx = 0; netIdx < netList.size(); netIdx++) {
                        Integer netCnt = netList.valueAt(netIdx);
                        sb.append(" ").append(AdSdkRegistry.getNetworkName(netList.keyAt(netIdx))).append(": ").append(netCnt);
                        ttl += netCnt;
                    }
                    XILog.i(TAG, sb.toString());
                    XILog.i(TAG, "    Total: " + ttl);
                }
            }
        } else {
            XILog.w(TAG, "No Ad Stats Collected");
        }
    }

}
