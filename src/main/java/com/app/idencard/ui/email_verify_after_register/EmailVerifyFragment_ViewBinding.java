/*
 * Binds EmailVerifyFragment's views and clicks to a source view. The constructor looks up three
 * required views into the fragment's fields and attaches debouncing click listeners to the back
 * and verify buttons. It keeps those two button views so unbind can detach their listeners. unbind
 * clears the fragment's fields and listeners and can succeed only once.
 */
package com.app.idencard.ui.email_verify_after_register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class EmailVerifyFragment_ViewBinding implements Unbinder {
  private EmailVerifyFragment target;

  private View view2131296344;

  private View view2131297283;

  @UiThread
  public EmailVerifyFragment_ViewBinding(final EmailVerifyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // lacking any of these ids fails at bind time.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    view2131296344 = view;
    // The debouncing listener guards against rapid repeated clicks triggering onBackButtonClick
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_me, "method 'onVerify_meClicked'");
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerify_meClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailVerifyFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.progressBar_layout = null;
    target.message = null;

    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
  }
}
