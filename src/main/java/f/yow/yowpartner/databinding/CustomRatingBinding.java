/*
 * Abstract binding for the rating layout with a single final ratingBar field, set by the subclass
 * constructor from the located view.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomRatingBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  protected CustomRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
  }
}
