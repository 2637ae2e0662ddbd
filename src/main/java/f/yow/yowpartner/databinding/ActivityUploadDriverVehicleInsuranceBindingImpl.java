/*
 * Builds the insurance upload binding from a single traversal of the root, mapping five views with
 * IDs into a six-slot array and casting them into the base fields.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class ActivityUploadDriverVehicleInsuranceBindingImpl extends ActivityUploadDriverVehicleInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // etExpireDT sits in slot 2 here but in slot 4 in the license binding; slot numbers are
        // local to each layout's table.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.etExpireDT, 2);
        sViewsWithIds.put(R.id.insuranceImage, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.uploadDocuments, 5);
    }

    public ActivityUploadDriverVehicleInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDriverVehicleInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, which here matches slots 1 to 5
        // in sequence.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1], (android.widget.EditText) bindings[2], (android.widget.ImageView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[4], (android.widget.TextView) bindings[5]
        );
        setRootTag(root);
    }
}
