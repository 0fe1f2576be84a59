/*
 * Hosts the My Card tab and decides which child screen it shows. On activity creation it checks,
 * in order, a pending full-card notification, a pending connection-list notification and a deep
 * link, and otherwise picks a screen from the stored cards. Navigation callbacks build the next
 * child fragment, usually wire a new presenter to it, and hand it to replaceContentFragment, which
 * commits an animated replace in this fragment's own content container via the child fragment
 * manager. Navigation state travels through static flags on StaticUtils, Constants and the child
 * classes, which are set before each replace is committed.
 */
package com.app.idencard.ui.my_card;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.idencard.R;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.DeeplinkingData;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.MainActivityCallbacks;
import com.app.idencard.ui.my_card.add_card_company_2_3.AddCardCompanyContract;
import com.app.idencard.ui.my_card.add_card_company_2_3.AddCardCompanyFragment;
import com.app.idencard.ui.my_card.add_card_company_2_3.AddCardCompanyPresenter;
import com.app.idencard.ui.my_card.add_card_company_2_3.AddNewCardCompanyDetails.BusinessNewDetaiScreen;
import com.app.idencard.ui.my_card.card_qr_code.CardQRContract;
import com.app.idencard.ui.my_card.card_qr_code.CardQRFragment;
import com.app.idencard.ui.my_card.card_qr_code.CardQRPresenter;
import com.app.idencard.ui.my_card.create_card.CreateYourCardFragment;
import com.app.idencard.ui.my_card.edit_card_1_3.AddCardContract;
import com.app.idencard.ui.my_card.edit_card_1_3.AddCardPresenter;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_New;
import com.app.idencard.ui.my_card.fullCard.FullCardContract;
import com.app.idencard.ui.my_card.fullCard.FullCardFragment;
import com.app.idencard.ui.my_card.fullCard.FullCardPresenter;
import com.app.idencard.ui.theme.ThemeContract;
import com.app.idencard.ui.theme.ThemeFragment;
import com.app.idencard.ui.theme.ThemePresenter;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.StaticUtils;
import com.labo.kaji.fragmentanimations.MoveAnimation;

import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CardHolderFragment extends BaseFragment implements CardHolderContract.View, CardHolderContract.Callbacks{
    /**
     * Arguments key that newInstanceForCardBack sets to true.
     */
    private static final String ARG_CARD_BACK_FLAG = "CardBackFlag";
    /**
     * Host activity, cast in onAttached; used for the title, the back arrow, tab switching and
     * deep-link navigation.
     */
    private MainActivityCallbacks mActivityCallbacks;
    private View mRootView;

    @BindView(R.id.fragment_card_holder) RelativeLayout fragment_card_holder;


    @BindView(R.id.message) TextView message;
    LinearLayout progressBar_layout;

    /**
     * Most recent create-card screen; overwritten each time flipCreateCard runs.
     */
    CreateYourCardFragment fragment;

    /**
     * The personal-info and business-detail fields hold the latest screens created by flipAddCard
     * and flipAddCardCompany; each call replaces the stored instance.
     */
    public Personal_Info_New personal_Info_New;
    public BusinessNewDetaiScreen businessNewDetaiScreen;
    public AddCardCompanyFragment addCardCompanyFragment;

    /**
     * Back arrow from the activity's layout, not this fragment's; it is found in onViewCreated, so
     * onResume and flipToThemeCard rely on that having run.
     */
    ImageView backArrow;
    public static Fragment newInstance() {
        return new CardHolderFragment();
    }

    /**
     * Same as newInstance but with the card-back flag set in the arguments bundle.
     */
    public static Fragment newInstanceForCardBack() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_CARD_BACK_FLAG, true);
        CardHolderFragment fragment = new CardHolderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Records the flag passed to callMainActivityMethod just before the crop library is launched.
     */
    public boolean isFromPersonalInfo=false;
    private Fragment currentFragment;

    /**
     * Both attach overloads funnel into onAttached; the support library's context overload can
     * also call the activity overload, so the cast may run twice, which only reassigns the same
     * reference.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached(activity);
    }

    /**
     * Fails fast with a RuntimeException naming the host class when the activity does not
     * implement MainActivityCallbacks, instead of failing on a later callback.
     */
    private void onAttached(Context context) {
        try {
            mActivityCallbacks = (MainActivityCallbacks) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context.getClass().getSimpleName() + " must implements MainActivityCallbacks");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null) {
            bundle.getBoolean(ARG_CARD_BACK_FLAG);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the shared arrow on every return to this tab; relies on backArrow having been
        // looked up in onViewCreated.
        backArrow.setVisibility(View.INVISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_card_holder, container, false);
        return mRootView;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, mRootView);
        progressBar_layout = (LinearLayout) mRootView.findViewById(R.id.progressBar_layout);

        backArrow = (ImageView) getActivity().findViewById(R.id.back_arrow_black);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resets the activity title and hides its back arrow each time the activity is created
        // with this tab.
        mActivityCallbacks.setTitle(getResources().getString(R.string.MyCard));
        mActivityCallbacks.BackArrowVisible(View.INVISIBLE);


        // Notification flags take priority over deep links; each is cleared as it is consumed so a
        // later recreation does not repeat the jump, and the matching WithComments flag is raised
        // instead.
        if (StaticUtils.openFullCardFromLocalNotifications) {
            StaticUtils.openFullCardFromLocalNotifications = false;
            StaticUtils.openFullCardFromLocalNotificationsWithComments = true;
            flipToFullCardFragment();

        }
        else if (StaticUtils.openConnectionListFromLocalNotifications) {
            StaticUtils.openConnectionListFromLocalNotifications = false;
            StaticUtils.openConnectionListFromLocalNotificationsWithComments = true;
            mActivityCallbacks.checkIfConnectionsExists();
        }
        else {
            checkIfFromDeepLinking();
        }

    }
    private String mImageFileLocation = "";


    /**
     * Routes a pending deep link. A link to another user's card opens the connection list when
     * that card is already a connection, or else the recent tab with the link's QR code. A link to
     * the user's own card shows a notice and falls back to setTabByPriority, as does no link at
     * all. Any exception is only printed, skipping the remaining steps.
     */
    private void checkIfFromDeepLinking(){
        try {
            if(!DeeplinkingData.getInstance().getmId().isEmpty()){
                String mId = DeeplinkingData.getInstance().getmId();
                if(!mId.equals(getMyAccountId())) {
                    boolean isFoundInConnList = false;
                    // Connection cards other than the user's own; a match marks the link's id as
                    // the scanned card.
                    RealmResults<ConnectionListBusinessCard> results = baseRealm.where(ConnectionListBusinessCard.class).notEqualTo("mId", getMyAccountId()).findAll();
                    for (ConnectionListBusinessCard card :results){
                        // Example: link id abc, own id xyz, and a stored connection with id abc:
                        // scannedCardId becomes abc and the connection list opens one second
                        // later.
                        if(card.getId().equals(mId)){
                            isFoundInConnList = true;
                            StaticUtils.scannedCardId = mId;
                            break;
                        }
                    }
                    if(!isFoundInConnList){
                        // The QR code is copied to a static field because the deep-link data is
                        // cleared below, before the delayed navigation runs.
                        StaticUtils.DEEPLINKING_QRCODE = DeeplinkingData.getInstance().getQrCode();
                        // Navigation is deferred by 1000 ms on the current thread's looper; the
                        // callback null check guards the delayed call.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissAndNavigateToRecent();
                            }
                        }, 1000 );
                    }
                    else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissAndNavigate();
                            }
                        }, 1000 );
                    }
                    // Cleared right away so the same link is not handled again the next time the
                    // activity is created.
                    DeeplinkingData.getInstance().clearValues();
                }else {
                    displayInfoMsg(getResources().getString(R.string.This_link_belongs_to_your_card));
                    DeeplinkingData.getInstance().clearValues();
                    setTabByPriority();
                }
            }else {
                setTabByPriority();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void dismissAndNavigateToRecent(){
        if(mActivityCallbacks!=null){
            mActivityCallbacks.openRecentTabFromDeepLinking();
        }
    }


    private void dismissAndNavigate(){
        if(mActivityCallbacks!=null){
            mActivityCallbacks.checkIfConnectionsExists();
        }
    }


    /**
     * Chooses the starting screen: the QR screen when the user's own card has a non-empty
     * location, the create screen when it lacks one, the connections tab when there is no own card
     * but other cards are stored, and the create screen when nothing is stored. Example: three
     * stored cards, none with the account id, gives the connections tab. Exceptions are only
     * printed.
     */
    private void setTabByPriority() {
        try {
            // Counts every stored card, the user's own included.
            long cardCount = baseRealm.where(BusinessCard.class).findAll().size();
            BusinessCard businessCard = baseRealm.where(BusinessCard.class).equalTo("mId",getMyAccountId()).findFirst();

                if(businessCard!=null){
                    PersonalInfo personalInfo = businessCard.getPersonalInfo();
                    if (personalInfo!=null && (personalInfo.getmLocation()!=null && !personalInfo.getmLocation().isEmpty()) ){
                        flipToQRCode();
                    }
                    else flipCreateCard();
                }else if (cardCount>=1){
                    mActivityCallbacks.setConnectionsTab();
                }else {
                    flipCreateCard();
                }
        }catch (Exception e){e.printStackTrace();}
    }


    /**
     * Replaces whatever child occupies card_holder_layout_content, tagged with the class's simple
     * name so it can be found by tag. Skipped when this fragment is not added, so no transaction
     * is started without a host. The commit is asynchronous, so the new child runs its lifecycle
     * after the caller returns.
     */
    private void replaceContentFragment(Fragment fragment) {

        if(isAdded()) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Slide-up animation for the entering child, slide-down for the leaving one.
            fragmentTransaction.setCustomAnimations(R.anim.slide_up_animation_fragment, R.anim.slide_down_animation_fragment);
            String fragmentName = fragment.getClass().getSimpleName();
            fragmentTransaction.replace(R.id.card_holder_layout_content, fragment, fragmentName);
            // commit() throws if called after the host's state has been saved.
            fragmentTransaction.commit();

        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    // Calls the fragment manager's hidden noteStateNotSaved() through reflection
    private void invokeFragmentManagerNoteStateNotSaved() {

        if (Build.VERSION.SDK_INT < 11) {
            return;
        }
        try {
            Class cls = getClass();
            do {
                cls = cls.getSuperclass();
            } while (!"CardHolderFragment".equals(cls.getSimpleName()));

            Field FragmentManagerField = cls.getDeclaredField("mFragments");
            FragmentManagerField.setAccessible(true);
            Object value = FragmentManagerField.get(this);
            cls = value.getClass();
            Method noteStateNotSaved = cls.getDeclaredMethod("noteStateNotSaved");
            noteStateNotSaved.invoke(value);
            Log.d("DLOutState", "Successful call for noteStateNotSaved!!!");
        } catch (Exception ex) {
            Log.e("DLOutState", "Exception on worka FM.noteStateNotSaved", ex);
        }
    }

    @Override
    public void setPresenter(CardHolderContract.Presenter presenter) {

    }

    /**
     * The argument is the text shown beside the spinner; requires onViewCreated to have bound
     * message and progressBar_layout.
     */
    @Override
    public void showProgress(String show) {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);

        progressBar_layout.setVisibility(View.VISIBLE);

        message.setText(show);
    }

    @Override
    public void hideProgress() {

        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);

    }

    /**
     * Sets the first-time creation flag and the create screen's flip-animation flag before
     * committing, so the new screen sees them when it starts. Unlike the other flips it attaches
     * no presenter.
     */
    @Override
    public void flipCreateCard() {
        Constants.isFirstTimeCardCreating =true;
        mActivityCallbacks.setTitle(getResources().getString(R.string.MyCard));
        fragment = CreateYourCardFragment.newInstance();
        CreateYourCardFragment.flipAnimationCreateCardFragment = true;


        replaceContentFragment(fragment);

    }

    /**
     * Clears the title and wires a new AddCardPresenter to the edit screen before it is shown; the
     * boolean is passed straight to the screen's factory.
     */
    @Override
    public void flipAddCard(boolean isNotFromCreateCardScreen) {

        mActivityCallbacks.setTitle("");

        personal_Info_New = Personal_Info_New.newInstance(isNotFromCreateCardScreen);
            Personal_Info_New.filpAnimationAddCardFragment=false;

            AddCardContract.View view = personal_Info_New;
            AddCardPresenter addCardPresenter = new AddCardPresenter(getContext(), view);
            view.setPresenter(addCardPresenter);

            replaceContentFragment(personal_Info_New);
    }

    /**
     * Same wiring as flipAddCard for the company-details screen, with an AddCardCompanyPresenter
     * and its flip-animation flag cleared; the title is left unchanged.
     */
    @Override
    public void flipAddCardCompany() {

        businessNewDetaiScreen = (BusinessNewDetaiScreen) BusinessNewDetaiScreen.newInstance();
        BusinessNewDetaiScreen.filpAnimationAddCardCompanyFragment=false;
        AddCardCompanyContract.View view = businessNewDetaiScreen;
        AddCardCompanyPresenter addCardPresenter = new AddCardCompanyPresenter(getContext(), view);
        view.setPresenter(addCardPresenter);

        replaceContentFragment(businessNewDetaiScreen);
    }

    @Override
    public void removeCard(Fragment fragment) {
    }

    /**
     * Hides the activity's back arrow and shows the QR screen with a fresh presenter; errors while
     * building it are printed and no screen is swapped.
     */
    @Override
    public void flipToQRCode() {
        try {
            mActivityCallbacks.BackArrowVisible(View.GONE);

            Fragment fragment = CardQRFragment.newInstance();
            CardQRContract.View view = (CardQRContract.View) fragment;
            CardQRPresenter cardQRPresenter = new CardQRPresenter(getContext(), view);
            view.setPresenter(cardQRPresenter);
            replaceContentFragment(fragment);
        }catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Reads the account id from the preferences of the host activity, so it needs the fragment
     * attached.
     */
    @Override
    public String getMyAccountId() {
        return getPreferences(getActivity()).getAccountId();
    }

    /**
     * Returns the first stored card whose mId equals the id, or null when none does.
     */
    @Override
    public BusinessCard getBusinessCardFromRealm(String id) {
        return baseRealm.where(BusinessCard.class).equalTo("mId", id).findFirst();
    }

    /**
     * Sets visibility on the same activity arrow as backArrow, but looks it up by id on each call.
     */
    @Override
    public void setBackArrow(int visibility) {
        getActivity().findViewById(R.id.back_arrow_black).setVisibility(visibility);

    }

    /**
     * Shows the QR screen in the child container, then removes the given fragment through the
     * activity's fragment manager rather than the child one used by replaceContentFragment.
     */
    @Override
    public void actionBackArrow(Fragment fragment) {
        flipToQRCode();
        getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * Entering plays a 600 ms move animation; leaving returns null, so no custom exit animation is
     * supplied.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // direction 1: move upward
        return enter ? MoveAnimation.create(1, true, 600) : null;
    }

    /**
     * The four message methods show a snackbar on the root view, differing only in background
     * color.
     */
    @Override
    public void displayWarningMsg(String msg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color, msg);
    }

    @Override
    public void displaySuccessMsg(String msg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color, msg);
    }

    @Override
    public void displayInfoMsg(String msg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color, msg);
    }

    @Override
    public void dispalyErrorMsg(String msg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color, msg);
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows the full card with a FullCardPresenter; the Image argument carries the string form of
     * the QR screen's static bitmap field.
     */
    @Override
    public void flipToFullCardFragment() {

        mActivityCallbacks.setTitle(getResources().getString(R.string.MyCard));
        Fragment fragment = (FullCardFragment) FullCardFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("Image",String.valueOf(CardQRFragment.bitmap));
        fragment.setArguments(bundle);
        FullCardContract.View view = (FullCardContract.View) fragment;
        FullCardPresenter fullCardPresenter = new FullCardPresenter(view);
        view.setPresenter(fullCardPresenter);
        replaceContentFragment(fragment);
    }

    /**
     * Makes the activity arrow visible and passes that same view to the theme screen, whose
     * flip-animation flag is cleared before the replace.
     */
    @Override
    public void flipToThemeCard() {

        backArrow.setVisibility(View.VISIBLE);

        Fragment fragment = ThemeFragment.newInstance(true,backArrow,true);
        ThemeFragment.filpAnimationThemeFragment=false;
        ThemeContract.View view = (ThemeContract.View) fragment;
        ThemePresenter themePresenter = new ThemePresenter(getContext(), view);
        view.setPresenter(themePresenter);
        replaceContentFragment(fragment);
    }

    /**
     * Stores the flag, then casts the host to MainActivity to open the crop library; a host that
     * only implements MainActivityCallbacks would fail this cast with a ClassCastException.
     */
    @Override
    public void callMainActivityMethod(boolean isPropoicPic) {
        isFromPersonalInfo = isPropoicPic;
        ((MainActivity)getActivity()).callCropImageLibrary();
    }

}
