/*
 * This fragment is a form for the company side of a business card. The presenter fills it from
 * Realm data. On the next arrow it sends changed details to the presenter, or it moves on when
 * nothing changed. Social accounts are picked in a bottom-sheet grid and typed into an entry bar;
 * both belong to MainActivity. Each choice is held in the static jsonArrayComapny as an object
 * with "SocialId" and "SocialValue", and the static count, shown in textOne, tracks how many there
 * are. The presenter must be set before onCreateView, because that is where the first load is
 * requested. Navigation runs through the CardHolderFragment callbacks, and static flags pick each
 * transition's animation.
 */
package com.app.idencard.ui.my_card.add_card_company_2_3.AddNewCardCompanyDetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.app.idencard.CountryListHolder;
import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.ImageFactory;
import com.app.idencard.domain.linkedIn_user_models.LinkedIn;
import com.app.idencard.domain.linkedIn_user_models.Values;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.Country;
import com.app.idencard.domain.models.Organization;
import com.app.idencard.domain.models.SocialInfoBusinessCard;
import com.app.idencard.domain.networking.bodies.businesscard.Company_Info_Response;
import com.app.idencard.domain.networking.bodies.businesscard.SocialInfo;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.ShakeAnimation;
import com.app.idencard.ui.my_card.CardHolderContract;
import com.app.idencard.ui.my_card.CardHolderFragment;
import com.app.idencard.ui.my_card.add_card_company_2_3.AddCardCompanyContract;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_New;
import com.app.idencard.ui.my_card.edit_card_1_3.SocialAccount;
import com.app.idencard.ui.spinner_dialog_popup.OnSpinerItemClick;
import com.app.idencard.ui.spinner_dialog_popup.SpinnerDialog;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.Validators;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.labo.kaji.fragmentanimations.ViewPropertyAnimation;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts both as the contract's View, which the presenter drives, and as its Callbacks. The
 * presenter reads ids and Realm objects from it and pushes results and messages back.
 */
public class BusinessNewDetaiScreen extends BaseFragment implements
        AddCardCompanyContract.View, AddCardCompanyContract.Callbacks {

    /**
     * Tapping this image goes back, the same as the previous arrow.
     */
    @BindView(R.id.iv1)
    ImageView mIvUser;
    @BindView(R.id.tvBusinessDetail)
    TextView tvBusinessDetail;
    @BindView(R.id.tvContacBusinessDetails)
    TextView tvContacBusinessDetails;
    @BindView(R.id.tvAddBusinessLogo)
    TextView tvAddBusinessLogo;
    @BindView(R.id.businessLocation)
    EditText et_businessLocation;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.tvAddAccount)
    TextView tvAddAccount;
    @BindView(R.id.po_box)
    EditText et_postalCode;
    /**
     * Not bound by ButterKnife. onCreateView looks it up in the host activity's layout and hides
     * it while this screen shows.
     */
    TextView main_text_view_title;
    @BindView(R.id.business_name)
    EditText et_business_name;
    @BindView(R.id.designation)
    EditText et_designation;
    @BindView(R.id.businessDesc)
    EditText et_BusinessDesc;
    @BindView(R.id.officalEmial)
    EditText et_OfficalEmial;
    @BindView(R.id.Website)
    EditText et_website;
    @BindView(R.id.telePhonenumber)
    EditText et_TelePhonenumber;
    @BindView(R.id.organizationType)
    EditText tv_OrganizationType;
    @BindView(R.id.companyLogo)
    ImageView iv_companyLogo;
    @BindView(R.id.ivPrevious)
    ImageView ivPrevious;
    @BindView(R.id.textOne)
    TextView textOne;
    @BindView(R.id.ivNext)
    ImageView ivNext;
    @BindView(R.id.charlengthBusinessDesc)
    TextView charlengthBusinessDesc;
    @BindView(R.id.rootLayout)
    CoordinatorLayout rootLayout;
    /**
     * A snapshot of the form, trimmed, taken at the start of inNext. validate and
     * checkAnyModifications read these fields rather than the views, so they hold the last
     * submitted values until inNext runs again.
     */
    String businessName, designation, OfficialEmail, businessDescription, mobileNo, website, businessLocation, country,
            postalCode, OrganizationType, fax, companytelephone;
    /**
     * The inflated layout. The progress card and the country field are looked up through it, and
     * it anchors snackbars and keyboard hiding.
     */
    View rootView;
    /**
     * A detached copy of all Organization rows. Its order matches the names given to the type
     * spinner, and inNext maps the chosen name back to an id through it.
     */
    List<Organization> organizationList;
    SpinnerDialog spinner;
    private Account account;
    private BusinessCard businessCard;
    /**
     * Built in onCreateView from MainActivity's layoutBottomSheet. toggleBottomSheet expands and
     * collapses the grid through it.
     */
    BottomSheetBehavior sheetBehavior;
    private int selectedCountryId, selectedStateId, selectedCity;
    /**
     * Checked in inNext only on the path where the details are unchanged. A logo upload there also
     * needs isImageChanged.
     */
    public boolean mIsPicChanged = false;
    /**
     * Set by compressImageFromCropLibrary when a new logo is shown. It is cleared once
     * prepareAvatarUpload starts, so the same picture is not uploaded twice.
     */
    public boolean isImageChanged = false;
    public ArrayList<SocialAccount> accountArrayList = new ArrayList<>();
    /**
     * The index in jsonArrayComapny of the entry that matches the social id being edited. The
     * cross and confirm handlers set it just before they remove or overwrite that entry.
     */
    int pos;
    /**
     * The confirm handler's mode. "update" overwrites the entry at pos; "add" appends a new entry
     * and raises count.
     */
    String checks = "add";
    /**
     * The gap between the window's root view height and this fragment's height, remeasured on
     * every global layout pass. Each grid click adds 500 to it and uses the sum as the entry bar's
     * bottom margin.
     */
    private int height;
    RelativeLayout title_bar;
    public RealmList<SocialInfoBusinessCard> social_infos;
    /**
     * Found by tag in onAttached. Without it the fragment can neither navigate nor open the image
     * picker.
     */
    CardHolderContract.Callbacks mCardHolderCallbacks;   // CardHolderContract.Callbacks  -- > CardHolderFragment
    AddCardCompanyContract.Presenter mPresenter;
    private TextWatcher enterAccountWatcher;

    /**
     * While true, onCreateAnimation uses a flip for both enter and exit, ahead of every other
     * flag. This class never clears it.
     */
    public static boolean filpAnimationAddCardCompanyFragment = false;
    /**
     * Static, so the social selections outlive any one fragment instance.
     * fillUIWithAccountAndBusinessCard replaces it with the stored list each time the form is
     * filled.
     */
    public static JSONArray jsonArrayComapny = new JSONArray();
    /**
     * Set just before flipping to the theme card. onCreateAnimation reads it once, then resets it.
     */
    public static boolean navigateToThemeFragmnent = false;
    public static boolean navigateFromThemeFragmnent = false;
    /**
     * The number of social accounts shown in textOne. It is set to the stored list size on fill,
     * raised by a confirmed add and lowered by a cross-removal.
     */
    private static int count = 0;

    /**
     * The social entry bar lives in MainActivity and can stay open across screens, so it is hidden
     * whenever this fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).rl_social_account.setVisibility(View.GONE);
    }

    /**
     * Both attach overloads run the same lookup. The result depends only on the activity's
     * fragment manager, so running it twice yields the same callbacks.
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
     * Needs a CardHolderFragment added under the tag equal to its simple class name. If none is
     * found it throws at once. If one is found that does not implement the callbacks, the cast
     * fails.
     */
    private void onAttached() {
        //call back to card holder fragment
        String fragmentSimpleName = CardHolderFragment.class.getSimpleName();
        FragmentManager cardHolderFragmentManager = getActivity().getSupportFragmentManager();
        mCardHolderCallbacks = (CardHolderContract.Callbacks) cardHolderFragmentManager.findFragmentByTag(fragmentSimpleName);
        if (null == mCardHolderCallbacks) {
            throw new RuntimeException(
                    "mCardHolderCallbacks cannot be null");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * enterAccount belongs to the activity and outlives this view, so the watcher added in
     * onCreateView is removed here. Otherwise each recreated view would stack one more watcher
     * bound to an old fragment.
     */
    @Override
    public void onDestroyView() {
        ((MainActivity) getActivity()).enterAccount.removeTextChangedListener(enterAccountWatcher);
        super.onDestroyView();
    }

    /**
     * Passes no arguments. Everything the form shows comes later from the presenter through
     * fillUIWithAccountAndBusinessCard.
     */
    public static Fragment newInstance() {
        Fragment fragment = new BusinessNewDetaiScreen();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is bound first, because the font pass, the focus listeners and the watchers
        // below all use the bound views.
        rootView = inflater.inflate(R.layout.fragment_business_new_detai_screenl, container, false);
        ButterKnife.bind(this, rootView);
        main_text_view_title = (TextView) getActivity().findViewById(R.id.main_text_view_title);
        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        fontClass.recursiveLoopChildren(rootLayout);
        List<TextView> boldList = new ArrayList<>();
        boldList.add(tvBusinessDetail);
        boldList.add(tvAddBusinessLogo);
        boldList.add(tvContacBusinessDetails);
        fontClass.applyBoldFont(boldList);
        main_text_view_title.setVisibility(View.GONE);
        title_bar = (RelativeLayout) getActivity().findViewById(R.id.title_bar);
        title_bar.setVisibility(View.GONE);
        // Focusing any of these fields hides the social bar and the bottom sheet, so the keyboard
        // and the sheet do not overlap.
        try {
            getEditTextFocus(et_business_name);
            getEditTextFocus(et_designation);
            getEditTextFocus(et_OfficalEmial);
            getEditTextFocus(et_BusinessDesc);
            getEditTextFocus(et_TelePhonenumber);
            getEditTextFocus(et_website);
            getEditTextFocus(et_businessLocation);
        } catch (Exception e) {
        }
        // Keeps the counter under the description at the current length over 200. For example, 57
        // characters show "57/200".
        et_BusinessDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String length = s.toString().length() + "/200";
                            charlengthBusinessDesc.setText(length);
                        }
                    });
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ((MainActivity) getActivity()).enterAccount.addTextChangedListener(enterAccountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String length = s.toString().length() + "/200";
                            if (s.toString().length() >= 1) {
                                ((MainActivity) getActivity()).iv_social_account_cross.setVisibility(View.GONE);
                                ((MainActivity) getActivity()).iv_social_account_confirm.setVisibility(View.VISIBLE);
                            } else {
                                ((MainActivity) getActivity()).iv_social_account_cross.setVisibility(View.VISIBLE);
                                ((MainActivity) getActivity()).iv_social_account_confirm.setVisibility(View.GONE);
                            }

                        }
                    });
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Runs on every layout pass, so height always holds the latest gap. Example: a 1920-pixel
        // root and a 1200-pixel fragment give 720.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int size = rootView.getRootView().getHeight() - rootView.getHeight();
                height = size;
                Log.e("size........", String.valueOf(size));
            }
        });
        if (getActivity() != null) {
            ActivityUtils.hideKeyboard(getActivity(), rootView);
        }

        // Copied out of Realm, so the list and its names stay readable apart from the live
        // results.
        RealmResults<Organization> list = BaseFragment.baseRealm.where(Organization.class).findAll();
        CountryListHolder holder = CountryListHolder.getInstance();
        selectedCountryId = holder.getMselectedCountryId();
        organizationList = BaseFragment.baseRealm.copyFromRealm(list);
        Organization temp = new Organization();
        temp.setOrganizationName(getResources().getString(R.string.Company_Type));
        temp.setOriganizationId(0);

        ArrayList<String> listOfOrganizations = new ArrayList<>();
        for (Organization o : organizationList) {
            listOfOrganizations.add(o.getOrganizationName());
        }

        // The spinner only writes the picked name into the type field. The id is looked up again
        // in inNext by the first organization whose name equals the text, and it stays 0 when no
        // name matches.
        spinner = new SpinnerDialog(getActivity(), listOfOrganizations, getResources().getString(R.string.Select_Company_Type), fontClass.getFont());
        spinner.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String sCountry, int pos) {
                tv_OrganizationType.setText(sCountry);
            }
        });
        // Loads the account and business card. The result arrives in
        // fillUIWithAccountAndBusinessCard, so it is skipped when setPresenter has not run yet.
        if (mPresenter != null) {
            mPresenter.getAccountAndBusinessCardFromRealm();
        }
        // The sheet starts hidden, and only tvAddAccount or a social handler opens it.
        sheetBehavior = BottomSheetBehavior.from(((MainActivity) getActivity()).layoutBottomSheet);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // A drag is forced to the expanded state. An expanded sheet is set to collapsed. A
                // collapsed state is set again as collapsed. All other states are left alone.
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;

                    case BottomSheetBehavior.STATE_EXPANDED:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;

                    case BottomSheetBehavior.STATE_COLLAPSED:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;

                    default:
                        break;

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        ((MainActivity) getActivity()).grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                ((MainActivity) getActivity()).sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                // Example: with height 720 the bar gets a bottom margin of 1220 pixels. Until the
                // next layout pass resets height, each further tap adds another 500.
                height = height + 500;
                final CoordinatorLayout.LayoutParams relativeParams = (CoordinatorLayout.LayoutParams) ((MainActivity) getActivity()).rl_social_account.getLayoutParams();
                relativeParams.setMargins(0, 0, 0, height); // left, top, right, bottom
                ((MainActivity) getActivity()).rl_social_account.setLayoutParams(relativeParams);
                ((MainActivity) getActivity()).rl_social_account.requestLayout();
                ((MainActivity) getActivity()).rl_social_account.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).rl_social_account.bringToFront();
                ((MainActivity) getActivity()).enterAccount.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).enterAccount.requestFocus();
                ActivityUtils.showKeyboard(getActivity(), ((MainActivity) getActivity()).enterAccount);
                // The network's id as a string. Lookups in jsonArrayComapny compare it, ignoring
                // case, with the stored "SocialId" strings.
                final String checkSocialId = String.valueOf(MainActivity.personalResponseListIds.get(i));
                if (jsonArrayComapny.length() == 0) {
                } else {
                    // If the network is already chosen, its saved value is put in the entry and
                    // the cursor is placed at its end, so editing continues from the old text.
                    for (int j = 0; j < jsonArrayComapny.length(); j++) {
                        try {
                            JSONObject checkObject = jsonArrayComapny.getJSONObject(j);
                            String socialId = checkObject.getString("SocialId");
                            String socialValue = checkObject.getString("SocialValue");

                            if (checkSocialId.equalsIgnoreCase(socialId)) {

                                int position = socialValue.length();
                                ((MainActivity) getActivity()).enterAccount.setText(socialValue);
                                ((MainActivity) getActivity()).enterAccount.setSelection(position);
                                break;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                Glide.with(getActivity())
                        .load(MainActivity.personalResponseListImages.get(i))
                        .apply(new RequestOptions().placeholder(R.drawable.ic_person))
                        .into(((MainActivity) getActivity()).iv_social_account_icon);
                ((MainActivity) getActivity()).iv_social_account_cross.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                    @Override
                    public void onClick(View view) {
                        // A removal happens only when the entry has been emptied. Closing with
                        // text still typed leaves the saved value unchanged.
                        if (((MainActivity) getActivity()).enterAccount.getText().toString().equalsIgnoreCase("")) {
                            JSONObject object = new JSONObject();
                            if (jsonArrayComapny.length() == 0) {
                            } else {
                                for (int i = 0; i < jsonArrayComapny.length(); i++) {
                                    try {
                                        JSONObject checkObject = jsonArrayComapny.getJSONObject(i);
                                        String socialId = checkObject.getString("SocialId");
                                        String socialValue = checkObject.getString("SocialValue");

                                        if (checkSocialId.equalsIgnoreCase(socialId)) {
                                            pos = i;
                                            checks = "update";
                                            // Drops the matching entry and lowers the shown count
                                            // by one. Example: three entries with the match at
                                            // index 1 leave two, and textOne shows 2.
                                            jsonArrayComapny.remove(pos);
                                            count = count - 1;
                                            textOne.setText(String.valueOf(count));
                                            break;
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        }
                        ((MainActivity) getActivity()).rl_social_account.setVisibility(View.GONE);
                        ActivityUtils.hideKeyboard(getContext(), ((MainActivity) getActivity()).enterAccount);
                        ((MainActivity) getActivity()).grid_view.setAdapter(new ImageAdapter(getActivity()));
                        toggleBottomSheet();
                    }
                });
                ((MainActivity) getActivity()).iv_social_account_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty entry changes nothing in the array. The bar is still closed and
                        // the sheet toggled below.
                        if (((MainActivity) getActivity()).enterAccount.getText().toString().equalsIgnoreCase("")) {

                        } else {
                            checks = "add";
                            JSONObject object = new JSONObject();
                            if (jsonArrayComapny.length() == 0) {
                            } else {
                                // Looks for an existing entry with this id. When found, pos is set
                                // and the mode switches to "update", so the value is overwritten
                                // rather than added a second time.
                                for (int i = 0; i < jsonArrayComapny.length(); i++) {
                                    try {
                                        JSONObject checkObject = jsonArrayComapny.getJSONObject(i);
                                        String socialId = checkObject.getString("SocialId");
                                        String socialValue = checkObject.getString("SocialValue");
                                        if (checkSocialId.equalsIgnoreCase(socialId)) {
                                            pos = i;
                                            checks = "update";
                                            break;
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            }
                            // Example: if id 3 sits at index 1, confirming for id 3 replaces index
                            // 1 and count stays the same; confirming for id 5 appends a new entry
                            // and raises count from 2 to 3.
                            if (checks.equalsIgnoreCase("update")) {
                                try {
                                    object.put("SocialValue", ((MainActivity) getActivity()).enterAccount.getText().toString());
                                    // Here i is the tile position captured from onItemClick, since
                                    // the loop's i has gone out of scope. The id is stored as the
                                    // list element itself, and getString turns it back into text
                                    // when it is read later.
                                    object.put("SocialId", MainActivity.personalResponseListIds.get(i));
                                    jsonArrayComapny.put(pos, object);
                                } catch (Exception e) {

                                }
                            } else if (checks.equalsIgnoreCase("add")) {
                                try {
                                    object.put("SocialValue", ((MainActivity) getActivity()).enterAccount.getText().toString());
                                    object.put("SocialId", MainActivity.personalResponseListIds.get(i));
                                    jsonArrayComapny.put(object);
                                    count = count + 1;
                                    textOne.setText(String.valueOf(count));
                                } catch (Exception e) {

                                }
                            }
                            Log.e("JSONvalue", String.valueOf(jsonArrayComapny));
                        }
                        // The entry is cleared after every confirm, so the next tile starts empty
                        // unless the prefill loop finds a saved value.
                        ActivityUtils.hideKeyboard(getContext(), ((MainActivity) getActivity()).enterAccount);
                        ((MainActivity) getActivity()).enterAccount.setText("");
                        ((MainActivity) getActivity()).rl_social_account.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).grid_view.setAdapter(new ImageAdapter(getActivity()));
                        toggleBottomSheet();
                    }
                });
            }
        });


        return rootView;
    }

    private void clearError() {
    }

    /**
     * Opens the organization list dialog. The choice is written to the type field through the
     * listener set in onCreateView.
     */
    @OnClick(R.id.organizationType)
    public void organizationType() {
        if (getActivity() != null) {
            ActivityUtils.showKeyboard(getActivity(), tv_OrganizationType);
        }
        spinner.showSpinerDialog();
    }

    /**
     * Builds a new adapter before opening the sheet, so the tiles reflect the current
     * jsonArrayComapny selections.
     */
    @OnClick(R.id.tvAddAccount)
    public void tvAddAccount() {
        ActivityUtils.hideKeyboard(getActivity(), rootView);
        ((MainActivity) getActivity()).grid_view.bringToFront();
        ((MainActivity) getActivity()).grid_view.setAdapter(new ImageAdapter(getActivity()));
        toggleBottomSheet();

    }

    /**
     * Any state other than expanded counts as closed. Opening the sheet also dims the main content
     * behind it, and closing it removes the dim.
     */
    public void toggleBottomSheet() {
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ((MainActivity) getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorBlackTransparent));
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            ((MainActivity) getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
        }
    }


    /**
     * When the shared country list is still empty, it is requested from the presenter; otherwise
     * the cached list is shown at once.
     */
    @OnClick(R.id.country)
    public void clickCountry() { //country
        CountryListHolder holder = CountryListHolder.getInstance();
        if (holder.getCountryList().size() == 0) {
            clearError();
            mPresenter.getCountryList();
        } else {
            setUpCountrySpinner();
        }
    }


    /**
     * Asks for camera and both storage permissions together. Once all are granted, the card holder
     * is asked to start the image flow with callMainActivityMethod(false). The denial toast
     * appears for each denied permission.
     */
    @OnClick(R.id.companyLogo)
    public void companyLogo() {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(BusinessNewDetaiScreen.this, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, new PermissionsResultAction() {
            @Override
            public void onGranted() {
                try {
                    mCardHolderCallbacks.callMainActivityMethod(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied(String permission) {
                Toast.makeText(getActivity(), getResources().getString(R.string.Unable_to_get_Permission), Toast.LENGTH_LONG).show();
            }
        });
    }

    @OnClick(R.id.ivNext)
    public void inNext() {

        // The telephone field feeds both mobileNo and companytelephone. Validation uses the first;
        // the change check and addCompanyInfo use the second.
        ActivityUtils.hideKeyboard(et_business_name.getContext(), et_business_name);
        businessName = et_business_name.getText().toString().trim();
        designation = et_designation.getText().toString().trim();
        OfficialEmail = et_OfficalEmial.getText().toString().trim();
        businessDescription = et_BusinessDesc.getText().toString().trim();
        OrganizationType = tv_OrganizationType.getText().toString().trim();
        mobileNo = et_TelePhonenumber.getText().toString().trim();
        companytelephone = et_TelePhonenumber.getText().toString().trim();
        website = et_website.getText().toString().trim();
        businessLocation = et_businessLocation.getText().toString().trim();

        try {
            // When validation fails, the field error is already shown and nothing else happens.
            if (isValidData()) {

                RealmList<SocialInfoBusinessCard> dbList = businessCard.getCompanyInfo().getSocial_info();
                List<String> socialInfos = new ArrayList<>();
                List<String> selectedIds = new ArrayList<>();

                for (int i = 0; i < jsonArrayComapny.length(); i++) {
                    try {
                        JSONObject checkObject = jsonArrayComapny.getJSONObject(i);
                        String socialId = checkObject.getString("SocialId");
                        selectedIds.add(socialId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                for (SocialInfoBusinessCard card : dbList) {
                    socialInfos.add(card.getSocialId());
                }

                ArrayList<String> updatedList = (ArrayList) CollectionUtils
                        .retainAll(socialInfos, selectedIds);


                // checkAnyModifications returns true when nothing changed, so this branch runs
                // only for edited details. The type name is turned back into an organization id
                // here.
                if (!checkAnyModifications()) {
                    String type = tv_OrganizationType.getText().toString();
                    int typeId = 0;

                    for (Organization o : organizationList) {
                        if (o.getOrganizationName().equals(type)) {
                            typeId = o.getOriganizationId();
                            break;
                        }
                    }

                    // The country id is read fresh from the shared holder, because the country
                    // dialog writes the user's pick there rather than into this fragment.
                    CountryListHolder holder = CountryListHolder.getInstance();
                    selectedCountryId = holder.getMselectedCountryId();

                    // Fax and one other text argument are sent as empty strings. The presenter's
                    // success result comes back through onAddCompanyInfoSuccessfull, which handles
                    // the logo.
                    if (mPresenter != null)
                        mPresenter.addCompanyInfo(businessName, designation, OfficialEmail, businessDescription, mobileNo, "", website, businessLocation,
                                companytelephone, selectedCountryId, "", typeId);
                } else {
                    // Unchanged details skip the save. A logo upload runs only when mIsPicChanged
                    // and isImageChanged are both true and the logo view has a drawable; with no
                    // drawable the screen goes straight to the theme card.
                    if (mIsPicChanged) {
                        File uploadingPic = createFile();

                        if (uploadingPic != null) {
                            if (isImageChanged) {
                                prepareAvatarUpload(uploadingPic);
                                isImageChanged = false;
                            }
                        } else {
                            callCardHolderCallBacks();
                        }
                    } else {
                        callCardHolderCallBacks();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the logo bitmap to the cache file, compresses that file with ImageFactory, and passes
     * the compressed copy to the presenter. If writeBitmapToFile throws, the upload is never
     * reached.
     */
    private void prepareAvatarUpload(File uploadingPic) throws Exception {

        isImageChanged = false;
        writeBitmapToFile(uploadingPic);

        String compressedPicPath = ImageFactory.compressImage(uploadingPic.getAbsolutePath(), iv_companyLogo.getContext());
        File compressedPic = new File(compressedPicPath);
        mPresenter.uploadCompanyLogo(compressedPic);
    }

    /**
     * Returns null when the logo view is empty. The name is fixed as company.png in the cache
     * directory, so each upload reuses and overwrites the same file.
     */
    private File createFile() {
        File f = null;
        try {
            if (iv_companyLogo.getDrawable() != null) {
                f = new File(getActivity().getCacheDir(), "company.png");
                f.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    private void writeBitmapToFile(File uploadingPic) {
        try {
            // The cast throws for a drawable that is not a BitmapDrawable. The catch then passes
            // the failure on, so the caller does not upload the file.
            BitmapDrawable drawable = (BitmapDrawable) iv_companyLogo.getDrawable();
            if (drawable != null) {
                Bitmap bitmap = drawable.getBitmap();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so Android ignores the quality value of 50. The bytes written
                // to the file are this full-size PNG encoding.
                bitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
                Bitmap decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
                byte[] bitmapdata = out.toByteArray();
                // The decoded copy is made only for these dimension logs. The PNG round trip keeps
                // the size, so both lines log the same width and height.
                Log.e("Original   dimensions", bitmap.getWidth() + " " + bitmap.getHeight());
                Log.e("Compressed dimensions", decoded.getWidth() + " " + decoded.getHeight());
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);

                FileOutputStream fos = new FileOutputStream(uploadingPic);
                fos.write(bitmapdata);
                fos.flush();
                fos.close();
                // The add-logo hint is hidden once a picture has been written.
                tvAddBusinessLogo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }


    // Returns true when the entered details match the stored company info
    private boolean checkAnyModifications() {

        // Rebuilds the current selections as SocialAccount pairs. An entry whose id does not parse
        // as an integer is skipped by the catch, which makes the two lists differ in size.
        List<SocialAccount> currentSocialAccounts = new ArrayList<>();
        boolean flaggedForSocialInfos = false;
        if (jsonArrayComapny.length() == 0) {
        } else {
            for (int i = 0; i < jsonArrayComapny.length(); i++) {
                try {
                    JSONObject checkObject = jsonArrayComapny.getJSONObject(i);
                    String socialId = checkObject.getString("SocialId");
                    String socialValue = checkObject.getString("SocialValue");
                    currentSocialAccounts.add(new SocialAccount(socialValue, Integer.parseInt(socialId)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        List<SocialInfoBusinessCard> list = new ArrayList<SocialInfoBusinessCard>(businessCard.getCompanyInfo().getSocial_info());

        List<SocialAccount> fetchSocialAccounts = new ArrayList<>();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                fetchSocialAccounts.add(new SocialAccount(list.get(i).realmGet$SocialValue(), Integer.parseInt(list.get(i).realmGet$SocialId())));
            }
        }
        // The comparison goes by position, not by id. Example: current [(3,"a"),(5,"b")] against
        // stored [(5,"b"),(3,"a")] fails at index 0 and counts as a change. Values are compared
        // ignoring case.
        if (currentSocialAccounts.size() == fetchSocialAccounts.size()) {
            //check length
            if (currentSocialAccounts.size() == 0) {
                flaggedForSocialInfos = true;

            } else {
                for (int i = 0; i < currentSocialAccounts.size(); i++) {
                    int socialId = currentSocialAccounts.get(i).SocialId;
                    int socialId2 = fetchSocialAccounts.get(i).SocialId;
                    String socialValue = currentSocialAccounts.get(i).SocialValue;
                    String socialValue2 = fetchSocialAccounts.get(i).SocialValue;

                    if (socialId == socialId2 && socialValue.equalsIgnoreCase(socialValue2)) {
                        flaggedForSocialInfos = true;
                    } else {
                        flaggedForSocialInfos = false;
                        Log.i("changeValue:", socialValue);
                        break;
                    }
                }
            }
        } else {
            flaggedForSocialInfos = false;
        }


        // The text fields are compared exactly, including case. The type text is compared with the
        // stored organization field that fillUIWithAccountAndBusinessCard put in the type field,
        // so an untouched type matches.
        return
                businessName.equals(businessCard.getCompanyInfo().getName())
                        && flaggedForSocialInfos
                        && OfficialEmail.equals(businessCard.getCompanyInfo().getEmailAddress())
                        && businessDescription.equals(businessCard.getCompanyInfo().getDescription())
                        && OrganizationType.equals(businessCard.getCompanyInfo().getmOrganizationId())
                        && companytelephone.equals(businessCard.getCompanyInfo().getTelephone())
                        && website.equals(businessCard.getCompanyInfo().getWebsite())
                        && businessLocation.equals(businessCard.getCompanyInfo().getAddress());
    }

    /**
     * Works on the snapshot fields set in inNext, so it must run after they are read from the
     * views.
     */
    public boolean isValidData() {
        return validate(businessName, OfficialEmail, businessDescription, OrganizationType, mobileNo, website, businessLocation);
    }

    private boolean validate(String businessName, String OfficialEmail, String businessDescription, String OrganizationType,
                             String mobileNo, String website, String businessLocation) {
        boolean valid = true;
        if (businessName.isEmpty()) {
        }
        if (designation.isEmpty()) {
        }
        if (OfficialEmail.isEmpty()) {
        }

        if (businessDescription.isEmpty()) {
        }
        if (OrganizationType.isEmpty()) {
        }

        if(businessLocation.isEmpty()){
        }

        // Only these three checks can fail, and they form one else-if chain, so at most one error
        // shows per attempt, in the order telephone, website, email. Example: telephone "12345" (5
        // digits, under 9) fails, and the website is not checked. Empty values pass all three.
        if (!mobileNo.isEmpty() && mobileNo.length() < 9) {
            et_TelePhonenumber.setError(getResources().getString(R.string.Please_enter_correct_telephhone_number));
            valid = false;

        } else if (!website.isEmpty() && !isValidUrl(website)) {
            et_website.setError(getResources().getString(R.string.website_is_not_valid));
            valid = false;
            ShakeAnimation.shakeAnim(et_website);
        } else if (!OfficialEmail.isEmpty() && !Validators.isEmailValid(OfficialEmail)) {

            et_OfficalEmial.setError(getResources().getString(R.string.entered_email_is_invalid));
            valid = false;
            if (getActivity() != null) {
                ShakeAnimation.shakeAnim(et_OfficalEmial);
            }
        }

        return valid;
    }

    /**
     * Uses Android's WEB_URL pattern against the whole string, so a bare domain such as
     * "example.com" passes, and text with a space fails.
     */
    public boolean isValidUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    @OnClick(R.id.ivPrevious)
    public void ivPrevious() {
        onBackArrowPressed();
    }

    @OnClick(R.id.iv1)
    public void iv1() {
        onBackArrowPressed();
    }

    /**
     * Sets the static flag on Personal_Info_New before asking the card holder to flip back with
     * flipAddCard(false).
     */
    private void onBackArrowPressed() {
        Personal_Info_New.navigateFromBusinessScreen = true;
        mCardHolderCallbacks.flipAddCard(false);

    }

    @Override
    public void setPresenter(AddCardCompanyContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Blocks touch on the whole activity while the progress card shows. hideProgress must follow,
     * or the screen stays locked.
     */
    @Override
    public void showProgress(String msg) {
        rootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            disableTouch(getActivity());
        }
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null) {
            enableTouch(getActivity());
        }
        progressBar_layout.setVisibility(View.GONE);
    }

    /**
     * The four message methods differ only in the snackbar color, and all are anchored to this
     * fragment's root view.
     */
    @Override
    public void displayWarningMsg(String message) {
        DisplaySnackMessage.displaySnackBar(rootView, R.color.warning_color, message);
    }

    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(rootView, R.color.success_color, message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(rootView, R.color.info_color, message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(rootView, R.color.error_color, message);
    }

    /**
     * Runs after the details are saved. When a new logo was picked it is uploaded, and navigation
     * then waits for onCompanyLogoUploaded; otherwise the screen moves on to the theme card at
     * once.
     */
    @Override
    public void onAddCompanyInfoSuccessfull(boolean b) {
        try {

            File uploadingPic = createFile();

            if (uploadingPic != null) {
                if (isImageChanged) {
                    prepareAvatarUpload(uploadingPic);
                    isImageChanged = false;
                } else {
                    callCardHolderCallBacks();
                }
            } else {
                callCardHolderCallBacks();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets navigateToThemeFragmnent before the flip, so this fragment's exit animation, chosen in
     * onCreateAnimation, slides to the left.
     */
    private void callCardHolderCallBacks() {
        displaySuccessMsg(getResources().getString(R.string.Details_updated_successfully));
        BusinessNewDetaiScreen.navigateToThemeFragmnent = true;
        mCardHolderCallbacks.flipToThemeCard();
    }

    /**
     * Keeps the account and card for later checks and fills every field. The stored social info
     * becomes the new jsonArrayComapny and count, which discards any unsaved selections.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void fillUIWithAccountAndBusinessCard(Account account1, BusinessCard businessCard1) {
        try {

            this.account = account1;
            this.businessCard = businessCard1;
            et_business_name.setText(businessCard1.getCompanyInfo().getName());
            et_BusinessDesc.setText(businessCard1.getCompanyInfo().getDescription());
            // Example: a stored 57-character description shows "57/200", matching what the
            // description watcher would show.
            charlengthBusinessDesc.setText(businessCard1.getCompanyInfo().getDescription().length() + "/200");
            et_TelePhonenumber.setText(businessCard1.getCompanyInfo().getTelephone());
            et_website.setText(businessCard1.getCompanyInfo().getWebsite());
            et_businessLocation.setText(businessCard1.getCompanyInfo().getAddress());
            et_OfficalEmial.setText(businessCard1.getCompanyInfo().getEmailAddress());
            String country = "";
            if (businessCard1.getCompanyInfo().getmCountry() != null &&
                    !businessCard1.getCompanyInfo().getmCountry().isEmpty()) {
                country = businessCard1.getCompanyInfo().getmCountry();
            } else {
                country = account1.getCountry();
            }
            et_postalCode.setText(businessCard1.getCompanyInfo().getmPostalCode());
            tv_OrganizationType.setText(businessCard1.getCompanyInfo().getmOrganizationId());
            //count
            List<SocialInfoBusinessCard> list = new ArrayList<SocialInfoBusinessCard>(businessCard1.getCompanyInfo().getSocial_info());
            List<SocialAccount> socialAccounts = new ArrayList<SocialAccount>();
            // Built from an empty list, so it starts empty and is filled below with one object per
            // stored social entry.
            jsonArrayComapny = new JSONArray(new ArrayList<SocialInfoBusinessCard>());
            count = 0;
            if (!list.isEmpty()) {
                count = list.size();
                textOne.setText(String.valueOf(count));
                for (int i = 0; i < list.size(); i++) {
                    socialAccounts.add(new SocialAccount(list.get(i).getSocialValue(), Integer.parseInt(list.get(i).realmGet$SocialId())));

                    try {
                        JSONObject checkObject = new JSONObject();
                        checkObject.put("SocialValue", list.get(i).getSocialValue());
                        checkObject.put("SocialId", list.get(i).realmGet$SocialId());
                        jsonArrayComapny.put(checkObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            // With a LinkedIn access token and id, the company name is taken from the first
            // LinkedIn position and replaces the stored name. In that branch the stored logo is
            // not loaded.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //check for linked in
                    String myAccessToken = getPreferences(getActivity()).getLinkedinAccessToken();
                    if (myAccessToken != null && !myAccessToken.isEmpty()) {

                        String myLinkedId = getPreferences(getActivity()).getmLinkedUniqueId();
                        if (myLinkedId != null && !myLinkedId.isEmpty()) {
                            LinkedIn linkedIn = baseRealm.where(LinkedIn.class).equalTo("id", myLinkedId).findFirst();
                            if (linkedIn.getPositions() != null) {
                                Values values = linkedIn.getPositions().getLinkedInCompany1();
                                if (values != null) {
                                    String companyName = values.getCompany().getName();
                                    et_business_name.setText(companyName);
                                }
                            }
                        }
                    } else {
                        setCompanyLogo(businessCard1);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A random query suffix, for example the logo path followed by "?0.4821", gives Glide a new
     * cache key on each load, so a logo replaced at the same path is fetched again. The hint is
     * hidden whenever a logo path exists.
     */
    private void setCompanyLogo(BusinessCard businessCard) {
        if (businessCard.getCompanyInfo().getCompanyLogo().length() > 0) {
            double token = Math.random();
            Glide.with(iv_companyLogo.getContext())
                    .load(getActivity())
                    .load(businessCard.getCompanyInfo().getCompanyLogo() + "?" + token)
                    .apply(new RequestOptions().placeholder(R.drawable.business_new_click_image))
                    .into(iv_companyLogo);
            if (!(businessCard.getCompanyInfo().getCompanyLogo() + "?" + token).equalsIgnoreCase("")) {
                tvAddBusinessLogo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public String getAccountId() {
        return getPreferences(getActivity()).getAccountId();
    }

    @Override
    public String getBusinessCardId() {
        return getPreferences(getActivity()).getBusinessCardId();
    }

    /**
     * Realm queries by "mId" return the live managed object, or null when no row matches.
     */
    @Override
    public Account getAccountById(String id) {
        return BaseFragment.baseRealm.where(Account.class).equalTo("mId", id).findFirst();
    }

    @Override
    public BusinessCard getBusinessCardById(String businessCardId) {
        return BaseFragment.baseRealm.where(BusinessCard.class).equalTo("mId", businessCardId).findFirst();
    }

    @Override
    public void onCompanyLogoUploaded() {
        callCardHolderCallBacks();
    }

    /**
     * Stores the id in the shared preferences from inside a Realm transaction on the shared
     * baseRealm.
     */
    @Override
    public void putAccountId(final String id) {
        BaseFragment.baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getPreferences(getActivity()).setAccountId(id);
            }
        });
    }

    @Override
    public void putBusinessCardId(final String businessCardId) {
        BaseFragment.baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getPreferences(getActivity()).setBusinessCardId(businessCardId);
            }
        });
    }

    @Override
    public void setBusinessCard(BusinessCard businessCard) {
        this.businessCard = businessCard;
    }

    @Override
    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Copies the server's company fields into the stored CompanyInfo in one transaction. The
     * organization value is taken from the on-screen type text, not from the response.
     */
    @Override
    public void updateMyBusinessCardCompanyInfo(final Company_Info_Response companyInfoBody) {
        this.social_infos = social_infos;
        try {
            final BusinessCard myCard = BaseFragment.baseRealm.where(BusinessCard.class).equalTo("mId", getAccountId()).findFirst();
            BaseFragment.baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CompanyInfo companyInfo = myCard.getCompanyInfo();
                    companyInfo.setName(companyInfoBody.getData().getCompany_info().getName());
                    companyInfo.setDescription(companyInfoBody.getData().getCompany_info().getDescription());
                    companyInfo.setTelephone(companyInfoBody.getData().getCompany_info().getTelephone());
                    companyInfo.setFax(companyInfoBody.getData().getCompany_info().getFax());
                    companyInfo.setWebsite(companyInfoBody.getData().getCompany_info().getWebsite());
                    companyInfo.setEmailAddress(companyInfoBody.getData().getCompany_info().getEmail_address());
                    companyInfo.setAddress(companyInfoBody.getData().getCompany_info().getAddress());
                    companyInfo.setmOrganizationId(tv_OrganizationType.getText().toString());
                    // The social list is rebuilt from the response as new managed objects on
                    // baseRealm, the realm the transaction runs on, and it replaces the old list
                    // as a whole.
                    RealmList<SocialInfoBusinessCard> social_infoRealmList = new RealmList<>();

                    for (SocialInfo sa :
                            companyInfoBody.getData().getCompany_info().getSocial_info()) {
                        SocialInfoBusinessCard card = BaseFragment.baseRealm.createObject(SocialInfoBusinessCard.class);
                        card.setSocialValue(sa.getSocialValue());
                        card.setSocialName(sa.getSocialName());
                        card.setSocialId(String.valueOf(sa.getSocialId()));
                        card.setSocialUrlLink(String.valueOf(sa.getSocialUrlLink()));
                        card.setSocialImage(sa.getSocialImage());
                        social_infoRealmList.add(card);
                    }

                    try {
                        companyInfo.setSocial_info(social_infoRealmList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    BusinessCard myCard = BaseFragment.baseRealm.where(BusinessCard.class).equalTo("mId", getBusinessCardId()).findFirst();
                    myCard.setCompanyInfo(companyInfo);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applied to the main text fields in onCreateView. Gaining focus removes the dim and hides
     * both the entry bar and the bottom sheet.
     */
    public void getEditTextFocus(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {

                    ((MainActivity) getActivity()).main_layout_overall_content.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                    ((MainActivity) getActivity()).rl_social_account.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }

    /**
     * Needs businessCard to be set and managed by baseRealm, since the new logo URL is written to
     * it directly inside the transaction.
     */
    @Override
    public void updateProfileAvatarUrl(final String s) {
        BaseFragment.baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                businessCard.getCompanyInfo().setCompanyLogo(s);
            }
        });
    }

    /**
     * Posts to the UI thread, so the presenter may call it from any thread once the country list
     * is loaded.
     */
    @Override
    public void setUpCountrySpinner() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> countryList = new ArrayList<>();

                    CountryListHolder holder = CountryListHolder.getInstance();
                    for (Country c : holder.getCountryList()) {
                        countryList.add(c.getmCountryName());
                    }
                    setUpDialogSpinner(countryList, (TextView) rootView.findViewById(R.id.country), getResources().getString(R.string.Select_Country));
                }
            });
        }
    }

    /**
     * Builds a new dialog on each call. A pick writes the name to the given field and records its
     * id in CountryListHolder, where inNext reads the selected country id.
     */
    private void setUpDialogSpinner(final ArrayList<String> countryList, final TextView textView, String dialogHeader) {

        FontClass fontClass = new FontClass();
        fontClass.initFont(getContext());
        SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(), countryList, dialogHeader, fontClass.getFont());
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String sCountry, int pos) {
                textView.setText(sCountry);
                CountryListHolder.getInstance().setIdByCountryName(sCountry);
            }

        });
        spinnerDialog.showSpinerDialog();
    }

    @Override
    public void setUpStateSpinner() {
    }

    @Override
    public void setUpCitySpinner() {
    }

    /**
     * Marks the logo as changed, so the next save uploads it. The compressed file path is parsed
     * as a URI and shown in the logo view, and the add-logo hint is hidden.
     */
    public void compressImageFromCropLibrary(Uri mCropImageUri) {

        isImageChanged = true;
        String compressedPicPath = ImageFactory.compressImage(mCropImageUri.getPath(), iv_companyLogo.getContext());
        Uri compressedImageUri = Uri.parse(compressedPicPath);
        Uri uri = Uri.parse("android.resource://com.app.idencard/drawable/male");
        iv_companyLogo.setImageURI(compressedImageUri);
        tvAddBusinessLogo.setVisibility(View.GONE);
    }

    /**
     * The flags are checked in a fixed order: the flip flag, which stays set, then the one-shot
     * to-theme and from-theme flags, which reset when read, then the default. The default enters
     * from the left and exits to the right, and every animation lasts 600 ms.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        ViewPropertyAnimation animation;
        if (filpAnimationAddCardCompanyFragment) {
            if (enter) {
                animation = FlipAnimation.create(FlipAnimation.LEFT, true, 600);
            } else {
                animation = FlipAnimation.create(FlipAnimation.LEFT, false, 600);
            }
        } else if (navigateToThemeFragmnent) {
            navigateToThemeFragmnent = false;
            if (enter) {
                animation = MoveAnimation.create(MoveAnimation.LEFT, true, 600);
            } else {
                animation = MoveAnimation.create(MoveAnimation.LEFT, false, 600);
            }
        } else if (navigateFromThemeFragmnent) {
            navigateFromThemeFragmnent = false;
            if (enter) {
                animation = MoveAnimation.create(MoveAnimation.RIGHT, true, 600);
            } else {
                animation = MoveAnimation.create(MoveAnimation.RIGHT, false, 600);
            }
        } else {
            if (enter) {
                animation = MoveAnimation.create(MoveAnimation.LEFT, true, 600);
            } else {
                animation = MoveAnimation.create(MoveAnimation.RIGHT, false, 600);
            }
        }
        return animation;
    }


    /**
     * Tile adapter for MainActivity's social grid. It reads MainActivity's static lists of names,
     * images and ids by position, and the static jsonArrayComapny for selections.
     */
    public class ImageAdapter extends BaseAdapter {
        private Context mContext;

        public ImageAdapter(Context c) {
            mContext = c;
        }

        /**
         * One less than the number of images, so the last network in the lists gets no tile.
         * Example: 8 images give 7 tiles.
         */
        public int getCount() {
            int size = MainActivity.personalResponseListImages.size() - 1;
            return size;
        }

        public Object getItem(int position) {
            return MainActivity.personalResponseListImages.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            View grid;
            // A tile is inflated only when no recycled convertView is given. Content is bound
            // every time.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                grid = inflater.inflate(R.layout.item_gridview, null);
            } else {
                grid = convertView;
            }
            {
                ImageView icon = (ImageView) grid.findViewById(R.id.icon);
                // Clears any white tint left on a recycled tile before it is drawn again.
                icon.clearColorFilter();
                LinearLayout ll_gridview_social = (LinearLayout) grid.findViewById(R.id.ll_gridview_social);
                TextView socialname = (TextView) grid.findViewById(R.id.socialname);

                // With no selections, every tile gets the plain blue outline and its network name,
                // and the sheet shows the close icon instead of the tick.
                if (jsonArrayComapny.length() == 0) {
                    ((MainActivity) getActivity()).icTickSheet.setVisibility(View.GONE);
                    ((MainActivity) getActivity()).icCloseSheet.setVisibility(View.VISIBLE);
                    ll_gridview_social.setBackgroundResource(R.drawable.blue_line);
                    socialname.setText(MainActivity.personalResponseListSocialNames.get(position));
                    socialname.setTextColor(ContextCompat.getColor(mContext, R.color.colorDarkBlue));
                    Glide.with(mContext)
                            .load(MainActivity.personalResponseListImages.get(position))
                            .apply(new RequestOptions().placeholder(R.drawable.ic_person))
                            .into(icon);
                } else {
                    // Each selection is tested in turn. A miss redraws the tile plainly, and the
                    // first match turns it green with a white icon and stops the scan.
                    for (int i = 0; i < jsonArrayComapny.length(); i++) {
                        try {
                            ((MainActivity) getActivity()).icTickSheet.setVisibility(View.VISIBLE);
                            ((MainActivity) getActivity()).icCloseSheet.setVisibility(View.GONE);
                            JSONObject checkObject = jsonArrayComapny.getJSONObject(i);
                            String socialId = checkObject.getString("SocialId");
                            String socialValue = checkObject.getString("SocialValue");
                            if (socialId.equalsIgnoreCase(String.valueOf(MainActivity.personalResponseListIds.get(position)))) {
                                ll_gridview_social.setBackgroundResource(R.drawable.rounded_green_bg);
                                // The check reads the label's current text. If an earlier miss in
                                // this loop just set it to a network named "WEBSITE", the name
                                // stays instead of the saved value.
                                if (!socialname.getText().toString().equalsIgnoreCase("WEBSITE")) {
                                    socialname.setText(socialValue);
                                }
                                socialname.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                                Glide.with(mContext)
                                        .load(MainActivity.personalResponseListImages.get(position))
                                        .apply(new RequestOptions().placeholder(R.drawable.ic_person))
                                        .into(icon);
                                icon.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
                                break;
                            } else {
                                ll_gridview_social.setBackgroundResource(R.drawable.blue_line);
                                socialname.setText(MainActivity.personalResponseListSocialNames.get(position));
                                socialname.setTextColor(ContextCompat.getColor(mContext, R.color.colorDarkBlue));
                                Glide.with(mContext)
                                        .load(MainActivity.personalResponseListImages.get(position))
                                        .apply(new RequestOptions().placeholder(R.drawable.ic_person))
                                        .into(icon);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
            return grid;
        }
    }
}
