/*
 * Binds the driver vehicle registration layout. The public constructor scans the root view with
 * mapBindings into a five-slot array. The private constructor then casts slots 1 to 4 into the
 * parent's view fields and tags the root with this binding.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class ActivityDriverVehicleRegistrationBindingImpl extends ActivityDriverVehicleRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to an array slot, and slot 0 is kept for the root. The numbers here must
        // match the indices cast in the private constructor below.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.regdImage, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.uploadDocuments, 4);
    }

    public ActivityDriverVehicleRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDriverVehicleRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1], (android.widget.ImageView) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[3], (android.widget.TextView) bindings[4]
        );
        setRootTag(root);
    }
}
