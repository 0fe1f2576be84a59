/*
 * Pairs the change-password view, which closes the screen and persists an updated Account, with a
 * presenter that submits a password change or a LinkedIn password creation.
 */
package com.app.idencard.ui.change_password;

import com.app.idencard.domain.models.Account;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

class ChangePasswordContract {

    public interface View extends BaseView<Presenter> {
        void killActivity(String sourceId);

        void accountPersist(Account account);
    }

    interface Presenter extends BasePresenter {
        void updateNewPassword(String currentPassword, String newPassword ,String sourceId, String signupfrom);

        void updateLinkedInPassword(String newPassword ,String sourceId);
    }
}
