/*
 * Exposes a LinearLayout and a TextView from the driver map layout as final typed fields. The
 * generated subclass sets them once from the inflated views.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMapDriverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMapParent;

  @NonNull
  public final TextView notApprovedTv;

  protected FragmentMapDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMapParent, TextView notApprovedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMapParent = llMapParent;
    this.notApprovedTv = notApprovedTv;
  }
}
