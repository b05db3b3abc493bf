/* Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves. */
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper mapper = new DataBinderMapperImpl();

    /** Sets the layout as the activity's content and binds its root view. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds child 0 only; the library binds all children of merge layouts.
        return (T) mapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
