/*
 * Keeps the view handed over by the front card fragment, which creates it in onCreate and requests
 * cards by id.
 */
package com.app.idencard.ui.confirmcard.front;

public class ConfirmCardFrontPresenter implements ConfirmCardFrontContract.Presenter {
    private ConfirmCardFrontContract.View mView;

    public ConfirmCardFrontPresenter(ConfirmCardFrontContract.View view) {
        mView = view;
    }



    @Override
    public void fetchBusinessCardFromRealm(String businessCardId) {
    }
}
