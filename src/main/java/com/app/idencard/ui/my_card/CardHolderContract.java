/*
 * Defines the card-holder contract: a view that supplies the user's account id and looks up a
 * stored card by id, and Callbacks for switching the holder's child screens.
 */
package com.app.idencard.ui.my_card;

import android.support.v4.app.Fragment;

import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public interface CardHolderContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {
        BusinessCard getBusinessCardFromRealm(String myAccountId);
        String getMyAccountId();
    }

    interface Callbacks{
        void flipCreateCard();
        void flipToQRCode();
        void flipToFullCardFragment();
        void flipAddCardCompany();
        void removeCard(Fragment fragment);
        void flipToThemeCard();
        void flipAddCard(boolean isNotFromCreateCardScreen);
        void callMainActivityMethod(boolean isPropoicPic);
        /**
         * The argument is a View visibility constant applied to the activity's back arrow.
         */
        void setBackArrow(int visibility);
        void actionBackArrow(Fragment fragment);
    }
}
