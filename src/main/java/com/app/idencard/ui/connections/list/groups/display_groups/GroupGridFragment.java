/*
 * Shows the user's groups in a two-column grid that starts with a "create group" tile, with live
 * text filtering and long-press deletion behind a confirmation dialog. The presenter passed to
 * setPresenter drives loading: it reads groups through getListOfGroupsInRealm, hands them to
 * setGroupList, then calls notifyGroupListDataChanged to push mGroupList into the adapter.
 * Deletion runs from a cell's close icon, to the dialog, to the presenter's server call, and back
 * to onDeleteSuccess, which removes the Realm row and reloads. Taps are forwarded to the parent
 * fragment, which must implement GroupHolderContract.Callbacks, to flip to group creation or a
 * group's team view.
 */
package com.app.idencard.ui.connections.list.groups.display_groups;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.Group;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.connections.list.groups.GroupHolderContract;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.CustomDialogBox;
import com.app.idencard.utils.DisplaySnackMessage;
import com.labo.kaji.fragmentanimations.MoveAnimation;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the contract view and as the adapter's click listener.
 */
public class GroupGridFragment extends BaseFragment implements GroupGridContract.View, OnGridItemClick {
    /**
     * Starts empty in onCreate. writeGroupLogo later replaces it with the latest loaded list,
     * whose index 0 holds the create tile.
     */
    private List<Group> mGroupList;
    GroupGridContract.Presenter mPresenter;
    GroupHolderContract.Callbacks mGroupHolderContractCallBacks;
    GroupRecyclerViewAdapter mGroupRecyclerViewAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.searchView)
    EditText searchView;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    /**
     * Set in onCreateView and used by the progress and snackbar methods, so those cannot run
     * before the view exists.
     */
    View mRootView;

    public static Fragment newInstance() {
        return new GroupGridFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGroupList = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads route to onAttached, so the parent callback is captured whichever
        // variant the framework calls.
        onAttached();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached();
    }

    private void onAttached() {
        // A parent fragment that does not implement GroupHolderContract.Callbacks makes this cast
        // throw ClassCastException on attach. With no parent fragment, the field is null.
        mGroupHolderContractCallBacks = (GroupHolderContract.Callbacks) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_3, container, false);
        ButterKnife.bind(this, mRootView);
        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        fontClass.recursiveLoopChildren(rootLayout);
        // Keyboard hiding is best effort: any failure is logged and the view is still returned.
        try {
            ActivityUtils.hideKeyboard(getActivity(), mRootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is created only when an activity is present. Otherwise
        // mGroupRecyclerViewAdapter stays null, which is why the listeners below check it.
        if (getActivity() != null) {
            // The adapter gets the current mGroupList instance. Later lists reach it through
            // setNewData in notifyGroupListDataChanged, not through this reference.
            mGroupRecyclerViewAdapter = new GroupRecyclerViewAdapter(getActivity(), mGroupList, this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            final int resId = R.anim.layout_animation_slide_right_for_connection_list;
            LayoutAnimationController animation = AnimationUtils.
                    loadLayoutAnimation(getContext(), resId);
            recyclerView.setLayoutAnimation(animation);
            recyclerView.setAdapter(mGroupRecyclerViewAdapter);
        }

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGroupRecyclerViewAdapter != null) {
                    mGroupRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isSearching is true for any non-empty query, and OnGridItemClickListener reads
                // it to decide what position 0 means. For example, typing "a" sets it true and
                // filters the grid; clearing the box sets it false and runs filter("").
                if (mGroupRecyclerViewAdapter != null) {
                    mGroupRecyclerViewAdapter.isSearching = s.toString().length() != 0;
                    mGroupRecyclerViewAdapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return mRootView;
    }

    /**
     * Reuses the logout dialog layout with its heading hidden. Both buttons hide the cell's delete
     * overlay and close icon before dismissing, but only Yes asks the presenter to delete the
     * group.
     */
    private void deleteGroupDialogBox(final View gridItemRootview, int position, final Group group) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_logout, null);
        final Dialog mDialog = CustomDialogBox.getInstance().createCustomDialog(view);
        view.findViewById(R.id.dialog_heading).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.dialog_message)).setText(R.string.are_you_sure_want_to_delete_selected_group);
        // Font failures are only logged, so the dialog is still shown.
        try {
            FontClass fontAdapter = new FontClass();
            fontAdapter.initFont(mDialog.getContext());
            fontAdapter.recursiveLoopChildren((ViewGroup) view.findViewById(R.id.dialog_root_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.No).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridItemRootview.findViewById(R.id.transparentLayout).setVisibility(View.INVISIBLE);
                gridItemRootview.findViewById(R.id.close).setVisibility(View.GONE);
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gridItemRootview.findViewById(R.id.transparentLayout).setVisibility(View.INVISIBLE);
                gridItemRootview.findViewById(R.id.close).setVisibility(View.GONE);
                mPresenter.deleteGroup(group);
                mDialog.dismiss();
            }
        });
        // Cancelling with back or an outside tap dismisses the dialog without running either
        // button handler.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Performs the first load once the activity exists, but only if setPresenter has already
        // run. onResume loads again afterwards.
        if (mPresenter != null) {
            mPresenter.fetchGroupListFromRealm();
        }
    }

    @Override
    public void setPresenter(GroupGridContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgress(String msg) {
        // Shows the progress card and message and blocks touches on the activity until
        // hideProgress restores them.
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            disableTouch(getActivity());
        }
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null) {
            enableTouch(getActivity());
        }
        progressBar_layout.setVisibility(View.GONE);
    }

    @Override
    public void setGroupList(final List<Group> groupList) {
        // Empties the current list right away. Then, on the UI thread, it marks the incoming
        // groups with the overlay background and prepends the create tile. The list passed in is
        // itself modified and becomes mGroupList.
        mGroupList.clear();
        final List<Group> groupListTemp = groupList;
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    writeGroupLogo(groupListTemp);
                }
            });
        }
    }

    private void writeGroupLogo(final List<Group> groupList) {
        // The elements come from a Realm query, so setting their background is a write to managed
        // objects and has to happen inside a transaction.
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (int i = 0; i < groupList.size(); i++) {
                    groupList.get(i).setBackgroundImage(R.mipmap.group_overlay);
                }
            }
        });
        // Placeholder item at the top of the grid that opens group creation
        Group createGroupItem = new Group();
        // OnLongItemClickListner checks this fixed id to refuse deleting the tile.
        createGroupItem.setId("GROUP_CREATE_SELECTED");
        createGroupItem.setName("");
        createGroupItem.setPlusSymbol(true);
        createGroupItem.setBackgroundImage(R.mipmap.add_group);
        // Putting the tile at index 0 shifts each real group one position later than its index in
        // the sorted result. For example, the alphabetically first group sits at grid position 1.
        groupList.add(0, createGroupItem);
        mGroupList = groupList;
    }

    @Override
    public void notifyDataChanged() {
        mGroupRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyGroupListDataChanged() {
        // runOnUiThread runs writeGroupLogo immediately when setGroupList is called on the UI
        // thread, as it is from onResume, so mGroupList already holds the new list when it is
        // handed to the adapter here.
        mGroupRecyclerViewAdapter.setNewData(mGroupList);
    }

    @Override
    public void onDeleteSuccess(final Group mGroup) {
        // Clears the search so the reload shows the full list. Then, on the UI thread, it deletes
        // the Group row whose mId matches the deleted group and reloads the grid from Realm.
        searchView.setText("");
        mGroupRecyclerViewAdapter.isSearching = false;
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            Group deleteItem = baseRealm.where(Group.class).equalTo("mId", mGroup.getId()).findFirst();
                            deleteItem.deleteFromRealm();
                        }
                    });
                }
            });
            mPresenter.fetchGroupListFromRealm();
        }
    }

    @Override
    public void deleteGroupsObjectsInRealm() {
        // Deletes every Group row in the Realm, not only the current account's.
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Group.class);
            }
        });
    }

    @Override
    public void addAllGroupsInRealm(final List<Group> groupList) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Inserts each group, or updates the existing row that has the same primary key.
                realm.copyToRealmOrUpdate(groupList);
            }
        });
    }

    @Override
    public String getAccountId() {
        return getPreferences(getActivity()).getAccountId();
    }

    @Override
    public RealmResults<Group> getListOfGroupsInRealm(String accountId) {
        // Returns the live, unsorted query of groups whose mOwnerId equals the given id. The
        // presenter sorts it by name.
        RealmResults<Group> groupRealms = baseRealm.where(Group.class).
                equalTo("mOwnerId", accountId).findAll();
        return groupRealms;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume. If Constants.Strings.createdGroupId is non-empty, it then asks
        // the parent to open that group's team view straight away, with no shared image view.
        mPresenter.fetchGroupListFromRealm();
        if (!Constants.Strings.createdGroupId.isEmpty()) {
            mGroupHolderContractCallBacks.flipToDisplayTeamInAGroup(Constants.Strings.createdGroupId,
                    Constants.Strings.createdGroupName, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void displayWarningMsg(String message) {
        // The four message methods differ only in the snackbar colour shown on mRootView.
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
    public void OnGridItemClickListener(Group group, int position, ImageView imageView, Drawable drawable) {
        try {
            // Position 0 is the create tile only while no search is active. During a search the
            // first cell is a real matching group, so it opens like any other cell. Any exception
            // during the tap, including from the parent callback, is logged and the tap is
            // dropped.
            if (position == 0) {
                if (mGroupRecyclerViewAdapter.isSearching) {
                    String id = group.getId();
                    String name = group.getName();
                    mGroupHolderContractCallBacks.flipToDisplayTeamInAGroup(id, name, imageView);
                } else {
                    mGroupHolderContractCallBacks.flipToCreateGroup(imageView);
                }
            } else {
                String id = group.getId();
                String name = group.getName();
                mGroupHolderContractCallBacks.flipToDisplayTeamInAGroup(id, name, imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnLongItemClickListner(final View view, final Group group, final int position) {
        // The create tile is recognised by its fixed id and cannot be deleted. For any other
        // group, the long press shows that cell's overlay and close icon, and only a tap on close
        // opens the confirmation dialog.
        if (group.getId().equals("GROUP_CREATE_SELECTED")) {
            Toast.makeText(getActivity(),
                    getResources().getString(R.string.Cant_delete_this_wallet),
                    Toast.LENGTH_LONG).show();
        } else {
            view.findViewById(R.id.transparentLayout).setVisibility(View.VISIBLE);
            ImageView close = (ImageView) view.findViewById(R.id.close);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteGroupDialogBox(view, position, group);
                }
            });
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Entering and leaving use MoveAnimation with different direction codes and the same 600
        // duration. transit and nextAnim are not consulted.
        if (enter) {
            return MoveAnimation.create(1, true, 600);
        } else {
            return MoveAnimation.create(2, false, 600);
        }
    }
}
