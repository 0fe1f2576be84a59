/*
 * Shows the front of a business card for confirmation. newInstance stores the card id in the
 * arguments, onCreate reads it back and creates the presenter, and onActivityCreated passes the id
 * to the presenter's fetch. A card given to setBusinessCard is drawn only when notifyDataChanged
 * runs, which fills the text views and then loads the profile photo from disk. On attach the
 * fragment finds the holder fragment by tag; it uses the holder to flip to the card back, and the
 * holder can ask it for the usable root height. Progress and colored snackbar messages are shown
 * on request from the base view contract.
 */
package com.app.idencard.ui.confirmcard.front;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.ui.confirmcard.ConfirmCardHolderContract;
import com.app.idencard.ui.confirmcard.ConfirmCardHolderFragment;
import com.app.idencard.utils.DisplaySnackMessage;

import java.io.File;

public class ConfirmCardFrontFragment extends Fragment implements ConfirmCardFrontContract.View,
        ConfirmCardFrontContract.Callbacks, GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {

    @BindView(R.id.confirm_card_front_image_view_photo)
    ImageView mProfilePhotoImageView;
    @BindView(R.id.confirm_card_front_text_view_name)
    TextView mNameTextView;
    @BindView(R.id.confirm_card_front_text_view_position_and_company_name)
    TextView mPositionAndCompanyNameTextView;
    @BindView(R.id.confirm_card_front_text_view_city_and_country)
    TextView mCityAndCountryTextView;
    @BindView(R.id.confirm_card_front_image_view_company_logo)
    ImageView mCompanyLogoImageView;
    @BindView(R.id.confirm_card_front_text_view_mobile)
    TextView mMobileTextView;
    @BindView(R.id.confirm_card_front_text_view_email)
    TextView mEmailTextView;
    @BindView(R.id.confirm_card_front_text_view_twitter)
    TextView mTwitterTextView;
    @BindView(R.id.confirm_card_front_text_view_facebook)
    TextView mFacebookTextView;
    @BindView(R.id.confirm_card_front_text_view_address)
    TextView mAddressTextView;
    @BindView(R.id.confirm_card_front_text_view_company_name)
    TextView mCompanyNameTextView;
    @BindView(R.id.confirm_card_front_text_view_company_info_description)
    TextView mCompanyDescriptionTextView;
    @BindView(R.id.confirm_card_front_text_view_company_info_website)
    TextView mCompanyWebsiteTextView;
    @BindView(R.id.confirm_card_front_text_view_company_info_telephone)
    TextView mCompanyTelephoneTextView;
    @BindView(R.id.confirm_card_front_text_view_company_info_address)
    TextView mCompanyAddressTextView;
    @BindView(R.id.confirm_card_front_text_view_company_info_email)
    TextView mCompanyEmailTextView;
    @BindView(R.id.confirm_card_front_text_view_company_info_fax)
    TextView mCompanyFaxTextView;
    @BindView(R.id.confirm_card_front_text_view_flip_to_comment_view)
    TextView mFlipTextView;

    /**
     * Together with the card-level progress view found by id, these two views form the inline
     * progress indicator that showProgress and hideProgress toggle.
     */
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;


    @BindView(R.id.message)
    TextView message;
    /**
     * Created in onCreate, before any view exists, and first used in onActivityCreated once the
     * views are bound.
     */
    private ConfirmCardFrontContract.Presenter mPresenter;
    /**
     * Set on each attach from the holder fragment and used only to flip to the card back.
     */
    private ConfirmCardHolderContract.Callbacks mConfirmCardHolderCallbacks;

    /**
     * Card last stored by setBusinessCard; both fill methods read it and assume it is non-null.
     */
    private BusinessCard mBusinessCard;
    /**
     * Read from the arguments in onCreate and handed to the presenter in onActivityCreated.
     */
    private String mBusinessCardId;

    /**
     * Inflated layout; the snackbars, the progress lookups and the height calculation all read it,
     * so they depend on onCreateView having run.
     */
    private View mRootView;
    private ProgressDialog mProgressDialog;

    private Snackbar mSnackbar;

    /**
     * onCreate reads the id back under the same "BusinessCardId" key, so the two strings must
     * match.
     */
    public static Fragment newInstance(String businessCardId) {
        ConfirmCardFrontFragment fragment = new ConfirmCardFrontFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessCardId", businessCardId);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Both attach overloads funnel into onAttached, so the holder lookup runs whichever one the
     * platform invokes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached();
    }

    /**
     * Finds the holder among the activity's support fragments by a tag equal to
     * ConfirmCardHolderFragment's simple class name, so the holder must already be added under
     * that exact tag before this fragment attaches. If a fragment with that tag does not implement
     * the callbacks, the cast throws ClassCastException. If no fragment has that tag, the lookup
     * gives null and the explicit RuntimeException fires.
     */
    private void onAttached() {
        FragmentActivity activity = getActivity();
        String fragmentHolderClass = ConfirmCardHolderFragment.class.getSimpleName();
        FragmentManager fm = activity.getSupportFragmentManager();
        mConfirmCardHolderCallbacks = (ConfirmCardHolderContract.Callbacks) fm.findFragmentByTag(fragmentHolderClass);
        if (mConfirmCardHolderCallbacks == null) {
            throw new RuntimeException("mConfirmCardHolderCallbacks cannot be null");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ConfirmCardFrontPresenter(this);
        Bundle bundle = getArguments();
        // A bundle without the key yields an empty id rather than null.
        mBusinessCardId = bundle.getString("BusinessCardId", "");
    }
    /**
     * Because this fragment also implements OnDoubleTapListener, the GestureDetector constructor
     * registers it for double taps as well as plain gestures.
     */
    GestureDetector gestureDetector ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_confirm_card_front, container, false);
        // Binding must follow inflation directly: every @BindView field stays null until then, and
        // the steps below read them.
        ButterKnife.bind(this, mRootView);
       gestureDetector = new GestureDetector(getActivity(),this);
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);

                // Returning true claims the touch stream for the root, so the detector also
                // receives the move and up events that follow a down the child views did not
                // consume.
                return true;
            }
        });

        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters here. Snackbar.make needs mRootView from onCreateView, and the fetch comes
        // last so a card delivered to setBusinessCard and notifyDataChanged lands on views that
        // are already bound.
        super.onActivityCreated(savedInstanceState);
        prepareProgressDialog();
        prepareSnackbar();
        mPresenter.fetchBusinessCardFromRealm(mBusinessCardId);
    }

    /**
     * Builds the dialog only on the first call and keeps it. Indeterminate means no amount is
     * shown, and setCancelable(false) stops the back key from dismissing it.
     */
    private void prepareProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
    }

    /**
     * Built once, with empty text and no timeout; the Hide action dismisses this same instance, so
     * it stays visible until tapped.
     */
    private void prepareSnackbar() {
        if (mSnackbar == null) {
            mSnackbar = Snackbar.make(mRootView, "", Snackbar.LENGTH_INDEFINITE);
            mSnackbar.setAction("Hide", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSnackbar.dismiss();
                }
            });
        }
    }

    @OnClick(R.id.confirm_card_front_text_view_flip_to_comment_view)
    void onFlipToCommentViewButtonClicked() {
        // Relies on the reference set in onAttached, which throws rather than leave it null.
        mConfirmCardHolderCallbacks.flipToCardBack();
    }

    /**
     * Requires a card stored by setBusinessCard whose personal and company info are non-null;
     * otherwise the getters below throw NullPointerException.
     */
    private void fillFieldsFromBusinessCard() {
        PersonalInfo personalInfo = mBusinessCard.getPersonalInfo();
        CompanyInfo companyInfo = mBusinessCard.getCompanyInfo();

        mNameTextView.setText(personalInfo.getName());
        // Example: job title Engineer and company Acme give "Engineer, Acme"; String.format prints
        // a null part as "null".
        String positionAndCompanyName = String.format("%s, %s", personalInfo.getJobTitle(), companyInfo.getName());
        mPositionAndCompanyNameTextView.setText(positionAndCompanyName);
        String cityAndCountry = String.format("%s, %s", "City", "Country");
        mCityAndCountryTextView.setText(cityAndCountry);
        mMobileTextView.setText(personalInfo.getMobile());
        mEmailTextView.setText(personalInfo.getBusinessEmail());
        mTwitterTextView.setText("@samplecompany");
        mFacebookTextView.setText("/samplecompany");
        mAddressTextView.setText(personalInfo.getOfficeAddress());

        mCompanyNameTextView.setText(companyInfo.getName());
        mCompanyDescriptionTextView.setText(companyInfo.getDescription());
        mCompanyWebsiteTextView.setText(companyInfo.getWebsite());
        mCompanyTelephoneTextView.setText(companyInfo.getTelephone());
        mCompanyAddressTextView.setText(companyInfo.getAddress());
        mCompanyEmailTextView.setText(companyInfo.getEmailAddress());
        mCompanyFaxTextView.setText(companyInfo.getFax());
    }

    /**
     * Looks up the file named on the card inside the directory that RealmObjectHolder reports.
     * Only an existing regular file is loaded, so when the file is missing the image view keeps
     * whatever it showed before.
     */
    private void fillProfilePhotoFromBusinessCard(){
        String photoFileName = mBusinessCard.getPersonalInfo().getProfilePhotoName();
        String profilePhotoDirectoryPath = RealmObjectHolder.newInstance().getProfilePhotoDirectoryPath();

        File photoFile = new File(profilePhotoDirectoryPath, photoFileName);
        if(photoFile.exists() && photoFile.isFile()){
            Uri photoUri = Uri.fromFile(photoFile);
            mProfilePhotoImageView.setImageURI(photoUri);
        }


    }

    @Override
    public void setPresenter(ConfirmCardFrontContract.Presenter presenter) {
    }


    /**
     * Shows the card-level progress view, which is looked up by id on each call because it is not
     * bound, and the bound progress layout with the given text. prepareProgressDialog only makes
     * sure the dialog exists and never shows it.
     */
    @Override
    public void showProgress(String msg){
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        prepareProgressDialog();
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress(){
        progressBar_layout.setVisibility(View.GONE);
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
    }

    @Override
    public void setBusinessCard(BusinessCard businessCard) {
        mBusinessCard = businessCard;
    }

    @Override
    public void notifyDataChanged() {
        fillFieldsFromBusinessCard();
        fillProfilePhotoFromBusinessCard();
    }

    // Root view height without the flip text view and its vertical margins.
    @Override
    public int getRootViewHeight() {
        // Example: a 1200 px root, a 60 px flip view and margins of 16 and 24 give 1200 - (60 +
        // 40) = 1100. Heights read 0 before layout, and the cast requires the flip view's layout
        // params to carry margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)mFlipTextView.getLayoutParams();
        int flipTextViewHeight = mFlipTextView.getHeight();
        int margin = marginLayoutParams.bottomMargin + marginLayoutParams.topMargin;
        int totalHeaderShift = flipTextViewHeight + margin;
        int rootViewHeight = mRootView.getHeight();
        return rootViewHeight - totalHeaderShift;
    }

    /**
     * Each boolean gesture callback returns false and the two void ones are empty, so the detector
     * reports no gesture as handled.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Each message method passes the root view, a color resource for its kind (warning, success,
     * info or error) and the text to DisplaySnackMessage, so all of them depend on mRootView from
     * onCreateView.
     */
    @Override
    public void displayWarningMsg(String message){
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color,message);
    }
    @Override
    public void displaySuccessMsg(String message){
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color,message);
    }
    @Override
    public void displayInfoMsg(String message){
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color,message);
    }
    @Override
    public void dispalyErrorMsg(String message){
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color,message);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
