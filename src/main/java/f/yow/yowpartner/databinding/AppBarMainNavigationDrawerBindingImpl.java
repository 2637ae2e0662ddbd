/*
 * Binds the app bar layout. A binding of this base type is what the drawer binding casts out of
 * its slot 1 for the included app bar.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class AppBarMainNavigationDrawerBindingImpl extends AppBarMainNavigationDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // onOff takes slot 1 and toolbar takes slot 2, matching the SwitchCompat and Toolbar casts
        // below.
        sViewsWithIds.put(R.id.onOff, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public AppBarMainNavigationDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarMainNavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        setRootTag(root);
    }
}
