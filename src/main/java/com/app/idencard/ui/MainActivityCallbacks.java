/*
 * Contract the main activity offers to fragments. Through it they add, replace or remove content
 * and overlay fragments, switch tabs, set the title, control the back arrow, and open connection
 * or recent views from card ids or deep links.
 */
package com.app.idencard.ui;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

public interface MainActivityCallbacks {
    void addContentFragment(Fragment fragment);

    void replaceContentFragment(Fragment fragment);

    void replaceOverlayFragment(Fragment fragment, ImageView mBackArrowFragment);

    void removeFragment(Fragment fragment);

    void setConnectionOrImage(boolean isConnection);

    void addOverlayFragment(Fragment fragment);

    void checkIfConnectionsExists();

    void openConnectionListWithCardId(String cardId);

    void BackArrowVisible(int visiblity);

    ImageView getBackArrowInstance();

    public void setBackArrowVisiblity(boolean isVisible);

    public void displayCardBack();

    public void setDefaultTab();

    public void setConnectionsTab();

    public void setTitle(String title);

    public void openRecentTabFromDeepLinking();

}
