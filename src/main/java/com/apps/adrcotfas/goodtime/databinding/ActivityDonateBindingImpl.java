/*
 * Binding returned for the activity_donate layout. All it does is hand its component and root view
 * to ViewDataBinding.
 */
package com.apps.adrcotfas.goodtime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDonateBindingImpl extends ViewDataBinding {
    public ActivityDonateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
