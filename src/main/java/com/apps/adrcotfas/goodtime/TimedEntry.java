package com.apps.adrcotfas.goodtime;

/**
 * All fields are final, so an entry never changes after construction.
 */
public class TimedEntry {
    public TimedEntry(long s, long e, int t, String l) {
        startTime = s;
        endTime = e;
        sessionType = t;
        label = l;
    }
    public final long startTime;
    public final long endTime;
    public final int sessionType;
    public final String label;
};
