/*
 * Runs the app's main screen, where tabs for connections, recent, scan, card and settings each
 * build a new fragment, give it a presenter and swap it into either the card holder frame or the
 * main content frame. Fragments call back through MainActivityCallbacks to switch tabs, set the
 * title, toggle the back arrow and add overlay fragments. onCreate binds the views, hides the
 * bottom sheet, applies the font and picks the first tab from the intent extras; the scan tab
 * opens only after a camera permission request. The "show_case" SharedPreferences record which tab
 * tutorials were shown, and one Realm record holds stored values such as the auth token and
 * business card id. Image pick and crop results are routed to the card holder fragment's child
 * screens.
 */
package com.app.idencard.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.common.CustomEditText;
import com.app.idencard.ui.connections.list.ConnectsFragment;
import com.app.idencard.ui.my_card.CardHolderContract;
import com.app.idencard.ui.my_card.CardHolderFragment;
import com.app.idencard.ui.my_card.CardHolderPresenter;
import com.app.idencard.ui.my_card.add_card_company_2_3.AddNewCardCompanyDetails.BusinessNewDetaiScreen;
import com.app.idencard.ui.my_card.card_qr_code.CardQRFragment;
import com.app.idencard.ui.my_card.create_card.CreateCardFragment;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_New;
import com.app.idencard.ui.my_card.fullCard.FullCardFragment;
import com.app.idencard.ui.recent.RecentFragment;
import com.app.idencard.ui.recent.RecentHolderContract;
import com.app.idencard.ui.recent.RecentPresenter;
import com.app.idencard.ui.scan.ScanFragment;
import com.app.idencard.ui.settings.SettingsContract;
import com.app.idencard.ui.settings.SettingsHolderFragment;
import com.app.idencard.ui.settings.SettingsPresenter;
import com.app.idencard.ui.theme.ThemeFragment;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.Preferences;
import com.app.idencard.utils.StaticUtils;
import com.app.idencard.utils.realms.PreferencesRealm;
import com.appsee.Appsee;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Two tab widgets feed the same onTabSelected: the BottomBar calls it directly, and
 * BottomNavigationView reaches it through onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements
        OnTabSelectListener, MainActivityCallbacks, ConnectivityReceiver.ConnectivityReceiverListener, BottomNavigationView.OnNavigationItemSelectedListener {
    private static final String FIELD_ID = "id";
    /**
     * Key value of the single PreferencesRealm record that getPreferences looks up or creates.
     */
    private static final String VALUE_ID = "SingleRecord";
    /**
     * Static and overwritten by every getShowCaseIsViewed call, so it only holds the most recent
     * tab's value.
     */
    public static Boolean isShowCaseViewed;
    /**
     * These static lists are shared by every instance and last as long as the process.
     */
    public static List<String> personalResponseListImages = new ArrayList<>();
    public static List<Integer> personalResponseListIds = new ArrayList<>();
    public static List<String> personalResponseListSocialNames = new ArrayList<>();
    public static final String ALLOW_KEY = "ALLOWED";
    public static final String CAMERA_PREF = "camera_pref";
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    /**
     * Cleared by showCaseView after the first tutorial is shown, so it stays true only until then.
     */
    public static boolean isFirstTimeShow = true;
    /**
     * Set by applyFont and applied by recursiveLoopChildren; it stays null if the asset could not
     * be loaded.
     */
    Typeface font;
    /**
     * The sheet starts hidden in onCreate, and both the tick and close buttons hide it again.
     */
    @BindView(R.id.bottom_sheet)
    public LinearLayout layoutBottomSheet;
    /**
     * Container for overlay fragments; its background is reset to transparent whenever the sheet
     * is closed.
     */
    @BindView(R.id.main_layout_overall_content)
    public FrameLayout main_layout_overall_content;
    @BindView(R.id.icTickSheet)
    public ImageView icTickSheet;
    @BindView(R.id.icCloseSheet)
    public ImageView icCloseSheet;
    @BindView(R.id.iv_social_account_confirm)
    public ImageView iv_social_account_confirm;
    @BindView(R.id.iv_social_account_cross)
    public ImageView iv_social_account_cross;
    @BindView(R.id.iv_social_account_icon)
    public ImageView iv_social_account_icon;
    @BindView(R.id.grid_view)
    public GridView grid_view;
    @BindView(R.id.enterAccount)
    public CustomEditText enterAccount;
    @BindView(R.id.rl_social_account)
    public RelativeLayout rl_social_account;
    @BindView(R.id.title_layout)
    public RelativeLayout title_layout;
    @BindView(R.id.back_arrow_black)
    public ImageView back_arrow_black;
    /**
     * Indexed by tab position and by menu item position, so it must have at least as many entries
     * as either widget or the title loops throw ArrayIndexOutOfBoundsException.
     */
    public String[] tabTitles;
    SharedPreferences preferences;
    /**
     * Editor shared by every setShowCaseViewed call and committed after each put.
     */
    SharedPreferences.Editor editor;
    /**
     * Network status snackbar built once in prepareNetConnectionScankbar and reused by showSnack.
     */
    Snackbar snackbar;
    /**
     * Wall-clock time of the back press that last showed the exit toast; it starts at 0, so the
     * first press always shows the toast.
     */
    long lastPress;
    Toast backpressToast;
    @BindView(R.id.main_bottom_bar)
    BottomBar mBottomBar;
    @BindView(R.id.main_text_view_title)
    public TextView mTitleTextView;
    @BindView(R.id.title_bar)
    RelativeLayout title_bar;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    /**
     * elapsedRealtime of the last navigation item click that was accepted;
     * onNavigationItemSelected uses it to drop clicks that come less than 1000 ms later.
     */
    long mLastClickTimeOfTab;
    boolean isFromPushNotifications = false;
    /**
     * Looked up lazily in replaceContentFragment, because a non-card tab may be the first one
     * shown.
     */
    private FrameLayout main_card_holder_fragment;
    /**
     * Created only when camera permission is granted, and the target of request code 1 in
     * onActivityResult.
     */
    private Fragment scanFragment = null;
    /**
     * The most recently built card tab fragment; the crop result handling reads its child screens,
     * so it is null until that tab has been opened.
     */
    private CardHolderFragment cardHolderFragment;
    private String scannedCardId;
    private boolean isFromMyCard = false;
    private boolean isFromLocalNotification = false;
    long mLastTimeClickOfTab = 0;
    public BottomSheetBehavior sheetBehavior;
    PreferencesRealm preferencesRealm;
    /**
     * Opened on demand by getPreferences and closed in onDestroy.
     */
    private Realm baseRealm;
    /**
     * Holds a picked image while the storage permission request (code 0) is pending; any code-0
     * result clears it.
     */
    private Uri mCropImageUri;
    /**
     * Text of the network snackbar; it is empty when the snackbar is built and set by showSnack.
     */
    String message = "";
    /**
     * Static language code captured in onCreate; onResume compares it with the current default.
     */
    private static String mCurrentLocale;

    /**
     * @param context of current activity
     * @return new intent instance of this activity
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * this method is used to navigate to Activity with new intent
     * @param context of activity
     * @param channelName to be shared
     * @return new intent
     */
    public static Intent getIntentWithNewTask(Context context, String channelName) {
        // Kept statically so code that runs after the activity starts can read the channel name.
        StaticUtils.sharedChannelName = channelName;
        Intent intent = getIntent(context);
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair clears the existing task
        // and starts this activity as its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    protected void applyFont(Context context) {
        try {
            // If the asset fails to load, the exception is only logged and font keeps its previous
            // value.
            font = Typeface.createFromAsset(context.getAssets(), "fonts/FilsonProBook.ttf");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looking through all the child elements within the viewgroup,
     * including nested containers, and applying the font to every TextView
     */
    public void recursiveLoopChildren(ViewGroup parent) {
        try {
            // Walks the children depth first, from last to first; Button and EditText are TextView
            // subclasses, so they get the font too.
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                final View child = parent.getChildAt(i);
                if (child instanceof ViewGroup) {
                    recursiveLoopChildren((ViewGroup) child);
                } else if (child != null && (child instanceof TextView)) {
                    ((TextView) child).setTypeface(font);
                }
            }
        } catch (Exception e) {
            // An exception thrown inside a nested call is caught at that level, so the outer loop
            // carries on with its remaining children.
            e.printStackTrace();
        }
    }

    static {
        // Runs once when the class loads, before any instance exists, and lets AppCompat inflate
        // vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * This method is used to change status bar color
     */
    private void changeStatusBarColor() {
        // setStatusBarColor exists from API 21, so older devices keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            // The window must draw the system bar backgrounds itself, or the color set next is
            // ignored.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

            // Switches to dark status icons so they stay visible on the white bar; the flag only
            // has an effect from API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * method to initialise views, the bottom sheet, fonts and the tab to open
     * according to the extras of the launching intent
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before anything else so that onResume can tell whether the language changed
        // while the activity was in the background.
        mCurrentLocale = Locale.getDefault().getLanguage();
        changeStatusBarColor();
        tabTitles = this.getResources().getStringArray(R.array.bottom_bar_titles);
        // The layout must be inflated before ButterKnife.bind, which looks up every @BindView id
        // in it.
        setContentView(R.layout.activity_main);
        Appsee.start();
        ButterKnife.bind(this);

        // Hide shift mode of Bottom NavigationView
        navigation.setOnNavigationItemSelectedListener(this);
        BottomNavigationViewHelper.disableShiftMode(navigation);

        // Setup Bottom Sheet Behaviour
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        // Starts hidden; only the state changes below move it after that.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // A drag is forced to EXPANDED and EXPANDED is turned straight into COLLAPSED, so a drag
        // settles collapsed; HIDDEN and SETTLING are not handled, so hiding from the buttons stays
        // in effect.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING: {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                    }
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    }
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // Apply Fonts to all the activity
        applyFont(getApplicationContext());
        // Must run after applyFont, otherwise every TextView gets a null typeface.
        recursiveLoopChildren((ViewGroup) findViewById(R.id.activity_main));

        // Network Connection Snack Bar
        prepareNetConnectionScankbar();

        // Setup Default Tab
        mBottomBar.setOnTabSelectListener(this, false);

        // The same file is read by getShowCaseIsViewed and written through editor.
        preferences = getSharedPreferences("show_case", Context.MODE_PRIVATE);
        editor = preferences.edit();
        Bundle bundle = getIntent().getExtras();
        // Start tab: with an mId equal to the stored business card id, the full card flag is set;
        // with any other mId, that id and the connection list flag are stored; both go to position
        // 3. Without mId, a push opens position 1 and anything else opens position 3, as does an
        // intent with no extras.
        if (bundle != null) {
            isFromPushNotifications = bundle.getBoolean("isFromPushNotifications");
            String mId = bundle.getString("mId");
            if (mId != null) {
                // This reads the Realm record through getPreferences, which also opens baseRealm
                // for the first time.
                Boolean isMyCard = MainActivity.this.getPreferences(this).getBusinessCardId().equals(mId);
                if(isMyCard){
                    StaticUtils.openFullCardFromLocalNotifications = true;
                    mBottomBar.selectTabAtPosition(3, true);
                    Log.i("LocalNotifications", "myCard");
                } else {
                    StaticUtils.scannedCardId = mId;
                    StaticUtils.openConnectionListFromLocalNotifications = true;
                    mBottomBar.selectTabAtPosition(3, true);
                }
            } else {
                if (isFromPushNotifications) {
                    mBottomBar.selectTabAtPosition(1, true);
                } else {
                    mBottomBar.selectTabAtPosition(3, true);
                }
            }
        } else {
            mBottomBar.selectTabAtPosition(3, true);
        }
    }

    @OnClick(R.id.icCloseSheet)
    public void icCloseSheet() {
        // Both buttons do the same thing: clear the dimmed overlay background and hide the sheet.
        main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @OnClick(R.id.icTickSheet)
    public void icTickSheet() {
        main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Left empty, so extras of an intent delivered to a running instance are not read, and
     * getIntent() still returns the launching intent.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * this method reads the status of the showcase view from the preferences file show_case
     * @param viewNumber Indicates the index of tab when loading bottombar
     * @return isShowCaseViewed
     */
    private boolean getShowCaseIsViewed(int viewNumber) {
        // Indices map to keys as 0 connects, 1 recent, 2 scan, 3 mycard and 4 settings, matching
        // setShowCaseViewed; a missing key or any other index gives false, so an unseen tab reads
        // as not viewed.
        isShowCaseViewed = false;
        if (viewNumber == 0) {
            isShowCaseViewed = preferences.getBoolean("connects", false);
        } else if (viewNumber == 1) {
            isShowCaseViewed = preferences.getBoolean("recent", false);
        } else if (viewNumber == 2) {
            isShowCaseViewed = preferences.getBoolean("scan", false);
        } else if (viewNumber == 3) {
            isShowCaseViewed = preferences.getBoolean("mycard", false);
        } else if (viewNumber == 4) {
            isShowCaseViewed = preferences.getBoolean("settings", false);
        }
        return isShowCaseViewed;
    }

    /**
     * this is used for disabling bottom navigation bar touch options like selecting,clicking and enabling to change status
     * @param flag when set to false it doesnt allows to select taps and set to true it allows to select tabs
     */
    public void setTouchEvent(Boolean flag) {
        // Changes only the BottomBar widget; the BottomNavigationView is not affected.
        mBottomBar.setEnabled(flag);
        mBottomBar.setClickable(flag);
    }

    /**
     * Create the fragment for the selected tab and show it
     */
    @Override
    public void onTabSelected(@IdRes int tabId) {
        Fragment currentFragment = null;
        // Title on and logo off for every tab; setConnectionOrImage can switch them back
        // afterwards.
        findViewById(R.id.logo).setVisibility(View.GONE);
        findViewById(R.id.main_text_view_title).setVisibility(View.VISIBLE);
        // Every tab first gets its real title back, then the selected one gets the dot string, so
        // only the active tab shows the dot.
        for (int i = 0; i < mBottomBar.getTabCount(); i++) {
            mBottomBar.getTabAtPosition(i).setTitle(tabTitles[i]);
            mBottomBar.getTabAtPosition(i);
        }
        // Hides the keyboard through a view that exists on every tab, so input from the previous
        // fragment does not stay open.
        ActivityUtils.hideKeyboard(getApplicationContext(), findViewById(R.id.logo));

        // reset the flip animation flags before switching tabs
        setFlipAnimationFalse();
        mBottomBar.getTabWithId(tabId).setTitle(getResources().getString(R.string.dot));
        switch (tabId) {

            case R.id.tabs_connections_tab: {
                currentFragment = ConnectsFragment.newInstance();
                Log.i("LocalNotifications", "myConnections_newInstance");
                // The flag is saved before the tutorial is posted 1000 ms later, so opening the
                // tab again within that second does not queue a second one.
                if (!getShowCaseIsViewed(0)) {
                    setShowCaseViewed(0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showCaseView(R.id.tabs_connections_tab, R.string.showcase_connects_title, R.string.showcase_connects_message);
                        }
                    }, 1000);
                }
                break;
            }

            case R.id.tabs_recent_tab: {
                currentFragment = RecentFragment.newInstance();
                // Presenter and view are wired here, at creation, so the fragment needs its
                // presenter before the transaction runs.
                RecentHolderContract.View view = (RecentHolderContract.View) currentFragment;
                view.setPresenter(new RecentPresenter(this, view));
                if (!getShowCaseIsViewed(1)) {
                    setShowCaseViewed(1);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showCaseView(R.id.tabs_recent_tab, R.string.showcase_recent_title, R.string.showcase_recent_message);
                        }
                    }, 1000);
                }
                break;
            }


            // Returns before the shared replace step below, since the fragment is only created
            // once the permission callback grants access.
            case R.id.tabs_scans_tab: {
                checkCameraPermission();
                return;
            }

            case R.id.tabs_card_tab: {
                Log.i("LocalNotifications", "myCard_new Notification");
                currentFragment = CardHolderFragment.newInstance();
                // Kept so that onActivityResult can pass crop results to this fragment's personal
                // or business screen.
                cardHolderFragment = (CardHolderFragment) currentFragment;
                CardHolderContract.View view = (CardHolderContract.View) currentFragment;
                view.setPresenter(new CardHolderPresenter(view));
                if (!getShowCaseIsViewed(3)) {
                    setShowCaseViewed(3);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showCaseView(R.id.tabs_card_tab, R.string.showcase_my_card_title, R.string.showcase_my_card_message);
                        }
                    }, 1000);
                }
                break;
            }

            case R.id.tabs_settings_tab: {
                currentFragment = SettingsHolderFragment.newInstance();
                SettingsContract.View view = (SettingsContract.View) currentFragment;
                view.setPresenter(new SettingsPresenter(this, view));
                if (!getShowCaseIsViewed(4)) {
                    setShowCaseViewed(4);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showCaseView(R.id.tabs_settings_tab, R.string.showcase_settings_title, R.string.showcase_settings_message);
                        }
                    }, 1000);
                }
                break;
            }
        }
        // Null when the scan tab was chosen or the id matched no case; nothing is replaced then.
        if (currentFragment != null) {
            replaceContentFragment(currentFragment);
        }
    }

    /**
     * Asks for the camera permission; if granted, builds the scan fragment and shows it after a
     * delay, and if denied, shows an error and returns to the card tab.
     */
    private void checkCameraPermission() {
        // Requesting permissions
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{Manifest.permission.CAMERA},
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        // A new ScanFragment on every grant; it is also the one onActivityResult
                        // forwards request code 1 to.
                        scanFragment = ScanFragment.newInstance();
                        if (!getShowCaseIsViewed(2)) {
                            setShowCaseViewed(2);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showCaseView(R.id.tabs_scans_tab, R.string.showcase_scan_title, R.string.showcase_scan_message);
                                }
                            }, 1000);
                        }
                        // Position 2 is marked selected in the bar before the fragment is swapped
                        // in.
                        mBottomBar.selectTabAtPosition(2, true);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Added 1000 ms after the grant, using whatever scanFragment holds
                                // when the delay ends.
                                replaceContentFragment(scanFragment);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onDenied(String permission) {
                        dispalyErrorMsg("Please allow Camera permission");
                        // Goes back to position 3 so the bar does not stay on a tab that has no
                        // content.
                        mBottomBar.selectTabAtPosition(3, true);
                    }
                });
    }

    public void dispalyErrorMsg(String message) {
        // Shown on the bottom bar with the error color.
        DisplaySnackMessage.displaySnackBar(mBottomBar , R.color.error_color , message);
    }

    /**
     * this method is used to set the preferences file showcase data
     * @param viewNumber view number of tab
     *                   when user press on tab data will be stored as true
     */
    private void setShowCaseViewed(int viewNumber) {
        if (viewNumber == 0) {
            editor.putBoolean("connects", true);
        } else if (viewNumber == 1) {
            editor.putBoolean("recent", true);
        } else if (viewNumber == 2) {
            editor.putBoolean("scan", true);
        } else if (viewNumber == 3) {
            editor.putBoolean("mycard", true);
        } else if (viewNumber == 4) {
            editor.putBoolean("settings", true);
        }
        // commit writes synchronously, so the flag is stored before the tutorial is posted.
        editor.commit();
    }

    /**
     * Display Show Case view to help the user
     */
    private void showCaseView(int id, int titleIndex, int msgIndex) {
        // The tutorial target is the tab view inside the bottom bar with the given tab id.
        View corner_view = mBottomBar.findViewById(id);
        TapTargetView.showFor(this,
                TapTarget.forView(corner_view, getString(titleIndex), getString(msgIndex))
                        .outerCircleColor(R.color.colorDarkBlue)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.colorWhite)
                        .titleTextSize(20)
                        .titleTextColor(R.color.colorWhite)
                        .descriptionTextSize(15)
                        .descriptionTextColor(R.color.colorLightRed)
                        .textColor(R.color.colorWhite)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.colorWhite)
                        .drawShadow(true)
                        .cancelable(true)
                        .tintTarget(true)
                        .transparentTarget(false)
                        .targetRadius(60), new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                    }
                });
        // Cleared after any tutorial, whichever tab showed it.
        isFirstTimeShow = false;
    }

    /**
     * Set title in title bar of activity
     *
     * @param title that need to be set
     */
    @Override
    public void setTitle(String title) {
        // Writes to the custom title view in the layout rather than the window title.
        mTitleTextView.setText(title);
    }

    /**
     * Add new fragment to activity's fragment
     * container
     *
     * @param fragment that needs to be added
     */
    @Override
    public void addContentFragment(Fragment fragment) {
        // Adds on top of whatever main_layout_content already holds, without removing it.
        addFragment(fragment, R.id.main_layout_content);
    }

    @Override
    public void replaceContentFragment(Fragment fragment) {
        // The card fragment has its own frame, which is made visible. Every other fragment
        // replaces main_layout_content and hides that frame, so a fragment left in the hidden
        // frame stays attached.
        if (fragment instanceof CardHolderFragment) {
            main_card_holder_fragment = (FrameLayout) findViewById(R.id.main_card_holder_fragment);
            main_card_holder_fragment.setVisibility(View.VISIBLE);
            replaceFragment(fragment, R.id.main_card_holder_fragment, null);
        } else {
            if (main_card_holder_fragment == null) {
                main_card_holder_fragment = (FrameLayout) findViewById(R.id.main_card_holder_fragment);
            }
            main_card_holder_fragment.setVisibility(View.GONE);
            replaceFragment(fragment, R.id.main_layout_content, null);
        }
    }

    @Override
    public void addOverlayFragment(Fragment fragment) {
        addFragment(fragment, R.id.main_layout_overall_content);
    }

    @Override
    public void replaceOverlayFragment(Fragment fragment, ImageView iv_arrow) {
        // The arrow view is passed on to ActivityUtils along with the fragment.
        replaceFragment(fragment, R.id.main_layout_overall_content, iv_arrow);

    }

    @Override
    public void removeFragment(Fragment fragment) {
        // commit() schedules the removal; it runs later on the main thread, not before this method
        // returns.
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * add fragment to frame layout
     *
     * @param fragment that needs to be added
     * @param frameId  layout itself
     */
    private void addFragment(Fragment fragment, int frameId) {
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, frameId);
    }

    private void replaceFragment(Fragment fragment, int frameId, ImageView iv_arrow) {
        // Looks for a fragment already tagged with the new fragment's simple class name; only a
        // ConnectsFragment found that way is removed first, and any other match is left to the
        // replace call.
        Fragment frag = getSupportFragmentManager()
                .findFragmentByTag(fragment.getClass().getSimpleName());
        if (frag != null) {
            if (frag instanceof ConnectsFragment) {
                getSupportFragmentManager().beginTransaction().remove(frag).commit();
            }
        }
        ActivityUtils.replaceFragmentOnInActivity(getSupportFragmentManager(), fragment, frameId, iv_arrow);
    }

    private void replaceOverlayFragment(Fragment fragment, int frameId, ImageView iv_arrow) {
    }

    @Override
    public void displayCardBack() {
        // Position 3 is the same one onCreate and setDefaultTab use as the default.
        mBottomBar.selectTabAtPosition(3, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void checkIfConnectionsExists() {
        mBottomBar.selectTabAtPosition(0, true);
    }

    @Override
    public void setDefaultTab() {
        try {
            // Posted to the UI thread so that callbacks from background work can also switch the
            // tab.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBottomBar.selectTabAtPosition(3, true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void BackArrowVisible(int visibility) {
        // Takes a raw View visibility constant, unlike setBackArrowVisiblity, which takes a
        // boolean.
        back_arrow_black.setVisibility(visibility);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setConnectionsTab() {
        mBottomBar.selectTabAtPosition(0, true);
    }

    @Override
    public void openConnectionListWithCardId(final String cardId) {
        mBottomBar.selectTabAtPosition(0, true);
        // Switches to the connections tab and shows an info message that stays until the user
        // hides it.
        displayInfoMsg("This Card is already in connection list");
    }

    public void displayInfoMsg(String message) {
        // LENGTH_INDEFINITE keeps it on screen until Hide is tapped or another snackbar replaces
        // it.
        Snackbar mSnackbar = Snackbar.make(mBottomBar, "", Snackbar.LENGTH_INDEFINITE);
        mSnackbar.setAction("Hide", view -> mSnackbar.dismiss());
        mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.info_color));
        mSnackbar.setText(message);
        mSnackbar.show();
    }

    /**
     * Requires a second back press within 5 seconds before moving the task to the back
     */
    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms with lastPress 0 shows the toast and stores 10000; a press
        // at 13000 (3000 apart) moves the task back; a press at 20000 (7000 apart) shows the toast
        // again.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastPress > 5000) {
            backpressToast = Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG);
            backpressToast.show();
            lastPress = currentTime;
        } else {
            if (backpressToast != null) {
                backpressToast.cancel();
            }
            // moveTaskToBack keeps the activity alive rather than finishing it; lastPress is not
            // reset, so a press within 5 s after returning goes straight to the background.
            moveTaskToBack(true);
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        }
    }

    @Override
    protected void onPause() {
        // unregister connection status listener; onResume registers it again
        App.getInstance().setConnectivityListener(null);
        // Unregistered before super.onPause, so no connectivity callback reaches a paused
        // activity.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened by getPreferences; preferencesRealm can no longer be read after
        // this.
        if (baseRealm != null) {
            baseRealm.close();
        }
    }

    private void prepareNetConnectionScankbar() {
        // Built once with an empty message and anchored to the title view; showSnack fills the
        // text later.
        final int color = Color.RED;
        snackbar = Snackbar
                .make(findViewById(R.id.main_text_view_title), message, Snackbar.LENGTH_INDEFINITE);
        // Action to hide the snack bar
        snackbar.setAction("Hide", view -> snackbar.dismiss());

        View sbView = snackbar.getView();
        // snackbar_text is the text view inside the design library's snackbar layout, and it is
        // recolored red here.
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(color);
    }

    /**
     * Showing the status in snack bar
     */
    private void showSnack(String isConnected) {
        // Only this exact string shows the message; any other value clears the text and dismisses
        // the snackbar.
        if (isConnected.equals("Not connected to Internet")) {
            message = "Sorry! Not connected to internet";
            snackbar.setText(message);
            snackbar.show();
        } else {
            snackbar.setText("");
            snackbar.dismiss();
        }
    }

    /**
     * Callback will be triggered when there is change in
     * network connection
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Connectivity changes go through DisplaySnackMessage, anchored to the back arrow, and not
        // through the local snackbar field.
        DisplaySnackMessage.showSnack(isConnected, this.findViewById(R.id.back_arrow_black));
    }

    // Method to manually check connection status
    private void checkConnection() {
        // Polls the current state and reports it the same way the change callback does.
        boolean isConnected = ConnectivityReceiver.isConnected();
        DisplaySnackMessage.showSnack(isConnected, this.findViewById(R.id.back_arrow_black));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Passes App.changeLang both the language captured in onCreate and the current default.
        App.changeLang(this, mCurrentLocale, Locale.getDefault().getLanguage());
        ActivityUtils.hideKeyboard(this, findViewById(R.id.back_arrow_black));
        // register connection status listener
        App.getInstance().setConnectivityListener(this);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        // Keeps the soft keyboard hidden when the activity returns.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Reading the token goes through getPreferences, which reopens the Realm if it was closed.
        String authToken = getPreferences(this).getAuthorizationToken();
        if (authToken.isEmpty()) {
        }
    }

    protected PreferencesRealm getPreferences(Activity activity) {
        // Reopened whenever it is null or closed, so the method works both before onCreate's first
        // read and after a close.
        if (baseRealm == null || baseRealm.isClosed()) {
            baseRealm = Realm.getDefaultInstance();
        }
        // Looks up the single record whose id equals VALUE_ID.
        preferencesRealm = baseRealm.where(PreferencesRealm.class).equalTo("id", VALUE_ID).findFirst();
        if (preferencesRealm == null) {
            // Checks again under a lock on Preferences.class before creating a record, so that two
            // callers cannot both create one.
            synchronized (Preferences.class) {
                preferencesRealm = baseRealm.where(PreferencesRealm.class).equalTo("id", VALUE_ID).findFirst();
                if (preferencesRealm == null) {
                    // executeTransaction commits the write; copyToRealmOrUpdate returns the
                    // managed copy stored in preferencesRealm.
                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            preferencesRealm = baseRealm.copyToRealmOrUpdate(new PreferencesRealm());
                        }
                    });
                }
            }
        }
        return preferencesRealm;
    }


    @Override
    public void setConnectionOrImage(boolean connects) {
        // true shows the logo in place of the title text; false restores the title, the same state
        // onTabSelected sets.
        if (connects) {
            mTitleTextView.setVisibility(View.GONE);
            logo.setVisibility(View.VISIBLE);
        } else {
            mTitleTextView.setVisibility(View.VISIBLE);
            logo.setVisibility(View.GONE);
        }
    }

    public void callCropImageLibrary() {
        // Starts the image chooser; onActivityResult expects its result under request code 200.
        CropImage.startPickImageActivity(this);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is passed only to the scan fragment, and only if the camera permission
        // has already created it.
        if (requestCode == 1) {
            if (scanFragment != null) {
                scanFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
                Uri imageUri = CropImage.getPickImageResultUri(getApplicationContext(), data);
                // If reading the picked URI needs storage permission, the URI is kept and
                // permission requested under code 0; onRequestPermissionsResult then continues the
                // crop.
                if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                    mCropImageUri = imageUri;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {
                    startCropImageActivity(imageUri);
                }
            }
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    // isFromPersonalInfo picks the receiver: the personal screen shows the cropped
                    // URI directly, while the business screen compresses it; cardHolderFragment
                    // must already exist from a card tab visit.
                    if (cardHolderFragment.isFromPersonalInfo) {
                        cardHolderFragment.personal_Info_New.profile_avatar.setImageURI(result.getUri());
                        cardHolderFragment.personal_Info_New.mIsPicSelected = true;
                    } else {
                        cardHolderFragment.businessNewDetaiScreen.compressImageFromCropLibrary(result.getUri());
                        cardHolderFragment.businessNewDetaiScreen.mIsPicChanged = true;
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    if (cardHolderFragment.isFromPersonalInfo) {
                        cardHolderFragment.personal_Info_New.mIsPicSelected = false;
                        Toast.makeText(getApplicationContext(), "You did not added a face to your card.", Toast.LENGTH_LONG).show();
                    } else {
                        cardHolderFragment.businessNewDetaiScreen.mIsPicChanged = false;
                        Toast.makeText(getApplicationContext(), " You did not uploaded the logo for your company.", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded first so the permission library can run the camera callbacks in
        // checkCameraPermission.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
        // handle result of the storage permission request for the picked image
        if (requestCode == 0 && mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // required permissions granted, start crop image activity
            startCropImageActivity(mCropImageUri);
        }
        // The kept URI is cleared after every code-0 result, granted or not, so a denied request
        // does not leave a stale image.
        if (requestCode == 0) {
            mCropImageUri = null;
        }
    }

    private void startCropImageActivity(Uri imageUri) {
        // Crops to PNG with guidelines and multi-touch on; the result comes back to
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
                .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }

    @Override
    public void openRecentTabFromDeepLinking() {
        // Position 1 is the same tab onCreate opens for push notifications.
        mBottomBar.selectTabAtPosition(1, true);
    }

    @Override
    public void setBackArrowVisiblity(boolean status) {
        // INVISIBLE, not GONE, so the arrow keeps its space in the title bar when hidden.
        back_arrow_black.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public ImageView getBackArrowInstance() {
        // Fragments get the bound view itself, so they can attach their own listeners.
        return back_arrow_black;
    }

    /**
     * Set all the animation flags to
     * false
     */
    private void setFlipAnimationFalse(){
        // These static flags live on the fragment classes and are cleared on every tab change, so
        // a flip started on one tab cannot carry over to the next.
        CardQRFragment.filpAnimationCardQRFragment = false;
        FullCardFragment.flipAnimationFullCardFragment = false;
        Personal_Info_New.filpAnimationAddCardFragment = false;
        BusinessNewDetaiScreen.filpAnimationAddCardCompanyFragment = false;
        ThemeFragment.filpAnimationThemeFragment = false;
        CreateCardFragment.flipAnimationCreateCardFragment = false;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Example: after a click accepted at 5000 ms, one at 5600 returns false and is not
        // selected, and one at 6200 is accepted and stores 6200.
        if (SystemClock.elapsedRealtime() - mLastClickTimeOfTab < 1000) {
            return false;
        }
        mLastClickTimeOfTab = SystemClock.elapsedRealtime();

        int menuItemSize = navigation.getMenu().size();
        // Every menu item gets its real title back before the selected one is marked.
        for (int menuItemCount = 0; menuItemCount < menuItemSize; menuItemCount++) {
            navigation.getMenu().getItem(menuItemCount).setTitle(tabTitles[menuItemCount]);
        }

        // Menu item ids go to onTabSelected as tab ids, so they must be the same R.id.tabs_* ids
        // the switch matches and the bottom bar contains.
        onTabSelected(item.getItemId());
        // Set after onTabSelected, which marks titles only on the BottomBar, so this dot marks the
        // selected menu item.
        item.setTitle(".");
        return true;
    }
}
