/*
 * Connects a DialogFragmentHolder to its inflated layout. The constructor looks up each required
 * view under source, stores it in the matching target field and attaches listeners that forward
 * clicks and one touch stream to the target's handler methods. Views that carry a listener are
 * also kept in this object's own fields so unbind can detach them. unbind clears every field the
 * constructor set on target, removes each listener and drops the references; a second call throws.
 * Because fields are assigned directly from this class, the target fields must not be private.
 */
package com.app.idencard.ui.connect.dialogholder;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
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

public class DialogFragmentHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings are already
   * released.
   */
  private DialogFragmentHolder target;

  /**
   * Views kept only so unbind can remove their listeners. For six of them, the segment group and
   * the five confirm buttons, the target holds no field at all.
   */
  private View commentLayoutView;

  private View profileAvatarView;

  private View commentsView;

  private View segmentGroupView;

  private View connectRecentView;

  private View cancelRecentView;

  private View connectAndOfferView;

  private View connectView;

  private View cancelView;

  /**
   * The lint suppression covers the segment group's touch listener, which handles touches without
   * calling performClick. The constructor must run on the UI thread because it looks up views and
   * changes their listeners.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public DialogFragmentHolder_ViewBinding(final DialogFragmentHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type, and puts the quoted description in the message. A layout change
    // therefore fails here at bind time rather than as a null later.
    target.social_account_recyclerview = Utils.findRequiredViewAsType(source, R.id.social_account_recyclerview, "field 'social_account_recyclerview'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.designation_an_company = Utils.findRequiredViewAsType(source, R.id.designation_an_company, "field 'designation_an_company'", TextView.class);
    target.city_and_country = Utils.findRequiredViewAsType(source, R.id.city_and_country, "field 'city_and_country'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.created_date = Utils.findRequiredViewAsType(source, R.id.created_date, "field 'created_date'", TextView.class);
    target.business_card_background = Utils.findRequiredViewAsType(source, R.id.business_card_background, "field 'business_card_background'", LinearLayout.class);
    // Plain findRequiredView is used where no specific view type is needed, so no cast check is
    // made.
    target.top_bar_view = Utils.findRequiredView(source, R.id.top_bar_view, "field 'top_bar_view'");
    target.icon_mobile = Utils.findRequiredViewAsType(source, R.id.icon_mobile, "field 'icon_mobile'", ImageView.class);
    target.type_mobile = Utils.findRequiredViewAsType(source, R.id.type_mobile, "field 'type_mobile'", TextView.class);
    target.value_mobile = Utils.findRequiredViewAsType(source, R.id.value_mobile, "field 'value_mobile'", TextView.class);
    target.horizontal_bar_view = Utils.findRequiredView(source, R.id.horizontal_bar_view, "field 'horizontal_bar_view'");
    target.icon_email = Utils.findRequiredViewAsType(source, R.id.icon_email, "field 'icon_email'", ImageView.class);
    target.type_email = Utils.findRequiredViewAsType(source, R.id.type_email, "field 'type_email'", TextView.class);
    target.value_email = Utils.findRequiredViewAsType(source, R.id.value_email, "field 'value_email'", TextView.class);
    target.bar_root_layout_above_recyclerview = Utils.findRequiredView(source, R.id.bar_root_layout_above_recyclerview, "field 'bar_root_layout_above_recyclerview'");
    target.personal_social_account_recyclerview = Utils.findRequiredViewAsType(source, R.id.personal_social_account_recyclerview, "field 'personal_social_account_recyclerview'", RecyclerView.class);
    target.bar_root_layout_end_recyclerview = Utils.findRequiredView(source, R.id.bar_root_layout_end_recyclerview, "field 'bar_root_layout_end_recyclerview'");
    target.icon_address = Utils.findRequiredViewAsType(source, R.id.icon_address, "field 'icon_address'", ImageView.class);
    target.textview_type_address = Utils.findRequiredViewAsType(source, R.id.textview_type_address, "field 'textview_type_address'", TextView.class);
    target.textview_value_address = Utils.findRequiredViewAsType(source, R.id.textview_value_address, "field 'textview_value_address'", TextView.class);
    target.textview_value_about_me = Utils.findRequiredViewAsType(source, R.id.textview_value_about_me, "field 'textview_value_about_me'", TextView.class);
    target.icon_about_me = Utils.findRequiredViewAsType(source, R.id.icon_about_me, "field 'icon_about_me'", ImageView.class);
    target.textview_type_about_me = Utils.findRequiredViewAsType(source, R.id.textview_type_about_me, "field 'textview_type_about_me'", TextView.class);
    target.bar_root_layout_end_address = Utils.findRequiredView(source, R.id.bar_root_layout_end_address, "field 'bar_root_layout_end_address'");
    target.bar_root_layout_end_about_me = Utils.findRequiredView(source, R.id.bar_root_layout_end_about_me, "field 'bar_root_layout_end_about_me'");
    // The field name and the layout id differ here: companytype takes R.id.type, and gridView
    // below takes R.id.gridview.
    target.companytype = Utils.findRequiredViewAsType(source, R.id.type, "field 'companytype'", TextView.class);
    target.company_name_txt = Utils.findRequiredViewAsType(source, R.id.company_name_txt, "field 'company_name_txt'", TextView.class);
    target.value_company_description = Utils.findRequiredViewAsType(source, R.id.value_company_description, "field 'value_company_description'", TextView.class);
    target.type_website = Utils.findRequiredViewAsType(source, R.id.type_website, "field 'type_website'", TextView.class);
    target.value_website = Utils.findRequiredViewAsType(source, R.id.value_website, "field 'value_website'", TextView.class);
    target.type_email_company = Utils.findRequiredViewAsType(source, R.id.type_email_company, "field 'type_email_company'", TextView.class);
    target.value_email_company = Utils.findRequiredViewAsType(source, R.id.value_email_company, "field 'value_email_company'", TextView.class);
    target.company_social_account_recyclerview = Utils.findRequiredViewAsType(source, R.id.company_social_account_recyclerview, "field 'company_social_account_recyclerview'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.card_created_location = Utils.findRequiredViewAsType(source, R.id.card_created_location, "field 'card_created_location'", TextView.class);
    // One lookup serves both the field and the click handler. The view is found once, cast for
    // comment_layout, kept in commentLayoutView for unbind and then given the listener.
    View view = Utils.findRequiredView(source, R.id.comment_layout, "field 'comment_layout' and method 'onCommentClick'");
    target.comment_layout = Utils.castView(view, R.id.comment_layout, "field 'comment_layout'", LinearLayout.class);
    commentLayoutView = view;
    // Clicks arriving before the listener re-enables itself on the main thread are ignored. That
    // flag is shared by every DebouncingOnClickListener, so two bound views tapped at once run
    // only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCommentClick();
      }
    });
    target.bottom_layout_bar = Utils.findRequiredViewAsType(source, R.id.bottom_layout_bar, "field 'bottom_layout_bar'", LinearLayout.class);
    target.api_calls_layout = Utils.findRequiredViewAsType(source, R.id.api_calls_layout, "field 'api_calls_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.profile_avatar, "field 'profile_avatar' and method 'onAvatarClick'");
    target.profile_avatar = Utils.castView(view, R.id.profile_avatar, "field 'profile_avatar'", ImageView.class);
    profileAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAvatarClick();
      }
    });
    // The comments EditText also takes a click listener, so tapping it calls
    // confirm_card_back_edit_text_comments on target.
    view = Utils.findRequiredView(source, R.id.confirm_card_back_edit_text_comments, "field 'comments' and method 'confirm_card_back_edit_text_comments'");
    target.comments = Utils.castView(view, R.id.confirm_card_back_edit_text_comments, "field 'comments'", EditText.class);
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirm_card_back_edit_text_comments();
      }
    });
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.single_recyclerview = Utils.findRequiredViewAsType(source, R.id.single_recyclerview, "field 'single_recyclerview'", RecyclerView.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // The segment group has no field on target; it is bound only to a click handler and a touch
    // handler.
    view = Utils.findRequiredView(source, R.id.segment_group, "method 'segment_group' and method 'onSegmentGroupTouched'");
    segmentGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.segment_group();
      }
    });
    // The touch handler's return value decides who sees the event. Returning true consumes it, so
    // the view's own touch handling, and with it the click listener above, does not run for that
    // gesture; returning false lets the click through.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onSegmentGroupTouched();
      }
    });
    // The five confirm buttons are bound to handler methods only; target keeps no reference to
    // them.
    view = Utils.findRequiredView(source, R.id.confirm_card_holder_button_connect_recent, "method 'onConnectRecentClicked'");
    connectRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConnectRecentClicked();
      }
    });
    // The two cancel buttons use different handlers: this one calls onCancelClicked, and the last
    // one calls onCancelClick.
    view = Utils.findRequiredView(source, R.id.confirm_card_holder_button_cancel_recent, "method 'onCancelClicked'");
    cancelRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_card_holder_button_connect_and_offer, "method 'onConnecAndOfferClick'");
    connectAndOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConnecAndOfferClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_card_holder_button_connect, "method 'onConnectClick'");
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConnectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_card_holder_button_cancel, "method 'onCancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFragmentHolder target = this.target;
    // Callers must unbind exactly once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes the check above fail on every later call.
    this.target = null;

    // Every field the constructor assigned is nulled, so the fragment no longer holds the old
    // views after unbind.
    target.social_account_recyclerview = null;
    target.name = null;
    target.designation_an_company = null;
    target.city_and_country = null;
    target.company = null;
    target.company_logo = null;
    target.created_date = null;
    target.business_card_background = null;
    target.top_bar_view = null;
    target.icon_mobile = null;
    target.type_mobile = null;
    target.value_mobile = null;
    target.horizontal_bar_view = null;
    target.icon_email = null;
    target.type_email = null;
    target.value_email = null;
    target.bar_root_layout_above_recyclerview = null;
    target.personal_social_account_recyclerview = null;
    target.bar_root_layout_end_recyclerview = null;
    target.icon_address = null;
    target.textview_type_address = null;
    target.textview_value_address = null;
    target.textview_value_about_me = null;
    target.icon_about_me = null;
    target.textview_type_about_me = null;
    target.bar_root_layout_end_address = null;
    target.bar_root_layout_end_about_me = null;
    target.companytype = null;
    target.company_name_txt = null;
    target.value_company_description = null;
    target.type_website = null;
    target.value_website = null;
    target.type_email_company = null;
    target.value_email_company = null;
    target.company_social_account_recyclerview = null;
    target.gridView = null;
    target.card_created_location = null;
    target.comment_layout = null;
    target.bottom_layout_bar = null;
    target.api_calls_layout = null;
    target.profile_avatar = null;
    target.comments = null;
    target.root_layout = null;
    target.single_recyclerview = null;
    target.progressBar_layout = null;
    target.message = null;

    // Each listener captures target, so removing them keeps a view that outlives the fragment from
    // holding the fragment reachable.
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    profileAvatarView.setOnClickListener(null);
    profileAvatarView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    // The segment group needs both its click listener and its touch listener removed.
    segmentGroupView.setOnClickListener(null);
    segmentGroupView.setOnTouchListener(null);
    segmentGroupView = null;
    connectRecentView.setOnClickListener(null);
    connectRecentView = null;
    cancelRecentView.setOnClickListener(null);
    cancelRecentView = null;
    connectAndOfferView.setOnClickListener(null);
    connectAndOfferView = null;
    connectView.setOnClickListener(null);
    connectView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
