/*
 * Creates a group on the server and then reloads groups so the view can report the new one. A zero
 * status from createGroup leads to fetchGroupListFromApi, whose list the view writes into Realm.
 * When that stream completes, fetchGroupListFromRealm reads the owner's groups back, hides
 * progress, hands the list on and looks for the group by the name createGroup remembered. That
 * name is the only state the steps share.
 */
package com.app.idencard.ui.connections.list.groups.create_group;

import android.content.Context;

import com.app.idencard.R;
import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.ui.RetrofitError;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CreateTitlePresenter implements CreateTitleContract.Presenter {

    private final CreateTitleContract.View mView;
    /**
     * Set by createGroup and compared against stored names in fetchGroupListFromRealm. Before any
     * createGroup call it is null, and equals(null) is false, so no group is reported as created.
     */
    private String groupName;
    private Context mContext;

    public CreateTitlePresenter(Context context, CreateTitleContract.View mView) {
        this.mView = mView;
        this.mContext = context;
    }

    @Override
    public void createGroup(String mGroupName) {
        try {
            groupName = mGroupName;
            // Without a network connection no progress is shown and no request is sent.
            if (RetrofitError.isNetworkAvailable(mView)) {
                mView.showProgress(mContext.getResources().getString(R.string.Creating_your_new_wallet));
                MeRemoteRepository currentSension = MeRemoteRepository.getInstance();
                Observable<StatusResponseBody> observable = currentSension.createGroupNewApiAsync(mGroupName);
                observable.subscribe(new Observer<StatusResponseBody>() {
                    // Keeps the last status body from onNext so onComplete can read its code and
                    // message.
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
                        mView.hideProgress();
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        // Code 0 means created. Progress stays visible through the reload, which
                        // hides it once the local list is read.
                        if (result.getCode() == 0) {
                            fetchGroupListFromApi();
                        } else {
                            // Any non-zero code ends the chain here, with the server's message
                            // shown as an error.
                            mView.hideProgress();
                            mView.dispalyErrorMsg(result.getMessage());
                        }
                    }
                });
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public void fetchGroupListFromApi() {
        try {
            if (RetrofitError.isNetworkAvailable(mView)) {
                MeRemoteRepository currentSension = MeRemoteRepository.getInstance();
                Observable<List<Group>> observable = currentSension.getGroupsAsync();
                observable.subscribe(new Observer<List<Group>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows progress again, so a reload not started by createGroup is covered
                        // too; it is hidden in fetchGroupListFromRealm or onError.
                        mView.showProgress(mContext.getResources().getString(R.string.Creating_your_new_wallet));
                    }

                    @Override
                    public void onNext(List<Group> groupList) {
                        // The view writes each emitted list into Realm before onComplete below
                        // reads the store.
                        mView.copyToGroup(groupList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        e.printStackTrace();
                        RetrofitError.displayServerErrorMessage(mView, e);
                    }

                    @Override
                    public void onComplete() {
                        fetchGroupListFromRealm();
                    }
                });
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void fetchGroupListFromRealm() {
        try {
            // Reads the current account's groups; the Realm results are copied into a plain list
            // before going to the view.
            String mOwnerId = RealmObjectHolder.newInstance().getAccountId();
            RealmResults<Group> groups = RealmObjectHolder.newInstance().getGroupsListByOwnerId(mOwnerId);
            List<Group> groupList = new ArrayList<>();
            Group temp = null;
            groupList = new ArrayList<Group>(groups);
            // Takes the first group whose name equals the remembered one exactly. Example: after
            // createGroup("Work"), a stored "Work" matches but "work" does not; with two "Work"
            // groups, the earlier one in the results wins.
            for (int i = 0; i < groupList.size(); i++) {
                if (groupList.get(i).getName().equals(groupName)) {
                    temp = groupList.get(i);
                    break;
                }

            }
            if (mView != null) {
                // Progress is hidden and the list handed on either way; only a group found with
                // that name is reported as created.
                mView.hideProgress();
                mView.updateGroupsList(groupList);
                if (temp != null) {
                    mView.createdGroupSuccess(temp);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

}
