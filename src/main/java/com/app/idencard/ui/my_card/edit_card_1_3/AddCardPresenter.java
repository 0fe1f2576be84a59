/*
 * Carries out the card-editing screen's logic for its view: it checks form fields and pushes error
 * messages to the view, sends personal info and avatar images to the remote repository, loads the
 * list of social networks, and fills the form from stored records. Each remote method first checks
 * network availability through RetrofitError and does nothing when offline. It then subscribes to
 * an Observable and reports progress, errors and results back through the view. Exceptions raised
 * while starting a request are caught and printed, so callers get no failure signal beyond what
 * the view is told.
 */
package com.app.idencard.ui.my_card.edit_card_1_3;

import android.content.Context;
import android.util.Log;

import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.networking.bodies.StatusResponseBodyForAvatar;
import com.app.idencard.domain.networking.bodies.businesscard.SocialInfo;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.RetrofitError;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_Response.PersonalInfoResponse;
import com.app.idencard.utils.Validators;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddCardPresenter implements AddCardContract.Presenter {
    /**
     * Receives every progress, error and result callback, and is held for the presenter's
     * lifetime.
     */
    private AddCardContract.View mView;
    /**
     * Used for all string resources; the Context arguments of the validation methods are ignored
     * in favour of this one.
     */
    private Context mContext;
    private String linkedInId;
    /**
     * Overwritten with the server's social entries on each successful personal-info save.
     */
    private ArrayList<SocialInfo> social_infos = new ArrayList<>();

    public AddCardPresenter(Context context, AddCardContract.View view) {
        mView = view;
        mContext = context;
    }

    /**
     * Builds a request from the form values plus the social entries held in
     * Personal_Info_New.jsonArray, sends it, and on completion stores the response and updates the
     * view. The caller's socialAccount list is cleared and refilled here, so its contents are
     * replaced rather than merged.
     */
    @Override
    public void addPersonalInfo(final String name, final String designation, final String mobile_number, final String email, final String aboutUs, final String office_address, final String location, final String cardCreateDate, final ArrayList<SocialAccount> socialAccount) {

        try {
            // Progress is hidden first and shown again from onSubscribe once the request is
            // subscribed.
            mView.hideProgress();
            if (RetrofitError.isNetworkAvailable(mView)) {
                Personal_Info_Pojo request = new Personal_Info_Pojo();

                request.setName(name);
                request.setJob_title(designation);
                request.setMobile(mobile_number);
                request.setBusiness_email_address(email);
                request.setAboutUs(aboutUs);
                request.setOffice_address(office_address);
                request.setLocation(location);

                // Whatever the caller put in the list is discarded; only entries from the form's
                // JSON array are sent.
                if (socialAccount.size() > 0) {
                    socialAccount.clear();
                }
                // Rebuild the social accounts from the entries collected on the form
                if (Personal_Info_New.jsonArray.length() != 0) {
                    for (int i = 0; i < Personal_Info_New.jsonArray.length(); i++) {
                        try {
                            // Each element needs a SocialId whose text parses as an int and a
                            // SocialValue string. An element missing either key or with a
                            // non-numeric id throws, is caught below and skipped, and the rest are
                            // still added. Example: {SocialId: "3", SocialValue: "abc"} becomes
                            // SocialAccount("abc", 3).
                            JSONObject checkObject = Personal_Info_New.jsonArray.getJSONObject(i);
                            String jsonId = checkObject.getString("SocialId");
                            String jsonName = checkObject.getString("SocialValue");
                            socialAccount.add(new SocialAccount(jsonName, Integer.parseInt(jsonId)));


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                request.setSocialAccount(socialAccount);
                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();

                Observable<PersonalInfoResponse> personalInfoResponseObservable = meRemoteRepository.updatePersonalInfoAsync(request);

                personalInfoResponseObservable.subscribe(new Observer<PersonalInfoResponse>() {
                    // Only the last emitted value is kept, and onComplete acts on it.
                    PersonalInfoResponse mResult = null;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress(mContext.getResources().getString(R.string.Updating_please_wait));
                    }

                    @Override
                    public void onNext(PersonalInfoResponse value) {
                        mResult = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        Log.i("Error_Add_card", e.toString());

                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        // A stream that completes without emitting leaves mResult null and shows
                        // the generic failure message.
                        if (mResult != null) {

                            social_infos = mResult.getData().getPersonal_info().getSocial_info();

                            mView.hideProgress();

                            // A failure while storing is printed and swallowed so the view is
                            // still updated below.
                            try {
                                mView.storeDataInDB(mResult);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            try {
                                mView.updateMyBusinessCardPersonalInfo(name, designation, mobile_number, email, aboutUs, office_address, location, cardCreateDate, social_infos);
                                mView.onAddPersonalInfoSuccessfull(mResult);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mView.hideProgress();
                            mView.dispalyErrorMsg(mContext.getResources().getString(R.string.Updating_cannot_be_completed_at_this_time));

                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows progress before subscribing. On completion it sets the new avatar URL and reports
     * success when the response code is 0; any other code shows the wrong-avatar message. Nothing
     * happens when offline.
     */
    @Override
    public void uploadProfileAvatar(File mImageFile) throws IOException {
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                mView.showProgress(mContext.getResources().getString(R.string.Updating_Profile));
                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
                Observable<StatusResponseBodyForAvatar> avatarObservable = meRemoteRepository.uploadProfileAvatarAsync(mImageFile);


                avatarObservable.subscribe(new Observer<StatusResponseBodyForAvatar>() {
                    StatusResponseBodyForAvatar result;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StatusResponseBodyForAvatar value) {
                        result = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.hideProgress();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        if (result.getCode() == 0) {

                            mView.updateProfileAvatarUrl(result.getmImageUrl());
                            mView.onUploadAvatarSuccessfully(true);
                        } else {
                            mView.dispalyErrorMsg(mContext.getResources().getString(R.string.wrong_avatar));
                        }


                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the stored account and card by the ids the view supplies. The view is filled only when
     * both are found, and any lookup exception is printed and ignored.
     */
    @Override
    public void fillUIWithBusinessCard() {
        Account account = null;
        BusinessCard businessCard = null;
        try {
            account = mView.getAccountById(mView.getAccountId());
            businessCard = mView.getBusinessCardById(mView.getBusinessCardId());
            if (account != null && businessCard != null) {
                mView.fillUIWithBusinessCardAndAccount(account, businessCard);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks run in the order name, designation, mobile, email, personal address, and && stops
     * them at the first failure, so only that field gets an error. Example: an empty name returns
     * false after setting only the name error, even if the email is also invalid.
     */
    @Override
    public boolean isValid(Context context, String name, String designtion, String mobile_number, String email, String personalAddress) {
        return isNameValid(context, name) && isDesignationValid(context, designtion)
                && isMobileNumberValid(context, mobile_number) && isEmailValid(context, email) && isPersonalAddrValid(context, personalAddress);

    }

    /**
     * Fetches the available social networks and appends each one's image, id and social name to
     * three static lists in MainActivity. Position i in each list describes the same network. Each
     * call appends to the lists without clearing them.
     */
    @Override
    public void getSocialaccounts() {

        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();

                Observable<List<PersonalResponse>> Observable = meRemoteRepository.getSocialList();

                Observable.subscribe(new Observer<List<PersonalResponse>>() {
                    PersonalResponse result;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<PersonalResponse> value) {
                        value.size();

                        for (int i = 0; i < value.size(); i++) {

                            MainActivity.personalResponseListImages.add(value.get(i).getImage());
                            MainActivity.personalResponseListIds.add(Integer.valueOf(value.get(i).getId()));
                            MainActivity.personalResponseListSocialNames.add(value.get(i).getSocialName());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors are reported to the view with no progress to hide, since this
                        // request never shows progress.
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each field check returns true when the field is accepted, and otherwise pushes one error
     * string to the view and returns false.
     */
    private boolean isPersonalAddrValid(Context context, String personalAddress) {
        boolean isPersonalAddr = true;
        if (personalAddress.isEmpty()) {
            isPersonalAddr = false;
            mView.personalAddres_edtError(mContext.getResources().getString(R.string.personalAddrEmpty));
        }
        return isPersonalAddr;
    }

    private boolean isNameValid(Context context, String name) {
        boolean isName = true;
        if (name.isEmpty()) {
            isName = false;
            mView.name_edtError(mContext.getResources().getString(R.string.Name_cannot_be_empty));
        }
        return isName;
    }

    /**
     * Empty input gets the empty-field message, and Validators judges the format only for
     * non-empty input, so each call shows at most one email error.
     */
    private boolean isEmailValid(Context context, String email) {
        boolean isEmail = true;
        if (email.isEmpty()) {
            isEmail = false;
            mView.email_id_edtError(mContext.getResources().getString(R.string.email_cannot_be_empty));
        } else if (!Validators.isEmailValid(email)) {
            isEmail = false;
            mView.email_id_edtError(mContext.getResources().getString(R.string.emailid_is_invalid));
        }
        return isEmail;
    }

    /**
     * Any length under 9 is rejected with no check of the characters: "12345678" (8) fails with
     * the telephone message, while "123456789" (9) passes.
     */
    private boolean isMobileNumberValid(Context context, String mobileNumber) {
        boolean isMobilenumber = true;
        if (mobileNumber.isEmpty()) {
            isMobilenumber = false;
            mView.mobile_number_edtError(mContext.getResources().getString(R.string.Mobile_number_cannot_be_empty));
        } else if (mobileNumber.length() < 9) {
            isMobilenumber = false;
            mView.mobile_number_edtError(mContext.getResources().getString(R.string.Please_enter_correct_telephhone_number));
        }
        return isMobilenumber;
    }






    private boolean isDesignationValid(Context context, String designation) {
        boolean isDesignation = true;
        if (designation.isEmpty()) {
            isDesignation = false;
            mView.designation_edtError(mContext.getResources().getString(R.string.Designation_cannot_be_empty));
        }
        return isDesignation;
    }

    /**
     * Reports through address_edtError rather than a field of its own, and isValid does not call
     * it.
     */
    private boolean isWriteAboutYou(Context context, String writeAboutYou) {
        boolean isWriteAboutYou = true;
        if (writeAboutYou.isEmpty()) {
            isWriteAboutYou = false;
            mView.address_edtError(mContext.getResources().getString(R.string.Write_About_You_empty));
        }
        return isWriteAboutYou;
    }

    /**
     * Returns true without examining fbId.
     */
    private boolean isFbIdValid(Context context, String fbId) {
        boolean fbIdValid = true;
        return fbIdValid;

    }

    /**
     * Returns true without examining twitterId.
     */
    private boolean isTwitterIdValid(Context context, String twitterId) {
        boolean twitterIdValid = true;
        return twitterIdValid;
    }

    /**
     * Always returns true; its only effect is to store the argument in linkedInId.
     */
    private boolean isLinkedInIdValid(Context context, String linkedIn) {
        boolean linkedInIdValid = true;
        linkedInId = linkedIn;
        return linkedInIdValid;
    }


}
