/*
 * Builds the earning layout binding by mapping four TextViews into a five-slot array and casting
 * slots 1 to 4 into the base fields.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class CustomEarningBindingImpl extends CustomEarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order is dateTime, drop, pick, totalPrice. This is also the base constructor's
        // parameter order, so drop comes before pick in both places.
        sViewsWithIds.put(R.id.dateTime, 1);
        sViewsWithIds.put(R.id.drop, 2);
        sViewsWithIds.put(R.id.pick, 3);
        sViewsWithIds.put(R.id.totalPrice, 4);
    }

    public CustomEarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomEarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All four slots are cast to TextView, so a view with one of these IDs that is not a
        // TextView would fail here at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]
        );
        setRootTag(root);
    }
}
