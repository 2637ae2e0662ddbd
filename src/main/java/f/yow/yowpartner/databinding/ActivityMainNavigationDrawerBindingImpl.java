/*
 * Binds the drawer layout, whose root is itself a bound view and which embeds the app bar layout
 * as an include.
 */
package f.yow.yowpartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public class ActivityMainNavigationDrawerBindingImpl extends ActivityMainNavigationDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the three binding slots. setIncludes records that the view
        // in slot 0, the root, holds one include named app_bar_main_navigation_drawer, and that
        // its own binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main_navigation_drawer"},
            new int[] {1},
            new int[] {R.layout.app_bar_main_navigation_drawer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public ActivityMainNavigationDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainNavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to DrawerLayout because the root of this layout is the drawer itself,
        // while slot 1 holds a nested binding rather than a view.
        super(bindingComponent, root, 0
            , (AppBarMainNavigationDrawerBinding) bindings[1], (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (com.google.android.material.navigation.NavigationView) bindings[2]
        );
        setRootTag(root);
    }
}
