/*
 * Binds the QR card fragment's views into CardQRFragment fields and wires two click targets: the
 * profile avatar runs onAvatarClick and the generate-QR text view runs onClickOfQRCode.
 * Construction does every lookup at once and throws if a required id is absent. unbind nulls the
 * fragment's fields and detaches both listeners, and it may run only once per binding.
 */
package com.app.idencard.ui.my_card.card_qr_code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class CardQRFragment_ViewBinding implements Unbinder {
  private CardQRFragment target;

  /**
   * These are kept so unbind can remove the listeners. The generate-QR view has no fragment field,
   * so this reference is the only one the binding has.
   */
  private View profileAvatarView;
  private View generateQrCodeTextView;

  /**
   * source is the fragment's root view. Each id must exist under it, or the lookup throws with the
   * quoted description.
   */
  @UiThread
  public CardQRFragment_ViewBinding(CardQRFragment target, View source) {
    this.target = target;

    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.card_back_text_view_name, "field 'mNameTextView'", TextView.class);
    target.mPositionAndCompanyMameTextView = Utils.findRequiredViewAsType(source, R.id.card_back_text_view_position_and_company_name, "field 'mPositionAndCompanyMameTextView'", TextView.class);
    target.card_back_text_view_company_name = Utils.findRequiredViewAsType(source, R.id.card_back_text_view_company_name, "field 'card_back_text_view_company_name'", TextView.class);
    target.mCityAndCountryTextView = Utils.findRequiredViewAsType(source, R.id.card_back_text_view_city_and_country, "field 'mCityAndCountryTextView'", TextView.class);
    target.mQRCodeImageImageView = Utils.findRequiredViewAsType(source, R.id.card_back_image_view_qr_code, "field 'mQRCodeImageImageView'", ImageView.class);
    target.comment_icon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'comment_icon'", ImageView.class);
    target.viewcard = Utils.findRequiredViewAsType(source, R.id.viewcard, "field 'viewcard'", TextView.class);
    target.shareMenu = Utils.findRequiredViewAsType(source, R.id.shareMenu, "field 'shareMenu'", ImageView.class);
    View view;
    // The avatar is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.profile_avatar, "field 'profile_avatar' and method 'onAvatarClick'");
    target.profile_avatar = Utils.castView(view, R.id.profile_avatar, "field 'profile_avatar'", ImageView.class);
    profileAvatarView = view;
    // Debouncing keeps a rapid double tap from calling onAvatarClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.fragment_card_back = Utils.findRequiredViewAsType(source, R.id.fragment_card_back, "field 'fragment_card_back'", RelativeLayout.class);
    // Only the click handler is bound here. The fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.generate_qr_code_text_view, "method 'onClickOfQRCode'");
    generateQrCodeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfQRCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardQRFragment target = this.target;
    // A second unbind throws here instead of dereferencing the listener views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mPositionAndCompanyMameTextView = null;
    target.card_back_text_view_company_name = null;
    target.mCityAndCountryTextView = null;
    target.mQRCodeImageImageView = null;
    target.comment_icon = null;
    target.viewcard = null;
    target.shareMenu = null;
    target.profile_avatar = null;
    target.progressBar_layout = null;
    target.message = null;
    target.fragment_card_back = null;

    // The listeners captured target, so detaching them drops the views' references to the
    // fragment.
    profileAvatarView.setOnClickListener(null);
    profileAvatarView = null;
    generateQrCodeTextView.setOnClickListener(null);
    generateQrCodeTextView = null;
  }
}
