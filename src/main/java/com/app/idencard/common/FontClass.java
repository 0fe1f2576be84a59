/*
 * Shared holder for the app's regular and bold typefaces, loaded from assets, and applies them to
 * TextViews. initFont must run before the apply methods. Until it does, or if loading fails, the
 * typeface fields are null. The apply methods take either a list of TextViews or a whole view
 * tree, which they walk down through every ViewGroup. Subclasses of TextView such as Button and
 * EditText are also changed.
 */
package com.app.idencard.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class FontClass {

    private static FontClass instance;

    private Typeface font;
    private Typeface boldFont;

    /**
     * This returns the one shared instance, made on first call, not a new object each time. The
     * creation is not synchronized.
     */
    public static FontClass newInstance() {
        if (instance == null){
            instance = new FontClass();
        }
        return instance;
    }

    public Typeface getFont() {
        return font;
    }

    public Typeface getBoldFont() {
        return boldFont;
    }

    public void initFont(Context mContext){
        try {
            // If this load throws, the bold font is not tried, and both fields keep their previous
            // values.
            font = Typeface.createFromAsset(mContext.getAssets(), "fonts/FilsonProBook.ttf");
            boldFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/FilsonProBold.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyBoldFont(List<TextView> tvs){
        for (TextView tv : tvs){
            tv.setTypeface(boldFont);
        }
    }

    public void applyRegularFont(final List<TextView> tvs){
        for (TextView tv : tvs){
            tv.setTypeface(font);
        }
    }


    /**
     * Loops through all children of the given layout and applies the regular font to every TextView.
     */
    public void recursiveLoopChildren(ViewGroup parent) {
        try {
            // The loop runs from the last child to the first; the order does not change the
            // result.
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                final View child = parent.getChildAt(i);
                // Containers are checked first, so they are searched for nested text rather than
                // treated as leaves.
                if (child instanceof ViewGroup) {
                    recursiveLoopChildren((ViewGroup) child);

                } else if (null != child && child instanceof TextView) {
                    ((TextView) child).setTypeface(font);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the given text color on every TextView in the layout tree.
     * @param parent
     * @param color
     */
    public void recursiveLoopChildrenTextColor(ViewGroup parent, int color) {
        try {
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                final View child = parent.getChildAt(i);
                // Each nested group is walked with the same color, so the text color of the whole
                // tree changes.
                if (child instanceof ViewGroup) {
                    recursiveLoopChildrenTextColor((ViewGroup) child, color);
                } else if (null != child && child instanceof TextView) {
                    ((TextView) child).setTextColor(color);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



}
