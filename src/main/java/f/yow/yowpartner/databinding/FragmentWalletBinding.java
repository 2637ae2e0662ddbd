/*
 * Exposes the wallet layout's Button, TextView and RecyclerView as final typed fields. The
 * generated subclass sets them once: it finds the views by id and passes them in the order
 * btnredeem, totalWalletBalance, walletRecyclerView.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final Button btnredeem;

  @NonNull
  public final TextView totalWalletBalance;

  @NonNull
  public final RecyclerView walletRecyclerView;

  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnredeem, TextView totalWalletBalance, RecyclerView walletRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnredeem = btnredeem;
    this.totalWalletBalance = totalWalletBalance;
    this.walletRecyclerView = walletRecyclerView;
  }
}
