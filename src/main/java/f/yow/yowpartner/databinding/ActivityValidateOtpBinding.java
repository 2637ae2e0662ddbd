/*
 * Abstract binding for the OTP validation screen, exposing the btnVerify button, the etOtp input
 * and the tvResend text as final fields that the subclass fills once from the inflated layout.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityValidateOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView tvResend;

  protected ActivityValidateOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, EditText etOtp, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.etOtp = etOtp;
    this.tvResend = tvResend;
  }
}
