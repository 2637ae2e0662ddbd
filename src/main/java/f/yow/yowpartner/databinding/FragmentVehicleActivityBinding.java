/*
 * Gives typed access to the vehicle form: seven EditText fields, a TextView, a Button and an
 * ImageView. All are final and set once by the generated subclass from the inflated layout.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVehicleActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVehicleAdded;

  @NonNull
  public final EditText etVehicleBrand;

  @NonNull
  public final EditText etVehicleModel;

  @NonNull
  public final EditText etVehicleSeats;

  @NonNull
  public final EditText etVehicleUpdated;

  @NonNull
  public final EditText etVehicleVariant;

  @NonNull
  public final TextView remarksTv;

  @NonNull
  public final Button submitbtn;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final EditText vehicleType;

  /**
   * The parameters follow the alphabetical order of the field names, so vehicleType comes last
   * even though it is an EditText. The subclass passes its slots 1 to 10 in this same order, and
   * the two must stay aligned.
   */
  protected FragmentVehicleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVehicleAdded, EditText etVehicleBrand, EditText etVehicleModel, EditText etVehicleSeats, EditText etVehicleUpdated, EditText etVehicleVariant, TextView remarksTv, Button submitbtn, ImageView vehicleImage, EditText vehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVehicleAdded = etVehicleAdded;
    this.etVehicleBrand = etVehicleBrand;
    this.etVehicleModel = etVehicleModel;
    this.etVehicleSeats = etVehicleSeats;
    this.etVehicleUpdated = etVehicleUpdated;
    this.etVehicleVariant = etVehicleVariant;
    this.remarksTv = remarksTv;
    this.submitbtn = submitbtn;
    this.vehicleImage = vehicleImage;
    this.vehicleType = vehicleType;
  }
}
