/*
 * Connects a Personal_Info_New screen to its inflated layout. The constructor looks up each view
 * by resource id under the source view and stores it in a field of the target. For seven of those
 * views it also installs a click listener that forwards to a method on the target. The clickable
 * views are kept in this object's own fields so that unbind can detach their listeners later.
 * unbind runs after the constructor and only once; it clears both the target's view fields and
 * those listeners.
 */
package com.app.idencard.ui.my_card.edit_card_1_3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Personal_Info_New_ViewBinding implements Unbinder {
  /**
   * The screen whose fields get filled; unbind sets this to null, which is what makes a second
   * unbind call fail.
   */
  private Personal_Info_New target;

  /**
   * Held only so unbind can remove the click listener set on it; the six View fields below serve
   * the same purpose for their views.
   */
  private View profileAvatarView;

  private View personalInfoLayoutView;

  private View icCloseSheetView;

  private View tvAddAccountView;

  private View ivPreviousView;

  private View ivNextView;

  private View rootLayoutView;

  /**
   * Must run on the UI thread after the layout holding every id below has been inflated under
   * source. Each lookup is required: a missing id throws at once, and a view of the wrong class
   * fails the cast, with the quoted description in the error message.
   */
  @UiThread
  public Personal_Info_New_ViewBinding(Personal_Info_New target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so an error for this view
    // points at both uses of it.
    view = Utils.findRequiredView(source, R.id.profile_avatar_new, "field 'profile_avatar' and method 'onSelectImageClick'");
    target.profile_avatar = Utils.castView(view, R.id.profile_avatar_new, "field 'profile_avatar'", CircleImageView.class);
    profileAvatarView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread has run, and that flag is shared by all such listeners. A fast double tap
    // therefore calls onSelectImageClick once, with the clicked view passed through as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectImageClick(p0);
      }
    });
    // Views with no handler are bound by a single typed lookup and get no listener, so unbind only
    // has to null their fields.
    target.rlProfilePic = Utils.findRequiredViewAsType(source, R.id.rlProfilePic, "field 'rlProfilePic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_info_layout, "field 'personal_info_layout' and method 'main_layout_overall_content'");
    target.personal_info_layout = Utils.castView(view, R.id.personal_info_layout, "field 'personal_info_layout'", CoordinatorLayout.class);
    personalInfoLayoutView = view;
    // Unlike the avatar handler, this handler and the ones below call target methods that take no
    // argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.main_layout_overall_content();
      }
    });
    // grid_view, the two text labels and the later input fields are bound for reading and writing
    // by the target only; clicks on them are not routed through this class.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
    target.tvPersonalDetails = Utils.findRequiredViewAsType(source, R.id.tvPersonalDetails, "field 'tvPersonalDetails'", TextView.class);
    target.tvAddFaceTo = Utils.findRequiredViewAsType(source, R.id.tvAddFaceTo, "field 'tvAddFaceTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icCloseSheet, "field 'icCloseSheet' and method 'icCloseSheet'");
    target.icCloseSheet = Utils.castView(view, R.id.icCloseSheet, "field 'icCloseSheet'", ImageView.class);
    icCloseSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icCloseSheet();
      }
    });
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddAccount, "field 'tvAddAccount' and method 'tvAddAccount'");
    target.tvAddAccount = Utils.castView(view, R.id.tvAddAccount, "field 'tvAddAccount'", TextView.class);
    tvAddAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddAccount();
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
    view = Utils.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'ivNext'");
    target.ivNext = Utils.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout' and method 'rootLayout'");
    target.rootLayout = Utils.castView(view, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rootLayout();
      }
    });
    // The field name layoutBottomSheet differs from the resource id bottom_sheet; the lookup uses
    // the id, so renaming the field alone leaves the binding working.
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", LinearLayout.class);
    target.full_name = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'full_name'", EditText.class);
    target.designation = Utils.findRequiredViewAsType(source, R.id.designation, "field 'designation'", EditText.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
    target.add_email = Utils.findRequiredViewAsType(source, R.id.add_email, "field 'add_email'", EditText.class);
    target.write_about = Utils.findRequiredViewAsType(source, R.id.write_about, "field 'write_about'", EditText.class);
    target.charlengthWriteAbout = Utils.findRequiredViewAsType(source, R.id.charlengthWriteAbout, "field 'charlengthWriteAbout'", TextView.class);
    target.personal_address = Utils.findRequiredViewAsType(source, R.id.personal_address, "field 'personal_address'", EditText.class);
    target.textOne = Utils.findRequiredViewAsType(source, R.id.textOne, "field 'textOne'", TextView.class);
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this method, otherwise the
   * target's fields and the listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    Personal_Info_New target = this.target;
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call reaches this check and throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the views be released while the target lives on; code
    // in the target that reads these fields after unbind gets null.
    target.profile_avatar = null;
    target.rlProfilePic = null;
    target.personal_info_layout = null;
    target.grid_view = null;
    target.tvPersonalDetails = null;
    target.tvAddFaceTo = null;
    target.icCloseSheet = null;
    target.progressBar_layout = null;
    target.message = null;
    target.tvAddAccount = null;
    target.ivPrevious = null;
    target.ivNext = null;
    target.rootLayout = null;
    target.layoutBottomSheet = null;
    target.full_name = null;
    target.designation = null;
    target.phone_number = null;
    target.add_email = null;
    target.write_about = null;
    target.charlengthWriteAbout = null;
    target.personal_address = null;
    target.textOne = null;

    // Removing each listener drops the reference from the view to the anonymous listener, which
    // holds the target. These fields are not null-checked, so unbind depends on the constructor
    // having completed.
    profileAvatarView.setOnClickListener(null);
    profileAvatarView = null;
    personalInfoLayoutView.setOnClickListener(null);
    personalInfoLayoutView = null;
    icCloseSheetView.setOnClickListener(null);
    icCloseSheetView = null;
    tvAddAccountView.setOnClickListener(null);
    tvAddAccountView = null;
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
