// Stand-in for com.roughike.bottombar.OnTabSelectListener (BottomBar library by roughike), which no
// registry here serves.
package com.roughike.bottombar;

import android.support.annotation.IdRes;

public interface OnTabSelectListener {

    /**
     * Called with the id of the tab that has just become the selected one.
     */
    void onTabSelected(@IdRes int tabId);
}
