/*
 * Binds the fragment's form fields, avatar image, progress layout and message text to views in the
 * inflated layout, and wires the avatar and save views to click handlers on the fragment. The
 * constructor must run before the fragment touches any bound field. unbind reverses every
 * assignment and detaches both click listeners, and it can succeed only once.
 */
package com.app.idencard.ui.my_card.edit_card_1_3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddCardFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AddCardFragment target;

    /**
     * Held only so unbind can detach the avatar's click listener.
     */
    private View view2131297003;

    /**
     * Held only so unbind can detach the save view's click listener.
     */
    private View view2131297068;

    @UiThread
    public AddCardFragment_ViewBinding(final AddCardFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout or the view is not of
        // the given type, so a layout missing any of these views fails at bind time rather than
        // later.
        target.name_edt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'name_edt'", EditText.class);
        target.mobile_number_edt = Utils.findRequiredViewAsType(source, R.id.mobile_number_edt, "field 'mobile_number_edt'", EditText.class);
        target.twitter_id_edt = Utils.findRequiredViewAsType(source, R.id.twitter_id_edt, "field 'twitter_id_edt'", EditText.class);
        target.facebook_id_edt = Utils.findRequiredViewAsType(source, R.id.facebook_id_edt, "field 'facebook_id_edt'", EditText.class);
        target.linkedin_edt = Utils.findRequiredViewAsType(source, R.id.linkedin_edt, "field 'linkedin_edt'", EditText.class);
        target.email_id_edt = Utils.findRequiredViewAsType(source, R.id.email_id_edt, "field 'email_id_edt'", EditText.class);
        target.designation_edt = Utils.findRequiredViewAsType(source, R.id.designation_edt, "field 'designation_edt'", EditText.class);
        target.address_edt = Utils.findRequiredViewAsType(source, R.id.address_edt, "field 'address_edt'", EditText.class);
        // The avatar is both a bound field and a click target, so the raw view is fetched first
        // and then cast for the field.
        view = Utils.findRequiredView(source, R.id.profile_avatar, "field 'profile_avatar' and method 'onSelectImageClick'");
        target.profile_avatar = Utils.castView(view, R.id.profile_avatar, "field 'profile_avatar'", CircleImageView.class);
        view2131297003 = view;
        // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
        // double tap usually calls onSelectImageClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectImageClick(p0);
            }
        });
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
        target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        // The save view is only a click target, so it is not assigned to any fragment field.
        view = Utils.findRequiredView(source, R.id.save, "method 'onClickSave'");
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCardFragment target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_edt = null;
        target.mobile_number_edt = null;
        target.twitter_id_edt = null;
        target.facebook_id_edt = null;
        target.linkedin_edt = null;
        target.email_id_edt = null;
        target.designation_edt = null;
        target.address_edt = null;
        target.profile_avatar = null;
        target.rootLayout = null;
        target.progressBar_layout = null;
        target.message = null;

        // Listeners are removed so the views no longer reach the fragment through the anonymous
        // listener objects.
        view2131297003.setOnClickListener(null);
        view2131297003 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
    }
}
