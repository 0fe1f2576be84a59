/*
 * Full-screen view of an avatar, reached through the shared-element transition started by
 * CircleToSquare. The enter transition is postponed in onCreate and resumed only once the backdrop
 * holds its final content. That happens after Picasso's load succeeds or fails, after the
 * placeholder is set for a null or empty URL, or at once when no URL extra arrives. Tapping the
 * root layout or pressing back plays the return transition and sets the shared flag in Constants
 * to true.
 */
package com.app.idencard.ui.CircleToSquare;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.app.idencard.R;
import com.app.idencard.utils.Constants;
import com.appsee.Appsee;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class CircleToSquareActivity extends AppCompatActivity {

    ImageView backdrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        Appsee.start();

        backdrop = (ImageView) findViewById(R.id.picture);
        // Postponing stops the transition from animating toward an empty view; each branch of the
        // if chain below resumes it.
        supportPostponeEnterTransition();

        try {
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("PROFILE_AVATAR_TRANSISTION_URL")) {
                String url = getIntent().getExtras().getString("PROFILE_AVATAR_TRANSISTION_URL");
                if (url != null && !url.isEmpty()) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        // Only Lollipop and later have setTransitionName; the name matches the one
                        // the launching side passes to the scene transition.
                        backdrop.setTransitionName(getApplicationContext().getString(R.string.blue_name));
                    }
                    // skipMemoryCache makes Picasso load the image again instead of reusing a
                    // cached bitmap. Both callbacks resume the transition, so a failed load still
                    // lets the screen appear.
                    Picasso.with(this).load(url).priority(Picasso.Priority.HIGH).skipMemoryCache().into(backdrop, new Callback() {
                        @Override
                        public void onSuccess() {
                            supportStartPostponedEnterTransition();
                        }

                        @Override
                        public void onError() {
                            supportStartPostponedEnterTransition();
                        }
                    });
                } else {
                    backdrop.setImageResource(R.drawable.ic_person);
                    supportStartPostponedEnterTransition();
                }
            } else {
                supportStartPostponedEnterTransition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
        // The flag becomes true as soon as the exit starts, not when the animation ends.
        Constants.Booleans.isSharedElementAnimationCompleted = true;
        // On Lollipop and later only the transition-aware finish runs; on earlier versions the
        // default back handling runs as well.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            super.onBackPressed();
        }
    }
}
