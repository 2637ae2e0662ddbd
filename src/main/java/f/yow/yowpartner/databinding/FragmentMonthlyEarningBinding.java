/*
 * Gives the monthly earnings tab typed access to its RecyclerView. MonthlyEarningFragment fills it
 * with the month's earnings, or hides it when the list is empty.
 */
package f.yow.yowpartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMonthlyEarningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView monthlyEarningRecyclerView;

  protected FragmentMonthlyEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView monthlyEarningRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthlyEarningRecyclerView = monthlyEarningRecyclerView;
  }
}
