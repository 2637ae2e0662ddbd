/*
 * Exposes four TextViews of the document upload layout as final fields. The generated subclass
 * passes them in the alphabetical order of their names, which is also its slot order 1 to 4, so
 * the argument order must stay matched.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUploadDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView drivingLicense;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final TextView permit;

  @NonNull
  public final TextView vehicleRegistration;

  protected FragmentUploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView drivingLicense, TextView insurance, TextView permit, TextView vehicleRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drivingLicense = drivingLicense;
    this.insurance = insurance;
    this.permit = permit;
    this.vehicleRegistration = vehicleRegistration;
  }
}
