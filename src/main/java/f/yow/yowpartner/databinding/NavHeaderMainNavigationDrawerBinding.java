/*
 * Base binding for the drawer header layout. It exposes no views, only the root that
 * ViewDataBinding holds.
 */
package f.yow.yowpartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavHeaderMainNavigationDrawerBinding extends ViewDataBinding {
  protected NavHeaderMainNavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
