/*
 * Groups the create-card screen's presenter, view and callback interfaces: the view must offer
 * flipToAddCard, and the presenter accepts a time and GPS string.
 */
package com.app.idencard.ui.my_card.create_card;

import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public interface CreateCardContract {



    interface Presenter extends BasePresenter {


        void sendTimeAndGps(String time, String gps);
    }

    interface Callbacks {

    }

    interface View extends BaseView<Presenter> {

        void flipToAddCard();
    }
}
