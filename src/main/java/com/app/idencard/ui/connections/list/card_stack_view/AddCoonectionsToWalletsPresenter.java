/*
 * Sends one request that adds a card's account id to a list of wallet groups and reports the
 * outcome to the view. The request body is built with the factory's chained setters and sent
 * through the shared MeRemoteRepository. The observer keeps the single response until the stream
 * completes. A status code of 0 then makes the view drop the card from those groups, and any other
 * code shows the server's message.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import android.content.Context;

import com.app.idencard.R;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class AddCoonectionsToWalletsPresenter implements  AddConnectionToWalletContractor.Presenter {
    private AddConnectionToWalletContractor.View mView;
    private Context mContext;

    public AddCoonectionsToWalletsPresenter(Context mContext, AddConnectionToWalletContractor.View mView) {
        this.mView = mView;
        this.mContext=mContext;
    }

    @Override
    public void AddOriginatorToWalletsGroups(ArrayList<String> mGroup_ids, String acc_Id) {
        try {
            // When offline, nothing is sent and no progress is shown; whatever isNetworkAvailable
            // does with the view is the only feedback.
            if(RetrofitError.isNetworkAvailable(mView)){

                mView.showProgress(mContext.getResources().getString(R.string.Adding_card_to_wallet));
                // acc_Id goes through setGroupId, which fills the body's UserId field, while the
                // group id list goes to group_id.
                AddOriginatorToWalletRequestFactory.AddOriginatorToAddWalletToGroupBody requestBody = new AddOriginatorToWalletRequestFactory.AddOriginatorToAddWalletToGroupBody()
                        .setGroupId(acc_Id)
                        .setGroups_ids(mGroup_ids)
                        .build();

                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
                Observable<StatusResponseBody> observable = meRemoteRepository.addOriginatorToAddWalletsAsync(requestBody);
                observable.subscribe(new Observer<StatusResponseBody>() {
                    // Holds the response from onNext so that onComplete can read its code after
                    // the stream ends.
                    StatusResponseBody value;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StatusResponseBody responseBody) {
                        value = responseBody;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Progress is hidden on both terminal paths, because a stream ends with
                        // either onError or onComplete but not both.
                        mView.hideProgress();
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView,e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        if (value.getCode() == 0) {
                            mView.removeThisCardInAllGroups(acc_Id,mGroup_ids);
                        } else
                            mView.dispalyErrorMsg(value.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            // Catches exceptions thrown while building the body or subscribing; they are only
            // printed, so the view gets no message.
            e.printStackTrace();
        }
    }
}
