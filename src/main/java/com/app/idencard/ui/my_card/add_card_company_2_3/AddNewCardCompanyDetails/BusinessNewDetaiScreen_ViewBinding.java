/*
 * Binds the views of the business-details screen layout into the fields of a
 * BusinessNewDetaiScreen, and routes taps on seven of those views to the screen's handler methods
 * through Butter Knife's Utils lookups and DebouncingOnClickListener. The constructor does every
 * lookup at once and throws as soon as a required id is missing from the source view. unbind
 * reverses the work by nulling the screen's fields and detaching every listener it attached. The
 * binding keeps its own references to the clickable views so unbind can still reach them, and a
 * second unbind call throws.
 */
package com.app.idencard.ui.my_card.add_card_company_2_3.AddNewCardCompanyDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class BusinessNewDetaiScreen_ViewBinding implements Unbinder {
  /**
   * Screen that receives the views. unbind sets it to null, and that null is the marker the guard
   * checks to know the bindings were already cleared.
   */
  private BusinessNewDetaiScreen target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can remove their
   * listeners. The country view has no field on the target, so countryView is its only reference.
   */
  private View ivUserView;
  private View companyLogoView;
  private View ivPreviousView;
  private View tvAddAccountView;
  private View organizationTypeView;
  private View ivNextView;
  private View countryView;

  /**
   * source is the root view that is searched. Every lookup is a required one, so a missing id
   * fails at once with an exception that quotes the description string, such as "field 'message'".
   */
  @UiThread
  public BusinessNewDetaiScreen_ViewBinding(BusinessNewDetaiScreen target, View source) {
    this.target = target;

    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // One local is reused for each clickable view. It is first found as a plain View, then cast to
    // the field's type, so a single lookup serves both the field and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv1, "field 'mIvUser' and method 'iv1'");
    target.mIvUser = Utils.castView(view, R.id.iv1, "field 'mIvUser'", ImageView.class);
    ivUserView = view;
    // The debouncing listener ignores taps that arrive too quickly after another, so a fast double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv1();
      }
    });
    target.tvBusinessDetail = Utils.findRequiredViewAsType(source, R.id.tvBusinessDetail, "field 'tvBusinessDetail'", TextView.class);
    target.tvAddBusinessLogo = Utils.findRequiredViewAsType(source, R.id.tvAddBusinessLogo, "field 'tvAddBusinessLogo'", TextView.class);
    target.tvContacBusinessDetails = Utils.findRequiredViewAsType(source, R.id.tvContacBusinessDetails, "field 'tvContacBusinessDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.companyLogo, "field 'iv_companyLogo' and method 'companyLogo'");
    target.iv_companyLogo = Utils.castView(view, R.id.companyLogo, "field 'iv_companyLogo'", ImageView.class);
    companyLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.companyLogo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPrevious, "field 'ivPrevious' and method 'ivPrevious'");
    target.ivPrevious = Utils.castView(view, R.id.ivPrevious, "field 'ivPrevious'", ImageView.class);
    ivPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPrevious();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", CoordinatorLayout.class);
    // The layout id and the field name differ here (business_name binds et_business_name). Only
    // the id decides which view is found.
    target.et_business_name = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'et_business_name'", EditText.class);
    target.et_designation = Utils.findRequiredViewAsType(source, R.id.designation, "field 'et_designation'", EditText.class);
    target.et_OfficalEmial = Utils.findRequiredViewAsType(source, R.id.officalEmial, "field 'et_OfficalEmial'", EditText.class);
    target.et_BusinessDesc = Utils.findRequiredViewAsType(source, R.id.businessDesc, "field 'et_BusinessDesc'", EditText.class);
    target.et_TelePhonenumber = Utils.findRequiredViewAsType(source, R.id.telePhonenumber, "field 'et_TelePhonenumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAddAccount, "field 'tvAddAccount' and method 'tvAddAccount'");
    target.tvAddAccount = Utils.castView(view, R.id.tvAddAccount, "field 'tvAddAccount'", TextView.class);
    tvAddAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddAccount();
      }
    });
    target.et_website = Utils.findRequiredViewAsType(source, R.id.Website, "field 'et_website'", EditText.class);
    // The view with id po_box is what fills et_postalCode.
    target.et_postalCode = Utils.findRequiredViewAsType(source, R.id.po_box, "field 'et_postalCode'", EditText.class);
    target.et_businessLocation = Utils.findRequiredViewAsType(source, R.id.businessLocation, "field 'et_businessLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.organizationType, "field 'tv_OrganizationType' and method 'organizationType'");
    // This view is cast to EditText and is also given a click handler. castView throws if the
    // layout element is not an EditText.
    target.tv_OrganizationType = Utils.castView(view, R.id.organizationType, "field 'tv_OrganizationType'", EditText.class);
    organizationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.organizationType();
      }
    });
    target.charlengthBusinessDesc = Utils.findRequiredViewAsType(source, R.id.charlengthBusinessDesc, "field 'charlengthBusinessDesc'", TextView.class);
    // The handler for ivNext is the method named inNext, not a method named ivNext.
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'inNext'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inNext();
      }
    });
    target.textOne = Utils.findRequiredViewAsType(source, R.id.textOne, "field 'textOne'", TextView.class);
    // Only a click handler is bound here. The target gets no field for this view.
    view = Utils.findRequiredView(source, R.id.country, "method 'clickCountry'");
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessNewDetaiScreen target = this.target;
    // Guards against a second unbind. Without it, the listener views below, already set to null,
    // would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the bindings count as cleared even if a later
    // step throws.
    this.target = null;

    target.progressBar_layout = null;
    target.message = null;
    target.mIvUser = null;
    target.tvBusinessDetail = null;
    target.tvAddBusinessLogo = null;
    target.tvContacBusinessDetails = null;
    target.iv_companyLogo = null;
    target.ivPrevious = null;
    target.rootLayout = null;
    target.et_business_name = null;
    target.et_designation = null;
    target.et_OfficalEmial = null;
    target.et_BusinessDesc = null;
    target.et_TelePhonenumber = null;
    target.tvAddAccount = null;
    target.et_website = null;
    target.et_postalCode = null;
    target.et_businessLocation = null;
    target.tv_OrganizationType = null;
    target.charlengthBusinessDesc = null;
    target.ivNext = null;
    target.textOne = null;

    // Each anonymous listener captured target. Removing the listeners drops those references from
    // the views.
    ivUserView.setOnClickListener(null);
    ivUserView = null;
    companyLogoView.setOnClickListener(null);
    companyLogoView = null;
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
    tvAddAccountView.setOnClickListener(null);
    tvAddAccountView = null;
    organizationTypeView.setOnClickListener(null);
    organizationTypeView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    countryView.setOnClickListener(null);
    countryView = null;
  }
}
