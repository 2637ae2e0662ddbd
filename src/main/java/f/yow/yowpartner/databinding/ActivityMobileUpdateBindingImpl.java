/*
 * Builds the mobile update binding by mapping the five views with IDs into a six-slot array and
 * passing them to the base constructor in slot order.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class ActivityMobileUpdateBindingImpl extends ActivityMobileUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the indices read in the private constructor, running from
        // btnGetOtp at 1 to toolbar at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGetOtp, 1);
        sViewsWithIds.put(R.id.btnUpdate, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.etOtp, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public ActivityMobileUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMobileUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1], (android.widget.Button) bindings[2], (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        // Tagging the root lets the binding be fetched back from the view later; it runs only
        // after super has assigned every field.
        setRootTag(root);
    }
}
