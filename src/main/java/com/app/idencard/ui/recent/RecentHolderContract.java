/*
 * Declares the split between the recent-connections screen and its presenter. The presenter
 * fetches recent entries, the connection list and scanned business cards from the network. It
 * passes the results back through the View methods, which store them in Realm and refresh or hide
 * the list.
 */
package com.app.idencard.ui.recent;

import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Recent;
import com.app.idencard.domain.models.ScannedBusinessCard;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

import io.realm.RealmResults;

import java.util.List;

public interface RecentHolderContract {

    /**
     * RecentPresenter also calls progress, error-message and context methods on this view, so
     * those come from BaseView rather than from this interface.
     */
    interface View extends BaseView<Presenter> {
        void showErrorAndDisableRecyclerView();
        void notifyDataSetChanged();
        void hideRecyclerView();
        RealmResults<Recent> getRecentList();
        void updateRealmList(List<Recent> recentList);
        void setBusinessCardsInRealm(List<ConnectionListBusinessCard> newListFromServer);
        void onBusinessCardReceived(String scannedToken, String businessCardID, ScannedBusinessCard scannedBusinessCard);
        void businessCardPersist(ScannedBusinessCard scannedBusinessCard);
    }

    public interface Callbacks{
        void setBackGroundColor();
        void removeBackGroundColor();
    }

    interface Presenter extends BasePresenter {
        void fetchRecentListFromRealm();
        void fetchRecentList();
        void getConnectionListFromNewApi();
        void fetchBusinessCardFromNewApi(final String mScannedToken, final String location, final String scannedDate);
    }
}
