/*
 * Edits the personal details of the user's business card (name, job title, email, phone, about
 * text, address, avatar) and the card's list of social accounts, then saves them through the
 * presenter and moves on. The presenter calls fillUIWithBusinessCardAndAccount, which fills the
 * fields, caches the card and rebuilds the static jsonArray of {SocialId, SocialValue} entries
 * from the stored list. Social entries are edited through views owned by MainActivity: a grid in a
 * bottom sheet, and an entry row with confirm and cross buttons. ivNext validates the fields and
 * compares them with the stored card; a changed card goes to addPersonalInfo, an unchanged one
 * goes straight to the avatar upload or navigation. The Realm instance opened in onCreateView
 * serves every query and transaction here and is closed in onDestroy.
 */
package com.app.idencard.ui.my_card.edit_card_1_3;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.common.CustomEditText;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.ImageFactory;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.domain.models.SocialInfoBusinessCard;
import com.app.idencard.domain.networking.bodies.businesscard.SocialInfo;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.ShakeAnimation;
import com.app.idencard.ui.TouchHandler;
import com.app.idencard.ui.VerifyMe.GetVerifyActivity;
import com.app.idencard.ui.my_card.CardHolderContract;
import com.app.idencard.ui.my_card.CardHolderFragment;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response.PersonalInfoResponse;
import com.app.idencard.ui.my_card.fullCard.FullCardFragment;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.CustomDialogBox;
import com.app.idencard.utils.DateUtils;
import com.app.idencard.utils.Preferences;
import com.app.idencard.utils.realms.PreferencesRealm;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.labo.kaji.fragmentanimations.ViewPropertyAnimation;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is the View and Callbacks side of AddCardContract, and the presenter is injected
 * through setPresenter. If the presenter is still null when onCreateView runs, the form is not
 * filled and the social-account fetch is not started.
 */
public class Personal_Info_New extends BottomSheetDialogFragment implements AddCardContract.View, AddCardContract.Callbacks, CustomEditText.handleDismissingKeyboard {



    /**
     * Handed to the presenter's addPersonalInfo when ivNext saves a changed card.
     */
    public ArrayList<SocialAccount> accountArrayList = new ArrayList<>();
    /**
     * Public so the image-picking flow can set it. onResume, ivNext and
     * onAddPersonalInfoSuccessfull read it, and it is cleared once an avatar upload has been
     * handed to the presenter.
     */
    public boolean mIsPicSelected = false;

    @BindView(R.id.tvAddFaceTo)
    TextView tvAddFaceTo;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    /**
     * Working list of the card's social accounts, one object per network with keys "SocialId" and
     * "SocialValue". It is static, so every instance and ImageAdapter share it.
     * fillUIWithBusinessCardAndAccount replaces it with a new array, and the grid click handlers
     * add, replace or remove entries.
     */
    public static JSONArray jsonArray = new JSONArray();
    /**
     * Set to "add" or "update" by the confirm handler, depending on whether the tapped network
     * already has an entry in jsonArray. The cross handler also sets it to "update" when it
     * removes an entry.
     */
    String checks = "add";
    boolean check = true;
    /**
     * One-shot flags. Whoever flips to or from the business screen sets them, and
     * onCreateAnimation clears each one the first time it reads it.
     */
    public static boolean navigateToBusinessScreen = false, navigateFromBusinessScreen = false;
    @BindView(R.id.personal_info_layout)
    CoordinatorLayout personal_info_layout;
    @BindView(R.id.add_email)
    EditText add_email;
    @BindView(R.id.phone_number)
    EditText phone_number;
    @BindView(R.id.write_about)
    EditText write_about;
    @BindView(R.id.designation)
    EditText designation;
    @BindView(R.id.personal_address)
    EditText personal_address;
    /**
     * Trimmed snapshots of the form fields, taken in ivNext. checkAnyModifications compares them
     * with the stored card, and addPersonalInfo receives them.
     */
    String add_emai, phone_numbe, write_abou, designatio, personal_addr,name;
    @BindView(R.id.full_name)
    EditText full_name;
    @BindView(R.id.profile_avatar_new)
    public CircleImageView profile_avatar;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.ivPrevious)
    ImageView ivPrevious;
    @BindView(R.id.icCloseSheet)
    ImageView icCloseSheet;
    @BindView(R.id.charlengthWriteAbout)
    TextView charlengthWriteAbout;
    @BindView(R.id.bottom_sheet)
    LinearLayout layoutBottomSheet;
    @BindView(R.id.grid_view)
    GridView grid_view;
    GridView grid_view_main;
    /**
     * Height difference between the window's root view and this fragment's view, remeasured on
     * every global layout pass. The grid click handler uses it as the base for the entry row's
     * bottom margin.
     */
    private int height;
    @BindView(R.id.textOne)
    TextView textOne;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.tvAddAccount)
    TextView tvAddAccount;
    /**
     * Read from the arguments in onCreateView. It decides where the back arrow flips to.
     */
    boolean isFromCreateCardScreen = false;
    @BindView(R.id.rlProfilePic)
    RelativeLayout rlProfilePic;
    /**
     * Static count of social entries, shown in textOne. It is set to the stored list size on fill,
     * incremented on each new entry and decremented on each removal.
     */
    private static int count = 0;
    /**
     * "country city" taken from the account in fillUIWithBusinessCardAndAccount. It is compared
     * with the stored location and saved along with the other fields.
     */
    String location = "";
    /**
     * When true, onCreateAnimation always uses the flip animation. Unlike the two navigation
     * flags, it is never cleared in this class.
     */
    public static boolean filpAnimationAddCardFragment = false;
    @BindView(R.id.tvPersonalDetails)
    TextView tvPersonalDetails;
    BottomSheetBehavior sheetBehavior;
    AddCardContract.Presenter mPresenter;
    CardHolderContract.Callbacks mCardHolderCallbacks;
    View rootView;
    RelativeLayout title_bar;
    TextView main_text_view_title;
    private boolean theme;
    private BusinessCard businesscard;
    public RealmList<SocialInfoBusinessCard> social_infos;
    public PreferencesRealm preferencesRealm;
    /**
     * FIELD_ID and VALUE_ID together select the single PreferencesRealm row that getPreferences
     * reads or creates.
     */
    private static final String FIELD_ID = "id";
    private static final String VALUE_ID = "SingleRecord";
    /**
     * Opened on the thread that runs onCreateView. All queries and transactions here go through
     * it, so they must run on that same thread.
     */
    private Realm baseRealm;
    private TextWatcher enterAccountWatcher;
    /**
     * Index in jsonArray of the entry matching the tapped network, set by the confirm and cross
     * handlers before they replace or remove it.
     */
    int pos;
    /**
     * The order matters. getPermissionsFromUser checks indexes 0 to 2, and only index 0 is used as
     * the key recorded in permissionStatus.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private SharedPreferences permissionStatus;
    private Uri mCropImageUri;

    private static final int PERMISSION_CALLBACK_CONSTANT = 101;

    /**
     * The flag is stored under "isFromCreateCardScreen", and onCreateView reads it back into the
     * field of that name. Passing true therefore makes the back arrow flip to the create-card
     * screen.
     */
    public static Personal_Info_New newInstance(boolean isNotFromCreateCardScreen) {
        Bundle args = new Bundle();
        Personal_Info_New fragment = new Personal_Info_New();
        args.putBoolean("isFromCreateCardScreen", isNotFromCreateCardScreen);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Returns true when anything on the form differs from businesscard, so businesscard must
     * already be set by fillUIWithBusinessCardAndAccount, and ivNext must have taken the field
     * snapshots. Social entries are compared position by position: the ids must match exactly and
     * the values are compared ignoring case. For example, a stored [(2,"abc")] against a current
     * [(2,"ABC")] counts as unchanged, while [(2,"a"),(3,"b")] against [(3,"b"),(2,"a")] counts as
     * changed because the order differs.
     */
    private boolean checkAnyModifications() {

        boolean update = false;
        List<SocialAccount> currentSocialAccounts = new ArrayList<>();
        // An entry whose keys are missing or whose id is not numeric throws and is skipped. That
        // makes the current list shorter than the stored one, which the size check then reports as
        // a change.
        if (jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject checkObject = jsonArray.getJSONObject(i);
                    String socialId = checkObject.getString("SocialId");
                    String socialValue = checkObject.getString("SocialValue");
                    currentSocialAccounts.add(new SocialAccount(socialValue,Integer.parseInt(socialId)));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Copies the Realm list into a plain list before comparing, so the loop reads a stable
        // snapshot.
        List<SocialInfoBusinessCard> list = new ArrayList<>(businesscard.getPersonalInfo().getSocial_info());
        List<SocialAccount> fetchSocialAccounts = new ArrayList<>();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                fetchSocialAccounts.add(new SocialAccount(list.get(i).realmGet$SocialValue(),Integer.parseInt(list.get(i).realmGet$SocialId()) ));
            }
        }

        // Lists of different lengths count as changed without comparing their elements. Lists of
        // equal length must match at every index.
        if (currentSocialAccounts.size() == fetchSocialAccounts.size()) {

            if (currentSocialAccounts.size() != 0) {
                for (int i = 0; i < currentSocialAccounts.size(); i++) {
                    int socialId = currentSocialAccounts.get(i).SocialId;
                    int socialId2 = fetchSocialAccounts.get(i).SocialId;
                    String socialValue = currentSocialAccounts.get(i).SocialValue;
                    String socialValue2 = fetchSocialAccounts.get(i).SocialValue;

                    if (socialId == socialId2 && socialValue.equalsIgnoreCase(socialValue2)) {
                        update = true;
                    } else {
                        update = false;
                        Log.i("changeValue:", socialValue );
                        break;
                    }
                }
            } else {
                // Both lists empty means the social accounts are unchanged.
                update = true;
            }
        } else {
            update=false;
        }

        // Field comparisons are exact and case-sensitive. A stored null counts as a change even
        // when the field is empty. For example, a stored mobile of null with an empty phone field
        // returns true, while a stored name of "Ann" with a field holding "Ann " returns false,
        // because the snapshot was trimmed.
        return !(businesscard != null
                && businesscard.getPersonalInfo() != null
                && update
                && businesscard.getPersonalInfo().getName() != null
                && businesscard.getPersonalInfo().getName().equals(name)
                && businesscard.getPersonalInfo().getMobile() != null
                && businesscard.getPersonalInfo().getMobile().equals(phone_numbe)
                && businesscard.getPersonalInfo().getBusinessEmail() != null
                && businesscard.getPersonalInfo().getBusinessEmail().equals(add_emai)
                && businesscard.getPersonalInfo().getJobTitle() != null
                && businesscard.getPersonalInfo().getJobTitle().equals(designatio)
                && businesscard.getPersonalInfo().getmAboutYou() != null
                && businesscard.getPersonalInfo().getmAboutYou().equals(write_abou)
                && businesscard.getPersonalInfo().getOfficeAddress() != null
                && businesscard.getPersonalInfo().getOfficeAddress().equals(personal_addr)
                && businesscard.getPersonalInfo().getmLocation() != null
                && businesscard.getPersonalInfo().getmLocation().equals(location));
    }

    /**
     * Runs after onCreateView, so title_bar is already looked up. It hides the title bar and
     * MainActivity's social entry row each time the fragment returns, and keeps the add-photo
     * prompt hidden once a picture has been chosen.
     */
    @Override
    public void onResume() {
        super.onResume();
        title_bar.setVisibility(View.GONE);
        ((MainActivity)getActivity()).rl_social_account.setVisibility(View.GONE);

        if (mIsPicSelected){
            tvAddFaceTo.setVisibility(View.GONE);
        }
    }

    /**
     * super.onAttach(context) forwards to the Activity overload below when a host activity exists,
     * so onAttached can run twice. It only repeats the same lookup.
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
     * CardHolderFragment must already be registered in the activity's fragment manager under its
     * simple class name as its tag. Otherwise attaching this fragment throws, because every
     * navigation call goes through mCardHolderCallbacks.
     */
    private void onAttached() {
        String fragmentSimpleName = CardHolderFragment.class.getSimpleName();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        mCardHolderCallbacks = (CardHolderContract.Callbacks) fm.findFragmentByTag(fragmentSimpleName);
        if (mCardHolderCallbacks == null)
            throw new RuntimeException("mCardHolderCallbacks cannot be null");
    }

    @OnClick(R.id.ivPrevious)
    public void ivPrevious() {
        onBackArrowPressed();
    }
    /**
     * Restores the title bar hidden in onCreateView and onResume, then flips back to the screen
     * this fragment was opened from. The FullCardFragment flag is cleared before that flip.
     */
    private void onBackArrowPressed() {
        title_bar.setVisibility(View.VISIBLE);
        ActivityUtils.hideKeyboard(getContext(), full_name);
        if (isFromCreateCardScreen) {
            mCardHolderCallbacks.flipCreateCard();
        } else {
            FullCardFragment.flipAnimationFullCardFragment = false;
            mCardHolderCallbacks.flipToFullCardFragment();
        }
    }

    /**
     * The order of steps matters. ButterKnife must bind the views before the presenter fills them,
     * and the shared MainActivity lists are cleared before the social-account fetch starts, so the
     * grid never shows stale entries.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_personal__info__new, container, false);
        if (baseRealm == null || baseRealm.isClosed()) {
            baseRealm = Realm.getDefaultInstance();
        }
        ButterKnife.bind(this, rootView);
        // These three static lists are read in parallel by position (id, icon, name) by the grid
        // handlers and ImageAdapter.
        MainActivity.personalResponseListIds.clear();
        MainActivity.personalResponseListImages.clear();
        MainActivity.personalResponseListSocialNames.clear();

        Bundle mBundle = getArguments();
        // getArguments is expected to be non-null; newInstance always sets a Bundle.
        if (mBundle.containsKey("isFromCreateCardScreen")) {
            isFromCreateCardScreen = mBundle.getBoolean("isFromCreateCardScreen");
        }

        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        fontClass.recursiveLoopChildren(rootLayout);

        List<TextView> boldList = new ArrayList<>();
        boldList.add(tvPersonalDetails);
        boldList.add(tvAddFaceTo);
        fontClass.applyBoldFont(boldList);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Filling here sets businesscard and rebuilds jsonArray, which ivNext,
        // checkAnyModifications and the grid all depend on.
        if (mPresenter != null) {
            mPresenter.fillUIWithBusinessCard();
        }

        // Records the gap between the window root and this view on every layout pass. For example,
        // a root of 1920 px and a fragment view of 1200 px gives 720.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
                        height = heightDiff;
                        Log.e("size........", String.valueOf(height));
                    }
                });
        // Wraps MainActivity's bottom-sheet layout, not the fragment's own layoutBottomSheet
        // field, and starts it hidden.
        sheetBehavior = BottomSheetBehavior.from(((MainActivity) getActivity()).layoutBottomSheet);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Each reported state is mapped to a new target: reaching expanded requests collapsed,
        // collapsed requests collapsed again, and the start of a drag requests expanded. Hidden
        // and settling are left alone.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Looked up from the activity because the title bar lives outside this fragment. onResume
        // and the back arrow rely on it being set here.
        title_bar = (RelativeLayout) getActivity().findViewById(R.id.title_bar);
        title_bar.setVisibility(View.GONE);

        SharedPreferences storage = getActivity().getSharedPreferences("mainconfig", Context.MODE_PRIVATE);
        theme = storage.getBoolean("theme", true);
        // Preferences file in which getPermissionsFromUser records that the permissions were
        // requested.
        permissionStatus = getActivity().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);

        // The presenter's social-account fetch runs on a separate thread, so onCreateView returns
        // without waiting for it.
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                if (mPresenter != null) {
                    mPresenter.getSocialaccounts();
                }
            }
        });
        t.start();

        // Taps on this fragment's own grid hide the sheet and show the network name at the tapped
        // position.
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                Toast.makeText(getActivity(), String.valueOf(MainActivity.personalResponseListSocialNames.get(i)), Toast.LENGTH_SHORT).show();
            }
        });
        // Keeps the counter as "length/200". For example, typing "Hello" shows "5/200". The 200 is
        // only display text; this watcher does not limit the length.
        write_about.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(final CharSequence s, int start, int before, final int count) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String s2 = s.toString().length() + "/" + "200";
                            charlengthWriteAbout.setText(s2);
                        }
                    });
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Kept in a field because MainActivity's enterAccount outlives this view, and
        // onDestroyView needs the same instance to detach it. Non-empty text shows the confirm
        // button; empty text shows the cross button.
        enterAccountWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(final CharSequence s, int start, int before, final int count) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String s2 = s.toString().length() + "/" + "200";
                            if (s.toString().length() >= 1){
                                ((MainActivity)getActivity()).iv_social_account_cross.setVisibility(View.GONE);
                                ((MainActivity)getActivity()).iv_social_account_confirm.setVisibility(View.VISIBLE);
                            }
                            else {
                                ((MainActivity)getActivity()).iv_social_account_cross.setVisibility(View.VISIBLE);
                                ((MainActivity)getActivity()).iv_social_account_confirm.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }

            public void afterTextChanged(Editable s) {
            }
        };
        ((MainActivity)getActivity()).enterAccount.addTextChangedListener(enterAccountWatcher);

        if (!charlengthWriteAbout.getText().toString().equalsIgnoreCase("")){
            String s = String.valueOf(charlengthWriteAbout.getText().toString().length()) + "/" + "200";
            charlengthWriteAbout.setText(s);
        }
        ((MainActivity)getActivity()).enterAccount.setHandleDismissingKeyboard(this);
        // Each of the four focus listeners does the same thing when its field gains focus: it
        // hides the keyboard, clears the dimmed background, hides the social entry row and hides
        // MainActivity's sheet. The phone field hides the keyboard through enterAccount instead of
        // itself.
        add_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ( hasFocus ) {
                    ActivityUtils.hideKeyboard(getActivity(),add_email);
                    ((MainActivity)getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                            ((MainActivity)getActivity()).rl_social_account.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }

            }
        });

        full_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ( hasFocus ) {
                    ActivityUtils.hideKeyboard(getActivity(),full_name);
                    ((MainActivity)getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                            ((MainActivity)getActivity()).rl_social_account.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }

            }
        });
        designation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ( hasFocus ) {
                    ActivityUtils.hideKeyboard(getActivity(),designation);
                    ((MainActivity)getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                            ((MainActivity)getActivity()).rl_social_account.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }

            }
        });
        phone_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ( hasFocus ) {
                    ActivityUtils.hideKeyboard(getActivity(),((MainActivity)getActivity()).enterAccount);
                    ((MainActivity)getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                            ((MainActivity)getActivity()).rl_social_account.setVisibility(View.GONE);
                    ((MainActivity)getActivity()).sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }

            }
        });
        ((MainActivity)getActivity()).grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Opens the entry row for the tapped network and rebinds the confirm and cross
            // buttons. The new listeners replace the previous ones, so they always act on the most
            // recently tapped network.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                ((MainActivity)getActivity()).sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                // Lifts the entry row by the measured gap plus 500 px. For example, a tap right
                // after a layout pass that measured 720 gives a bottom margin of 1220.
                height = height + 500;
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)   ((MainActivity)getActivity()).rl_social_account.getLayoutParams();
                params.setMargins(0, 0, 0, height);
                ((MainActivity)getActivity()).rl_social_account.setLayoutParams(params);
                ((MainActivity)getActivity()).rl_social_account.requestLayout();
                ((MainActivity)getActivity()).rl_social_account.setVisibility(View.VISIBLE);
                ((MainActivity)getActivity()).rl_social_account.bringToFront();
                ((MainActivity)getActivity()).enterAccount.setVisibility(View.VISIBLE);
                ((MainActivity)getActivity()).enterAccount.requestFocus();
                ActivityUtils.showKeyboard(getActivity(),((MainActivity)getActivity()).enterAccount);
                // Id of the tapped network as text. Both button listeners below capture it and
                // match it against jsonArray entries.
                final String checkSocialId = String.valueOf(MainActivity.personalResponseListIds.get(i));


                // Prefills an existing value and places the cursor at its end. For example, "abc"
                // sets the selection to 3.
                if (jsonArray.length() != 0) {
                    for (int j = 0; j < jsonArray.length(); j++) {
                        try {
                            JSONObject checkObject = jsonArray.getJSONObject(j);
                            String socialId = checkObject.getString("SocialId");
                            String socialValue = checkObject.getString("SocialValue");
                            if (checkSocialId.equalsIgnoreCase(socialId)) {
                                    int position = socialValue.length();
                                ((MainActivity)getActivity()).enterAccount.setText(socialValue);
                                ((MainActivity)getActivity()).enterAccount.setSelection(position);
                                break;
                            }

                        } catch (Exception e) {
                        }
                    }
                }

                // The icon comes from the image list at the same position as the id, so the shared
                // lists must stay aligned.
                Glide.with(getActivity())
                        .load(MainActivity.personalResponseListImages.get(i))
                        .apply(new RequestOptions()).into(((MainActivity)getActivity()).iv_social_account_icon);

                ((MainActivity)getActivity()).iv_social_account_confirm.setOnClickListener(new View.OnClickListener() {
                    // With non-empty text, this either replaces the tapped network's entry in
                    // place or appends a new one. With empty text, jsonArray is left unchanged.
                    // Either way, the row closes, the grid gets a fresh adapter so its tiles
                    // repaint, and the sheet is toggled.
                    @Override
                    public void onClick(View v) {
                        if (!((MainActivity)getActivity()).enterAccount.getText().toString().equalsIgnoreCase("")){
                            // Reset on every click because checks is a field and may still hold
                            // "update" from an earlier click.
                            checks = "add";
                            JSONObject object = new JSONObject();
                            if (jsonArray.length() != 0) {
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    try {
                                        JSONObject checkObject = jsonArray.getJSONObject(j);
                                        String socialId = checkObject.getString("SocialId");
                                        String socialValue = checkObject.getString("SocialValue");
                                        if (checkSocialId.equalsIgnoreCase(socialId)) {
                                            pos = j;
                                            checks = "update";
                                            break;
                                        }

                                    } catch (Exception e) {
                                    }
                                }
                            }

                            // Replacing at pos keeps the entry order, which checkAnyModifications
                            // compares. Appending also increments count. For example, with one
                            // entry for id 4, confirming "x" for id 7 leaves two entries and count
                            // at 2. The id is stored as the list's value, and later getString
                            // calls turn it into text for comparison.
                            if (checks.equalsIgnoreCase("update")) {
                                try {
                                    object.put("SocialValue", ((MainActivity)getActivity()).enterAccount.getText().toString());
                                    object.put("SocialId", MainActivity.personalResponseListIds.get(i));
                                    jsonArray.put(pos, object);
                                } catch (Exception e) {
                                }

                            } else if (checks.equalsIgnoreCase("add")) {
                                try {
                                    object.put("SocialValue", ((MainActivity)getActivity()).enterAccount.getText().toString());
                                    object.put("SocialId", MainActivity.personalResponseListIds.get(i));
                                    jsonArray.put(object);
                                    count = count + 1;
                                    textOne.setText(String.valueOf(count));
                                } catch (Exception e) {
                                }


                            }
                            Log.e("JSONvalue", String.valueOf(jsonArray));
                        }
                        // Clears the entry so the next network does not start with this text.
                        ActivityUtils.hideKeyboard(getContext(),((MainActivity)getActivity()).enterAccount);
                        ((MainActivity)getActivity()).enterAccount.setText("");
                        ((MainActivity)getActivity()).rl_social_account.setVisibility(View.GONE);
                        ((MainActivity)getActivity()).grid_view.setAdapter(new Personal_Info_New.ImageAdapter(getActivity()));
                        toggleBottomSheet();
                    }
                });
                ((MainActivity)getActivity()).iv_social_account_cross.setOnClickListener(new View.OnClickListener() {
                    // Removes the tapped network's entry only when the entry field is empty, which
                    // also decrements count. With text present, the row just closes without
                    // saving. JSONArray.remove needs API 19, hence the KitKat annotation.
                    @TargetApi(Build.VERSION_CODES.KITKAT)
                    @Override
                    public void onClick(View v) {
                        if (((MainActivity)getActivity()).enterAccount.getText().toString().equalsIgnoreCase("")) {
                            JSONObject object = new JSONObject();
                            if (jsonArray.length() != 0) {
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    try {
                                        JSONObject checkObject = jsonArray.getJSONObject(j);
                                        String socialId = checkObject.getString("SocialId");
                                        String socialValue = checkObject.getString("SocialValue");
                                        if (checkSocialId.equalsIgnoreCase(socialId)) {
                                            pos = j;
                                            checks = "update";
                                            jsonArray.remove(pos);
                                            count = count - 1;
                                            textOne.setText(String.valueOf(count));
                                            break;
                                        }

                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                        ((MainActivity)getActivity()).rl_social_account.setVisibility(View.GONE);
                        ActivityUtils.hideKeyboard(getContext(),((MainActivity)getActivity()).enterAccount);
                        ((MainActivity)getActivity()).grid_view.setAdapter(new Personal_Info_New.ImageAdapter(getActivity()));
                        toggleBottomSheet();
                    }
                });



            }
        });
        return rootView;
    }

    /**
     * Takes trimmed snapshots of the form and stops unless the presenter's isValid accepts them.
     * When nothing changed, it uploads a newly chosen avatar or goes straight to the next screen.
     * When something changed, it saves through addPersonalInfo, and navigation continues from
     * onAddPersonalInfoSuccessfull.
     */
    @OnClick(R.id.ivNext)
    public void ivNext() {
        ActivityUtils.hideKeyboard(full_name.getContext(),full_name);
        personal_addr = "";
        write_abou = "";
        add_emai = "";
        phone_numbe = "";
        designatio = "";
        name = "";

        name = full_name.getText().toString().trim();
        designatio = designation.getText().toString().trim();
        add_emai = add_email.getText().toString().trim();
        phone_numbe = phone_number.getText().toString().trim();
        write_abou = write_about.getText().toString().trim();
        personal_addr = personal_address.getText().toString().trim();
        try {
            String cardCreatedDate = DateUtils.getCurrentUTCDate();
            // The creation date is computed on every press, but updateMyBusinessCardPersonalInfo
            // keeps it only when the card has no creation time yet.
            if (mPresenter.isValid(getContext(), name, designatio, phone_numbe, add_emai, personal_addr)) {

                RealmList<SocialInfoBusinessCard> dbList = businesscard.getPersonalInfo().getSocial_info();

                List<String> socialInfos = new ArrayList<>();
                List<String> selectedIds = new ArrayList<>();

                for(int i = 0; i < jsonArray.length(); i++){
                    try {
                        String socialId = jsonArray.getJSONObject(i).getString("SocialId");
                        selectedIds.add(socialId);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }

                for (SocialInfoBusinessCard card : dbList) {
                    socialInfos.add(card.getSocialId());
                }

                ArrayList list = (ArrayList) CollectionUtils.retainAll(socialInfos, selectedIds);

                // In the unchanged case with a new picture, navigation waits for
                // onUploadAvatarSuccessfully. If there is no drawable to write, createFile returns
                // null, so the flow navigates and shows the add-photo prompt again.
                if ( ! checkAnyModifications()){
                    if (mIsPicSelected) {

                        File uploadingPic = createFile();

                        if (uploadingPic != null) {
                            if (mIsPicSelected) {
                                prepareAvatarUpload(uploadingPic);
                                mIsPicSelected = false;
                                tvAddFaceTo.setVisibility(View.GONE);
                            }

                        } else {
                            navigationToNextScreen();
                            tvAddFaceTo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        navigationToNextScreen();
                    }
                } else {
                    mPresenter.addPersonalInfo(name, designatio, phone_numbe, add_emai, write_abou, personal_addr, location, cardCreatedDate, accountArrayList);
                }
            }
        } catch (Exception e) {
            // Any failure, including a businesscard not yet filled, is only logged, and the screen
            // stays where it is.
            e.printStackTrace();
            Log.e("errorInfo", String.valueOf(e.toString()));
        }
    }

    /**
     * Gives MainActivity's grid a fresh adapter so its tiles reflect the current jsonArray, then
     * opens the sheet.
     */
    @OnClick(R.id.tvAddAccount)
    public void tvAddAccount() {
        ActivityUtils.hideKeyboard(getActivity(),rootView);
        ((MainActivity) getActivity()).grid_view.bringToFront();
        ((MainActivity) getActivity()).grid_view.setAdapter(new Personal_Info_New.ImageAdapter(getActivity()));
        toggleBottomSheet();
    }

    @OnClick(R.id.icCloseSheet)
    public void icCloseSheet() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
    /**
     * Tapping the dimmed area or the fragment's root layout below dismisses the entry row, the dim
     * and MainActivity's sheet.
     */
    @OnClick(R.id.main_layout_overall_content)
    public void main_layout_overall_content() {
        ( (MainActivity) getActivity()).rl_social_account.setVisibility(View.GONE);
        ((MainActivity)getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        ((MainActivity)getActivity()).sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
    @OnClick(R.id.rootLayout)
    public void rootLayout() {
        ( (MainActivity) getActivity()).rl_social_account.setVisibility(View.GONE);
        ((MainActivity)getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        ((MainActivity)getActivity()).sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
    /**
     * Any state other than expanded opens the sheet and dims the background; expanded collapses
     * the sheet and clears the dim.
     */
    public void toggleBottomSheet() {
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((MainActivity)getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorBlackTransparent));


        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            ((MainActivity)getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        }
    }
    @Override
    public void setPresenter(AddCardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Blocks touches on the whole activity until hideProgress re-enables them, so every
     * showProgress needs a matching hideProgress.
     */
    @Override
    public void showProgress(String message) {
        rootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            TouchHandler.disableTouch(getActivity());
        }
        progressBar_layout.setVisibility(View.VISIBLE);
        this.message.setText(message);
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null) {
            TouchHandler.enableTouch(getActivity());
        }
        progressBar_layout.setVisibility(View.GONE);
    }

    @Override
    public void displayWarningMsg(String message) {
    }

    @Override
    public void displaySuccessMsg(String message) {

    }

    @Override
    public void displayInfoMsg(String message) {
    }

    @Override
    public void dispalyErrorMsg(String message) {
    }

    /**
     * Writes the avatar's current bitmap to the file, lets ImageFactory produce a compressed copy
     * at a new path, and hands that copy to the presenter. The outcome arrives in
     * onUploadAvatarSuccessfully, and a failed write throws out of this method.
     */
    private void prepareAvatarUpload(File uploadingPic) throws Exception {
        if (uploadingPic != null) {
            writeBitmapToFile(uploadingPic);
            String compressedPicPath = ImageFactory.compressImage(uploadingPic.getAbsolutePath(), getContext());
            File compressedPic = new File(compressedPicPath);
            mPresenter.uploadProfileAvatar(compressedPic);
        }
    }

    /**
     * Runs after the presenter has saved the personal info. A chosen picture is uploaded next, and
     * navigation waits for that upload; otherwise the flow continues at once. Errors are only
     * logged.
     */
    @Override
    public void onAddPersonalInfoSuccessfull(PersonalInfoResponse result) throws IOException {
        try {

            File uploadingPic = createFile();
            if (uploadingPic != null) {
                if (mIsPicSelected) {
                    prepareAvatarUpload(uploadingPic);
                    mIsPicSelected = false;

                } else {
                    flipToAddCompanyInfo();
                }

            } else {
                flipToAddCompanyInfo();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On success it removes the progress overlay and continues to the next screen. On failure it
     * passes a generic message to dispalyErrorMsg.
     */
    @Override
    public void onUploadAvatarSuccessfully(boolean result) {
        if (result) {
            try {
                hideProgress();
                flipToAddCompanyInfo();


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dispalyErrorMsg(getActivity().getResources().getString(R.string.something_went_wrong));
        }
    }

    private void flipToAddCompanyInfo() {
        displaySuccessMsg(getActivity().getResources().getString(R.string.Personal_info_Saved_Successfully));
        navigationToNextScreen();
    }

    /**
     * A verified card goes to the QR screen. An unverified card, or a businesscard that was never
     * filled, gets the verification dialog.
     */
    private void navigationToNextScreen() {
        if (businesscard != null && businesscard.isVerified()) {
            mCardHolderCallbacks.flipToQRCode();
        } else {
            getVerifiedDialog();
        }
    }

    /**
     * The Yes button opens GetVerifyActivity; the No button flips to the company-info page.
     * Cancelling the dialog or tapping outside it leaves the user on this page.
     */
    private void getVerifiedDialog() {
        //Included dialog_delete_connection layout is used, Though dialog is not for deletion its serves our purpose
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_connection, null);
        final Dialog mDialog = CustomDialogBox.getInstance().createCustomDialog(view);
        TextView dialogMessage = (TextView) view.findViewById(R.id.dialog_message);
        dialogMessage.setText(getActivity().getResources().getText(R.string.getVerifiedMessage_new));
        ((TextView) view.findViewById(R.id.dialog_heading)).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(R.id.No)).setText(getActivity().getResources().getString(R.string.fill_Manually));
        ((TextView) view.findViewById(R.id.dialog_heading)).setText(getActivity().getResources().getString(R.string.autofill_your_business_info));
        view.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToVerify();
                mDialog.dismiss();
            }
        });
        try {
            FontClass fontAdapter = new FontClass();
            fontAdapter.initFont(mDialog.getContext());
            fontAdapter.recursiveLoopChildren((ViewGroup) view.findViewById(R.id.dialog_root_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }

        view.findViewById(R.id.No).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the flip so onCreateAnimation picks the move animation for this
                // transition.
                navigateToBusinessScreen = true;
                mCardHolderCallbacks.flipAddCardCompany();
                mDialog.dismiss();
            }
        });

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }


    public void navigateToVerify() {
        startActivity(new Intent(getActivity(), GetVerifyActivity.class));
    }

    /**
     * Returns true for a verified card, or for an unverified one whose location is non-empty. A
     * missing card makes findFirst return null, and the exception that follows is caught, so the
     * method returns false.
     */
    public boolean isCardExistsInRealm() {
        try {
            BusinessCard card = baseRealm.where(BusinessCard.class).equalTo("mId", getBusinessCardId()).findFirst();
            if (card.isVerified() || (!card.isVerified() && (card.getPersonalInfo().getmLocation() != null) && !card.getPersonalInfo().getmLocation().isEmpty()))
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Caches the card for later comparisons and fills every field. location becomes country and
     * city joined by a space; for example, "X" and "Y" give "X Y", and a null part appears as the
     * text "null".
     */
    @Override
    public void fillUIWithBusinessCardAndAccount(Account account, BusinessCard businessCard) {
        businesscard = businessCard;
        full_name.setText(businessCard.getPersonalInfo().getName());

        location = account.getCountry() + " " + account.getCity();

        phone_number.setText(businessCard.getPersonalInfo().getMobile());
        add_email.setText(businessCard.getPersonalInfo().getBusinessEmail());
        designation.setText(businessCard.getPersonalInfo().getJobTitle());
        write_about.setText(businessCard.getPersonalInfo().getmAboutYou());
        personal_address.setText(businessCard.getPersonalInfo().getOfficeAddress());

        List<SocialInfoBusinessCard> list = new ArrayList<>(businessCard.getPersonalInfo().getSocial_info());

        List<SocialAccount> socialAccounts = new ArrayList<>();

        // Replacing the static array drops any entries left by an earlier instance, so jsonArray
        // matches the stored list before the user edits it.
        jsonArray = new JSONArray(new ArrayList());
        count = 0;
        if (!list.isEmpty()) {

            count = list.size();
            textOne.setText(String.valueOf(count));

            for (int i = 0; i < list.size(); i++) {

                // Stored ids are text, so Integer.parseInt throws on a non-numeric id, and the
                // exception leaves this method.
                socialAccounts.add(new SocialAccount(list.get(i).getSocialValue(), Integer.parseInt(list.get(i).realmGet$SocialId())));

                try {
                    JSONObject checkObject = new JSONObject();
                    checkObject.put("SocialValue",list.get(i).getSocialValue());
                    checkObject.put("SocialId",list.get(i).realmGet$SocialId());
                    jsonArray.put(checkObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        fillProfilePhotoFromBusinessCard(businessCard);
    }

    /**
     * Loads the photo only when the card has a non-empty name, and hides the add-photo prompt when
     * a URL is present. A null URL makes equalsIgnoreCase throw; the catch logs it and the prompt
     * keeps its current visibility.
     */
    private void fillProfilePhotoFromBusinessCard(BusinessCard mBusinessCard) {
        try {
            if (mBusinessCard.getPersonalInfo().getName() != null
                    && mBusinessCard.getPersonalInfo().getName().length() > 0) {
                Math.random();
                Picasso.with(getActivity()).load(mBusinessCard.getPersonalInfo().getPhotoUrl()).priority(Picasso.Priority.HIGH).into(profile_avatar);
                if ( ! mBusinessCard.getPersonalInfo().getPhotoUrl().equalsIgnoreCase("")){
                    tvAddFaceTo.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The validation callbacks below each put the presenter's message on one field and shake that
     * field.
     */
    @Override
    public void name_edtError(String msg) {
        full_name.setError(msg);
        ShakeAnimation.shakeAnim(full_name);
    }

    @Override
    public void designation_edtError(String msg) {
        designation.setError(msg);
        ShakeAnimation.shakeAnim(designation);
    }

    @Override
    public void mobile_number_edtError(String msg) {
        phone_number.setError(msg);
        ShakeAnimation.shakeAnim(phone_number);
    }

    @Override
    public void email_id_edtError(String msg) {
        add_email.setError(msg);
        ShakeAnimation.shakeAnim(add_email);
    }

    @Override
    public void address_edtError(String msg) {
        write_about.setError(msg);
        ShakeAnimation.shakeAnim(write_about);
    }

    @Override
    public void personalAddres_edtError(String msg) {
        personal_address.setError(msg);
        ShakeAnimation.shakeAnim(personal_address);
    }

    @Override
    public void facebook_id_edtError(String msg) {
    }

    @Override
    public void twitter_id_edtError(String msg) {
    }

    @Override
    public void linkedin_edtError(String msg) {
    }

    /**
     * Both id getters read from the single PreferencesRealm row, creating it on first use.
     */
    @Override
    public String getAccountId() {
        return getPreferences(getActivity()).getAccountId();
    }

    @Override
    public String getBusinessCardId() {
        return getPreferences(getActivity()).getBusinessCardId();
    }

    /**
     * findFirst returns null when no row has that mId; callers must handle that.
     */
    @Override
    public Account getAccountById(String accountId) {
        return baseRealm.where(Account.class).equalTo("mId", accountId).findFirst();
    }

    @Override
    public BusinessCard getBusinessCardById(String businessCardId) {
        return baseRealm.where(BusinessCard.class).equalTo("mId", businessCardId).findFirst();
    }

    /**
     * Runs as one Realm transaction: it writes the text fields, builds a new managed social list
     * from the given accounts, sets the creation time only when it is empty, and attaches the info
     * to the card found by business card id. A failure inside the transaction cancels it, and the
     * outer catch logs the error.
     */
    @Override
    public void updateMyBusinessCardPersonalInfo(final String name, final String designation, final String mobile, final String email, final String writeAboutYou, final String persoalInfo,
                                                 final String location, final String cardCreateDate,final ArrayList<SocialInfo> socialInfoArrayList) {

         social_infos = social_infos;

        try {
            final BusinessCard myCard = baseRealm.where(BusinessCard.class).equalTo("mId", getAccountId()).findFirst();

            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    PersonalInfo personalInfo = myCard.getPersonalInfo();
                    personalInfo.setName(name);
                    personalInfo.setJobTitle(designation);
                    personalInfo.setBusinessEmail(email);
                    personalInfo.setMobile(mobile);
                    personalInfo.setmAboutYou(writeAboutYou);
                    personalInfo.setOfficeAddress(persoalInfo);
                    personalInfo.setmLocation(location);

                    RealmList<SocialInfoBusinessCard> social_infoRealmList = new RealmList<>();

                    for (SocialInfo sa : socialInfoArrayList) {
                        // Creates one managed row per account, in input order. The id and link are
                        // stored with String.valueOf, so a null link becomes the text "null".
                        SocialInfoBusinessCard card = baseRealm.createObject(SocialInfoBusinessCard.class);
                        card.setSocialValue(sa.getSocialValue());
                        card.setSocialName(sa.getSocialName());
                        card.setSocialId(String.valueOf(sa.getSocialId()));
                        card.setSocialUrlLink(String.valueOf(sa.getSocialUrlLink()));
                        card.setSocialImage(sa.getSocialImage());
                        social_infoRealmList.add(card);
                    }

                    try {
                        personalInfo.setSocial_info(social_infoRealmList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Keeps the first creation date. A card that already has a value is never
                    // overwritten by later saves.
                    if (personalInfo.getCard_creation_time() == null || personalInfo.getCard_creation_time().isEmpty()) {
                        personalInfo.setCard_creation_time(cardCreateDate);
                    }

                    BusinessCard myCard = baseRealm.where(BusinessCard.class).equalTo("mId", getBusinessCardId()).findFirst();
                    myCard.setPersonalInfo(personalInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * businesscard must be a managed object of baseRealm, set by fillUIWithBusinessCardAndAccount.
     * If it is not, the transaction throws and the catch only logs the error.
     */
    @Override
    public void updateProfileAvatarUrl(final String s) {
        try {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    businesscard.getPersonalInfo().setPhotoUrl(s);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivSelectImage)
    public void onSelectImageClick(View view) {
        try {
            getPermissionsFromUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With all three permissions granted, the host is asked to start the image picker. Otherwise a
     * rationale dialog is shown if any permission needs one, or the permissions are requested
     * directly. In both cases, the camera key is recorded as requested.
     */
    private void getPermissionsFromUser() {
        if (getActivity() != null) {
            if (ActivityCompat.checkSelfPermission(getActivity(), permissionsRequired[0]) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(), permissionsRequired[1]) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(), permissionsRequired[2]) == PackageManager.PERMISSION_GRANTED) {
                // start picker to get image for cropping and then use the image in cropping activity
                mCardHolderCallbacks.callMainActivityMethod(true);
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionsRequired[0])
                        || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionsRequired[1])
                        || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionsRequired[2])) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getActivity().getResources().getString(R.string.Need_Multiple_Permissions));
                    builder.setMessage(getActivity().getResources().getString(R.string.This_app_needs_Camera));
                    builder.setPositiveButton(getActivity().getResources().getString(R.string.Grant), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            ActivityCompat.requestPermissions(getActivity(), permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
                        }
                    });
                    builder.setNegativeButton(getActivity().getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                } else {
                    ActivityCompat.requestPermissions(getActivity(), permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
                }
                SharedPreferences.Editor editor = permissionStatus.edit();
                editor.putBoolean(permissionsRequired[0], true);
                editor.commit();
            }
        }
    }

    /**
     * Only the first grant result is checked, and cropping starts only when mCropImageUri holds a
     * URI; any other case goes to the error message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        } else {
            dispalyErrorMsg(getActivity().getResources().getString(R.string.Cancelling_required_permissions_are_not_granted));
        }
    }

    /**
     * Passing this fragment to start makes the cropper deliver its result back to this fragment.
     */
    private void startCropImageActivity(Uri imageUri) {

        try {
            CropImage.activity(imageUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setMultiTouchEnabled(true)
                    .start(getContext(), this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the fixed cache file "Profile_avatar.jpg" when the avatar has a drawable, and null
     * otherwise. An existing file is reused and later overwritten. If createNewFile throws, the
     * File object is still returned.
     */
    private File createFile() {
        File f = null;
        try {
            if (profile_avatar.getDrawable() != null) {
                f = new File(getActivity().getCacheDir(), "Profile_avatar.jpg");
                f.createNewFile();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    private void writeBitmapToFile(File uploadingPic) {
        try {

            // The cast assumes the avatar holds a BitmapDrawable. Any other drawable throws, and
            // the catch passes the failure on, so the caller does not upload the file.
            BitmapDrawable drawable = (BitmapDrawable) profile_avatar.getDrawable();
            if (drawable != null) {
                Bitmap bitmap = drawable.getBitmap();

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Quality 80 JPEG. The decoded copy is used only to log its dimensions next to the
                // original's, and the bytes written are the compressed buffer.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                Bitmap decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
                byte[] bitmapdata = out.toByteArray();

                Log.e("Original   dimensions", bitmap.getWidth() + " " + bitmap.getHeight());
                Log.e("Compressed dimensions", decoded.getWidth() + " " + decoded.getHeight());

                FileOutputStream fos = new FileOutputStream(uploadingPic);
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks the flags in priority order: the flip flag, then the two one-shot navigation flags,
     * which are cleared on the first call whether entering or exiting, and then the default move.
     * All animations last 600 ms; the default uses 3 when entering and 4 when exiting.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        ViewPropertyAnimation animation;

        if (filpAnimationAddCardFragment) {
            animation = (enter ? FlipAnimation.create(3, true, 600) : FlipAnimation.create(3, false, 600));
        } else if (navigateToBusinessScreen) {
            navigateToBusinessScreen = false;
            animation = (enter ? MoveAnimation.create(3, true, 600) : MoveAnimation.create(3, false, 600));
        } else if (navigateFromBusinessScreen) {
            navigateFromBusinessScreen = false;
            animation = (enter ? MoveAnimation.create(4, true, 600) : MoveAnimation.create(4, false, 600));
        } else {
            animation = (enter ? MoveAnimation.create(3, true, 600) : MoveAnimation.create(4, false, 600));
        }
        return animation;
    }


    /**
     * Builds one tile per entry in MainActivity's shared lists. Tiles for networks in jsonArray
     * are drawn green with the entered value; the others are drawn plain with the network name.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        /**
         * The image list sets the count, so the id and name lists must be at least as long for
         * getView and the click handlers to index them safely.
         */
        public int getCount() {
            return MainActivity.personalResponseListImages.size();
        }

        public Object getItem(int position) {
            return MainActivity.personalResponseListImages.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Content is bound on every call, for new and recycled views alike.
         * Callers also set a fresh adapter after each change to jsonArray.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.item_gridview, null);
            }
            if (convertView != null) {
                try {
                    ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
                    // A recycled tile may still carry the white tint from a selected tile, so the
                    // tint is cleared before binding.
                    icon.clearColorFilter();
                    LinearLayout ll_gridview_social = (LinearLayout) convertView.findViewById(R.id.ll_gridview_social);

                    TextView socialname = (TextView) convertView.findViewById(R.id.socialname);
                    // With no entries, every tile is drawn plain and the close icon replaces the
                    // tick. Otherwise the loop scans entries until one matches this tile's id.
                    // Non-matching entries draw the tile plain, and a match draws it green and
                    // stops. For example, with ids [4,7] and a tile for id 7, entry 0 draws plain
                    // and entry 1 draws green.
                    if (jsonArray.length() == 0) {
                        ((MainActivity) getActivity()).icTickSheet.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).icCloseSheet.setVisibility(View.VISIBLE);
                        ll_gridview_social.setBackgroundResource(R.drawable.blue_line);
                        socialname.setText(MainActivity.personalResponseListSocialNames.get(position));
                        socialname.setTextColor(ContextCompat.getColor(mContext, R.color.colorDarkBlue));
                        Glide.with(mContext)
                                .load(MainActivity.personalResponseListImages.get(position))
                                .apply(new RequestOptions()).into(icon);
                    } else {
                        for (int j = 0; j < jsonArray.length(); j++) {
                            try {
                                ((MainActivity) getActivity()).icTickSheet.setVisibility(View.VISIBLE);
                                ((MainActivity) getActivity()).icCloseSheet.setVisibility(View.GONE);
                                JSONObject checkObject = jsonArray.getJSONObject(j);
                                String socialId = checkObject.getString("SocialId");
                                String socialValue = checkObject.getString("SocialValue");
                                // Both ids are compared as text, so an id stored as a number and
                                // the same id stored as a string still match.
                                if (socialId.equalsIgnoreCase(String.valueOf(MainActivity.personalResponseListIds.get(position)))) {
                                    ll_gridview_social.setBackgroundResource(R.drawable.rounded_green_bg);
                                    socialname.setText(socialValue);
                                    socialname.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                    Glide.with(mContext)
                                            .load(MainActivity.personalResponseListImages.get(position))
                                            .apply(new RequestOptions()).into(icon);
                                    icon.setColorFilter(getActivity().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
                                    break;
                                } else {
                                    ll_gridview_social.setBackgroundResource(R.drawable.blue_line);
                                    socialname.setText(MainActivity.personalResponseListSocialNames.get(position));
                                    socialname.setTextColor(ContextCompat.getColor(mContext, R.color.colorDarkBlue));
                                    Glide.with(mContext)
                                            .load(MainActivity.personalResponseListImages.get(position))
                                            .apply(new RequestOptions()).into(icon);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            return convertView;
        }
    }

    /**
     * Callback registered on MainActivity's enterAccount in onCreateView; this fragment takes no
     * action on it.
     */
    @Override
    public void dismissKeyboard() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * enterAccount belongs to MainActivity, so without this removal the watcher would keep calling
     * into a fragment whose view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null && enterAccountWatcher != null) {
            ((MainActivity)getActivity()).enterAccount.removeTextChangedListener(enterAccountWatcher);
        }
    }

    @Override
    public void onDestroy() {
        // Closes the Realm opened in onCreateView. Managed objects read through it, such as
        // businesscard, cannot be used after this.
        super.onDestroy();
        if (baseRealm != null) {
            baseRealm.close();
        }
    }

    @Override
    public void storeDataInDB(final PersonalInfoResponse mResult) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Finds the single PreferencesRealm row keyed by FIELD_ID and VALUE_ID. If none exists, it
     * rechecks under a lock on the Preferences class and only then creates the row in a
     * transaction.
     */
    public PreferencesRealm getPreferences(Activity activity) {
        preferencesRealm = baseRealm.where(PreferencesRealm.class).equalTo(FIELD_ID, VALUE_ID).findFirst();
        if (preferencesRealm == null) {
            synchronized (Preferences.class) {
                preferencesRealm = baseRealm.where(PreferencesRealm.class).equalTo(FIELD_ID, VALUE_ID).findFirst();
                if (preferencesRealm == null) {
                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            preferencesRealm = baseRealm.copyToRealmOrUpdate(new PreferencesRealm());
                        }
                    });
                }
            }
        }
        realmCounter();
        return preferencesRealm;
    }

    private void realmCounter() {

    }
}
