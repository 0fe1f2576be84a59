/*
 * Contract for the card-back screen: empty View and Presenter types plus a callback that receives
 * the root view height.
 */
package com.app.idencard.ui.confirmcard.back;

import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public interface ConfirmCardBackContract {

    interface Callbacks {

        void setRootViewHeight(int height);
    }

    interface View extends BaseView<ConfirmCardBackContract.Presenter> {


    }

    interface Presenter extends BasePresenter{

    }
}
