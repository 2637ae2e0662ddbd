/*
 * Abstract binding for the vehicle insurance upload screen. It exposes btnSubmit, the etExpireDT
 * field, the insuranceImage view, the toolbar and the uploadDocuments text. All five are final and
 * set only by the constructor, which the subclass calls with views already found in the layout.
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

public abstract class ActivityUploadDriverVehicleInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etExpireDT;

  @NonNull
  public final ImageView insuranceImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadDocuments;

  protected ActivityUploadDriverVehicleInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etExpireDT, ImageView insuranceImage, Toolbar toolbar, TextView uploadDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etExpireDT = etExpireDT;
    this.insuranceImage = insuranceImage;
    this.toolbar = toolbar;
    this.uploadDocuments = uploadDocuments;
  }
}
