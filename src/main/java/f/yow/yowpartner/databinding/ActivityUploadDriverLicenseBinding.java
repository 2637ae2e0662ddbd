/*
 * Abstract binding for the driver license upload screen. It gives direct access to the dlImage
 * view, the etDlNo, etIssuedOn, etExpireDT and etVehicleClass edit fields, the btnSubmit button,
 * the uploadDocuments text and the toolbar. The references are final and assigned only in the
 * constructor, so the subclass must supply all eight in parameter order.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadDriverLicenseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView dlImage;

  @NonNull
  public final EditText etDlNo;

  @NonNull
  public final EditText etExpireDT;

  @NonNull
  public final EditText etIssuedOn;

  @NonNull
  public final EditText etVehicleClass;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadDocuments;

  protected ActivityUploadDriverLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView dlImage, EditText etDlNo, EditText etExpireDT, EditText etIssuedOn, EditText etVehicleClass, Toolbar toolbar, TextView uploadDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.dlImage = dlImage;
    this.etDlNo = etDlNo;
    this.etExpireDT = etExpireDT;
    this.etIssuedOn = etIssuedOn;
    this.etVehicleClass = etVehicleClass;
    this.toolbar = toolbar;
    this.uploadDocuments = uploadDocuments;
  }
}
