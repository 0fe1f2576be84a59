/*
 * Contract between the verification screen and its presenter. The presenter takes the entered
 * email and company ID, or re-fetches account data. The View persists the results to Realm and
 * preferences, reports the outcome and rechecks whether the card is verified.
 */
package com.app.idencard.ui.VerifyMe;

import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public interface GetVerifyContract {

    interface Callbacks{

    }
    interface View extends BaseView<GetVerifyContract.Presenter> {


        void putAccountId(String accountId);

        void putBusinessCardId(String businessCardId);

        void storeInRealm();

        void afterVerify(String message);

        void businessCardPersist(BusinessCard businessCard);

        void accountCardPersist(Account account);

        void checkIsVerifed(String mId);
    }

    interface Presenter extends BasePresenter {

        void verifyMe(String business_email_id, String employee_id);

        void fetchAccountAndBusinessCard();

    }
}
