/*
 * Reads the viewer's connection cards from Realm through baseRealm, drops the viewer's own card
 * and unnamed ones, sorts by name and hands the list to TestStackAdapter inside a CardStackView.
 * The list is shown at once, then ConnectionListPresenter fetches the server list; its results
 * come back through the ConnectionListContract.View methods here, which write Realm and reload the
 * stack. Expanding a card locks ConnectsFragment's tabs and paging and disables pull-to-refresh.
 * The adapter's card actions are handled here: share, save as image, delete, call, mail, links,
 * maps, and the note dialog with its reminder delay. Storage or phone permission is requested
 * first where needed.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.common.Local_Notifications.DatePickerFragment;
import com.app.idencard.common.Local_Notifications.NotificationScheduler;
import com.app.idencard.common.Local_Notifications.OnDelayListener;
import com.app.idencard.common.Local_Notifications.TimePickerFragment;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.models.OriginatorId;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.CircleToSquare.CircleToSquare;
import com.app.idencard.ui.connections.list.CompanyInfoAdaToFragCallBacks;
import com.app.idencard.ui.connections.list.ConnectsFragment;
import com.app.idencard.ui.connections.list.OnCardExpandListener;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.CustomDialogBox;
import com.app.idencard.utils.DateUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.SaveQRCodeScreen;
import com.app.idencard.utils.ShareCardWithApps;
import com.app.idencard.utils.SocialNetworkAccess;
import com.app.idencard.utils.StaticUtils;
import com.loopeer.cardstack.CardStackView;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The IDENCARDS page of ConnectsFragment: the connection cards in a card stack, read from Realm
 * and refreshed from the server. It is the view of ConnectionListPresenter and handles the card
 * actions of TestStackAdapter.
 */
public class CardStack extends BaseFragment implements CardStackView.ItemExpendListener, ConnectionListContract.View, TestStackAdapter.OnCardItemClickListener, OnCardExpandListener, CompanyInfoAdaToFragCallBacks, OnDelayListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set by the presenter before a deletion: the next progress blocks the screen. Other progress
     * only shows the pull-to-refresh spinner. hideProgress clears it.
     */
    public static boolean mNeedToShowProgress = false;

    /**
     * Static, so newInstance can set them before the fragment exists.
     */
    private static TabLayout tabLayout;
    /**
     * Shared by all instances, so it points at the ConnectsFragment passed in the most recent
     * newInstance call; each use checks it for null first.
     */
    private static ConnectsFragment mConnectsFragment;

    /**
     * Null until onCreateView has run; hideProgress returns early while it is null.
     */
    private View mRootView;
    private CardStackView mStackView;
    /**
     * Built in onCreateView with the stored themes; runOnWorkerThread skips the reload while it is
     * still null.
     */
    private TestStackAdapter mTestStackAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout progressBar_layout;
    private TextView message;
    private View connectionList_empty_layout;
    /**
     * Set in onCreate through setPresenter and first used in onActivityCreated, once the views
     * exist.
     */
    private ConnectionListContract.Presenter presenter;
    /**
     * The cards shown, in stack order.
     */
    private List<ConnectionListBusinessCard> mConnectionList;
    /**
     * The layout of the card behind the last share, save or note action; saveCard draws this view
     * into the saved image.
     */
    private RelativeLayout root_layout;
    /**
     * The note dialog last opened. addNoteSuccess schedules a reminder only while it is showing.
     */
    private Dialog mDialog;
    /**
     * Content of that dialog; its Yes handler rewrites the reminder line inside it.
     */
    private View notesView;
    /**
     * Time of the last accepted avatar tap, in SystemClock.elapsedRealtime milliseconds; the
     * starting 0 lets the first tap through.
     */
    private long mLastClickTimeOfProile = 0;
    /**
     * Kept from the last setDelay call.
     */
    private TimePicker timePicker;
    /**
     * year, month and day come from fetchDelay. setDelay adds 1 to month, so month is taken as
     * zero-based, the way Android's date picker reports it.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Reminder delay in milliseconds; each note dialog starts it at one hour, and its buttons and
     * the date and time pickers change it.
     */
    long delay = 3600000;

    /**
     * The TabLayout and ConnectsFragment go into static fields rather than an arguments bundle, so
     * they last only as long as the process.
     */
    public static Fragment newInstance(TabLayout mTabLayout, ConnectsFragment connectsFragment) {
        tabLayout = mTabLayout;
        mConnectsFragment = connectsFragment;
        return new CardStack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The list starts empty, so code that reads it before the first load finds no cards
        // instead of null.
        super.onCreate(savedInstanceState);
        mConnectionList = new ArrayList<>();
        // A new presenter on every onCreate; getContext is available here because the fragment is
        // already attached.
        setPresenter(new ConnectionListPresenter(getContext(), this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_card_stack, container, false);
        // ConnectsFragment.OnboardingPageTransformer reads the page index from the tag.
        mRootView.setTag(Integer.valueOf(0));
        // The app font is applied to every view of the page before any is looked up.
        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        fontClass.recursiveLoopChildren((ViewGroup) mRootView);

        progressBar_layout = (LinearLayout) mRootView.findViewById(R.id.progressBar_layout);
        message = (TextView) mRootView.findViewById(R.id.message);
        connectionList_empty_layout = mRootView.findViewById(R.id.connectionList_empty_layout);
        swipeRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.swipe_refresh_layout);
        // A pull-down runs onRefresh, which asks the presenter for the server list again.
        swipeRefreshLayout.setOnRefreshListener(this);

        mStackView = (CardStackView) mRootView.findViewById(R.id.stackview_main);
        // A tap on the stack background hides the keyboard, for instance after typing an inline
        // note.
        mStackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.hideKeyboard(mStackView.getContext(), mStackView);
            }
        });

        // The stored themes go to the adapter as live RealmResults, which keep reflecting Realm
        // changes made on this thread.
        RealmResults<Themes> themesList = baseRealm.where(Themes.class).findAll();
        mTestStackAdapter = new TestStackAdapter(getActivity(), mStackView, this, this, themesList, this);
        // Expanding or folding a card reaches onItemExpend.
        mStackView.setItemExpendListener(this);
        mStackView.setAdapter(mTestStackAdapter);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The stored cards show at once; the server list replaces them when it arrives.
        getConnectionListFromRealm();
        presenter.getConnectionListFromNewApi();
    }

    /**
     * Reloads the stack from Realm, on the UI thread where baseRealm lives. ConnectsFragment calls
     * it after a deletion and when the tab is selected again.
     */
    public void runOnWorkerThread() {
        // Without an activity the fragment is detached, and nothing is reloaded.
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Null before onCreateView; the reload needs the adapter and the views.
                    if (mTestStackAdapter != null)
                        getConnectionListFromRealm();
                }
            });
    }

    @Override
    public void onRefresh() {
        // Only starts the server call; hideProgress stops the refresh spinner.
        presenter.getConnectionListFromNewApi();
    }

    @Override
    public void setPresenter(ConnectionListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every connection card except my own, sorted by name.
     */
    @Override
    public void getConnectionListFromRealm() {
        // notEqualTo on mId keeps the viewer's own card, stored in the same table, out of the
        // results.
        RealmResults<ConnectionListBusinessCard> results = baseRealm.where(ConnectionListBusinessCard.class)
                .notEqualTo("mId", getAccountId()).findAll();
        List<ConnectionListBusinessCard> cards = new ArrayList<>();
        for (ConnectionListBusinessCard card : results) {
            // Cards with no personal info or no name are skipped, so the comparator below never
            // meets a null name.
            if (card.getPersonalInfo() != null && card.getPersonalInfo().getName() != null)
                cards.add(card);
        }
        Collections.sort(cards, new Comparator<ConnectionListBusinessCard>() {
            public int compare(ConnectionListBusinessCard v1, ConnectionListBusinessCard v2) {
                // Lower-casing both names makes the order case-insensitive: "anna" sorts before
                // "Bob", where a plain compareTo would put "Bob" first because 'B' is below 'a'.
                return v1.getPersonalInfo().getName().toLowerCase().compareTo(v2.getPersonalInfo().getName().toLowerCase());
            }
        });
        // The sorted copy goes to the adapter, not the live results, so later Realm changes show
        // only at the next reload.
        setBusinessCardList(cards);
    }

    @Override
    public void setBusinessCardList(List<ConnectionListBusinessCard> list) {
        // Becomes the list that showCardById and showScannedCard search by index.
        mConnectionList = list;
        // Runs before updateBusinessCardsList, so the adapter already holds any note request when
        // it binds the new cards.
        showScannedCard();
        // INVISIBLE, not GONE, is also used for the empty view in the else branch, so both views
        // keep their layout space.
        mTestStackAdapter.updateBusinessCardsList(mConnectionList);
        // INVISIBLE keeps the stack's layout space while the empty message is shown.
        if (mConnectionList.isEmpty()) {
            mStackView.setVisibility(View.INVISIBLE);
            connectionList_empty_layout.setVisibility(View.VISIBLE);
        } else {
            mStackView.setVisibility(View.VISIBLE);
            connectionList_empty_layout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A card another screen asked for (a new connection, a recent entry, a deep link or a
     * reminder) is opened in the stack; a reminder also opens its note, when the cards are bound
     * next. The card stays asked for until it is folded, so the server's list, which replaces the
     * stored one just after, opens it again.
     */
    private void showScannedCard() {
        // A static value written by other screens; onItemExpend sets it to an empty string when a
        // card folds, which ends the repeats here.
        final String id = StaticUtils.scannedCardId;
        if (id == null || id.isEmpty())
            return;
        for (int i = 0; i < mConnectionList.size(); i++) {
            if (id.equals(mConnectionList.get(i).getId())) {
                // When that flag is set, the adapter is also asked to open the card's note at
                // index i.
                if (StaticUtils.openConnectionListFromLocalNotificationsWithComments)
                    mTestStackAdapter.showCommentsAtPosition(i, id);
                showCardById(id);
                // The first card with the id wins.
                break;
            }
        }
    }

    public void showCardById(String id) {
        try {
            for (int i = 0; i < mConnectionList.size(); i++) {
                // Matches by id, so the index found refers to the list just set.
                if (mConnectionList.get(i).getId().equals(id)) {
                    final int position = i;
                    // After the stack has laid out the new data.
                    mStackView.post(new Runnable() {
                        @Override
                        public void run() {
                            // If the list changes again before this runs, the index is applied to
                            // the newer list.
                            mStackView.updateSelectPosition(position);
                        }
                    });
                    break;
                }
            }
        } catch (Exception e) {
            // A failure is only logged, and no card is opened.
            e.printStackTrace();
        }
    }

    @Override
    public void notifyBusinessCardListChanged() {
        // Redraws from the list the adapter already holds; a new list has to go through
        // setBusinessCardList.
        mTestStackAdapter.notifyDataSetChanged();
    }

    @Override
    public String getProfilePhotoDirectoryPath() {
        // Read from preferences on each call rather than cached.
        return getPreferences(getActivity()).getProfilePhotoDirectoryPath();
    }

    @Override
    public String getAccountId() {
        // Read fresh each time; the Realm queries use it to tell the viewer's own card apart from
        // connections.
        return getPreferences(getActivity()).getAccountId();
    }

    /**
     * Replaces every connection card except my own with the server list.
     */
    @Override
    public void setBusinessCardsInRealm(final List<ConnectionListBusinessCard> listFromServer) {
        // A null list leaves Realm untouched, while an empty list removes every connection card.
        if (listFromServer == null)
            return;
        final String mId = getAccountId();
        // If the transaction throws, Realm rolls it back and the error is only logged; the screen
        // is not told.
        try {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Deleting first removes cards the server no longer lists; copyToRealmOrUpdate
                    // alone would only add or overwrite.
                    realm.where(ConnectionListBusinessCard.class).notEqualTo("mId", mId).findAll().deleteAllFromRealm();
                    // The viewer's own card survived the delete, so a server entry with that id
                    // would update it.
                    realm.copyToRealmOrUpdate(listFromServer);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPagingEnabledOnSwiping(boolean enable) {
        // Passed on to ConnectsFragment.setScrolingStatus; does nothing while newInstance has not
        // set it.
        if (mConnectsFragment != null)
            mConnectsFragment.setScrolingStatus(enable);
    }

    @Override
    public void deleteGroupsObjectsInRealm() {
        try {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // realm.delete(Group.class) removes every Group row in one call.
                    realm.delete(Group.class);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addAllGroupsInRealm(final List<Group> groupList) {
        try {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Clearing first makes local groups match groupList exactly, dropping those it
                    // lacks. The delete and the insert share one transaction, so other threads
                    // never see the table empty.
                    realm.where(Group.class).findAll().deleteAllFromRealm();
                    realm.copyToRealmOrUpdate(groupList);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the deleted card from every wallet. The flag makes the wallet screens reload.
     */
    @Override
    public void deleteThisCardInGroupList(final ConnectionListBusinessCard deletingCard) {
        try {
            final String id = deletingCard.getId();
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<Group> groupsList = realm.where(Group.class).findAll();
                    for (Group group : groupsList) {
                        // The break right after remove ends this loop before it advances over the
                        // changed list. Only the first entry with the id leaves each group.
                        for (OriginatorId originatorId : group.getOriginatorList()) {
                            if (originatorId.getOriginatorId().equals(id)) {
                                group.getOriginatorList().remove(originatorId);
                                break;
                            }
                        }
                    }
                    // Reached only after every group has been walked, so an exception earlier in
                    // the walk leaves the flag as it was.
                    Constants.Booleans.isConnectionsDeleted = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteThisCardFromRealm(final ConnectionListBusinessCard deletingCard) {
        try {
            // Set before the transaction, unlike in deleteThisCardInGroupList, so the flag is true
            // even when the deletion fails.
            Constants.Booleans.isConnectionsDeleted = true;
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // deleteFromRealm works on the managed object itself, so the card must be one
                    // read from Realm, as those from getConnectionListFromRealm are.
                    deletingCard.deleteFromRealm();
                }
            });
            // Skipped when the transaction throws. Otherwise the stack reloads at once without the
            // deleted card.
            getConnectionListFromRealm();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress(String msg) {
        if (mNeedToShowProgress) {
            // The blocking path shows the progress card, disables touch on the activity and shows
            // msg until hideProgress.
            mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
            if (getActivity() != null)
                disableTouch(getActivity());
            progressBar_layout.setVisibility(View.VISIBLE);
            message.setText(msg);
        } else {
            // Any other progress reuses the pull-to-refresh spinner, so msg is not shown.
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideProgress() {
        // Cleared before the null check, so the flag lasts for one progress cycle even when the
        // view is already gone.
        mNeedToShowProgress = false;
        if (mRootView == null)
            return;
        // Undoes both kinds of progress, whichever one was shown, and turns touch back on.
        swipeRefreshLayout.setRefreshing(false);
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null)
            enableTouch(getActivity());
        progressBar_layout.setVisibility(View.GONE);
    }

    @Override
    public void displayWarningMsg(String message) {
        // All four message kinds attach to the page's root view and differ only in colour.
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color, message);
    }

    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color, message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color, message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color, message);
    }

    /**
     * While a card is expanded the tabs, paging and pull-to-refresh are locked.
     */
    @Override
    public void onItemExpend(boolean expend) {
        if (mConnectsFragment != null) {
            // The tab-click state gets expend itself, while paging gets its negation.
            mConnectsFragment.setTabClickEvent(expend);
            mConnectsFragment.setScrolingStatus(!expend);
        }
        swipeRefreshLayout.setEnabled(!expend);
        // With an empty id, showScannedCard returns at once on every later reload.
        if (!expend)
            StaticUtils.scannedCardId = "";
    }

    @Override
    public void onCardExpand(boolean isExpand) {
        // OnCardExpandListener and the stack's ItemExpendListener share one handler.
        onItemExpend(isExpand);
    }

    @Override
    public void hideOptionLayout(RelativeLayout root_layout) {
        (root_layout.findViewById(R.id.options_layout)).setVisibility(View.GONE);
    }

    @Override
    public void onOptionClicked(RelativeLayout root_layout) {
        // Toggles the card's options panel: VISIBLE becomes GONE, and any other state becomes
        // VISIBLE.
        int status = root_layout.findViewById(R.id.options_layout).getVisibility();
        (root_layout.findViewById(R.id.options_layout)).setVisibility(status == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the wallet picker for this connection.
     */
    @Override
    public void walletList(RelativeLayout root_layout, String cardId) {
        hideOptionLayout(root_layout);
        Intent intent = new Intent(getActivity(), AddConnectionToWallet.class);
        // AddConnectionToWallet receives the card id under USER_ID.
        intent.putExtra(Constants.Strings.USER_ID, cardId);
        startActivity(intent);
    }

    @Override
    public void shareCardClicked(RelativeLayout root_layout, ConnectionListBusinessCard connectionListBusinessCard) {
        this.root_layout = root_layout;
        hideOptionLayout(root_layout);
        String whichPersonCard = connectionListBusinessCard.getPersonalInfo().getName();
        // The sender name comes from the viewer's own BusinessCard, looked up by account id.
        BusinessCard myCard = baseRealm.where(BusinessCard.class).equalTo("mId", getAccountId()).findFirst();
        String name = myCard.getPersonalInfo().getName();
        String mId = connectionListBusinessCard.getId();
        String qrCode = connectionListBusinessCard.getPersonalInfo().getQRCode();
        String vanityValue = connectionListBusinessCard.getPersonalInfo().getVanityValue();
        onShareCard(name, whichPersonCard, mId, qrCode, vanityValue);
    }

    public void onShareCard(final String name, final String whichPersonCard, final String mId, final String qrCode, final String vanityValue) {
        // Without an activity the share is dropped silently.
        if (this.getActivity() != null)
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    // Runs once storage permission is held; the system prompt appears only if it
                    // is not held yet.
                    ShareCardWithApps share = new ShareCardWithApps(CardStack.this.getContext(), CardStack.this.getActivity(), name, whichPersonCard, mId, qrCode);
                    // A vanity link is shared as it is; otherwise the app link is made.
                    if (vanityValue != null && !vanityValue.equalsIgnoreCase("")) {
                        share.shareUrlViaIntent(vanityValue);
                    } else {
                        share.shareTheAppLink();
                    }
                }

                @Override
                public void onDenied(String permission) {
                    // A denial only shows a toast.
                    Toast.makeText(getActivity(), getResources().getString(R.string.unable_to_perform_withot_permission), Toast.LENGTH_SHORT).show();
                }
            });
    }

    @Override
    public void saveCardClicked(RelativeLayout root_layout) {
        hideOptionLayout(root_layout);
        // Stored before the permission prompt, because saveCard reads root_layout only after the
        // grant arrives.
        this.root_layout = root_layout;
        if (this.getActivity() != null)
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    saveCard();
                }

                @Override
                public void onDenied(String permission) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.unable_to_perform_withot_permission), Toast.LENGTH_SHORT).show();
                }
            });
    }

    private void saveCard() {
        // Stays null until a card action sets it, and then nothing is saved.
        if (root_layout != null) {
            // The card, as currently laid out on screen, is drawn into a bitmap and written out;
            // the boolean result picks the success or error snackbar.
            Bitmap bitmap = SaveQRCodeScreen.getBitmapFromView(root_layout);
            boolean isSuccess = SaveQRCodeScreen.saveBitmapInPath(bitmap, "", getActivity());
            if (isSuccess)
                displaySuccessMsg(Constants.Strings.saveCardSuccessMsg);
            else
                dispalyErrorMsg(Constants.Strings.SaveCardMsgErrorMsg);
        }
    }

    @Override
    public void onDeleteCardClicked(RelativeLayout root_layout, ConnectionListBusinessCard connectionListBusinessCard) {
        hideOptionLayout(root_layout);
        deleteConnectionDialog(connectionListBusinessCard);
    }

    private void deleteConnectionDialog(final ConnectionListBusinessCard deletingCard) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_connection, null);
        // A yes/no confirmation; the deletion itself is started only from Yes, through the
        // presenter.
        final Dialog mDeleteDialog = CustomDialogBox.getInstance().createCustomDialog(view);
        ((TextView) view.findViewById(R.id.dialog_message)).setText(getResources().getText(R.string.delete_card_new));
        view.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deleteCardFromConnectionList(deletingCard);
                mDeleteDialog.dismiss();
            }
        });
        // A font failure is only logged, and the dialog is still shown.
        try {
            FontClass fontAdapter = new FontClass();
            fontAdapter.initFont(mDeleteDialog.getContext());
            fontAdapter.recursiveLoopChildren((ViewGroup) view.findViewById(R.id.dialog_root_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.No).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeleteDialog.dismiss();
            }
        });
        mDeleteDialog.setCancelable(true);
        mDeleteDialog.setCanceledOnTouchOutside(true);
        mDeleteDialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onProfilePicClick(ConnectionListBusinessCard mBusinessCard, ImageView profile_avatar, int position) {
        // Preventing multiple clicks, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTimeOfProile >= 1000) {
            // Stamped only when a tap is accepted, so taps within 1000 ms of the last accepted one
            // are dropped. With an accepted tap at 5000, a tap at 5600 is dropped and one at 6100
            // is accepted.
            mLastClickTimeOfProile = SystemClock.elapsedRealtime();
            try {
                final String url = mBusinessCard.getPersonalInfo().getPhotoUrl();
                CircleToSquare.onAvatarClickFromConnections(profile_avatar, url);
            } catch (Exception e) {
                // A card without personal info lands here and is only logged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMobileNoClick(ConnectionListBusinessCard pConnectionListBusinessCard, final String mobileNo, TextView mMobileTxt, int position) {
        // The number is dialled only after CALL_PHONE is held; otherwise a toast explains why.
        if (this.getActivity() != null)
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    makeCall(mobileNo);
                }

                @Override
                public void onDenied(String permission) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.unable_to_call_without_permissions), Toast.LENGTH_SHORT).show();
                }
            });
    }

    @Override
    public void onEmailClick(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtEmail, String subject, int position) {
        // Like the handlers below it, this callback passes the TextView on and acts on the text as
        // shown.
        onEmailClicked(mTxtEmail);
    }

    @Override
    public void onWebsiteClick(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtUrl, int position) {
        onWebSiteClicked(mTxtUrl);
    }

    @Override
    public void onTwitterClick(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtTwitter, int position) {
        onTwitterClicked(mTxtTwitter);
    }

    @Override
    public void onFacebookClick(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtFacebook, int position) {
        onFacebookClicked(mTxtFacebook);
    }

    @Override
    public void onLinkedInClick(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtLinkedIn, int position) {
        onLinkedInClicked(mTxtLinkedIn);
    }

    @Override
    public void onAddressClicked(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtProfile_Address, int position) {
        // Opened in maps with the address exactly as displayed.
        openGoogleMaps(mTxtProfile_Address);
    }

    @Override
    public void onSocialIconPressed(String mSocialUrl) {
        // Opened through SocialNetworkAccess.openWebView, with the page's root view.
        SocialNetworkAccess.openWebView(getContext(), mRootView, mSocialUrl);
    }

    // Opens the dialer with the given number
    private void makeCall(String no) {
        try {
            // ACTION_DIAL only fills the number into the dialer; the user still places the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + no));
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openGoogleMaps(TextView mTextView) {
        String address = mTextView.getText().toString();
        // Empty text does nothing.
        if (!address.isEmpty()) {
            try {
                Intent mapIntent = SocialNetworkAccess.getOpenGoogleMaps(getActivity(), address);
                // A null intent or a detached fragment skips the launch.
                if (mapIntent != null && getActivity() != null) {
                    startActivity(mapIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWebSiteClicked(TextView mTextView) {
        try {
            SocialNetworkAccess sna = new SocialNetworkAccess();
            String webSite = mTextView.getText().toString();
            // Empty text does nothing. A failed launch inside is only logged, while a failure
            // before it shows the generic error.
            if (webSite.length() > 0) {
                try {
                    Intent intent = sna.openWebSite(webSite);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            dispalyErrorMsg(Constants.Strings.ERROR);
        }
    }

    @Override
    public void onEmailClicked(TextView mTextView) {
        // The text goes to the mail client as it is shown.
        SocialNetworkAccess.getEmailClient(getActivity(), mTextView.getText().toString());
    }

    @Override
    public void onTelephoneClicked(final TextView mTextView) {
        // Takes the CALL_PHONE path with no card and a position of -1.
        onMobileNoClick(null, mTextView.getText().toString(), mTextView, -1);
    }

    @Override
    public void onFaxClicked(TextView mTextView) {

    }

    @Override
    public void onTwitterClicked(TextView mTextView) {
        try {
            String twitteId = mTextView.getText().toString();
            if (twitteId.length() > 0) {
                // getOpenTwitterIntent is called for its own effect; no intent is started here.
                SocialNetworkAccess.getOpenTwitterIntent(twitteId, getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
            dispalyErrorMsg(Constants.Strings.ERROR);
        }
    }

    @Override
    public void onFacebookClicked(TextView mTextView) {
        try {
            String fbId = mTextView.getText().toString();
            if (fbId.length() > 0) {
                // Empty text does nothing; any failure shows the generic error message.
                Intent facebookIntent = SocialNetworkAccess.getOpenFacebookIntent(getActivity(), fbId);
                startActivity(facebookIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dispalyErrorMsg(Constants.Strings.ERROR);
        }
    }

    @Override
    public void onLinkedInClicked(TextView mTextView) {
        try {
            String linkedIn = mTextView.getText().toString();
            if (linkedIn.length() > 0) {
                Intent linkedInIntent = SocialNetworkAccess.openLinkedInPage(linkedIn, getActivity());
                startActivity(linkedInIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A LinkedIn failure gets its own error string instead of the generic one.
            dispalyErrorMsg(getResources().getString(R.string.Unexpected_Internal_Error_occur_on_opening_LinkedIn));
        }
    }

    @Override
    public void onOpenGooglePlus(TextView mTextView) {
        // The text is opened in maps, the same way as an address.
        openGoogleMaps(mTextView);
    }

    @Override
    public void onPersonalInfoMobileClicked(TextView mTextView) {
        onTelephoneClicked(mTextView);
    }

    @Override
    public void onPersonalInfoEmailIdClicked(TextView mTextView) {
        onEmailClicked(mTextView);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // The permission library resolves the PermissionsResultAction callbacks above from this
        // forwarded result.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Saves the inline note locally, then on the server.
     */
    @Override
    public void onSaveTxtCommentClicked(final ConnectionListBusinessCard businessCard, RelativeLayout root_layout) {
        try {
            // The inline note field inside the card's own layout.
            final EditText note_text_edt = (EditText) root_layout.findViewById(R.id.note_text_edt);
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // businessCard must be a managed Realm object, because it is changed inside
                    // the transaction.
                    businessCard.setNotes(note_text_edt.getText().toString());
                }
            });
            // Sent after the local save; no reminder follows, because addNoteSuccess schedules
            // only while the note dialog is showing.
            presenter.addNoteWithId(note_text_edt.getText().toString(), businessCard.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setCommentDate(View notesView, ConnectionListBusinessCard mBusinessCard) {
        try {
            // Without a stored reminder date the line keeps its text from the layout.
            if (mBusinessCard.getCommentsSelectedDate() != null) {
                Date serverFormat = mBusinessCard.getCommentsSelectedDate();
                // The pattern gives the short weekday, a two-digit day and the short month in the
                // device's default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("E, dd MMM");
                String dateFtom = sdf.format(serverFormat);
                Calendar cal = Calendar.getInstance();
                cal.setTime(serverFormat);
                // Calendar.HOUR runs 0 to 11, so 0 shows as 12: 00:05 becomes 12:05 AM and 13:07
                // becomes 1:07 PM.
                int hours1 = cal.get(Calendar.HOUR);
                // %02d pads the minutes, so 7 shows as 07.
                String time = (hours1 == 0 ? 12 : hours1) + ":" + String.format("%02d", cal.get(Calendar.MINUTE));
                // AM_PM is 0 before noon.
                String am_pm = cal.get(Calendar.AM_PM) == 0 ? "AM" : "PM";
                ((TextView) notesView.findViewById(R.id.confirm_card_back_text_view_remind_me_in))
                        .setText(getResources().getString(R.string.Remind_me_in) + dateFtom + " " + getResources().getString(R.string.at) + " " + time + " " + am_pm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The note and reminder dialog of a card.
     */
    @Override
    public void onCommentIconClicked(final RelativeLayout root_layout, final ConnectionListBusinessCard mBusinessCard) {
        // Kept as saveCard's target, as the share and save actions do.
        this.root_layout = root_layout;
        delay = 3600000;
        String notes = mBusinessCard.getNotes();
        // A card with no note opens with an empty field.
        if (notes == null)
            notes = "";
        notesView = LayoutInflater.from(getActivity()).inflate(R.layout.comment_dialog_box, null);
        final EditText comments = (EditText) notesView.findViewById(R.id.confirm_card_back_edit_text_comments);
        comments.setText(notes);
        // mDialog and notesView are replaced on each opening, so they always refer to the latest
        // dialog.
        mDialog = CustomDialogBox.getInstance().createCustomDialog(notesView);

        // Shows the card's stored reminder time, if it has one.
        setCommentDate(notesView, mBusinessCard);
        // This layout is used in more than one place; here the back arrow is hidden and Cancel is
        // shown instead.
        notesView.findViewById(R.id.back_arrow).setVisibility(View.GONE);
        notesView.findViewById(R.id.tvBackCancel).setVisibility(View.VISIBLE);
        notesView.findViewById(R.id.tvBackCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        SegmentedGroup segmentedGroup = (SegmentedGroup) notesView.findViewById(R.id.confirm_card_back_segmented_group);
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // 86400000 is 24 x 3600000 ms, a day, and 604800000 is 7 x 86400000 ms, a week.
                if (checkedId == R.id.confirm_card_back_radio_button_hour) {
                    delay = 3600000;
                } else if (checkedId == R.id.confirm_card_back_radio_button_day) {
                    delay = 86400000;
                } else if (checkedId == R.id.confirm_card_back_radio_button_week) {
                    delay = 604800000;
                }
            }
        });

        // Custom opens the date picker with this fragment as listener; fetchDelay and setDelay
        // then replace delay with the chosen moment.
        notesView.findViewById(R.id.confirm_card_back_radio_button_custom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment dFragment = DatePickerFragment.getInstance(CardStack.this);
                dFragment.show(getFragmentManager(), "Date Picker");
            }
        });

        // Saves the note and reminder date locally, refreshes the reminder line, then sends the
        // note; the dialog closes in addNoteSuccess.
        notesView.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String userNote = comments.getText().toString();
                // The reminder date is the chosen delay counted from the moment Yes is pressed.
                final Date date = DateUtils.getTheDelayFromCurrentDate(delay);
                baseRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        mBusinessCard.setNotes(userNote);
                        // A null date keeps the earlier reminder date.
                        if (date != null)
                            mBusinessCard.setCommentsSelectedDate(date);
                    }
                });
                setCommentDate(notesView, mBusinessCard);
                presenter.addNoteWithId(userNote, mBusinessCard.getId());
            }
        });

        try {
            FontClass fontAdapter = new FontClass();
            fontAdapter.initFont(mDialog.getContext());
            fontAdapter.recursiveLoopChildren((ViewGroup) notesView.findViewById(R.id.dialog_root_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * The note is saved; a reminder for it is scheduled when it came from the note dialog.
     */
    @Override
    public void addNoteSuccess(String note, String mId) {
        // The dialog closes on the server's success, not when Yes is pressed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            NotificationScheduler ns = NotificationScheduler.getInstance();
            Bundle bundle = new Bundle();
            // The bundle goes into the notification's content intent: the card id, isFromMyCard
            // false and isFromLocalNotifcation true.
            bundle.putString("mId", mId);
            bundle.putBoolean("isFromMyCard", false);
            bundle.putBoolean("isFromLocalNotifcation", true);
            // From Android O on, the notification is built on the "channel" channel and takes only
            // its content intent from getNotification; older versions use getNotification's
            // notification as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification notification = new NotificationCompat.Builder(getActivity(), "channel").setSmallIcon(R.drawable.app_icon)
                        .setContentTitle(note)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setCategory(Notification.CATEGORY_MESSAGE)
                        .setContentIntent(ns.getNotification(note, getContext(), bundle).contentIntent).build();
                // delay is read when the server answers, and it is passed along with the card id.
                ns.scheduleNotification(getContext(), notification, delay, mId);
            } else {
                Notification localnotification = ns.getNotification(note, getContext(), bundle);
                ns.scheduleNotification(getContext(), localnotification, delay, mId);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setDelay(TimePicker timePicker) {
        this.timePicker = timePicker;
        // A null picker leaves delay unchanged.
        if (timePicker != null) {
            int hours;
            int mins;
            // getHour and getMinute exist only from API 23; older versions use getCurrentHour and
            // getCurrentMinute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hours = timePicker.getHour();
                mins = timePicker.getMinute();
            } else {
                hours = timePicker.getCurrentHour();
                mins = timePicker.getCurrentMinute();
            }
            // Fields are joined without zero padding and the seconds are fixed at 01, so hours 9
            // and minutes 5 give a time part of "9:5:01".
            String expDate = year + ":" + (month + 1) + ":" + day + " " + hours + ":" + mins + ":01";
            Date userDate = DateUtils.getWithFormat(expDate);
            // The parsed moment is turned into the delay that the Yes handler and addNoteSuccess
            // use.
            delay = DateUtils.getDelay(userDate);
        }
    }

    /**
     * The date picker's result; the time picker follows, and setDelay combines both.
     */
    @Override
    public void fetchDelay(int year, int month, int day) {
        this.year = year;
        // Stored as the picker gave it; setDelay adds 1.
        this.month = month;
        this.day = day;
        // The time picker reports back to this fragment through setDelay.
        DialogFragment dFragment = TimePickerFragment.getInstance(getActivity(), this);
        dFragment.show(getFragmentManager(), "Date Picker");
    }
}
