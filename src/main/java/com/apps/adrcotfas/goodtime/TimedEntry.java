/*
 * Holds an entry's id, end time, total time and label in final public fields set once by the
 * constructor.
 */
package com.apps.adrcotfas.goodtime;

public class TimedEntry {
    public TimedEntry(long id, long endTime, int totalTime, String label) {
        this.id = id;
        this.endTime = endTime;
        this.totalTime = totalTime;
        this.label = label;
    }
    public final long id;
    public final long endTime;
    public final int totalTime;
    public final String label;
}
