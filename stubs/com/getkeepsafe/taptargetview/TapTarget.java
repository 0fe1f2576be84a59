/*
 * Stand-in for TapTargetView's TapTarget (com.getkeepsafe.taptargetview): the served 1.13.x is built on AndroidX,
 * which this support-library app doesn't have. Written from MainActivity's calls: the view to point at, a title and
 * a description, and the look, of which the colours, text sizes and radius are used.
 */
package com.getkeepsafe.taptargetview;

import android.graphics.Typeface;
import android.view.View;

public class TapTarget {

    final View view;
    final CharSequence title;
    final CharSequence description;
    int outerCircleColorRes = android.R.color.black;
    float outerCircleAlpha = 0.96f;
    int targetCircleColorRes = android.R.color.white;
    int titleTextColorRes = android.R.color.white;
    int descriptionTextColorRes = android.R.color.white;
    int titleTextSize = 20;
    int descriptionTextSize = 18;
    int dimColorRes = -1;
    int targetRadius = 44;
    boolean cancelable = true;
    Typeface typeface;

    private TapTarget(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View view, CharSequence title, CharSequence description) {
        return new TapTarget(view, title, description);
    }

    public TapTarget outerCircleColor(int colorRes) {
        outerCircleColorRes = colorRes;
        return this;
    }

    public TapTarget outerCircleAlpha(float alpha) {
        outerCircleAlpha = alpha;
        return this;
    }

    public TapTarget targetCircleColor(int colorRes) {
        targetCircleColorRes = colorRes;
        return this;
    }

    public TapTarget titleTextSize(int sp) {
        titleTextSize = sp;
        return this;
    }

    public TapTarget titleTextColor(int colorRes) {
        titleTextColorRes = colorRes;
        return this;
    }

    public TapTarget descriptionTextSize(int sp) {
        descriptionTextSize = sp;
        return this;
    }

    public TapTarget descriptionTextColor(int colorRes) {
        descriptionTextColorRes = colorRes;
        return this;
    }

    public TapTarget textColor(int colorRes) {
        titleTextColorRes = colorRes;
        descriptionTextColorRes = colorRes;
        return this;
    }

    public TapTarget textTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TapTarget dimColor(int colorRes) {
        dimColorRes = colorRes;
        return this;
    }

    /**
     * Ignored in this stub, so no shadow is ever drawn; the library draws a shadow around the
     * outer circle when this is true.
     */
    public TapTarget drawShadow(boolean draw) {
        return this;
    }

    public TapTarget cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Ignored in this stub; the library tints the target's icon with the outer circle's colour
     * when this is true.
     */
    public TapTarget tintTarget(boolean tint) {
        return this;
    }

    /**
     * Ignored in this stub; the library leaves the target circle see-through when this is true.
     */
    public TapTarget transparentTarget(boolean transparent) {
        return this;
    }

    public TapTarget targetRadius(int dp) {
        targetRadius = dp;
        return this;
    }
}
