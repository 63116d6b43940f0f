/*
 * Holds two ints and a start and end time, set only by the four-argument constructor and read
 * through getters; the no-argument constructor leaves every field zero.
 */
package com.dralatec.traceback.ads;

public final class TrackingRecord {
    private int first;
    private int second;
    private long startTime;
    private long endTime;

    public TrackingRecord() {}

    public TrackingRecord(int first, int second, long startTime, long endTime) {
        this.first = first;
        this.second = second;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getFirst() {
        return first;
    }

    public final int getSecond() {
        return second;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }
}
