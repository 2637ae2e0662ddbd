/*
 * Gives typed access to the two views of activity_crop_image: a CropImageView from the edmodo
 * cropper library and an AppCompat Toolbar. Both are final fields set once by the protected
 * constructor. The field named CropImageView has the same name as its type, which is why
 * subclasses write the type with its full package name. The inflate overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the overloads that take one, which inflate
 * activity_crop_image through ViewDataBinding. bind wraps a view tree that is already inflated.
 */
package f.yow.yowpartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

import f.yow.yowpartner.R;

public abstract class ActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Arguments come in field order, the crop view first and the toolbar second, whatever their slot
   * numbers in the mapped array.
   */
  protected ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView CropImageView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CropImageView = CropImageView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and nothing is attached, so layout_ attributes on the layout's root element
    // are not applied.
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before it is returned.
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
  }

  public static ActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view rather than inflating a new one, using the layout id
    // to pick the class.
    return (ActivityCropImageBinding)bind(component, view, R.layout.activity_crop_image);
  }
}
