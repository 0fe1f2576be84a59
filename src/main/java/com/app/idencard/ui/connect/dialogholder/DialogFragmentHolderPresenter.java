/*
 * Turns the dialog's three relation actions and its note update into remote requests, then reports
 * each outcome back to the view. Each action checks connectivity, subscribes to an Observable from
 * a repository singleton and keeps the last emitted StatusResponseBody. On completion, code 0
 * counts as success and any other code as an error whose server message is shown. Progress is
 * shown before or at subscription, and the relation actions hide it on error or on completion. The
 * view and the Context are fixed at construction: the Context only supplies progress strings,
 * while the view's own Context is used for the connectivity checks in the relation actions.
 */
package com.app.idencard.ui.connect.dialogholder;

import android.content.Context;

import com.app.idencard.R;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.domain.repository.remote.ThemRemoteRepository;
import com.app.idencard.ui.RetrofitError;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.NetworkUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class DialogFragmentHolderPresenter implements DialogFragmentHolderContract.Presenter {

    private final DialogFragmentHolderContract.View mView;
    /**
     * Used only to load progress strings; the connectivity checks in the relation actions use
     * mView.getContext() instead.
     */
    private Context mContext;

    public DialogFragmentHolderPresenter(Context context,DialogFragmentHolderContract.View view){
        mView=view;
        mContext=context;
    }

    /**
     * Creates the relation for relationToken and uniqueId. On success the view only gets
     * onRelationCreatedSuccessfully(true), with no success message, unlike connectAndOffer.
     */
    @Override
    public void createRelation(String relationToken, boolean offer, BusinessCard mBusinessCard, String uniqueId) {
        // Exceptions thrown synchronously while checking the network or subscribing are printed
        // and swallowed, so the view gets no message for them.
        try {
            // Without a network, a fixed message is shown and no request is made or progress
            // shown.
            if(!NetworkUtils.isNetworkAvailable(mView.getContext())){
                mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            }else{
                ThemRemoteRepository themRepository=ThemRemoteRepository.getInstance();
                Observable<StatusResponseBody> observable=themRepository.createRelationNewApiAsync(relationToken,uniqueId);

                observable.subscribe(new Observer<StatusResponseBody>() {
                    // Holds the last value from onNext. onComplete reads it, so it expects at
                    // least one emission before completion.
                    StatusResponseBody mResult;
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress starts as soon as the subscription is made, before any result
                        // arrives.
                        mView.showProgress(mContext.getResources().getString(R.string.Creating_your_relation));
                    }

                    @Override
                    public void onNext(StatusResponseBody result) {
                        mResult=result;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        // HTTP errors show the server's message. Any other error type is shown
                        // through RetrofitError.
                        if (e instanceof HttpException) {

                            // errorBody() can be null, in which case body.string() throws and the
                            // catch below falls back to the HTTP error text. string() also
                            // consumes the body, so it is read exactly once here.
                            ResponseBody body = ((HttpException) e).response().errorBody();

                            try {
                                // The error body is parsed as JSON and read for a "message" key. A
                                // parse failure or a missing key throws, is caught below, and
                                // the HTTP error text is shown instead.
                                JSONObject jObjError = new JSONObject(body.string());

                                System.out.print(jObjError.toString());

                                mView.dispalyErrorMsg(jObjError.getString("message"));

                                System.out.println(jObjError.getString("message"));
                            } catch (Exception exx) {
                                exx.printStackTrace();
                                mView.dispalyErrorMsg(e.getMessage());
                            }

                        } else {
                            RetrofitError.displayServerErrorMessage(mView, e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // Code 0 is the only success value. For example, code 0 calls
                        // onRelationCreatedSuccessfully(true), while code 1 with message "M" shows
                        // "M" as an error.
                        if(mResult.getCode()==0){

                            mView.onRelationCreatedSuccessfully(true);

                        }else{

                            mView.dispalyErrorMsg(mResult.getMessage());

                        }
                    }
                });

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same flow as createRelation but against the connect-and-offer request. A missing "message"
     * key is checked explicitly, and success shows the server's message before calling
     * onRelationCreatedSuccessfully(true).
     */
    @Override
    public void connectAndOffer(String token, boolean offer, BusinessCard mBusinessCard, String uniqueId) {
        try {
            if(!NetworkUtils.isNetworkAvailable(mView.getContext())){
                mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            }else{
                ThemRemoteRepository themRepository=ThemRemoteRepository.getInstance();
                Observable<StatusResponseBody> observable=themRepository.createRelationNewApiConnectAndOfferAsync(token,uniqueId);

                observable.subscribe(new Observer<StatusResponseBody>() {
                    StatusResponseBody mResult;
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.showProgress(mContext.getResources().getString(R.string.Creating_your_relation));
                    }

                    @Override
                    public void onNext(StatusResponseBody result) {
                        mResult=result;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        if (e instanceof HttpException) {

                            ResponseBody body = ((HttpException) e).response().errorBody();

                            try {
                                JSONObject jObjError = new JSONObject(body.string());
                                System.out.print(jObjError.toString());
                                // Without a "message" key, or when the body is not JSON, the
                                // HTTP error text is shown instead.
                                if(jObjError.has("message")) {
                                    mView.dispalyErrorMsg(jObjError.getString("message"));

                                    System.out.println(jObjError.getString("message"));
                                } else {
                                    mView.dispalyErrorMsg(e.getMessage());
                                }
                            } catch (Exception exx) {
                                exx.printStackTrace();
                                mView.dispalyErrorMsg(e.getMessage());
                            }

                        } else {
                            RetrofitError.displayServerErrorMessage(mView, e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        if(mResult.getCode()==0){
                            mView.displaySuccessMsg(mResult.getMessage());
                            mView.onRelationCreatedSuccessfully(true);
                        }else{

                            mView.dispalyErrorMsg(mResult.getMessage());

                        }
                    }
                });

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the cancel request. Because onSubscribe is empty here, progress is shown before
     * subscribing. Success ends in onScannedOnly rather than onRelationCreatedSuccessfully.
     */
    @Override
    public void onCancel(String token, boolean offer, BusinessCard mBusinessCard, String uniqueId) {
        try {
            if(!NetworkUtils.isNetworkAvailable(mView.getContext())){
                mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            }else{
                mView.showProgress(mContext.getResources().getString(R.string.Cancelling_the_operation));
                ThemRemoteRepository themRepository=ThemRemoteRepository.getInstance();
                Observable<StatusResponseBody> observable=themRepository.onCancelAsync(token,uniqueId);

                observable.subscribe(new Observer<StatusResponseBody>() {
                    StatusResponseBody mResult;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StatusResponseBody result) {
                        mResult=result;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        // Only HTTP errors whose body has a "message" key reach the user. A body
                        // without that key, an unparsable body or a non-HTTP error only hides
                        // progress and shows nothing.
                        if (e instanceof HttpException) {

                            ResponseBody body = ((HttpException) e).response().errorBody();

                            try {
                                JSONObject jObjError = new JSONObject(body.string());
                                System.out.print(jObjError.toString());
                                if(jObjError.has("message")) {
                                    mView.dispalyErrorMsg(jObjError.getString("message"));

                                    System.out.println(jObjError.getString("message"));
                                }
                            } catch (Exception exx) {
                                exx.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onComplete() {
                        // Both branches hide progress before reporting, the same order the other
                        // relation calls use.
                        if(mResult.getCode()==0){
                            mView.hideProgress();
                            mView.displaySuccessMsg(mResult.getMessage());
                            mView.onScannedOnly();
                        }else{

                            mView.hideProgress();
                            mView.dispalyErrorMsg(mResult.getMessage());

                        }
                    }
                });

            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Saves addNote against mId through MeRemoteRepository. Connectivity is checked through
     * RetrofitError rather than NetworkUtils, and when that check fails this method makes no
     * request.
     */
    @Override
    public void addNoteWithId(String addNote, String mId) {
        if(RetrofitError.isNetworkAvailable(mView)) {
            mView.showProgress(mContext.getResources().getString(R.string.Updating_Your_Note_Please_Wait));
            MeRemoteRepository repository = MeRemoteRepository.getInstance();
            Observable<StatusResponseBody> observable = repository.addNoteWithIdAsync(addNote, mId);
            observable.subscribe(new Observer<StatusResponseBody>() {
                // Last emission, read in onComplete as in the relation calls.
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
                    // Every error, HTTP or not, goes to RetrofitError here, with no JSON parsing
                    // of the error body.
                    RetrofitError.displayServerErrorMessage(mView, e);
                }

                @Override
                public void onComplete() {
                    // A non-zero code shows the server message. Code 0 shows a fixed saved text
                    // and passes mId then addNote to addNoteSuccess, the reverse of this method's
                    // own parameter order.
                    if(result.getCode() != 0){
                        mView.dispalyErrorMsg(result.getMessage());
                    } else {
                        mView.displaySuccessMsg(Constants.Strings.NOTE_SAVED_SUCCESSFULLY);
                        mView.addNoteSuccess(mId,addNote);
                    }
                    // Progress is hidden only after the outcome is reported, in both branches.
                    mView.hideProgress();
                }
            });

        }
    }



}
