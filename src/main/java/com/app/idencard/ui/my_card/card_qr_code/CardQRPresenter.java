/*
 * Loads the signed-in account and business card for the QR card screen. It prefers local lookups
 * through the view and falls back to a remote fetch that zips the account and card requests into
 * one pair. It also downloads the QR code as a Base64 string, decodes it into a bitmap, then
 * persists and shows it, and it can ask the server to regenerate the code. All storage, ids, file
 * paths and UI updates go through the CardQRContract.View. Every remote path first checks network
 * availability and does nothing further when it is false.
 */
package com.app.idencard.ui.my_card.card_qr_code;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.QRCode;
import com.app.idencard.domain.networking.api.Downloader;
import com.app.idencard.domain.networking.bodies.QRCODE;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.io.File;

public class CardQRPresenter implements CardQRContract.Presenter {
    private Context mContext;
    private CardQRContract.View mView;
    /**
     * Static, so its value is shared by all presenter instances. Only the local-load path sets it,
     * and only to true. Once true, later remote fetches skip the progress indicator.
     */
    public static boolean mFoundLocalBusinessCard = false;

    /**
     * The context is used only to read string resources for progress messages.
     */
    public CardQRPresenter(Context context, CardQRContract.View view) {
        mView = view;
        mContext = context;
    }

    @Override
    public void fetchAccountAndBusinessCardFromRealm() {
        // The ids are the ones stored by putAccountId and putBusinessCardId at the end of an
        // earlier remote fetch.
        Account account = mView.getAccountById(mView.getAccountId());
        BusinessCard businessCard = mView.getBusinessCardById(mView.getBusinessCardId());
        // The QR code is looked up by the business card id, and the returned value is not used.
        mView.getQRCodeById(mView.getBusinessCardId());

        // Both records must be found locally before they are compared. If either is null, the
        // remote fetch runs instead.
        if (account != null && businessCard != null) {
            // The local copy is used only when the account and the card share the same id. If both
            // exist but the ids differ, nothing happens: no view update and no remote fetch.
            if (account.getId().equals(businessCard.getId())) {
                mFoundLocalBusinessCard = true;
                mView.setAccount(account);
                mView.setBusinessCard(businessCard);
                mView.notifyDataChanged();
            }
        } else {
            fetchAccountAndBusinessCardFromApi();
        }
    }

    @Override
    public void fetchAccountAndBusinessCardFromApi() {
        if (RetrofitError.isNetworkAvailable(mView)) {
            // Progress is shown only when no local card was found earlier, so a refresh over data
            // already on screen shows no indicator.
            if (!mFoundLocalBusinessCard) {
                mView.showProgress(mContext.getResources().getString(R.string.fetching_business_info));
            }

            // The observer's fields keep the pair from onNext, because onComplete needs it to
            // persist the data and update the view.
            getAccountAndBusinessCardObservable().subscribe(new Observer<Pair<Account, BusinessCard>>() {
                Account account;
                BusinessCard businessCard;

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Pair<Account, BusinessCard> value) {
                    account = value.first;
                    businessCard = value.second;

                    // Both file names come from the card id. For example, card id "abc" gives the
                    // profile photo name "abc.png" and the QR image name "abc" with no extension.
                    String profilePhotoFileName = businessCard.getId();
                    String qrcodeImageFileName = businessCard.getId();
                    businessCard.getPersonalInfo().setProfilePhotoName(profilePhotoFileName + ".png");
                    businessCard.getPersonalInfo().setQRCodeImageName(qrcodeImageFileName);
                }

                @Override
                public void onError(Throwable e) {
                    // Progress is hidden before the error message is shown, and the error is then
                    // handed to RetrofitError for server-message display.
                    mView.hideProgress();
                    mView.dispalyErrorMsg(e.getMessage());
                    RetrofitError.displayServerErrorMessage(mView, e);
                }

                @Override
                public void onComplete() {
                    // Only the account is persisted here. The card reaches storage through
                    // dumpBusinessCard, and the saved ids let the next
                    // fetchAccountAndBusinessCardFromRealm find both records locally.
                    account.persist();
                    //  Update AccountId and BusinessCardId
                    mView.putAccountId(account.getId());
                    mView.putBusinessCardId(businessCard.getId());
                    Log.i("AccountId", account.toString());
                    Log.i("Business cardId", businessCard.toString());
                    mView.setAccount(account);
                    mView.setBusinessCard(businessCard);
                    mView.dumpAccount(account);
                    mView.dumpBusinessCard(businessCard);
                    mView.notifyDataChanged();
                }
            });
        }
    }

    @Override
    public void fetchConnectionListWithDelay() {

    }

    /**
     * zip pairs the n-th account with the n-th card and emits only after both have emitted. One
     * account and one card give exactly one pair, and an error from either source ends the
     * combined stream with that error.
     */
    private Observable<Pair<Account, BusinessCard>> getAccountAndBusinessCardObservable() {
        MeRemoteRepository mMeRemoteRepository = MeRemoteRepository.getInstance();
        Observable<Account> accountObservable = mMeRemoteRepository.getAccountAsync();
        Observable<BusinessCard> businessCardObservable = mMeRemoteRepository.getBusinessCardAsync();

        return Observable.zip(accountObservable, businessCardObservable, new BiFunction<Account, BusinessCard, Pair<Account, BusinessCard>>() {
            @Override
            public Pair<Account, BusinessCard> apply(final Account account, final BusinessCard businessCard) throws Exception {
                System.out.println(account.getId());
                System.out.println(account.getLastName());
                System.out.println(account.getEmail());
                System.out.println(businessCard.getCompanyInfo().getName());
                return new Pair<Account, BusinessCard>(account, businessCard);
            }
        });
    }

    /**
     * Downloads the card's profile photo into the view's profile photo directory under the card
     * id. When a file arrives, it records the file's name on the card and persists the card.
     */
    private void fetchProfilePhoto(final BusinessCard businessCard) {
        if (RetrofitError.isNetworkAvailable(mView)) {
            String savePath = mView.getProfilePhotoDirectoryPath();
            String file_path = businessCard.getPersonalInfo().getPhotoUrl().replace("http://api.example", "");

            Downloader.downloadProfilePhotoUrlFromBusinessCard(file_path, businessCard.getId(), savePath)
                    .subscribe(new Observer<File>() {
                        File mFile;

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(File value) {
                            mFile = value;
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.hideProgress();
                            RetrofitError.displayServerErrorMessage(mView, e);
                        }

                        @Override
                        public void onComplete() {
                            // mFile stays null if the download emitted nothing. In that case the
                            // card is left unchanged, but the view is still refreshed.
                            if (mFile != null) {
                                mView.setBusinessCard(businessCard);
                                mView.setProfilePhotoName(businessCard, mFile.getName());
                                mView.businessCardPersist(businessCard);
                            }
                            mView.notifyDataChanged();
                        }
                    });
        }
    }

    /**
     * Uses the same Downloader call as the profile photo, but saves into the company logo
     * directory and records no file name on the card. The try block catches exceptions thrown
     * while the request is built. Download errors go to onError instead.
     */
    private void fetchCompanyLogo(final BusinessCard businessCard) {
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                String savePath = mView.getCompayLogoDirectoryPath();
                String file_path = businessCard.getCompanyInfo().getCompanyLogo().replace("http://api.example", "");

                Downloader.downloadProfilePhotoUrlFromBusinessCard(file_path, businessCard.getId(), savePath)
                        .subscribe(new Observer<File>() {
                            File mFile;

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(File value) {
                                mFile = value;
                            }

                            @Override
                            public void onError(Throwable e) {
                                mView.hideProgress();
                                RetrofitError.displayServerErrorMessage(mView, e);
                            }

                            @Override
                            public void onComplete() {
                                if (mFile != null) {
                                    mView.setBusinessCard(businessCard);
                                    mView.businessCardPersist(businessCard);
                                }
                                mView.notifyDataChanged();
                            }
                        });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void fetchQRCodeImage() {
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {

                // The local variable has the same name as the class, so the fully qualified name
                // is needed to reach getInstance.
                MeRemoteRepository MeRemoteRepository = com.app.idencard.domain.repository.remote.MeRemoteRepository.getInstance();
                Observable<QRCODE> qrCodeObservable = MeRemoteRepository.downloadQRCodeBase64Async();
                qrCodeObservable
                        .subscribe(new Observer<QRCODE>() {
                            String base64String;

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(QRCODE value) {
                                // Only the last emitted string is kept. onComplete decodes that
                                // one.
                                base64String = value.getQRCode();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                RetrofitError.displayServerErrorMessage(mView, e);
                            }

                            @Override
                            public void onComplete() {

                                try {
                                    Log.i("bad=base64", base64String);
                                    // Base64.decode throws IllegalArgumentException on malformed
                                    // input. That exception is caught below, so nothing is
                                    // persisted or shown.
                                    byte[] decodedString = Base64.decode(base64String, Base64.DEFAULT);
                                    // BitmapFactory.decodeByteArray returns null when the bytes
                                    // are not a decodable image.
                                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    // The stored record is keyed by the account id and holds the
                                    // Base64 text, not the bitmap.
                                    QRCode qrCode = new QRCode(mView.getAccountId(), base64String);

                                    mView.qrcodePersist(qrCode);
                                    mView.updateQRCode(decodedByte);
                                    mView.notifyDataChanged();
                                    mView.hideProgress();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // This runs whether or not decoding succeeded, so the indicator is
                                // cleared after the download completes.
                                mView.hideProgress();
                            }
                        });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void generateNewQRCode() {
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {

                // Progress is shown before the request and hidden once it finishes.
                mView.showProgress(mContext.getResources().getString(R.string.Generating_New_QR_code));

                MeRemoteRepository mMeRemoteRepository = MeRemoteRepository.getInstance();
                Observable<StatusResponseBody> qrCodeObservable = mMeRemoteRepository.regenerateQRCodeAsync();
                qrCodeObservable
                        .subscribe(new Observer<StatusResponseBody>() {
                            // Holds the last response so onComplete can check its code.
                            StatusResponseBody result;

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(StatusResponseBody value) {
                                result = value;
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                RetrofitError.displayServerErrorMessage(mView, e);
                            }

                            @Override
                            public void onComplete() {
                                // Code 0 means success. Any other code shows the server's message
                                // and hides the progress indicator.
                                if (result.getCode() == 0) {
                                    mView.displaySuccessMsg("New QR code has been generated successfully.");
                                    // The whole response body is handed to the view, not just a QR
                                    // image.
                                    mView.setMyNewQRCode(result);
                                    mView.hideProgress();
                                } else {
                                    mView.hideProgress();
                                    mView.dispalyErrorMsg(result.getMessage());
                                }
                            }
                        });
            }

        } catch (Exception e) {
            // Catches exceptions thrown synchronously while the request is set up, such as from
            // resource lookup. Errors from the request itself go to onError.
            e.printStackTrace();
        }
    }
}
