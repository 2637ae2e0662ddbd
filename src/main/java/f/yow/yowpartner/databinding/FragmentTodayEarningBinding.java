/*
 * Gives the today earnings tab typed access to its RecyclerView. The view is kept in a final field
 * that the generated subclass sets once from the inflated view tree.
 */
package f.yow.yowpartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTodayEarningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView todayEarningRecyclerView;

  protected FragmentTodayEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView todayEarningRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayEarningRecyclerView = todayEarningRecyclerView;
  }
}
