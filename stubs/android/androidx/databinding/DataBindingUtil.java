package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import f.yow.yowpartner.DataBinderMapperImpl;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil (the runtime is not served): inflates a
 * layout and hands its root to the app's mapper, then to the mappers that it depends on.
 */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(null, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(null, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = sMapper.getDataBinder(component, root, layoutId);
        for (DataBinderMapper mapper : sMapper.collectDependencies()) {
            if (binding == null) {
                binding = mapper.getDataBinder(component, root, layoutId);
            }
        }
        return (T) binding;
    }
}
