/*
 * Presenter for the card-back screen; it only keeps the view given to its constructor.
 */
package com.app.idencard.ui.confirmcard.back;

public class ConfirmCardBackPresenter implements ConfirmCardBackContract.Presenter {

    private ConfirmCardBackContract.View mView;

    public ConfirmCardBackPresenter(ConfirmCardBackContract.View view) {
        mView = view;
    }
}
