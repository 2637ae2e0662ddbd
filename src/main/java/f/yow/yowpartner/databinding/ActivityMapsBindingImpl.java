/*
 * Locates the maps screen's nine views with IDs in a single traversal of the root, then casts them
 * into the base class fields in the constructor.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class ActivityMapsBindingImpl extends ActivityMapsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow the order listed here, which is also the order of the base
        // constructor's parameters. Reordering either side would cast a view to the wrong type and
        // fail with a ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Address, 1);
        sViewsWithIds.put(R.id.bookingNo, 2);
        sViewsWithIds.put(R.id.btnEnd, 3);
        sViewsWithIds.put(R.id.btnStart, 4);
        sViewsWithIds.put(R.id.dropTv, 5);
        sViewsWithIds.put(R.id.paymentMode, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.userFirstName, 8);
        sViewsWithIds.put(R.id.userNumber, 9);
    }

    public ActivityMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs ten slots: nine views plus the root in slot 0. A smaller count would
        // leave slot 9 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.Button) bindings[3], (android.widget.Button) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]
        );
        setRootTag(root);
    }
}
