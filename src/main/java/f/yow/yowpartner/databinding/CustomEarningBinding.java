/*
 * Abstract binding for the earning layout, exposing the dateTime, pick, drop and totalPrice text
 * views as final fields that the subclass constructor fills once. With no variables declared,
 * callers set these views' text directly.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomEarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView drop;

  @NonNull
  public final TextView pick;

  @NonNull
  public final TextView totalPrice;

  protected CustomEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTime, TextView drop, TextView pick, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.drop = drop;
    this.pick = pick;
    this.totalPrice = totalPrice;
  }
}
