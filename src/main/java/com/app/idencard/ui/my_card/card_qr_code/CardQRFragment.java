/*
 * Shows the back of the user's own business card: name, job title, company, city and country,
 * avatar, and a QR code that encodes a Branch short link with AES-encrypted query parameters. The
 * presenter given through setPresenter drives loading. onActivityCreated asks it for the QR image
 * and, one main-thread turn later, for the account and card from Realm; it hands these back
 * through setAccount and setBusinessCard and then calls notifyDataChanged, which fills the views,
 * applies theme colours and draws the QR bitmap, reusing the one cached in QrCodeBitmap when
 * present. The other contract methods are Realm and preference accessors the presenter calls. A
 * double tap flips to the full card through the parent CardHolderFragment and snapshots the root
 * view into the static bitmap, while static flags shared with FullCardFragment choose a flip or a
 * slide animation.
 */
package com.app.idencard.ui.my_card.card_qr_code;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.domain.models.QRCode;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.domain.networking.password_encryption.AESCrypt;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.CircleToSquare.CircleToSquare;
import com.app.idencard.ui.MainActivityCallbacks;
import com.app.idencard.ui.my_card.CardHolderContract;
import com.app.idencard.ui.my_card.CardHolderFragment;
import com.app.idencard.ui.my_card.fullCard.FullCardFragment;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.CustomDialogBox;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.QrCodeBitmap;
import com.app.idencard.utils.SaveQRCodeScreen;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.labo.kaji.fragmentanimations.MoveAnimation;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view, the presenter's callback target and its own gesture listener; the detector
 * built in onCreateView receives every raw touch from the root view and calls the tap methods
 * below.
 */
public class CardQRFragment extends BaseFragment implements CardQRContract.View,
        CardQRContract.Callbacks ,GestureDetector.OnDoubleTapListener,GestureDetector.OnGestureListener{
    @BindView(R.id.card_back_text_view_name)
    TextView mNameTextView;

    @BindView(R.id.card_back_text_view_position_and_company_name)
    TextView mPositionAndCompanyMameTextView;

    @BindView(R.id.card_back_text_view_company_name)
    TextView card_back_text_view_company_name;

    @BindView(R.id.card_back_text_view_city_and_country)
    TextView mCityAndCountryTextView;

    @BindView(R.id.card_back_image_view_qr_code)
    ImageView mQRCodeImageImageView;
    @BindView(R.id.comment_icon)
    ImageView comment_icon;
    @BindView(R.id.shareMenu)
    ImageView shareMenu;
    @BindView(R.id.viewcard)
    TextView viewcard;
    @BindView(R.id.profile_avatar)
    ImageView profile_avatar;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.fragment_card_back)
    RelativeLayout fragment_card_back;
    /**
     * Looked up in the activity's layout rather than bound by Butter Knife, because the title bar
     * sits outside this fragment's view.
     */
    RelativeLayout title_bar;
    /**
     * Holds the confirmation dialog from the latest QR-code tap so the Yes and No listeners can
     * dismiss it.
     */
    Dialog mDialog;
    /**
     * Read by onCreateAnimation to choose a flip over a slide. Only a double tap sets it, to true,
     * and nothing in this class sets it back to false, so being static it also affects later
     * instances.
     */
    public static boolean filpAnimationCardQRFragment = false;
    MainActivityCallbacks mActivityCallbacks;
    private CardQRContract.Presenter mPresenter;
    private BusinessCard mBusinessCard;
    private Account mAccount;
    private View mRootView;
    /**
     * Time of the last accepted avatar click, in SystemClock.elapsedRealtime milliseconds; zero
     * until the first click.
     */
    private long mLastClickTimeOfProile = 0;
    /**
     * The parent CardHolderFragment, found by tag in onAttached; used to hide the back arrow and
     * to flip to the full card.
     */
    private CardHolderContract.Callbacks mCardHolderFragmentCallbacks;
    GestureDetector gestureDetector;
    /**
     * Snapshot of the root view taken by saveCard on a double tap. Being static, it is shared
     * across instances and outlives this fragment.
     */
    public static Bitmap bitmap;
    public static Fragment newInstance() {
        return new CardQRFragment();
    }

    /**
     * Both onAttach overloads forward to onAttached, so the callbacks are looked up whichever one
     * the framework calls; if both run, the same two fields are simply assigned again.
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
     * Requires a CardHolderFragment registered under its simple class name in the activity's
     * support fragment manager, and a host activity that implements MainActivityCallbacks;
     * otherwise this throws a RuntimeException or a ClassCastException.
     */
    private void onAttached(Context context) {
        String fragmentSimpleName = CardHolderFragment.class.getSimpleName();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        mCardHolderFragmentCallbacks = (CardHolderContract.Callbacks) fragmentManager.findFragmentByTag(fragmentSimpleName);
        mActivityCallbacks = (MainActivityCallbacks) context;
        if (mCardHolderFragmentCallbacks == null)
            throw new RuntimeException("mCardHolderFragmentCallbacks cannot be null");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Asks for confirmation before replacing the QR code. Yes makes the presenter request a new
     * code, whose result comes back through setMyNewQRCode; No, back or a tap outside only closes
     * the dialog. mPresenter must already be set when Yes is pressed.
     */
    @OnClick(R.id.card_back_qr_code_layout)
    public void onClickOfQRCode() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.qr_code_dialog_box, null);
        mDialog = CustomDialogBox.getInstance().createCustomDialog(view);
        view.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.generateNewQRCode();
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.No).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.new_fragment_qr_code_layout, container, false);
        ButterKnife.bind(this, mRootView);
        // The list holds only the name view, so only the name gets the bold font after the general
        // font pass over the card.
        List<TextView> boldFont=new ArrayList<>();
        boldFont.add(mNameTextView);
        applyFont(getActivity());
        recursiveLoopChildren(fragment_card_back);
        // The text appearance is applied before applyBoldFont, so the bold typeface set afterwards
        // is the one that stays.
        mNameTextView.setTextAppearance(getContext(), android.R.style.TextAppearance_Medium);
        applyBoldFont(boldFont);
        comment_icon.setVisibility(View.INVISIBLE);
        shareMenu.setVisibility(View.VISIBLE);
        mCardHolderFragmentCallbacks.setBackArrow(View.INVISIBLE);
        viewcard.setText(getResources().getString(R.string.View_card));
        gestureDetector=new GestureDetector(getActivity(),this);
        // Returning true for every event makes the root view take the whole touch stream,
        // including ACTION_DOWN, which the detector needs to recognise single and double taps even
        // though onDown returns false.
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // The activity's title bar may have been hidden by another screen, so it is made visible
        // again whenever this view is created.
        title_bar=getActivity().findViewById(R.id.title_bar);
        title_bar.setVisibility(View.VISIBLE);
        return mRootView;
    }

    /**
     * The QR image fetch runs at once, while the account and card fetch is posted to the next turn
     * of the main looper so it runs after the current lifecycle callbacks finish. Both are skipped
     * when no presenter has been set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            if (mPresenter != null)
                mPresenter.fetchQRCodeImage();

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (mPresenter != null)
                        mPresenter.fetchAccountAndBusinessCardFromRealm();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast ToastMessage= Toast.makeText(getActivity(),R.string.double_tap_to_flip,Toast.LENGTH_SHORT);
        ToastMessage.setGravity(Gravity.CENTER_VERTICAL,0,810);
        ToastMessage.show();
    }

    /**
     * Resets the shared activity title and the progress message colour each time the fragment
     * comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("Full Card Fragment ","on Resume before");
        ((TextView) getActivity().findViewById(R.id.main_text_view_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.main_text_view_title)).setText(getResources().getString(R.string.MyCard));
        ((TextView)mRootView.findViewById(R.id.message)).setTextColor(getResources().getColor(R.color.colorDarkBlue));
    }
    /**
     * Copies the card's name, job title and company and the account's city and country into the
     * labels, e.g. city "Paris" and country "France" give "Paris, France". A null card, info block
     * or account throws a NullPointerException, which is caught; labels set before the failing
     * line keep their new text and the rest keep their old text.
     */
    private void fillFieldsFromBusinessCard() {
        try {
            PersonalInfo pInfo = mBusinessCard.getPersonalInfo();
            CompanyInfo companyInfo = mBusinessCard.getCompanyInfo();
            mNameTextView.setText(pInfo.getName());
            mPositionAndCompanyMameTextView.setText(pInfo.getJobTitle());
            card_back_text_view_company_name.setText(companyInfo.getName());
            String cityAndCountry = String.format("%s, %s", mAccount.getCity(), mAccount.getCountry());
            mCityAndCountryTextView.setText(cityAndCountry);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * One-second debounce: with the last accepted click at 5000 ms, a click at 5800 ms is ignored
     * and one at 6100 ms is accepted and becomes the new reference. A card that is not yet loaded
     * throws, and the exception is caught.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.profile_avatar)
    public void onAvatarClick() {
        try {
            // Prevent the button from being clicked multiple times
            if (SystemClock.elapsedRealtime() - mLastClickTimeOfProile < 1000) {
                return;
            }
            mLastClickTimeOfProile = SystemClock.elapsedRealtime();
            String url = mBusinessCard.getPersonalInfo().getPhotoUrl();
            CircleToSquare.onAvatarClickFromConnections(profile_avatar,url);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * ZXing encodes the text into a 200 by 200 bit matrix, and each set module becomes the black
     * colour resource while every other module becomes white, stored row by row at offset y*width
     * + x. Returns null when the writer rejects the input with IllegalArgumentException; a
     * WriterException is passed to the caller. The local bitmap hides the static field, so the
     * saved snapshot is left untouched.
     */
    private Bitmap TextToImageEncode(String Value) throws WriterException {
        Bitmap bitmap = null;
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(
                    Value,
                    BarcodeFormat.QR_CODE,
                    200, 200, null
            );
        } catch (IllegalArgumentException illegalArgumentException) {
            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();
        int bitMatrixHeight = bitMatrix.getHeight();
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;
            for (int x = 0; x < bitMatrixWidth; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        getResources().getColor(R.color.colorBlack) : getResources().getColor(R.color.colorWhite);
            }
        }
        bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, 200, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * Loads the avatar only when the photo URL is non-empty, with Glide tied to this fragment's
     * lifecycle and a person placeholder shown while loading. The verified badge check sits inside
     * the URL test, so a verified card without a photo URL never shows the badge.
     */
    private void fillProfilePhotoFromBusinessCard() {
        try {
            if (mBusinessCard.getPersonalInfo().getPhotoUrl() != null
                    && mBusinessCard.getPersonalInfo().getPhotoUrl().length() > 0) {
                Context context = getContext();
                if (context != null) {
                    Math.random();
                    Glide.with(this)
                            .load(mBusinessCard.getPersonalInfo().getPhotoUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.person))
                            .into(profile_avatar);
                }
                if (mBusinessCard.isVerified())
                    mRootView.findViewById(R.id.verify_badge).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getProfilePhotoDirectoryPath() {
        return getPreferences(this.getActivity()).getProfilePhotoDirectoryPath();
    }

    @Override
    public String getCompayLogoDirectoryPath() {
        Log.i("CompanyLogoDirectoryPath",getPreferences(this.getActivity()).getCompanyLogoDirectoryPath());
        return getPreferences(this.getActivity()).getCompanyLogoDirectoryPath();
    }

    /**
     * Changing a managed Realm object needs a write transaction, so the logo name is set inside
     * one. The card must belong to a Realm usable on this thread.
     */
    @Override
    public void setCompanyLogoName(final BusinessCard businessCard, final String name) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                businessCard.getCompanyInfo().setCompanyLogo(name);
            }
        });
    }

    @Override
    public void showSuccssToast(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Matches the QR code record whose mId equals the given card id; findFirst gives null when
     * there is none.
     */
    @Override
    public QRCode getQRCodeById(String businessCardId) {
        return baseRealm.where(QRCode.class)
                .equalTo("mId", businessCardId).findFirst();
    }

    /**
     * copyToRealmOrUpdate inserts the object or replaces the stored one that has the same primary
     * key; this and the other persist methods below rely on that.
     */
    @Override
    public void qrcodePersist(final QRCode qrCode) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(qrCode);
            }
        });
    }

    @Override
    public void dumpAccount(final Account account) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(account);
            }
        });
    }

    @Override
    public void dumpBusinessCard(final BusinessCard businessCard) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(businessCard);
            }
        });
    }


    /**
     * Stores the card's QR code and id as custom metadata on the Branch object used to make the
     * share link. A card without personal info throws here, and the caller catches it.
     */
    private BranchUniversalObject getBUO(BusinessCard mBusinessCard) {
        String mId = mBusinessCard.getId();
        String qrCode = mBusinessCard.getPersonalInfo().getQRCode();
        ContentMetadata contentMetadata = new ContentMetadata().addCustomMetadata("qrCode", qrCode);
        contentMetadata.addCustomMetadata("mId", mId);
        return new BranchUniversalObject()
                .setCanonicalIdentifier("content/12345")
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setContentMetadata(contentMetadata);
    }

    /**
     * Builds the link as shortUrl + "?" + enc("mId") + "=" + enc(cardId) + "&" + enc("qrCode") +
     * "=" + enc(code), so parameter names are encrypted as well as values and a reader must
     * decrypt both. The new bitmap goes into the QrCodeBitmap cache before the view, so later
     * calls to notifyDataChanged reuse it. Any exception leaves the cache and the image as they
     * were.
     */
    private void fillQRCodeImageFromBusinessCard() {
        Bitmap qrCodeFromDB = null;
        try {
            qrCodeFromDB = QrCodeBitmap.getInstance().getCodeBitmap();
            BranchUniversalObject buo = getBUO(mBusinessCard);
            LinkProperties lp = new LinkProperties()
                    .setFeature("sharing");
            String url = buo.getShortUrl(getActivity(), lp);
            url += "?" + AESCrypt.encrypt("mId") + "=";
            url += AESCrypt.encrypt(mBusinessCard.getId());
            url += "&" + AESCrypt.encrypt("qrCode") + "=";
            url += AESCrypt.encrypt(mBusinessCard.getPersonalInfo().getQRCode());
            Log.i("qrCode", url);
            qrCodeFromDB = TextToImageEncode(url);
            QrCodeBitmap.getInstance().setQrCodeBitmap(qrCodeFromDB);
            mQRCodeImageImageView.setImageBitmap(qrCodeFromDB);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setPresenter(CardQRContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Shows the progress card and overlay together with the given message; the root view must
     * already exist.
     */
    @Override
    public void showProgress(String msg) {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    /**
     * The progress card is hidden at once, and the overlay is hidden through runOnUiThread only
     * while an activity is attached; with no activity the overlay keeps its state.
     */
    @Override
    public void hideProgress() {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        if (getActivity() != null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar_layout.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Both setters only store references; they must be called before notifyDataChanged, which
     * reads these fields.
     */
    @Override
    public void setBusinessCard(BusinessCard businessCard) {
        mBusinessCard = businessCard;
    }

    @Override
    public void setAccount(Account account) {
        mAccount = account;
    }

    /**
     * Fills text, photo and theme, then shows the cached QR bitmap if there is one. With an empty
     * cache, for example right after setMyNewQRCode clears it, the bitmap is rebuilt on the main
     * thread 600 ms later from the card's current code.
     */
    @Override
    public void notifyDataChanged() {
        fillFieldsFromBusinessCard();
        fillProfilePhotoFromBusinessCard();
        fillUIWithTheme();
        Bitmap qrCodeFromDB=QrCodeBitmap.getInstance().getCodeBitmap();
        if (qrCodeFromDB==null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fillQRCodeImageFromBusinessCard();
                }
            },600);
        }else{
            mQRCodeImageImageView.setImageBitmap(qrCodeFromDB);
        }
    }

    /**
     * Colours default to dark blue for the background and white for text, and are replaced by the
     * parsed colours of the Themes row matching the card's theme id. The card background must be a
     * GradientDrawable, or the cast throws.
     */
    private void fillUIWithTheme(){
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Themes themes = baseRealm.where(Themes.class)
                            .equalTo("ThemeId", mBusinessCard.getTheme_id())
                            .findFirst();

                    int blueColor = ContextCompat.getColor(fragment_card_back.getContext(), R.color.colorDarkBlue);
                    int whiteColor = ContextCompat.getColor(fragment_card_back.getContext(), R.color.colorWhite);

                    if (themes != null) {
                        blueColor = Color.parseColor(themes.getBackgroundColor());
                        whiteColor = Color.parseColor(themes.getForeGroundColor());
                    }

                    RelativeLayout view = fragment_card_back;
                    final GradientDrawable background = (GradientDrawable) fragment_card_back.getBackground();
                    background.setColor(blueColor);

                    // Direct TextView children get the foreground colour here; the same colour is
                    // then passed to recursiveLoopChildrenTextColor for the card as a whole.
                    int count = view.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View v = view.getChildAt(i);
                        if (v instanceof TextView) {
                            ((TextView) v).setTextColor(whiteColor);
                        }
                    }
                    recursiveLoopChildrenTextColor(view, whiteColor);
                    // These fixed colours are set after the card-wide pass, so they win for the
                    // options layout and the double-tap hint wherever the theme colour reached
                    // them.
                    int colorDarkBlue = getResources().getColor(R.color.colorDarkBlue);
                    recursiveLoopChildrenTextColor(mRootView.findViewById(R.id.options_layout), colorDarkBlue);
                    int colorWhite = getResources().getColor(R.color.colorWhite);
                    ((TextView)mRootView.findViewById(R.id.double_tap_to_flip_textview)).setTextColor(colorWhite);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void businessCardPersist(final BusinessCard businessCard) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(businessCard);
            }
        });
    }

    @Override
    public void setProfilePhotoName(final BusinessCard businessCard, final String profilePhotoName) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                businessCard.getPersonalInfo().setProfilePhotoName(profilePhotoName);
            }
        });
    }

    @Override
    public void setQRCodeImageName(final BusinessCard businessCard, final String qrCodeImageName) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                businessCard.getPersonalInfo().setQRCodeImageName(qrCodeImageName);
            }
        });
    }

    /**
     * The preference write runs inside a Realm transaction, so it takes place while that Realm's
     * write lock is held.
     */
    @Override
    public void putAccountId(final String accountId) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getPreferences(getActivity()).setAccountId(accountId);
            }
        });
    }

    @Override
    public void putBusinessCardId(final String businessCardId) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                getPreferences(getActivity()).setBusinessCardId(businessCardId);
            }
        });
    }

    @Override
    public String getAccountId() {
        return getPreferences(getActivity()).getAccountId();
    }

    @Override
    public String getBusinessCardId() {
        return getPreferences(getActivity()).getBusinessCardId();
    }

    /**
     * Both lookups match on mId and return null when no row matches.
     */
    @Override
    public Account getAccountById(String accountId) {
        return baseRealm.where(Account.class).equalTo("mId", accountId).findFirst();
    }

    @Override
    public BusinessCard getBusinessCardById(String businessCardId) {
        return baseRealm.where(BusinessCard.class).equalTo("mId", businessCardId).findFirst();
    }

    @Override
    public String getQRCodePath() {
        return getPreferences(getActivity()).getQRCodeImageDirectoryPath();
    }

    @Override
    public void updateQRCode(Bitmap decodedByte) {
    }

    /**
     * INVISIBLE rather than GONE, so the options layout keeps its space and the card does not
     * shift.
     */
    public void onShareLayoutClick() {
        mRootView.findViewById(R.id.options_layout).setVisibility(View.INVISIBLE);
    }

    /**
     * Called only after the detector is sure no second tap follows, so a double tap never also
     * hides the options through this path.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        onShareLayoutClick();
        return true;
    }

    /**
     * Returns true to claim the double tap; the flip itself runs in onDoubleTapEvent.
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Disabling the root view stops its OnTouchListener from getting the rest of the second
        // tap, which would otherwise reach onDoubleTapEvent again, so the flip starts only once.
        mRootView.setEnabled(false);
        onShareLayoutClick();
        // Both sides' static flags are set so the outgoing and incoming fragments both use the
        // flip animation.
        filpAnimationCardQRFragment =true;
        FullCardFragment.flipAnimationFullCardFragment =true;
        mCardHolderFragmentCallbacks.flipToFullCardFragment();
        saveCard();
        return true;
    }

    /**
     * The result is ignored, because the touch listener returns true on its own.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * The four message helpers differ only in the background colour resource passed to the
     * snackbar helper, and each needs the root view to exist.
     */
    @Override
    public void displayWarningMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView,R.color.warning_color,message);
    }

    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView,R.color.success_color,message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView,R.color.info_color,message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView,R.color.error_color,message);
    }

    /**
     * The server's message is the new QR code. It is stored on the card found by the saved card
     * id, then the bitmap cache is cleared and notifyDataChanged is called so the image is rebuilt
     * from that code. A missing card throws inside the transaction, which Realm cancels before the
     * exception is caught here. Nothing happens once the activity is gone.
     */
    @Override
    public void setMyNewQRCode(final StatusResponseBody result) {

        try {
            if (getActivity()!=null)
                baseRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        BusinessCard myCard = baseRealm.where(BusinessCard.class)
                                .equalTo("mId", getBusinessCardId()).findFirst();
                        myCard.getPersonalInfo().setQRCode(result.getMessage());
                        QrCodeBitmap.getInstance().clearQRCode();
                        notifyDataChanged();
                    }
                });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Realm instances are tied to the thread that opened them, so the write is moved onto the UI
     * thread where baseRealm is used. The global connection-list timestamp is updated in the same
     * transaction as the upsert.
     */
    @Override
    public void setBusinessCardsInRealm(final List<BusinessCard> newListFromServer) {
        try {
            if (getActivity()!=null)
                getActivity().runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                baseRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(newListFromServer);
                                        Constants.Strings.gGetConnectionListTime= SystemClock.elapsedRealtime();
                                    }
                                });
                            }
                        }
                );
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * With the flip flag set, both entering and leaving use a 600 ms flip; otherwise, a 600 ms
     * slide.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if(filpAnimationCardQRFragment){
            return enter ? FlipAnimation.create(3, true, 600L)
                    : FlipAnimation.create(3, false, 600L);
        }else {
            return enter ? MoveAnimation.create(1, true, 600L)
                    : MoveAnimation.create(2, false, 600L);
        }
    }
    /**
     * Captures the root view into the static bitmap; nothing is captured if the view was never
     * created.
     */
    private void saveCard(){
        if(mRootView!=null){
            bitmap= SaveQRCodeScreen.getBitmapFromView(mRootView);
        }
    }
}
