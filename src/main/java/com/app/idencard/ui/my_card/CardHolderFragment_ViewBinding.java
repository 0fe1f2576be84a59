/*
 * Wires two views of the inflated card-holder layout into the fragment's fields when constructed,
 * and nulls them again on unbind. The binding holds the fragment only between these two calls.
 */
package com.app.idencard.ui.my_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Binds CardHolderFragment's two annotated fields to views of fragment_card_holder.
 * progressBar_layout carries no annotation, so it is not bound here.
 */
public class CardHolderFragment_ViewBinding implements Unbinder {
  private CardHolderFragment target;

  @UiThread
  public CardHolderFragment_ViewBinding(CardHolderFragment target, View source) {
    this.target = target;

    // This is a required lookup, so a missing id or a view that is not a RelativeLayout throws at
    // bind time instead of leaving the field null.
    target.fragment_card_holder = Utils.findRequiredViewAsType(source, R.id.fragment_card_holder, "field 'fragment_card_holder'", RelativeLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardHolderFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind both fields are null, so fragment code that runs later must not rely on them.
    target.fragment_card_holder = null;
    target.message = null;
  }
}
