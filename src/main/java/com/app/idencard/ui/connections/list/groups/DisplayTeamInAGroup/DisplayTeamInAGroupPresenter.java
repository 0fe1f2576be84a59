/*
 * Runs the network actions for a screen listing the members of a group: removing members from a
 * group, saving a note against a card, and deleting a card from the connection list. Each action
 * first checks connectivity through RetrofitError, shows a progress message from string resources,
 * and subscribes to an Observable from a repository singleton. The observer keeps the last emitted
 * value and acts on it in onComplete, where a response code of 0 counts as success. A successful
 * member removal chains into a private refresh that fetches all groups and hands them to the view
 * to store, while request failures go to RetrofitError.displayServerErrorMessage.
 */
package com.app.idencard.ui.connections.list.groups.DisplayTeamInAGroup;

import android.content.Context;
import android.util.Log;

import com.app.idencard.R;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.networking.bodies.groups.OriginatorDeletion;
import com.app.idencard.domain.repository.OriginatorsRepository;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;
import com.app.idencard.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DisplayTeamInAGroupPresenter  implements DisplayTeamInGroupContract.Presenter {
    /**
     * Receives every progress, message and data callback these requests produce.
     */
    private DisplayTeamInGroupContract.View mView;
    /**
     * Used only to resolve the progress texts from string resources.
     */
    private Context mContext;

    public DisplayTeamInAGroupPresenter (Context context, DisplayTeamInGroupContract.View view) {
        this.mView = view;
        this.mContext = context;
    }

    @Override
    public void fetchGroupListFromRealm(String originator_id) {

    }

    @Override
    public void fetchGroupListFromApi() {

    }


    @Override
    public void createGroup(String groupName) {

    }

    /**
     * Sends the group id and every originator id in one OriginatorDeletion body, so all members
     * are removed by a single request; when the network check fails, nothing is sent and no
     * progress is shown.
     */
    @Override
    public void deleteOriginator(String group_id, final List<String> originator_ids) {
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                mView.showProgress(mContext.getResources().getString(R.string.Deleting_members_from_wallet));

                MeRemoteRepository meRemoteRepository  = MeRemoteRepository.getInstance();

                OriginatorDeletion originatorDeletion = new OriginatorDeletion();
                originatorDeletion.setGroup_id(group_id);
                originatorDeletion.setOriginator_ids(originator_ids);
                Observable<StatusResponseBody> arrayObservable = meRemoteRepository.getDeleteOriginatorAsync(originatorDeletion);

                arrayObservable.subscribe(new io.reactivex.Observer<StatusResponseBody>() {
                    // Keeps the last value from onNext, because onComplete is where the result is
                    // examined.
                    StatusResponseBody body;
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull StatusResponseBody value) {
                        body = value;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        // Progress is hidden before the code is checked, so it disappears on both
                        // outcomes; a non-zero code is only logged and the view shows no message.
                        mView.hideProgress();
                        if (body.getCode() == 0) {
                            mView.disableDeleteButton();
                            // Re-fetches the groups so the view's stored groups reflect the
                            // removal; the refresh shows its own progress text.
                            fetchGroupsListFromApi();
                        }else {
                            Log.i("Deletion", "Failed" + body.getMessage());
                        }
                    }
                });
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches every group, then on completion stores them through addAllGroupsInRealm before
     * calling notifyDataChanged, so anything redrawn on that notice already sees the new groups.
     */
    private void fetchGroupsListFromApi(){
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                mView.showProgress(mContext.getResources().getString(R.string.Fetching_Wallets_list));

                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();

                Observable<List<Group>> arrayObservable = meRemoteRepository.getGroupsAsync();
                arrayObservable.subscribe(new io.reactivex.Observer<List<Group>>() {
                    public List<Group> groupList;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<Group> list) {
                        groupList = list;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // onComplete does not run after an error, so progress must be hidden here
                        // or it would stay on screen.
                        mView.hideProgress();
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        mView.addAllGroupsInRealm(groupList);
                        mView.notifyDataChanged();
                        mView.hideProgress();
                    }
                });
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts by hiding any progress already showing, so the note-saving message replaces it rather
     * than stacking on it.
     */
    @Override
    public void addNoteWithId(String note, String originator_id) {
        try {
            mView.hideProgress();

            if (RetrofitError.isNetworkAvailable(mView)) {
                mView.showProgress(mContext.getResources().getString(R.string.Updating_Your_Note_Please_Wait));

                MeRemoteRepository remoteRepository = MeRemoteRepository.getInstance();
                Observable<StatusResponseBody> observable = remoteRepository.addNoteWithIdAsync(note,originator_id);

                observable.subscribe(new io.reactivex.Observer<StatusResponseBody>() {
                    StatusResponseBody result;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull StatusResponseBody statusResponseBody) {
                        result = statusResponseBody;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        // A non-zero code shows the server's message; a code of 0 shows the fixed
                        // success text and passes the note and id back so the view can update its
                        // own copy.
                        if(result.getCode() != 0) {
                            mView.dispalyErrorMsg(result.getMessage());
                        } else {
                            mView.displaySuccessMsg(Constants.Strings.NOTE_SAVED_SUCCESSFULLY);
                            mView.addNoteSuccess(note ,originator_id);
                        }
                        // Runs after either branch, so progress is hidden whatever the code.
                        mView.hideProgress();
                    }
                });
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCardFromConnectionList(ConnectionListBusinessCard contact) {
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                mView.showProgress(mContext.getResources().getString(R.string.deleteCard));

                OriginatorsRepository originatorsRepository = OriginatorsRepository.getInstance();

                // Deletion goes through OriginatorsRepository, unlike the member removal above,
                // and takes the whole card object.
                Observable<StatusResponseBody> arrayObservable = originatorsRepository.deleteConnectionAsync(contact);
                arrayObservable.subscribe(new io.reactivex.Observer<StatusResponseBody>() {
                    StatusResponseBody result;
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull StatusResponseBody statusResponseBody) {
                        result = statusResponseBody;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Progress is hidden here because onComplete will not follow an error.
                        mView.hideProgress();
                        Log.i("connectionListPresnter_error", e.toString());
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // On success the card is removed from the on-screen group list first and
                        // then through deleteThisCardFromRealm; on failure nothing is removed and
                        // the server's message is shown.
                        if (result.getCode() ==  0) {
                            mView.displaySuccessMsg(result.getMessage());

                            mView.deleteThisCardInGroupList(contact);

                            mView.deleteThisCardFromRealm(contact);
                        }else {
                            mView.dispalyErrorMsg(result.getMessage());
                        }
                    }
                });
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
