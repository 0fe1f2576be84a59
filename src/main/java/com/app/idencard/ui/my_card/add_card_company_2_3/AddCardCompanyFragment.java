/*
 * Shows and saves a business card's company details: company name, description, contact fields,
 * company type, country, state, city and logo. On creation it loads the account and card through
 * the presenter, which fills the fields via fillUIWithAccountAndBusinessCard. onSaveClick copies
 * the fields into string snapshots, validates them and compares them with the stored company info.
 * Changed text goes to presenter.addCompanyInfo, whose success callback uploads the logo or flips
 * straight to the theme card. The CountryListHolder singleton holds the selected location ids, and
 * card-level navigation goes through the CardHolderFragment callbacks found when the fragment
 * attaches.
 */
package com.app.idencard.ui.my_card.add_card_company_2_3;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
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
import com.app.idencard.domain.models.Country;
import com.app.idencard.domain.models.Organization;
import com.app.idencard.domain.networking.bodies.CityResponseList;
import com.app.idencard.domain.networking.bodies.StateResponseBody;
import com.app.idencard.domain.networking.bodies.businesscard.Company_Info_Response;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.ShakeAnimation;
import com.app.idencard.ui.my_card.CardHolderContract;
import com.app.idencard.ui.my_card.CardHolderFragment;
import com.app.idencard.ui.spinner_dialog_popup.OnSpinerItemClick;
import com.app.idencard.ui.spinner_dialog_popup.SpinnerDialog;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.Validators;
import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as both the presenter's view and its callback target. setPresenter must run before
 * onCreateView, or the initial load is skipped and businessCard stays null.
 */
public class AddCardCompanyFragment extends BaseFragment implements
        AddCardCompanyContract.View, AddCardCompanyContract.Callbacks {

    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.add_card_company_company_name_edt)
    EditText company_name_edt;
    @BindView(R.id.add_card_company_company_type_txt)
    TextView companyType;
    @BindView(R.id.add_card_company_company_description_edt)
    EditText company_description_edt;
    @BindView(R.id.charlength)
    TextView charlength;
    @BindView(R.id.add_card_company_country_edt)
    TextView countrySpinner;
    @BindView(R.id.add_card_company_state_edt)
    TextView stateSpinner;
    @BindView(R.id.add_card_company_city_edt)
    TextView citySpinner;
    @BindView(R.id.add_card_company_mobile_number_edt)
    EditText mobile_number_edt;
    @BindView(R.id.add_card_company_fax_edt)
    EditText fax_edt;
    @BindView(R.id.add_card_company_website_edt)
    EditText website_edt;
    @BindView(R.id.add_card_company_email_edt)
    EditText company_email_edt;
    @BindView(R.id.add_card_company_address_edt)
    EditText address_edt;
    /**
     * Public so the logo can be set from outside. createFile and writeBitmapToFile decide from its
     * current drawable whether a logo file exists to upload.
     */
    @BindView(R.id.company_logo)
    public ImageView company_logo;
    @BindView(R.id.add_card_company_pin_edt)
    EditText postalCodeedt;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;
    /**
     * Assigned by fillUIWithAccountAndBusinessCard or setBusinessCard. checkAnyModifications
     * dereferences it, so a save before the load finishes throws, and onSaveClick's catch shows
     * that as an error.
     */
    private BusinessCard businessCard;
    private Account account;
    View rootView;
    /**
     * Read only by onSaveClick. When no text has changed, true makes it upload the logo instead of
     * flipping straight to the theme card.
     */
    public boolean mIsPicChanged;
    ImageView backArrowMainActivity;
    /**
     * These location ids are seeded from CountryListHolder in onCreateView and refreshed when a
     * location is picked in setUpDialogSpinner. The country id is read from the holder again just
     * before saving.
     */
    private int selectedCountryId;
    private int selectedStateId;
    private int selectedCity;
    Uri uri;
    /**
     * Static, so the setting is shared by every instance. onCreateAnimation reads it to choose
     * between the flip and the slide transition.
     */
    public static boolean filpAnimationAddCardCompanyFragment = false;
    /**
     * Resolved in onAttached. onCreateView and the navigation callbacks use it without a null
     * check.
     */
    CardHolderContract.Callbacks mCardHolderCallbacks;


    private Uri mCropImageUri;

    SpinnerDialog spinner;


    /**
     * These snapshots are filled only by onSaveClick and then read by isValidData and
     * checkAnyModifications. They stay null until the first save.
     */
    String companyName;
    String companyDescription;
    String mobileNo;
    String fax;
    String website;
    String email;
    String address;
    String spinnerCountry;
    String spinnerState;
    String spinnerCity;
    String postalCode;

    /**
     * A detached copy of every stored Organization. It supplies the type dialog labels and is the
     * lookup table from label to id when saving.
     */
    List<Organization> organizationList;

    /**
     * Takes no arguments; all data comes from the presenter after creation.
     */
    public static Fragment newInstance() {
        AddCardCompanyFragment fragment = new AddCardCompanyFragment();
        return fragment;
    }


    /**
     * In the support library, super.onAttach(context) forwards to onAttach(Activity) when an
     * activity hosts the fragment, so onAttached can run twice. The lookup gives the same result
     * each time.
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
     * Finds CardHolderFragment in the activity's support FragmentManager, using its simple class
     * name as the tag. This fragment therefore only works while that fragment is registered under
     * that tag. A missing fragment throws; one that does not implement the callbacks fails the
     * cast.
     */
    private void onAttached() {
        String fragmentSimpleName = CardHolderFragment.class.getSimpleName();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        mCardHolderCallbacks = (CardHolderContract.Callbacks) fragmentManager.findFragmentByTag(fragmentSimpleName);
        if (mCardHolderCallbacks == null) {
            throw new RuntimeException("mCardHolderCallbacks cannot be null");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The spinner is built in onCreateView, which runs before any click can arrive.
     */
    @OnClick(R.id.add_card_company_company_type_txt)
    public void onCompanyTypeClick() {
        if (getActivity() != null)
            ActivityUtils.showKeyboard(getActivity(), companyType);

        spinner.showSpinerDialog();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_card_company, container, false);

        // Binding must come before the font pass and everything below, because they use the bound
        // views.
        ButterKnife.bind(this, rootView);
        FontClass f = new FontClass();
        f.initFont(getActivity());
        f.recursiveLoopChildren(rootLayout);

        // The layout background must be a GradientDrawable, or this cast throws. The colour is set
        // on the drawable object itself.
        GradientDrawable shape= (GradientDrawable)rootLayout.getBackground();
        shape.setColor(getResources().getColor(R.color.colorDarkBlue));
        CountryListHolder countryListHolder = CountryListHolder.getInstance();
        selectedCountryId = countryListHolder.getMselectedCountryId();
        selectedStateId = countryListHolder.getMselectedStateId();
        selectedCity = countryListHolder.getMselectedCityId();
        setupOnFocusChangeListener();
        if (getActivity() != null)
            ActivityUtils.hideKeyboard(getActivity(), rootView);

        // copyFromRealm detaches the results, so the list can be read later without a live Realm
        // query.
        RealmResults<Organization> organizations = baseRealm.where(Organization.class).findAll();
        organizationList = baseRealm.copyFromRealm(organizations);

        Organization tempOrg = new Organization();
        tempOrg.setOrganizationName(getResources().getString(R.string.Company_Type));
        tempOrg.setOriganizationId(0);

        // Labels are added in the same order as organizationList.
        ArrayList<String> org = new ArrayList<>();
        for (Organization o : organizationList) {
            org.add(o.getOrganizationName());
        }
        spinner = new SpinnerDialog(getActivity(), org, getResources().getString(R.string.Select_Company_Type), f.getFont());
        // Only the label text is set. The type id is looked up again by name in onSaveClick.
        spinner.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String sCountry, int pos) {
                companyType.setText(sCountry);
            }
        });

        // The presenter is expected to answer through fillUIWithAccountAndBusinessCard. Without a
        // presenter the form stays empty.
        if (mPresenter != null)
            mPresenter.getAccountAndBusinessCardFromRealm();




        company_description_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String count = s.toString().length() + "/140";
                            charlength.setText(count);
                        }
                    });
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
       // The Done key on the address field saves the form. Returning true consumes every editor
       // action on this field, not just Done.
       address_edt.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            onSaveClick();
                        }
                        return true;
                    }
                }
        );


        mCardHolderCallbacks.setBackArrow(0);
        backArrowMainActivity = (ImageView) getActivity().findViewById(R.id.back_arrow_black);
        backArrowMainActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackArrowPressed();
            }
        });

        return rootView;
    }

    /**
     * Clears errors on the three location fields before the country list is fetched again.
     */
    private void clearError() {
        citySpinner.setError(null);
        countrySpinner.setError(null);
        stateSpinner.setError(null);
    }

    /**
     * An empty cached country list is requested from the presenter. Otherwise the cached list is
     * shown straight away.
     */
    @OnClick(R.id.add_card_company_country_edt)
    public void onCountryClick() {
        CountryListHolder holder = CountryListHolder.getInstance();
        if (holder.getCountryList().size() == 0)
        {
            clearError();
            mPresenter.getCountryList();
        } else {
            setUpCountrySpinner();
        }
    }

    /**
     * Passing false to flipAddCard leaves this card. The exact behaviour is decided by the
     * CardHolderFragment callbacks.
     */
    private void onBackArrowPressed() {
        mCardHolderCallbacks.flipAddCard(false);
    }

    /**
     * One shared listener hides an EditText's hint while it has focus and restores that field's
     * hint string when focus leaves. The type and location fields are TextViews and are not
     * registered.
     */
    private void setupOnFocusChangeListener() {
        View.OnFocusChangeListener focus_change = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if (v instanceof EditText) {
                    if (v.hasFocus()) {
                        ((EditText) v).setHint("");

                    } else {
                        if (v == company_name_edt) {
                            company_name_edt.setHint(getResources().getString(R.string.Company_Name));
                        } else if (v == company_description_edt) {
                            company_description_edt.setHint(getResources().getString(R.string.Company_Description));
                        } else if (v == mobile_number_edt) {
                            mobile_number_edt.setHint(getResources().getString(R.string.Telephone_No));
                        } else if (v == fax_edt) {
                            fax_edt.setHint(getResources().getString(R.string.Fax));
                        } else if (v == website_edt) {
                            website_edt.setHint(getResources().getString(R.string.Website));
                        } else if (v == company_email_edt) {
                            company_email_edt.setHint(getResources().getString(R.string.Enter_your_Email_address));
                        } else if (v == address_edt) {
                            address_edt.setHint(getResources().getString(R.string.Address));
                        } else if (v == postalCodeedt) {
                            postalCodeedt.setHint(getResources().getString(R.string.P_O_Box));
                        }
                    }
                }

            }

        };
        company_name_edt.setOnFocusChangeListener(focus_change);
        mobile_number_edt.setOnFocusChangeListener(focus_change);
        company_description_edt.setOnFocusChangeListener(focus_change);
        fax_edt.setOnFocusChangeListener(focus_change);
        website_edt.setOnFocusChangeListener(focus_change);
        company_email_edt.setOnFocusChangeListener(focus_change);
        address_edt.setOnFocusChangeListener(focus_change);
        postalCodeedt.setOnFocusChangeListener(focus_change);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Recolours the progress message text after the view exists.
        TextView textView = (TextView) rootView.findViewById(R.id.message);
        textView.setTextColor(getResources().getColor(R.color.colorDarkBlue));
    }

    /**
     * Set through setPresenter. onCountryClick and onSaveClick call it without a null check.
     */
    AddCardCompanyContract.Presenter mPresenter;

    @Override
    public void setPresenter(AddCardCompanyContract.Presenter presenter) {
        mPresenter = presenter;
    }


    /**
     * Also blocks touches on the activity, so every showProgress needs a matching hideProgress, or
     * the screen stays untouchable.
     */
    @Override
    public void showProgress(String msg) {
        rootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        if (getActivity() != null)
            disableTouch(getActivity());
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null)
            enableTouch(getActivity());
        progressBar_layout.setVisibility(View.GONE);

    }

    @Override
    public void setBusinessCard(BusinessCard businessCard) {
        this.businessCard = businessCard;

    }

    @Override
    public void setAccount(Account account) {
        this.account = account;

    }

    @Override
    public void updateMyBusinessCardCompanyInfo(Company_Info_Response companyInfoBody) {


    }

    /**
     * Captures every field into the snapshot strings before validating. The location texts and
     * postal code are not trimmed, so a trailing space compares as a change.
     */
    @OnClick(R.id.action_id)
    public void onSaveClick() {
        ActivityUtils.hideKeyboard(company_description_edt.getContext(), company_description_edt);
        companyName = (((EditText)rootView.findViewById(R.id.add_card_company_company_name_edt)).getText().toString().trim());
        companyDescription = company_description_edt.getText().toString().trim();
        mobileNo = mobile_number_edt.getText().toString().trim();
        fax = fax_edt.getText().toString().trim();
        website = website_edt.getText().toString().trim();
        email = company_email_edt.getText().toString().trim();
        address = address_edt.getText().toString().trim();
        spinnerCountry = countrySpinner.getText().toString();
        spinnerState = stateSpinner.getText().toString();
        spinnerCity = citySpinner.getText().toString();
        postalCode = postalCodeedt.getText().toString();

        // Any exception during validation or upload is logged and shown to the user as an error
        // message.
        try {
            // A failed check leaves error markers on the offending fields and sends nothing.
            if (isValidData()) {
                // checkAnyModifications is true when nothing changed, so this branch runs when at
                // least one value differs.
                if (!checkAnyModifications()) {
                    // Maps the visible label back to an id. For example, a label "Retail" found
                    // with id 4 sends 4, while a label found in no organization sends 0.
                    String type = companyType.getText().toString();
                    int typeId = 0;
                    for (Organization o : organizationList) {
                        if (o.getOrganizationName().equals(type)) {
                            typeId = o.getOriganizationId();
                            break;
                        }
                    }
                    // The country id comes from the holder, not the field. State and city ids are
                    // not sent in this call.
                    CountryListHolder countryListHolder = CountryListHolder.getInstance();
                    selectedCountryId = countryListHolder.getMselectedCountryId();
                    // The telephone field is both the mobile and the company telephone. This
                    // screen has no designation field, so null leaves it out of the request.
                    mPresenter.addCompanyInfo(companyName, null, email, companyDescription, mobileNo, fax, website, address,
                            mobileNo, selectedCountryId, postalCode, typeId);
                } else {
                    // Text is unchanged here, so only a logo change triggers a network call.
                    if (mIsPicChanged) {
                        File uploadingPic = createFile();
                        if (uploadingPic != null) {
                            prepareAvatarUpload(uploadingPic);
                        } else {
                            mCardHolderCallbacks.flipToThemeCard();
                        }
                    } else {
                        mCardHolderCallbacks.flipToThemeCard();
                    }
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            dispalyErrorMsg(e.toString());
        }
    }

    /**
     * Writes the logo bitmap to the cache file, has ImageFactory produce a compressed copy and
     * uploads that copy. A writeBitmapToFile failure propagates, so upload is never reached.
     */
    private void prepareAvatarUpload(File uploadingPic) throws Exception {
        writeBitmapToFile(uploadingPic);
        String compressedPicPath = ImageFactory.compressImage(uploadingPic.getAbsolutePath(),company_logo.getContext());
        File compressedPic = new File(compressedPicPath);
        mPresenter.uploadCompanyLogo(compressedPic);
    }

    /**
     * Returns a File for the logo in the app cache, or null when the logo view has no drawable or
     * creation throws. The same path is reused each time, and createNewFile returning false for an
     * existing file does not stop its use.
     */
    private File createFile() {
        File file = null;
        try {
            if (company_logo.getDrawable() != null) {
                file = new File(getActivity().getCacheDir(), "company.png");
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Needs the logo drawable to be a BitmapDrawable; any other type throws here, and the failure
     * is passed on, so the caller does not upload the file. PNG is lossless, so the quality
     * argument has no effect. The bytes written come from the first compress call, and the decode
     * only feeds the size log.
     */
    private void writeBitmapToFile(File uploadingPic) {
        try {
            BitmapDrawable bitmapDrawable = ((BitmapDrawable) company_logo.getDrawable());
            if(bitmapDrawable!=null) {
                Bitmap bitmap = bitmapDrawable.getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.PNG, 50, stream);
                Bitmap compressedBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray()));
                byte[] bitmapdata = stream.toByteArray();

                Log.e("Original   dimensions", bitmap.getWidth() + " " + bitmap.getHeight());
                Log.e("Compressed dimensions", compressedBitmap.getWidth() + " " + compressedBitmap.getHeight());

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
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

    // True when the entered values all match the stored company info.
    private boolean checkAnyModifications() {
        // State and city are compared too, so a change to only those two fields counts as a
        // change. The type label is compared with the same organization getter that
        // fillUIWithAccountAndBusinessCard writes into it, so an untouched label matches.
        // onSaveClick must fill the string fields first.
        return                      companyName.equals(businessCard.getCompanyInfo().getName()) &&
                                    companyDescription.equals(businessCard.getCompanyInfo().getDescription()) &&
                                    mobileNo.equals(businessCard.getCompanyInfo().getTelephone()) &&
                                    fax.equals(businessCard.getCompanyInfo().getFax()) &&
                                    website.equals(businessCard.getCompanyInfo().getWebsite()) &&
                                    address.equals(businessCard.getCompanyInfo().getAddress()) &&
                                    email.equals(businessCard.getCompanyInfo().getEmailAddress()) &&
                                    spinnerCountry.equals(businessCard.getCompanyInfo().getmCountry()) &&
                                    spinnerState.equals(businessCard.getCompanyInfo().getmState()) &&
                                    spinnerCity.equals(businessCard.getCompanyInfo().getmCity()) &&
                                    postalCode.equals(businessCard.getCompanyInfo().getmPostalCode()) &&
                                    companyType.getText().toString().equals(businessCard.getCompanyInfo().getmOrganizationId());
    }

    /**
     * Runs after the company info is saved. It uploads the logo whenever the view has a drawable,
     * even if mIsPicChanged is false. Without a drawable it shows success and flips at once. An
     * exception here is only printed: no message appears and no flip happens.
     */
    @Override
    public void onAddCompanyInfoSuccessfull(boolean result) {
        try {
            File uploadingPic = createFile();
            if (uploadingPic != null) {
                prepareAvatarUpload(uploadingPic);
            } else {
                callCardHolderCallBacks();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * executeTransaction runs synchronously on the calling thread. The id is stored in
     * preferences, not in Realm.
     */
    @Override
    public void putAccountId(final String accountId) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                getPreferences(AddCardCompanyFragment.this.getActivity()).setAccountId(accountId);
            }
        });
    }

    @Override
    public void putBusinessCardId(final String businessCardId) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                getPreferences(AddCardCompanyFragment.this.getActivity()).setBusinessCardId(businessCardId);
            }
        });
    }


    /**
     * Keeps the given objects for later comparison and copies each company field into its view. A
     * null description throws at length(). The catch then stops the remaining fields from being
     * filled.
     */
    @Override
    public void fillUIWithAccountAndBusinessCard(final Account account, final BusinessCard businessCard) {
        try {
            this.account = account;
            this.businessCard = businessCard;
            company_name_edt.setText(businessCard.getCompanyInfo().getName());
            company_description_edt.setText(businessCard.getCompanyInfo().getDescription());
            charlength.setText(businessCard.getCompanyInfo().getDescription().length() + "/140");
            mobile_number_edt.setText(businessCard.getCompanyInfo().getTelephone());
            fax_edt.setText(businessCard.getCompanyInfo().getFax());
            website_edt.setText(businessCard.getCompanyInfo().getWebsite());
            address_edt.setText(businessCard.getCompanyInfo().getAddress());

            company_email_edt.setText(businessCard.getCompanyInfo().getEmailAddress());
            String country;
            // Falls back to the account's country when the card has no company country. For
            // example, an empty "" on the card shows the account's value.
            if (businessCard.getCompanyInfo().getmCountry() != null && !businessCard.getCompanyInfo().getmCountry().isEmpty())
                country = businessCard.getCompanyInfo().getmCountry();
            else {
                country = account.getCountry();
            }

            countrySpinner.setText(country);
            stateSpinner.setText(businessCard.getCompanyInfo().getmState());
            citySpinner.setText(businessCard.getCompanyInfo().getmCity());
            postalCodeedt.setText(businessCard.getCompanyInfo().getmPostalCode());
            // The type label is filled from getmOrganizationId. checkAnyModifications compares
            // against the same getter.
            companyType.setText(businessCard.getCompanyInfo().getmOrganizationId());



                    // With a stored LinkedIn token and unique id, the company name is replaced by
                    // the first position's company name from the stored LinkedIn record. Only when
                    // there is no token is the logo loaded from the card.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String token = getPreferences(getActivity()).getLinkedinAccessToken();
                    if (token != null && !token.isEmpty()) {
                        String id = getPreferences(getActivity()).getmLinkedUniqueId();
                        if (id != null && !id.isEmpty()) {
                            LinkedIn linkedIn = baseRealm.where(LinkedIn.class).equalTo("id", id).findFirst();
                            if (linkedIn.getPositions() != null) {
                                Values value = linkedIn.getPositions().getLinkedInCompany1();
                                if (value != null) {
                                    String linkedinCompanyName = value.getCompany().getName();

                                    company_name_edt.setText(linkedinCompanyName);


                                }
                            }
                        }
                    } else {
                        setCompanyLogo(businessCard);
                    }
                    }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads nothing when the logo URL is empty. A random query suffix makes each load use a new
     * URL, such as "...?0.4183", so Picasso's URL-keyed cache does not serve a previous logo.
     */
    private void setCompanyLogo(BusinessCard businessCard) {
        if (businessCard.getCompanyInfo().getCompanyLogo().length() > 0) {
            double number = Math.random();
            Picasso.with(getContext()).invalidate("");
            Picasso
                    .with(getActivity())
                    .load(businessCard.getCompanyInfo().getCompanyLogo() + "?" + number)
                    .priority(Picasso.Priority.HIGH)
                    .into(company_logo);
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
     * Returns the managed Account whose mId matches, or null when none exists.
     */
    @Override
    public Account getAccountById(String accountId) {
        return baseRealm.where(Account.class).equalTo("mId", accountId).findFirst();

    }

    /**
     * Same lookup for BusinessCard by mId. The result is a managed object or null.
     */
    @Override
    public BusinessCard getBusinessCardById(String businessCardId) {
        return baseRealm.where(BusinessCard.class).equalTo("mId", businessCardId).findFirst();
    }

    /**
     * Shows the same success path as a save without a logo.
     */
    @Override
    public void onCompanyLogoUploaded() {
        callCardHolderCallBacks();
    }

    /**
     * Shows the success snackbar, then leaves for the theme card.
     */
    private void callCardHolderCallBacks() {
        displaySuccessMsg(getResources().getString(R.string.Details_updated_successfully));
        mCardHolderCallbacks.flipToThemeCard();
    }

    /**
     * Reads the snapshots, so onSaveClick must fill them first.
     */
    public boolean isValidData() {
        return validate(companyName, companyDescription, mobileNo, fax, website, email, address);
    }

    /**
     * Resets the three ids to 0, then sets each to the id of the first entry in the holder lists
     * whose name matches exactly. Names with no match keep 0. The result is true whatever matched.
     */
    private boolean validateSpinner(String spinnerCountry, String spinnerState, String spinnerCity) {
        selectedCountryId = 0;
        selectedStateId = 0;
        selectedCity = 0;
        for (Country c : CountryListHolder.getInstance().getCountryList()) {
            if (c.getmCountryName().equals(spinnerCountry)) {
                selectedCountryId = c.getmCountryId();
                break;
            }
        }
        for (StateResponseBody c : CountryListHolder.getInstance().getStateList()) {
            if (c.getStateName().equals(spinnerState)) {
                selectedStateId = c.getStateId();
                break;
            }
        }
        for (CityResponseList c : CountryListHolder.getInstance().getCityList()) {
            if (c.getCityName().equals(spinnerCity)) {
                selectedCity = c.getCityId();
                break;
            }
        }
        return true;
    }

    /**
     * Name, description and fax are optional. A non-empty telephone must have at least 9
     * characters; for example, "12345678" fails. Website and email are checked only when the
     * telephone passes, and the website check comes before the email check. Only one error is
     * shown per save.
     */
    private boolean validate(String companyName, String companyDescription, String mobileNo, String fax, String website, String email, String address) {
        boolean valid = false;
        if (companyName.isEmpty()) {
        }
        if (companyDescription.isEmpty()) {
        }
        if (mobileNo.isEmpty()) {
        }
        if (!mobileNo.isEmpty() && mobileNo.length() < 9) {
            mobile_number_edt.setError(getResources().getString(R.string.Please_enter_correct_mobile_number));
        } else {
            if (fax.isEmpty()) {
            }

            if (website.isEmpty() || isValidUrl(website)) {
                if (!email.isEmpty() && !Validators.isEmailValid(email)) {
                    company_email_edt.setError(getResources().getString(R.string.entered_email_is_invalid));
                    if (getActivity() != null)
                        ShakeAnimation.shakeAnim(company_email_edt);
                } else {
                    valid = true;
                }
            } else {
                website_edt.setError(getResources().getString(R.string.website_is_not_valid));
                ShakeAnimation.shakeAnim(website_edt);
            }
        }

        return valid;
    }

    /**
     * matches() requires the whole string to be a URL. For example, "example.com" passes but "see
     * example.com" fails.
     */
    public boolean isValidUrl(String url) {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url);
        return m.matches();
    }

    /**
     * These four methods differ only in the colour passed to the snackbar helper, and all anchor
     * it to rootView.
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
     * Requests camera and storage permissions. On grant, the card holder is asked to start image
     * selection with false; any exception there is only printed. A denial shows a toast.
     */
    @OnClick(R.id.select_image_btn)
    public void onSelectImageClick(View view) {


        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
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

    /**
     * Forwards results so the PermissionsManager callbacks registered in onSelectImageClick fire.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }


    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The new logo URL is written inside a Realm transaction, as Realm requires for changes to a
     * managed object. businessCard must already be set.
     */
    @Override
    public void updateProfileAvatarUrl(final String avatarUrl) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                businessCard.getCompanyInfo().setCompanyLogo(avatarUrl);
            }
        });
    }

    /**
     * Builds the dialog items on the UI thread from the holder's cached countries, keeping their
     * order.
     */
    @Override
    public void setUpCountrySpinner() {
       if(getActivity()!=null)
       {
           getActivity().runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   ArrayList items = new ArrayList<>();
                   CountryListHolder countryListHolder = CountryListHolder.getInstance();

                   for (Country c : countryListHolder.getCountryList()) {
                       items.add(c.getmCountryName());
                   }
                   AddCardCompanyFragment.this.setUpDialogSpinner(items, countrySpinner, getResources().getString(R.string.Select_Country));
               }
           });
       }
    }

    /**
     * Builds a one-off dialog for any location field. The picked name sets the text and updates
     * the holder's ids. Choosing a country clears state and city, and choosing a state clears
     * city, so a stale child is never left under a new parent.
     */
    private void setUpDialogSpinner(ArrayList items, final TextView textView, String dialogHeader){
        FontClass f = new FontClass();
        f.initFont(getContext());
        SpinnerDialog spinnerDialog = new SpinnerDialog(getActivity(), items, dialogHeader, f.getFont());
        spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String sCountry, int pos) {
                textView.setText(sCountry);
                CountryListHolder countryListHolder = CountryListHolder.getInstance();
                if (textView == countrySpinner)
                {
                    countryListHolder.setIdByCountryName(sCountry);

                    stateSpinner.setText("");
                    citySpinner.setText("");
                }
                else if(textView == stateSpinner)
                {
                    countryListHolder.setIdByStateName(sCountry);

                    citySpinner.setText("");
                    selectedCountryId = countryListHolder.getMselectedCountryId();
                }
                else if(textView == citySpinner)
                {
                    countryListHolder.setIdByCityName(sCountry);
                    selectedStateId = countryListHolder.getMselectedStateId();
                    selectedCity = countryListHolder.getMselectedCityId();
                }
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
     * Compresses the cropped image and shows the compressed file. The returned path is parsed as a
     * Uri for setImageURI.
     */
    public void compressImageFromCropLibrary(Uri mCropImageUri) {
        String compressedPicPath = ImageFactory.compressImage(mCropImageUri.getPath(),company_logo.getContext());
        Uri compressedImageUri = Uri.parse(compressedPicPath);
        company_logo.setImageURI(compressedImageUri);
    }

    /**
     * Both transitions last 600 ms. The slide enters from the left and exits to the right, while
     * the flip uses the left direction both ways.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (filpAnimationAddCardCompanyFragment)
            return enter ? FlipAnimation.create(FlipAnimation.LEFT, true, 600) : FlipAnimation.create(FlipAnimation.LEFT, false, 600);
        else
            return enter ? MoveAnimation.create(MoveAnimation.LEFT, true, 600) : MoveAnimation.create(MoveAnimation.RIGHT, false, 600);

    }
}
