/*
 * Lets the user verify their business card with a business email and company ID. On creation it
 * loads from Realm the card whose ID is stored in preferences. A verified card locks the form and
 * shows a badge, while a pending VerifyMe record for the card prefills the email and puts the
 * button in its refresh state. The button either sends the inputs to the presenter or, in the
 * refresh state, asks it to fetch the account and card again. The presenter answers through the
 * View methods, which persist data, show progress and messages, and call checkIsVerifed to re-read
 * the card. Views are bound in onCreateView and released in onDestroyView.
 */
package com.app.idencard.ui.VerifyMe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.VerifyMe;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.CircleToSquare.PureCircleTransformation;
import com.app.idencard.ui.ShakeAnimation;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.Validators;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.realm.Realm;

/**
 * Screen for verifying the user's business card through the business email.
 */
public class GetVerifyFragment extends BaseFragment implements GetVerifyContract.View {

    /**
     * Supplied through setPresenter; the click handlers use it without a null check, so it must be
     * set before the user can interact with the screen.
     */
    private GetVerifyContract.Presenter mPresenter;

    private View mRootView;

    @BindView(R.id.business_email_id_edt)
    EditText business_email_id_edt;

    @BindView(R.id.employee_id_edt)
    EditText employee_id_edt;

    @BindView(R.id.verify_me)
    TextView verify_me;

    @BindView(R.id.fragment_login)
    RelativeLayout  fragment_login;

    @BindView(R.id.verify_me_logo)
    ImageView veryifyMeLogo;

    @BindView(R.id.progressBar_layout)
    LinearLayout  progressBar_layout;

    @BindView(R.id.message)
    TextView  message;


    Unbinder mUnbinder;

    /**
     * Card read in onCreateView; storeInRealm uses its ID as the key of the pending VerifyMe
     * record.
     */
    BusinessCard myCard;

    // Held strongly so the image loader's weak reference keeps the target alive until it loads.
    private Target mAvatarTarget;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.get_verify_me, container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        applyFont(getActivity());
        recursiveLoopChildren(fragment_login);
        setupOnFocusChangeListener();
        try {
            // Lets the layout resize around the soft keyboard so the inputs stay visible; a
            // failure here is only logged.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No null check follows, so a card with the stored ID must exist in Realm when the view is
        // created.
        myCard = getMyBusinessCard();
        TextView verify_heaidng= (TextView) mRootView.findViewById(R.id.verify_me_heading);
        verify_heaidng.setText(getResources().getString(R.string.verify_heading_new));
        business_email_id_edt.setText(myCard.getPersonalInfo().getBusinessEmail());
        // The avatar is drawn as unverified first; isVerifed redraws it with the badge when the
        // card is verified.
        setAvatar(false);

        if (myCard.isVerified()) {
            isVerifed();
        } else {
            // A VerifyMe row with this card's ID means a request was already sent but the card is
            // not yet verified, so the form reopens in its refresh state showing the email that
            // was used.
            VerifyMe verifyMe=getVerifyMeById(myCard.getId());
            if(verifyMe!=null){
                business_email_id_edt.setText(verifyMe.getVerifiedEmailId());
                enableReset();
            }
        }

        mRootView.findViewById(R.id.back_arrow_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                ActivityUtils.hideKeyboard(getContext(),mRootView);
            }
        });
        employee_id_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done key submits just like the button. Returning true consumes
                // every editor action, not only Done.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onVerifyMeClicked();
                }
                return true;
            }
        });

        return mRootView;
    }

    /**
     * Looks the card up afresh on each call from the ID in preferences; the result is null when no
     * row has that ID.
     */
    BusinessCard getMyBusinessCard(){
        String id=getPreferences(getActivity()).getBusinessCardId();
        return getBusinessCardById(id);
    }

    /**
     * Puts the screen in its final verified state: a green, non-clickable button, locked inputs,
     * hidden reset link and message, and the avatar redrawn with its badge.
     */
    private void isVerifed() {
        verify_me.setText(getResources().getString(R.string.Verified));
        TextView verify_heaidng= (TextView) mRootView.findViewById(R.id.verify_me_heading);
        verify_heaidng.setText(getResources().getString(R.string.verify_heading1));
        verify_me.setBackgroundResource(R.drawable.rounded_border_with_green);
        verify_me.setClickable(false);
        setFocusOnEditTexts(false);
        mRootView.findViewById(R.id.reset_text_view).setVisibility(View.INVISIBLE);
        mRootView.findViewById(R.id.verify_me_msg).setVisibility(View.INVISIBLE);
        setAvatar(true);
    }

    private void setAvatar(final boolean isVerified) {

        // Each call replaces the previous target. Only onBitmapLoaded acts, so after a failed load
        // the logo keeps whatever it showed before.
        mAvatarTarget=new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                veryifyMeLogo.setImageBitmap(bitmap);
                int imageDimen = getResources().getDimensionPixelSize(R.dimen.recycler_list_spacing);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }

        };

        // Reads the card again rather than using the field, so the photo comes from the current
        // Realm row.
        BusinessCard myCard=getMyBusinessCard();

        if (myCard.getPersonalInfo().getPhotoUrl() != null && !myCard.getPersonalInfo().getPhotoUrl().isEmpty()) {
            Picasso.with(veryifyMeLogo.getContext()).load(myCard.getPersonalInfo().getPhotoUrl())
                    .transform(new PureCircleTransformation()).into(mAvatarTarget);
            // The badge is only updated when there is a photo; without one it keeps its previous
            // visibility.
            mRootView.findViewById(R.id.verify_badge).setVisibility(isVerified?View.VISIBLE:View.INVISIBLE);
        } else {
            veryifyMeLogo.setImageResource(R.drawable.ic_person);
        }
    }

    /**
     * Sets focusability, clickability and enabled state together on both inputs, so a locked form
     * cannot be focused by touch or by keyboard.
     */
    private void setFocusOnEditTexts(Boolean isFocus){
        business_email_id_edt.setFocusable(isFocus);
        business_email_id_edt.setClickable(isFocus);
        business_email_id_edt.setFocusableInTouchMode(isFocus);
        employee_id_edt.setClickable(isFocus);
        employee_id_edt.setFocusable(isFocus);
        employee_id_edt.setFocusableInTouchMode(isFocus);

        business_email_id_edt.setEnabled(isFocus);
        employee_id_edt.setEnabled(isFocus);
    }

    /**
     * Clears a field's hint while it has focus and restores that field's own hint resource when
     * focus leaves.
     */
    private void setupOnFocusChangeListener() {
        EditText.OnFocusChangeListener focusChangeListener = new EditText.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v instanceof EditText) {
                    if (v.hasFocus()) {
                        ((EditText) v).setHint("");
                    } else {
                        if (v == business_email_id_edt) {
                            business_email_id_edt.setHint(R.string.business_email);
                        } else if (v == employee_id_edt) {
                            employee_id_edt.setHint(R.string.id_of_the_company);
                        }
                    }
                }
            }
        };
        employee_id_edt.setOnFocusChangeListener(focusChangeListener);
        business_email_id_edt.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Matches on the mId field; findFirst returns null when no row matches.
     */
    private BusinessCard getBusinessCardById(String businessCardId) {
        return baseRealm.where(BusinessCard.class)
                .equalTo("mId", businessCardId).findFirst();
    }
    /**
     * A VerifyMe row shares its business card's ID, so the same ID finds the card's pending
     * request.
     */
    private VerifyMe getVerifyMeById(String businessCardId) {
        return baseRealm.where(VerifyMe.class)
                .equalTo("mId", businessCardId).findFirst();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * onVerifyMeClicked compares the button label with this literal to tell the submit state apart
     * from the refresh state that enableReset sets.
     */
    String verify="Verify me";

    @OnClick(R.id.verify_me)
    public void onVerifyMeClicked() {

        // Any other label, such as the refresh text, makes the button re-fetch the account and
        // card instead of submitting.
        if(verify_me.getText().toString().equals(verify)) {
            String business_email_id = business_email_id_edt.getText().toString().trim();
            String employee_id = employee_id_edt.getText().toString().trim();


            // Only the email is checked, so the employee ID passes even when it is empty.
            if (isValid(business_email_id, employee_id)) {
                ActivityUtils.hideKeyboard(getContext(), business_email_id_edt);
                mPresenter.verifyMe(business_email_id, employee_id);
            }

        }else{
            mPresenter.fetchAccountAndBusinessCard();
        }

    }

    private boolean isValid(String business_email_id, String employee_id) {
        boolean valid = true;

        if (!Validators.isEmailValid(business_email_id)) {
            business_email_id_edt.setError(getResources().getString(R.string.Not_a_valid_Email_id));
            // The shake only runs while attached to an activity; the error text is set either way.
            if (getActivity() != null)
                ShakeAnimation.shakeAnim(business_email_id_edt);
            valid = false;
        }


        return valid;
    }

    @Override
    public void setPresenter(GetVerifyContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgress(String msg) {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);

        message.setText(msg);

    }

    @Override
    public void hideProgress() {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);
    }

    public static Fragment newInstance() {
        return new GetVerifyFragment();
    }

    @Override
    public void storeInRealm() {
        // Nothing is stored when no card was loaded.
        if(myCard!=null) {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The record takes the card's ID, so copyToRealmOrUpdate replaces any earlier
                    // request for the same card instead of adding a second one.
                    VerifyMe verifyMe=new VerifyMe();
                    verifyMe.setmId(myCard.getId());
                    verifyMe.setVerifiedEmailId(business_email_id_edt.getText().toString());
                    verifyMe.setCompanyId(employee_id_edt.getText().toString());
                    realm.copyToRealmOrUpdate(verifyMe);
                    // enableReset runs inside the transaction and reads the email field for its
                    // message.
                    enableReset();

                }

            });
        }
    }

    @Override
    public void afterVerify(String message) {
        displayInfoMsg(message);
        hideProgress();

    }

    @OnClick(R.id.reset_text_view)
    public void onResetClicked() {
        mRootView.findViewById(R.id.reset_text_view).setVisibility(View.INVISIBLE);
        mRootView.findViewById(R.id.verify_me_msg).setVisibility(View.INVISIBLE);
        verify_me.setText(getResources().getString(R.string.Verify_me));
        setFocusOnEditTexts(true);

    }
    /**
     * Refresh state: inputs locked, reset link shown and a message made of the click_verify_me
     * text, a space and the entered email.
     */
    private void enableReset(){
        verify_me.setText(getResources().getString(R.string.Refresh));
        setFocusOnEditTexts(false);
        mRootView.findViewById(R.id.reset_text_view).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.verify_me_msg).setVisibility(View.VISIBLE);
        ((TextView)mRootView.findViewById(R.id.verify_me_msg)).setText(getResources().getString(R.string.click_verify_me)+" "+business_email_id_edt.getText().toString());
    }

    @Override
    public void displayWarningMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color, message);
    }

    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color, message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color, message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color, message);
    }
    @Override
    public void accountCardPersist(final Account account) {
        // copyToRealmOrUpdate overwrites any stored row with the same primary key instead of
        // failing on a duplicate.
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(account);
            }
        });
    }

    @Override
    public void businessCardPersist(final BusinessCard businessCard) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(businessCard);
            }
        });
    }

    @Override
    public void putAccountId(final String accountId) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getPreferences(getActivity()).setAccountId(accountId);
            }
        });
    }

    @Override
    public void putBusinessCardId(final String businessCardId) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getPreferences(getActivity()).setBusinessCardId(businessCardId);
            }
        });
    }

    @Override
    public void checkIsVerifed(final String mId) {
        if(getActivity()!=null) {
            // Runs on the UI thread because it touches views and baseRealm, and does nothing once
            // the fragment is detached from its activity.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Re-reads the card by ID; if no card matches, nothing changes on screen.
                    BusinessCard card = baseRealm.where(BusinessCard.class).equalTo("mId", mId).findFirst();
                    if (card != null) {
                        if (card.isVerified()) {
                            isVerifed();
                            deleteVerifyMe();
                            displaySuccessMsg(getResources().getString(R.string.You_have_successfully_verified));
                        } else {
                            // Still unverified, so the pending-request message shakes to show that
                            // verification is not done yet.
                            ShakeAnimation.shakeAnim(mRootView.findViewById(R.id.verify_me_msg));
                        }
                    }
                }
            });
        }
    }

    private void deleteVerifyMe(){
        try {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deletes every VerifyMe row, not only the one for this card.
                    baseRealm.where(VerifyMe.class).findAll().deleteAllFromRealm();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null, so callbacks that arrive later must not
        // touch them.
        mUnbinder.unbind();
    }
}
