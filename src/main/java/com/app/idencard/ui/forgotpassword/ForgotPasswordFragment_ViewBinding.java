/*
 * Wires ForgotPasswordFragment to its inflated layout: the constructor fills the fragment's four
 * view fields and attaches click listeners to the back and reset buttons, which call
 * onBackButtonClick and onResetPasswordButtonClicked. unbind reverses this by nulling the fields
 * and detaching both listeners, and it may run only once.
 */
package com.app.idencard.ui.forgotpassword;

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

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners later.
   */
  private View view7f090058;

  private View view7f090313;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted text names the field
    // in that error.
    target.forgotPasswordEdt = Utils.findRequiredViewAsType(source, R.id.forgot_password_edt, "field 'forgotPasswordEdt'", EditText.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    view7f090058 = view;
    // Debouncing drops a repeated click that arrives before the current one has been handled, so
    // one tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password, "method 'onResetPasswordButtonClicked'");
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotPasswordEdt = null;
    target.rootLayout = null;
    target.progressBar_layout = null;
    target.message = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
  }
}
