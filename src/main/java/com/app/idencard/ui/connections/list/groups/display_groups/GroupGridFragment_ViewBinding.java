/*
 * Assigns the five view fields of GroupGridFragment from a source view, and unbind sets them back
 * to null. The fragment then holds no views once its own view is gone. The constructor must run
 * after the layout is inflated and before any of these fields is read. After unbind the fields are
 * null, and a second unbind throws.
 */
package com.app.idencard.ui.connections.list.groups.display_groups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Binds GroupGridFragment's fields to the views of its wallet grid layout. Every lookup is
 * required, so a missing id or a view of another type throws at bind time.
 */
public class GroupGridFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the flag the cleared check tests.
   */
  private GroupGridFragment target;

  @UiThread
  public GroupGridFragment_ViewBinding(GroupGridFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    // searchView is typed as EditText, so the view with this id must be an EditText or a subclass
    // of it.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupGridFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same five fields that the constructor set.
    target.recyclerView = null;
    target.message = null;
    target.progressBar_layout = null;
    target.searchView = null;
    target.rootLayout = null;
  }
}
