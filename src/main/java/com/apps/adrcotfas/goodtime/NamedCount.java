package com.apps.adrcotfas.goodtime;

/**
 * Mutable pair of a label and its color. Fields are public and the constructor checks nothing.
 */
public class NamedCount {
    public NamedCount(String label, int color) {
        this.label = label;
        this.color = color;
    }
    public String label;
    public int color;
}
