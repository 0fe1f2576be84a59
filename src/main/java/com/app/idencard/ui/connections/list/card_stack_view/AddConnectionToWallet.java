/*
 * Activity that lists every locally stored Realm Group with a checkbox, prechecking those whose
 * originator list already contains the USER_ID passed in the intent extras. Checked group ids
 * gather in mSelectedGroupdIDs, filled both by the adapter's getView and by each checkbox
 * listener; Save hands them and the user id to the presenter, shows success at once and finishes
 * after two seconds. The presenter calls back through the view contract: updateGroupWithNewData
 * adds the user to groups without duplicates, and removeThisCardInAllGroups replaces the user's
 * memberships. Every Realm write runs in a transaction on baseRealm from the main thread.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.models.OriginatorId;
import com.app.idencard.utils.DisplaySnackMessage;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AddConnectionToWallet extends BaseActivity implements AddConnectionToWalletContractor.View {
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;
    private AddConnectionToWalletContractor.Presenter mPresenter;
    ListView listView;
    /**
     * One row model per Group, built in the same order as mGroupList, so the two lists share
     * indexes.
     */
    List<HoldGroupList> mHGroupList = new ArrayList<>();
    private List<Group> mGroupList;
    CustomGroupAdapter customGroupAdapter;
    ArrayList<String> mIds;
    /**
     * Ids of the checked groups, sent to the presenter on Save.
     */
    ArrayList<String> mSelectedGroupdIDs = new ArrayList<>();
    /**
     * Grows by one id on every getView call, so ids repeat as rows rebind; listSize holds its
     * size.
     */
    List<String> mDefaultroupdIDs = new ArrayList<>();
    int listSize;
    String USER_ID;
    RelativeLayout llEmptyWalletList;
    Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_add_connection_to_wallet);
        ButterKnife.bind(this);
        // The presenter receives this activity as both context and view, so its results return
        // through the View methods below.
        setPresenter(new AddCoonectionsToWalletsPresenter(getContext(), this));
        mGroupList = new ArrayList<>();
        mIds = new ArrayList<>();
        mSelectedGroupdIDs.clear();
        llEmptyWalletList = (RelativeLayout) findViewById(R.id.llEmptyWalletList);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        TextView tvCancel = (TextView) findViewById(R.id.tvCancel);
        TextView tvSave = (TextView) findViewById(R.id.tvSave);
        Intent intent = getIntent();
        Bundle bd = intent.getExtras();
        if (bd != null) {
            // Without extras USER_ID stays null; no originator id equals null, so then no group is
            // prechecked.
            USER_ID = (String) bd.get("USER_ID");
        }
        // Mark the groups whose originator list already holds this user
        mGroupList = baseRealm.where(Group.class).findAll();
        boolean bFlag;
        for (Group group : mGroupList) {
            Log.e("Originator Group", group.getName());
            bFlag = false;
            for (OriginatorId oId : group.getOriginatorList()) {
                Log.e("Originator Id", String.valueOf(oId));
                Log.e("Originator Id: UsersId: ", String.valueOf(oId));
                if (oId.getOriginatorId().equals(USER_ID)) {
                    bFlag = true;
                    break;
                }
            }
            // Both flags start equal: isAlreadyExit keeps the loaded membership, while isAction
            // follows the checkbox. Example: a group with originators A and B and USER_ID B gets
            // true for both, so its row appears checked.
            mHGroupList.add(new HoldGroupList(group.getId(), group.getName(), bFlag, bFlag));

        }
        // With no groups stored, the empty-state layout replaces the list and Save and Cancel are
        // hidden.
        if (mGroupList.isEmpty()) {
            llEmptyWalletList.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.INVISIBLE);
            tvCancel.setVisibility(View.INVISIBLE);
        } else {
            llEmptyWalletList.setVisibility(View.GONE);
            tvSave.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
        }
        listView = (ListView) findViewById(R.id.listview);
        customGroupAdapter = new CustomGroupAdapter(this, mHGroupList);
        listView.setAdapter(customGroupAdapter);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save does nothing but warn when the selection is empty.
                if (mSelectedGroupdIDs.size() > 0) {
                    String[] strArr = new String[mSelectedGroupdIDs.size()];
                    mSelectedGroupdIDs.toArray(strArr);
                    mPresenter.AddOriginatorToWalletsGroups(mSelectedGroupdIDs, USER_ID);
                    // Success is shown right after the presenter call, without waiting for its
                    // result.
                    displaySuccessMsg(getResources().getString(R.string.Card_Added_Successfully));
                    // The 2000 ms delay leaves the success snackbar visible before the activity
                    // closes.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else
                    displayWarningMsg(getResources().getString(R.string.No_Wallet_Selected));
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    @Override
    public void setPresenter(AddConnectionToWalletContractor.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgress(String strMessage) {
        // Both the progress card and the progress layout are shown, and the message text is
        // replaced each time.
        findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(strMessage);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);
    }

    @Override
    public void displayWarningMsg(String warningMsg) {
        // Every message type anchors a snackbar on progressBar_layout and differs only in its
        // color resource.
        DisplaySnackMessage.displaySnackBar(progressBar_layout, R.color.warning_color, warningMsg);
    }

    @Override
    public void displaySuccessMsg(String successMsg) {
        DisplaySnackMessage.displaySnackBar(progressBar_layout, R.color.success_color, successMsg);
    }

    @Override
    public void displayInfoMsg(String infoMsg) {
        DisplaySnackMessage.displaySnackBar(progressBar_layout, R.color.info_color, infoMsg);
    }

    @Override
    public void dispalyErrorMsg(String errorMsg) {
        DisplaySnackMessage.displaySnackBar(progressBar_layout, R.color.error_color, errorMsg);
    }

    /**
     * The contract asks for a context and an activity; this activity supplies both.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void updateGroupList(ArrayList<ConnectionListBusinessCard> selectedCards, String groupId) {

    }

    @Override
    public void updateGroupWithNewData(final ArrayList<String> groupId, final String connectionIdToAddInGroup) {
        // The write is moved to the main thread and delayed 500 ms, keeping baseRealm, a
        // thread-confined Realm instance, on the thread that uses it elsewhere in this class.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        upagtegroups(groupId, connectionIdToAddInGroup);
                    }
                }, 500);
            }
        });
    }

    /**
     * For each group id, the user is added only when absent, so repeated calls do not duplicate.
     * Example: ids g1 and g2 with the user already in g1 add one OriginatorId, to g2 only; the
     * activity then finishes inside the transaction.
     */
    private void upagtegroups(final ArrayList<String> groupId, final String connectionIdToAddInGroup) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (String s : groupId) {
                    Group group = baseRealm.where(Group.class).equalTo("mId", s).findFirst();
                    boolean cardNotInGroup = true;
                    RealmList<OriginatorId> originatorList = group.getOriginatorList();
                    for (OriginatorId oid : originatorList) {
                        if (oid.getOriginatorId().equals(connectionIdToAddInGroup)) {
                            cardNotInGroup = false;
                        }
                    }
                    if (cardNotInGroup)
                        originatorList.add(new OriginatorId(connectionIdToAddInGroup));
                }
                finish();
            }
        });

    }

    @Override
    public void killCurrentActivity() {
        finish();
    }

    /**
     * Deleting first and adding second leaves the user in exactly the given groups. Example:
     * member of g1 and g3, groupId g2 and g3: removed from g1 and g3, then added to g2 and g3. The
     * two steps are separate transactions.
     */
    @Override
    public void removeThisCardInAllGroups(final String userId, final ArrayList<String> groupId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deleteFromAllGroups(userId);
                addUserToSpecificeGroups(userId, groupId);
            }
        });
    }

    /**
     * No duplicate check here, because deleteFromAllGroups runs first and clears the user from
     * every group.
     */
    private void addUserToSpecificeGroups(final String userId, final ArrayList<String> groupId) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (String gid : groupId) {
                    Group group = baseRealm.where(Group.class).equalTo("mId", gid).findFirst();
                    group.getOriginatorList().add(new OriginatorId(userId));
                }
            }
        });

    }

    /**
     * deleteFromRealm removes the OriginatorId object itself, not just its list entry; the break
     * stops iterating a list that just changed, so only the first match per group goes.
     */
    private void deleteFromAllGroups(final String userId) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Group> groups = baseRealm.where(Group.class).findAll();
                for (Group g : groups) {
                    RealmList<OriginatorId> originatorList = g.getOriginatorList();
                    for (OriginatorId oId : originatorList) {
                        if (oId.getOriginatorId().equals(userId)) {
                            oId.deleteFromRealm();
                            break;
                        }
                    }
                }
            }
        });
    }


    /**
     * Adapter over the HoldGroupList rows; getItem and getItemId both return the position.
     */
    public class CustomGroupAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        public List<HoldGroupList> mAdapterGroupList;
        String data;
        Context mContext;

        public CustomGroupAdapter(Context context, List<HoldGroupList> holdGroupLists) {
            this.mContext = context;
            this.mAdapterGroupList = holdGroupLists;
        }

        @Override
        public int getCount() {
            return mAdapterGroupList.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * A new row is inflated on every call, so all checkbox and color setup runs again each
         * time a row is shown.
         */
        public View getView(final int position, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.add_to_wallet, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder();
            mDefaultroupdIDs.add(mAdapterGroupList.get(position).getId());
            listSize = mDefaultroupdIDs.size();
            viewHolder.checkBox = (CheckBox) rowView.findViewById(R.id.checkBox);
            viewHolder.textView = (TextView) rowView.findViewById(R.id.name);
            viewHolder.textView.setText(mAdapterGroupList.get(position).getName());
            // The checked state is set before the listener is attached, so restoring it does not
            // fire the listener and change the selection.
            viewHolder.checkBox.setChecked(mAdapterGroupList.get(position).isAction);
            // Checked rows add their id to the selection when it is not already there.
            if (mAdapterGroupList.get(position).isAction
                    && !mSelectedGroupdIDs.contains(mAdapterGroupList.get(position).getId())) {
                mSelectedGroupdIDs.add(mAdapterGroupList.get(position).getId());
            }
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // The row model keeps the new state so a rebound row shows it; ids come from
                    // mGroupList, which shares this position index with the row list.
                    mAdapterGroupList.get(position).setAction(b);
                    if (b) {
                        mSelectedGroupdIDs.add(mGroupList.get(position).getId());
                    } else {
                        // remove(Object) drops only the first matching id from the selection.
                        mSelectedGroupdIDs.remove(mGroupList.get(position).getId());
                    }
                }
            });

            ImageView ivGroup = (ImageView) rowView.findViewById(R.id.ivGroup);
            // Each channel is drawn from 0 to 254, so a row's icon color changes each time getView
            // rebuilds it.
            Random r = new Random();
            int red = r.nextInt(255);
            int green = r.nextInt(255);
            int blue = r.nextInt(255);

            GradientDrawable draw = new GradientDrawable();
            draw.setColor(Color.rgb(red, green, blue));
            draw.setCornerRadius(25);
            ivGroup.setBackgroundDrawable(draw);
            return rowView;
        }

        public class ViewHolder {
            CheckBox checkBox;
            TextView textView;
        }
    }

    /**
     * Row model for the wallet list: isAlreadyExit keeps the membership found at load time, while
     * isAction is updated by the checkbox listener.
     */
    public class HoldGroupList {
        String id;
        String name;
        boolean isAlreadyExit;
        boolean isAction;

        public HoldGroupList(String id, String name, boolean isAlreadyExit, boolean isAction) {
            this.id = id;
            this.name = name;
            this.isAlreadyExit = isAlreadyExit;
            this.isAction = isAction;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isAlreadyExit() {
            return isAlreadyExit;
        }

        public void setAlreadyExit(boolean alreadyExit) {
            isAlreadyExit = alreadyExit;
        }

        public boolean isAction() {
            return isAction;
        }

        public void setAction(boolean action) {
            isAction = action;
        }


    }
}
