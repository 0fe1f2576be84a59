/*
 * Finds the splash fragment's progress container and message text in the given view, stores them
 * on the fragment and clears both fields on unbind. Each lookup is required, so a view missing
 * from the layout, or one of another type, makes the constructor throw.
 */
package com.app.idencard.ui.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

/**
 * Binds the progress views of activity_splash to SplashFragment.
 */
public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  @UiThread
  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    target.progressBar_layout = Utils.findRequiredViewAsType(source, R.id.progressBar_layout, "field 'progressBar_layout'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.progressBar_layout = null;
    target.message = null;
  }
}
