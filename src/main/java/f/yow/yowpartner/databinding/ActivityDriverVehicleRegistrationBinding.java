/*
 * Base binding for the vehicle registration layout. It exposes the four views that
 * DriverVehicleRegistrationActivity uses as final fields, annotated NonNull. A generated
 * implementation passes the views to the protected constructor, which stores each of them once.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDriverVehicleRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView regdImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadDocuments;

  protected ActivityDriverVehicleRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView regdImage, Toolbar toolbar, TextView uploadDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.regdImage = regdImage;
    this.toolbar = toolbar;
    this.uploadDocuments = uploadDocuments;
  }
}
