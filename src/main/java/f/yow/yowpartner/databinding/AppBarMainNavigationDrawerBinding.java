/*
 * Abstract binding for the app bar that the drawer layout includes, exposing the onOff switch and
 * the toolbar. The drawer binding reaches them through its appBarMainDashboard field.
 */
package f.yow.yowpartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarMainNavigationDrawerBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat onOff;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarMainNavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat onOff, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onOff = onOff;
    this.toolbar = toolbar;
  }
}
