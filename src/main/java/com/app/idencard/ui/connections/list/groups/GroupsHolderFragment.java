/*
 * Hosts the group screens in one child frame and switches between them when child fragments ask.
 * The group grid and a group's team view are swapped in place through the child fragment manager.
 * Creating a group and adding members instead open separate activities, with a shared-element
 * transition from the tapped image. Host callbacks, the parent connections fragment and the tab
 * layout live in static fields filled by getInstance, so every instance sees the same values.
 * Progress and snackbar messages are drawn in this fragment's own root view.
 */
package com.app.idencard.ui.connections.list.groups;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.idencard.R;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.MainActivityCallbacks;
import com.app.idencard.ui.connections.list.ConnectsFragment;
import com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen.AddOriginatorToGroupActivity;
import com.app.idencard.ui.connections.list.groups.DisplayTeamInAGroup.DisplayTeamInAGroupPresenter;
import com.app.idencard.ui.connections.list.groups.DisplayTeamInAGroup.DisplayTeamInGroupFragment;
import com.app.idencard.ui.connections.list.groups.create_group.GroupTitleActivity;
import com.app.idencard.ui.connections.list.groups.display_groups.GroupGridContract;
import com.app.idencard.ui.connections.list.groups.display_groups.GroupGridFragment;
import com.app.idencard.ui.connections.list.groups.display_groups.GroupGridPresenter;
import com.app.idencard.utils.DisplaySnackMessage;
import com.labo.kaji.fragmentanimations.MoveAnimation;

public class GroupsHolderFragment extends BaseFragment implements GroupHolderContract.View, GroupHolderContract.Callbacks {

    private View mRootView;
    /**
     * Static and shared by all instances; set by getInstance and then replaced by the attached
     * host on every attach.
     */
    static MainActivityCallbacks mActivityCallbacks;
    /**
     * Static and set only by getInstance; it may be null, which setTabLayoutAnimation checks for.
     */
    private static ConnectsFragment mConnectsFragment;
    private static TabLayout tabLayout;
    /**
     * Last team fragment created here; updateCardsInGroupStack finds that fragment by tag rather
     * than through this field.
     */
    DisplayTeamInGroupFragment displayTeamInGroupFragment = null;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_groups_holder, container, false);
        ButterKnife.bind(this, mRootView);
        mRootView.setTag(Integer.valueOf(1));

        return mRootView;
    }

    /**
     * Stores the arguments in static fields before creating the fragment. A later call therefore
     * overwrites these values for instances that already exist as well.
     */
    public static GroupsHolderFragment getInstance(TabLayout mTabLayout, MainActivityCallbacks mMainActivityCallbacks, ConnectsFragment connectsFragment) {
        tabLayout = mTabLayout;
        mActivityCallbacks = mMainActivityCallbacks;
        mConnectsFragment = connectsFragment;
        return new GroupsHolderFragment();
    }

    /**
     * The support Fragment's onAttach(Context) also calls onAttach(Activity) when there is a host
     * activity, so onAttached can run twice for one attach. Repeating the cast just stores the
     * same host again.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached(activity);
    }

    /**
     * Fails fast with a RuntimeException naming the host class when the host does not implement
     * MainActivityCallbacks.
     */
    private void onAttached(Context context) {
        try {
            mActivityCallbacks = ((MainActivityCallbacks) context);
        } catch (ClassCastException e) {
            throw new RuntimeException(context.getClass().getSimpleName() + " must implements MainActivityCallbacks");

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setPresenter ignores its argument, so this presenter is created but not kept.
        GroupsHolderPresenter mTabsFragmentPresenter = new GroupsHolderPresenter(this);
        setPresenter(mTabsFragmentPresenter);
        // Each time the host activity is created the grid is shown again, replacing any child
        // already in the frame.
        flipToDisplayList();
    }

    @Override
    public void setTabLayoutAnimation(boolean expend, LinearLayout action_layout, boolean isSearching) {
        try {
            if (expend) {
                action_layout.setVisibility(View.GONE);
            } else {
                action_layout.setVisibility(View.VISIBLE);
                action_layout.findViewById(R.id.searchView).setVisibility(View.GONE);
            }
            if (mConnectsFragment != null)
                mConnectsFragment.setScrolingStatus(!expend);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * To replace the fragment inside the group frame layout
     * */
    private void replaceFragment(Fragment fragment, ImageView imageView) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Children are tagged with their class's simple name, except the team fragment, which gets
        // a fixed literal so that updateCardsInGroupStack can find it by that exact string.
        String tag = fragment.getClass().getSimpleName();
        if (fragment instanceof DisplayTeamInGroupFragment) {
            tag = "DisplayTeamInGroupFragment";
        }

        transaction.replace(R.id.frame_layout_group, fragment, tag);
        // commit only schedules the change, so getCurrentFragmentInLayout can still return the old
        // child right after this call.
        transaction.commit();
    }


    @Override
    public void setPresenter(GroupHolderContract.Presenter presenter) {
    }

    @Override
    public void showProgress(String msg) {
        // Requires onCreateView to have run, since both mRootView and the bound views come from
        // it.
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);
    }


    @Override
    public void flipToCreateGroup(ImageView imageView) {
        // Skipped when the fragment is detached. The image's transition name is sent as an extra
        // and also used as the shared element name, so the new screen can animate from that image.
        if (getActivity() != null) {
            // The instance is only used to get its class for the Intent.
            GroupTitleActivity mGroupTitleActivity = new GroupTitleActivity();
            Intent intent = new Intent(getActivity(), mGroupTitleActivity.getClass());
            intent.putExtra("transition_name", ViewCompat.getTransitionName(imageView));
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imageView, ViewCompat.getTransitionName(imageView));
            startActivity(intent, activityOptionsCompat.toBundle());
        }
    }

    @Override
    public void flipToAddOriginatorToGroup(String id, String groupName, ImageView imageView) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), AddOriginatorToGroupActivity.class);
            // The group id and name travel as the GROUP_ID and GROUP_NAME extras.
            intent.putExtra("GROUP_ID", id);
            intent.putExtra("GROUP_NAME", groupName);
            intent.putExtra("transition_name", ViewCompat.getTransitionName(imageView));
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imageView, ViewCompat.getTransitionName(imageView));
            startActivity(intent, activityOptionsCompat.toBundle());
        }
    }

    @Override
    public void flipToDeleteOriginatorFromGroup() {

    }

    @Override
    public void flipToDisplayList() {
        // A new grid is created on every call and given its presenter before it is added. The cast
        // requires newInstance to return a GroupGridContract.View.
        Fragment mGroupGridFragment = GroupGridFragment.newInstance();
        GroupGridContract.View view = (GroupGridContract.View) mGroupGridFragment;
        view.setPresenter(new GroupGridPresenter(getContext(), view));
        replaceFragment(mGroupGridFragment, null);
    }

    @Override
    public void flipToDisplayTeamInAGroup(String mId, String mGroupName, ImageView imageView) {
        // A null image becomes an empty transition name instead of a lookup on null.
        displayTeamInGroupFragment = (DisplayTeamInGroupFragment) DisplayTeamInGroupFragment.newInstance(mId, mGroupName, imageView == null ? "" : ViewCompat.getTransitionName(imageView));
        displayTeamInGroupFragment.setPresenter(new DisplayTeamInAGroupPresenter(getContext(), displayTeamInGroupFragment));
        replaceFragment(displayTeamInGroupFragment, null);
    }


    /**
     * All four message kinds use the same snackbar helper on the root view and differ only by
     * color.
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

    /**
     * Returns the child currently in the group frame, or null when no child has been added yet.
     */
    public Fragment getCurrentFragmentInLayout() {
        return getChildFragmentManager().findFragmentById(R.id.frame_layout_group);
    }


    public void setGroupHomePage() {
        Fragment mFragment = getCurrentFragmentInLayout();
        // Replaces the child only when the grid is not already shown, so repeated calls do not
        // rebuild it; a null child also leads to the grid.
        if (!(mFragment instanceof GroupGridFragment)) {
            flipToDisplayList();
        }
    }

    public void updateCardsInGroupStack() {
        try {
            // Looked up by the fixed tag set in replaceFragment. The update runs only while that
            // fragment is visible, and any exception, including a failed cast, is printed and
            // ignored.
            DisplayTeamInGroupFragment displayTeamInGroupFragment = (DisplayTeamInGroupFragment) getChildFragmentManager().findFragmentByTag("DisplayTeamInGroupFragment");

            if (displayTeamInGroupFragment != null && displayTeamInGroupFragment.isVisible()) {
                displayTeamInGroupFragment.updateUIOnCardDeletion();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void setBackArrowVisiblity(boolean b) {
        // Both methods delegate to the static host callbacks set at attach or by getInstance.
        mActivityCallbacks.setBackArrowVisiblity(b);
    }

    @Override
    public ImageView getBackArrowInstance() {
        return mActivityCallbacks.getBackArrowInstance();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Enter and exit use different MoveAnimation directions with the same 600 duration.
        return enter ? MoveAnimation.create(1, true, 600) :
                MoveAnimation.create(2, false, 600);
    }
}
