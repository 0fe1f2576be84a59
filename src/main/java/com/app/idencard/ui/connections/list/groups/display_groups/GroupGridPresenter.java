/*
 * Loads the user's groups from Realm or from the server, and deletes a group on the server,
 * telling the view what to show through the contract. All Realm reads and writes go through view
 * methods, so the presenter holds no Realm instance. A server fetch replaces all stored groups and
 * then reloads from Realm. A successful delete hands control back to the view, which removes the
 * local row and reloads.
 */
package com.app.idencard.ui.connections.list.groups.display_groups;

import android.content.Context;
import android.util.Log;

import com.app.idencard.R;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.OriginatorsRepository;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class GroupGridPresenter implements GroupGridContract.Presenter {

    private GroupGridContract.View mView;
    /**
     * Used only to read the "deleting" message text.
     */
    private Context mContext;

    public GroupGridPresenter(Context context, GroupGridContract.View view) {
        mView = view;
        mContext = context;
    }

    @Override
    public void fetchGroupListFromRealm() {
        String mAccountId = mView.getAccountId();
        // Sorts the account's groups by name in ascending order and copies them into an ArrayList.
        // The view can then prepend its create tile without touching the Realm result.
        RealmResults<Group> groups = mView.getListOfGroupsInRealm(mAccountId).sort("mName", Sort.ASCENDING);
        List<Group> groupsList = new ArrayList<>(groups);
        if (mView != null) {
            mView.setGroupList(groupsList);
            // Has to come after setGroupList, which fills the list that the adapter receives in
            // this call.
            mView.notifyGroupListDataChanged();
        }
    }

    @Override
    public void fetchGroupListFromApi() {

        try {
            mView.hideProgress();
            // No request is made when RetrofitError reports that the network is unavailable.
            if (RetrofitError.isNetworkAvailable(mView)) {

                MeRemoteRepository meRemoteRepository = MeRemoteRepository.getInstance();
                Observable<List<Group>> groupListObservable = meRemoteRepository.getGroupsAsync();
                groupListObservable.subscribe(new Observer<List<Group>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Group> groups) {
                        // Delete and add run as two separate transactions, so the server list
                        // fully replaces the stored groups. For example, a group that is absent on
                        // the server disappears locally.
                        mView.deleteGroupsObjectsInRealm();
                        mView.addAllGroupsInRealm(groups);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        Log.i("onError_fetchGroupsListFromApi", e.toString());
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        // Reloads the grid from Realm only once the stream completes, so the view
                        // reads the rows that onNext has just written.
                        fetchGroupListFromRealm();
                        mView.hideProgress();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void createGroup(String groupName) {
    }

    @Override
    public void deleteGroup(Group group) {
        try {
            // With no connection, the standard connection message is shown and nothing is sent.
            if (!NetworkUtils.isNetworkAvailable(mView.getContext())) {
                mView.dispalyErrorMsg(Constants.Strings.PLEASE_CHECK_YOUR_NET_CONNECTION);
            } else {
                final Group mGroup = group;
                // The progress text is a space, the group's name, and then the "deleting" string;
                // touches stay blocked until hideProgress.
                mView.showProgress(" " + mGroup.getName() + mContext.getResources().getString(R.string.is_deleting_please_wait));
                OriginatorsRepository originatorsRepository = OriginatorsRepository.getInstance();
                Observable<StatusResponseBody> groupObservable = originatorsRepository.deleteGroupAsync(mGroup.getId());
                groupObservable.subscribe(new Observer<StatusResponseBody>() {
                    // Holds the last response so that onComplete can check it.
                    StatusResponseBody result;

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(StatusResponseBody statusResponseBody) {
                        result = statusResponseBody;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dispalyErrorMsg(e.toString());
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideProgress();
                        // Code 0 counts as success and lets the view remove the group locally. Any
                        // other code shows the server's message and leaves the group in place.
                        if (result.getCode() == 0) {
                            mView.onDeleteSuccess(mGroup);
                        } else {
                            mView.dispalyErrorMsg(result.getMessage());
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
