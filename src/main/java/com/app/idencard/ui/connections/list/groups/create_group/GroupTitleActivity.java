/*
 * Screen where the user names a new group, acting as the view for CreateTitlePresenter. Next
 * cleans the name and hands it to the presenter. The presenter then calls back here to show or
 * hide a touch-blocking progress card, to write fetched groups into Realm and to report the
 * created group. On that report the screen moves on to AddOriginatorToGroupActivity, or goes back
 * when there are no connections to add. The logo is a shared element, entering from the previous
 * screen and leaving to the next.
 */
package com.app.idencard.ui.connections.list.groups.create_group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.ui.TouchHandler;
import com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen.AddOriginatorToGroupActivity;
import com.app.idencard.ui.connections.list.groups.display_groups.GroupRecyclerViewAdapter;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.appsee.Appsee;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.List;

public class GroupTitleActivity extends BaseActivity implements ConnectivityReceiver.ConnectivityReceiverListener, CreateTitleContract.View {
    CreateTitleContract.Presenter mPresenter;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.logo)
    ImageView logo;
    private List<Group> groupList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_group_title_fragment);
        Appsee.start();

        // Held until the logo below has loaded, so the shared element is in place when the
        // animation starts.
        supportPostponeEnterTransition();
        ButterKnife.bind(this);
        FontClass fontUtils = new FontClass();
        fontUtils.initFont(getApplicationContext());
        fontUtils.recursiveLoopChildren((ViewGroup) findViewById(R.id.rootLayout));

        ActivityUtils.hideKeyboard(getApplicationContext(), logo);

        // The presenter gets the application context from getContext and uses it only to read
        // strings.
        setPresenter(new CreateTitlePresenter(getContext(), this));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Bundle extras = getIntent().getExtras();
        // setup shared element transition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the logo takes the transition name passed in the extras,
            // matching the previous screen's shared element.
            String imageTransitionName = extras.getString("transition_name");
            logo.setTransitionName(imageTransitionName);
        }
        // Both callbacks release the postponed transition, so the screen still animates in when
        // the image fails to load.
        Picasso.with(this).load(R.mipmap.new_group_textfield).noFade().into(logo, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                supportStartPostponedEnterTransition();

            }

            @Override
            public void onError() {

                supportStartPostponedEnterTransition();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onPause() {
        // Cleared before pausing, so connection changes show a snack bar only while this screen is
        // in front.
        App.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.login_layout_content));
    }

    @Override
    public void createdGroupSuccess(final Group temp) {
        try {
            // Starts activities and shows messages on the UI thread, whichever thread the
            // presenter calls from.
            runOnUiThread(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void run() {
                    // Connections other than the user's own card, matched by mId against the
                    // stored account id; with none there is nobody to add.
                    RealmResults<ConnectionListBusinessCard> connectionList = baseRealm.where(ConnectionListBusinessCard.class).notEqualTo("mId", myAccountId()).findAll();
                    if (connectionList.size() == 0) {
                        displayWarningMsg(getResources().getString(R.string.You_dont_have_any_connections));
                        killCurrentFragment();
                    } else {
                        Intent replaceIntent = new Intent(getActivity(), AddOriginatorToGroupActivity.class);
                        replaceIntent.putExtra("GROUP_NAME", temp.getName());
                        replaceIntent.putExtra("GROUP_ID", temp.getId());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The logo's transition name goes with the intent and into the scene
                            // animation so the shared element carries over.
                            replaceIntent.putExtra("transition_name", ViewCompat.getTransitionName(logo));
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), (logo), ViewCompat.getTransitionName(logo));


                            // start the new activity
                            startActivity(replaceIntent, options.toBundle());
                            // finishAfterTransition closes this screen once the exit animation
                            // ends; the delayed finish after 800 ms closes it too if it is still
                            // open.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 800);

                            finishAfterTransition();
                        } else {
                            // Before Lollipop there is no shared element, so the next screen
                            // starts plainly and this one closes.
                            startActivity(replaceIntent);
                            finish();
                        }
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void killCurrentFragment() {

        // Goes back after 1200 ms instead of at once, so the warning shown just before stays
        // visible meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        }, 1200);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void updateGroupsList(List<Group> groupList) {
        this.groupList = groupList;

    }

    @Override
    public void copyToGroup(final List<Group> groupList) {
        // Runs as one Realm transaction, so the list is written completely or not at all.
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Log.i("copy New Groups to realm", String.valueOf(groupList.size()));
                for (int i = 0; i < groupList.size(); i++) {
                    // Only logs the gradient each group would get, cycling through the adapter's
                    // colour table by i modulo its length; with five colours, the group at index 7
                    // maps to colour 2.
                    int index = i % GroupRecyclerViewAdapter.colours.length;
                    String gradientColor = Arrays.toString(GroupRecyclerViewAdapter.colours[index]);
                    Log.i("gradientColor", gradientColor);
                }

                // Inserts new groups and overwrites those with the same primary key, so reloading
                // a list does not duplicate them.
                realm.copyToRealmOrUpdate(groupList);
            }
        });
    }

    @Override
    public void setPresenter(CreateTitleContract.Presenter presenter) {
        mPresenter = presenter;

    }


    @Override
    public void showProgress(String msg) {
        findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        // Touch stays blocked until hideProgress re-enables it, so every showProgress needs a
        // later hideProgress.
        TouchHandler.disableTouch(GroupTitleActivity.this);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);

    }

    @Override
    public void hideProgress() {
        findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        TouchHandler.enableTouch(GroupTitleActivity.this);
        progressBar_layout.setVisibility(View.GONE);

    }

    @Override
    public void displayWarningMsg(String s) {
        DisplaySnackMessage.displaySnackBar(this.logo, R.color.warning_color, s);
    }

    @Override
    public void displaySuccessMsg(String s) {
        DisplaySnackMessage.displaySnackBar(this.logo, R.color.success_color, s);
    }

    @Override
    public void displayInfoMsg(String s) {
        DisplaySnackMessage.displaySnackBar(this.logo, R.color.info_color, s);
    }

    @Override
    public void dispalyErrorMsg(String s) {

        DisplaySnackMessage.displaySnackBar(this.logo, R.color.error_color, s);
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public String myAccountId() {
        // Takes the first stored Account; createdGroupSuccess needs one to exist to filter out the
        // user's own card.
        Account account = baseRealm.where(Account.class).findFirst();
        return account.getId();
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        onBackPressed();
    }

    @OnClick(R.id.next)
    public void onNext() {
        if (getActivity() != null) {
            // The name is trimmed and checked for being empty, then every run of whitespace is
            // removed. Example: " My Team 1 " is sent as "MyTeam1", while input of only spaces
            // shows the error instead.
            String groupName = ((EditText) findViewById(R.id.group_title_edt)).getText().toString().trim();
            if (groupName.length() > 0) {
                groupName = groupName.replaceAll("\\s+", "");
                mPresenter.createGroup(groupName);
            } else {
                dispalyErrorMsg(getResources().getString(R.string.Please_enter_your_wallet_name));
            }
        }

    }
}
