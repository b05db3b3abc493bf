/*
 * Binding for the drawer_main layout, whose root tag layout/drawer_main_0 maps back to that
 * layout's resource id.
 */
package com.apps.adrcotfas.goodtime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DrawerMainBindingImpl extends ViewDataBinding {
    public DrawerMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
