/*
 * Binds ConfirmCardBackFragment's annotated fields to views found by id in a source hierarchy and
 * wires the flip view's click to onFlipToInfoViewButtonClicked. unbind reverses the binding,
 * clearing the fields and the click listener so the fragment no longer holds the views.
 */
package com.app.idencard.ui.confirmcard.back;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ConfirmCardBackFragment_ViewBinding implements Unbinder {
  private ConfirmCardBackFragment target;

  /**
   * Keeps the flip view so unbind can remove its click listener.
   */
  private View view2131296510;

  @UiThread
  public ConfirmCardBackFragment_ViewBinding(final ConfirmCardBackFragment target, View source) {
    this.target = target;

    View view;
    // A missing id fails binding immediately with an error naming the field, so each of these
    // views must exist in the layout.
    target.mCardInfoView = Utils.findRequiredView(source, R.id.confirm_card_back_view_card_info, "field 'mCardInfoView'");
    target.mCommentEditText = Utils.findRequiredViewAsType(source, R.id.confirm_card_back_edit_text_comments, "field 'mCommentEditText'", EditText.class);
    target.mSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.confirm_card_back_segmented_group, "field 'mSegmentedGroup'", SegmentedGroup.class);
    target.mHourRadioButton = Utils.findRequiredViewAsType(source, R.id.confirm_card_back_radio_button_hour, "field 'mHourRadioButton'", RadioButton.class);
    target.mDayRadioButton = Utils.findRequiredViewAsType(source, R.id.confirm_card_back_radio_button_day, "field 'mDayRadioButton'", RadioButton.class);
    target.mWeekRadioButton = Utils.findRequiredViewAsType(source, R.id.confirm_card_back_radio_button_week, "field 'mWeekRadioButton'", RadioButton.class);
    target.mCustomRadioButton = Utils.findRequiredViewAsType(source, R.id.confirm_card_back_radio_button_custom, "field 'mCustomRadioButton'", RadioButton.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_card_back_text_view_flip_to_card_view, "method 'onFlipToInfoViewButtonClicked'");
    view2131296510 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlipToInfoViewButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmCardBackFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the fragment even if a
    // later step fails.
    this.target = null;

    target.mCardInfoView = null;
    target.mCommentEditText = null;
    target.mSegmentedGroup = null;
    target.mHourRadioButton = null;
    target.mDayRadioButton = null;
    target.mWeekRadioButton = null;
    target.mCustomRadioButton = null;
    target.progressBar_layout = null;
    target.message = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
  }
}
