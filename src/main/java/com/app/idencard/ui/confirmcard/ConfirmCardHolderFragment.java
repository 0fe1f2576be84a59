/*
 * Lets the user confirm a card holder after a scan by picking a group and connecting, with or
 * without offering their own card. It reads a relation token and card id from its arguments and
 * creates its presenter. Once the activity exists, it builds its dialogs and asks the presenter
 * for the group list from Realm and then the API. The presenter pushes data back through the View
 * methods. A successful relation opens a dialog that either hands over to the activity's card-back
 * display or returns to the scan fragment found on attach. Card front and back child fragments
 * take turns in one container.
 */
package com.app.idencard.ui.confirmcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.Group;
import com.app.idencard.ui.MainActivityCallbacks;
import com.app.idencard.ui.confirmcard.back.ConfirmCardBackContract;
import com.app.idencard.ui.confirmcard.back.ConfirmCardBackFragment;
import com.app.idencard.ui.confirmcard.front.ConfirmCardFrontContract;
import com.app.idencard.ui.confirmcard.front.ConfirmCardFrontFragment;
import com.app.idencard.ui.scan.ScanContract;
import com.app.idencard.ui.scan.ScanFragment;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.DisplaySnackMessage;

import java.util.ArrayList;
import java.util.List;

public class ConfirmCardHolderFragment extends Fragment implements
        ConfirmCardHolderContract.View,
        ConfirmCardHolderContract.Callbacks {

    /**
     * Argument keys written by newInstance and read in onCreate, where a missing value becomes an
     * empty string.
     */
    public static final String ARG_RELATION_TOKEN = "RelationToken";
    public static final String ARG_BUSINESS_CARD_ID = "BusinessCardId";

    private String mRelationToken;
    private String mBusinessCardId;
    /**
     * Set only through setBusinessCard. flipToCardFront reads its id, so it must be set before
     * notifyDataChanged is called.
     */
    private BusinessCard mBusinessCard;
    /**
     * This same list instance is wrapped by the spinner adapter. Updates therefore change its
     * contents in place; replacing the list would leave the adapter showing the old one.
     */
    private List<Group> mGroupList;

    private BaseAdapter mGroupListSpinnerAdapter;
    private AlertDialog mCreateGroupAlertDialog;
    private AlertDialog mSuccessRelationCreationAlertDialog;
    private EditText mCreateGroupEditText;
    /**
     * Offer flag from the latest successful relation, read later by the success dialog's button.
     */
    private boolean mOfferBusinessCard;

    /**
     * Scan fragment looked up by tag on attach, used to resume scanning when this screen closes
     * without offering a card.
     */
    private ScanContract.Callbacks mScanCallbacks;
    private MainActivityCallbacks mActivityCallbacks;

    private ProgressDialog mProgressDialog;
    private Snackbar mSnackbar;
    private View mRootView;

    /**
     * Created in onCreate; setPresenter can replace it afterwards.
     */
    private ConfirmCardHolderContract.Presenter mPresenter;
    /**
     * Kept so flipToCardBack can copy the front view's height onto the back.
     */
    private ConfirmCardFrontContract.Callbacks mConfirmCardFrontCallbacks;
    private ConfirmCardBackContract.Callbacks mConfirmCardBackCallbacks;

    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;



    @BindView(R.id.confirm_card_holder_spinner_groups)
    Spinner mGroupSpinner;






    public static Fragment newInstance(String relationToken, String businessCardId) {
        Bundle args = new Bundle();
        args.putString(ARG_RELATION_TOKEN, relationToken);
        args.putString(ARG_BUSINESS_CARD_ID, businessCardId);
        Fragment aFragment = new ConfirmCardHolderFragment();
        aFragment.setArguments(args);
        return aFragment;
    }

    /**
     * Both onAttach overloads route to onAttached, so the callbacks are set whichever one the
     * platform calls. onAttached only assigns fields, so a repeat call just reassigns them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached(activity);
    }

    private void onAttached(Context context) {
        // A host that does not implement MainActivityCallbacks is ignored, and mActivityCallbacks
        // keeps its previous value.
        try {
            mActivityCallbacks = (MainActivityCallbacks)context;
        }
        catch (ClassCastException e) {

        }

        // The scan fragment is found by its class's simple name used as a tag. The lookup gives
        // null if nothing is registered under that tag, and the cast expects a ScanFragment.
        String fragmentTag = ScanFragment.class.getSimpleName();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        mScanCallbacks = (ScanFragment)fragmentManager.findFragmentByTag(fragmentTag);

        if (null == mScanCallbacks) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ConfirmCardHolderPresenter(this);

        Bundle args = getArguments();
        // Missing arguments fall back to an empty string rather than null.
        mRelationToken = args.getString(ARG_RELATION_TOKEN, "");
        mBusinessCardId = args.getString(ARG_BUSINESS_CARD_ID, "");

        // The list is created before the adapter so the adapter wraps this exact instance.
        mGroupList = new ArrayList<>();
        mGroupListSpinnerAdapter = new ConfirmCardHolderGroupListSpinnerAdapter(getContext(), mGroupList);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_confirmcardholder_new_ui, container, false);

        ButterKnife.bind(this, mRootView);

        mGroupSpinner.setAdapter(mGroupListSpinnerAdapter);
        // Choosing the entry whose id is "GROUP_CREATE_SELECTED" snaps the spinner back to
        // position 0 and opens the create-group dialog. For example, if that entry sits at
        // position 3, the selection becomes 0 and the dialog appears. The dialog is built in
        // onActivityCreated.
        mGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Group selectedGroup = mGroupList.get(position);
                if (selectedGroup.getId().equals("GROUP_CREATE_SELECTED")) {
                    mGroupSpinner.setSelection(0);
                    mCreateGroupAlertDialog.show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dialogs are built before the presenter is asked for data, so later callbacks find them
        // ready. Realm data is requested before API data.
        prepareSuccessRelationCreationAlertDialog();
        prepareCreateGroupAlertDialog();
        prepareProgressDialog();
        prepareSnackbar();

        mPresenter.fetchGroupListFromRealm();
        mPresenter.fetchGroupListFromApi();
    }

    private void prepareSuccessRelationCreationAlertDialog() {
        mSuccessRelationCreationAlertDialog = new AlertDialog.Builder(getContext())
                .setMessage("Relation Created Successfully")
                .setNeutralButton("Done", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After closing, an offer hands over to the activity's card-back display.
                        // Otherwise the fragment returns to scanning.
                        dialog.dismiss();
                        if (mOfferBusinessCard) {
                            mActivityCallbacks.removeFragment(ConfirmCardHolderFragment.this);
                            mActivityCallbacks.displayCardBack();
                        }
                        else {
                            returnToScanFragment();
                        }
                    }
                })
                .create();
    }

    private void prepareCreateGroupAlertDialog() {
        // One EditText serves every showing of the dialog, so text typed earlier is still there
        // when it reopens.
        mCreateGroupEditText = new EditText(getActivity());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        mCreateGroupEditText.setLayoutParams(lp);

        mCreateGroupAlertDialog = new AlertDialog.Builder(getContext())
                .setTitle("Enter New Group Name")
                .setPositiveButton("Create", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mCreateGroupEditText != null) {
                            String newGroupName = mCreateGroupEditText.getText().toString();
                            // An empty name only shows a toast, and the dialog still closes. A
                            // name of spaces is not empty, so it is sent to createGroup.
                            if (newGroupName.isEmpty()) {
                                Toast.makeText(getActivity(), "Group Name Cannot Be Empty", Toast.LENGTH_SHORT).show();
                            }
                            else {
                                mPresenter.createGroup(newGroupName);
                            }
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setView(mCreateGroupEditText)
                .create();

        // Button colors are set on show because the dialog's buttons are obtained from it only
        // after it has been shown.
        mCreateGroupAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                int color = ContextCompat.getColor(getActivity(), R.color.colorDarkBlue);
                mCreateGroupAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
                mCreateGroupAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            }
        });
    }

    private void prepareProgressDialog() {
        // Created once; later calls reuse the same dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
    }

    private void prepareSnackbar() {
        if (mSnackbar == null) {
            // Indefinite length, so it stays until its Hide action is tapped.
            mSnackbar = Snackbar.make(mRootView, "", Snackbar.LENGTH_INDEFINITE);
            mSnackbar.setAction("Hide", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSnackbar.dismiss();
                }
            });
        }
    }

    @OnClick(R.id.confirm_card_holder_btn_connect_and_offer)
    void onConnectAndOfferButtonClicked() {
        // The position is -1 when nothing is selected, for example with an empty list.
        // Out-of-range positions return without creating a relation.
        int selectedGroupIndex = mGroupSpinner.getSelectedItemPosition();
        if (selectedGroupIndex < 0 || selectedGroupIndex >= mGroupList.size()) {
            return;
        }
        Group selectedGroup = mGroupList.get(selectedGroupIndex);
        // true asks the presenter to create the relation and offer the user's own card.
        mPresenter.createRelation(mRelationToken, selectedGroup, true);
    }

    @OnClick(R.id.confirm_card_holder_btn_connect)
    void onConnectButtonClicked() {
        int selectedGroupIndex = mGroupSpinner.getSelectedItemPosition();
        if (selectedGroupIndex < 0 || selectedGroupIndex >= mGroupList.size()) {
            return;
        }
        Group selectedGroup = mGroupList.get(selectedGroupIndex);
        // false creates the relation without offering a card, so success leads back to scanning.
        mPresenter.createRelation(mRelationToken, selectedGroup, false);
    }

    @OnClick(R.id.confirm_card_holder_btn_cancel)
    void onCancelButtonClicked() {
        returnToScanFragment();
    }

    /**
     * Needs both the activity callbacks and the scan fragment found on attach.
     */
    private void returnToScanFragment() {
        mActivityCallbacks.removeFragment(ConfirmCardHolderFragment.this);
        mScanCallbacks.resumeScanning();
    }

    @Override
    public void setPresenter(ConfirmCardHolderContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgress(String msg) {
        // Progress is shown in the inline layout and its card view, with the text placed in the
        // message view.
        prepareProgressDialog();
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);

    }

    @Override
    public void hideProgress() {
        progressBar_layout.setVisibility(View.GONE);
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);

    }

    @Override
    public void onRelationCreatedSuccessfully(boolean offerBusinessCard) {
        // The flag is stored before the dialog shows because its Done button reads it.
        mOfferBusinessCard = offerBusinessCard;
        mSuccessRelationCreationAlertDialog.show();
    }

    @Override
    public void setBusinessCard(BusinessCard businessCard) {
        mBusinessCard = businessCard;
    }

    @Override
    public void setGroupList(List<Group> groupList) {
        // Clearing and refilling keeps the list instance the adapter wraps. The spinner updates
        // only after notifyGroupListDataChanged.
        mGroupList.clear();
        mGroupList.addAll(groupList);
    }

    @Override
    public void notifyDataChanged() {
        flipToCardFront();
    }

    @Override
    public void notifyGroupListDataChanged() {
        mGroupListSpinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void flipToCardFront() {
        // A new front fragment replaces whatever is currently in the card container.
        Fragment aFragment = ConfirmCardFrontFragment.newInstance(mBusinessCard.getId());
        mConfirmCardFrontCallbacks = (ConfirmCardFrontContract.Callbacks)aFragment;
        ActivityUtils.replaceFragmentOnInActivity(getChildFragmentManager(), aFragment, R.id.confirm_card_holder_layout_card, null);
    }

    @Override
    public void flipToCardBack() {
        Fragment aFragment = ConfirmCardBackFragment.newInstance();
        mConfirmCardBackCallbacks = (ConfirmCardBackContract.Callbacks)aFragment;
        // The back copies the front's height so the card keeps its size. This requires that the
        // front was shown first, since that is where mConfirmCardFrontCallbacks is set.
        mConfirmCardBackCallbacks.setRootViewHeight(mConfirmCardFrontCallbacks.getRootViewHeight());
        ActivityUtils.replaceFragmentOnInActivity(getChildFragmentManager(), aFragment, R.id.confirm_card_holder_layout_card, null);
    }

    @Override
    public void displayWarningMsg(String message) {

        // Each message helper shows the text in a snackbar on the root view, colored by message
        // kind.
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color,message);

    }

    @Override
    public void displaySuccessMsg(String message) {

        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color,message);
    }

    @Override
    public void displayInfoMsg(String message) {

        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color,message);
    }

    @Override
    public void dispalyErrorMsg(String message) {

        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color,message);
    }

    /**
     * Adds nothing beyond the superclass call.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
