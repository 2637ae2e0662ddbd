/*
 * Abstract login-screen binding that exposes btnGetOtp and etMobile as final fields, each set once
 * by the subclass constructor from a view it has already located.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetOtp;

  @NonNull
  public final EditText etMobile;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetOtp, EditText etMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetOtp = btnGetOtp;
    this.etMobile = etMobile;
  }
}
