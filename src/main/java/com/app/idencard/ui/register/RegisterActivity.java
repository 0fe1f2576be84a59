/*
 * Hosts the two-step registration flow in a pager whose paging stays off on the first page.
 * setupViewPager creates both fragments, gives each its own RegisterPresenter and adds them in
 * order, so index 0 is the first screen and index 1 the second. Moving on from the first screen
 * happens through setViewPagerFragment. Once the second page is selected, swiping is enabled
 * again. The error setters forward validation messages to the first screen's fragment, and while
 * resumed the activity is the app-wide connectivity listener that shows a snackbar on network
 * changes.
 */
package com.app.idencard.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.ui.connections.list.MyAdapter;
import com.app.idencard.ui.connections.list.NonSwipeableViewPager;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.appsee.Appsee;

import java.util.Locale;

public class RegisterActivity extends BaseActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    RegisterFragment registerFragment;
    Screen2Fragment screen2Fragment;
    TabLayout mTabLayout;
    NonSwipeableViewPager mViewPager;

    public static Intent getIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    /**
     * Clearing the task and starting a new one leaves registration as the only activity in the
     * task, so Back does not return to earlier screens.
     */
    public static Intent getIntentWithNewTask(Context context) {
        Intent intent = getIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Device language code, read in onCreate and read again in onResume so that a language change
     * made while paused is picked up.
     */
    public String current;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        Appsee.start();
        try{
            current = Locale.getDefault().getLanguage();
        }catch (Exception ex){
            ex.printStackTrace();
        }

        mViewPager = (NonSwipeableViewPager)findViewById(R.id.viewpager);
        // A limit of 2 covers both pages, so neither fragment is destroyed when switching and
        // typed input and errors remain.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout = (TabLayout)findViewById(R.id.result_tabs);
        mTabLayout.setupWithViewPager(mViewPager);
        setupViewPager();
    }

    /**
     * The null check covers calls made before setupViewPager has created the fragment.
     */
    public void setFirstScreenFirstNameError(String error) {
        if(registerFragment != null) {
            registerFragment.reportFirstNameError(error);
        }
    }

    public void setFirstScreenLastNameError(String error) {
        if(registerFragment != null) {
            registerFragment.reportLastNameError(error);
        }
    }

    public void setFirstScreenCountryNameError(String error) {
        if(registerFragment != null) {
            registerFragment.reportCountryError(error);
        }
    }

    private void setupViewPager() {
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());

        registerFragment = (RegisterFragment) RegisterFragment.newInstance();
        registerFragment.setPresenter(new RegisterPresenter(this, registerFragment));

        screen2Fragment = (Screen2Fragment) Screen2Fragment.newInstance();
        screen2Fragment.setPresenter(new RegisterPresenter(this, screen2Fragment));

        adapter.addFragment(registerFragment, "");
        adapter.addFragment(screen2Fragment, "");

        mViewPager.setPagingEnabled(true);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0, true);
        // Paging ends disabled, so the first page cannot be swiped away; onPageSelected re-enables
        // it for later pages.
        mViewPager.setPagingEnabled(false);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                // Swiping is allowed on every page but the first. For example, selecting position
                // 1 enables it and returning to 0 disables it again.
                setViewpagerSwipe(!(position == 0));

                if(position == 1) {
                    // second screen
                    try{
                        // Clearing focus on arrival keeps a field on the second screen from
                        // opening the keyboard straight away.
                        screen2Fragment.clearAllFocus();
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            }

            public void onPageScrollStateChanged(int state) {}
        });

        // The tab strip stays linked to the pager but is hidden, so tabs never serve as a way to
        // switch pages.
        mTabLayout.setVisibility(View.GONE);
    }

    public void setViewPagerFragment(int index){
        // The keyboard is hidden before switching so it does not stay open over the next page.
        ActivityUtils.hideKeyboard(getApplicationContext(), mTabLayout);
        if(mViewPager != null){
            mViewPager.setCurrentItem(index);
        }
    }

    public void setViewpagerSwipe(boolean isEnable){
        mViewPager.setPagingEnabled(isEnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        // Registered in onResume and cleared in onPause, so only the visible activity receives
        // network changes.
        App.getInstance().setConnectivityListener(this);
        try{
            String deviceCurrentLanguage = Locale.getDefault().getLanguage();
            current = deviceCurrentLanguage;
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        App.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.register_layout_content));
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.register_layout_content));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
    }
}
