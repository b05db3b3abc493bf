/* Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves. */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        // The binding component is dropped here, unlike the library, which keeps it.
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
