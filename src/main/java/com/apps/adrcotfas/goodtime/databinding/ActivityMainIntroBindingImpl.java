/*
 * Binding for the portrait activity_main_intro layout. A separate Land class serves the
 * layout-land variant of the same name.
 */
package com.apps.adrcotfas.goodtime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMainIntroBindingImpl extends ViewDataBinding {
    public ActivityMainIntroBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
