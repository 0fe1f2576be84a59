/*
 * Connects ThemeFragment's fields to views found by id in the source view and attaches click
 * listeners that call the matching fragment methods. The constructor does all lookups at once;
 * unbind must be called at most once and reverses everything by nulling fields and removing
 * listeners. A required view that is missing or of the wrong type makes construction fail.
 */
package com.app.idencard.ui.theme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class ThemeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks bindings as already cleared.
   */
  private ThemeFragment target;

  /**
   * The six clickable views are kept here only so unbind can detach their listeners.
   */
  private View ivPreviousView;

  private View ivNextView;

  private View iv1View;

  private View iv2View;

  private View cancelView;

  private View applyThemeView;

  @UiThread
  public ThemeFragment_ViewBinding(final ThemeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent or the view has
    // another type.
    target.recycler_view_theme = Utils.findRequiredViewAsType(source, R.id.recycler_view_theme, "field 'recycler_view_theme'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.shareMenu = Utils.findRequiredViewAsType(source, R.id.shareMenu, "field 'shareMenu'", ImageView.class);
    target.comment_icon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'comment_icon'", ImageView.class);
    // Views with both a field and a click handler are found once, cast for the field, kept, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ivPrevious, "field 'ivPrevious' and method 'ivPrevious'");
    target.ivPrevious = Utils.castView(view, R.id.ivPrevious, "field 'ivPrevious'", ImageView.class);
    ivPreviousView = view;
    // The debouncing listener ignores rapid repeated clicks, so ivPrevious is not called twice for
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPrevious();
      }
    });
    target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.ivArrowLeft, "field 'ivArrowLeft'", ImageView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.ivArrowRight, "field 'ivArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'ivNext'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNext();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.designation_an_company = Utils.findRequiredViewAsType(source, R.id.designation_an_company, "field 'designation_an_company'", TextView.class);
    target.city_and_country = Utils.findRequiredViewAsType(source, R.id.city_and_country, "field 'city_and_country'", TextView.class);
    target.profile_avatar = Utils.findRequiredViewAsType(source, R.id.profile_avatar, "field 'profile_avatar'", ImageView.class);
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'iv1'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'iv2'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv2();
      }
    });
    target.created_date = Utils.findRequiredViewAsType(source, R.id.created_date, "field 'created_date'", TextView.class);
    target.card_created_location = Utils.findRequiredViewAsType(source, R.id.card_created_location, "field 'card_created_location'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.heading_bar = Utils.findRequiredViewAsType(source, R.id.heading_bar, "field 'heading_bar'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.single_recyclerview = Utils.findRequiredViewAsType(source, R.id.single_recyclerview, "field 'single_recyclerview'", RecyclerView.class);
    // Kept as a plain View, so no type check is made for it.
    target.top_bar_view = Utils.findRequiredView(source, R.id.top_bar_view, "field 'top_bar_view'");
    // Cancel and apply have click handlers only; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.applytheme, "method 'onApplyTheme'");
    applyThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyTheme();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.recycler_view_theme = null;
    target.rootLayout = null;
    target.rlTopBar = null;
    target.progressBar_layout = null;
    target.shareMenu = null;
    target.comment_icon = null;
    target.ivPrevious = null;
    target.ivArrowLeft = null;
    target.ivArrowRight = null;
    target.ivNext = null;
    target.message = null;
    target.name = null;
    target.designation_an_company = null;
    target.city_and_country = null;
    target.profile_avatar = null;
    target.company_logo = null;
    target.iv1 = null;
    target.iv2 = null;
    target.created_date = null;
    target.card_created_location = null;
    target.root_layout = null;
    target.heading_bar = null;
    target.company = null;
    target.single_recyclerview = null;
    target.top_bar_view = null;

    // Removing listeners stops these views from keeping the fragment reachable through the
    // anonymous handlers.
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    applyThemeView.setOnClickListener(null);
    applyThemeView = null;
  }
}
