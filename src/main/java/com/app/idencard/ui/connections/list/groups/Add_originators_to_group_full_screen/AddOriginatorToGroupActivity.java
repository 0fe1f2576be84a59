/*
 * Lets the user choose, from the locally stored connection cards, those not yet in one group, and
 * add them to it. onCreate reads the group name and id from the intent extras and loads an overlay
 * image into the group logo. Only when that load succeeds does fillUIWithCards query Realm, filter
 * and sort the cards, and hand them to the adapter. Taps toggle a parallel boolean array, and Done
 * passes the chosen cards to the presenter. The presenter then calls updateGroupList to record the
 * cards in Realm and onAddOriginatorToGroupsSuccess to close the screen.
 */
package com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.BaseActivity;
import com.app.idencard.R;
import com.app.idencard.common.App;
import com.app.idencard.common.ConnectivityReceiver;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.domain.models.OriginatorId;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui.TouchHandler;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.DisplaySnackMessage;
import com.appsee.Appsee;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AddOriginatorToGroupActivity extends BaseActivity
        implements ConnectivityReceiver.ConnectivityReceiverListener, AddOriginatorToGroupContract.callbacks, AddOriginatorToGroupContract.View, OnItemClickListener {


    /**
     * Set in onCreate through setPresenter; onDone is its only caller here.
     */
    AddOriginatorToGroupContract.Presenter mPresenter;
    private AddOriginatorToGroupAdapter mAdapter;
    /**
     * Sorted list backing the recycler; index i here matches index i in selectedItems and in the
     * adapter's model list.
     */
    private ArrayList<ConnectionListBusinessCard> businessCardList = new ArrayList<>();
    ArrayList<AddOriginatorModel> modelArrayList = new ArrayList<>();
    /**
     * Inverted flags: true means the card at that position is not selected, and false means it is.
     * Example: after tapping the second of three cards the array is {true, false, true}, and
     * onDone sends only that card.
     */
    boolean selectedItems[];
    String mGroupId, mGroupName;
    /**
     * Group row found by mGroupId; fetchBusinessCardsFormRealm fills the list only when this is
     * non-null.
     */
    Group currentGroup;
    @BindView(R.id.group_title_with_header)
    TextView group_title_with_header;
    @BindView(R.id.group_title)
    TextView group_title;
    @BindView(R.id.group_logo)
    ImageView group_logo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.title_layout)
    LinearLayout title_layout;
    @BindView(R.id.message)
    TextView message;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_originators_to_group);
        Appsee.start();
        // Holds the shared-element enter transition until the logo image is loaded; both Picasso
        // callbacks release it.
        supportPostponeEnterTransition();
        setPresenter(new AddOriginatorToGroupPresenter(getContext(), this));
        ButterKnife.bind(this);
        FontClass fontClass = new FontClass();
        fontClass.initFont(getApplicationContext());
        fontClass.recursiveLoopChildren((ViewGroup) findViewById(R.id.rootLayout));
        ActivityUtils.hideKeyboard(getApplicationContext(), title_layout);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("GROUP_NAME") && extras.containsKey("GROUP_NAME")) {
                mGroupName = extras.getString("GROUP_NAME");
                mGroupId = extras.getString("GROUP_ID");
                if (mGroupId != null && mGroupName != null) {
                    // The group name is wrapped in <b> and rendered through Html.fromHtml, so only
                    // the name shows bold after the localized prefix.
                    String title = getResources().getString(R.string.Add_card_to) + " <b>" + mGroupName + "</b>";
                    group_title_with_header.setText(Html.fromHtml(title));
                    group_title.setText(Html.fromHtml("<b>" + mGroupName + "</b>"));
                }
            }
            // Gives group_logo the transition name passed by the caller, on Lollipop and later, so
            // the shared-element transition can match it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                String imageTransitionName = extras.getString("transition_name");
                group_logo.setTransitionName(imageTransitionName);
            }
        }

        // On success the card list is built; on error only the transition is started, so the list
        // stays empty.
        Picasso.with(this)
                .load(R.mipmap.add_to_group_overlay)
                .noFade()
                .into(group_logo, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        AddOriginatorToGroupActivity.this.supportStartPostponedEnterTransition();
                        fillUIWithCards();
                    }

                    @Override
                    public void onError() {
                        AddOriginatorToGroupActivity.this.supportStartPostponedEnterTransition();
                    }
                });


    }

    /**
     * Stores the first Group whose mId equals groupId, or null if there is none. It must run
     * before fetchBusinessCardsFormRealm, which reads currentGroup.
     */
    private void fetchOriginatorsFromThisGroup(String groupId) {
        currentGroup = baseRealm.where(Group.class)
                .equalTo("mId", groupId)
                .findFirst();
    }

    private void fillUIWithCards() {
        // The adapter must exist before fetchBusinessCardsFormRealm runs, because
        // setBusinessCardList calls mAdapter.setNewData.
        mAdapter = new AddOriginatorToGroupAdapter(getApplicationContext(), modelArrayList, this);
        fetchOriginatorsFromThisGroup(mGroupId);
        fetchBusinessCardsFormRealm();
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //adding animation
        int resId = R.anim.layout_animation_slide_right;
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getApplicationContext(), resId);
        recyclerView.setLayoutAnimation(animation);
        recyclerView.setAdapter(mAdapter);
        runLayoutAnimation(recyclerView);
    }

    /**
     * Builds the cards that can still be added. It takes every stored card except the user's own,
     * matched by the business card id from preferences, and except those whose id is already among
     * the group's originator ids. Example: stored cards A, B and C, own card A, group holding C,
     * result is B alone.
     */
    private void fetchBusinessCardsFormRealm() {
        String currentUserAccountId = getPreferences().getBusinessCardId();
        RealmResults<ConnectionListBusinessCard> cardsList = baseRealm.where(ConnectionListBusinessCard.class)
                .notEqualTo("mId", currentUserAccountId)
                .findAll();
        List<ConnectionListBusinessCard> thisCardsAreNotInGroup = new ArrayList<>();
        if (currentGroup != null) {
            RealmList<OriginatorId> currentGroupOriginatorList = currentGroup.getOriginatorList();
            List<String> ids = new ArrayList<>();
            for (OriginatorId oId : currentGroupOriginatorList) {
                ids.add(oId.getOriginatorId());
            }
            // When the group has no ids, the whole query result is used as is and the per-card
            // contains check is skipped.
            if (ids.size() > 0) {
                for (ConnectionListBusinessCard card : cardsList) {
                    if (!ids.contains(card.getId())) {
                        thisCardsAreNotInGroup.add(card);
                    }
                }
            } else {
                thisCardsAreNotInGroup.addAll(cardsList);
            }
            setBusinessCardList(thisCardsAreNotInGroup);
            // With nothing left to add, the empty-state layout is shown with white text and the
            // Done button is hidden.
            if (thisCardsAreNotInGroup.size() == 0) {
                findViewById(R.id.connectionList_empty_layout).setVisibility(View.VISIBLE);
                int color = getResources().getColor(R.color.colorWhite);
                ((TextView) findViewById(R.id.fragment_connection_list_text_view_not_connections)).setTextColor(color);
                findViewById(R.id.done).setVisibility(View.GONE);
            } else {
                findViewById(R.id.connectionList_empty_layout).setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Sets the slide-right layout animation, refreshes the adapter and schedules the animation, so
     * the rows animate in on the next layout pass. The recycled-view pool for view type 0 is
     * limited to zero, so views of that type are not kept in the pool for reuse.
     */
    private void runLayoutAnimation(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context,
                R.anim.layout_animation_slide_right);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Listens for connectivity changes only while the screen is in the foreground; onPause
        // removes the listener again.
        App.getInstance().setConnectivityListener(this);
        App.changeLang(this, Locale.getDefault().getLanguage(), Locale.getDefault().getLanguage());
    }

    @Override
    protected void onPause() {
        App.getInstance().setConnectivityListener(null);
        super.onPause();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Shows a snack that reflects the new connectivity state.
        DisplaySnackMessage.showSnack(isConnected, findViewById(R.id.login_layout_content));
    }

    /**
     * Sends every card whose flag is false, meaning selected, to the presenter together with
     * mGroupId. When none is selected, a warning asks the user to select a card and no request is
     * made.
     */
    @OnClick(R.id.done)
    public void onDone() {
        ArrayList<ConnectionListBusinessCard> selectedCards = new ArrayList<>();
        for (int i = 0; i < businessCardList.size(); i++) {
            if (!selectedItems[i]) {
                selectedCards.add(businessCardList.get(i));
            }
        }

        if (selectedCards.size() > 0) {
            mPresenter.AddOriginatorToGroups(selectedCards, mGroupId);
        } else {
            displayWarningMsg(getResources().getString(R.string.Please_select_a_card_to_add_in_the_wallet));
        }
    }

    @OnClick(R.id.back_arrow)
    public void onBackArrowPressed() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Toggles the tapped card and restyles its row background as a rectangle with corner radius
     * 24. The fill is the background colour of the theme matched by the card's theme id, or dark
     * blue when no theme matches. Selecting shows and animates the dot, adds a 4 px white stroke
     * and sets the flag to false. Deselecting hides the dot, removes the stroke and sets the flag
     * back to true. The model's selected state is changed in step, and any exception is printed
     * and swallowed.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onItemClick(View root, View selectIcon, ConnectionListBusinessCard mbusinessCard, int position, AddOriginatorModel model) {
        try {
            RelativeLayout rootLayout = (RelativeLayout) root.findViewById(R.id.rootLayout);
            GradientDrawable gradientDrawable = (GradientDrawable) rootLayout.getBackground();
            Themes cardTheme = baseRealm.where(Themes.class)
                    .equalTo("ThemeId", Integer.valueOf(mbusinessCard.getTheme_id()))
                    .findFirst();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            int color = getResources().getColor(R.color.colorDarkBlue);
            if (cardTheme != null) {
                color = Color.parseColor(cardTheme.getBackgroundColor());
            }
            gradientDrawable.setColor(color);
            gradientDrawable.setCornerRadius(24);
            // unchecked ==> checked
            if (selectedItems[position]) {
                model.setSelected(true);
                selectIcon.setVisibility(View.VISIBLE);
                Animation selectIconAnim = AnimationUtils.loadAnimation(this, R.anim.white_dot_animation);
                selectIcon.startAnimation(selectIconAnim);
                gradientDrawable.setStroke(4, Color.WHITE);
                selectedItems[position] = false;
                // Runs after the flag changes, so the selection count it computes already includes
                // this tap.
                setGroupLogoColor(color, true);
            }

            // checked ==> unchecked
            else {
                selectIcon.setVisibility(View.INVISIBLE);
                gradientDrawable.setStroke(0, Color.WHITE);
                selectedItems[position] = true;
                setGroupLogoColor(color, false);
                model.setSelected(false);
            }
            rootLayout.setBackground(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left empty; selection on this screen is handled by the five-argument overload.
     */
    @Override
    public void onItemClick(View view, View selectIcon, ConnectionListBusinessCard followers, int position) {

    }

    /**
     * Recolours the group logo background from the current selection. With no card selected it
     * gets a blank GradientDrawable; otherwise it gets a solid fill in the given colour, with both
     * gradient stops equal, and corner radius 8. Example: deselecting the only selected card
     * clears the fill, while deselecting one of two selected cards leaves the logo in the colour
     * of the card just tapped.
     */
    private void setGroupLogoColor(int color, boolean b) {
        ArrayList<ConnectionListBusinessCard> selectedCards = new ArrayList<>();
        for (int i = 0; i < businessCardList.size(); i++) {
            if (!selectedItems[i]) {
                selectedCards.add(businessCardList.get(i));
            }
        }
        GradientDrawable gd;
        if (selectedCards.size() == 0) {
            gd = new GradientDrawable();
        } else {
            gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{color, color});
            gd.setCornerRadius(8f);
        }
        group_logo.setBackgroundDrawable(gd);
    }

    /**
     * The four message methods differ only in the colour resource passed for the snack bar
     * anchored on title_layout.
     */
    @Override
    public void displayWarningMsg(String message) {
        DisplaySnackMessage.displaySnackBar(title_layout, R.color.warning_color, message);
    }

    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(title_layout, R.color.success_color, message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(title_layout, R.color.info_color, message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(title_layout, R.color.error_color, message);
    }

    @Override
    public void setPresenter(AddOriginatorToGroupContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Touch is disabled for the whole activity while the progress card shows, and hideProgress
     * enables it again, so each showProgress needs a matching hideProgress.
     */
    @Override
    public void showProgress(String msg) {
        TouchHandler.disableTouch(this);
        findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);

    }

    @Override
    public void hideProgress() {
        findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);
        TouchHandler.enableTouch(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Sorts the incoming list in place by personal name, lower-casing both names before comparing,
     * then keeps it as the backing list. The cast needs an ArrayList, which
     * fetchBusinessCardsFormRealm supplies. New models start unselected and every flag is reset to
     * true, so replacing the list clears any earlier selection.
     */
    @Override
    public void setBusinessCardList(List<ConnectionListBusinessCard> businessCardList) {
        Collections.sort(businessCardList, new Comparator<ConnectionListBusinessCard>() {
            @Override
            public int compare(ConnectionListBusinessCard v1, ConnectionListBusinessCard v2) {
                return v1.getPersonalInfo().getName().toLowerCase().compareTo(v2.getPersonalInfo().getName().toLowerCase());
            }
        });
        this.businessCardList = (ArrayList<ConnectionListBusinessCard>) businessCardList;
        ArrayList<AddOriginatorModel> modelsList = new ArrayList<>();
        for (int i = 0; i < businessCardList.size(); i++) {
            AddOriginatorModel model = new AddOriginatorModel(businessCardList.get(i), false);
            modelsList.add(model);
        }
        mAdapter.setNewData(modelsList);
        selectedItems = new boolean[businessCardList.size()];
        Arrays.fill(selectedItems, true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDatasetChanged() {
    }

    @Override
    public void notifyBusinessCardListChanged() {
        // Called by the presenter side to redraw every row from the adapter's current data.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddOriginatorToGroupsSuccess() {
        finish();
    }

    /**
     * Posts a Realm transaction to the UI thread. The transaction appends one OriginatorId per
     * selected card to the group's originator list and stores the group id and name in
     * Constants.Strings. The presenter calls this only after the server accepts the cards, just
     * before onAddOriginatorToGroupsSuccess closes the activity.
     */
    @Override
    public void updateGroupList(ArrayList<ConnectionListBusinessCard> selectedCards, String groupId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                baseRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Group justAddedGroup = realm.where(Group.class)
                                .equalTo("mId", groupId)
                                .findFirst();
                        Constants.Strings.createdGroupId = groupId;
                        Constants.Strings.createdGroupName = justAddedGroup.getName();
                        RealmList<OriginatorId> exisistingList = justAddedGroup.getOriginatorList();
                        for (ConnectionListBusinessCard card : selectedCards) {
                            OriginatorId originatorId = new OriginatorId();
                            originatorId.setOriginatorId(card.getId());
                            exisistingList.add(originatorId);
                        }
                    }
                });

            }
        });
    }
}
