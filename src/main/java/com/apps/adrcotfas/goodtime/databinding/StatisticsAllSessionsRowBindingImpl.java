/*
 * Binding for the statistics_all_sessions_row layout. It keeps no row data itself, only what
 * ViewDataBinding stores.
 */
package com.apps.adrcotfas.goodtime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatisticsAllSessionsRowBindingImpl extends ViewDataBinding {
    public StatisticsAllSessionsRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
