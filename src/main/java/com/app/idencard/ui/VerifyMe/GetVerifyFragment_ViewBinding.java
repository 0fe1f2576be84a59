/*
 * Binds GetVerifyFragment's annotated fields to views in its inflated layout and attaches the
 * verify and reset click handlers, then undoes both on unbind. The constructor looks up each view
 * by ID and throws if a required one is missing or has the wrong type. unbind nulls the fields,
 * detaches the listeners and may run only once per binding.
 */
package com.app.idencard.ui.VerifyMe;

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

public class GetVerifyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses its null state to detect a second call.
   */
  private GetVerifyFragment target;

  /**
   * Kept so unbind can detach the click listeners without looking the views up again.
   */
  private View verifyMeView;
  private View resetView;

  @UiThread
  public GetVerifyFragment_ViewBinding(final GetVerifyFragment target,final View source) {
    this.target = target;

    target.business_email_id_edt = Utils.findRequiredViewAsType(source, R.id.business_email_id_edt, "field 'business_email_id_edt'", EditText.class);
    target.employee_id_edt = Utils.findRequiredViewAsType(source, R.id.employee_id_edt, "field 'employee_id_edt'", EditText.class);
    // The description names both the field and the click method, so the error for a missing view
    // mentions both uses.
    View view = Utils.findRequiredView(source, R.id.verify_me, "field 'verify_me' and method 'onVerifyMeClicked'");
    target.verify_me = Utils.castView(view, R.id.verify_me, "field 'verify_me'", TextView.class);
    verifyMeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyMeClicked();
      }
    });
    target.fragment_login = Utils.findRequiredViewAsType(source, R.id.fragment_login, "field 'fragment_login'", RelativeLayout.class);
    target.veryifyMeLogo = Utils.findRequiredViewAsType(source, R.id.verify_me_logo, "field 'veryifyMeLogo'", ImageView.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // The reset view only has a click method and no field, so resetView is its only reference
    // here.
    view = Utils.findRequiredView(source, R.id.reset_text_view, "method 'onResetClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetVerifyFragment target = this.target;
    if (target == null) {
      // A second unbind throws instead of silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.business_email_id_edt = null;
    target.employee_id_edt = null;
    target.verify_me = null;
    target.fragment_login = null;
    target.veryifyMeLogo = null;
    target.progressBar_layout = null;
    target.message = null;

    // Listeners are removed so the views no longer reference the fragment after unbinding.
    verifyMeView.setOnClickListener(null);
    verifyMeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
