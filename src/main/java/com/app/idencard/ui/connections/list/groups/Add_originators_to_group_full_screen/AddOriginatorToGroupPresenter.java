/*
 * Sends the ids of the chosen cards to the server as one add-to-group request and reports the
 * outcome to the view. Progress is shown before the call and hidden on completion or on error. On
 * a zero status code the view is told to add the cards to the local group and then to finish;
 * otherwise the message from the response is shown.
 */
package com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen;

import android.content.Context;

import com.app.idencard.R;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.networking.bodies.groups.AddOriginatorToGroupBody;
import com.app.idencard.domain.networking.bodies.groups.AddOriginatorToGroupRequestFactory;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class AddOriginatorToGroupPresenter implements AddOriginatorToGroupContract.Presenter {
    private AddOriginatorToGroupContract.View mView;
    private Context mContext;

    public AddOriginatorToGroupPresenter(Context context, AddOriginatorToGroupContract.View view) {
        mView = view;
        mContext = context;
    }

    /***
     * @param selectedCards cards to add to the group
     * @param groupId id of the group the cards are added to
     */
    @Override
    public void AddOriginatorToGroups(ArrayList<ConnectionListBusinessCard> selectedCards, String groupId) {
        try {
            // Without network, no request is built or sent from here.
            if (RetrofitError.isNetworkAvailable(mView)) {
                mView.showProgress(mContext.getResources().getString(R.string.Adding_Cards_to_Wallet));
                ArrayList<String> orginators_id = new ArrayList<>();
                for (ConnectionListBusinessCard card : selectedCards) {
                    orginators_id.add(card.getId());
                }
                // The body carries the group id and the card ids, one per selected card, in the
                // same order as selectedCards.
                AddOriginatorToGroupBody requestBody = new AddOriginatorToGroupRequestFactory.AddOriginatorToBodyBuilder()
                        .setGroupId(groupId)
                        .setOriginator_ids(orginators_id)
                        .build();
                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
                Observable<StatusResponseBody> observable = meRemoteRepository.addOriginatorToGroupAsync(requestBody);
                observable.subscribe(new Observer<StatusResponseBody>() {
                    // Keeps the latest item from onNext, so onComplete can read its status code
                    // and message.
                    StatusResponseBody value;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StatusResponseBody value) {
                        this.value = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hiding progress first enables touch again before the server error is
                        // reported.
                        mView.hideProgress();
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // Code 0 counts as success: the local Realm group is updated first, then
                        // the view closes. Any other code shows the response's message and leaves
                        // the screen open.
                        if (this.value.getCode().intValue() == 0) {
                            mView.updateGroupList(selectedCards, groupId);
                            mView.onAddOriginatorToGroupsSuccess();
                        } else
                            mView.dispalyErrorMsg(value.getMessage());
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions thrown while building the request or subscribing are printed and not
            // passed on.
            e.printStackTrace();
        }
    }


}
