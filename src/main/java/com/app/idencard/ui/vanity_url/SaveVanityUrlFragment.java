/*
 * Screen for viewing, choosing and sharing the card owner's vanity link suffix. On creation it
 * loads the owner's BusinessCard from Realm through the card id stored in the preferences record,
 * strips the base link from the saved value, and shows one of two modes. Display mode shows the
 * suffix with edit, copy and share controls; input mode shows a text field with a check button.
 * Saving goes through the presenter given to setPresenter, which calls back
 * onSaveSuccessChangeView to write the new link into Realm and switch back to display mode. The
 * two modes are swapped only by changing the visibility of the same views.
 */
package com.app.idencard.ui.vanity_url;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.AppUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.Preferences;
import com.app.idencard.utils.ShareCardWithApps;
import com.app.idencard.utils.realms.PreferencesRealm;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of VanityContract. mPresenter stays null until setPresenter is called, and until then
 * tv_check only shows the fill-in warning.
 */
public class SaveVanityUrlFragment extends BaseFragment implements VanityContract.View {

    @BindView(R.id.root_layout)
    LinearLayout root_layout;

    @BindView(R.id.et_Vanity_Remaining_url)
    EditText et_Vanity_Remaining_url;

    @BindView(R.id.tv_Vanity_Remaining_url)
    TextView tv_Vanity_Remaining_url;

    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView tvMessage;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.tvbottomNote)
    TextView tvbottomNote;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.ll_edit_share)
    LinearLayout ll_edit_share;
    @BindView(R.id.hv)
    HorizontalScrollView hv;
    private VanityContract.Presenter mPresenter;
    View mRootView;
    /**
     * Cached preferences record, replaced on every getPreferences call.
     */
    private PreferencesRealm preferencesRealm;
    /**
     * Owner's card, loaded once in onCreateView; the click handlers read its name, id and QR code
     * from here.
     */
    BusinessCard myCard ;
    /**
     * Suffix only, without the base link; null or empty means no link has been chosen yet, which
     * selects input mode.
     */
    String vanityValue;

    public static Fragment newInstance() {
        return new SaveVanityUrlFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_save_vanity_url, container, false);
        ButterKnife.bind(this, mRootView);
        // Must be loaded before the stored link is read below and before any click handler runs.
        myCard = getMyBusinessCard();
        String vanityUrl=myCard.getPersonalInfo().getVanityValue();
            // The stored value is the full link; only the part after the base link is shown
            if (vanityUrl!=null && !vanityUrl.equalsIgnoreCase("")) {
                // Splitting on the base link leaves an empty first element and the suffix second,
                // e.g. base link followed by jane42 gives an empty string and jane42.
                String [] ab=vanityUrl.split("https://vanity-links.example/");
                vanityValue=ab[1];
            }else{
                // Null or empty passes through unchanged, so input mode is chosen below.
                vanityValue=vanityUrl;
            }

        List<TextView> boldList = new ArrayList<>();
        FontClass fontAdapter = new FontClass();
        fontAdapter.initFont(getContext());
        // Applies the app font to every child view first; the bold face then goes to the suffix
        // label only.
        fontAdapter.recursiveLoopChildren((ViewGroup) mRootView);
        boldList.add(tv_Vanity_Remaining_url);
        fontAdapter.applyBoldFont(boldList);
        if (vanityValue!=null && ! vanityValue.equalsIgnoreCase("")) {
            // Suffixes shorter than 13 characters make the scroll view wrap its content instead of
            // using its layout size: jane42 (6 characters) wraps, while a 13-character suffix
            // keeps the layout's size.
            if (vanityValue!=null && vanityValue.length()<13){
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                HorizontalScrollView scrollView =  mRootView.findViewById(R.id.hv);
                scrollView.setLayoutParams(params);

            }
            // Display mode makes only these views visible and leaves the input-mode views as the
            // layout sets them.
            ll_edit_share.setVisibility(View.VISIBLE);
            hv.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
            tvbottomNote.setVisibility(View.VISIBLE);
            tv_Vanity_Remaining_url.setText(vanityValue);
        }else{
            // Input mode for a card that has no suffix yet.
            et_Vanity_Remaining_url.setVisibility(View.VISIBLE);
            tvNote.setVisibility(View.VISIBLE);
            tv_check.setVisibility(View.VISIBLE);
        }
        return mRootView;
    }

    @OnClick(R.id.back_arrow_black)
    public void back_arrow_black() {
        ActivityUtils.hideKeyboard(getContext(),mRootView);
        ((VanityActivity) getActivity()).onBackPressed();
    }
    /**
     * Resolves the current card through the card id in the preferences record; the result is null
     * if no card has that id.
     */
    BusinessCard getMyBusinessCard() {
        String id = getPreferences(getActivity()).getBusinessCardId();
        return getBusinessCardById(id);
    }
    @OnClick(R.id.tv_check)
    public void tv_check() {
        // Needs both a presenter and non-empty text; otherwise a warning snack bar is shown.
        if (mPresenter != null && !et_Vanity_Remaining_url.getText().toString().equalsIgnoreCase("")) {
                String name = myCard.getPersonalInfo().getName();
                String mId = myCard.getId();
                String qrCode = myCard.getPersonalInfo().getQRCode();
                ShareCardWithApps share = new ShareCardWithApps(getContext(), getActivity(), name, "", mId, qrCode);
                String val=et_Vanity_Remaining_url.getText().toString();
                // Only ASCII letters and digits pass. jane42 passes, while jane-42 shows the
                // vanityNote error.
                if (val.matches("[A-Za-z0-9]*")) {
                    ActivityUtils.hideKeyboard(et_Vanity_Remaining_url.getContext(),et_Vanity_Remaining_url);
                    // Hands the typed suffix to the sharing helper; this method does not call the
                    // presenter itself.
                    share.shareTheAppLinkWithEmail(et_Vanity_Remaining_url.getText().toString());
                } else {
                    dispalyErrorMsg(getResources().getString(R.string.vanityNote));
                }
        } else {

            displayWarningMsg(getResources().getString(R.string.please_fill_vanity_value));

        }
    }

    /**
     * Sends the field's current text as the suffix, together with the given full link, to the
     * presenter. The field is read at call time, so it must still hold the suffix, and
     * setPresenter must have run.
     */
    public void saveVanity(String vanityUrl){
        mPresenter.SaveVanityUrl(et_Vanity_Remaining_url.getText().toString(),vanityUrl);
    }
    /**
     * Switches to input mode prefilled with the current suffix. The cursor position comes from the
     * field's old text length, because it is set before setText replaces the text.
     */
    @OnClick(R.id.iv_edit)
    public void iv_edit() {
        int pos = et_Vanity_Remaining_url.getText().toString().length();
        et_Vanity_Remaining_url.setSelection(pos);
        ll_edit_share.setVisibility(View.GONE);
        hv.setVisibility(View.GONE);
        iv_edit.setVisibility(View.GONE);
        tvbottomNote.setVisibility(View.GONE);

        et_Vanity_Remaining_url.setText(vanityValue);

        et_Vanity_Remaining_url.setVisibility(View.VISIBLE);
        tvNote.setVisibility(View.VISIBLE);
        tv_check.setVisibility(View.VISIBLE);


    }

    /**
     * Tapping the suffix label does the same as the edit icon.
     */
    @OnClick(R.id.tv_Vanity_Remaining_url)
    public void tv_Vanity_Remaining_url() {
        int pos = et_Vanity_Remaining_url.getText().toString().length();
        et_Vanity_Remaining_url.setSelection(pos);
        ll_edit_share.setVisibility(View.GONE);
        hv.setVisibility(View.GONE);
        iv_edit.setVisibility(View.GONE);
        tvbottomNote.setVisibility(View.GONE);

        et_Vanity_Remaining_url.setText(vanityValue);

        et_Vanity_Remaining_url.setVisibility(View.VISIBLE);
        tvNote.setVisibility(View.VISIBLE);
        tv_check.setVisibility(View.VISIBLE);


    }

    /**
     * Copies the base link followed by the shown suffix, so jane42 becomes the base link plus
     * jane42, and confirms with a toast.
     */
    @OnClick(R.id.llCopy)
    public void llCopy() {
    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    android.content.ClipData clip = android.content.ClipData.newPlainText("simple text", "https://vanity-links.example/" + tv_Vanity_Remaining_url.getText());
    clipboard.setPrimaryClip(clip);
    Toast.makeText(getActivity(), getResources().getString(R.string.copy_to_clipboard), Toast.LENGTH_LONG).show();
}
    @OnClick(R.id.llshare)
    public void llshare() {


        String name = myCard.getPersonalInfo().getName();
        String mId = myCard.getId();
        String qrCode = myCard.getPersonalInfo().getQRCode();
        ShareCardWithApps share = new ShareCardWithApps(getContext(), getActivity(), name, "", mId, qrCode);
        // With no suffix shown, the generic app link is shared. Otherwise the full link stored on
        // the card is shared, not the label text.
        if (tv_Vanity_Remaining_url.getText().toString().equalsIgnoreCase("")) {
            share.shareTheAppLink();
        }else{
            share.shareUrlViaIntent(myCard.getPersonalInfo().getVanityValue());
        }

    }

    @Override
    public void setPresenter(VanityContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Shows the card overlay and the progress layout with the message, and blocks touches while an
     * activity is attached; hideProgress undoes each of these steps.
     */
    @Override
    public void showProgress(String message) {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            disableTouch(getActivity());
        }
        progressBar_layout.setVisibility(View.VISIBLE);
        tvMessage.setText(message);
    }

    @Override
    public void hideProgress() {
        try {
            mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
            if (getActivity() != null) {
                enableTouch(getActivity());
            }
            progressBar_layout.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * The four message methods differ only in the snack bar color.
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

    /**
     * Called by the presenter after a successful save. It stores the full link on the card's
     * PersonalInfo in Realm, then switches to display mode with the new suffix.
     */
    @Override
    public void onSaveSuccessChangeView(String vanityValue,String vanityUrl) {
        try {
            // This lookup uses the account id as the card id. The transaction below looks a card
            // up by the stored card id and attaches this card's PersonalInfo to it.
            final BusinessCard myCard = baseRealm.where(BusinessCard.class).equalTo("mId", getAccountId()).findFirst();
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    PersonalInfo personalInfo = myCard.getPersonalInfo();
                    personalInfo.setVanityValue(vanityUrl);
                    BusinessCard myCard = baseRealm.where(BusinessCard.class).equalTo("mId", getBusinessCardId()).findFirst();
                    myCard.setPersonalInfo(personalInfo);
                }
            });
        }catch (Exception e){
            // A failed write is only logged; the view still switches to display mode below.
            e.printStackTrace();
        }


        this.vanityValue=vanityValue;
        // Same 13-character wrap rule as in onCreateView.
        if (this.vanityValue.length()<13){
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            HorizontalScrollView scrollView =  mRootView.findViewById(R.id.hv);
            scrollView.setLayoutParams(params);

        }
        ll_edit_share.setVisibility(View.VISIBLE);
        hv.setVisibility(View.VISIBLE);
        iv_edit.setVisibility(View.VISIBLE);
        tvbottomNote.setVisibility(View.VISIBLE);
        tv_Vanity_Remaining_url.setText(vanityValue);

        // Hides the input-mode views, the reverse of iv_edit.
        et_Vanity_Remaining_url.setVisibility(View.GONE);
        tvNote.setVisibility(View.GONE);
        tv_check.setVisibility(View.GONE);
    }



    /**
     * Returns the one preferences record with id SingleRecord and creates it in a Realm
     * transaction on first use. The second lookup inside the lock keeps two callers from both
     * creating it.
     */
    @Override
    protected PreferencesRealm getPreferences(Activity activity) {
        preferencesRealm = baseRealm.where(PreferencesRealm.class).equalTo("id", "SingleRecord").findFirst();
        if (preferencesRealm == null) {
            synchronized (Preferences.class) {
                preferencesRealm = baseRealm.where(PreferencesRealm.class).equalTo("id", "SingleRecord").findFirst();
                if (preferencesRealm == null) {
                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // copyToRealmOrUpdate returns the managed copy, which is stored in the
                            // field so the caller gets the persisted record.
                            preferencesRealm = baseRealm.copyToRealmOrUpdate(new PreferencesRealm());
                        }
                    });
                }
            }
        }
        realmCounter();
        return preferencesRealm;
    }
    private BusinessCard getBusinessCardById(String businessCardId) {
        return baseRealm.where(BusinessCard.class).equalTo("mId", businessCardId).findFirst();
    }


    /**
     * Logs how many Realm instances are open for the app config, on this thread and across all
     * threads.
     */
    private void realmCounter() {

        Log.i("getLocalInstance", String.valueOf(Realm.getLocalInstanceCount(AppUtils.getRealmConfig())));
        Log.i("getGlobalInstance", String.valueOf(Realm.getGlobalInstanceCount(AppUtils.getRealmConfig())));

    }
    /**
     * Each call queries the preferences record again through getPreferences.
     */
    public String getAccountId() {
        return getPreferences(getActivity()).getAccountId();
    }

    public String getBusinessCardId() {
        return getPreferences(getActivity()).getBusinessCardId();
    }
}
