/*
 * Gives typed access to two views of active_driver_layout, a status TextView and a SwitchCompat,
 * held as final fields that are set once in the constructor. The static inflate methods inflate
 * that layout, and bind wraps a view that is already inflated. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those do the
 * work through ViewDataBinding. The class is abstract, so the instance returned is a concrete
 * subclass such as ActiveDriverLayoutBindingImpl.
 */
package f.yow.yowpartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import f.yow.yowpartner.R;

public abstract class ActiveDriverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverActiveStatusTv;

  @NonNull
  public final SwitchCompat switchActiveDriver;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and is passed
   * straight to ViewDataBinding.
   */
  protected ActiveDriverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverActiveStatusTv, SwitchCompat switchActiveDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverActiveStatusTv = driverActiveStatusTv;
    this.switchActiveDriver = switchActiveDriver;
  }

  @NonNull
  public static ActiveDriverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_ attributes on the layout's root element are not applied,
    // because LayoutInflater needs a parent to build LayoutParams.
    return ViewDataBinding.<ActiveDriverLayoutBinding>inflateInternal(inflater, R.layout.active_driver_layout, null, false, component);
  }

  @NonNull
  public static ActiveDriverLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiveDriverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root right away. Pass false when a
    // RecyclerView or fragment will attach it later.
    return ViewDataBinding.<ActiveDriverLayoutBinding>inflateInternal(inflater, R.layout.active_driver_layout, root, attachToRoot, component);
  }

  public static ActiveDriverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveDriverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one. The layout id
    // tells the library which binding class to build for it.
    return (ActiveDriverLayoutBinding)bind(component, view, R.layout.active_driver_layout);
  }
}
