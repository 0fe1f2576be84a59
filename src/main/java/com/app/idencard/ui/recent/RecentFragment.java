/*
 * Shows the recent-activity screen. It first shows the cached Recent rows from Realm in a
 * RecentAdapter, then either resolves a pending deep-link QR code or asks the presenter for a
 * fresh list. The presenter reports back through the RecentHolderContract.View methods, which
 * replace the stored rows and the adapter list, switch the empty and progress views, store
 * connection and scanned cards, and open DialogFragmentHolder for a scanned card. Row taps are
 * debounced, then either hand off to the activity when the card is already a stored connection or
 * open the same dialog for the Recent. A self-reposting redraw loop is stopped by a generation
 * counter bumped in onDestroyView.
 */
package com.app.idencard.ui.recent;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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

import com.app.idencard.R;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Recent;
import com.app.idencard.domain.models.ScannedBusinessCard;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.CircleToSquare.CircleToSquare;
import com.app.idencard.ui.MainActivityCallbacks;
import com.app.idencard.ui.connect.dialogholder.DialogFragmentHolder;
import com.app.idencard.ui.connect.dialogholder.DialogFragmentHolderContract;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.DateUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.StaticUtils;
import com.labo.kaji.fragmentanimations.MoveAnimation;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RecentFragment extends BaseFragment implements RecentHolderContract.Callbacks, RecentHolderContract.View, RecentAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private View mRootView;
    /**
     * Created empty in onCreate and passed to the adapter's constructor. setNewList later gives
     * the adapter other lists while this field keeps the first one, which hideRecyclerView checks.
     */
    private List<Recent> recentList;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.nothingIsThere)
    LinearLayout nothingIsThere;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    RelativeLayout title_bar;
    RecentAdapter mAdapter;
    private RecentHolderContract.Presenter mPresenter;
    /**
     * Set in onAttached from the host activity, which must implement MainActivityCallbacks or
     * attaching throws.
     */
    MainActivityCallbacks mActivityCallbacks;
    private boolean isUserTouchedRecentScreen = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean AnimationEnded = false;
    /**
     * Each refresh loop keeps the value current when it started and stops once this field, bumped
     * in onDestroyView, no longer matches.
     */
    private int mRefreshGeneration = 0;
    public static RecentFragment newInstance() {

        return new RecentFragment();
    }
    /**
     * Uptime in milliseconds of the last click onItemClicked accepted, used for its 3-second
     * debounce.
     */
    private long mLastClickTime = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recentList = new ArrayList<>();


    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_recent, container, false);
        // Binds the @BindView fields to the inflated layout before anything below touches them.
        ButterKnife.bind(this, mRootView);
        try {
            applyFont(getActivity());
            recursiveLoopChildren(rootLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The swipe layout is looked up by id rather than bound. This fragment is its refresh
        // listener, so a pull calls onRefresh.
        swipeRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.swipe_refresh_layout);
        ((TextView) getActivity().findViewById(R.id.main_text_view_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.main_text_view_title)).setText(getResources().getString(R.string.Recent_Notifications));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with the list from onCreate and uses this fragment as its click
        // listener.
        mAdapter = new RecentAdapter(getActivity(), recentList, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(
                getContext(), R.anim.layout_animation_slide_right_for_recent);
        recyclerView.setLayoutAnimation(animation);
        recyclerView.setAdapter(mAdapter);
        // The activity callback is available because onAttach runs before the view is created.
        mActivityCallbacks.BackArrowVisible(View.INVISIBLE);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Pull-to-refresh only while the list is scrolled to the top
                        int topRowVerticalPosition =
                                (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                        0 : recyclerView.getChildAt(0).getTop();
                        // Example: a first visible row whose top is at -40 px, meaning it is
                        // partly scrolled off, disables pull-to-refresh. A top of 0 or an empty
                        // list enables it.
                        swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        title_bar = (RelativeLayout) getActivity().findViewById(R.id.title_bar);
        title_bar.setVisibility(View.VISIBLE);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {

            // Shows cached rows at once. copyFromRealm detaches them, so the adapter holds plain
            // objects in the query's order rather than the ConnectionTime order of getRecentList.
            RealmResults<Recent> list = baseRealm.where(Recent.class).findAll();
            mAdapter.setNewList(baseRealm.copyFromRealm(list));
            // Starts this view's refresh loop.
            notifyDataSetChanged();
            // A pending deep-link QR code takes precedence over the recent fetch.
            // onBusinessCardReceived clears it and then fetches the recent list; a failed fetch
            // clears it too.
            if (!StaticUtils.DEEPLINKING_QRCODE.isEmpty()) {
                // The current UTC date is sent as the scan time, and the second argument is passed
                // empty.
                String scannedDate = DateUtils.getCurrentUTCDate();
                mPresenter.fetchBusinessCardFromNewApi(StaticUtils.DEEPLINKING_QRCODE,"",scannedDate);
            } else {
                recentApiCalls();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityUtils.hideKeyboard(getContext(), mRootView);
    }

    private void recentApiCalls() {
        // Does nothing until setPresenter has run, so a fetch asked for earlier is dropped.
        if (mPresenter != null) {
            mPresenter.fetchRecentList();
        }
    }


    @Override
    public void showProgress(String msg) {
        // The progress card is found by id each time; hideProgress hides it and the bound layout
        // again.
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);

    }


    @Override
    public void hideProgress() {
        try {
            // The card hides at once, while the swipe spinner and the progress layout are reset on
            // the UI thread, and only if the fragment still has an activity.
            mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                        progressBar_layout.setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads route here, so the cast and its check run whichever one the
        // platform calls.
        onAttached(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached(activity);
    }

    /**
     * Handle onAttach callbacks
     *
     * @param context context
     */
    private void onAttached(Context context) {
        try {
            mActivityCallbacks = (MainActivityCallbacks) context;
        } catch (ClassCastException castException) {
            throw new RuntimeException(context.getClass().getSimpleName() +
                    " must implements MainActivityCallbacks");
        }
    }

    public void setFragment(Recent recent) {

        // The dialog is keyed by the Recent's unique id and gets the Recent with a null business
        // card.
        DialogFragment fragment = DialogFragmentHolder.newInstance(recent.getUniqueId());
        DialogFragmentHolderContract.View mView = (DialogFragmentHolderContract.View) fragment;
        mView.setRecentObj(recent);
        mView.setBusinessCard(null);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragment.show(fragmentManager, fragment.getClass().getSimpleName());
    }

   

    @Override
    public void setPresenter(RecentHolderContract.Presenter presenter) {
        mPresenter = presenter;
    }



    @Override
    public void updateRealmList(final List<Recent> recentList) {
        // Within one transaction every stored Recent is deleted before the new list is written, so
        // rows missing from the response leave the cache. The adapter then shows the caller's
        // list, not the Realm copies.
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Recent.class).findAll().deleteAllFromRealm();
                realm.copyToRealmOrUpdate(recentList);
                baseRealm.where(Recent.class).findAll();
                mAdapter.setNewList(recentList);

            }

        });
        // Reverses hideRecyclerView once rows have arrived.
        nothingIsThere.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public RealmResults<Recent> getRecentList() {
        // Newest first by the ConnectionTime field, as a live result tied to baseRealm.
        return baseRealm.where(Recent.class).findAll().sort("ConnectionTime", Sort.DESCENDING);
    }

    @Override
    public void notifyDataSetChanged() {
        // Waits for running item animations, then after 10 s starts a loop that reposts itself
        // every 1,000 ms. The loop refreshes the adapter only once the shared-element flag is set.
        // Each call starts another such loop. Loops stop once the view is destroyed.
        final int generation = mRefreshGeneration;
        // With a listener, isRunning calls back once running item animations finish, or at once if
        // none are running.
        recyclerView.getItemAnimator().isRunning(new RecyclerView.ItemAnimator.ItemAnimatorFinishedListener() {

            @Override
            public void onAnimationsFinished() {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != mRefreshGeneration) {
                            return;
                        }
                        if (Constants.Booleans.isSharedElementAnimationCompleted) {
                            // The list is redrawn only while the shared flag is set; otherwise the
                            // loop just waits another second.
                            mAdapter.notifyDataSetChanged();
                        }
                        recyclerView.postDelayed(this, 1000);
                    }
                }, 10000);
            }
        });
    }

    @Override
    public void hideRecyclerView() {

        // Switches to the empty state; updateRealmList shows the list again when rows arrive.
        if (recentList != null) if (recentList.isEmpty()) {
            nothingIsThere.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showErrorAndDisableRecyclerView() {
        // Shows the empty state only when the adapter has no rows, so a failed refresh keeps rows
        // already on screen.
        if (mAdapter.getRecentList().size() == 0) {
            hideRecyclerView();
        }
    }

    private void saveBusinessCardInRealm(ArrayList<Recent> recentList) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Recent recent : recentList) {
                    realm.copyToRealmOrUpdate(recent.getBusinessCard());
                }
            }
        });
    }


    @Override
    public void displayWarningMsg(String message) {
        // Each message method shows a snack bar on the root view in its own color: warning,
        // success, info or error.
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

    @Override
    public void onDestroyView() {
        // Bumped before the view is torn down, so each pending refresh loop returns on its next
        // run.
        mRefreshGeneration++;
        super.onDestroyView();
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void onItemClicked(final Recent recent, int position) {
        try {
            // Example: after a click accepted at 10,000 ms, a click at 12,500 ms is ignored
            // because 2,500 is under 3,000, and one at 13,000 ms is accepted.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            System.out.println(recent.getUniqueId());
            System.out.println(recent.getBusinessCard().getPersonalInfo().toString());
            if (getActivity() != null)
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String recentBusinessCardId = recent.getBusinessCard().getId();
                        // Looks for the Recent's card among stored connection cards by mId. A
                        // match with an id sets scannedCardId and hands off to the activity;
                        // otherwise the Recent opens in the dialog.
                        ConnectionListBusinessCard recentBusinssCard = baseRealm.where(ConnectionListBusinessCard.class).equalTo("mId", recentBusinessCardId).findFirst();
                        if (recentBusinssCard != null && recentBusinssCard.getId() != null) {
                            if (mActivityCallbacks != null) {
                                StaticUtils.scannedCardId = recentBusinessCardId;
                                mActivityCallbacks.checkIfConnectionsExists();
                            }
                        } else {
                            setFragment(recent);
                        }

                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onProfiileAvatarClickecd(ImageView profile_avatar, Recent recent, int postion) {
        try {
            // A Recent without a business card or personal info throws here, and the catch prints
            // it.
            String url = recent.getBusinessCard().getPersonalInfo().getPhotoUrl();
            CircleToSquare.onAvatarClickFromConnections(profile_avatar, url);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setBackGroundColor() {
        // Shows the black_background overlay, which removeBackGroundColor hides again.
        mRootView.findViewById(R.id.black_background).setVisibility(View.VISIBLE);
    }

    @Override
    public void removeBackGroundColor() {
        mRootView.findViewById(R.id.black_background).setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh fetches again, and hideProgress stops the spinner when the presenter
        // calls it.
        mPresenter.fetchRecentList();
    }

    public String getAccountId() {
        return (getPreferences(getActivity()).getAccountId());
    }

    @Override
    public void setBusinessCardsInRealm(List<ConnectionListBusinessCard> cards) {

        try {
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    // Keeps only the user's own card: every other stored connection card is
                    // deleted before the new ones are upserted, so cards the server dropped
                    // disappear locally.
                    String mId = getPreferences(getActivity()).getAccountId();
                    realm.where(ConnectionListBusinessCard.class).notEqualTo("mId", mId).findAll().deleteAllFromRealm();
                    realm.copyToRealmOrUpdate(cards);
                    for (ConnectionListBusinessCard card : cards) {
                        Log.i("Card_Name", card.getPersonalInfo().getName());
                        Log.i("card.getTheme", String.valueOf(card.getTheme_id()));
                    }
                    Log.i("ConnectionList From in Db", cards.size() + "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void businessCardPersist(final ScannedBusinessCard businessCard) {

        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Upserts the scanned card by primary key in its own transaction.
                realm.copyToRealmOrUpdate(businessCard);
            }
        });
    }

    @Override
    public void onBusinessCardReceived(String relationToken, String businessCardId, ScannedBusinessCard scannedBusinessCard) {
        // Fetches recents, then clears both static values, so a later onActivityCreated takes the
        // recent-list path instead of resolving the code again.
        recentApiCalls();
        StaticUtils.scannedCardId = "";

        StaticUtils.DEEPLINKING_QRCODE = "";

        BusinessCard scannedCard = scannedBusinessCard.convertToBusinessCard(scannedBusinessCard);
        BusinessCard myCard = baseRealm.where(BusinessCard.class).equalTo("mId", getAccountId()).findFirst();
        // The dialog flag is true only when the user's own card has a non-empty location and the
        // scanned card reports a connection status. The dialog opens as connected, with the
        // scanned card and no Recent.
        DialogFragment fragment = DialogFragmentHolder.newInstance(relationToken, businessCardId, ((myCard.getPersonalInfo().getmLocation() != null && !myCard.getPersonalInfo().getmLocation().isEmpty()) && scannedCard.isConnectionstatus()));
        DialogFragmentHolderContract.View mView = (DialogFragmentHolderContract.View) fragment;
        mView.setRecentObj(null);
        mView.setIsConnected(true);
        mView.setBusinessCard(scannedCard);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragment.show(fragmentManager, fragment.getClass().getSimpleName());

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            // Only entering gets a 600 ms move animation. Leaving returns null, so the default
            // transition applies.
            return MoveAnimation.create(1, enter, 600);
        }
        return null;
    }
}
