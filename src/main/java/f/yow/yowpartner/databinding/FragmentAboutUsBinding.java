/*
 * Abstract binding for the about-us fragment layout with one final aboutUs text view, set once by
 * the subclass constructor.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
  }
}
