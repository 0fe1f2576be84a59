/*
 * Links MainActivity's view fields to views found by id under a root view and wires click handlers
 * on the close and tick sheet icons. unbind undoes the whole setup. Each required lookup throws if
 * its id is absent or the view has a different type, so the layout must contain every id listed
 * here. Once unbind has run, a second call throws, and the target's view fields are null again.
 */
package com.app.idencard.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;
import com.app.idencard.common.CustomEditText;
import com.roughike.bottombar.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * This field and the next keep the two views that received click listeners, so unbind can detach
   * those listeners.
   */
  private View view2131296743;

  private View view2131296744;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole activity layout.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.rl_social_account = Utils.findRequiredViewAsType(source, R.id.rl_social_account, "field 'rl_social_account'", RelativeLayout.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    // The description string is used in the error message if the view is missing, naming both the
    // field and the click method tied to it.
    view = Utils.findRequiredView(source, R.id.icCloseSheet, "field 'icCloseSheet' and method 'icCloseSheet'");
    target.icCloseSheet = Utils.castView(view, R.id.icCloseSheet, "field 'icCloseSheet'", ImageView.class);
    view2131296743 = view;
    // The debouncing listener suppresses rapid repeat clicks, so the method runs once per distinct
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icCloseSheet();
      }
    });
    target.enterAccount = Utils.findRequiredViewAsType(source, R.id.enterAccount, "field 'enterAccount'", CustomEditText.class);
    target.iv_social_account_confirm = Utils.findRequiredViewAsType(source, R.id.iv_social_account_confirm, "field 'iv_social_account_confirm'", ImageView.class);
    target.iv_social_account_cross = Utils.findRequiredViewAsType(source, R.id.iv_social_account_cross, "field 'iv_social_account_cross'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icTickSheet, "field 'icTickSheet' and method 'icTickSheet'");
    target.icTickSheet = Utils.castView(view, R.id.icTickSheet, "field 'icTickSheet'", ImageView.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icTickSheet();
      }
    });
    target.iv_social_account_icon = Utils.findRequiredViewAsType(source, R.id.iv_social_account_icon, "field 'iv_social_account_icon'", ImageView.class);
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.main_text_view_title, "field 'mTitleTextView'", TextView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar, "field 'mBottomBar'", BottomBar.class);
    target.main_layout_overall_content = Utils.findRequiredViewAsType(source, R.id.main_layout_overall_content, "field 'main_layout_overall_content'", FrameLayout.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", RelativeLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
    target.back_arrow_black = Utils.findRequiredViewAsType(source, R.id.back_arrow_black, "field 'back_arrow_black'", ImageView.class);
  }

  /**
   * Clears the target reference first, then nulls every bound field and detaches both click
   * listeners so the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_social_account = null;
    target.grid_view = null;
    target.icCloseSheet = null;
    target.enterAccount = null;
    target.iv_social_account_confirm = null;
    target.iv_social_account_cross = null;
    target.icTickSheet = null;
    target.iv_social_account_icon = null;
    target.layoutBottomSheet = null;
    target.mTitleTextView = null;
    target.mBottomBar = null;
    target.main_layout_overall_content = null;
    target.title_layout = null;
    target.title_bar = null;
    target.logo = null;
    target.navigation = null;
    target.back_arrow_black = null;

    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
