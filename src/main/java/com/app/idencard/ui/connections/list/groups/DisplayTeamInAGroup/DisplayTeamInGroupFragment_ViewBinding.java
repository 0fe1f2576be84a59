/*
 * Connects a DisplayTeamInGroupFragment to its layout. The constructor looks up each required view
 * by id, writes typed references into the fragment's fields, and attaches click listeners that
 * call the fragment's handlers. unbind reverses this: it nulls those fields and detaches the
 * listeners. It can succeed only once per binding, since a second call throws
 * IllegalStateException.
 */
package com.app.idencard.ui.connections.list.groups.DisplayTeamInAGroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class DisplayTeamInGroupFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private DisplayTeamInGroupFragment target;

    /**
     * Keeps the add_connections view so unbind can detach its click listener.
     */
    private View view2131296312;

    /**
     * Keeps the done view, which has a click handler but no field on the fragment.
     */
    private View view2131296633;

    /**
     * Keeps the back view for the same reason as the done view.
     */
    private View view2131296341;

    @UiThread
    public DisplayTeamInGroupFragment_ViewBinding(final DisplayTeamInGroupFragment target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the failure message if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.add_connections, "field 'add_connections' and method 'add_connectionsClicked'");
        target.add_connections = Utils.castView(view, R.id.add_connections, "field 'add_connections'", TextView.class);
        view2131296312 = view;
        // A DebouncingOnClickListener ignores further clicks until the current one has been
        // handled, so a quick double tap calls add_connectionsClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add_connectionsClicked();
            }
        });
        // These views get fields but no listeners, so they are fetched directly as their type.
        target.dummy_image = Utils.findRequiredViewAsType(source, R.id.dummy_image, "field 'dummy_image'", ImageView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
        target.root_layout_item = Utils.findRequiredViewAsType(source, R.id.root_layout_item, "field 'root_layout_item'", RelativeLayout.class);
        target.action_layout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'action_layout'", LinearLayout.class);
        target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.connectionList_empty_layout = Utils.findRequiredViewAsType(source, R.id.connectionList_empty_layout, "field 'connectionList_empty_layout'", LinearLayout.class);
        // The done and back views are looked up only to attach handlers; the fragment keeps no
        // field for them.
        view = Utils.findRequiredView(source, R.id.done, "method 'onDone'");
        view2131296633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDone();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackArrowClick'");
        view2131296341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackArrowClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DisplayTeamInGroupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call to unbind hits the guard
        // above.
        this.target = null;

        target.add_connections = null;
        target.dummy_image = null;
        target.searchView = null;
        target.root_layout_item = null;
        target.action_layout = null;
        target.progressBar_layout = null;
        target.message = null;
        target.connectionList_empty_layout = null;

        // Detaching each listener stops the views from holding listeners that reference the
        // fragment after unbinding.
        view2131296312.setOnClickListener(null);
        view2131296312 = null;

        view2131296633.setOnClickListener(null);
        view2131296633 = null;
        view2131296341.setOnClickListener(null);
        view2131296341 = null;
    }
}
