/*
 * Abstract binding for the drawer screen. It pairs the DrawerLayout root and the NavigationView
 * with the nested binding of the included app bar, so callers reach that app bar's views through
 * appBarMainDashboard rather than by separate view lookups.
 */
package f.yow.yowpartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainNavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainNavigationDrawerBinding appBarMainDashboard;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  protected ActivityMainNavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainNavigationDrawerBinding appBarMainDashboard, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMainDashboard = appBarMainDashboard;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }
}
