/*
 * Connects a FullCardFragment to its inflated layout. The constructor finds each required view in
 * the source hierarchy and stores it in the fragment's fields. It also attaches listeners that
 * forward a touch or click to a fragment method. Every view that gets a listener is also kept in
 * one of this class's view fields, so unbind can detach the listener later. That includes the
 * three views the fragment keeps no field for. A binding is built once per layout and can be
 * unbound only once.
 */
package com.app.idencard.ui.my_card.fullCard;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class FullCardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FullCardFragment target;

  /**
   * Each of these view fields keeps one view that received a listener; unbind needs them because
   * some of those views are not stored on the fragment.
   */
  private View view2131297062;

  private View view2131297107;

  private View view2131297072;

  private View view2131297003;

  private View view2131297106;

  private View view2131296492;

  private View view2131297102;

  private View view2131296643;

  private View view2131296708;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public FullCardFragment_ViewBinding(final FullCardFragment target, View source) {
    this.target = target;

    View view;
    target.single_recyclerview = Utils.findRequiredViewAsType(source, R.id.single_recyclerview, "field 'single_recyclerview'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.name_scroll = Utils.findRequiredViewAsType(source, R.id.name_scroll, "field 'name_scroll'", TextView.class);
    target.designation_an_company = Utils.findRequiredViewAsType(source, R.id.designation_an_company, "field 'designation_an_company'", TextView.class);
    target.city_and_country = Utils.findRequiredViewAsType(source, R.id.city_and_country, "field 'city_and_country'", TextView.class);
    target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", ImageView.class);
    target.created_date = Utils.findRequiredViewAsType(source, R.id.created_date, "field 'created_date'", TextView.class);
    target.card_created_location = Utils.findRequiredViewAsType(source, R.id.card_created_location, "field 'card_created_location'", TextView.class);
    // Views that need both a field and a listener are first found untyped, then cast for the
    // field, and the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'root_layout' and method 'onRootLayoutTouch'");
    target.root_layout = Utils.castView(view, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    view2131297062 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's return value decides whether the touch is consumed; the MotionEvent
        // itself is not passed on.
        return target.onRootLayoutTouch();
      }
    });
    target.options_layout = Utils.findRequiredViewAsType(source, R.id.options_layout, "field 'options_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sharecard, "field 'sharecard' and method 'onShareCard'");
    target.sharecard = Utils.castView(view, R.id.sharecard, "field 'sharecard'", TextView.class);
    view2131297107 = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread has
    // run, so a rapid double tap forwards only one onShareCard call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.savecard, "field 'savecard' and method 'onSaveCardClicked'");
    target.savecard = Utils.castView(view, R.id.savecard, "field 'savecard'", TextView.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_avatar, "field 'profile_avatar' and method 'onAvatarClick'");
    target.profile_avatar = Utils.castView(view, R.id.profile_avatar, "field 'profile_avatar'", ImageView.class);
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    // Kept as a plain View, without a cast, because no specific widget type is required.
    target.bar_scroll_start = Utils.findRequiredView(source, R.id.bar_scroll_start, "field 'bar_scroll_start'");
    view = Utils.findRequiredView(source, R.id.shareMenu, "field 'shareMenu' and method 'onPopupMenuClicked'");
    target.shareMenu = Utils.castView(view, R.id.shareMenu, "field 'shareMenu'", ImageView.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPopupMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_icon, "field 'comment_icon' and method 'addNoteClicked'");
    target.comment_icon = Utils.castView(view, R.id.comment_icon, "field 'comment_icon'", ImageView.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNoteClicked();
      }
    });
    // The theme, edit and QR code views get only a listener and no fragment field, so these
    // binding fields are their only references here.
    view = Utils.findRequiredView(source, R.id.selecttheme, "method 'onSelectTheme'");
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTheme();
      }
    });
    view = Utils.findRequiredView(source, R.id.editcard, "method 'onEditCardClick'");
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.generate_qr_code_text_view, "method 'onClickOfQRCode'");
    view2131296708 = view;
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
    FullCardFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as used even if a later step fails.
    this.target = null;

    // After this point the fragment must not read these fields; each is null until a new binding
    // is made.
    target.single_recyclerview = null;
    target.name = null;
    target.name_scroll = null;
    target.designation_an_company = null;
    target.city_and_country = null;
    target.company_logo = null;
    target.created_date = null;
    target.card_created_location = null;
    target.root_layout = null;
    target.options_layout = null;
    target.sharecard = null;
    target.savecard = null;
    target.profile_avatar = null;
    target.company = null;
    target.bar_scroll_start = null;
    target.shareMenu = null;
    target.comment_icon = null;

    // Removing the listeners matters because each anonymous listener holds the fragment that was
    // passed to the constructor.
    view2131297062.setOnTouchListener(null);
    view2131297062 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
  }
}
