/*
 * Presenter that keeps the card-holder view it is constructed with and adds no behavior.
 */
package com.app.idencard.ui.my_card;

public class CardHolderPresenter implements CardHolderContract.Presenter {

    private CardHolderContract.View mView;

    public CardHolderPresenter(CardHolderContract.View mView) {
        this.mView = mView;
    }


}
