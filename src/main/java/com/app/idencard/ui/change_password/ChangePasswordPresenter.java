/*
 * Sends password changes to the remote account service and moves the view through progress,
 * success and error states. Each update method checks the network through the view, shows a
 * progress message, and subscribes to a repository observable. The observer keeps the last emitted
 * status and, on completion, treats code 0 as success. On success both paths call fetchAccount,
 * which reloads the account, hands it to the view to persist, and then asks the view to kill the
 * activity. On an HTTP failure, the "message" field of the JSON error body is shown.
 */
package com.app.idencard.ui.change_password;

import android.content.Context;
import android.util.Log;

import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;
import com.app.idencard.utils.NetworkUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ChangePasswordPresenter implements ChangePasswordContract.Presenter {

    /**
     * Used for every UI call and for the network check in the two update methods.
     */
    private final ChangePasswordContract.View mView;

    /**
     * Read only to load the progress string resource; fetchAccount uses the view's own context
     * instead.
     */
    private Context mContext;

    public ChangePasswordPresenter(Context context, ChangePasswordContract.View view) {
        mView = view;
        mContext = context;

    }
    /**
     * All four arguments go to the repository unchanged; Source is also logged. When the network
     * check fails, no request is made and no progress is shown.
     */
    public void updateNewPassword(String currentpassword, String newPassword,String Source, String signupfrom) {

        // Exceptions thrown while building or subscribing are only printed here. Failures
        // delivered through the observable go to onError instead.
        try {
            if(RetrofitError.isNetworkAvailable(mView)){
                Log.i("SourceId",Source);

                MeRemoteRepository repositry = MeRemoteRepository.getInstance();
                mView.showProgress(mContext.getResources().getString(R.string.update_your_account));
                Observable<StatusResponseBody> observable = repositry.updateNewPasswordAsync(currentpassword,newPassword,Source,signupfrom);
                observable.subscribe(new Observer<StatusResponseBody>() {

                    // Holds the last value from onNext so onComplete can read its code and
                    // message.
                    StatusResponseBody result;

                    // The Disposable is not kept, so this request cannot be cancelled from the
                    // presenter.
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

                        // Progress is hidden for every error. Errors that are not HttpException
                        // show nothing else to the user.
                        mView.hideProgress();
                        if (e instanceof HttpException) {

                            // The error body is read as a string and parsed as JSON. Any read or
                            // parse failure ends in the catch below and is only printed.
                            ResponseBody body = ((HttpException)e).response().errorBody();
                            try {
                                JSONObject jObjError = new JSONObject(body.string());
                                System.out.print(jObjError.toString());
                                // Only a "message" key is shown, so a JSON error without it leaves
                                // the screen with no feedback.
                                if (jObjError.has("message")) {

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



                        // Code 0 is success. Progress stays visible in that case because
                        // fetchAccount replaces it with its own message and hides it later. For
                        // example, code 2 with message "Wrong password" hides progress and shows
                        // that text as an error.
                        if(result.getCode() == 0) {

                            mView.displaySuccessMsg(result.getMessage());
                            fetchAccount();
                        }
                        else {
                            mView.hideProgress();
                            mView.dispalyErrorMsg(result.getMessage());
                        }
                    }
                });
            }
        }
        catch (Exception e){

            e.printStackTrace();
        }
    }


    /**
     * Follows the same flow as updateNewPassword but sends no current password, targeting the
     * account id. The account id is logged under the same "SourceId" tag.
     */
    public void updateLinkedInPassword(String newPassword,String AccountId) {

        try {
            if(RetrofitError.isNetworkAvailable(mView)){

                Log.i("SourceId",AccountId);

                MeRemoteRepository repositry = MeRemoteRepository.getInstance();
                mView.showProgress(mContext.getResources().getString(R.string.update_your_account));
                Observable<StatusResponseBody> observable = repositry.updateLinkedInPasswordAsync(newPassword,AccountId);
                observable.subscribe(new Observer<StatusResponseBody>() {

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

                        mView.hideProgress();
                        if (e instanceof HttpException) {

                            ResponseBody body = ((HttpException)e).response().errorBody();
                            try {
                                JSONObject jObjError = new JSONObject(body.string());
                                System.out.print(jObjError.toString());
                                if (jObjError.has("message")) {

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



                        // As above: code 0 leads to the success message and an account reload, and
                        // any other code shows the returned message as an error.
                        if(result.getCode() == 0) {

                            mView.displaySuccessMsg(result.getMessage());
                            fetchAccount();
                        }
                        else {
                            mView.hideProgress();
                            mView.dispalyErrorMsg(result.getMessage());
                        }
                    }
                });
            }
        }
        catch (Exception e){

            e.printStackTrace();
        }
    }



    /**
     * Reloads the account after a password change and then ends the screen. When offline it skips
     * the reload, hides progress and kills the activity at once.
     */
    private void fetchAccount() {


        if (NetworkUtils.isNetworkAvailable(mView.getContext())) {
            // Replaces the update progress text with a generic one while the account loads.
            mView.showProgress("Updating");
            MeRemoteRepository repository = MeRemoteRepository.getInstance();
            Observable<Account> accountObservable = repository.getAccountAsync();
            accountObservable.subscribe(new Observer<Account>() {

                private Account account;

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Account value) {
                    account = value;
                }

                @Override
                public void onError(Throwable e) {

                    e.printStackTrace();


                    // On error the activity is not killed, so the user stays on the screen with
                    // the error shown.
                    mView.hideProgress();
                    if (e instanceof HttpException) {

                        ResponseBody body = ((HttpException)e).response().errorBody();
                        try {
                            JSONObject jObjError = new JSONObject(body.string());
                            System.out.print(jObjError.toString());
                            if (jObjError.has("message")) {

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

                    mView.hideProgress();
                    // account stays null if no value was emitted, so it is persisted only when
                    // present. The activity is killed either way.
                    if (account != null) {
                        mView.accountPersist(account);
                    }
                    mView.killActivity("");

                }
            });
        } else {
            mView.hideProgress();
            mView.killActivity("");
        }
    }

}
