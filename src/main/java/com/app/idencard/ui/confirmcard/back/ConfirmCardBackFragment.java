/*
 * Fragment for the back of a card during confirmation. On attach it looks up the enclosing
 * ConfirmCardHolderFragment by tag and keeps it as the callback used to flip back to the card
 * front. The holder passes a height through setRootViewHeight, which must happen before
 * onCreateView, because that height is applied to the card-info view there. Progress is shown with
 * views inside the layout, and messages go through DisplaySnackMessage anchored on the root view.
 */
package com.app.idencard.ui.confirmcard.back;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.ui.confirmcard.ConfirmCardHolderContract;
import com.app.idencard.ui.confirmcard.ConfirmCardHolderFragment;
import com.app.idencard.utils.DisplaySnackMessage;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ConfirmCardBackFragment extends Fragment implements ConfirmCardBackContract.View,
        ConfirmCardBackContract.Callbacks {
    @BindView(R.id.confirm_card_back_view_card_info)
    View mCardInfoView;
    @BindView(R.id.confirm_card_back_edit_text_comments)
    EditText mCommentEditText;
    @BindView(R.id.confirm_card_back_segmented_group)
    SegmentedGroup mSegmentedGroup;
    @BindView(R.id.confirm_card_back_radio_button_hour)
    RadioButton mHourRadioButton;
    @BindView(R.id.confirm_card_back_radio_button_day)
    RadioButton mDayRadioButton;
    @BindView(R.id.confirm_card_back_radio_button_week)
    RadioButton mWeekRadioButton;
    @BindView(R.id.confirm_card_back_radio_button_custom)
    RadioButton mCustomRadioButton;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;

    private View mRootView;
    private Snackbar mSnackbar;
    private int mRootViewHeight;
    private ProgressDialog mProgressDialog;
    private ConfirmCardBackContract.Presenter mPresenter;
    private ConfirmCardHolderContract.Callbacks mConfirmCardHolderFragmentCallbacks;

    public static Fragment newInstance() {
        return new ConfirmCardBackFragment();
    }

    /**
     * Both onAttach overloads route to the same lookup, so the callback is resolved whichever
     * overload the framework calls.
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
     * The holder fragment must be registered with a tag equal to ConfirmCardHolderFragment's
     * simple class name. If no fragment has that tag, attach fails with a RuntimeException. A
     * fragment that does not implement the callbacks fails the cast.
     */
    private void onAttached() {
        String confirmCardHolderFragmentSimpleName = ConfirmCardHolderFragment.class.getSimpleName();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // get the listener
        mConfirmCardHolderFragmentCallbacks =
                (ConfirmCardHolderContract.Callbacks) manager.findFragmentByTag(confirmCardHolderFragmentSimpleName);
        if (mConfirmCardHolderFragmentCallbacks == null) {
            throw new RuntimeException("mConfirmCardHolderFragmentCallbacks cannot be null");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is assigned only here; setPresenter leaves it untouched.
        mPresenter = new ConfirmCardBackPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_confirm_card_back, container, false);
        ButterKnife.bind(this, mRootView);
        // Keeps the inflated width but replaces the height with mRootViewHeight. If
        // setRootViewHeight was not called before this point, the height stays 0.
        ViewGroup.LayoutParams layoutParams = mCardInfoView.getLayoutParams();
        mCardInfoView.setLayoutParams(new ConstraintLayout.LayoutParams(
                layoutParams.width, mRootViewHeight
        ));
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mRootView exists for Snackbar.make and getContext returns
        // the attached context.
        prepareProgressDialog();
        prepareSnackbar();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void prepareProgressDialog() {
        // Lazily created once; later calls, including those from showProgress, reuse the same
        // dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
    }

    private void prepareSnackbar() {
        if (mSnackbar == null) {
            // Starts with empty text and indefinite duration; its "Hide" action dismisses it.
            mSnackbar = Snackbar.make(mRootView, "", Snackbar.LENGTH_INDEFINITE);
            mSnackbar.setAction("Hide", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSnackbar.dismiss();
                }
            });
        }
    }

    /**
     * Flip to card front(info view)
     */
    @OnClick(R.id.confirm_card_back_text_view_flip_to_card_view)
    void onFlipToInfoViewButtonClicked() {
        // Flipping is delegated to the holder fragment resolved in onAttached.
        mConfirmCardHolderFragmentCallbacks.flipToCardFront();
    }

    @Override
    public void setPresenter(ConfirmCardBackContract.Presenter presenter) {

    }

    @Override
    public void showProgress(String msg) {
        // Progress is shown by making the in-layout progress views visible and setting the message
        // text. This needs onCreateView to have run, since it reads mRootView and bound fields.
        prepareProgressDialog();
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        // Hides both progress views; the message text is left as it was.
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);
    }


    @Override
    public void setRootViewHeight(int rootViewHeight) {
        // Only stores the value; it takes effect at the next onCreateView.
        mRootViewHeight = rootViewHeight;
    }

    @Override
    public void displayWarningMsg(String msg) {
        // The four message methods differ only in the colour resource passed with the root view as
        // anchor.
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color, msg);
    }

    @Override
    public void displaySuccessMsg(String msg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color, msg);
    }

    @Override
    public void displayInfoMsg(String msg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color, msg);
    }

    @Override
    public void dispalyErrorMsg(String msg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color, msg);
    }
}
