/*
 * Binds the fragment's annotated views and click handlers after inflation, and clears them again
 * on unbind. The constructor looks each view up in source by id and fails if a required one is
 * missing or has the wrong type. The profile_avatar and save views get debouncing click listeners
 * that call onAvatarClick and onSaveClick. Both clicked views are kept so unbind can detach their
 * listeners; unbind then nulls every bound field and the target, so a second call throws.
 */
package com.app.idencard.ui.edit_settings;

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

public class EditSettingsFragment_ViewBinding implements Unbinder {
    private EditSettingsFragment target;

    /**
     * Holds the avatar view so unbind can remove its click listener.
     */
    private View view2131297003;

    /**
     * Holds the save view for the same reason.
     */
    private View view2131297068;

    @UiThread
    public EditSettingsFragment_ViewBinding(final EditSettingsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the given class.
        target.first_name_edt = Utils.findRequiredViewAsType(source, R.id.first_name_edt, "field 'first_name_edt'", EditText.class);
        target.email_id_edt = Utils.findRequiredViewAsType(source, R.id.email_id_edt, "field 'email_id_edt'", EditText.class);
        target.mobile_number_edt = Utils.findRequiredViewAsType(source, R.id.mobile_number_edt, "field 'mobile_number_edt'", EditText.class);
        target.last_name_edt = Utils.findRequiredViewAsType(source, R.id.last_name_edt, "field 'last_name_edt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.profile_avatar, "field 'profile_avatar' and method 'onAvatarClick'");
        target.profile_avatar = Utils.castView(view, R.id.profile_avatar, "field 'profile_avatar'", ImageView.class);
        view2131297003 = view;
        // The debouncing listener filters rapid repeat clicks before onAvatarClick runs, and that
        // method adds its own one-second check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClick();
            }
        });
        target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
        target.spinner_countries = Utils.findRequiredViewAsType(source, R.id.spinner_countries, "field 'spinner_countries'", TextView.class);
        target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save, "method 'onSaveClick'");
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditSettingsFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the bindings
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.first_name_edt = null;
        target.email_id_edt = null;
        target.mobile_number_edt = null;
        target.last_name_edt = null;
        target.profile_avatar = null;
        target.root_layout = null;
        target.spinner_countries = null;
        target.progressBar_layout = null;
        target.message = null;

        // Removing the listeners drops their references to the fragment.
        view2131297003.setOnClickListener(null);
        view2131297003 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
    }
}
