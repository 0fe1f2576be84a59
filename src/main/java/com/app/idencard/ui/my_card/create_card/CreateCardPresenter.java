/*
 * Presenter for the create-card view: it stores the view it is given and does nothing with a time
 * and GPS value.
 */
package com.app.idencard.ui.my_card.create_card;

public class CreateCardPresenter implements CreateCardContract.Presenter {


    private CreateCardContract.View mView;

    public CreateCardPresenter(CreateCardContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void sendTimeAndGps(String time, String gps) {

    }

}
