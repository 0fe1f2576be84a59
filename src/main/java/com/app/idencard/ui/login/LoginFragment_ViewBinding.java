/*
 * Connects a LoginFragment to its inflated layout. The constructor looks up each required view
 * under the given source view and stores it in a field of the fragment. It also attaches debounced
 * click listeners to five of these views, and each listener calls back into a fragment method.
 * unbind reverses this: it clears every field the constructor set and detaches the listeners, and
 * it may run only once per binding. The constructor must run on the UI thread before the fragment
 * uses its view fields.
 */
package com.app.idencard.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Keeps the fragment and the five clicked views so that unbind can reach them after construction;
 * a null target marks the binding as already cleared.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Kept only so unbind can remove the listener set on the email/password login view; the four
   * view fields below do the same for their own click targets.
   */
  private View view2131296831;

  private View view2131296844;

  private View view2131296843;

  private View view2131296845;

  private View view2131296842;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, so a layout lacking any of these views fails here rather than later through a
    // null field. The quoted text names the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.main_activity_web_view, "field 'webView'", WebView.class);
    target.mRequestFocus = Utils.findRequiredView(source, R.id.login_view_request_focus, "field 'mRequestFocus'");
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.login_edit_text_email, "field 'mEmailEditText'", EditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.login_edit_text_password, "field 'mPasswordEditText'", EditText.class);
    // A view that has both a field and a click handler is found once and then cast, so the stored
    // field and the listener refer to the same view object.
    view = Utils.findRequiredView(source, R.id.login_button_email_password_login, "field 'mLoginEmailPasswordButton' and method 'onEmailPasswordLoginButtonClicked'");
    target.mLoginEmailPasswordButton = Utils.castView(view, R.id.login_button_email_password_login, "field 'mLoginEmailPasswordButton'", TextView.class);
    view2131296831 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another before it re-enables
    // itself, so a quick double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailPasswordLoginButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_text_view_forgot_password, "field 'mForgotPasswordTextView' and method 'onForgotPasswordCllicked'");
    target.mForgotPasswordTextView = Utils.castView(view, R.id.login_text_view_forgot_password, "field 'mForgotPasswordTextView'", TextView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordCllicked();
      }
    });
    // The LinkedIn button and its logo text get fields only; LinkedIn clicks are wired on
    // login_layout_linked_in_login instead.
    target.mLoginLinkedInButton = Utils.findRequiredViewAsType(source, R.id.login_button_linked_in_login, "field 'mLoginLinkedInButton'", Button.class);
    target.mLoginLinkedInTextView = Utils.findRequiredViewAsType(source, R.id.login_button_linked_in_login_text_logo, "field 'mLoginLinkedInTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_text_view_register, "field 'mRegisterTextView' and method 'onRegisterButtonClicked'");
    target.mRegisterTextView = Utils.castView(view, R.id.login_text_view_register, "field 'mRegisterTextView'", TextView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClicked();
      }
    });
    target.login_image_view_logo = Utils.findRequiredViewAsType(source, R.id.login_image_view_logo, "field 'login_image_view_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_layout_linked_in_login, "field 'login_layout_linked_in_login' and method 'onClickOfLinkedIn'");
    target.login_layout_linked_in_login = Utils.castView(view, R.id.login_layout_linked_in_login, "field 'login_layout_linked_in_login'", RelativeLayout.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfLinkedIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_layout_gmail_login, "field 'login_layout_gmail_login' and method 'onClickOfGmail'");
    target.login_layout_gmail_login = Utils.castView(view, R.id.login_layout_gmail_login, "field 'login_layout_gmail_login'", RelativeLayout.class);
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfGmail();
      }
    });
    target.btn_rotate = Utils.findRequiredViewAsType(source, R.id.logo_rotote, "field 'btn_rotate'", ImageView.class);
    target.fragment_login = Utils.findRequiredViewAsType(source, R.id.fragment_login, "field 'fragment_login'", RelativeLayout.class);
    target.login_image_view_logo_dummpy = Utils.findRequiredViewAsType(source, R.id.login_image_view_logo_dummpy, "field 'login_image_view_logo_dummpy'", ImageView.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Checking target before clearing it lets the first call proceed and makes any later call
    // throw, since target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so the views can be
    // released while the fragment itself lives on.
    target.webView = null;
    target.mRequestFocus = null;
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.mLoginEmailPasswordButton = null;
    target.mForgotPasswordTextView = null;
    target.mLoginLinkedInButton = null;
    target.mLoginLinkedInTextView = null;
    target.mRegisterTextView = null;
    target.login_image_view_logo = null;
    target.login_layout_linked_in_login = null;
    target.login_layout_gmail_login = null;
    target.btn_rotate = null;
    target.fragment_login = null;
    target.login_image_view_logo_dummpy = null;
    target.progressBar_layout = null;
    target.message = null;
    target.status = null;

    // Removing each listener matters because the anonymous listeners capture target and would
    // otherwise keep the fragment reachable from these views.
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
  }
}
