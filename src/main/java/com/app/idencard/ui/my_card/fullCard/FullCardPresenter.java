/*
 * Drives the full-card screen through the View it is given, which is its only state. Loading reads
 * the ids from the View, resolves them through the View and pushes both models back. Adding a note
 * and regenerating the QR code first check the network, then show progress, subscribe to a
 * MeRemoteRepository call and report the result. Each observer stores the emitted value in onNext
 * and acts on it in onComplete, while onError hides progress and turns the failure into a message.
 * Fetching the QR image skips the network check and decodes the Base64 result into a bitmap.
 */
package com.app.idencard.ui.my_card.fullCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.QRCode;
import com.app.idencard.domain.networking.bodies.QRCODE;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.NetworkUtils;
import com.app.idencard.utils.QrCodeBitmap;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class FullCardPresenter implements FullCardContract.Presenter {

    /**
     * Set once in the constructor; every lookup, message and persisted result goes through it.
     */
    private FullCardContract.View mView;


    public FullCardPresenter(FullCardContract.View view) {
        this.mView = view;
    }

    @Override
    public void fetchAccountAndBusinessCardFromRealm() {
        // Both ids come from the View and are resolved by the View, so the presenter never reads
        // storage directly.
        Account account = mView.getAccountById(mView.getAccountId());
        BusinessCard businessCard = mView.getBusinessCardById(mView.getBusinessCardId());
        // If either lookup returns null, nothing is set and no refresh is signalled.
        if(account != null && businessCard != null ){
            mView.setAccount(account);
            mView.setBusinessCard(businessCard);
            mView.notifyDataChanged();
        }
    }


    @Override
    public void addNote(final Context context, final String addNote, final String mId) {
        try{
            // When offline, only the message is shown; no progress indicator appears and no
            // request is made.
            if (!NetworkUtils.isNetworkAvailable(mView.getContext())) {
                mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            } else {
                mView.showProgress(context.getResources().getString(R.string.Updating_Your_Note_Please_Wait));
                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
                Observable<StatusResponseBody> observable = meRemoteRepository.addNoteAsync(addNote);
                // The response is stored in onNext and acted on in onComplete, so the success
                // decision waits until the stream finishes.
                observable.subscribe(new Observer<StatusResponseBody>() {

                    StatusResponseBody result;

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(StatusResponseBody value) {
                        result = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        displaySocketException(e);

                        // For an HTTP error, the message field of the JSON error body is shown; a
                        // body without that field shows no message at all.
                        if (e instanceof HttpException) {
                            ResponseBody body = ((HttpException) e).response().errorBody();
                            // A failure while reading or parsing the error body shows the raw
                            // error text instead of a server message.
                            try {
                                JSONObject jObjError = new JSONObject(body.string());
                                System.out.print(jObjError.toString());
                                if(jObjError.has("message")){
                                    mView.dispalyErrorMsg(jObjError.getString("message"));
                                    System.out.println(jObjError.getString("message"));
                                }
                            } catch (Exception exx) {
                                exx.printStackTrace();
                                mView.dispalyErrorMsg(e.toString());
                            }
                        } else if (!(e instanceof SocketTimeoutException)) {
                            mView.dispalyErrorMsg(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // Code 0 means success: the View gets the saved message and then the same
                        // note and id back.
                        if(result.getCode()!=0){
                            mView.dispalyErrorMsg(result.getMessage());
                        }else{
                            mView.displaySuccessMsg(Constants.Strings.NOTE_SAVED_SUCCESSFULLY);
                            mView.addNoteSuccess(addNote,mId);
                        }
                    }
                });
            }
        }catch(Exception e){
            // A failure while starting the request is printed and not reported to the View, and
            // progress shown before it is not hidden here.
            e.printStackTrace();
        }
    }

    @Override
    public void generateNewQRCode(final Context context) {
        try{
            if (!NetworkUtils.isNetworkAvailable(mView.getContext())) {
                mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            } else {
                mView.showProgress(context.getResources().getString(R.string.Generating_New_QR_code));
                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
                Observable<StatusResponseBody> observable = meRemoteRepository.regenerateQRCodeAsync();
                observable.subscribe(new Observer<StatusResponseBody>() {

                    StatusResponseBody result;
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(StatusResponseBody statusResponseBody) {
                        result =  statusResponseBody;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.hideProgress();
                        displaySocketException(e);
                        // Unlike addNote, every error shows its toString text here, including a
                        // timeout that displaySocketException has already announced.
                        mView.dispalyErrorMsg(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // A code of 0 means success; any other code shows the server's message.
                        if(result.getCode()==0){

                            mView.displaySuccessMsg("New QR code has been generated successfully.");
                            // The shared QrCodeBitmap cache is cleared before the View receives
                            // the new response.
                            QrCodeBitmap.getInstance().clearQRCode();
                            mView.setMyNewQRCode(result);
                        }else{
                            mView.dispalyErrorMsg(result.getMessage());
                        }
                    }
                });
            }
        }catch(Exception e){

            e.printStackTrace();
        }

    }


    /**
     * Downloads the current QR code as a Base64 string, then persists it for the account and shows
     * it as a bitmap, both through the View. Unlike the other requests, no network check is made
     * first.
     */
    public void fetchQRCodeImage(final Context context){
        try{
            mView.showProgress(context.getResources().getString(R.string.FetchingQr_Code));
            MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
            Observable<QRCODE> observable = meRemoteRepository.downloadQRCodeBase64Async();
            observable.subscribe(new Observer<QRCODE>() {

                // Holds the last string emitted, which onComplete decodes.
                String base64String;

                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onNext(QRCODE qrcode) {
                    base64String = qrcode.getQRCode();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    mView.hideProgress();
                    displaySocketException(e);
                    if (e instanceof HttpException) {
                        ResponseBody body = ((HttpException) e).response().errorBody();
                        // If the error body cannot be read or parsed, only the stack trace is
                        // printed and the user sees no message.
                        try {
                            JSONObject jObjError = new JSONObject(body.string());
                            System.out.print(jObjError.toString());
                            if(jObjError.has("message")){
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


                    // Decoding, persisting and displaying share one try, so a failure at any step
                    // skips all later steps in it.
                    try
                    {
                        Log.i("bad=base64",base64String);
                        byte[] decodedString = Base64.decode(base64String, Base64.DEFAULT);
                        Bitmap decodedByte =  BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        // The model stores the Base64 text, not the decoded bytes, keyed by the
                        // View's account id.
                        QRCode code = new QRCode(mView.getAccountId(),base64String);
                        mView.qrcodePersist(code);
                        mView.updateQRCode(decodedByte);
                        mView.notifyDataChanged();
                        mView.hideProgress();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // Runs after the catch so that a failed decode still hides progress; on
                    // success hideProgress is called twice.
                    mView.hideProgress();
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Acts only on SocketTimeoutException and does nothing for other errors, which callers then
     * handle themselves.
     */
    private void displaySocketException(Throwable e) {
        if(e instanceof SocketTimeoutException){
            mView.dispalyErrorMsg("Time out. please try again!");
        }
    }
}
