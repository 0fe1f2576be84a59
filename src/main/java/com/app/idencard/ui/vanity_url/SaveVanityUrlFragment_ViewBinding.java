/*
 * Connects SaveVanityUrlFragment's annotated fields and click handlers to the views under a given
 * root view. The constructor looks up each required view by id and assigns it to the matching
 * fragment field. For the six clickable views it installs a DebouncingOnClickListener that
 * forwards to the fragment method of the same name, and keeps the view here so unbind can detach
 * it. unbind clears the fragment's fields and the listeners, and a second call throws.
 */
package com.app.idencard.ui.vanity_url;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class SaveVanityUrlFragment_ViewBinding implements Unbinder {
  private SaveVanityUrlFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners; back arrow, copy and share
   * have no field on the fragment, so these are their only references here.
   */
  private View viewTvVanityRemainingUrl;
  private View viewTvCheck;
  private View viewIvEdit;
  private View viewBackArrowBlack;
  private View viewLlCopy;
  private View viewLlshare;

  @UiThread
  public SaveVanityUrlFragment_ViewBinding(final SaveVanityUrlFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has another type.
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.et_Vanity_Remaining_url = Utils.findRequiredViewAsType(source, R.id.et_Vanity_Remaining_url, "field 'et_Vanity_Remaining_url'", EditText.class);
    // For a view that is both a field and a click target, the view is found once, then cast and
    // stored, and the listener goes on the same object.
    View view = Utils.findRequiredView(source, R.id.tv_Vanity_Remaining_url, "field 'tv_Vanity_Remaining_url' and method 'tv_Vanity_Remaining_url'");
    target.tv_Vanity_Remaining_url = Utils.castView(view, R.id.tv_Vanity_Remaining_url, "field 'tv_Vanity_Remaining_url'", TextView.class);
    viewTvVanityRemainingUrl = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread pass, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Vanity_Remaining_url();
      }
    });
    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'tvMessage'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
    target.tvbottomNote = Utils.findRequiredViewAsType(source, R.id.tvbottomNote, "field 'tvbottomNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'tv_check'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    viewTvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_check();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'iv_edit'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_edit();
      }
    });
    target.ll_edit_share = Utils.findRequiredViewAsType(source, R.id.ll_edit_share, "field 'll_edit_share'", LinearLayout.class);
    target.hv = Utils.findRequiredViewAsType(source, R.id.hv, "field 'hv'", HorizontalScrollView.class);
    // The back arrow, copy and share views are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.back_arrow_black, "method 'back_arrow_black'");
    viewBackArrowBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_arrow_black();
      }
    });
    view = Utils.findRequiredView(source, R.id.llCopy, "method 'llCopy'");
    viewLlCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.llshare, "method 'llshare'");
    viewLlshare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llshare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveVanityUrlFragment target = this.target;
    // A null target means unbind already ran; it is cleared right after this check, so a repeat
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_layout = null;
    target.et_Vanity_Remaining_url = null;
    target.tv_Vanity_Remaining_url = null;
    target.progressBar_layout = null;
    target.tvMessage = null;
    target.tvNote = null;
    target.tvbottomNote = null;
    target.tv_check = null;
    target.iv_edit = null;
    target.ll_edit_share = null;
    target.hv = null;

    // Removing the listeners drops the views' references to the fragment.
    viewTvVanityRemainingUrl.setOnClickListener(null);
    viewTvVanityRemainingUrl = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewBackArrowBlack.setOnClickListener(null);
    viewBackArrowBlack = null;
    viewLlCopy.setOnClickListener(null);
    viewLlCopy = null;
    viewLlshare.setOnClickListener(null);
    viewLlshare = null;
  }
}
