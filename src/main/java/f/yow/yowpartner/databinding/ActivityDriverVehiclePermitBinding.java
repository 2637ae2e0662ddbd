/*
 * Gives typed access to six views of activity_driver_vehicle_permit: a submit Button, an ImageView
 * for the license image, an EditText for the expiry date, a TextInputLayout, a Toolbar and a
 * TextView for the upload label. Each is a final field set once by the protected constructor, so a
 * caller can read any of them as soon as it holds a binding. The static inflate overloads inflate
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, and those go through ViewDataBinding. bind wraps a view tree that is
 * already inflated instead of inflating a new one. The class is abstract, so the object returned
 * is a concrete subclass matched to this layout.
 */
package f.yow.yowpartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import f.yow.yowpartner.R;

public abstract class ActivityDriverVehiclePermitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView driverLicense;

  @NonNull
  public final EditText etExpireDT;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView uploadDocuments;

  /**
   * The view arguments arrive in alphabetical field order, and a subclass must pass its mapped
   * views in this same order.
   */
  protected ActivityDriverVehiclePermitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView driverLicense, EditText etExpireDT,
      TextInputLayout phoneLayout, Toolbar toolbar, TextView uploadDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.driverLicense = driverLicense;
    this.etExpireDT = etExpireDT;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
    this.uploadDocuments = uploadDocuments;
  }

  @NonNull
  public static ActivityDriverVehiclePermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverVehiclePermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root layout_ attributes
    // are not applied.
    return ViewDataBinding.<ActivityDriverVehiclePermitBinding>inflateInternal(inflater, R.layout.activity_driver_vehicle_permit, null, false, component);
  }

  @NonNull
  public static ActivityDriverVehiclePermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent is known, so that the root's LayoutParams are built from that
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverVehiclePermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root before it is returned. Leave it false
    // when something else attaches the view later.
    return ViewDataBinding.<ActivityDriverVehiclePermitBinding>inflateInternal(inflater, R.layout.activity_driver_vehicle_permit, root, attachToRoot, component);
  }

  public static ActivityDriverVehiclePermitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverVehiclePermitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (ActivityDriverVehiclePermitBinding)bind(component, view, R.layout.activity_driver_vehicle_permit);
  }
}
