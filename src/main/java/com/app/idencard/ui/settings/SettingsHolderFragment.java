/*
 * Settings screen fragment that acts as SettingsContract.View. onCreateView binds the rows, starts
 * the push switch from the OneSignal subscription state and wires the help switch. Click handlers
 * open other activities or web pages, some of them only after a Realm lookup of the user's card.
 * Logout goes through a confirmation dialog to the presenter set by setPresenter.
 * deleteRealmDatabase clears stored ids, Realm data and WebView cookies, then startToLoginPage
 * replaces the host activity with the login screen. Most methods read views through mRootView, so
 * they need onCreateView to have run first.
 */
package com.app.idencard.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.linkedIn_user_models.LinkedIn;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.models.QRCode;
import com.app.idencard.domain.models.Recent;
import com.app.idencard.domain.models.RecentBusinessCard;
import com.app.idencard.domain.models.ScannedBusinessCard;
import com.app.idencard.domain.models.TempRegister;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.MainActivityCallbacks;
import com.app.idencard.ui.VerifyMe.GetVerifyActivity;
import com.app.idencard.ui.WebPageActivity;
import com.app.idencard.ui.change_password.ChangePasswordActivity;
import com.app.idencard.ui.edit_settings.EditSettings;
import com.app.idencard.ui.login.LoginActivity;
import com.app.idencard.ui.theme.SelectThemeActivity;
import com.app.idencard.ui.vanity_url.VanityActivity;
import com.app.idencard.ui.welome_screen.Session;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.CustomDialogBox;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.NetworkUtils;
import com.app.idencard.utils.QrCodeBitmap;
import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.Locale;

/**
 * Settings screen; implements SettingsContract.View.
 */

public class SettingsHolderFragment extends BaseFragment implements SettingsContract.View {

    /**
     * Null until setPresenter is called. callLogoutFunctionality swallows any exception from the
     * call, including one from a missing presenter.
     */
    SettingsContract.Presenter mPresenter;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;

    @BindView(R.id.get_verified_txt)
    TextView getVerifiedtxt;

    @BindView(R.id.select_theme_textview)
    TextView select_theme_textview;

    @BindView(R.id.settings_scroll_view)
    ScrollView settings_scroll_view;

    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.push_notification_switch)
    Switch mPushNotificationSwitch;
    @BindView(R.id.helpswitch)
    Switch helpswitch;
    /**
     * The layout root from onCreateView. Snack bars and the progress card are found through it.
     */
    View mRootView;
    public boolean checkTab = false;

    public Session session;
    /**
     * Opened on the "show_case" file. Only the help switch listener writes to it, through editor.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Two separate Session objects. The help switch sets first-time-launch flags 4, 1 and 5
     * through them.
     */
    private Session session1, session4;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, mRootView);
        applyFont(getActivity());

        recursiveLoopChildren(rootLayout);

        preferences = getActivity().getSharedPreferences("show_case", Context.MODE_PRIVATE);
        editor = preferences.edit();
        // These views belong to the host activity's layout, not the fragment's. The host must
        // contain them, or findViewById returns null here.
        getActivity().findViewById(R.id.back_arrow_black).setVisibility(View.INVISIBLE);
        ((ImageView)getActivity().findViewById(R.id.logo)).setVisibility(View.INVISIBLE);
        ((TextView)getActivity().findViewById(R.id.main_text_view_title)).setVisibility(View.VISIBLE);
        ButterKnife.bind(this, mRootView);

        OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
        status.getPermissionStatus().getEnabled();
        // The switch is checked before its listener is attached at the next step, so this initial
        // state does not trigger an unsubscribe dialog.
        boolean isSubscribed = status.getSubscriptionStatus().getSubscribed();
        mPushNotificationSwitch.setChecked(isSubscribed);
        ColorStateList currentColors = ((TextView) mRootView.findViewById(R.id.select_theme_textview)).getTextColors();
        // Copies the theme row's text colors so the switch label matches the other rows.
        mPushNotificationSwitch.setTextColor(currentColors);

        mPushNotificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch off only opens a confirmation dialog. Turning it on
                // subscribes right away. Re-checking the switch from that dialog also lands in the
                // on branch.
                if (!b){
                    OffNotification(b);
                }else {
                    OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
                    status.getPermissionStatus().getEnabled();
                    status.getSubscriptionStatus().getSubscribed();
                    OneSignal.setSubscription(b);
                }
            }
        });

        session4 = new Session(getActivity());
        session1 = new Session(getActivity());
        // Set before the listener is attached, so the switch always opens unchecked and this call
        // writes nothing.
        helpswitch.setChecked(false);
        // Either direction of the toggle writes the same values: all five keys false and the three
        // first-time-launch flags true. commit writes them synchronously before the session flags
        // are set.
        helpswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                editor.putBoolean("connects", false);
                editor.putBoolean("recent", false);
                editor.putBoolean("scan", false);
                editor.putBoolean("mycard", false);
                editor.putBoolean("settings", false);
                editor.commit();
                session4.setFirstTimeLaunch4(true);
                session1.setFirstTimeLaunch1(true);
                session1.setFirstTimeLaunch5(true);
            }
        });

        return mRootView;
    }

    /**
     * Confirmation for turning push notifications off. b is always false here, so Yes
     * unsubscribes. No re-checks the switch, which fires the listener with true and subscribes
     * again. Cancelling with back or an outside tap re-checks the switch in the same way.
     */
    private void OffNotification(boolean b) {
        // A fresh dialog is inflated on each off toggle. It captures b, which is false on this
        // path.
        View updateLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.off_notifications_dialog, null);
        Dialog mDialog = CustomDialogBox.getInstance().createCustomDialog(updateLayoutView);
        TextView dialog_message = (TextView) updateLayoutView.findViewById(R.id.dialog_message);
        dialog_message.setText(getResources().getText(R.string.off_notifications));

        updateLayoutView.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
                status.getPermissionStatus().getEnabled();
                status.getSubscriptionStatus().getSubscribed();
                OneSignal.setSubscription(b);
                mDialog.dismiss();
            }
        });

        // Applying fonts is optional. On failure the dialog still shows with default fonts.
        try{
            FontClass fontClass = new FontClass();
            fontClass.initFont(mDialog.getContext());
            fontClass.recursiveLoopChildren((ViewGroup) updateLayoutView.findViewById(R.id.dialog_root_layout));
        } catch (Exception e){
            e.printStackTrace();
        }
        updateLayoutView.findViewById(R.id.No).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mPushNotificationSwitch.setChecked(true);
                mDialog.dismiss();
            }
        });

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mPushNotificationSwitch.setChecked(true);
            }
        });
        mDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Language is reapplied on every resume, with the device default passed as both arguments.
        App.changeLang(getActivity(), Locale.getDefault().getLanguage(), Locale.getDefault().getLanguage());
        ((MainActivity) getActivity()).setTitle(getActivity().getResources().getString(R.string.settings));

        // Applies the enter and exit animations to the current activity transition.
        getActivity().overridePendingTransition(R.anim.animation_enter, R.anim.animation_exit);
        try {
            // The password label changes only when a LinkedIn unique id is stored. It reads change
            // password when the Account has a LinkedIn password and create password otherwise. If
            // no Account is stored, findFirst returns null, the exception is caught and the label
            // keeps its layout text.
            String LinkedUniqueId = getPreferences(getActivity()).getmLinkedUniqueId();
            if(LinkedUniqueId !=null && !LinkedUniqueId.isEmpty()) {
                boolean isLinkedInPwd = baseRealm.where(Account.class).findFirst().isLinkedInPwd();
                if (isLinkedInPwd) {
                    ((TextView) mRootView.findViewById(R.id.change_password_txt)).setText(getResources().getString(R.string.change_password));
                } else {
                    ((TextView) mRootView.findViewById(R.id.change_password_txt)).setText(getResources().getString(R.string.Create_password));
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @OnClick(R.id.select_theme_textview)
    public void onSelectTheme() {
        // The card is the one whose mId equals the stored business card id. The theme picker needs
        // a card with a non-empty location.
        BusinessCard mainBusinessCard = baseRealm.where(BusinessCard.class)
                .equalTo("mId", getBusinessCardId())
                .findFirst();
        if (mainBusinessCard != null && mainBusinessCard.getPersonalInfo().getmLocation() != null
                && !mainBusinessCard.getPersonalInfo().getmLocation().isEmpty()) {
            // A verified card gets a success snack bar instead of the theme picker. Only
            // unverified cards reach SelectThemeActivity.
            if (mainBusinessCard.isVerified()){
                String message = getResources().getString(R.string.you_are_verified);
                displaySuccessMsg(message);
            }else {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), SelectThemeActivity.class);
                    // The extra is the string "false", not a boolean, so the receiver must read it
                    // as a string.
                    intent.putExtra("isProgressVisible", "false");
                    startActivity(intent);
                }
            }
        } else {
            String message = getResources().getString(R.string.create_businees_card);
            displayWarningMsg(message);
        }

    }

    @OnClick(R.id.change_password_txt)
    public void onChangePasswordClick() {
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    @OnClick(R.id.get_verified_txt)
    public void onGetVerifiedClicked(){
        navigateToVefity();
    }

    @OnClick(R.id.help_txt)
    public void onHelpClicked(){
        // Help, contact and company login each open a fixed address in WebPageActivity through
        // navigateToWebPages.
        String url = "https://cards.example/FAQ";
        navigateToWebPages(url);
    }

    @OnClick(R.id.contact_us_txt)
    public void onClickOfContactUs(){
        String url = "https://cards.example/ContactUs";
        navigateToWebPages(url);
    }

    @OnClick(R.id.update_account)
    public void onEditAccountSettingsClicked(){
        startActivity(new Intent(getActivity(), EditSettings.class));
    }

    @OnClick(R.id.vanity_url_txt)
    public void vanity_url_txt(){
        startActivity(new Intent(getActivity(), VanityActivity.class));
    }

    @OnClick(R.id.logout_txt)
    public void onLogoutClicked () {
        // Only the Yes button logs out. No, back and an outside tap just dismiss the dialog.
        View updateLayoutView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_logout, null);
        Dialog mDialog = CustomDialogBox.getInstance().createCustomDialog(updateLayoutView);

        updateLayoutView.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Logout is requested before the dismiss, so a presenter that leaves the screen
                // does so with the dialog still attached.
                callLogoutFunctionality();
                mDialog.dismiss();
            }
        });

        try{
            FontClass fontClass = new FontClass();
            fontClass.initFont(mDialog.getContext());
            fontClass.recursiveLoopChildren((ViewGroup) updateLayoutView.findViewById(R.id.dialog_root_layout));
        } catch (Exception e){
            e.printStackTrace();
        }
        updateLayoutView.findViewById(R.id.No).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mDialog.dismiss();
            }
        });

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    @OnClick(R.id.company_loginlable)
    public void onCompanyLoginClicked(){
        String Url = "https://cards.example/Account/login";
        navigateToWebPages(Url);
    }

    /**
     * With no network, an error snack bar is shown and nothing opens. Otherwise the address goes
     * to WebPageActivity in the "url" extra. Any exception is printed and dropped.
     */
    private void navigateToWebPages(String Url){
        try {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            } else {
                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                intent.putExtra("url", Url);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Verification opens only when isCardExistsInRealm accepts the card, which means verified or
     * having a non-empty location. Otherwise a warning asks for business details.
     */
    public void navigateToVefity() {
        if (isCardExistsInRealm()) {
            startActivity(new Intent(getActivity(), GetVerifyActivity.class));
        } else {
            String message = getResources().getString(R.string.Please_fill_the_Business_Details);
            displayWarningMsg(message);
        }

    }

    /**
     * Takes no arguments. The presenter has to be supplied later through setPresenter.
     */
    public static Fragment newInstance() {
        SettingsHolderFragment fragment = new SettingsHolderFragment();
        return fragment;
    }

    /**
     * Both attach overloads run the same check, so the host is validated whichever one the
     * framework calls. The check keeps no reference and can safely run twice.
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
     * The cast only checks that the host implements MainActivityCallbacks. A host that does not
     * fails fast with a RuntimeException naming its class.
     */
    private void onAttached(Context context) {
        try {
            MainActivityCallbacks mainActivityCallbacks = (MainActivityCallbacks) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context.getClass().getSimpleName() + " must implements MainActivityCallbacks");
        }
    }

    private void callLogoutFunctionality() {
        try{
            mPresenter.logout();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setPresenter(SettingsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Shows the progress card and overlay with msg and disables touch on the activity.
     * hideProgress reverses all three, so the two must be paired.
     */
    @Override
    public void showProgress(String msg) {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        disableTouch(getActivity());
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        enableTouch(getActivity());
        progressBar_layout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void startToLoginPage() {
        hideProgress();
        Intent intent = LoginActivity.getIntentWithNewTask(getActivity());
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Order matters: the card lookup comes first. When no card is stored, there is no photo path
     * and logout still clears the data.
     */
    @Override
    public void deleteRealmDatabase() {
        try {

            BusinessCard account = getBusinessCardById(getBusinessCardId());
            String path = getProfilePhotoDirectoryPath();
            // For example, directory "/photos" and photo name "a.jpg" give "/photos/a.jpg". With
            // no stored card the value is null, and the photo name is never read.
            final String filePath = account == null ? null : path + File.separator + account.getPersonalInfo().getProfilePhotoName();
            QrCodeBitmap.getInstance().clearQRCode();

            // runOnUiThread runs the block at once when already on the main thread. Otherwise it
            // posts the block, and the cookie clearing and login navigation below can then run
            // before the deletions.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Blanks the five stored ids and tokens by setting them to empty strings, not
                    // by removing them. Later readers see "" rather than null.
                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            getPreferences(getActivity()).setAuthorizationToken("");
                            getPreferences(getActivity()).setAccountId("");
                            getPreferences(getActivity()).setBusinessCardId("");
                            getPreferences(getActivity()).setLinkedinAccessToken("");
                            getPreferences(getActivity()).setmLinkedUniqueId("");
                        }
                    });

                    // Deletes every stored row of each listed model class in one transaction. The
                    // catch sits inside execute, so a failure partway still commits the deletions
                    // that already ran.
                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            try {
                                realm.where(TempRegister.class).findAll().deleteAllFromRealm();
                                realm.where(QRCode.class).findAll().deleteAllFromRealm();
                                final RealmResults<BusinessCard> myCard = realm.where(BusinessCard.class).findAll();
                                myCard.deleteAllFromRealm();
                                final RealmResults<ConnectionListBusinessCard> mConnectionList = realm.where(ConnectionListBusinessCard.class).findAll();
                                mConnectionList.deleteAllFromRealm();
                                final RealmResults<Group> groupsLIst = realm.where(Group.class).findAll();
                                groupsLIst.deleteAllFromRealm();
                                realm.where(ScannedBusinessCard.class).findAll().deleteAllFromRealm();
                                realm.where(RecentBusinessCard.class).findAll().deleteAllFromRealm();
                                realm.where(Account.class).findAll().deleteAllFromRealm();
                                final RealmResults<Recent> recentList = realm.where(Recent.class).findAll();
                                // An empty Recent result skips its delete call.
                                if (recentList != null && recentList.size() > 0){
                                    recentList.deleteAllFromRealm();
                                }
                                realm.where(Themes.class).findAll().deleteAllFromRealm();
                                realm.where(LinkedIn.class).findAll().deleteAllFromRealm();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
            // The sync manager instance is created before CookieManager is used. removeAllCookie
            // then clears the WebView cookie store so later web pages start without the old
            // session.
            CookieSyncManager.createInstance(getActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            // Blanks the LinkedIn token the App singleton keeps under its own key, apart from the
            // preferences cleared above.
            App.getInstance().saveString("auth_token_linkedin","");
            startToLoginPage();
        } catch (Exception e) {
            // A failure anywhere above skips every later step, including navigation to the login
            // page, so the user stays on settings.
            e.printStackTrace();
        }
    }

    public String getProfilePhotoDirectoryPath() {
        return getPreferences(getActivity()).getProfilePhotoDirectoryPath();
    }


    public String getBusinessCardId() {
        return getPreferences(getActivity()).getBusinessCardId();
    }

    /**
     * findFirst returns null when no card has this mId. Callers must handle that.
     */
    public BusinessCard getBusinessCardById(String id) {
        return baseRealm.where(BusinessCard.class)
                .equalTo("mId", id)
                .findFirst();
    }

    /**
     * Returns true for a verified card, or for an unverified card whose location is non-null and
     * non-empty. For example, an unverified card with location "" gives false. A missing card
     * throws on isVerified, the exception is caught, and the result stays false.
     */
    @Override
    public boolean isCardExistsInRealm() {
        boolean isExitsAndLocationNotNull = false;
        try {
            BusinessCard mMainCard = baseRealm.where(BusinessCard.class)
                    .equalTo("mId", getBusinessCardId())
                    .findFirst();
            if (mMainCard.isVerified()){
                isExitsAndLocationNotNull = true;
            }else {
                if (mMainCard.getPersonalInfo().getmLocation() != null) {
                    if (!mMainCard.getPersonalInfo().getmLocation().isEmpty()) {
                        isExitsAndLocationNotNull = true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return isExitsAndLocationNotNull;
    }

    @Override
    public void displayWarningMsg(String errorMsg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color, errorMsg);
    }

    @Override
    public void displaySuccessMsg(String successMsg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color, successMsg);
    }

    @Override
    public void displayInfoMsg(String infoMsg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color, infoMsg);
    }

    @Override
    public void dispalyErrorMsg(String errorMsg) {

        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color, errorMsg);

        // Only the exact, case-sensitive text "Logout Failed" triggers this. The Handler is bound
        // to the calling thread's looper, so that thread must have one. App data is deleted 2000
        // ms later so the snack bar shows first.
        if (errorMsg.equals("Logout Failed")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    App.getInstance().deleteAppData();
                }
            }, 2000);
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only entering uses MoveAnimation, with arguments 1, true and 600. Exit returns null,
        // which leaves the framework default transition.
        Animation animation = null;
        if (enter)
            animation = MoveAnimation.create(1, true, 600);
        return animation;
    }
}
