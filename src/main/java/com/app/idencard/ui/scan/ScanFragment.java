/*
 * Runs the QR scanner tab. The camera preview lives in a ZXingScannerView added to the scanner
 * frame; it starts in onResume and stops in onPause. Each decoded result is reduced to a card
 * token. The user's own token is rejected locally, and other tokens go to the presenter, which
 * reports back with progress, messages and the fetched card. The fetched card opens in a connect
 * dialog, and scanned cards are written to the fragment's Realm through businessCardPersist. The
 * host activity must implement MainActivityCallbacks.
 */
package com.app.idencard.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.idencard.R;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.ScannedBusinessCard;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.MainActivityCallbacks;
import com.app.idencard.ui.connect.dialogholder.DialogFragmentHolder;
import com.app.idencard.ui.connect.dialogholder.DialogFragmentHolderContract;
import com.app.idencard.utils.DateUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.google.zxing.Result;

import io.realm.Realm;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scan tab. The camera reads an IdenCard QR code, the card behind its token is fetched and shown
 * in DialogFragmentHolder, which resumes scanning through Callbacks when it closes. It must be
 * added under the tag ScanFragment.class.getSimpleName(), which is how the dialog finds it.
 */
public class ScanFragment extends BaseFragment implements ScanContract.View, ScanContract.Callbacks, ZXingScannerView.ResultHandler {

    /**
     * Null until onCreateView, which is why hideProgress checks it.
     */
    private View mRootView;
    private ZXingScannerView mScannerView;
    private LinearLayout progressBar_layout;
    private TextView message;
    /**
     * Created in onCreate, so it exists before any view or scan result.
     */
    private ScanContract.Presenter mPresenter;
    private MainActivityCallbacks mActivityCallbacks;

    public static Fragment newInstance() {
        return new ScanFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached(context);
    }

    /**
     * onAttached only assigns the cast host, so running it from both overloads gives the same
     * result.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached(activity);
    }

    private void onAttached(Context context) {
        try {
            mActivityCallbacks = (MainActivityCallbacks) context;
        } catch (ClassCastException castException) {
            // A host without MainActivityCallbacks fails at attach time, with its class name in
            // the message, rather than at the first callback.
            throw new RuntimeException(context.getClass().getSimpleName() +
                    " must implements MainActivityCallbacks");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment serves as both the presenter's view and its callbacks.
        setPresenter(new ScanPresenter(getContext(), this, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_scan, container, false);
        progressBar_layout = (LinearLayout) mRootView.findViewById(R.id.progressBar_layout);
        message = (TextView) mRootView.findViewById(R.id.message);
        // A new scanner is created on each onCreateView and placed inside the layout's
        // scanner_layout frame.
        mScannerView = new ZXingScannerView(getActivity());
        ((FrameLayout) mRootView.findViewById(R.id.scanner_layout)).addView(mScannerView);

        // This reaches into the activity's layout, so the activity must contain title_bar and
        // main_text_view_title; otherwise findViewById returns null and these calls throw.
        getActivity().findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
        TextView title = (TextView) getActivity().findViewById(R.id.main_text_view_title);
        title.setVisibility(View.VISIBLE);
        title.setText(getResources().getString(R.string.Scan_QR_Code));
        mActivityCallbacks.BackArrowVisible(View.INVISIBLE);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before startCamera so that the first decoded frame reaches
        // handleResult.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released whenever the tab pauses, and onResume reacquires it.
        mScannerView.stopCamera();
    }

    /**
     * The scanner stops its preview after a result; it restarts through resumeScanning.
     */
    @Override
    public void handleResult(Result result) {
        // Example: a link whose part after "&" plus the encrypted "qrCode" plus "=" decrypts to
        // the user's own card token shows the info message and resumes scanning. Text without that
        // part gives "" and goes to the presenter.
        String token = getQrCodeToken(result.getText());
        String myQrCode = getMyQrCode();
        // The empty check stops a user with no card, for whom getMyQrCode returns "", from having
        // every unreadable scan treated as their own.
        if (!token.isEmpty() && token.equals(myQrCode)) {
            displayInfoMsg(getResources().getString(R.string.This_link_belongs_to_your_card));
            resumeScanning();
            return;
        }
        // The presenter reports an empty token as an unsuccessful scan and resumes scanning.
        mPresenter.fetchBusinessCardFromNewApi(token, "", DateUtils.getCurrentUTCDate());
    }

    /**
     * The card QR code holds a link of the form <link>?<enc "mId">=<enc id>&<enc "qrCode">=<enc
     * token> (CardQRFragment); the card token is the decrypted value after the encrypted
     * "qrCode" name. Anything else gives an empty token.
     */
    private String getQrCodeToken(String scannedText) {
        try {
            if (scannedText == null)
                return "";
            // The parameter name is encrypted the same way the card link encodes it, so the search
            // matches the encrypted text rather than the plain word.
            String qrCodeKey = "&" + AESCrypt.encrypt("qrCode") + "=";
            int index = scannedText.indexOf(qrCodeKey);
            if (index < 0)
                return "";
            // Everything after the key is decrypted, so the token must be the last parameter of
            // the link.
            String token = AESCrypt.decrypt(scannedText.substring(index + qrCodeKey.length()));
            return token == null ? "" : token.trim();
        } catch (Exception e) {
            // Any failure, such as text that does not decrypt, counts as no token.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void resumeScanning() {
        // Before onCreateView the scanner is null, so a resume request then does nothing.
        if (mScannerView != null)
            mScannerView.resumeCameraPreview(this);
    }

    @Override
    public void removeScanFragment() {
        mActivityCallbacks.removeFragment(this);
    }

    @Override
    public String getProfilePhotoDirectoryPath() {
        return getPreferences(getActivity()).getProfilePhotoDirectoryPath();
    }

    @Override
    public String getMyQrCode() {
        BusinessCard myCard = getMyBusinessCard();
        if (myCard == null || myCard.getPersonalInfo() == null)
            return "";
        return myCard.getPersonalInfo().getQRCode();
    }

    private BusinessCard getMyBusinessCard() {
        String accountId = getPreferences(getActivity()).getAccountId();
        // The user's card is the stored BusinessCard whose mId equals the saved account id;
        // findFirst returns null when there is none.
        return baseRealm.where(BusinessCard.class).equalTo("mId", accountId).findFirst();
    }

    /**
     * Shows the scanned card in the connect dialog. The connect buttons are hidden when my card
     * is created and the scanned card is already one of my connections.
     */
    @Override
    public void onBusinessCardReceived(String qrCodeToken, String accountId, ScannedBusinessCard scannedBusinessCard) {
        // The fetch can finish after the fragment is detached, and without an activity there is no
        // fragment manager to show the dialog.
        if (getActivity() == null)
            return;
        BusinessCard scannedCard = scannedBusinessCard.convertToBusinessCard(scannedBusinessCard);
        BusinessCard myCard = getMyBusinessCard();
        // The user's card counts as created only when its personal info has a non-empty location.
        boolean isMyCardCreated = myCard != null && myCard.getPersonalInfo() != null
                && myCard.getPersonalInfo().getmLocation() != null && !myCard.getPersonalInfo().getmLocation().isEmpty();
        // Example: if the user's card has a location and the scanned card's connection status is
        // true, the flag is true and the connect buttons are hidden; if the location is empty, the
        // flag is false.
        DialogFragment fragment = DialogFragmentHolder.newInstance(qrCodeToken, accountId, isMyCardCreated && scannedCard.isConnectionstatus());
        DialogFragmentHolderContract.View mView = (DialogFragmentHolderContract.View) fragment;
        // These setters run before show, so the dialog holds the card and flags before it is
        // displayed.
        mView.setRecentObj(null);
        mView.setIsConnected(true);
        mView.setBusinessCard(scannedCard);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragment.show(fragmentManager, fragment.getClass().getSimpleName());
    }

    @Override
    public void businessCardPersist(final ScannedBusinessCard scannedBusinessCard) {
        // The write runs synchronously on the fragment's Realm. copyToRealmOrUpdate replaces a
        // stored card that has the same primary key instead of adding a duplicate.
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(scannedBusinessCard);
            }
        });
    }

    @Override
    public void setPresenter(ScanContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showProgress(String msg) {
        // Touch is disabled while progress shows, and hideProgress re-enables it.
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        if (getActivity() != null)
            disableTouch(getActivity());
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        // This may be called before the view exists; then there is nothing to hide.
        if (mRootView == null)
            return;
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null)
            enableTouch(getActivity());
        progressBar_layout.setVisibility(View.GONE);
    }

    @Override
    public void displaySuccessMsg(String msg) {
        // The four message methods differ only in the colour of the snackbar anchored on the root
        // view.
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color, msg);
    }

    @Override
    public void dispalyErrorMsg(String msg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color, msg);
    }

    @Override
    public void displayWarningMsg(String msg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color, msg);
    }

    @Override
    public void displayInfoMsg(String msg) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color, msg);
    }
}
