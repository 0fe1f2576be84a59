/*
 * Connects Screen2Fragment to its inflated layout. The constructor looks up each bound view,
 * assigns it to the fragment's field, and attaches debounced click listeners that call
 * onFinishClick and onBackArrowClick. unbind reverses this by nulling the fields and detaching
 * both listeners, and it may be called only once.
 */
package com.app.idencard.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class Screen2Fragment_ViewBinding implements Unbinder {
  private Screen2Fragment target;

  /**
   * Holds the register button so unbind can remove its click listener.
   */
  private View view2131297026;

  /**
   * Holds the back arrow so unbind can remove its click listener.
   */
  private View view2131296343;

  @UiThread
  public Screen2Fragment_ViewBinding(final Screen2Fragment target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.register_edit_text_email = Utils.findRequiredViewAsType(source, R.id.register_edit_text_email, "field 'register_edit_text_email'", EditText.class);
    target.register_edit_text_password = Utils.findRequiredViewAsType(source, R.id.register_edit_text_password, "field 'register_edit_text_password'", EditText.class);
    target.password_strength_checker = Utils.findRequiredViewAsType(source, R.id.password_strength_checker, "field 'password_strength_checker'", RelativeLayout.class);
    target.mReEnterPasswordEditText = Utils.findRequiredViewAsType(source, R.id.register_edit_text_password_re_enter, "field 'mReEnterPasswordEditText'", EditText.class);
    // The register button is both a bound field and a click target, so it is fetched once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.register_button_register, "field 'register_button_register' and method 'onFinishClick'");
    target.register_button_register = Utils.castView(view, R.id.register_button_register, "field 'register_button_register'", TextView.class);
    view2131297026 = view;
    // Debounced so several rapid taps lead to one onFinishClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_arrow_black, "method 'onBackArrowClick'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackArrowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Screen2Fragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.register_edit_text_email = null;
    target.register_edit_text_password = null;
    target.password_strength_checker = null;
    target.mReEnterPasswordEditText = null;
    target.register_button_register = null;
    target.progressBar_layout = null;
    target.message = null;

    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
