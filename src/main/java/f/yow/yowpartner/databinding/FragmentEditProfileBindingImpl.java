/*
 * Captures the ten edit-profile views from an inflated tree and passes them to the base binding.
 * The static table tells mapBindings which view id goes into which slot. The private constructor
 * then casts each slot to the type its field needs. A slot number, its id and its cast must agree,
 * or the cast throws ClassCastException.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailEd, 1);
        sViewsWithIds.put(R.id.emailLayout, 2);
        sViewsWithIds.put(R.id.firstEd, 3);
        sViewsWithIds.put(R.id.firstnameLayout, 4);
        sViewsWithIds.put(R.id.lastEd, 5);
        sViewsWithIds.put(R.id.lastLayout, 6);
        sViewsWithIds.put(R.id.mobileEd, 7);
        sViewsWithIds.put(R.id.mobileImg, 8);
        sViewsWithIds.put(R.id.nameEdit, 9);
        sViewsWithIds.put(R.id.submitbtn, 10);
    }

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 1 to 10 hold the ids in sViewsWithIds, plus slot 0, which
        // this class never reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero tracked local fields, because this binding registers no observable objects.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1], (com.google.android.material.textfield.TextInputLayout) bindings[2], (android.widget.EditText) bindings[3], (com.google.android.material.textfield.TextInputLayout) bindings[4], (android.widget.EditText) bindings[5], (com.google.android.material.textfield.TextInputLayout) bindings[6], (android.widget.EditText) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.Button) bindings[10]
        );
        // Tags the root view with this binding so the data binding library can find it again from
        // that view.
        setRootTag(root);
    }
}
