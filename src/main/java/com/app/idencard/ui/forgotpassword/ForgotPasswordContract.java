package com.app.idencard.ui.forgotpassword;

import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

/**
 * Links the reset-password view and its presenter. The activity creates the presenter and hands it
 * to the fragment.
 */
public interface ForgotPasswordContract {
	/**
	 * Inherited from BasePresenter to using basic operations
	 */
	interface Presenter extends BasePresenter {

		/**
		 * This method is used to reset password with the given email id
		 * @param emailId
		 */
		void forgotPassword(String emailId);
	}

	/**
	 * Interface extends baseview used along with presenter to implement the operations
	 */
	interface View extends BaseView<Presenter> {

		/**
		 * This method is used to navigate to Login Page
		 */
		void navigateToLoginPage();
	}
}
