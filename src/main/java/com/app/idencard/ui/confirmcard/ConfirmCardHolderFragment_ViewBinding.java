/*
 * The constructor looks up three views and writes them into the fragment's fields. It then finds
 * three buttons, routes their taps to the fragment's handlers through debouncing listeners, and
 * keeps each button in a field of its own. unbind undoes both halves: it nulls the fragment's view
 * fields and removes the listeners, and clearing target marks the binding as used up.
 */
package com.app.idencard.ui.confirmcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Binds ConfirmCardHolderFragment's fields and its three button clicks to views of
 * fragment_confirmcardholder_new_ui. Every lookup is required.
 */
public class ConfirmCardHolderFragment_ViewBinding implements Unbinder {
  private ConfirmCardHolderFragment target;

  /**
   * Held only so that unbind can detach the click listeners it installed.
   */
  private View connectAndOfferView;

  private View connectView;

  private View cancelView;

  @UiThread
  public ConfirmCardHolderFragment_ViewBinding(final ConfirmCardHolderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class; the quoted text names the field in that error.
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.mGroupSpinner = Utils.findRequiredViewAsType(source, R.id.confirm_card_holder_spinner_groups, "field 'mGroupSpinner'", Spinner.class);
    // findRequiredView throws when the id is missing, naming the handler method in the message.
    view = Utils.findRequiredView(source, R.id.confirm_card_holder_btn_connect_and_offer, "method 'onConnectAndOfferButtonClicked'");
    connectAndOfferView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the captured fragment, so it keeps that fragment reachable until
        // unbind removes the listener.
        target.onConnectAndOfferButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_card_holder_btn_connect, "method 'onConnectButtonClicked'");
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_card_holder_btn_cancel, "method 'onCancelButtonClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmCardHolderFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later unbind meets the null check above.
    this.target = null;

    // After this the fragment holds none of the views, so they can be freed once its view is gone.
    target.progressBar_layout = null;
    target.message = null;
    target.mGroupSpinner = null;

    // Each button drops the listener that reached the fragment, and the binding drops the button.
    connectAndOfferView.setOnClickListener(null);
    connectAndOfferView = null;
    connectView.setOnClickListener(null);
    connectView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
