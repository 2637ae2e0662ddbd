/*
 * Captures the ten vehicle form views from an inflated tree and passes them to the base binding.
 * The static table gives each id a slot from 1 to 10, and mapBindings fills an eleven-slot array
 * from it. The private constructor casts each slot to its field's type before tagging the root.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class FragmentVehicleActivityBindingImpl extends FragmentVehicleActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etVehicleAdded, 1);
        sViewsWithIds.put(R.id.etVehicleBrand, 2);
        sViewsWithIds.put(R.id.etVehicleModel, 3);
        sViewsWithIds.put(R.id.etVehicleSeats, 4);
        sViewsWithIds.put(R.id.etVehicleUpdated, 5);
        sViewsWithIds.put(R.id.etVehicleVariant, 6);
        sViewsWithIds.put(R.id.remarksTv, 7);
        sViewsWithIds.put(R.id.submitbtn, 8);
        sViewsWithIds.put(R.id.vehicleImage, 9);
        sViewsWithIds.put(R.id.vehicleType, 10);
    }

    public FragmentVehicleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: slots 1 to 10 hold the mapped ids, and slot 0 is not read by
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is the Button and slot 9 is the ImageView. Each cast must match the view its id
        // names, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[6], (android.widget.TextView) bindings[7], (android.widget.Button) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.EditText) bindings[10]
        );
        setRootTag(root);
    }
}
