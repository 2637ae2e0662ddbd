/*
 * Holds the terms and conditions layout's single TextView as a final typed field. The generated
 * subclass sets it once after finding the view.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView termsCondition;

  protected FragmentTermsConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView termsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsCondition = termsCondition;
  }
}
