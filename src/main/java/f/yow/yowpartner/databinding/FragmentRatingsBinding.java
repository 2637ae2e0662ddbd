/*
 * Holds the RecyclerView of the ratings layout as a final typed field. The generated subclass sets
 * it once from the inflated view tree.
 */
package f.yow.yowpartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRatingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ratingsRecyclerView;

  protected FragmentRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ratingsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingsRecyclerView = ratingsRecyclerView;
  }
}
