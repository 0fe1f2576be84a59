/*
 * Shows the signed-in account's profile for editing and saves any changes through the presenter.
 * After the view is built, onActivityCreated asks the presenter to load data. The fragment offers
 * Realm lookups by id, setters for the loaded Account and BusinessCard, and notifyDataSetChanged,
 * which fills the fields from whichever records have been set. On save, the field values are
 * compared with those records: if nothing differs the screen closes, otherwise each field is
 * validated and the presenter is asked to update, with the chosen country name turned into an id
 * from the shared country list. Persistence, preference writes, progress, snackbar messages and
 * closing are carried out here when the presenter calls the matching view methods.
 */
package com.app.idencard.ui.edit_settings;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.CountryListHolder;
import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.Country;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.CircleToSquare.CircleToSquare;
import com.app.idencard.ui.spinner_dialog_popup.OnSpinerItemClick;
import com.app.idencard.ui.spinner_dialog_popup.SpinnerDialog;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.Validators;
import com.squareup.picasso.Picasso;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the presenter's view contract, it listens to the gender group itself so that
 * selectedGender follows whichever radio button is checked.
 */
public class EditSettingsFragment extends BaseFragment implements EditSettingsContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    public static final String TAG = EditSettingsFragment.class.getSimpleName();
    SegmentedGroup segmentedGroupMaleFemale;
    RadioButton maleButton,femaleButton;
    private EditSettingsContract.Presenter mPresenter;
    private View mRootView;
    /**
     * Both records stay null until the presenter sets them; checkAnyChanges treats a null record
     * as a change, so a save then always goes through validation.
     */
    private Account account=null;
    private BusinessCard mBusinessCard=null;
    /**
     * Time of the last accepted avatar tap, measured by elapsedRealtime, for a one-second guard
     * against repeat taps.
     */
    private long mLastClickTimeOfProile;
    @BindView(R.id.profile_avatar)
    ImageView profile_avatar;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.first_name_edt)
    EditText first_name_edt;
    @BindView(R.id.email_id_edt)
    EditText email_id_edt;
    @BindView(R.id.mobile_number_edt)
    EditText mobile_number_edt;
    @BindView(R.id.spinner_countries)
    TextView spinner_countries;
    @BindView(R.id.last_name_edt)
    EditText last_name_edt;
    /**
     * Country names for the picker, cleared and rebuilt from CountryListHolder each time the
     * picker is built.
     */
    ArrayList<String> countries = new ArrayList<>();
    /**
     * 0 means male and 1 means female, the same coding that account.getGender() is compared
     * against.
     */
    int selectedGender=0;
    /**
     * These five are overwritten from the text fields on every checkAnyChanges call and then read
     * by onSaveClick.
     */
    String mobile;
    String email;
    String fullName;
    String lastName;
    String country;
    SpinnerDialog spinner;
    public EditSettingsFragment() {
        // Required empty public constructor

    }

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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Called from both onAttach overloads; it does no work.
     */
    private void onAttached() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRootView = inflater.inflate(R.layout.fragment_edit_account, container, false);
        ButterKnife.bind(this, mRootView);
        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        // Applies FontClass's font setup starting at root_layout, after ButterKnife has bound that
        // field.
        fontClass.recursiveLoopChildren(root_layout);
        segmentedGroupMaleFemale = mRootView.findViewById(R.id.register_screen_1_segmented_group);
        maleButton = segmentedGroupMaleFemale.findViewById(R.id.register_screen_1__radio_button_male);
        femaleButton = segmentedGroupMaleFemale.findViewById(R.id.register_screen_1__radio_button_female);
        // Gender cannot be changed by the user here; notifyDataSetChanged still checks a button
        // from code, which fires the listener below.
        maleButton.setEnabled(false);
        femaleButton.setEnabled(false);
        // Keeps selectedGender on the gender that notifyDataSetChanged checks, so a save sends it
        // back unchanged.
        segmentedGroupMaleFemale.setOnCheckedChangeListener(this);
        // A null key listener keeps the email field read-only while it can still take focus and
        // show its hint changes.
        email_id_edt.setKeyListener(null);
        setupOnFocusChangeListener();
        mobile_number_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action on the mobile field runs the same save path as the
                // save button; returning true consumes every editor action, not just Done.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSaveClick();
                }
                return true;
            }
        });

        mRootView.findViewById(R.id.back_arrow_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                if (getActivity() != null) {
                    ActivityUtils.hideKeyboard(getContext(), mRootView);
                }
                getActivity().finish();
            }
        });
        spinner_countries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As on the register screen: the list is fetched once, and the presenter opens the
                // picker through setSpinnerDialog when it arrives.
                if (CountryListHolder.getInstance().getCountryList().size() == 0) {
                    mPresenter.fetchCountryList();
                } else {
                    setSpinnerDialog();
                }
            }
        });

        return mRootView;
    }

    @Override
    public void setSpinnerDialog() {
        // Posting to the UI thread lets the presenter call this from any thread once the country
        // list has arrived.
        if(getActivity()!=null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setUpSpinnerAdapter();
                    ActivityUtils.showKeyboard(getActivity(), spinner_countries);
                    spinner.showSpinerDialog();
                }
            });
        }

    }

    /**
     * Builds a new SpinnerDialog from the current shared list on each call; if anything throws, a
     * toast shows the error text and the previous spinner, if any, is left in place.
     */
    private void setUpSpinnerAdapter() {
        FragmentActivity fragmentActivity=getActivity();
        if(fragmentActivity!=null) {
            try {
                List<Country> countryList = CountryListHolder.getInstance().getCountryList();;
                countries.clear();
                for (Country c : countryList) {
                    countries.add(c.getmCountryName());
                }

                FontClass fontClass = new FontClass();
                fontClass.initFont(getActivity());
                spinner = new SpinnerDialog(fragmentActivity, countries, getResources().getString(R.string.Select_Country), fontClass.getFont());
                spinner.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String sCountry, int pos) {
                        // Only the country name is stored in the text view; onSaveClick later maps
                        // that name back to an id.
                        spinner_countries.setText(sCountry);
                        ActivityUtils.hideKeyboard(spinner_countries.getContext(), spinner_countries);
                        // Makes the focus-target view focusable so focus has somewhere to go after
                        // the picker closes.
                        mRootView.findViewById(R.id.login_view_request_focus)
                                .setFocusable(true);
                    }
                });
            } catch (Exception e) {
                Toast.makeText(fragmentActivity, getResources().getString(R.string.Unable_to_load_countries) + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, such as -1 when the group is cleared, leaves selectedGender
        // unchanged.
        if (checkedId == R.id.register_screen_1__radio_button_male) {
            selectedGender = 0;
        } else if (checkedId == R.id.register_screen_1__radio_button_female) {
            selectedGender = 1;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.profile_avatar)
    public void onAvatarClick(){
        try {

            // Taps within 1000 ms of the last accepted one are dropped: a tap at 5000 ms followed
            // by one at 5600 ms ignores the second, since 600 is less than 1000.
            if (SystemClock.elapsedRealtime() - mLastClickTimeOfProile < 1000){
                return;
            }
            mLastClickTimeOfProile = SystemClock.elapsedRealtime();
            // If the business card has not been loaded, this throws and the catch below only
            // prints the stack trace.
            String url = mBusinessCard.getPersonalInfo().getPhotoUrl();
            CircleToSquare.onAvatarClickFromConnections(profile_avatar,url);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupOnFocusChangeListener(){
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A field's hint is cleared while it has focus and set back to that field's own
                // string when focus leaves.
                if(view instanceof EditText){
                    if(view.hasFocus()){
                        ((EditText)view).setHint("");
                    }else if(view==first_name_edt) {
                        ((EditText)view).setHint(getResources().getString(R.string.Name));
                    }else if(view==last_name_edt) {
                        ((EditText)view).setHint(getResources().getString(R.string.last_name));
                    }else if(view==email_id_edt) {
                        ((EditText)view).setHint(getResources().getString(R.string.enter_your_email_id));
                    }else if(view==mobile_number_edt) {
                        ((EditText)view).setHint(getResources().getString(R.string.Enter_Mobile_Number));
                    }
                }
            }
        };
        first_name_edt.setOnFocusChangeListener(focusChangeListener);
        last_name_edt.setOnFocusChangeListener(focusChangeListener);
        email_id_edt.setOnFocusChangeListener(focusChangeListener);
        mobile_number_edt.setOnFocusChangeListener(focusChangeListener);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts only once the activity exists, so setPresenter must have been called
        // before this point.
        mPresenter.getAccountsAndBusinessCardData();
    }
    @Override
    public void setPresenter(EditSettingsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgress(String msg) {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
        // Touch stays disabled until hideProgress re-enables it, so every showProgress needs a
        // matching hideProgress.
        disableTouch(getActivity());
    }

    @Override
    public void hideProgress() {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);
        enableTouch(getActivity());
    }
    @OnClick(R.id.save)
    public void onSaveClick(){
        // This local shadows the country field; checkAnyChanges fills that field from the same
        // text view.
        String country=spinner_countries.getText().toString().trim();
        // checkAnyChanges also refreshes fullName, email and mobile, which the checks below read.
        if (checkAnyChanges()) {
            // The && chain stops at the first failing check, so only that field gets an error set,
            // and the screen stays open to show it.
            if(checkName(fullName)&&emailValid(email)&&mobileNumberValid(mobile)&&isCountryValid(country)) {
                // Stays 0 when no country in the shared list has exactly this name.
                int countryId=0;
                for (Country c: CountryListHolder.getInstance().getCountryList()){
                    if(c.getmCountryName().equals(country)){
                        countryId=c.getmCountryId();
                        break;
                    }
                }
                mPresenter.updateAccountInfo(fullName,email,mobile,selectedGender,countryId);
            }
        }else {
            killCurrentFragment();
        }
    }

    private boolean checkAnyChanges() {
        fullName=first_name_edt.getText().toString().trim();
        lastName=last_name_edt.getText().toString().trim();
        email=email_id_edt.getText().toString().trim();
        mobile=mobile_number_edt.getText().toString().trim();
        country=spinner_countries.getText().toString().trim();
        // A null record counts as changed. For example, with both records loaded and only the
        // mobile text edited, the third comparison is true and the save goes ahead; the
        // comparisons are exact, so only surrounding spaces are ignored, via trim.
        return  account==null || mBusinessCard==null ||!fullName.equals(account.getFullName())
                ||!email.equals(account.getEmail())
                ||!mobile.equals(mBusinessCard.getPersonalInfo().getMobile())
                ||!country.equals(account.getCountry())
                ||account.getGender()!=selectedGender;
    }

    public boolean isCountryValid(String country) {
        boolean validity = true;
        if (country.isEmpty()){
            validity = false;
            spinner_countries.setError(getResources().getString(R.string.Country_cannot_be_empty));
        }
        // Both checks run, so the later error text replaces the earlier one on the same view.
        if (country.equals("Choose your country")){
            validity = false;
            spinner_countries.setError(getResources().getString(R.string.Please_select_your_Country));
        }
        return validity;
    }
    private boolean checkLastName(String last_name) {
        boolean validity = true;
        if (last_name.isEmpty()){
            validity = false;
            last_name_edt.setError(getResources().getString(R.string.This_field_cannot_be_empty));
        }
        return validity;
    }
    private boolean emailValid(String email) {
        boolean validity = true;
        if (email.isEmpty()){
            validity = false;
            email_id_edt.setError(getResources().getString(R.string.email_cannot_be_empty));
        }else if(!Validators.isEmailValid(email)){
            validity = false;
            email_id_edt.setError(getResources().getString(R.string.entered_email_is_invalid));
        }
        return validity;
    }
    private boolean checkName(String name) {
        boolean validity = true;
        if (name.isEmpty()){
            validity = false;
            first_name_edt.setError(getResources().getString(R.string.This_field_cannot_be_empty));
        }
        return validity;
    }
    private boolean mobileNumberValid(String mobile) {
        boolean validity = true;
        if (mobile.isEmpty()){
            mobile_number_edt.setError(getResources().getString(R.string.Mobile_number_cannot_be_empty));
            validity = false;
        }
        return validity;
    }

    @Override
    public String getAccountId() {
        return getPreferences(getActivity()).getAccountId();
    }

    @Override
    public String getBusinessCardId() {
        return getPreferences(getActivity()).getBusinessCardId();
    }

    @Override
    public Account getAccountById(String accountId) {
        // Returns the first Account whose mId equals the id, or null when none matches.
        return baseRealm.where(Account.class).equalTo("mId",accountId).findFirst();
    }

    @Override
    public BusinessCard getBusinessCardById(String businessCardId) {
        return baseRealm.where(BusinessCard.class).equalTo("mId",businessCardId).findFirst();
    }

    @Override
    public void setAccountCardFromRealm(Account account) {
        this.account=account;
    }

    @Override
    public void setBusinessCardFromRealm(BusinessCard businessCard) {
        mBusinessCard=businessCard;
    }

    @Override
    public void notifyDataSetChanged() {
        // Nothing is filled without an account, and the mobile number and photo only when the
        // business card is also set.
        if (account != null) {
            first_name_edt.setText(account.getFullName());
            email_id_edt.setText(account.getEmail());
            spinner_countries.setText(account.getCountry());
            // Any gender value other than 0 checks the female button.
            if(account.getGender()==0){
                maleButton.setChecked(true);
            }else {
                femaleButton.setChecked(true);
            }
            if (mBusinessCard != null) {
                mobile_number_edt.setText(mBusinessCard.getPersonalInfo().getMobile());
                fillProfilePhotoFromBusinessCard();
            }
        }
    }

    private void fillProfilePhotoFromBusinessCard() {
            // A null or empty photo URL shows the person placeholder; otherwise Picasso loads the
            // URL and shows that placeholder until the image arrives.
            if (mBusinessCard.getPersonalInfo().getPhotoUrl() != null && mBusinessCard.getPersonalInfo().getPhotoUrl().length() > 0) {
                Picasso.with(getContext())
                        .load(mBusinessCard.getPersonalInfo().getPhotoUrl())
                        .placeholder(R.drawable.person)
                        .into(profile_avatar);
            } else {
                profile_avatar.setImageResource(R.drawable.person);
            }
            // The verify badge is shown only for a verified business card.
            mRootView.findViewById(R.id.verify_badge).setVisibility(mBusinessCard.isVerified()?View.VISIBLE:View.GONE);
    }

    public String getProfilePhotoDirectoryPath() {
        return getPreferences(getActivity()).getProfilePhotoDirectoryPath();
    }

    @Override
    public void accountCardPersist(final Account account) {
            // copyToRealmOrUpdate inserts the account or replaces the stored copy that has the
            // same primary key.
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(account);
                }
            });
    }

    @Override
    public void putAccountId(final String accountId) {
            // Writes the id into preferences from inside a Realm transaction block.
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    getPreferences(getActivity()).setAccountId(accountId);
                }
            });
    }

    @Override
    public void killActivity() {
        try {
            // The Handler is bound to the calling thread's looper and closes the activity 2000 ms
            // after this call; a scheduling failure is printed and the screen stays open.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    killCurrentFragment();
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void killCurrentFragment() {
        try {
            // Any exception here, including a detached fragment, is caught and printed, so the
            // screen may stay open.
            getActivity().finish();
            // Applies the slide-down transition to the activity that was just finished.
            getActivity().overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static Fragment newInstance() {
        return new EditSettingsFragment();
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
    public void putBusinessCardId(final String businessCardId) {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    getPreferences(getActivity()).setBusinessCardId(businessCardId);
                }
            });
    }

    @Override
    public void displayWarningMsg(String message) {
        // The four message methods differ only in the background colour passed to the snackbar.
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color,message);
    }
    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color,message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color,message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color,message);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
