/*
 * Connects the connection list screen to the remote repositories for three actions: fetching the
 * full list, saving a note on a card and deleting a card. Each action checks the network first,
 * shows progress and subscribes to a repository Observable. Each observer keeps the last emitted
 * value, which onComplete then acts on, while onError shows the server error. Storage in Realm and
 * list updates are left to the view, which receives every result.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import android.content.Context;
import android.util.Log;

import com.app.idencard.R;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.OriginatorsRepository;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;
import com.app.idencard.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ConnectionListPresenter implements ConnectionListContract.Presenter {
    private ConnectionListContract.View mView;
    private Context mContext;

    /**
     * Package-private, so only code in this package can create it; both arguments are kept for the
     * presenter's whole lifetime.
     */
    ConnectionListPresenter(Context context, ConnectionListContract.View view) {
        mView = view;
        mContext = context;
    }

    @Override
    public void getConnectionListFromNewApi() {
        // When offline, swipe paging stays enabled and the view keeps whatever list it already
        // shows.
        if (!RetrofitError.isNetworkAvailable(mView)) {
            mView.setPagingEnabledOnSwiping(true);
        } else {
            // Paging is disabled for the length of the request and re-enabled in both onError and
            // onComplete, so a failed request does not leave swiping locked.
            mView.setPagingEnabledOnSwiping(false);
            mView.showProgress(mContext.getResources().getString(R.string.Updating_Profile));
            OriginatorsRepository originatorsRepository = OriginatorsRepository.getInstance();
            Observable<List<ConnectionListBusinessCard>> observable = originatorsRepository.connectionList();
            observable.subscribe(new Observer<List<ConnectionListBusinessCard>>() {
                // Last list emitted by the repository; onComplete hands it to the view for storage
                // in Realm.
                List<ConnectionListBusinessCard> newListFromServer;

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(List<ConnectionListBusinessCard> t) {
                    newListFromServer = t;
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    Log.i("connectionListPresnter_error", e.toString());
                    mView.setPagingEnabledOnSwiping(true);
                    RetrofitError.displayServerErrorMessage(mView,e);

                }

                @Override
                public void onComplete() {
                    mView.setPagingEnabledOnSwiping(true);
                    // Writing to Realm before reading back makes the displayed list match what the
                    // server just returned.
                    mView.setBusinessCardsInRealm(newListFromServer);
                    mView.getConnectionListFromRealm();
                    mView.hideProgress();
                }
            });


        }

    }

    @Override
    public void addNoteWithId(String addNote, String mId) {
        // When offline, the note is not sent and this presenter tells the view nothing.
        if (RetrofitError.isNetworkAvailable(mView)) {
            mView.showProgress(mContext.getResources().getString(R.string.Updating_Your_Note_Please_Wait));
            MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
            Observable<StatusResponseBody> observable = meRemoteRepository.addNoteWithIdAsync(addNote, mId);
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
                    RetrofitError.displayServerErrorMessage(mView,e);
                }

                @Override
                public void onComplete() {
                    // Code 0 means success: the view shows the saved message and updates its own
                    // copy of the note for that id. Any other code shows the server's message
                    // instead.
                    if (result.getCode() != 0) {
                        mView.dispalyErrorMsg(result.getMessage());
                    } else {
                        mView.displaySuccessMsg(Constants.Strings.NOTE_SAVED_SUCCESSFULLY);
                        mView.addNoteSuccess(addNote,mId);
                    }

                    mView.hideProgress();
                }
            });
        }
    }

    @Override
    public void deleteCardFromConnectionList(ConnectionListBusinessCard deletingCard) {
        if (RetrofitError.isNetworkAvailable(mView)) {
            // Sets the static flag on CardStack before the delete starts; being static, the flag
            // is shared by every user of CardStack.
            CardStack.mNeedToShowProgress=true;
            mView.showProgress(mContext.getResources().getString(R.string.deleteCard));
            OriginatorsRepository originatorsRepository = OriginatorsRepository.getInstance();
            Observable<StatusResponseBody> observable = originatorsRepository.deleteConnectionAsync(deletingCard);
            observable.subscribe(new Observer<StatusResponseBody>() {
                StatusResponseBody result;

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(StatusResponseBody t) {
                    result = t;
                }

                @Override
                public void onError(Throwable e) {
                    mView.hideProgress();
                    Log.i("connectionListPresnter_error", e.toString());
                    RetrofitError.displayServerErrorMessage(mView,e);
                }

                @Override
                public void onComplete() {
                    mView.hideProgress();
                    // Code 0 removes the card from the group list first and then from Realm. Any
                    // other code leaves both untouched and shows the server's message.
                    if (result.getCode() == 0) {
                        mView.displaySuccessMsg(result.getMessage());
                        mView.deleteThisCardInGroupList(deletingCard);
                        mView.deleteThisCardFromRealm(deletingCard);
                    } else
                        mView.dispalyErrorMsg(result.getMessage());
                }
            });

        }

    }


}
