/*
 * Gives typed access to the edit-profile form: four EditText fields, three TextInputLayouts, two
 * TextViews and a Button. All are final and set once, from views that the generated subclass finds
 * in the inflated layout.
 */
package f.yow.yowpartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEd;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final EditText firstEd;

  @NonNull
  public final TextInputLayout firstnameLayout;

  @NonNull
  public final EditText lastEd;

  @NonNull
  public final TextInputLayout lastLayout;

  @NonNull
  public final EditText mobileEd;

  @NonNull
  public final TextView mobileImg;

  @NonNull
  public final TextView nameEdit;

  @NonNull
  public final Button submitbtn;

  /**
   * The arguments come in the alphabetical order of the field names. That is the same order the
   * subclass uses for binding slots 1 to 10. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEd, TextInputLayout emailLayout, EditText firstEd, TextInputLayout firstnameLayout, EditText lastEd, TextInputLayout lastLayout, EditText mobileEd, TextView mobileImg, TextView nameEdit, Button submitbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEd = emailEd;
    this.emailLayout = emailLayout;
    this.firstEd = firstEd;
    this.firstnameLayout = firstnameLayout;
    this.lastEd = lastEd;
    this.lastLayout = lastLayout;
    this.mobileEd = mobileEd;
    this.mobileImg = mobileImg;
    this.nameEdit = nameEdit;
    this.submitbtn = submitbtn;
  }
}
