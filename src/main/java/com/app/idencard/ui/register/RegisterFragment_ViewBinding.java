/*
 * Connects RegisterFragment's annotated fields to views in the inflated layout and sends clicks on
 * the register button and the back arrow to its handler methods. The constructor looks up each id
 * in the source view, failing when a required view is missing or of the wrong type. It keeps the
 * two clicked views so unbind can detach their listeners. unbind nulls every bound field and
 * listener reference.
 */
package com.app.idencard.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  /**
   * Register button view, kept only so unbind can remove its click listener.
   */
  private View view2131297026;

  /**
   * Back arrow view, kept for the same reason.
   */
  private View view2131296343;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.mFirstNameEditText = Utils.findRequiredViewAsType(source, R.id.register_edit_text_first_name, "field 'mFirstNameEditText'", EditText.class);
    target.mCountryEditText = Utils.findRequiredViewAsType(source, R.id.register_edit_text_country, "field 'mCountryEditText'", EditText.class);
    target.register_text_view_title = Utils.findRequiredViewAsType(source, R.id.register_text_view_title, "field 'register_text_view_title'", TextView.class);
    target.fragment_registration = Utils.findRequiredViewAsType(source, R.id.fragment_registration, "field 'fragment_registration'", ScrollView.class);
    target.radio_group_gender = Utils.findRequiredViewAsType(source, R.id.radio_group_gender, "field 'radio_group_gender'", RadioGroup.class);
    target.radio_button_male = Utils.findRequiredViewAsType(source, R.id.radio_button_male, "field 'radio_button_male'", RadioButton.class);
    target.radio_button_female = Utils.findRequiredViewAsType(source, R.id.radio_button_female, "field 'radio_button_female'", RadioButton.class);
    target.radio_button_transgender = Utils.findRequiredViewAsType(source, R.id.radio_button_transgender, "field 'radio_button_transgender'", RadioButton.class);
    // This id backs both a field and a click method, so it is found once as a plain View and then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.register_button_register, "field 'register_button_register' and method 'onRegisterButtonClicked'");
    target.register_button_register = Utils.castView(view, R.id.register_button_register, "field 'register_button_register'", TextView.class);
    view2131297026 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap cannot start two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClicked();
      }
    });
    target.spinner_countries = Utils.findRequiredViewAsType(source, R.id.spinner_countries, "field 'spinner_countries'", TextView.class);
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
    RegisterFragment target = this.target;
    // target is cleared below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstNameEditText = null;
    target.mCountryEditText = null;
    target.register_text_view_title = null;
    target.fragment_registration = null;
    target.radio_group_gender = null;
    target.radio_button_male = null;
    target.radio_button_female = null;
    target.radio_button_transgender = null;
    target.register_button_register = null;
    target.spinner_countries = null;
    target.progressBar_layout = null;
    target.message = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
