/*
 * Runs the recent-connections screen by subscribing to repository observables and passing their
 * results to the view. Each public fetch first checks network availability through the view's
 * context and, when offline, shows a connection message instead of subscribing. Each observer
 * keeps the last value from onNext in a field and acts on it only in onComplete, so the view gets
 * one final result per request. Failures go through displaySocketException for timeouts, and for
 * HTTP failures the error body is parsed as JSON to read a message. A static flag in Constants
 * records whether the connection list was refreshed after the last recent-list fetch.
 */
package com.app.idencard.ui.recent;

import android.content.Context;
import android.util.Log;

import com.app.idencard.R;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Recent;
import com.app.idencard.domain.models.ScannedBusinessCard;
import com.app.idencard.domain.repository.OriginatorsRepository;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.domain.repository.remote.ThemRemoteRepository;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.NetworkUtils;
import com.app.idencard.utils.StaticUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class RecentPresenter implements RecentHolderContract.Presenter {

    /**
     * Receives every result, progress change and error message; set once in the constructor.
     */
    private final RecentHolderContract.View mView;

    /**
     * Read only to load the progress message resource in fetchBusinessCardFromNewApi.
     */
    private Context mContext;

    public RecentPresenter(Context context, RecentHolderContract.View view) {
        mView = view;

        mContext=context;
    }

    @Override
    public void fetchRecentListFromRealm() {

    }

    @Override
    public void fetchRecentList() {
        // An exception thrown while building or subscribing to the request is only printed, so the
        // user gets no message for it.
        try {
            mView.hideProgress();
            if (!NetworkUtils.isNetworkAvailable(mView.getContext())) {
                    mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
                    mView.showErrorAndDisableRecyclerView();
            } else {
                // Cleared before each recent-list request, so the flag turns true again only when
                // getConnectionListFromNewApi completes afterwards.
                Constants.Booleans.isRecentConnectionListUpdated = false;

                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
                Observable<List<Recent>> componentsObservable = meRemoteRepository.getRecentListAsync();

                componentsObservable.subscribe(new Observer<List<Recent>>() {

                    // Holds the last list from onNext for onComplete to read; onNext casts to
                    // ArrayList, so the repository must emit that list type.
                    ArrayList<Recent> recentList;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext( List<Recent> value) {
                        recentList = (ArrayList<Recent>) value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.hideProgress();
                        displaySocketException(e);
                        // The list is disabled only when the HTTP error body parses as JSON,
                        // because that call follows the parse inside the try; the server message
                        // is printed, not shown.
                        if (e instanceof HttpException) {
                            ResponseBody body = ((HttpException) e).response().errorBody();
                            try {
                                JSONObject jObjError = new JSONObject(body.string());
                                System.out.print(jObjError.toString());
                                if (jObjError.has("message")) {
                                    System.out.println(jObjError.getString("message"));
                                }
                                mView.showErrorAndDisableRecyclerView();
                            } catch (Exception exx) {
                                exx.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                        // An empty result hides the list without touching Realm. For example, zero
                        // entries leads to hideRecyclerView, while three entries go to
                        // updateRealmList and then notifyDataSetChanged, so the adapter redraws
                        // from the stored data.
                        if (recentList.size() > 0) {
                            mView.updateRealmList(recentList);
                            mView.notifyDataSetChanged();
                        } else {
                            mView.hideRecyclerView();
                        }
                        mView.hideProgress();

                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getConnectionListFromNewApi() {
        try{
            // Unlike fetchRecentList, the offline path here only shows the message and hides
            // progress; it leaves the list enabled.
            if (!NetworkUtils.isNetworkAvailable(mView.getContext())) {
                mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
                mView.hideProgress();
            } else {

                OriginatorsRepository mOriginatorsRepository = OriginatorsRepository.getInstance();
                Observable<List<ConnectionListBusinessCard>> connectionListBusinessCardObservable = mOriginatorsRepository.connectionList();
                connectionListBusinessCardObservable.subscribe(new Observer<List<ConnectionListBusinessCard>>() {

                    // Keeps the last list from onNext; onComplete hands it to the view.
                    List<ConnectionListBusinessCard> newListFromServer;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ConnectionListBusinessCard> value) {
                        newListFromServer = value;
                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.hideProgress();
                        Log.i("connectionListPresnter_error", e.toString());
                        e.printStackTrace();
                        displaySocketException(e);
                        // The parsed message is only printed here, so the user sees at most the
                        // timeout message.
                        if (e instanceof HttpException) {
                            ResponseBody body = ((HttpException) e).response().errorBody();
                            try {
                                JSONObject jObjError = new JSONObject(body.string());
                                System.out.print(jObjError.toString());
                                if (jObjError.has("message")) {
                                    System.out.println(jObjError.getString("message"));
                                }
                            } catch (Exception exx) {
                                exx.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                        Log.i("ConnectionList From Server", String.valueOf(newListFromServer.size()));
                        // Marks the connection list as refreshed since the last fetchRecentList,
                        // before the view stores it.
                        Constants.Booleans.isRecentConnectionListUpdated = true;
                        // The view persists the server list into Realm; the presenter keeps no
                        // copy.
                        mView.setBusinessCardsInRealm(newListFromServer);
                        mView.hideProgress();
                    }
                });

            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Only a SocketTimeoutException produces a user-facing message here; the callers handle HTTP
     * errors separately.
     */
    private void displaySocketException(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            mView.dispalyErrorMsg("Time out. please try again!");
        }
    }

    @Override
    public void fetchBusinessCardFromNewApi(final String scannedToken, final String  location, final String  ScannedDate) {
        try {
            // Clears any progress left from an earlier request before the network check.
            mView.hideProgress();
            if(!NetworkUtils.isNetworkAvailable(mView.getContext())){
                mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            }else{

                // The progress indicator stays up until onError or onComplete hides it.
                mView.showProgress(mContext.getResources().getString(R.string.Fetching_business_card));

                ThemRemoteRepository themRemoteRepository = ThemRemoteRepository.getInstance();
                Observable<ScannedBusinessCard> componentsObservable = themRemoteRepository.getBusinessCardFromScannedTokenAsync(scannedToken, location, ScannedDate);

                componentsObservable.subscribe(new Observer<ScannedBusinessCard>() {
                    ScannedBusinessCard scannedBusinessCard;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ScannedBusinessCard value) {
                        scannedBusinessCard = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        // A code that fails is not tried again on the next visit to Recent
                        StaticUtils.DEEPLINKING_QRCODE = "";
                        e.printStackTrace();
                        displaySocketException(e);
                        if (e instanceof HttpException) {
                            ResponseBody body = ((HttpException) e).response().errorBody();
                            try {
                                JSONObject jObjError = new JSONObject(body.string());
                                System.out.print(jObjError.toString());
                                if (jObjError.has("message")) {
                                    // Unlike the other fetches, this one shows the server's error
                                    // message to the user.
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
                        try {
                            // The card is persisted only when it has an id, but
                            // onBusinessCardReceived runs either way and then receives a null id.
                            if (scannedBusinessCard.getId() != null) {
                                mView.businessCardPersist(scannedBusinessCard);
                            }
                            mView.hideProgress();
                            mView.onBusinessCardReceived(scannedToken, scannedBusinessCard.getId(), scannedBusinessCard);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.hideProgress();
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
