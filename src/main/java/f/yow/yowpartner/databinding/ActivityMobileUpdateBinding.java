/*
 * Abstract binding for the mobile-number update screen, exposing the btnGetOtp and btnUpdate
 * buttons, the etMobile and etOtp fields, and the toolbar. Each reference is fixed at
 * construction, so callers can hold it for the lifetime of the binding.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMobileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetOtp;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMobileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetOtp, Button btnUpdate, EditText etMobile, EditText etOtp, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetOtp = btnGetOtp;
    this.btnUpdate = btnUpdate;
    this.etMobile = etMobile;
    this.etOtp = etOtp;
    this.toolbar = toolbar;
  }
}
