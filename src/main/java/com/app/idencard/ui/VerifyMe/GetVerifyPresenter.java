/*
 * Presenter for the verify screen: it sends a verification request, then loads the account and
 * business card, and reports each outcome to its view. verifyMe shows a progress message and
 * subscribes to the repository's verify call. It keeps the last emitted response and, on
 * completion, calls afterVerify plus storeInRealm for code 0, or shows the message as an error
 * otherwise. fetchAccountAndBusinessCard zips the account and card requests into one pair and
 * blanks the card's image names. It then hands both to the view to persist, stores their ids and
 * asks the view to check verification. Both methods do nothing when the view reports no network.
 */
package com.app.idencard.ui.VerifyMe;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

class GetVerifyPresenter implements GetVerifyContract.Presenter {

    /**
     * Target of every progress, message and persistence callback; both observers call it from
     * their callbacks.
     */
    private final GetVerifyContract.View mView;

    /**
     * Used only to read the progress string resource in verifyMe.
     */
    private Context mContext;
    GetVerifyPresenter(Context context, GetVerifyContract.View view) {
        mView = view;
        mContext = context;
    }

    @Override
    public void verifyMe(String business_email_id, String employee_id) {

        try {
            // Without network nothing is shown or sent; RetrofitError decides this through the
            // view.
            if (RetrofitError.isNetworkAvailable(mView)) {
                mView.showProgress(mContext.getResources().getString(R.string.Verifying_your_Account));

                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
                // The request starts on subscribe below, and results arrive through the anonymous
                // observer.
                Observable<StatusResponseBody> responseBodyObservable = meRemoteRepository.getVerifyAsync(business_email_id, employee_id);
                responseBodyObservable.subscribe(new Observer<StatusResponseBody>() {
                    // Holds the last response from onNext so onComplete can read it after the
                    // stream ends.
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
                        // Progress is hidden on failure too, so the view is unblocked before the
                        // error message appears.
                        mView.hideProgress();
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();

                        // Code 0 is the success case: the view gets the server message, then is
                        // told to store its data locally, in that order.
                        if (result.getCode() == 0) {
                            mView.afterVerify(result.getMessage());
                            mView.storeInRealm();
                        } else {
                            // Any non-zero code shows the server's message as an error and skips
                            // storeInRealm.
                            mView.dispalyErrorMsg(result.getMessage());
                        }
                    }
                });
            }
        } catch (Exception ex) {
            // Only exceptions thrown while building or subscribing land here; they are printed and
            // the view gets no message for them.
            ex.printStackTrace();
        }
    }

    @Override
    public void fetchAccountAndBusinessCard() {
        if (RetrofitError.isNetworkAvailable(mView))
        {

            // Emits one Account and BusinessCard pair once both requests have answered.
            Observable<Pair<Account, BusinessCard>> accountAndBusinessCardObservable = getAccountAndBusinessCardObservable();
            accountAndBusinessCardObservable.subscribe(new Observer<Pair<Account, BusinessCard>>() {
                Account account;
                BusinessCard businessCard;

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Pair<Account, BusinessCard> value) {
                    // Kept in fields so onComplete can persist the pair after the stream ends.
                    account = value.first;
                    businessCard = value.second;

                    Log.i("CardHolderPresenter", account.toString());
                    Log.i("CardHolderPresenter", businessCard.toString());

                    // image names are cleared on the fetched card
                    String imagepath = "";
                    String qrcode_path = "";
                    // Empty strings replace both image names before the card reaches
                    // businessCardPersist.
                    businessCard.getPersonalInfo().setProfilePhotoName(imagepath);
                    businessCard.getPersonalInfo().setQRCodeImageName(qrcode_path);

                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    // A failure of either zipped request arrives here once, and nothing is
                    // persisted.
                    RetrofitError.displayServerErrorMessage(mView, e);
                }

                @Override
                public void onComplete() {
                    // Account and card are persisted first and their ids stored, then progress is
                    // hidden, and only then is the view asked to check verification for the card
                    // id.
                    mView.accountCardPersist(account);
                    mView.businessCardPersist(businessCard);
                    mView.putAccountId(account.getId());
                    mView.putBusinessCardId(businessCard.getId());
                    mView.hideProgress();

                    mView.checkIsVerifed(businessCard.getId());
                }
            });

        }
    }

    /**
     * Builds the combined request: zip pairs the first account with the first card and forwards an
     * error from either source.
     */
    private Observable<Pair<Account, BusinessCard>> getAccountAndBusinessCardObservable() {
        MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();

        Observable<Account> getAccountObservable = meRemoteRepository.getAccountAsync();
        Observable<BusinessCard> getBusinessCardObservable = meRemoteRepository.getBusinessCardAsync();

        return Observable.zip(getAccountObservable, getBusinessCardObservable, new BiFunction<Account, BusinessCard, Pair<Account, BusinessCard>>() {
            @Override
            public Pair<Account, BusinessCard> apply(Account account, BusinessCard businessCard) throws Exception {
                // Writes the account fields to standard output with no separators, then the card
                // fields, one per line.
                System.out.print(account.getId());
                System.out.print(account.getFirstName());
                System.out.print(account.getLastName());
                System.out.print(account.getEmail());
                System.out.print(account.getType());
                System.out.print(account.getCity());
                System.out.print(account.getCountry());
                System.out.println("*****************************");
                System.out.println(businessCard.getCompanyInfo());
                System.out.println(businessCard.getId());
                System.out.println(businessCard.getPersonalInfo());
                System.out.println(businessCard.getCompanyInfo());
                return new Pair<>(account, businessCard);
            }
        });
    }

}
