/*
 * Finds the four document upload TextViews by id and passes them to the base binding. The static
 * table gives each id a slot from 1 to 4, and mapBindings fills a five-slot array with slot 0 left
 * unread. The private constructor casts each slot in turn, so a slot moved in one place must also
 * move in the other.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class FragmentUploadDocumentBindingImpl extends FragmentUploadDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drivingLicense, 1);
        sViewsWithIds.put(R.id.insurance, 2);
        sViewsWithIds.put(R.id.permit, 3);
        sViewsWithIds.put(R.id.vehicleRegistration, 4);
    }

    public FragmentUploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]
        );
        // Tags the root so the library can return this binding for that view.
        setRootTag(root);
    }
}
