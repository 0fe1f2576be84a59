/*
 * ButterKnife binding that fills the fragment's @BindView fields from the inflated layout and
 * wires the back arrow and save button to back_arrow_black and onSaveClick. The constructor looks
 * up each required view, failing with the quoted description if a view is missing or has the wrong
 * type. It keeps the two clicked views so unbind can detach their listeners. unbind clears every
 * bound field and listener and works once; a second call throws IllegalStateException.
 */
package com.app.idencard.ui.change_password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Kept only so unbind can remove the back-arrow listener.
   */
  private View view2131296343;

  /**
   * Kept only so unbind can remove the save-button listener.
   */
  private View view2131297068;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup must find the id in source and cast it to the named type, or binding fails with
    // this field description.
    target.mCurrentPasswordEditText = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'mCurrentPasswordEditText'", EditText.class);
    target.mNewPasswordEditText = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPasswordEditText'", EditText.class);
    target.mConfirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPasswordEditText'", EditText.class);
    target.mPasswordStrengthCheckerLinearLayout = Utils.findRequiredViewAsType(source, R.id.password_strength_checker, "field 'mPasswordStrengthCheckerLinearLayout'", LinearLayout.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // The back arrow is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.back_arrow_black, "field 'back_arrow_black' and method 'back_arrow_black'");
    target.back_arrow_black = Utils.castView(view, R.id.back_arrow_black, "field 'back_arrow_black'", ImageView.class);
    view2131296343 = view;
    // Clicks go through ButterKnife's debouncing listener before reaching the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_arrow_black();
      }
    });
    // The save button has no field; it is only wired to onSaveClick.
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClick'");
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentPasswordEditText = null;
    target.mNewPasswordEditText = null;
    target.mConfirmPasswordEditText = null;
    target.mPasswordStrengthCheckerLinearLayout = null;
    target.root_layout = null;
    target.title = null;
    target.progressBar_layout = null;
    target.message = null;
    target.back_arrow_black = null;

    // Listeners are removed so the views no longer point back at the fragment.
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
  }
}
