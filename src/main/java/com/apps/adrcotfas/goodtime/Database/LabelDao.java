/*
 * Declares the label operations: an observable list of all labels, an observable color for one
 * label, and writes that insert, rename, recolor or delete a label.
 */
package com.apps.adrcotfas.goodtime.Database;

import androidx.lifecycle.LiveData;

import com.apps.adrcotfas.goodtime.NamedCount;

import java.util.List;

/**
 * Data access object for labels.
 */
public interface LabelDao {

    LiveData<List<NamedCount>> getAllLabels();

    LiveData<Integer> getColorByLabel(String label);

    void insertLabel(NamedCount label);

    void updateLabel(String oldLabel, String label);

    void updateColor(String label, int color);

    void deleteLabel(String label);
}
