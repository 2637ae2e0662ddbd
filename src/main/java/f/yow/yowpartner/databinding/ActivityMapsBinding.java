/*
 * Abstract binding for the maps screen, holding nine views as final fields. These are the text
 * views Address, bookingNo, dropTv, paymentMode, userFirstName and userNumber, the btnStart and
 * btnEnd buttons, and the toolbar. Each field is set once from the subclass constructor, so adding
 * or removing a view means changing both this constructor and the subclass that calls it, in the
 * same parameter order.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMapsBinding extends ViewDataBinding {
  @NonNull
  public final TextView Address;

  @NonNull
  public final TextView bookingNo;

  @NonNull
  public final Button btnEnd;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView dropTv;

  @NonNull
  public final TextView paymentMode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userFirstName;

  @NonNull
  public final TextView userNumber;

  protected ActivityMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Address, TextView bookingNo, Button btnEnd, Button btnStart, TextView dropTv, TextView paymentMode, Toolbar toolbar, TextView userFirstName, TextView userNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Address = Address;
    this.bookingNo = bookingNo;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.dropTv = dropTv;
    this.paymentMode = paymentMode;
    this.toolbar = toolbar;
    this.userFirstName = userFirstName;
    this.userNumber = userNumber;
  }
}
