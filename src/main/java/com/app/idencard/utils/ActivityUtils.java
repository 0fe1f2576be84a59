/*
 * Static helpers that add, find and replace support-library fragments and show or hide the soft
 * keyboard. Transactions go through commit(), which schedules the change instead of applying it at
 * once. A findFragment made right after an add may therefore not see the new fragment yet.
 */
package com.app.idencard.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

/**
 * Fragment and keyboard helpers for activities and fragments. Fragments are always tagged with
 * their class's simple name, which is what the screens look them up by.
 */
public class ActivityUtils {

    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adds on top of whatever frameId already holds. Two adds of the same class leave two
        // fragments under one tag, and findFragmentByTag returns only one of them.
        transaction.add(frameId, fragment, fragment.getClass().getSimpleName());
        transaction.commit();
    }

    public static Fragment findFragment(@NonNull FragmentManager fragmentManager, String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Replaces whatever is in frameId with fragment. A given image view that has a transition
     * name is passed along as the shared element.
     */
    public static void replaceFragmentOnInActivity(@NonNull FragmentManager fragmentManager,
                                                   @NonNull Fragment fragment, int frameId,
                                                   @Nullable ImageView sharedView) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A view without a transition name is skipped, because a shared element is matched by that
        // name.
        if (sharedView != null && ViewCompat.getTransitionName(sharedView) != null) {
            transaction.addSharedElement(sharedView, ViewCompat.getTransitionName(sharedView));
        }
        transaction.replace(frameId, fragment, fragment.getClass().getSimpleName());
        transaction.commit();
    }

    public static void hideKeyboard(Context context, View view) {
        // Null inputs are ignored, so callers can pass a view that may not exist yet.
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Asks for the keyboard without the explicit flag, so a later hide with
            // HIDE_IMPLICIT_ONLY can close it.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
