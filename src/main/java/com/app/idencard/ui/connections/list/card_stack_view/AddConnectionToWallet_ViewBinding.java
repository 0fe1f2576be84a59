/*
 * Finds the two views by id under a root view and stores them in the target's fields; unbind then
 * nulls both fields and drops the target, after which this binding can't be reused.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Binds the progress views of fragment_add_connection_to_wallet to AddConnectionToWallet.
 */
public class AddConnectionToWallet_ViewBinding implements Unbinder {
  private AddConnectionToWallet target;

  @UiThread
  public AddConnectionToWallet_ViewBinding(AddConnectionToWallet target) {
    // The target's whole window is the search root, so the views are found anywhere in its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddConnectionToWallet_ViewBinding(AddConnectionToWallet target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the field.
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddConnectionToWallet target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind takes the throwing branch above.
    this.target = null;

    target.progressBar_layout = null;
    target.message = null;
  }
}
