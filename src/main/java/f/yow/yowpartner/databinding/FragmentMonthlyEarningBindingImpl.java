/*
 * Finds the RecyclerView of the monthly earnings layout by id and passes it to the base binding.
 * The public constructor asks mapBindings for a two-slot array: slot 1 holds the view mapped in
 * the static table, and slot 0 is unused here. The private constructor casts slot 1 and tags the
 * root.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class FragmentMonthlyEarningBindingImpl extends FragmentMonthlyEarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.monthlyEarningRecyclerView, 1);
    }

    public FragmentMonthlyEarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyEarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        setRootTag(root);
    }
}
