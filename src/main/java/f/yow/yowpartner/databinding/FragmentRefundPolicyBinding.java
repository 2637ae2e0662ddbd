/*
 * Exposes the refund policy layout's single TextView as a final field. The generated subclass
 * fills it once from the inflated views.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRefundPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView refundPolicy;

  protected FragmentRefundPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView refundPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundPolicy = refundPolicy;
  }
}
