/*
 * Connects CreateYourCardFragment's annotated fields to views in the given layout, routes taps on
 * the add-card button to btnAddCardClick, and undoes all of it on unbind. Lookups use the
 * required-view helpers, which throw if an id is missing or has the wrong type. The button view is
 * kept so unbind can detach its listener.
 */
package com.app.idencard.ui.my_card.create_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class CreateYourCardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a non-null value means the bindings are live.
   */
  private CreateYourCardFragment target;

  private View btnAddCardView;

  @UiThread
  public CreateYourCardFragment_ViewBinding(final CreateYourCardFragment target, View source) {
    this.target = target;

    View view;
    target.list_horizontal = Utils.findRequiredViewAsType(source, R.id.list_horizontal, "field 'list_horizontal'", RecyclerView.class);
    // One lookup serves both the field and the click method, so its error message names both.
    view = Utils.findRequiredView(source, R.id.btnAddCard, "field 'btnAddCard' and method 'btnAddCardClick'");
    target.btnAddCard = Utils.castView(view, R.id.btnAddCard, "field 'btnAddCard'", TextView.class);
    btnAddCardView = view;
    // The debouncing listener filters rapid repeated taps before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAddCardClick();
      }
    });
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateYourCardFragment target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_horizontal = null;
    target.btnAddCard = null;
    target.tvHeading = null;
    target.tvDescription = null;

    // Removing the listener stops the button from calling back into the released fragment.
    btnAddCardView.setOnClickListener(null);
    btnAddCardView = null;
  }
}
