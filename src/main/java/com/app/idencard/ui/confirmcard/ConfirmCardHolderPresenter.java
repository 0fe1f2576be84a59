/*
 * Presenter for the card-holder confirmation screen. It creates a relation and new groups through
 * the remote repositories, reads a business card and the account's groups from the local Realm
 * store, and pushes results to the view kept in mView. Each remote call returns an RxJava
 * Observable, which is subscribed with an anonymous Observer that drives the view's progress and
 * error display. Group data moves remote to Realm to view: fetchGroupListFromApi copies received
 * lists into Realm, then re-reads Realm through fetchGroupListFromRealm whether the call succeeds
 * or fails. createGroup chains into that refresh when the server reports success.
 */
package com.app.idencard.ui.confirmcard;

import com.app.idencard.domain.RealmObjectHolder;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.repository.remote.MeRemoteRepository;
import com.app.idencard.domain.repository.remote.ThemRemoteRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the confirm card holder fragment.
 */

public class ConfirmCardHolderPresenter implements ConfirmCardHolderContract.Presenter {

    private ConfirmCardHolderContract.View mView;

    public ConfirmCardHolderPresenter(ConfirmCardHolderContract.View view) {
        mView = view;
    }

    @Override
    public void createRelation(String relationToken, Group group, boolean isFreeAvailable) {
        MeRemoteRepository.getInstance();
        ThemRemoteRepository them = ThemRemoteRepository.getInstance();

        // The relation is identified only by the token; group is not passed to the repository.
        Observable<Boolean> observable = them.createRelationAsync(relationToken );

        Observer<Boolean> observer = new Observer<Boolean>() {
            // Holds the last value from onNext; it starts false, so a stream that completes
            // without emitting anything is reported as a failure.
            boolean mResult = false;
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Progress is shown from onSubscribe, so it appears only once subscription
                // actually begins.
                mView.showProgress("Creating your relation...");
            }

            @Override
            public void onNext(@NonNull Boolean result) {
                mResult = result;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.hideProgress();
                mView.dispalyErrorMsg("Relation cannot be created at this time.");
            }

            @Override
            public void onComplete() {
                // Success is judged at completion from the stored flag, not in onNext;
                // isFreeAvailable is handed through to the view unchanged.
                if (mResult){
                    mView.hideProgress();
                    mView.onRelationCreatedSuccessfully(isFreeAvailable);
                }else{
                    mView.hideProgress();
                    mView.dispalyErrorMsg("Relation cannot be created at this time.");
                }
            }
        };
        observable.subscribe(observer);
    }

    @Override
    public void fetchBusinessCardFromRealm(String businessCardId) {
        BusinessCard businessCard =
                RealmObjectHolder.newInstance().getBusinessCardById(businessCardId);
        mView.setBusinessCard(businessCard);
        mView.notifyDataChanged();
    }

    @Override
    public void fetchGroupListFromRealm() {
        String accountId = RealmObjectHolder.newInstance().getAccountId();
        RealmResults<Group> groupRealm =
                RealmObjectHolder.newInstance().getGroupsListByOwnerId(accountId);

        // The Realm results are copied into a plain list, so the placeholder below can be inserted
        // without being written to Realm.
        List<Group> groupList = new ArrayList<>(groupRealm);

        // Synthetic entry with the marker id "GROUP_CREATE_SELECTED" that the view can match to
        // offer wallet creation; with stored groups A and B the list becomes [Create a new wallet,
        // A, B].
        Group group = new Group();
        group.setId("GROUP_CREATE_SELECTED");
        group.setName("Create a new wallet");

        groupList.add(0, group);

        mView.setGroupList(groupList);
        mView.notifyGroupListDataChanged();
    }

    @Override
    public void fetchGroupListFromApi() {
        MeRemoteRepository me = MeRemoteRepository.getInstance();

        Observable<List<Group>> observable = me.getGroupsAsync();

        Observer<List<Group>> observer = new Observer<List<Group>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull List<Group> groupList) {

                // Each emitted list is written into Realm; the view is updated from Realm only at
                // completion or error.
                RealmObjectHolder.newInstance().copyToGroups(groupList);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // On failure the view still gets whatever groups Realm already holds before the
                // error message is shown.
                fetchGroupListFromRealm();
                mView.hideProgress();
                mView.dispalyErrorMsg(e.getMessage());
            }

            @Override
            public void onComplete() {
                fetchGroupListFromRealm();
                mView.hideProgress();
            }
        };
        observable.subscribe(observer);
    }

    @Override
    public void createGroup(String groupName) {
        MeRemoteRepository me = MeRemoteRepository.getInstance();
        Observable<Boolean> observable = me.createGroupAsync(groupName);
        // Progress is shown before subscribing, unlike createRelation, which shows it from
        // onSubscribe.
        mView.showProgress("Creating your new wallet.");
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {}
            @Override
            public void onNext(@NonNull Boolean isSucceeded) {
                // A false result skips the refresh; onComplete then just hides progress.
                if (isSucceeded){
                    fetchGroupListFromApi();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.dispalyErrorMsg(e.getMessage());
                mView.hideProgress();
            }

            @Override
            public void onComplete() {
                mView.hideProgress();
            }
        };
        observable.subscribe(observer);
    }

}
