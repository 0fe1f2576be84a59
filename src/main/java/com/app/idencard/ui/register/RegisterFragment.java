/*
 * Runs the first registration step: it collects a first name, a country picked from a searchable
 * dialog and a gender from a segmented group, then saves them as one TempRegister draft row in
 * Realm and moves RegisterActivity's pager to page 1. onCreateView binds the views, applies fonts,
 * restores any saved draft and wires the country field. Tapping that field either asks the
 * presenter to download the country list or, when CountryListHolder already has entries, opens the
 * dialog at once. The presenter validates input and calls back through the RegisterContract.View
 * methods to report errors, toggle the progress card and open the dialog.
 */
package com.app.idencard.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.CountryListHolder;
import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.Country;
import com.app.idencard.domain.models.TempRegister;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.ShakeAnimation;
import com.app.idencard.ui.spinner_dialog_popup.OnSpinerItemClick;
import com.app.idencard.ui.spinner_dialog_popup.SpinnerDialog;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.labo.kaji.fragmentanimations.MoveAnimation;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RegisterFragment extends BaseFragment implements RegisterContract.View, RadioGroup.OnCheckedChangeListener {


    /**
     * Set through setPresenter. Until it is set, tapping the country field does nothing, and the
     * register click still clears the draft but skips validation and saving.
     */
    private RegisterContract.Presenter mPresenter;
    @BindView(R.id.register_edit_text_first_name)
    public EditText mFirstNameEditText;
    @BindView(R.id.register_edit_text_country)
    public EditText mCountryEditText;

    @BindView(R.id.register_text_view_title)
    TextView register_text_view_title;

    @BindView(R.id.fragment_registration)
    ScrollView fragment_registration;

    @BindView(R.id.radio_group_gender)
    RadioGroup radio_group_gender;

    @BindView(R.id.radio_button_male)
    RadioButton radio_button_male;

    @BindView(R.id.radio_button_female)
    RadioButton radio_button_female;

    @BindView(R.id.radio_button_transgender)
    RadioButton radio_button_transgender;

    @BindView(R.id.register_button_register)
    TextView register_button_register;

    @BindView(R.id.spinner_countries)
    TextView spinner_countries;

    /**
     * Looked up by hand in onCreateView rather than bound. Its checked ids are mapped to
     * selectedGender by onCheckedChanged.
     */
    SegmentedGroup segmentedGroupMaleFemale;
    /**
     * Replaced with a new dialog each time setUpSpinnerAdapter runs, so it always reflects the
     * current country list.
     */
    SpinnerDialog spinner;
    /**
     * Created in onCreate and refilled from CountryListHolder on every dialog setup. It is cleared
     * first, so opening the dialog again does not duplicate names.
     */
    ArrayList<String> countries;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;

    View view;

    private String defualtSpinnerText = "Choose your country";
    /**
     * Gender code saved with the draft: 0 is male and 1 is female. It starts at 0, so a user who
     * never touches the group is saved as male. Only onCheckedChanged changes it.
     */
    int selectedGender = 0;

    public RegisterFragment() {
    }

    public static Fragment newInstance() {
        return new RegisterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept in the view field because later callbacks use it to find the progress
        // card, the focus target and the snackbar anchor.
        view = inflater.inflate(R.layout.fragment_register, container, false);
        ButterKnife.bind(this, view);

        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        // Applies the regular font to every child of the scroll view first; the title is then
        // switched to bold below.
        fontClass.recursiveLoopChildren(fragment_registration);

        List<TextView> boldList = new ArrayList<>();
        boldList.add(register_text_view_title);
        fontClass.applyBoldFont(boldList);

        segmentedGroupMaleFemale = (SegmentedGroup) view.findViewById(R.id.register_screen_1_segmented_group);

        // Resizes the window when the keyboard opens, so the lower fields can still be scrolled
        // into view instead of being covered.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        ActivityUtils.hideKeyboard(fragment_registration.getContext(), fragment_registration);
        setupOnFocusChangeListener();

        // Must be registered before fillUIWithTempRegster. Restoring a gender through check() then
        // fires onCheckedChanged, which is what updates selectedGender.
        segmentedGroupMaleFemale.setOnCheckedChangeListener(this);

        fillUIWithTempRegster();



        //Binding selecting country

        spinner_countries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes focus from the name field so its keyboard does not stay tied to it while
                // the country dialog is open.
                mFirstNameEditText.clearFocus();
                CountryListHolder countryListHolder = CountryListHolder.getInstance();
                // An empty list sends a fetch to the presenter, whose onComplete calls
                // setSpinnerDialog. A filled list opens the dialog without any network call.
                if (countryListHolder.getCountryList().size() == 0) {
                    if (mPresenter != null)
                        mPresenter.fetchCountryList();
                } else {
                    setSpinnerDialog();
                }
            }
        });
        return view;
    }

    /**
     * Can be called from the presenter's observer. runOnUiThread runs the work on the main thread,
     * directly if already there and posted otherwise. Nothing happens once the fragment is
     * detached and getActivity() returns null.
     */
    @Override
    public void setSpinnerDialog() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    setUpSpinnerAdapter();
                    ActivityUtils.showKeyboard(getActivity(), spinner_countries);
                    spinner.showSpinerDialog();
                }
            });
        }
    }


    /**
     * Reads the draft row by its fixed key. With no row the fields keep their layout defaults.
     * Gender 0 and 1 check male and female in the segmented group, as onCheckedChanged sets them.
     * Any exception is printed and ignored, leaving whatever was already filled.
     */
    private void fillUIWithTempRegster() {
        try {
            TempRegister tempRegister = baseRealm.where(TempRegister.class).equalTo("mId", "PrimaryKey").findFirst();

            if (tempRegister != null) {
                mFirstNameEditText.setText(tempRegister.getFirstName());
                spinner_countries.setText(tempRegister.getCountry());

                // This local hides the field of the same name. The field is updated only
                // indirectly, when check() fires onCheckedChanged.
                int selectedGender = tempRegister.getGender();
                switch (selectedGender) {
                    case 0:
                        segmentedGroupMaleFemale.check(R.id.register_screen_1__radio_button_male);
                        break;
                    case 1:
                        segmentedGroupMaleFemale.check(R.id.register_screen_1__radio_button_female);
                        break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the country names from CountryListHolder and builds a fresh dialog in the app font. A
     * pick writes the name into spinner_countries, which onRegisterButtonClicked later reads and
     * validates. Any failure is shown as a short toast with the exception message.
     */
    private void setUpSpinnerAdapter() {
        FragmentActivity activity = getActivity();

        if (activity != null) {

            try {
                List<Country> countryList = CountryListHolder.getInstance().getCountryList();
                countries.clear();
                for (Country c : countryList) {
                    countries.add(c.getmCountryName());
                }
                FontClass fontClass = new FontClass();
                fontClass.initFont(getContext());
                spinner = new SpinnerDialog(activity, countries, "Select Country", fontClass.getFont());
                spinner.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String sCountry, int pos) {
                        spinner_countries.setText(sCountry);
                        ActivityUtils.hideKeyboard(spinner_countries.getContext(), spinner_countries);
                        view.findViewById(R.id.login_view_request_focus).setFocusable(true);
                    }
                });
            } catch (Exception e) {
                Toast.makeText(activity, "Unable to load countries, " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }


    /**
     * countries is created here, before onCreateView runs, so it exists whenever
     * setUpSpinnerAdapter clears it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countries = new ArrayList<>();
    }

    /**
     * Both edit texts share one listener whose body is empty, so focus changes have no effect.
     */
    private void setupOnFocusChangeListener() {

        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        };

        mFirstNameEditText.setOnFocusChangeListener(onFocusChangeListener);
        mCountryEditText.setOnFocusChangeListener(onFocusChangeListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every click first deletes all TempRegister rows, so a click that fails validation leaves no
     * draft behind. The country is read from spinner_countries, not from mCountryEditText.
     */
    @OnClick(R.id.register_button_register)
    public void onRegisterButtonClicked() {
        try {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    baseRealm.where(TempRegister.class).findAll().deleteAllFromRealm();
                }
            });
            mFirstNameEditText.clearFocus();
            mCountryEditText.clearFocus();
            clearCountryError();
            ActivityUtils.hideKeyboard(getContext(), mFirstNameEditText);
            final String firstName = mFirstNameEditText.getText().toString().trim();
            final String country = spinner_countries.getText().toString().trim();

            // && stops at the first failure. With an empty name and the text "Choose your
            // country", only the name error is reported and the country check never runs.
            if (mPresenter != null && (mPresenter.isFirstNameValid(firstName) && mPresenter.isCountryValid(country))) {

                final int selectedId = radio_group_gender.getCheckedRadioButtonId();

                final RadioButton radioButton = (RadioButton) view.findViewById(selectedId);

                // Writes a single row keyed "PrimaryKey", the key fillUIWithTempRegster reads
                // back. The gender is taken from selectedGender, and the pager then advances to
                // page 1.
                baseRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        baseRealm.where(TempRegister.class).findAll().deleteAllFromRealm();
                        TempRegister tempRegister = new TempRegister("PrimaryKey");
                        tempRegister.setFirstName(firstName);
                        tempRegister.setCountry(country);
                        tempRegister.setGender(selectedGender);
                        baseRealm.copyToRealm(tempRegister);
                        ((RegisterActivity) getActivity()).setViewPagerFragment(1);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public EditText getFirstName() {
        return mFirstNameEditText;
    }

    public TextView getCountryName() {
        return spinner_countries;
    }


    /**
     * The inline error appears only when the field is empty. The shake runs whenever the fragment
     * is attached.
     */
    @Override
    public void reportFirstNameError(String message) {
        if (mFirstNameEditText.getText().toString().isEmpty()) {
            mFirstNameEditText.setError(message);
        }
        if (getActivity() != null) {
            ShakeAnimation.shakeAnim(mFirstNameEditText);
        }
    }

    @Override
    public void clearFirstNameError() {
        mFirstNameEditText.setError(null);
    }

    @Override
    public void reportLastNameError(String message) {

    }

    @Override
    public void clearLastNameError() {

    }

    /**
     * The dialog placeholder text is not empty. For "Choose your country" the field therefore only
     * shakes and shows no inline error.
     */
    @Override
    public void reportCountryError(String message) {
        if (spinner_countries.getText().toString().isEmpty()) {
            spinner_countries.setError(message);
        }
        if (getActivity() != null) {
            ShakeAnimation.shakeAnim(spinner_countries);
        }
    }

    @Override
    public void clearCountryError() {
        spinner_countries.setError(null);
    }

    @Override
    public void reportCityError(String message) {

    }

    @Override
    public void clearCityError() {

    }

    @Override
    public void reportEmailError(String message) {

    }

    @Override
    public void clearEmailError() {

    }

    @Override
    public void reportPasswordError(String message) {

    }

    @Override
    public void clearPasswordError() {

    }

    @Override
    public void reportPasswordMismatchError(String message) {

    }

    /**
     * Shows the progress card and its message and blocks touches on the activity. hideProgress
     * reverses each step, so calls should come in pairs.
     */
    @Override
    public void showProgress(String msg) {
        view.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            disableTouch(getActivity());
        }
        progressBar_layout.setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        view.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null) {
            enableTouch(getActivity());
        }
        progressBar_layout.setVisibility(View.GONE);
    }

    @Override
    public void startMainActivity() {
        // Builds the intent through MainActivity.getIntentWithNewTask, passing an empty string.
        Intent mainIntent = MainActivity.getIntentWithNewTask(getContext(), "");
        startActivity(mainIntent);
    }

    @Override
    public void startEmailVerifyActivity() {
    }

    /**
     * Stores the token in preferences inside a Realm transaction on the UI thread. The log records
     * only whether the token was empty, never its value. If the fragment is detached,
     * getActivity() returns null and the resulting exception is caught and printed.
     */
    @Override
    public void putAuthrizationToken(final String session_id) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    baseRealm.executeTransaction(new Realm.Transaction() {

                        @Override
                        public void execute(Realm realm) {
                            getPreferences(getActivity()).setAuthorizationToken(session_id);
                            Log.i("Token stored in Db", session_id.isEmpty() ? "Empty token" : "Token stored");
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The four message methods differ only in the background colour given to the snackbar anchored
     * on the root view.
     */
    @Override
    public void displayWarningMsg(String message) {
        DisplaySnackMessage.displaySnackBar(view, R.color.warning_color, message);
    }

    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(view, R.color.success_color, message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(view, R.color.info_color, message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(view, R.color.error_color, message);
    }

    /**
     * Ids other than male and female leave the previous value unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.register_screen_1__radio_button_male) {
            selectedGender = 0;
        } else if (checkedId == R.id.register_screen_1__radio_button_female) {
            selectedGender = 1;
        }
    }

    @OnClick(R.id.back_arrow_black)
    public void onBackArrowClick() {
        getActivity().onBackPressed();
    }
    /**
     * Enter and exit both use a 600 ms MoveAnimation and differ only in their first two arguments.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
           return MoveAnimation.create(1, true, 600L);
        } else {
           return MoveAnimation.create(2, false, 600L);
        }
    }
}
