/*
 * Binding for statistics_fragment_all_sessions, reached through the root tag
 * layout/statistics_fragment_all_sessions_0. The constructor just forwards its arguments.
 */
package com.apps.adrcotfas.goodtime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatisticsFragmentAllSessionsBindingImpl extends ViewDataBinding {
    public StatisticsFragmentAllSessionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
