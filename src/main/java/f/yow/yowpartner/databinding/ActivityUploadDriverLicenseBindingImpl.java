/*
 * Creates the driver license upload binding. One mapBindings pass over the root fills a nine-slot
 * array, and the private constructor casts slots 1 to 8 into the eight base fields before tagging
 * the root.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class ActivityUploadDriverLicenseBindingImpl extends ActivityUploadDriverLicenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must agree with the casts below: slot 2 is read as an ImageView and slots 3 to 6
        // as EditTexts. Moving an ID here breaks construction with a ClassCastException.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.dlImage, 2);
        sViewsWithIds.put(R.id.etDlNo, 3);
        sViewsWithIds.put(R.id.etExpireDT, 4);
        sViewsWithIds.put(R.id.etIssuedOn, 5);
        sViewsWithIds.put(R.id.etVehicleClass, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.uploadDocuments, 8);
    }

    public ActivityUploadDriverLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the eight views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUploadDriverLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[7], (android.widget.TextView) bindings[8]
        );
        setRootTag(root);
    }
}
