/*
 * Base fragment that gives subclasses shared Realm access, a single stored preferences record,
 * touch blocking, a background tint, and typefaces or colours applied over whole view trees. Realm
 * is opened in onCreate and closed in onDestroy, so myAccountId and getPreferences need onCreate
 * to have run first. applyFont loads the typefaces that applyBoldFont and recursiveLoopChildren
 * apply, so it must be called before them, or those calls set typefaces from null fields. The
 * recursive helpers walk children from last to first and catch exceptions, printing them instead
 * of throwing.
 */
package com.app.idencard.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.utils.AppUtils;
import com.app.idencard.utils.Preferences;
import com.app.idencard.utils.realms.PreferencesRealm;

import io.realm.Realm;

import java.util.List;

public class BaseFragment extends Fragment {
    /**
     * Static, so all fragments share one reference. Each onCreate replaces it with a new default
     * instance, and each onDestroy closes whichever instance it holds at that moment.
     */
    @SuppressLint("StaticFieldLeak")
    protected static Realm baseRealm;
    private PreferencesRealm preferencesRealm;

    /**
     * Preferences are kept as one record whose id field equals VALUE_ID, so every lookup targets
     * that single row.
     */
    private static final String FIELD_ID = "id";

    private static final String VALUE_ID = "SingleRecord";

    /**
     * Returns the id of the first stored Account. With no Account stored, findFirst gives null and
     * getId throws a NullPointerException.
     */
    public String myAccountId() {
        final Account account = baseRealm.where(Account.class).findFirst();
        return account.getId();
    }

    @Override
    public void onCreate(Bundle savedStateInstances) {
        super.onCreate(savedStateInstances);
        baseRealm = Realm.getDefaultInstance();
    }

    /**
     * Finds the single preferences record and creates it once if absent. The lookup is repeated
     * inside the lock so that a caller that waited does not create a second record.
     */
    protected PreferencesRealm getPreferences(Activity activity) {
        preferencesRealm = baseRealm.where(PreferencesRealm.class).equalTo(FIELD_ID, VALUE_ID).findFirst();
        if (preferencesRealm == null) {
            synchronized (Preferences.class) {
                preferencesRealm = baseRealm.where(PreferencesRealm.class).equalTo(FIELD_ID, VALUE_ID).findFirst();
                if (preferencesRealm == null) {
                    // executeTransaction commits synchronously, so preferencesRealm is set before
                    // the return below. Inside a caller's transaction the record is stored in that
                    // transaction, as a second one cannot begin.
                    if (baseRealm.isInTransaction()) {
                        preferencesRealm = baseRealm.copyToRealmOrUpdate(new PreferencesRealm());
                    } else {
                        baseRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                preferencesRealm = baseRealm.copyToRealmOrUpdate(new PreferencesRealm());
                            }
                        });
                    }
                }
            }
        }
        // Logs the Realm instance counts on every call, whether or not a record was created.
        realmCounter();
        return preferencesRealm;

    }

    /**
     * Logs how many Realm instances are open for the app's configuration, both locally and
     * globally.
     */
    private void realmCounter() {
        Log.i("getLocalInstanceCount of Realm", String.valueOf(Realm.getLocalInstanceCount(AppUtils.getRealmConfig())));
        Log.i("getGlobalInstanceCount of Realm", String.valueOf(Realm.getGlobalInstanceCount(AppUtils.getRealmConfig())));
    }

    /**
     * Passing FLAG_NOT_TOUCHABLE as both value and mask changes only that bit; the window ignores
     * touches until enableTouch clears it.
     */
    protected void disableTouch(Activity activity) {
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    protected void enableTouch(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Tints the existing background drawable in place, using the call matching its type. Any other
     * drawable type is left unchanged, and the fragment must be attached for getActivity to give a
     * context.
     */
    protected void applyBackgroundColor(RelativeLayout rootLayout) {
        Drawable background = rootLayout.getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlue));
        }
    }

    /**
     * Both stay null until applyFont succeeds. If only the bold load fails, font is set and
     * boldFont keeps its previous value.
     */
    Typeface font, boldFont;

    protected void applyBoldFont(List<TextView> views) {
        for (TextView tv : views) {
            tv.setTypeface(boldFont);
        }
    }

    /**
     * Loads both typefaces from the app's assets. A missing file is caught and printed, so no
     * exception reaches the caller.
     */
    protected void applyFont(Context context) {
        try {
            font = Typeface.createFromAsset(context.getAssets(), "fonts/FilsonProBook.ttf");
            boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/FilsonProBold.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the tree depth first. Nested groups are recursed into, and leaf TextViews get the
     * regular typeface. An exception inside a nested call is caught there, so the outer loop
     * continues with the remaining siblings.
     */
    public void recursiveLoopChildren(ViewGroup parent) {
        try {
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                final View child = parent.getChildAt(i);

                if (child instanceof ViewGroup) {
                    recursiveLoopChildren((ViewGroup) child);
                } else {
                    if (child != null && child instanceof TextView) {
                        ((TextView) child).setTypeface(font);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same walk as recursiveLoopChildren, but sets text colour on leaf views. A Switch is also a
     * TextView, so it gets the colour from both branches.
     */
    public void recursiveLoopChildrenTextColor(ViewGroup parent, int color1) {
        try {
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                final View child = parent.getChildAt(i);

                if (child instanceof ViewGroup) {
                    recursiveLoopChildrenTextColor((ViewGroup) child, color1);
                } else {
                    if (child != null) {
                        if (child instanceof TextView) {
                            ((TextView) child).setTextColor(color1);
                        }
                        if (child instanceof Switch) {
                            ((Switch) child).setTextColor(color1);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On finding any leaf ImageView, tints the comment_icon and shareMenu views looked up within
     * the current parent with SRC_IN. If either id is absent there, the null result throws, and
     * the exception is caught and printed.
     */
    public void recursiveLoopChildrenImageViewColor(ViewGroup parent, int color1) {
        try {
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                final View child = parent.getChildAt(i);

                if (child instanceof ViewGroup) {
                    recursiveLoopChildrenImageViewColor((ViewGroup) child, color1);
                } else {
                    if (child != null) {

                        if (child instanceof ImageView) {
                            ((ImageView) parent.findViewById(R.id.comment_icon)).setColorFilter(color1, PorterDuff.Mode.SRC_IN);
                            ((ImageView) parent.findViewById(R.id.shareMenu)).setColorFilter(color1, PorterDuff.Mode.SRC_IN);

                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the shared Realm reference after the superclass teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        baseRealm.close();
    }
}
