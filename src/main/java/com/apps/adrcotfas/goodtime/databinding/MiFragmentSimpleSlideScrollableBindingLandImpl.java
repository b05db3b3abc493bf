/*
 * Landscape binding for mi_fragment_simple_slide_scrollable, selected when the root tag is
 * layout-land/mi_fragment_simple_slide_scrollable_0 rather than the layout folder.
 */
package com.apps.adrcotfas.goodtime.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MiFragmentSimpleSlideScrollableBindingLandImpl extends ViewDataBinding {
    public MiFragmentSimpleSlideScrollableBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
