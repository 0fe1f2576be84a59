/*
 * Declares the contract for a card's front screen: a height callback, a presenter asked to fetch a
 * card by id, and a view that receives and shows it.
 */
package com.app.idencard.ui.confirmcard.front;

import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public interface ConfirmCardFrontContract {
    interface Callbacks {
        int getRootViewHeight();
    }

    interface Presenter extends BasePresenter {

        void fetchBusinessCardFromRealm(String businessCardId);
    }

    interface View extends BaseView<Presenter> {
        void setBusinessCard(BusinessCard businessCard);
        void notifyDataChanged();
    }
}
