/*
 * Pairs the vanity presenter and view interfaces: the view asks the presenter to save a suffix and
 * a full link, and the presenter passes the same two values back to onSaveSuccessChangeView.
 */
package com.app.idencard.ui.vanity_url;

import com.app.idencard.ui.BasePresenter;
import com.app.idencard.ui.BaseView;

public class VanityContract {

    interface Presenter extends BasePresenter {

        void SaveVanityUrl(String vanityValue,String vanityUrl);
    }

    interface View extends BaseView<Presenter> {

        void onSaveSuccessChangeView(String vanityValue,String vanityUrl);
    }
}
