/*
 * Shows the members of one group as a stack of expandable cards built from Realm data. The group's
 * originator ids are resolved to ConnectionListBusinessCard records, duplicates are dropped, and
 * the cards are sorted by name and handed to GroupStackAdapter; a search field filters what the
 * adapter shows without touching the full list. Long presses toggle entries in selectedItems,
 * which runs parallel to originatorsBusinessCards, and the done button sends the marked ids to the
 * presenter. The class implements DisplayTeamInGroupContract.View, so methods such as
 * notifyDataChanged, deleteThisCardInGroupList and addNoteSuccess refresh the list, edit Realm or
 * schedule reminders. Static flags in Constants tell onResume to reload after the add-members
 * screen returns or after a deletion, and the parent fragment supplies the back arrow and the
 * switch back to the group list.
 */
package com.app.idencard.ui.connections.list.groups.DisplayTeamInAGroup;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.common.GuideView;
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
import com.app.idencard.ui.connections.list.OnCardExpandListener;
import com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen.AddOriginatorModel;
import com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen.AddOriginatorToGroupActivity;
import com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen.OnItemClickListener;
import com.app.idencard.ui.connections.list.groups.GroupHolderContract;
import com.app.idencard.ui.welome_screen.Session;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.CustomDialogBox;
import com.app.idencard.utils.DateUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.SaveQRCodeScreen;
import com.app.idencard.utils.ShareCardWithApps;
import com.app.idencard.utils.SocialNetworkAccess;
import com.app.idencard.utils.StaticUtils;
import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.loopeer.cardstack.CardStackView;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * One object fills several listener roles: the adapter is given this instance as item, card and
 * company-info callback, and the date and time pickers report back through OnDelayListener.
 */
public class DisplayTeamInGroupFragment extends BaseFragment implements CardStackView.ItemExpendListener, DisplayTeamInGroupContract.View, OnItemClickListener, GroupStackAdapter.OnCardItemClickListener, OnCardExpandListener, CompanyInfoAdaToFragCallBacks, OnDelayListener {

    /**
     * Its text becomes the localized "add card to" prefix followed by the group name in bold, and
     * clicking it opens the add-members screen.
     */
    @BindView(R.id.add_connections)
    TextView add_connections;

    Context context;

    /**
     * Inflated layout kept for lookups; the done button, the progress card and the empty-list text
     * are all found through it with findViewById rather than through ButterKnife bindings.
     */
    View mRootView;
    @BindView(R.id.dummy_image)
    ImageView dummy_image;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.connectionList_empty_layout)
    LinearLayout connectionList_empty_layout;
    @BindView(R.id.root_layout_item)
    RelativeLayout root_layout_item;

    /**
     * Notes dialog built by onCommentIconClicked; addNoteSuccess dismisses it and schedules a
     * reminder only when this field is non-null.
     */
    Dialog mDialog;
    private GuideView mGuideView;
    private GuideView.Builder builder;
    /**
     * Static, so the value is shared by every instance of this fragment and outlives any one of
     * them; shareCardClicked sets it to true.
     */
    public static boolean isShareClicked = false;
    @BindView(R.id.action_layout)
    LinearLayout action_layout;


    /**
     * Adapter for the card stack; it receives either the full sorted list or a search-filtered
     * subset through updateData.
     */
    GroupStackAdapter mTestStackAdapter;
    CardStackView mStackView;
    /**
     * Indexed like originatorsBusinessCards: true means the card stays in the group, false means
     * it is marked for removal. getListFromGroup recreates it with every entry true on each
     * reload, so marks are lost whenever the list is refreshed.
     */
    boolean[] selectedItems;

    @BindView(R.id.searchView)
    EditText searchView;

    private TimePicker timePicker;
    private Session session1;
    /**
     * Full, sorted member list. sortTheList replaces the reference with a new list instead of
     * refilling it, and every index used with selectedItems refers to this list, not to the
     * filtered adapter contents.
     */
    List<ConnectionListBusinessCard> originatorsBusinessCards;
    /**
     * Taken from the parent fragment by a cast in onAttached, so the parent must implement
     * GroupHolderContract.Callbacks or attaching throws ClassCastException; it is null when there
     * is no parent fragment.
     */
    GroupHolderContract.Callbacks mGroupHolderContractCallBacks;
    private DisplayTeamInGroupContract.Presenter presenter;
    /**
     * Both start as empty strings and are overwritten from the arguments; a null value stored
     * under either key makes getListFromGroup skip loading.
     */
    private String mGroupId="", mGroupName="";

    /**
     * Elapsed-realtime timestamp of the last avatar click that was acted on, used by
     * onProfilePicClick to drop repeats.
     */
    private long mLastClickTimeOfProile = 0;
    /**
     * Date chosen in the date picker, stored by fetchDelay and read by setDelay; setDelay adds 1
     * to month, so month is expected zero-based.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Both attach overrides run the same assignment; repeating it only rebinds the field to the
     * same parent.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached();
    }

    /**
     * Resolves the parent callbacks that onActivityCreated, onStart, onStop and the back-arrow
     * handlers all use without a null check.
     */
    private void onAttached() {
        mGroupHolderContractCallBacks = (GroupHolderContract.Callbacks) getParentFragment();
    }

    /**
     * The list is created here so it already exists when onViewCreated passes it to the adapter
     * and when the search watcher filters it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        originatorsBusinessCards = new ArrayList<>();
    }

    /**
     * Inflates the group card layout, applies the app font to every child of root_layout_item and
     * to the add button, and on the first launch shows a guide pointing at add_connections.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.group_card_list, container, false);
        ButterKnife.bind(this, mRootView);
        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        fontClass.recursiveLoopChildren(root_layout_item);
        add_connections.setTypeface(fontClass.getFont());
        session1 = new Session(getActivity());
        // The session flag limits the guide to the first launch; it is cleared right after show so
        // later view creations skip it.
        if (session1.isFirstTimeLaunch1()) {

            builder = new GuideView.Builder(getActivity())
                    .setContentText(getResources().getString(R.string.add_connection_wallet))
                    .setGravity(GuideView.Gravity.center)
                    .setDismissType(GuideView.DismissType.outside)
                    .setTargetView(add_connections)
                    .setGuideListener(new GuideView.GuideListener() {
                        // Dismissing on the add_connections view ends the guide; any other view id
                        // builds and shows the same guide again.
                        @Override
                        public void onDismiss(View view) {
                            switch (view.getId()) {
                                case R.id.add_connections:
                                    break;
                                default:
                                    mGuideView = builder.build();
                                    mGuideView.show();
                                    break;
                            }
                        }
                    });
            mGuideView = builder.build();
            mGuideView.show();
            session1.setFirstTimeLaunch1(false);
        }
        return mRootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        ButterKnife.bind(this, mRootView);
        try {
            ActivityUtils.hideKeyboard(getActivity(), mRootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The stack view is looked up by id; tapping it hides the soft keyboard.
        mStackView = (CardStackView) mRootView.findViewById(R.id.stackview_main);
        mStackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.hideKeyboard(mStackView.getContext(), mStackView);
            }
        });

        // All Themes rows are copied into a plain list and given to the adapter, which uses them
        // when drawing cards.
        RealmResults<Themes> list = baseRealm.where(Themes.class).findAll();
        List<Themes> themesList = new ArrayList<>(list);
        mTestStackAdapter = new GroupStackAdapter(getActivity(), this, this, themesList, this);
        mStackView.setItemExpendListener(this);

        mStackView.setAdapter(mTestStackAdapter);
        // The member list is still empty at this point; the first real load happens when
        // onActivityCreated calls notifyDataChanged.
        mTestStackAdapter.updateData(originatorsBusinessCards);


        // Only GROUP_ID and GROUP_NAME are read from the arguments written by newInstance; the
        // stored transition name is not read here.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            if (mBundle.containsKey("GROUP_ID"))
                this.mGroupId = mBundle.getString("GROUP_ID");

            if (mBundle.containsKey("GROUP_NAME"))
                this.mGroupName = mBundle.getString("GROUP_NAME");
        }

        // The shared created-group id and name in Constants are cleared every time this view is
        // created.
        Constants.Strings.createdGroupId="";
        Constants.Strings.createdGroupName="";

        // The group name is concatenated into an HTML string and rendered with Html.fromHtml to
        // get the bold part.
        if (mGroupName != null) {
            String sourceString = getActivity().getResources().getString(R.string.Add_card_to) + " <b>" + mGroupName + "</b> ";
            add_connections.setText(Html.fromHtml(sourceString));

        }

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {


                // isSearching becomes true when the field is empty and false while text is
                // present; onItemExpend passes this value to the parent.
                isSearching = s.toString().isEmpty();
                try {
                    if (getActivity() != null)
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Builds a fresh filtered list on every keystroke from the full
                                // member list, leaving originatorsBusinessCards and its index
                                // alignment with selectedItems untouched.
                                List<ConnectionListBusinessCard> searchedCard = new ArrayList<>();
                                if (originatorsBusinessCards != null) {
                                    for (ConnectionListBusinessCard card : originatorsBusinessCards) {

                                        // Case-insensitive substring match on the person's name:
                                        // typing "an" keeps "Ann" and "Daniel", and an empty query
                                        // matches every card because every string contains "",
                                        // which restores the full list.
                                        if (card != null && card.getPersonalInfo() != null &&
                                                card.getPersonalInfo().getName().toLowerCase().contains(s.toString().toLowerCase())) {

                                            searchedCard.add(card);
                                        }


                                    }
                                    // Only the adapter sees the filtered subset; selections made
                                    // while filtering are still recorded by the card's index in
                                    // the full list.
                                    mTestStackAdapter.updateData(searchedCard);
                                    mTestStackAdapter.notifyDataSetChanged();
                                }

                            }
                        });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Required by OnItemClickListener but has no effect on this screen.
     */
    @Override
    public void onItemClick(View view, View selectIcon, ConnectionListBusinessCard followers, int position, AddOriginatorModel addOrginatorModel) {

    }

    /**
     * Any card click makes the done button visible.
     */
    @Override
    public void onItemClick(View root, View selectIcon, ConnectionListBusinessCard mbusinessCard, int position) {
        mRootView.findViewById(R.id.done).setVisibility(View.VISIBLE);

    }


    /**
     * Hands the expand state, the action bar layout and the search flag to the parent so it can
     * animate its tab layout.
     */
    @Override
    public void onItemExpend(boolean expend) {
        for (Boolean isTrue : selectedItems)
            if (!isTrue)
                break;
        mGroupHolderContractCallBacks.setTabLayoutAnimation(expend, action_layout, isSearching);
    }


    /**
     * Finds the Group whose mId equals mGroupId, resolves its originator ids to cards and resets
     * every selection to kept. A missing group makes findFirst return null, so reading its list
     * throws, the catch swallows it and the current list stays unchanged.
     */
    private void getListFromGroup() {

        try {
            if (mGroupId != null && mGroupName != null) {
                final Group group = baseRealm.where(Group.class).equalTo("mId", mGroupId).findFirst();
                final RealmList<OriginatorId> originatorsList = group.getOriginatorList();
                fetchOriginatorsIdFromGroupRealm(originatorsList);
                selectedItems = new boolean[originatorsBusinessCards.size()];
                // Every card starts as kept (true); the long-press handler flips entries to false
                // to mark them for removal.
                Arrays.fill(selectedItems, Boolean.TRUE);


                // The adapter update is posted to the main thread's queue, so it runs after the
                // current caller, such as notifyDataChanged, has finished.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mTestStackAdapter.updateData(originatorsBusinessCards);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Hides the keyboard, asks the parent to show its back arrow, wires that arrow to return to
     * the group list, then loads the members for the first time.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            ActivityUtils.hideKeyboard(getContext(), mStackView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mGroupHolderContractCallBacks.setBackArrowVisiblity(true);
        mMainActivityBackArrow = mGroupHolderContractCallBacks.getBackArrowInstance();
        mMainActivityBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGroupHolderContractCallBacks.flipToDisplayList();
            }
        });
        notifyDataChanged();

    }

    /**
     * Public entry point that reloads the list and swallows any exception thrown while doing so.
     */
    public void updateUIOnCardDeletion() {
        try {
            notifyDataChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the reloads requested through static flags while this fragment was in the background,
     * clearing each flag so a reload happens only once per request.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("DisplayTeamInGroup", "onResume()");


        // add_connectionsClicked sets this flag before starting the add-members screen, so
        // returning from it reloads the group; the reload resets every mark, which is why the done
        // button is hidden afterwards.
        if (Constants.goingToAddTeamInGroups) {
            notifyDataChanged();
            Constants.goingToAddTeamInGroups = false;
            List<String> selectedCardsId = new ArrayList<>();
            for (int i = 0; i < originatorsBusinessCards.size(); i++) {
                if (!selectedItems[i]) {

                    selectedCardsId.add(originatorsBusinessCards.get(i).getId());
                }
            }

            if (selectedCardsId.size() >= 0) {
                mRootView.findViewById(R.id.done).setVisibility(View.GONE);
            }
        }

        // deleteThisCardInGroupList and deleteThisCardFromRealm set this flag after changing
        // Realm; the list is reloaded once and the flag is cleared.
        if (Constants.Booleans.isConnectionsDeleted) {
            Constants.Booleans.isConnectionsDeleted = false;
            notifyDataChanged();
        }


    }

    /**
     * Reused by onDone, which clears it before each collection.
     */
    List<String> selectedCardsId = new ArrayList<>();

    /**
     * Collects the ids of every card whose selectedItems entry is false and asks the presenter to
     * remove them from this group; for cards [A, B, C] with selections [true, false, false] it
     * sends [B, C]. Nothing is sent when no card is marked, and any exception triggers a reload.
     */
    @OnClick(R.id.done)
    public void onDone() {

        try {
            selectedCardsId.clear();

            for (int i = 0; i < originatorsBusinessCards.size(); i++) {
                if (!selectedItems[i]) {

                    selectedCardsId.add(originatorsBusinessCards.get(i).getId());
                }
            }

            if (selectedCardsId.size() > 0) {
                presenter.deleteOriginator(mGroupId, selectedCardsId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyDataChanged();
        }

    }


    /**
     * Looks up a single connection card by its mId; the result is null when no card has that id.
     */
    @Override
    public ConnectionListBusinessCard fetchCardFromRealm(String id) {

        ConnectionListBusinessCard businessCard;
        businessCard = baseRealm.where(ConnectionListBusinessCard.class).equalTo("mId", id).findFirst();
        return businessCard;
    }

    @Override
    public void displayGroupsList() {
        mGroupHolderContractCallBacks.flipToDisplayList();

    }

    /**
     * Resolves each originator id to a stored card, skips ids with no card and duplicates, then
     * sorts; ids [x, y, x, z] where z has no card produce [X, Y]. The returned value is the field,
     * which sortTheList has already replaced.
     */
    public List<ConnectionListBusinessCard> fetchOriginatorsIdFromGroupRealm(RealmList<OriginatorId> listOfOriginators) {


        List<String> ids = new ArrayList<>();
        for (OriginatorId id : listOfOriginators) {
            ids.add(id.getOriginatorId());
        }

        // Empties the list object currently held; sortTheList then swaps the field over to the
        // freshly built list.
        originatorsBusinessCards.clear();
        ArrayList<ConnectionListBusinessCard> cards = new ArrayList<>();
        for (String id : ids) {
            ConnectionListBusinessCard card = fetchCardFromRealm(id);
            if (card != null) {
                // contains relies on the card's equals, so a card listed twice in the group
                // appears only once.
                if (!cards.contains(card)) {
                    cards.add(card);
                }
            }
        }

        sortTheList(cards);

        Log.i("Cards_size", String.valueOf(originatorsBusinessCards.size()));
        return originatorsBusinessCards;

    }

    /**
     * Makes the given list the member list and sorts it in place by lowercased name, so "bob" and
     * "Alice" come out as Alice then bob; a card without personal info or name throws while
     * comparing.
     */
    private void sortTheList(ArrayList<ConnectionListBusinessCard> cards) {
        originatorsBusinessCards = cards;
        Collections.sort(originatorsBusinessCards, new Comparator<ConnectionListBusinessCard>() {
            public int compare(ConnectionListBusinessCard v1, ConnectionListBusinessCard v2) {
                return v1.getPersonalInfo().getName().toLowerCase().compareTo(v2.getPersonalInfo().getName().toLowerCase());
            }
        });
    }


    /**
     * Opens the add-members screen with the group id and name and a shared-element transition on
     * dummy_image, but only when at least one connection card exists in Realm; otherwise it shows
     * a warning snack bar.
     */
    @OnClick(R.id.add_connections)
    public void add_connectionsClicked() {

        try {
            if (getActivity() != null) {
                getPreferences(getActivity()).getAccountId();
                RealmResults<ConnectionListBusinessCard> businessCards = baseRealm.where(ConnectionListBusinessCard.class).findAll();
                List<ConnectionListBusinessCard> cardList = businessCards;
                if (cardList.size() >= 1) {
                    Intent intent = new Intent(getActivity(), AddOriginatorToGroupActivity.class);
                    intent.putExtra("transition_name", ViewCompat.getTransitionName(dummy_image));
                    intent.putExtra("GROUP_NAME", mGroupName);
                    intent.putExtra("GROUP_ID", mGroupId);
                    // Set before starting the activity so that onResume reloads the group when the
                    // user comes back.
                    Constants.goingToAddTeamInGroups = true;
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), dummy_image, ViewCompat.getTransitionName(dummy_image));
                    startActivity(intent, options.toBundle());

                } else {
                    displayWarningMsg(getResources().getString(R.string.You_dont_have_any_connections_in_list));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parent's back arrow, fetched in onActivityCreated and onStart and released in onStop.
     */
    private ImageView mMainActivityBackArrow = null;


    /**
     * The back arrow inside this layout also returns to the group list.
     */
    @OnClick(R.id.back_arrow)
    public void onBackArrowClick() {
        mGroupHolderContractCallBacks.flipToDisplayList();
    }

    /**
     * Creates the fragment with the group id, the group name and a transition name in its
     * arguments; onViewCreated reads the first two.
     */
    public static Fragment newInstance(String mId, String mGroupName, String originatorTransitionName) {
        Fragment fragment = new DisplayTeamInGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("GROUP_ID", mId);
        bundle.putString("GROUP_NAME", mGroupName);
        bundle.putString("transition_name", originatorTransitionName);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The presenter is used without null checks by the done, note and delete handlers, so it must
     * be set before any of them runs.
     */
    @Override
    public void setPresenter(DisplayTeamInGroupContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the progress card and overlay with the given message and blocks touches on the host
     * activity until hideProgress.
     */
    @Override
    public void showProgress(String msg) {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        if (getActivity() != null)
            disableTouch(getActivity());
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);

    }

    /**
     * Reverses showProgress: hides both progress views and re-enables touches on the activity.
     */
    @Override
    public void hideProgress() {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null)
            enableTouch(getActivity());
        progressBar_layout.setVisibility(View.GONE);
    }

    /**
     * Written by the search watcher and read only by onItemExpend.
     */
    boolean isSearching = false;

    /**
     * Reloads the members and shows either the card stack or the empty-state layout; INVISIBLE
     * keeps the hidden view's layout space.
     */
    @Override
    public void notifyDataChanged() {
        getListFromGroup();
        if (originatorsBusinessCards.size() == 0) {

            mStackView.setVisibility(View.INVISIBLE);
            connectionList_empty_layout.setVisibility(View.VISIBLE);
        } else {
            mStackView.setVisibility(View.VISIBLE);
            connectionList_empty_layout.setVisibility(View.INVISIBLE);

        }
        // Empty-state text is colored with the app's white color on every refresh.
        final int color = getResources().getColor(R.color.colorWhite);

        ((TextView) mRootView.findViewById(R.id.fragment_connection_list_text_view_not_connections)).setTextColor(color);


    }

    /**
     * Removes every Group record from Realm in one transaction.
     */
    @Override
    public void deleteGroupsObjectsInRealm() {
        try {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(Group.class);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces all stored groups in one transaction: existing groups are deleted first, so any
     * group missing from groupList is gone afterwards, then the new list is copied in.
     */
    @Override
    public void addAllGroupsInRealm(final List<Group> groupList) {
        try {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<Group> groupRealmResults = realm.where(Group.class).findAll();
                    groupRealmResults.deleteAllFromRealm();
                    realm.copyToRealmOrUpdate(groupList);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Always returns null; this screen keeps no team card list of that type.
     */
    @Override
    public List<BusinessCard> getTeamBusinessCards() {
        return null;
    }


    /**
     * The four message helpers differ only in the snack bar color resource: warning, success, info
     * and error.
     */
    @Override
    public void displayWarningMsg(String message) {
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

    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * onStop hides the arrow and drops the reference, so each start shows it again and reattaches
     * the click handler.
     */
    @Override
    public void onStart() {
        super.onStart();
        mGroupHolderContractCallBacks.setBackArrowVisiblity(true);
        mMainActivityBackArrow = mGroupHolderContractCallBacks.getBackArrowInstance();
        mMainActivityBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGroupHolderContractCallBacks.flipToDisplayList();
            }
        });
    }

    /**
     * Hides the parent's back arrow while this fragment is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        mGroupHolderContractCallBacks.setBackArrowVisiblity(false);
        mMainActivityBackArrow = null;
    }

    /**
     * A click counts only if at least 1000 ms have passed since the last counted one: clicks at
     * 5000 ms and 5600 ms elapsed time trigger only the first, and one at 6100 ms triggers again.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onProfilePicClick(ConnectionListBusinessCard mBusinessCard, ImageView profile_avatar, int position) {

        // Preventing multiple clicks, using threshold of 1000 ms
        if (SystemClock.elapsedRealtime() - mLastClickTimeOfProile >= 1000) {
            mLastClickTimeOfProile = SystemClock.elapsedRealtime();


            try {
                final String url = mBusinessCard.getPersonalInfo().getPhotoUrl();
                CircleToSquare.onAvatarClickFromConnections(profile_avatar, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // Opens the dialer with the given number
    private void makeCall(String no) {

        // ACTION_DIAL opens the dialer prefilled with "tel:" plus the number; the user still
        // places the call.
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + no));
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Toggles one card's removal mark, restyles its background with the card's theme color and a
     * white stroke, and keeps the done button shown while at least one card is marked.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onItemLongPressForDelete(View item_layout, View selectIcon, ConnectionListBusinessCard mBusinessCard, int position) {

        try {
            // The position reported by the adapter may belong to a filtered list, so it is
            // replaced by the card's index in the full list, which is the index selectedItems
            // uses.
            position = originatorsBusinessCards.indexOf(mBusinessCard);
            // Long presses are ignored while the card's hidden layout is visible.
            if (item_layout.findViewById(R.id.hide_layout).getVisibility() != View.VISIBLE) {

                int color;
                GradientDrawable gradientDrawable = (GradientDrawable) item_layout.getBackground();
                Themes cardTheme = baseRealm.where(Themes.class).equalTo("ThemeId", mBusinessCard.getTheme_id()).findFirst();
                // Shape 0 is GradientDrawable.RECTANGLE, rounded below with a 24 px corner radius.
                gradientDrawable.setShape(0);
                if (cardTheme != null) {
                    // The theme stores the color as a string; a malformed value makes parseColor
                    // throw, which the outer catch swallows, leaving the card unchanged.
                    color = Color.parseColor(cardTheme.getBackgroundColor());
                } else {
                    color = getResources().getColor(R.color.colorDarkBlue);
                }
                gradientDrawable.setColor(color);
                gradientDrawable.setCornerRadius(24);
                gradientDrawable.setStroke(0, Color.WHITE);

                // The check reads the state before flipping: a kept card (true) is being marked,
                // so it gets the select icon, its animation and a 4 px white stroke, and the done
                // button appears.
                if (selectedItems[position]) {
                    mRootView.findViewById(R.id.done).setVisibility(View.VISIBLE);
                    selectIcon.setVisibility(View.VISIBLE);
                    Animation selectIconAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.white_dot_animation);
                    selectIcon.startAnimation(selectIconAnim);
                    gradientDrawable.setStroke(4, Color.WHITE);
                } else {
                    selectIcon.setVisibility(View.INVISIBLE);
                    gradientDrawable.setStroke(0, Color.WHITE);
                }
                item_layout.setBackground(gradientDrawable);
                // Flips the mark; true becomes false (marked for removal) and false becomes true.
                selectedItems[position] = (!selectedItems[position]) ? true : false;
                List<String> selectedCardsId = new ArrayList<>();
                for (int i = 0; i < originatorsBusinessCards.size(); i++) {
                    if (!selectedItems[i]) {

                        selectedCardsId.add(originatorsBusinessCards.get(i).getId());
                    }
                }
                // When no card is marked after the flip, the done button is hidden again.
                if (selectedCardsId.size() == 0)
                    mRootView.findViewById(R.id.done).setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * While at least one card is marked, the done button is hidden when a card expands and shown
     * again when it collapses.
     */
    @Override
    public void onCardExpand(boolean isExpand) {
        List<ConnectionListBusinessCard> selectedCards = new ArrayList<>();
        for (int i = 0; i < originatorsBusinessCards.size(); i++) {
            if (!selectedItems[i]) {
                selectedCards.add(originatorsBusinessCards.get(i));
            }
        }
        if (selectedCards.size() > 0)
            mRootView.findViewById(R.id.done).setVisibility(isExpand ? View.INVISIBLE : View.VISIBLE);


    }

    /**
     * Closes the options panel inside the given card view.
     */
    @Override
    public void hideOptionLayout(RelativeLayout root_layout) {

        (root_layout.findViewById(R.id.options_layout)).setVisibility(View.GONE);

    }

    RelativeLayout root_layout;

    /**
     * Remembers the card view, closes its options panel and shares the card using the current
     * account's own card name alongside the other person's name, id, QR code and vanity value.
     */
    @Override
    public void shareCardClicked(RelativeLayout root_layout, ConnectionListBusinessCard connectionListBusinessCard) {
        this.root_layout = root_layout;
        isShareClicked = true;
        hideOptionLayout(root_layout);
        String whichPersonCard = connectionListBusinessCard.getPersonalInfo().getName();
        String myId = getPreferences(getActivity()).getAccountId();
        // The user's own card is looked up by the stored account id and its name is read directly.
        BusinessCard myCard = baseRealm.where(BusinessCard.class).equalTo("mId", myId).findFirst();
        String name = myCard.getPersonalInfo().getName();
        String mId = connectionListBusinessCard.getId();
        String qrCode = connectionListBusinessCard.getPersonalInfo().getQRCode();
        String vanityValue = connectionListBusinessCard.getPersonalInfo().getVanityValue();
        onShareCard(name, whichPersonCard, mId, qrCode, vanityValue);

    }

    /**
     * The card view is stored before the permission request because saveCard reads root_layout
     * only after permission is granted.
     */
    @Override
    public void saveCardClicked(RelativeLayout root_layout) {
        hideOptionLayout(root_layout);
        this.root_layout = root_layout;
        onSaveCardClicked();
    }


    /**
     * Shows the card's options panel when it is hidden and hides it when it is shown.
     */
    @Override
    public void onOptionClicked(RelativeLayout root_layout) {
        int status = root_layout.findViewById(R.id.options_layout).getVisibility();
        (root_layout.findViewById(R.id.options_layout)).setVisibility(status == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Forwards results to PermissionsManager, which runs the onGranted or onDenied action passed
     * with the matching request.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Needs write-storage permission; after it is granted the card is shared as a URL built from
     * the vanity value when one is present, otherwise the app link is shared.
     */
    public void onShareCard(final String name, final String whichPersonCard, final String mId, final String qrCode, final String vanityValue) {
        if (this.getActivity() != null)
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionsResultAction() {
                @Override
                public void onGranted() {

                    ShareCardWithApps share = new ShareCardWithApps(DisplayTeamInGroupFragment.this.getContext(), DisplayTeamInGroupFragment.this.getActivity(), name, whichPersonCard, mId, qrCode);
                    if (vanityValue != null && !vanityValue.equalsIgnoreCase("")) {
                        share.shareUrlViaIntent(vanityValue);
                    } else {
                        share.shareTheAppLink();
                    }
                }

                @Override
                public void onDenied(String permission) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.unable_to_perform_withot_permission), Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * Saves the last stored card view after write-storage permission is granted; a denial shows a
     * toast.
     */
    public void onSaveCardClicked() {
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

    /**
     * Renders the stored card view to a bitmap and saves it through SaveQRCodeScreen, then reports
     * success or failure in a snack bar; nothing happens when no card view has been stored.
     */
    private void saveCard() {
        if (root_layout != null) {
            Bitmap bitmap = SaveQRCodeScreen.getBitmapFromView(root_layout);
            boolean isSuccess = SaveQRCodeScreen.saveBitmapInPath(bitmap, "", getActivity());
            if (isSuccess)
                displaySuccessMsg("Card has been saved successfully!");
            else
                dispalyErrorMsg("Card could not be saved!");
        }
    }


    private void setCommentDate(View notesView, ConnectionListBusinessCard mBusinessCard) {

        try {
            // The date is displayed as "E, dd MMM", and the first format with DATE_PATTERN is
            // overwritten. The hour is on the 12-hour clock (1 to 12), then two-digit minutes and
            // AM or PM from Calendar.AM_PM, where 0 means AM.
            if (mBusinessCard.getCommentsSelectedDate() != null) {
                Date serverFormat = mBusinessCard.getCommentsSelectedDate();
                SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.DATE_PATTERN);
                String dateFtom = sdf.format(serverFormat);
                String DisplayPattern = String.format("E, dd MMM");
                sdf = new SimpleDateFormat(DisplayPattern);
                dateFtom = sdf.format(serverFormat);
                Calendar cal = Calendar.getInstance();
                cal.setTime(serverFormat);
                int hours1 = cal.get(Calendar.HOUR);
                // Calendar.HOUR gives 0 for both noon and midnight; 0 becomes 12, so 00:07 shows
                // as "12:07 AM" and 14:05 shows as "2:05 PM".
                if (hours1 == 0) {
                    hours1 = 12;
                }

                int calendarAmPm = cal.get(Calendar.AM_PM);

                String am_pm = "PM";
                if (calendarAmPm == 0) {
                    am_pm = "AM";
                }

                ((TextView) notesView.findViewById(R.id.confirm_card_back_text_view_remind_me_in))
                        .setText(getResources().getString(R.string.Remind_me_in) + dateFtom + " " + getResources().getString(R.string.at) + " " + hours1 + ":" + String.format("%02d", cal.get(Calendar.MINUTE)) + " " + am_pm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Kept as a field so the Yes handler can refresh the reminder label inside the open dialog
     * after saving.
     */
    View notesView;

    /**
     * Opens the notes dialog for a card with its current note and reminder label. The segmented
     * buttons set the delay directly, and Custom opens the date picker, whose result reaches
     * fetchDelay and then setDelay through the time picker. Yes saves the note and reminder date
     * to Realm and sends the note to the presenter; the dialog stays open until addNoteSuccess
     * dismisses it.
     */
    @Override
    public void onCommentIconClicked(final RelativeLayout root_layout, final ConnectionListBusinessCard mBusinessCard) {
        this.root_layout = root_layout;
        delay = 3600000;
        String notes = mBusinessCard.getNotes();
        // A card without notes starts the editor with an empty string.
        if (notes == null)
            notes = "";
        notesView = LayoutInflater.from(getActivity()).inflate(R.layout.comment_dialog_box, null);
        final EditText comments = (EditText) notesView.findViewById(R.id.confirm_card_back_edit_text_comments);
        comments.setText(notes);
        // Assigned to the field, so a later addNoteSuccess dismisses this dialog.
        mDialog = CustomDialogBox.getInstance().createCustomDialog(notesView);

        setCommentDate(notesView, mBusinessCard);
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
                if (checkedId == R.id.confirm_card_back_radio_button_hour) {
                    delay = 3600000;
                } else if (checkedId == R.id.confirm_card_back_radio_button_day) {
                    delay = 86400000;
                } else if (checkedId == R.id.confirm_card_back_radio_button_week) {
                    delay = 604800000;
                }
            }
        });

        notesView.findViewById(R.id.confirm_card_back_radio_button_custom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment dFragment = DatePickerFragment.getInstance(DisplayTeamInGroupFragment.this);
                // Show the date picker dialog fragment
                dFragment.show(getFragmentManager(), "Date Picker");
            }
        });

        notesView.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                final String userNote = comments.getText().toString();

                // A delay of -1 is treated as no time chosen and only triggers a warning;
                // otherwise the delay comes from the segmented buttons or from DateUtils.getDelay
                // in setDelay.
                if (delay == -1) {
                    DisplaySnackMessage.displaySnackBar(comments, R.color.warning_color, "Please select a time to receive a reminder.");
                } else {

                    // The reminder date is computed from the current delay before the transaction;
                    // a null date leaves the card's previous reminder date as it was.
                    final Date date = DateUtils.getTheDelayFromCurrentDate(delay);
                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            mBusinessCard.setNotes(userNote);
                            if (date != null)
                                mBusinessCard.setCommentsSelectedDate(date);

                        }
                    });

                    // Refreshes the reminder label from the card after the write.
                    setCommentDate(notesView, mBusinessCard);
                    presenter.addNoteWithId(userNote, mBusinessCard.getId());
                }

            }
        });

        // Applies the app font to every view under the dialog's root layout; a failure here only
        // skips the font change.
        try {
            //------------------Initialize FontClass-----------------
            FontClass fontAdapter = new FontClass();
            //Init the font
            fontAdapter.initFont(mDialog.getContext());
            //Update the font in each views
            fontAdapter.recursiveLoopChildren((ViewGroup) notesView.findViewById(R.id.dialog_root_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
        notesView.findViewById(R.id.tvBackCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // The dialog can be closed with back or by touching outside it, besides the cancel button.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        //-----------------Show The Dailog Box-----------------------
        mDialog.show();
    }

    /**
     * Saves the inline note text to the card in a Realm transaction and sends it to the presenter;
     * unlike the notes dialog it sets no reminder date.
     */
    @Override
    public void onSaveTxtCommentClicked(final ConnectionListBusinessCard businessCard, RelativeLayout root_layout) {
        try {
            final EditText note_text_edt = (EditText) root_layout.findViewById(R.id.note_text_edt);
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    businessCard.setNotes(note_text_edt.getText().toString());
                }
            });

            presenter.addNoteWithId(note_text_edt.getText().toString(), businessCard.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the notes dialog and schedules a reminder for the card after the current delay,
     * with mId and origin flags in the bundle. Nothing is scheduled when no notes dialog has been
     * created.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void addNoteSuccess(String note, String mId) {
        if (mDialog != null) {
            mDialog.dismiss();
            NotificationScheduler ns = NotificationScheduler.getInstance();
            Bundle bundle = new Bundle();
            bundle.putString("mId", mId);
            bundle.putBoolean("isFromMyCard", false);
            bundle.putBoolean("isFromLocalNotifcation", true);

            // From Android O the notification is built with channel id "channel" and takes its
            // content intent from the scheduler's own notification; older versions schedule that
            // notification directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final String title = note;

                // Create a new notification
                Notification notification = new NotificationCompat.Builder(getActivity(), "channel").setSmallIcon(R.drawable.app_icon)
                        .setContentTitle(title)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setCategory(Notification.CATEGORY_MESSAGE)
                        .setContentIntent(ns.getNotification(note, getContext(), bundle).contentIntent).build();
                ns.scheduleNotification(getContext(), notification, delay, mId);
            } else {
                Notification localnotification = ns.getNotification(note, getContext(), bundle);
                ns.scheduleNotification(getContext(), localnotification, delay, mId);

            }


        }
    }


    /**
     * Hides the done button; any exception is swallowed.
     */
    @Override
    public void disableDeleteButton() {
        try {
            mRootView.findViewById(R.id.done).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by the callback interface; address clicks do nothing on this screen.
     */
    @Override
    public void onAddressClicked(ConnectionListBusinessCard businessCard, TextView textView, int position) {

    }

    /**
     * Opens the card's web site when the text is not empty; a failure to start the intent is
     * swallowed by the inner catch, so the error message appears only for failures outside it.
     */
    @Override
    public void onWebSiteClicked(TextView mTextView) {

        try {
            SocialNetworkAccess sna = new SocialNetworkAccess();
            String webSite = mTextView.getText().toString();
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



    /**
     * Hands the email text to SocialNetworkAccess to open a mail client.
     */
    @Override
    public void onEmailClicked(TextView mTextView) {
        SocialNetworkAccess.getEmailClient(getActivity(), mTextView.getText().toString());
    }

    /**
     * Requests CALL_PHONE first; only after it is granted is the number passed to makeCall, and a
     * denial shows a toast.
     */
    @Override
    public void onTelephoneClicked(final TextView mTextView) {
        if (this.getActivity() != null)
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    makeCall(mTextView.getText().toString());
                }

                @Override
                public void onDenied(String permission) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.unable_to_call_without_permissions), Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * Required by the callback interface; fax clicks do nothing.
     */
    @Override
    public void onFaxClicked(TextView mTextView) {

    }

    /**
     * Passes a non-empty Twitter id and the activity to SocialNetworkAccess; no intent is started
     * in this method.
     */
    @Override
    public void onTwitterClicked(TextView mTextView) {
        try {

            String twitteId = mTextView.getText().toString();

            if (twitteId.length() > 0) {
                SocialNetworkAccess.getOpenTwitterIntent(twitteId, getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
            dispalyErrorMsg(Constants.Strings.ERROR);
        }
    }

    /**
     * Starts the Facebook intent built from a non-empty id; any failure shows the generic error
     * message.
     */
    @Override
    public void onFacebookClicked(TextView mTextView) {

        try {

            String fbId = mTextView.getText().toString();

            if (fbId.length() > 0) {
                Intent facebookIntent = SocialNetworkAccess.getOpenFacebookIntent(getActivity(), fbId);
                startActivity(facebookIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dispalyErrorMsg(Constants.Strings.ERROR);
        }


    }

    /**
     * Starts the LinkedIn intent built from a non-empty value; failures show a LinkedIn-specific
     * error string.
     */
    @Override
    public void onLinkedInClicked(TextView mTextView) {
        try {

            String linkedIn = mTextView.getText().toString();

            if (linkedIn.length() > 0) {
                Intent twitterIntent = SocialNetworkAccess.openLinkedInPage(linkedIn, getActivity());
                startActivity(twitterIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dispalyErrorMsg(getResources().getString(R.string.Unexpected_Internal_Error_occur_on_opening_LinkedIn));
        }


    }

    /**
     * Mobile numbers follow the same permission and dialer path as telephone numbers.
     */
    @Override
    public void onPersonalInfoMobileClicked(TextView mTextView) {

        onTelephoneClicked(mTextView);

    }

    /**
     * Required by the callback interface; the personal email click does nothing.
     */
    @Override
    public void onPersonalInfoEmailIdClicked(TextView mTextView) {

    }

    /**
     * Builds a maps intent with the text as the address and starts it only when the intent is
     * non-null and the fragment is attached.
     */
    @Override
    public void onOpenGooglePlus(TextView mTextView) {
        String address = mTextView.getText().toString();
        if (!address.isEmpty()) {
            try {
                Intent mapIntent = SocialNetworkAccess.getOpenGoogleMaps(getActivity(), address);
                if (mapIntent != null && getActivity() != null) {
                    startActivity(mapIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the card's options panel and asks for confirmation before deleting the card from the
     * connection list.
     */
    @Override
    public void onDeleteFromConnections(final ConnectionListBusinessCard mBusinessCard, int position, View optionsLayout) {
        optionsLayout.setVisibility(View.INVISIBLE);
        deleteConnectionDialog(mBusinessCard);
    }


    /**
     * Builds a confirmation dialog; Yes moves the stack to the card, asks the presenter to delete
     * it from the connections and dismisses. The local dialog shadows the mDialog field, so it
     * does not affect addNoteSuccess.
     */
    private void deleteConnectionDialog(final ConnectionListBusinessCard deletingCard) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_connection, null);
        final Dialog mDialog = CustomDialogBox.getInstance().createCustomDialog(view);
        // Set the Message
        ((TextView) view.findViewById(R.id.dialog_message)).setText(getResources().getText(R.string.delete_card_new));
        /*
         * YES
         * Calls to delete from the list of connections
         */
        view.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCardById(deletingCard.getId());
                presenter.deleteCardFromConnectionList(deletingCard);
                mDialog.dismiss();
            }
        });

        try {
            //------------------Initialize FontClass-----------------
            FontClass fontAdapter = new FontClass();
            //Init the font
            fontAdapter.initFont(mDialog.getContext());
            //Update the font in each views
            fontAdapter.recursiveLoopChildren((ViewGroup) view.findViewById(R.id.dialog_root_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*NO
         * Dismisses the dialog
         */
        view.findViewById(R.id.No).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        //-----------------Show The Dailog Box-----------------------
        mDialog.show();
    }

    /**
     * Clears the shared scanned-card id, then selects the first card whose id matches; an unknown
     * id leaves the stack where it was.
     */
    public void showCardById(String id) {
        try {
            StaticUtils.scannedCardId = "";
            if (originatorsBusinessCards != null && !originatorsBusinessCards.isEmpty()) {
                for (int i = 0; i < originatorsBusinessCards.size(); i++) {
                    if (originatorsBusinessCards.get(i).getId().equals(id)) {
                        mStackView.updateSelectPosition(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the UI thread and in a single transaction, removes the card's id from every stored group,
     * not only this one, then flags that a reload is due; the screen itself is refreshed later by
     * onResume.
     */
    @Override
    public void deleteThisCardInGroupList(final ConnectionListBusinessCard deletingCard) {

        try {

            if (getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        baseRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmResults<Group> groupsList = realm.where(Group.class).findAll();
                                for (Group group : groupsList) {
                                    String id = deletingCard.getId();
                                    for (OriginatorId originatorId : group.getOriginatorList()) {
                                        // Only the first matching entry per group is removed; the
                                        // break ends the loop over that group's list right after
                                        // the removal.
                                        if (originatorId.getOriginatorId().equals(id)) {
                                            group.getOriginatorList().remove(originatorId);
                                            break;
                                        }
                                    }
                                }
                                Constants.Booleans.isConnectionsDeleted = true;


                            }
                        });
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sets the deletion flag, deletes the managed card object from Realm, then reloads the list
     * directly when the adapter exists.
     */
    @Override
    public void deleteThisCardFromRealm(final ConnectionListBusinessCard deletingCard) {

        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Constants.Booleans.isConnectionsDeleted = true;

                        baseRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                deletingCard.deleteFromRealm();

                            }
                        });

                        if (mTestStackAdapter != null) {
                            notifyDataChanged();
                        }
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Removes a single card from this group, addressed by its index in the full list rather than
     * by the adapter position.
     */
    @Override
    public void onDeleteFromGroups(final ConnectionListBusinessCard businessCard, final int position) {
        showCardByPosition(originatorsBusinessCards.indexOf(businessCard));
    }

    /**
     * Opens the social link in a web view attached to this fragment's root view.
     */
    @Override
    public void onSocialIconPressed(String url) {
        SocialNetworkAccess.openWebView(getContext(),mRootView,url);
    }


    /**
     * Moves the stack to the card, then asks the presenter to remove that single id from this
     * group; an index of -1 for a card not in the list makes get throw, the catch swallows it and
     * no request is sent.
     */
    private void showCardByPosition(int position) {
        try {
            mStackView.updateSelectPosition(position);
            List<String> deletingIds = new ArrayList<>();
            deletingIds.add(originatorsBusinessCards.get(position).getId());
            presenter.deleteOriginator(mGroupId, deletingIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entering and leaving use different MoveAnimation configurations.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return enter ? MoveAnimation.create(1, true, 600) : MoveAnimation.create(2, false, 600);

    }


    /**
     * Reminder delay in milliseconds; each note dialog starts it at one hour: 3600000 = 60 * 60 *
     * 1000. The
     * segmented buttons in onCommentIconClicked overwrite it with an hour, a day (86400000 = 24 *
     * 3600000) or a week (604800000 = 7 * 86400000), and setDelay overwrites it with the time to a
     * picked moment. addNoteSuccess reads whatever value is current when the server confirms.
     */
    long delay = 3600000;


    /**
     * Combines the stored date with the picked time into a "year:month:day hour:minute:01" string,
     * parses it with DateUtils.getWithFormat and sets delay to DateUtils.getDelay of that moment;
     * month 4 with 15:30 gives "…:5:… 15:30:01". A null picker leaves the delay unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setDelay(TimePicker timePicker) {
        this.timePicker = timePicker;/*
            * Logic to find the hours and mins in current delay to current DateTime
            * */
        Date UserDate;
        if (timePicker != null) {
            int hours;
            int mins;
            // getHour and getMinute exist from API 23; older devices use the getCurrentHour and
            // getCurrentMinute methods instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hours = timePicker.getHour();
                mins = timePicker.getMinute();
            } else {
                hours = timePicker.getCurrentHour();
                mins = timePicker.getCurrentMinute();
            }

            String expDate = year + ":" + (month + 1) + ":" + day + " " + hours + ":" + mins + ":01";
            UserDate = DateUtils.getWithFormat(expDate);

            delay = DateUtils.getDelay(UserDate);
        }
    }

    /**
     * Stores the date picked in the date picker, then opens the time picker, which later calls
     * setDelay; setDelay depends on these fields being set first.
     */
    @Override
    public void fetchDelay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        DialogFragment dFragment = TimePickerFragment.getInstance(getActivity(), this);
        // Show the date picker dialog fragment
        dFragment.show(getFragmentManager(), "Date Picker");

    }

}
