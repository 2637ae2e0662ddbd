/*
 * Looks up the LinearLayout and TextView of the driver map layout by id in an inflated tree and
 * passes them to the base binding. Slot 1 holds llMapParent and slot 2 holds notApprovedTv,
 * matching the casts in the private constructor.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class FragmentMapDriverBindingImpl extends FragmentMapDriverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMapParent, 1);
        sViewsWithIds.put(R.id.notApprovedTv, 2);
    }

    public FragmentMapDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMapDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2]
        );
        // Lets the library find this binding from the root view later.
        setRootTag(root);
    }
}
