/*
 * Binding for the dialog_add_entry layout. It holds only the root view and component that
 * ViewDataBinding keeps.
 */
package com.apps.adrcotfas.goodtime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAddEntryBindingImpl extends ViewDataBinding {
    public DialogAddEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
