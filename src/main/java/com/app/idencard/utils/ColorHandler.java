package com.app.idencard.utils;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

/**
 * Tints an icon with a theme colour.
 */
public class ColorHandler {

    /**
     * Shows drawableRes in the image view, tinted with color. An id that names no drawable (the
     * callers pass -1 for "no icon") leaves the view as it is.
     */
    public static void changeIconColor(ImageView imageView, int drawableRes, int color) {
        Drawable drawable;
        try {
            drawable = ContextCompat.getDrawable(imageView.getContext(), drawableRes);
        } catch (Resources.NotFoundException e) {
            return;
        }
        if (drawable == null) {
            return;
        }
        // mutate() so the tint does not spread to every other user of the same drawable.
        drawable = drawable.mutate();
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        imageView.setImageDrawable(drawable);
    }
}
