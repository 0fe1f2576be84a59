/*
 * Binds views from a settings layout to fields of a SettingsHolderFragment and sends clicks on
 * nine of those views to the fragment's handler methods. The constructor looks up each required
 * view under the source view, casts and stores the ones the fragment keeps as fields, and attaches
 * a Butter Knife DebouncingOnClickListener, which ignores rapid repeat clicks. Each clickable view
 * is also kept in a private field so that unbind can detach its listener later. unbind may run
 * once after construction: it clears the fragment's view fields, removes every listener and drops
 * the stored views, and a second call throws.
 */
package com.app.idencard.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class SettingsHolderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private SettingsHolderFragment target;

  /**
   * Each of these fields holds a view that has a click listener. They are kept only so unbind can
   * remove those listeners; views bound only as fields are not stored here.
   */
  private View getVerifiedTxtView;
  private View selectThemeTextView;
  private View changePasswordTxtView;
  private View helpTxtView;
  private View contactUsTxtView;
  private View editAccountSettingsTxtView;
  private View vanityUrlTxtView;
  private View logoutView;
  private View companyLoginSettingsView;

  @UiThread
  public SettingsHolderFragment_ViewBinding(final SettingsHolderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and it puts this description
    // text in the error message.
    view = Utils.findRequiredView(source, R.id.get_verified_txt, "field 'getVerifiedtxt' and method 'onGetVerifiedClicked'");
    // castView checks that the found view is a TextView, so the same view is both the fragment's
    // field and the click source.
    target.getVerifiedtxt = Utils.castView(view, R.id.get_verified_txt, "field 'getVerifiedtxt'", TextView.class);
    getVerifiedTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetVerifiedClicked();
      }
    });
    // Views bound only as fields get no listener, so unbind just nulls them on the fragment.
    target.settings_scroll_view = Utils.findRequiredViewAsType(source, R.id.settings_scroll_view, "field 'settings_scroll_view'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.select_theme_textview, "field 'select_theme_textview' and method 'onSelectTheme'");
    target.select_theme_textview = Utils.castView(view, R.id.select_theme_textview, "field 'select_theme_textview'", TextView.class);
    selectThemeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTheme();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.mPushNotificationSwitch = Utils.findRequiredViewAsType(source, R.id.push_notification_switch, "field 'mPushNotificationSwitch'", Switch.class);
    target.helpswitch = Utils.findRequiredViewAsType(source, R.id.helpswitch, "field 'helpswitch'", Switch.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // From here on, the views are bound only for clicks, and no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.change_password_txt, "method 'onChangePasswordClick'");
    changePasswordTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.help_txt, "method 'onHelpClicked'");
    helpTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_txt, "method 'onClickOfContactUs'");
    contactUsTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_account_settings_txt, "method 'onEditAccountSettingsClicked'");
    editAccountSettingsTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAccountSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vanity_url_txt, "method 'vanity_url_txt'");
    vanityUrlTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vanity_url_txt();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogoutClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.company_login_settings, "method 'onCompanyLoginClicked'");
    companyLoginSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyLoginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsHolderFragment target = this.target;
    // The target is read into a local before it is checked, so the check and the clearing below
    // act on the same reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets it release these views once its view hierarchy is gone.
    target.getVerifiedtxt = null;
    target.settings_scroll_view = null;
    target.select_theme_textview = null;
    target.rootLayout = null;
    target.mPushNotificationSwitch = null;
    target.helpswitch = null;
    target.progressBar_layout = null;
    target.message = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // holds the fragment.
    getVerifiedTxtView.setOnClickListener(null);
    getVerifiedTxtView = null;
    selectThemeTextView.setOnClickListener(null);
    selectThemeTextView = null;
    changePasswordTxtView.setOnClickListener(null);
    changePasswordTxtView = null;
    helpTxtView.setOnClickListener(null);
    helpTxtView = null;
    contactUsTxtView.setOnClickListener(null);
    contactUsTxtView = null;
    editAccountSettingsTxtView.setOnClickListener(null);
    editAccountSettingsTxtView = null;
    vanityUrlTxtView.setOnClickListener(null);
    vanityUrlTxtView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    companyLoginSettingsView.setOnClickListener(null);
    companyLoginSettingsView = null;
  }
}
