/*
 * ButterKnife binder for ConnectsFragment: it fills main_content from the inflated view and clears
 * it again on unbind.
 */
package com.app.idencard.ui.connections.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class ConnectsFragment_ViewBinding implements Unbinder {
  private ConnectsFragment target;

  @UiThread
  public ConnectsFragment_ViewBinding(ConnectsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no main_content view of type LinearLayout, so a layout change
    // breaks binding at once.
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectsFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the fragment's reference to the view.
    target.main_content = null;
  }
}
