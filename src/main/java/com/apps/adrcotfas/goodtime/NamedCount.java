package com.apps.adrcotfas.goodtime;

/**
 * Mutable pair of a name and its count. Fields are public and the constructor checks nothing.
 */
public class NamedCount {
    public NamedCount(String _name, int _count) {
        name = _name;
        count = _count;
    }
    public String name;
    public int count;
};
