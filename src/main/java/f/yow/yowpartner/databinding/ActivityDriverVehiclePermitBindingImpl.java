/*
 * Data binding implementation for the permit layout. The static table maps each view id to a slot
 * in a seven-entry array, and mapBindings fills that array from the inflated view tree. The
 * private constructor then casts slots 1 to 6 into the base binding's fields in constructor order;
 * slot 0 is not read here, and no included layouts are declared.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class ActivityDriverVehiclePermitBindingImpl extends ActivityDriverVehiclePermitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast positions in the private constructor; for example,
        // etExpireDT at 3 is read from bindings[3] as an EditText.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.driverLicense, 2);
        sViewsWithIds.put(R.id.etExpireDT, 3);
        sViewsWithIds.put(R.id.phoneLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.uploadDocuments, 6);
    }

    public ActivityDriverVehiclePermitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the six mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDriverVehiclePermitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this layout declares none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.EditText) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[5], (android.widget.TextView) bindings[6]
        );
        // Tags the root view so that this binding can be found again from it.
        setRootTag(root);
    }
}
