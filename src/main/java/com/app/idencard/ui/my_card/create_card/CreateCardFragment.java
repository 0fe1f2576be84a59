/*
 * Shows the create-card screen: the user's LinkedIn avatar, a plus button that asks the enclosing
 * card holder to flip to the add-card face, and a progress overlay with coloured snackbar
 * messages. On attach it finds the card holder fragment by the simple-name tag of
 * CardHolderFragment and keeps it as a callback, so the fragment must be attached before
 * flipToAddCard is called. The avatar comes from the Realm LinkedIn record whose id is stored in
 * preferences. Picasso loads it from its disk cache only and crops it to a circle, and tapping it
 * runs the circle-to-square transition with the same URL. Creating any instance sets a shared
 * static flag that switches the enter and exit animations from a slide to a flip.
 */
package com.app.idencard.ui.my_card.create_card;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.linkedIn_user_models.LinkedIn;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.CircleToSquare.CircleToSquare;
import com.app.idencard.ui.CircleToSquare.PureCircleTransformation;
import com.app.idencard.ui.my_card.CardHolderContract;
import com.app.idencard.ui.my_card.CardHolderFragment;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

public  class CreateCardFragment extends BaseFragment implements CreateCardContract.View, CreateCardContract.Callbacks {
    /**
     * Inflated layout, kept so that showProgress, hideProgress and the snackbar methods can find
     * views and anchor messages after onCreateView.
     */
    View rootView;
    /**
     * Set on attach from the fragment tagged with CardHolderFragment's simple name; flipToAddCard
     * relies on it being non-null.
     */
    CardHolderContract.Callbacks mCardHolderCallbacks;
    CreateCardContract.Presenter mPresenter;


    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;

    /**
     * Shared by every instance: once onCreate sets it true, onCreateAnimation uses the flip for
     * all later transitions, since the field is public and static and stays set unless reassigned.
     */
    public static boolean flipAnimationCreateCardFragment = false;

    public static CreateCardFragment newInstance() {
        return new CreateCardFragment();
    }


    /**
     * Resolves the card holder through the activity's support fragment manager. It fails fast with
     * a RuntimeException when that fragment isn't added under the expected tag, so later flip
     * requests can't reach a null callback.
     */
    private void onAttached() {
        String tag = CardHolderFragment.class.getSimpleName();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        mCardHolderCallbacks = (CardHolderContract.Callbacks) fm.findFragmentByTag(tag);
        if(mCardHolderCallbacks == null)
            throw new RuntimeException("mCardHolderCallbacks cannot be null");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached();
    }

    /**
     * Both attach overloads run the same lookup; if both are invoked, the second simply reassigns
     * the same field.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Switches this and every other instance to the flip transition from now on.
        flipAnimationCreateCardFragment = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.create_iden_card, container, false);

        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        // Applies the app font to every view under rootLayout, which must be a ViewGroup for the
        // cast.
        fontClass.recursiveLoopChildren((ViewGroup) rootView.findViewById(R.id.rootLayout));

        // The avatar is loaded only when preferences hold a non-empty LinkedIn id and Realm has a
        // matching record with a non-empty picture URL; otherwise the layout's default image
        // stays.
        String linkedID = getPreferences(getActivity()).getmLinkedUniqueId();
        applyBackgroundColor((RelativeLayout) rootView.findViewById(R.id.rootLayout));

        if(linkedID!=null && !linkedID.isEmpty()){
            LinkedIn obj = baseRealm.where(LinkedIn.class).equalTo("id", linkedID).findFirst();
            if(obj!=null && obj.getPictureUrl()!=null && !obj.getPictureUrl().isEmpty()) {

                // OFFLINE makes Picasso serve the image from its disk cache only, so a photo not
                // fetched earlier is not downloaded here. skipMemoryCache bypasses the memory
                // cache for this load.
                Picasso.with(getActivity()).load(obj.getPictureUrl())
                        .priority(Picasso.Priority.HIGH)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .transform(new PureCircleTransformation())
                        .skipMemoryCache()
                        .into(((ImageView) rootView.findViewById(R.id.profile_avatar)));
            }
        }

        // close the soft keyboard if it is still open
        ActivityUtils.hideKeyboard(getContext(),rootView.findViewById(R.id.profile_avatar));

        rootView.findViewById(R.id.profile_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAvatarClick();

            }
        });

        rootView.findViewById(R.id.plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flipToAddCard();
            }
        });

        return rootView;
    }

    /**
     * Time of the last accepted avatar tap, in elapsed-realtime milliseconds; starting at 0 lets
     * the first tap through.
     */
    private long mLastClickTimeOfProile = 0;
    /**
     * Debounced: taps at 5000 ms and 5600 ms since boot give a gap of 600 < 1000, so the second is
     * dropped, while a tap at 6100 ms (gap 1100) is accepted and restarts the window. Any
     * exception from the Realm lookup or the transition is printed and swallowed rather than
     * thrown out of the click handler.
     */
    public void onAvatarClick() {
        try {
            // ignore repeated clicks within one second
            if (SystemClock.elapsedRealtime() - mLastClickTimeOfProile < 1000){
                return;
            }
            mLastClickTimeOfProile = SystemClock.elapsedRealtime();

            String linkedID = getPreferences(getActivity()).getmLinkedUniqueId();
            if(linkedID!=null && !linkedID.isEmpty()){
                LinkedIn obj = baseRealm.where(LinkedIn.class).equalTo("id", linkedID).findFirst();
                if(obj.getPictureUrl()!=null && !obj.getPictureUrl().isEmpty()) {
                    String smallImageUrl = obj.getPictureUrl();
                    ImageView mCircularImageView = ((ImageView) rootView.findViewById(R.id.profile_avatar));

                    // Hands the on-screen circular image and the same picture URL to the
                    // circle-to-square transition.
                    CircleToSquare.onAvatarClickFromConnections(mCircularImageView,smallImageUrl);

                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void setPresenter(CreateCardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Shows both the progress card and the progress bar row with the given message; hideProgress
     * hides the same two views and leaves the old message text in place.
     */
    @Override
    public void showProgress(String msg) {
        View view =  rootView.findViewById(R.id.progress_bar_card_view);
        view.setVisibility(View.VISIBLE);

        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {

        View view =  rootView.findViewById(R.id.progress_bar_card_view);
        view.setVisibility(View.GONE);

        progressBar_layout.setVisibility(View.GONE);
    }

    @Override
    public void flipToAddCard() {
        // Passes true to the card holder's flipAddCard; this needs the callback resolved on
        // attach.
        mCardHolderCallbacks.flipAddCard(true);
    }

    @Override
    public void displayWarningMsg(String message) {
        // The four message methods differ only in the colour resource passed to the snackbar,
        // which is anchored to rootView.
        DisplaySnackMessage.displaySnackBar(rootView,R.color.warning_color,message);
    }

    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(rootView, R.color.success_color,message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(rootView,R.color.info_color, message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(rootView,R.color.error_color, message);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Ignores transit and nextAnim. With the static flag set, enter and exit both use
        // FlipAnimation with the same first argument, differing only in the boolean; otherwise
        // enter and exit use different MoveAnimation first arguments. Every case lasts 600 ms.
        if (flipAnimationCreateCardFragment) {
            if (enter) {
                return FlipAnimation.create(3, true, 600);
            } else {
                return FlipAnimation.create(3, false, 600);
            }

        } else {
            if (enter) {
                return MoveAnimation.create(1, enter, 600);
            } else {
                return MoveAnimation.create(2, enter, 600);
            }

        }
    }

}
