/*
 * Binding for statistics_activity_main. The class name is the layout name in capitalised words
 * plus BindingImpl, as DataBindingTest checks.
 */
package com.apps.adrcotfas.goodtime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatisticsActivityMainBindingImpl extends ViewDataBinding {
    public StatisticsActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
