/*
 * Launches CircleToSquareActivity from a tapped avatar, passing the image URL so a shared-element
 * scene transition can morph the tapped ImageView into the activity's large image.
 * Constants.Booleans.isSharedElementAnimationCompleted is set false right before launch, and the
 * activity's back handling sets it true again.
 */
package com.app.idencard.ui.CircleToSquare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityOptionsCompat;
import android.widget.ImageView;

import com.app.idencard.R;
import com.app.idencard.utils.Constants;

public class CircleToSquare {
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void onAvatarClickFromConnections(ImageView imageView, String transitionUrl) {
        Context context = imageView.getContext();

        if (context != null) {
            try {
                Constants.Booleans.isSharedElementAnimationCompleted = false;
                Intent intent = new Intent(context, CircleToSquareActivity.class);
                intent.putExtra("PROFILE_AVATAR_TRANSISTION_URL", transitionUrl);
                intent.putExtra("isUrlRequired", true);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    // This transition name must match the one CircleToSquareActivity gives its
                    // backdrop, or the framework cannot pair the two views.
                    String mTransitionName = context.getString(R.string.blue_name);
                    ActivityOptionsCompat options = ActivityOptionsCompat
                            .makeSceneTransitionAnimation((Activity) context,
                                    imageView, mTransitionName);
                    context.startActivity(intent, options.toBundle());

                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
