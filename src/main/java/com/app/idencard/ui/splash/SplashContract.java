/*
 * Empty presenter and view interfaces that attach the splash screen to BasePresenter and BaseView.
 */
package com.app.idencard.ui.splash;

import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public class SplashContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {

    }
}
