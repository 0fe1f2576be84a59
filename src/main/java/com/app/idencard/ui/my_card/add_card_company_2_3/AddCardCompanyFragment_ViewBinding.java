/*
 * Binds the company-details fragment's layout views and click handlers to the fragment's fields
 * and methods, and releases them again. The constructor looks up every required view in the
 * inflated source, writes it into the fragment and, for four views, installs a debounced listener
 * that forwards clicks to a fragment method. Those four clickable views are also kept in private
 * fields so that unbind can detach their listeners after clearing the fragment's fields. unbind
 * may run only once per binding.
 */
package com.app.idencard.ui.my_card.add_card_company_2_3;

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

public class AddCardCompanyFragment_ViewBinding implements Unbinder {
  private AddCardCompanyFragment target;

  /**
   * Kept so that unbind can remove the listener, which captures the fragment.
   */
  private View companyTypeView;

  private View countryView;

  private View saveView;

  private View logoView;

  @UiThread
  public AddCardCompanyFragment_ViewBinding(final AddCardCompanyFragment target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: it is found, cast into its field where
    // there is one, stored for unbind, then given its listener.
    View view;
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.charlength = Utils.findRequiredViewAsType(source, R.id.charlength, "field 'charlength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_card_company_company_type_txt, "field 'companyType' and method 'onCompanyTypeClick'");
    target.companyType = Utils.castView(view, R.id.add_card_company_company_type_txt, "field 'companyType'", TextView.class);
    companyTypeView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens the
    // company-type picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card_company_country_edt, "field 'countrySpinner' and method 'onCountryClick'");
    target.countrySpinner = Utils.castView(view, R.id.add_card_company_country_edt, "field 'countrySpinner'", TextView.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryClick();
      }
    });
    // State and city get no click handler in this binding, unlike country.
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.add_card_company_state_edt, "field 'stateSpinner'", TextView.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.add_card_company_city_edt, "field 'citySpinner'", TextView.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.company_name_edt = Utils.findRequiredViewAsType(source, R.id.add_card_company_company_name_edt, "field 'company_name_edt'", EditText.class);
    target.company_description_edt = Utils.findRequiredViewAsType(source, R.id.add_card_company_company_description_edt, "field 'company_description_edt'", EditText.class);
    target.mobile_number_edt = Utils.findRequiredViewAsType(source, R.id.add_card_company_mobile_number_edt, "field 'mobile_number_edt'", EditText.class);
    target.fax_edt = Utils.findRequiredViewAsType(source, R.id.add_card_company_fax_edt, "field 'fax_edt'", EditText.class);
    target.website_edt = Utils.findRequiredViewAsType(source, R.id.add_card_company_website_edt, "field 'website_edt'", EditText.class);
    target.company_email_edt = Utils.findRequiredViewAsType(source, R.id.add_card_company_email_edt, "field 'company_email_edt'", EditText.class);
    target.address_edt = Utils.findRequiredViewAsType(source, R.id.add_card_company_address_edt, "field 'address_edt'", EditText.class);
    target.postalCodeedt = Utils.findRequiredViewAsType(source, R.id.add_card_company_pin_edt, "field 'postalCodeedt'", EditText.class);
    // The save button has no fragment field; it is bound only for its onSaveClick handler.
    view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.logo, "method 'onSelectImageClick'");
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, unlike the other three handlers, which take no argument.
        target.onSelectImageClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared through it after this.target is nulled to mark the
    // binding as released.
    AddCardCompanyFragment target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views after its layout is gone.
    target.company_logo = null;
    target.rootLayout = null;
    target.charlength = null;
    target.companyType = null;
    target.countrySpinner = null;
    target.stateSpinner = null;
    target.citySpinner = null;
    target.progressBar_layout = null;
    target.message = null;
    target.company_name_edt = null;
    target.company_description_edt = null;
    target.mobile_number_edt = null;
    target.fax_edt = null;
    target.website_edt = null;
    target.company_email_edt = null;
    target.address_edt = null;
    target.postalCodeedt = null;

    // Listeners are removed before the stored views are dropped, because each anonymous listener
    // references the fragment.
    companyTypeView.setOnClickListener(null);
    companyTypeView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    logoView.setOnClickListener(null);
    logoView = null;
  }
}
