/*
 * Declares the email-verification screen's roles: the view is given the credentials and can be
 * told to open login with them, and the presenter's verifyMe takes those credentials.
 */
package com.app.idencard.ui.email_verify_after_register;

import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

interface EmailVerifyContract {

    interface View extends BaseView<Presenter> {


        public void setEmailId(String emailId);

        public void setPassword(String password);

        public void navigateToLogin(String emailId, String password);

    }

    interface Presenter extends BasePresenter {


        public  void verifyMe(String email_id, String password);

    }

    interface Callbacks {

    }


}
