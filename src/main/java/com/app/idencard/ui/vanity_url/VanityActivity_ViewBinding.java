/*
 * Binds VanityActivity's containerVanityUrl field to the FrameLayout with that id. unbind clears
 * the field and throws if it is called a second time.
 */
package com.app.idencard.ui.vanity_url;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.idencard.R;

public class VanityActivity_ViewBinding implements Unbinder {
  private VanityActivity target;

  @UiThread
  public VanityActivity_ViewBinding(VanityActivity target) {
    // Searches the whole window decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VanityActivity_ViewBinding(VanityActivity target, View source) {
    this.target = target;

    target.containerVanityUrl = Utils.findRequiredViewAsType(source, R.id.containerVanityUrl, "field 'containerVanityUrl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VanityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerVanityUrl = null;
  }
}
