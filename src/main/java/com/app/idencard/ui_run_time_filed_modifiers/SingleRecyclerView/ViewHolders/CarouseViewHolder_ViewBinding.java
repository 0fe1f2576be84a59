/*
 * Connects CarouseViewHolder's adapter_root_layout field to its view: the constructor finds the id
 * in the source view and casts it to RelativeLayout, and unbind clears the field again.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class CarouseViewHolder_ViewBinding implements Unbinder {
  private CarouseViewHolder target;

  @UiThread
  public CarouseViewHolder_ViewBinding(CarouseViewHolder target, View source) {
    this.target = target;

    target.adapter_root_layout = Utils.findRequiredViewAsType(source, R.id.adapter_root_layout, "field 'adapter_root_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarouseViewHolder target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapter_root_layout = null;
  }
}
