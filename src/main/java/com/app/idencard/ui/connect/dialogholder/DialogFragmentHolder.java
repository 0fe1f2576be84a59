/*
 * Shows one business card in a themed dialog, coming either from a scan or from a recent entry,
 * and lets the user connect, connect and offer their own card, or cancel. A factory stores the ids
 * in the arguments. onCreateView reads them and fills the header and a two-column grid from the
 * card object that the presenter supplies through the view contract. Button presses go to the
 * presenter, which reports back through methods such as onRelationCreatedSuccessfully. Those
 * methods save a connection record in Realm, can schedule a reminder, and then dismiss the dialog.
 * One Realm instance is opened in onCreate, shared by every method and closed in onDestroy.
 */
package com.app.idencard.ui.connect.dialogholder;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.common.Local_Notifications.DatePickerFragment;
import com.app.idencard.common.Local_Notifications.NotificationScheduler;
import com.app.idencard.common.Local_Notifications.OnDelayListener;
import com.app.idencard.common.Local_Notifications.TimePickerFragment;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.domain.models.Recent;
import com.app.idencard.domain.models.RecentBusinessCard;
import com.app.idencard.domain.models.ScannedBusinessCard;
import com.app.idencard.domain.models.SocialInfoBusinessCard;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui.CircleToSquare.CircleToSquare;
import com.app.idencard.ui.MainActivityCallbacks;
import com.app.idencard.ui.recent.RecentFragment;
import com.app.idencard.ui.recent.RecentHolderContract;
import com.app.idencard.ui.scan.ScanContract;
import com.app.idencard.ui.scan.ScanFragment;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.CustomGridLayoutManager;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.DataModel;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewAdapter;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewClicklisteners;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.CustomDialogBox;
import com.app.idencard.utils.DateUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.SocialNetworkAccess;
import com.app.idencard.utils.StaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The presenter drives this class through the contract View, the grid adapter reports cell taps
 * through MultiViewClicklisteners, and the date and time pickers report the chosen reminder moment
 * through OnDelayListener.
 */
public class DialogFragmentHolder extends DialogFragment
                                 implements DialogFragmentHolderContract.View,
                                            MultiViewClicklisteners, OnDelayListener
{

    /**
     * Both start as empty strings, so the length checks in onAttached and onRelationCreated treat
     * a value that was never set as absent. onCreateView overwrites them from the arguments when
     * the scan factory supplied them.
     */
    String token = "", scannedCardId = "";
    /**
     * The card that is displayed and sent to the presenter. It is assigned only by setBusinessCard
     * or by setUiWithRecentObj, and onCreateView dereferences it unconditionally, so it must be
     * set before the view is built.
     */
    private BusinessCard businessCard;
    /**
     * The recent entry that setRecentObj supplies. setUiWithRecentObj turns its embedded card into
     * businessCard, and onRelationCreated reads it again to build the connection record on the
     * recent path.
     */
    private Recent recent;
    /**
     * Created in onCreate with this fragment as its view. setPresenter can replace it, and every
     * connect and note call goes through it.
     */
    DialogFragmentHolderContract.Presenter mPresenter;
    /**
     * rootView is the inflated dialog layout that most lookups search. notesView is the comment
     * popup, inflated again on every onCommentClick, so handlers from earlier popups keep their
     * own view.
     */
    View rootView, notesView;
    FragmentActivity activity;
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.personal_social_account_recyclerview)
    RecyclerView personal_social_account_recyclerview;
    @BindView(R.id.company_social_account_recyclerview)
    RecyclerView company_social_account_recyclerview;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.root_layout)
    RelativeLayout  root_layout;
    @BindView(R.id.api_calls_layout)
    LinearLayout    api_calls_layout;
    @BindView(R.id.social_account_recyclerview)
    RecyclerView  social_account_recyclerview;
    @BindView(R.id.single_recyclerview)
    RecyclerView  single_recyclerview;
    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.value_company_description)
    TextView value_company_description;
    @BindView(R.id.type_mobile)
    TextView type_mobile;
    @BindView(R.id.type_email)
    TextView type_email;
    @BindView(R.id.type_website)
    TextView type_website;
    @BindView(R.id.type_email_company)
    TextView type_email_company;
    @BindView(R.id.value_mobile)
    TextView value_mobile;
    @BindView(R.id.value_email)
    TextView value_email;
    @BindView(R.id.value_website)
    TextView value_website;
    @BindView(R.id.icon_about_me)
    ImageView icon_about_me;
    @BindView(R.id.textview_type_about_me)
    TextView textview_type_about_me;
    @BindView(R.id.textview_value_about_me)
    TextView textview_value_about_me;
    @BindView(R.id.city_and_country)
    TextView city_and_country;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.type)
    TextView companytype;
    @BindView(R.id.value_email_company)
    TextView value_email_company;
    @BindView(R.id.icon_email)
    ImageView icon_email;
    @BindView(R.id.icon_mobile)
    ImageView icon_mobile;
    @BindView(R.id.bar_root_layout_above_recyclerview)
    View bar_root_layout_above_recyclerview;
    @BindView(R.id.bar_root_layout_end_recyclerview)
    View bar_root_layout_end_recyclerview;
    @BindView(R.id.horizontal_bar_view)
    View horizontal_bar_view;
    @BindView(R.id.bar_root_layout_end_about_me)
    View bar_root_layout_end_about_me;
    @BindView(R.id.top_bar_view)
    View top_bar_view;

    @BindView(R.id.textview_value_address)
    TextView textview_value_address;

    @BindView(R.id.textview_type_address)
    TextView textview_type_address;

    @BindView(R.id.icon_address)
    ImageView icon_address;
    @BindView(R.id.bar_root_layout_end_address)
    View bar_root_layout_end_address;

    @BindView(R.id.company_logo)
    ImageView company_logo;

    @BindView(R.id.profile_avatar)
    ImageView profile_avatar;

    @BindView(R.id.comment_layout)
    LinearLayout comment_layout;

    @BindView(R.id.confirm_card_back_edit_text_comments)
    EditText comments;

    @BindView(R.id.bottom_layout_bar)
    LinearLayout bottom_layout_bar;

    @BindView(R.id.company_name_txt)
    TextView company_name_txt;

    @BindView(R.id.designation_an_company)
    TextView designation_an_company;

    @BindView(R.id.card_created_location)
    TextView card_created_location;

    @BindView(R.id.created_date)
    TextView created_date;

    /**
     * Sentinel for "no position". Nothing in this class reads it.
     */
    public static int INVALID_POSITION = -1;
    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.business_card_background)
    LinearLayout business_card_background;
    /**
     * Connection record built in onRelationCreated. It is a field because the runnable posted to
     * the UI thread reads its id after the method that built it has moved on.
     */
    ConnectionListBusinessCard dumpingObj;;
    /**
     * Kept as a field so the span-size lookup created in fillWithSingleRecyclerView can ask it for
     * each position's view type.
     */
    MultiViewAdapter adapter ;

    ArrayList<SocialInfoBusinessCard> socialListComany;
    ArrayList<SocialInfoBusinessCard> sociallist;

    /**
     * Opened in onCreate and closed in onDestroy. Every query and transaction in this class goes
     * through this one instance, so nothing may touch Realm after onDestroy.
     */
    Realm baseRealm;

    /* Scan CallBacks */
    private ScanContract.Callbacks mScanCallbacks;
    /* Main Activity CallBacks */
    private MainActivityCallbacks mActivityCallbacks;
    /* Recent CallBacks */
    private RecentHolderContract.Callbacks mRecentCallbacks;

    /**
     * Id received by the last addNoteSuccess call. It is the key the reminder notification was
     * scheduled under.
     */
    String mId;

    /* Picker */
    private int year ;
    /**
     * fetchDelay stores the picked date here and setDelay reads it once the time is picked. The
     * month is stored exactly as the picker reports it, and setDelay adds one to it when building
     * its text.
     */
    private int month ;
    private int day ;

    private TimePicker timePicker;

    /**
     * Reset to empty in onCreateView and filled only from the "recent_id" argument. A non-empty
     * value selects the recent layout and the recent-to-connection path.
     */
    private String recent_id = "";
    /**
     * Read from the "isExisits" argument. When true, api_calls_layout is made invisible.
     * onRelationCreated clears it once a connection is stored.
     */
    private boolean isExists = false;

    /**
     * Reminder delay in milliseconds. The default 60 * 60 * 1000 = 3,600,000 equals the one-hour
     * radio choice, so a reminder time exists even if no segment is tapped.
     */
    private long delay = 60 * 60 * 1000;

    /**
     * Note text taken from the popup when Yes is pressed. A non-empty note makes
     * onRelationCreatedSuccessfully store the note through the presenter before finishing, and
     * onRelationCreated copies it onto the stored connection.
     */
    String userNote = "";

    /**
     * Written only by setIsConnected.
     */
    boolean isFromScanningPhase = false;

    /**
     * Factory for the recent path. The key "recent_id" must match the one onCreateView reads, or
     * the dialog falls back to the scan layout.
     */
    public static DialogFragmentHolder newInstance(String recentId) {
        DialogFragmentHolder fragmentHolder = new DialogFragmentHolder();
        Bundle bundle = new Bundle();
        bundle.putString("recent_id", recentId);
        fragmentHolder.setArguments(bundle);
        return fragmentHolder;
    }

    /**
     * The support Fragment's onAttach(Context) also calls the deprecated onAttach(Activity) when
     * the host is an Activity, so onAttached can run twice for one attach. It only reassigns
     * fields, so the second run sets the same values.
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

    private void onAttached(Context context){
        /* Global CallBacks */
        try {
            // The host activity must implement MainActivityCallbacks. Any other host turns the
            // ClassCastException into a RuntimeException that names the offending class.
            mActivityCallbacks = (MainActivityCallbacks) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context.getClass().getSimpleName() +
                    " must implements MainActivityCallbacks");
        }

        /* Scan CallBacks */
        String fragmentSimpleName = ScanFragment.class.getSimpleName();
        // The scan fragment is found by its simple class name used as the tag. findFragmentByTag
        // returns null when no fragment with that tag is added, which leaves mScanCallbacks null
        // and makes onStop skip resumeScanning.
        android.support.v4.app.FragmentManager supportFragmentManager1 = getActivity().getSupportFragmentManager();
        mScanCallbacks = (ScanFragment) supportFragmentManager1.
                findFragmentByTag(fragmentSimpleName);

        // Throws only when both a token and a scanned card id are present and the scan fragment
        // was not found.
        if(token != null && scannedCardId != null &&
                token.length() > 0 &&
                scannedCardId.length() > 0 &&
                (mScanCallbacks == null))
            throw new RuntimeException("mScanCallbacks cannot be null");


        /* Recent CallBacks */
        String fragmentRecentName = RecentFragment.class.getSimpleName();
        FragmentManager supportFragManager = getActivity().getSupportFragmentManager();
        // The recent fragment is found the same way, by its simple class name used as the tag.
        mRecentCallbacks = (RecentFragment) supportFragManager.
                findFragmentByTag(fragmentRecentName);

        if(recent_id != null && recent_id.length() > 0 &&
                (mRecentCallbacks != null))
            throw new RuntimeException("mRecentCallbacks cannot be null");
    }

    /**
     * Factory for the scan path. The keys "SCANNED_CARD_ID", "RELATION_TOKEN" and "isExisits" must
     * be spelled exactly as onCreateView reads them. isExists hides the connect buttons of
     * api_calls_layout.
     */
    public static DialogFragmentHolder newInstance(String token,
                                                   String cardId,
                                                   boolean isExists) {
        DialogFragmentHolder fragmentHolder = new DialogFragmentHolder();
        Bundle bundle = new Bundle();
        bundle.putString("SCANNED_CARD_ID",cardId);
        bundle.putString("RELATION_TOKEN", token);
        bundle.putBoolean("isExisits",isExists);
        fragmentHolder.setArguments(bundle);
        return fragmentHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 keeps the default dialog theme and drops the title bar.
        // onCreateView also asks the window for FEATURE_NO_TITLE.
        setStyle(STYLE_NO_TITLE,0);
        // Opened before the view is built, because fillWithTheme and fillWithSingleRecyclerView
        // query Themes through this instance.
        baseRealm= Realm.getDefaultInstance();
        // The presenter gets this fragment as its view at creation, so its callbacks such as
        // setBusinessCard land on this instance.
        mPresenter = new DialogFragmentHolderPresenter(getContext(),this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent window background lets the rounded GradientDrawable of root_layout show as
        // the only visible frame.
        if(getDialog() != null && getDialog().getWindow() != null){
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        activity = getActivity();
        // ButterKnife binds the @BindView fields and the @OnClick and @OnTouch handlers against
        // this inflated view, so no bound field may be used before this bind call.
        rootView = inflater.inflate(R.layout.dialogfragment,container,false);
        ButterKnife.bind(this,rootView);
        FontClass fontAdapter = new FontClass();
        // initFont loads the typeface for the activity, and recursiveLoopChildren applies it to
        // every view under dialog_root_layout. The bold list below then overrides three of them.
        fontAdapter.initFont(activity);
        fontAdapter.recursiveLoopChildren((ViewGroup)
                rootView.findViewById(R.id.dialog_root_layout));

        // The comments EditText fits this TextView list because EditText extends TextView.
        List<TextView> boldList = new ArrayList<>();
        boldList.add(name);
        boldList.add(comments);
        boldList.add(value_mobile);
        fontAdapter.applyBoldFont(boldList);
        // The comment-share row is always hidden in this dialog.
        rootView.findViewById(R.id.comment_share_layout).setVisibility(View.GONE);

        Bundle bundle = getArguments();
        // Cleared before the arguments are read, so a scan-path dialog never keeps a recent id
        // from earlier state.
        recent_id = "";
        if(bundle != null){
            if(bundle.containsKey("RELATION_TOKEN")) {
                token = bundle.getString("RELATION_TOKEN");
            }
            if(bundle.containsKey("SCANNED_CARD_ID")) {
                scannedCardId = bundle.getString("SCANNED_CARD_ID");
            }
            if(bundle.containsKey("recent_id")) {
                recent_id = bundle.getString("recent_id");
            }
            if(bundle.containsKey("isExisits")) {
                isExists = bundle.getBoolean("isExisits");
            }
            // An existing connection hides the scan-path buttons but keeps their space, because
            // INVISIBLE still takes up layout while GONE does not.
            if(isExists)
            {
                api_calls_layout.setVisibility(View.INVISIBLE);
            }

        }

        // The recent path swaps the button rows: the recent connect and cancel buttons show and
        // the scan row is removed from layout.
        if(recent_id != null && !recent_id.isEmpty()) {
            rootView.findViewById(R.id.api_calls_layout_recent).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.api_calls_layout).setVisibility(View.GONE);
        }
        // The recent path first rebuilds businessCard from the recent entry and then follows the
        // same fill path as the scan case.
        if(recent_id != null && !recent_id.isEmpty()) {
            setUiWithRecentObj(recent);
        }else {
            fillUIWithBusinessCard(businessCard);
        }

        // An already connected card gets the recent button row, whichever path opened the dialog.
        if(businessCard.isConnectionstatus()) {
            setButtons();
        }
        return rootView;
    }

    /**
     * A tap on the segmented group opens the comment popup. onSegmentGroupTouched usually handles
     * the touch first and consumes it.
     */
    @OnClick(R.id.segment_group)
    public void segment_group()
    {
        onCommentClick();
    }

    /**
     * A tap on the inline comment field opens the popup rather than editing in place. The popup's
     * Yes handler writes the result back into this field.
     */
    @OnClick(R.id.confirm_card_back_edit_text_comments)
    public void confirm_card_back_edit_text_comments()
    {
        onCommentClick();
    }

    /**
     * Builds a fresh comment popup from the card's current notes, wires its reminder controls and
     * buttons, and shows it. Nothing happens when businessCard is null. Closing with Yes stores
     * the note on the card and, when a reminder date is produced, stores that date as well.
     */
    @OnClick(R.id.comments_image)
    public void onCommentClick() {

        if(businessCard != null){
            // A missing note is shown as an empty field, which also keeps the setSelection call
            // below at index 0.
            String notes = businessCard.getNotes();
            if(notes == null){
                notes = "";
            }

            notesView = LayoutInflater.from(getActivity()).
                    inflate(R.layout.comment_dialog_box, null);
            // This local shadows the comments field. The handlers below capture the popup's
            // EditText, not the one in the main dialog.
            EditText comments = notesView.findViewById(R.id.confirm_card_back_edit_text_comments);

            comments.setText(notes);
            // Stored in the mDialog field so onSegmentGroupTouched can tell whether a popup is
            // already showing, and so the popup's buttons can dismiss it.
            mDialog = CustomDialogBox.getInstance().createCustomDialog(notesView);

            // Puts the cursor after the existing note. notes.length() is within range because the
            // same text was just set.
            comments.setSelection(notes.length());

            notesView.findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            // The custom option starts a two-step pick. DatePickerFragment reports back through
            // fetchDelay, which opens the time picker, whose answer setDelay turns into delay.
            notesView.findViewById(R.id.confirm_card_back_radio_button_custom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogFragment dFragment = DatePickerFragment.
                            getInstance(DialogFragmentHolder.this);
                    // Show the date picker dialog fragment
                    dFragment.show(getFragmentManager(), "Date Picker");
                }
            });

            SegmentedGroup segmentedGroup = notesView.findViewById(R.id.confirm_card_back_segmented_group);
            // Each preset overwrites delay in milliseconds. A later custom pick replaces it again
            // through setDelay.
            segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    if(checkedId == R.id.confirm_card_back_radio_button_hour) {
                        // One hour: 60 × 60 × 1000 = 3,600,000 ms.
                        delay = 3600000L;
                    }
                    else if(checkedId == R.id.confirm_card_back_radio_button_day) {
                        // One day: 24 × 3,600,000 = 86,400,000 ms.
                        delay = 86400000L;
                    }
                    else if(checkedId == R.id.confirm_card_back_radio_button_week) {
                        // One week: 7 × 86,400,000 = 604,800,000 ms.
                        delay = 604800000L;
                    }

                }
            });

            // Fonts are applied to the popup's own dialog_root_layout. A failure only prints the
            // stack trace and the popup still opens.
            try {
                FontClass fontAdapter = new FontClass();
                fontAdapter.initFont(mDialog.getContext());
                fontAdapter.recursiveLoopChildren((ViewGroup)
                        notesView.findViewById(R.id.dialog_root_layout));
            }catch (Exception e) {e.printStackTrace();}

            // Confirming turns delay into a reminder date, copies the popup text into the main
            // comment field and userNote, and saves the note on the card.
            notesView.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View v) {
                    // A delay of -1 counts as no reminder chosen: a warning appears on the popup
                    // field and the popup stays open.
                    if(delay == -1L) {

                        DisplaySnackMessage.displaySnackBar(comments,
                                R.color.warning_color,
                                "Please select a time to receive a reminder.");

                    }else {
                        // The reminder date comes from the current time plus delay. Only a
                        // non-null result is stored and shown, so the note is saved even without a
                        // date.
                        Date date = DateUtils.getTheDelayFromCurrentDate(delay);
                        if (date != null) {
                            setCommentDate(notesView, businessCard, date);
                        }
                        // userNote is read later by onRelationCreatedSuccessfully and
                        // onRelationCreated, so it must be set here before the user connects.
                        userNote = comments.getText().toString();

                        // This lookup searches rootView, so it finds the main dialog's comment
                        // field rather than the popup's field of the same id.
                        EditText Addcomments = (EditText) rootView.findViewById(R.id.confirm_card_back_edit_text_comments);
                        Addcomments.setText(userNote);
                        // businessCard may be a Realm-managed object, and setters on a managed
                        // object must run inside a write transaction.
                        baseRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                businessCard.setNotes(userNote);
                            }
                        });
                        mDialog.dismiss();
                    }
                }
            });

            notesView.findViewById(R.id.tvBackCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            // The popup can be closed by back or by tapping outside. Either way nothing is saved,
            // just as with the cancel and back-arrow buttons.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.show();

        }
    }


    /**
     * Passes the avatar view and the card's photo URL to CircleToSquare. Any exception, such as
     * missing personal info, is printed and the tap does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.profile_avatar_layout)
    public void onAvatarClick() {
        try {
            if (businessCard != null) {
                String url = businessCard.getPersonalInfo().getPhotoUrl();
                CircleToSquare.onAvatarClickFromConnections(profile_avatar, url);
            }
        }catch (Exception e) {e.printStackTrace();}
    }



    /**
     * Same swap as the recent path in onCreateView: the recent button row shows and the scan row
     * is removed from layout.
     */
    private void setButtons() {
        rootView.findViewById(R.id.api_calls_layout_recent).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.api_calls_layout).setVisibility(View.GONE);
    }

    /**
     * The window animation style is set here because the dialog window exists by now. Setting the
     * attribute field directly changes the enter and exit transitions.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getDialog() != null && getDialog().getWindow() != null) {
             getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    /**
     * Converts the recent entry's card into a BusinessCard and stores it in businessCard, so the
     * connect and comment handlers work on the same object later. recent must already be set
     * through setRecentObj.
     */
    private void setUiWithRecentObj(Recent recent) {
        RecentBusinessCard recentBusinessCard = recent.getBusinessCard();
        businessCard = recentBusinessCard.convetToBusinessCard(recentBusinessCard);
        fillUIWithBusinessCard(businessCard);
    }


    /**
     * Walks the view tree depth first, from the last child to the first. It descends into every
     * ViewGroup and sets the colour on each TextView leaf, EditText and Button included. Any
     * exception stops the walk and is only printed.
     */
    public void recursiveLoopChildrenTextColor(ViewGroup parent, int color) {
        try {
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                final View child = parent.getChildAt(i);
                if (child instanceof ViewGroup) {
                    recursiveLoopChildrenTextColor((ViewGroup) child,color);
                } else {
                    if (child != null && child instanceof TextView) {
                        ((TextView) child).setTextColor(color);
                    }
                }
            }
        }catch (Exception e) {e.printStackTrace();}

    }

    /**
     * Builds the flat list that drives the two-column grid, in this order: personal mobile and
     * email, personal social group, office address, company header, description, company contact
     * fields, company social group, remaining company fields and company address. Types 0 and 4
     * are half-width cells, and setIsSocialNetworkLastItem marks one that must span both columns,
     * so an odd leftover never leaves a gap. Any exception is printed and leaves the grid without
     * a new adapter.
     */
    private void fillWithSingleRecyclerView(BusinessCard mBusinessCard){
        try {
            RealmList<SocialInfoBusinessCard> socialInfoList = null;
            List<DataModel> personalInfoModel = null;
            ArrayList<DataModel> dataModels = new ArrayList<>();

            if (mBusinessCard != null) {
                int themeId = mBusinessCard.getTheme_id();
                // findFirst returns null when no theme has this id. Later code then uses the
                // default resource colours for the grid background.
                Themes currentCardTheme = baseRealm.where(Themes.class).
                        equalTo("ThemeId", themeId).
                        findFirst();
                Resources r = getResources();
                r.getColor(R.color.colorWhite);
                r.getColor(R.color.colorWhite);
                r.getColor(R.color.colorDarkBlue);
                getResources().getColor(R.color.colorLightBlue);
                // Throws when the theme's colours are malformed
                if (currentCardTheme != null) {
                    Color.parseColor(currentCardTheme.getBackgroundColor());
                }

                if(currentCardTheme != null) {
                    Color.parseColor(currentCardTheme.getSeperatorColor());
                }

                // A parse failure in these calls jumps straight to the catch at the end of the
                // method, so no adapter is set for this card.
                if (currentCardTheme != null) {
                    Color.parseColor(currentCardTheme.getSeperatorColor());
                    Color.parseColor(currentCardTheme.getForeGroundColor());
                    Color.parseColor(currentCardTheme.getForeGroundColor());
                    Color.parseColor(currentCardTheme.getHeadingForeColor());
                    Color.parseColor(currentCardTheme.getBackgroundColor());
                }


                if (mBusinessCard != null) {

                    // Personal and company fields are read with isEmpty, so this code expects
                    // empty strings rather than nulls for missing values.
                    PersonalInfo personalInfo = mBusinessCard.getPersonalInfo();
                    String value = personalInfo.getMobile();
                    String type;

                    personalInfoModel = new ArrayList<>();
                    // Mobile and business email become type 0 cells that share one row when both
                    // exist.
                    if (!value.isEmpty()) {

                        DataModel model1 = createModel(0, R.drawable.mobile_24x24,
                                getContext().getString(R.string.Mobile), value);

                        personalInfoModel.add(model1);
                    }

                    value = personalInfo.getBusinessEmail();
                    if (!value.isEmpty()) {
                        DataModel model = createModel(0, R.drawable.ic_email_24_24,
                                getContext().getString(R.string.Email), value);
                        personalInfoModel.add(model);
                    }

                    //Set social account with Arraylist<SocialInfoBusinessCard>
                    int pSize = personalInfoModel.size();
                    // With one personal field the list size is 1, which is odd, so that field
                    // spans both columns. With two, each takes one column.
                    if (pSize % 2 != 0) {
                        if (pSize > 0)
                            personalInfoModel.get(pSize - 1).setIsSocialNetworkLastItem(true);
                    }

                    // Personal social links are collected into one type 7 group whose sub-list
                    // holds one type -1 model per link, with image, name, value and URL. Type 7
                    // always spans the full width.
                    socialInfoList = mBusinessCard.getPersonalInfo().getSocial_info();
                    if ((socialInfoList != null && socialInfoList.size() != 0)) {

                        List<DataModel> socialInfoModelList = new ArrayList<>();
                        DataModel model = new DataModel(7);

                        for (SocialInfoBusinessCard sib : socialInfoList) {

                            DataModel subModel = new DataModel(-1);

                            subModel.setImageUrl(sib.getSocialImage());
                            subModel.setType(sib.getSocialName());
                            subModel.setValue(sib.getSocialValue());
                            subModel.setmUrlValue(sib.getSocialUrlLink());

                            socialInfoModelList.add(subModel);
                        }

                        model.setSubList(socialInfoModelList);
                        personalInfoModel.add(model);
                    }

                    dataModels.addAll(personalInfoModel);

                    // The office address is a type 1 row and always spans both columns.
                    value = personalInfo.getOfficeAddress();
                    if (!value.isEmpty()) {

                        DataModel model = createModel(1, R.drawable.location_24_24,
                                getContext().getString(R.string.PlaceOfWork), value);
                        dataModels.add(model);
                    }

                    CompanyInfo companyInfo = mBusinessCard.getCompanyInfo();

                    String value1 = companyInfo.getmOrganizationId();
                    type = companyInfo.getName();

                    // The company header row appears when either the organisation id or the
                    // company name is non-empty, with the id as type and the name as value.
                    if (!value1.isEmpty() || (!type.isEmpty())) {

                        DataModel model = createModel(2, -1, value1, type);
                        dataModels.add(model);
                    }

                    // The description becomes a full-width type 3 row with no label.
                    value = companyInfo.getDescription();
                    if (!value.isEmpty()) {
                        DataModel model = createModel(3, -1, "", value);
                        dataModels.add(model);
                    }

                    // companyInfoList holds the cells shown before the company social group and
                    // companyInfoList2 those shown after it. Each is padded or flagged on its own,
                    // so pairs never straddle the social group.
                    List<DataModel> companyInfoList = new ArrayList<>();
                    List<DataModel> companyInfoList2 = new ArrayList<>();

                    // Telephone and email open the company contact block. Their count, cSize1,
                    // chooses which later field completes the first row.
                    value1 = companyInfo.getTelephone();
                    if (!value1.isEmpty()) {
                        DataModel model = createModel(4, -1, getContext().getString(R.string.Telephone), value1);
                        companyInfoList.add(model);
                    }

                    value1 = companyInfo.getEmailAddress();
                    if (!value1.isEmpty()) {
                        DataModel model = createModel(4, -1, getContext().getString(R.string.Email), value1);
                        companyInfoList.add(model);
                    }

                    // cSize1 is 0, 1 or 2. Each branch below first tries to give companyInfoList
                    // an even size from website, fax, country and postal code, in that order. The
                    // fields not used for that go into companyInfoList2 after the social group.
                    int cSize1 = companyInfoList.size();

                    // No telephone or email: the first pair is built from whichever two of
                    // website, fax, country and postal code come first.
                    if (cSize1 == 0) {

                        value1 = companyInfo.getWebsite();
                        if (!value1.isEmpty()) {
                            DataModel model = createModel(4, -1, getContext().getString(R.string.Website), value1);
                            companyInfoList.add(model);

                            // Website and fax make the first pair. Country and postal code then go
                            // to companyInfoList2 after the social group.
                            value1 = companyInfo.getFax();
                            if (!value1.isEmpty()) {
                                model = createModel(4, -1, getContext().getString(R.string.Fax), value1);
                                companyInfoList.add(model);

                                // The list here holds website and fax, two entries, so the odd
                                // check leaves both as half-width cells.
                                int cSizes = companyInfoList.size();
                                if (cSizes % 2 != 0) {
                                    if (cSizes > 0)
                                        companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                }

                                dataModels.addAll(companyInfoList);

                                RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                    List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                    DataModel model1 = new DataModel(8);


                                    for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                        DataModel subModel = new DataModel(-1);

                                        subModel.setImageUrl(sib.getSocialImage());
                                        subModel.setType(sib.getSocialName());
                                        subModel.setValue(sib.getSocialValue());
                                        subModel.setmUrlValue(sib.getSocialUrlLink());

                                        socialInfoModelCompanyList.add(subModel);
                                    }

                                    model1.setSubList(socialInfoModelCompanyList);
                                    dataModels.add(model1);
                                }

                                // If only one of country and postal code is present, it ends up
                                // alone in companyInfoList2, the size-1 check flags it, and it
                                // spans both columns.
                                value1 = companyInfo.getmCountry();
                                if (!value1.isEmpty()) {
                                    model = createModel(4, -1, getContext().getString(R.string.country), value1);
                                    companyInfoList2.add(model);
                                }

                                value1 = companyInfo.getmPostalCode();
                                if (!value1.isEmpty()) {
                                    model = createModel(4, -1, getContext().getString(R.string.P_O_Box), value1);
                                    companyInfoList2.add(model);
                                }
                                int cSize = companyInfoList2.size();
                                if (cSize % 2 != 0) {
                                    if (cSize > 0)
                                        companyInfoList2.get(cSize - 1).setIsSocialNetworkLastItem(true);
                                }
                                dataModels.addAll(companyInfoList2);

                                value1 = companyInfo.getAddress();
                                if (!value1.isEmpty()) {
                                    // This path labels the address with the literal text
                                    // "Address". The other paths use the R.string.Address
                                    // resource.
                                    model = createModel(4, -1, "Address", value1);
                                    dataModels.add(model);
                                    model.setIsSocialNetworkLastItem(true);
                                }
                            } else {

                                // Website without fax: country completes the pair, and postal code
                                // alone goes after the social group, at full width if present.
                                value1 = companyInfo.getmCountry();
                                if (!value1.isEmpty()) {
                                    model = createModel(4, -1, getContext().getString(R.string.country), value1);
                                    companyInfoList.add(model);


                                    int cSizes = companyInfoList.size();
                                    if (cSizes % 2 != 0) {
                                        if (cSizes > 0)
                                            companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList);

                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                    if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                        List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                        DataModel model2 = new DataModel(8);


                                        for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                            DataModel subModel = new DataModel(-1);

                                            subModel.setImageUrl(sib.getSocialImage());
                                            subModel.setType(sib.getSocialName());
                                            subModel.setValue(sib.getSocialValue());
                                            subModel.setmUrlValue(sib.getSocialUrlLink());

                                            socialInfoModelCompanyList.add(subModel);
                                        }

                                        model2.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(model2);
                                    }


                                    value1 = companyInfo.getmPostalCode();
                                    if (!value1.isEmpty()) {
                                        model = createModel(4, -1, getContext().getString(R.string.P_O_Box), value1);
                                        companyInfoList2.add(model);
                                    }
                                    int cSize = companyInfoList2.size();
                                    if (cSize % 2 != 0) {
                                        if (cSize > 0)
                                            companyInfoList2.get(cSize - 1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList2);

                                    value1 = companyInfo.getAddress();
                                    if (!value1.isEmpty()) {
                                        model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                        dataModels.add(model);
                                        model.setIsSocialNetworkLastItem(true);
                                    }
                                } else {

                                    // Website with neither fax nor country: postal code completes
                                    // the pair. Country is empty on this path, so nothing goes
                                    // after the social group but the address.
                                    value1 = companyInfo.getmPostalCode();
                                    if (!value1.isEmpty()) {
                                        model = createModel(4, -1, getContext().getString(R.string.P_O_Box), value1);
                                        companyInfoList.add(model);

                                        int cSizes = companyInfoList.size();
                                        if (cSizes % 2 != 0) {
                                            if (cSizes > 0)
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);

                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel model1 = new DataModel(8);


                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                DataModel subModel = new DataModel(-1);

                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());

                                                socialInfoModelCompanyList.add(subModel);
                                            }

                                            model1.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model1);
                                        }

                                        value1 = companyInfo.getAddress();
                                        if (!value1.isEmpty()) {
                                            model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                            dataModels.add(model);
                                            model.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {

                                        // Only the website is present among the four fields, so it
                                        // is flagged to span both columns. Index 0 exists because
                                        // the website was added just above.
                                        companyInfoList.get(0).setIsSocialNetworkLastItem(true);
                                        dataModels.addAll(companyInfoList);

                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel model1 = new DataModel(8);


                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                DataModel subModel = new DataModel(-1);

                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());

                                                socialInfoModelCompanyList.add(subModel);
                                            }

                                            model1.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model1);
                                        }

                                        value1 = companyInfo.getAddress();
                                        if (!value1.isEmpty()) {
                                            model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                            dataModels.add(model);
                                            model.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                }
                            }

                        } else {

                            // No website: fax, country and postal code are tried in turn to
                            // complete the pair.
                            value1 = companyInfo.getFax();
                            if (!value1.isEmpty()) {

                                DataModel model = createModel(4, -1, getContext().getString(R.string.Fax), value1);
                                companyInfoList.add(model);

                                // Fax and country make the first pair, and postal code, if
                                // present, follows the social group alone at full width.
                                value1 = companyInfo.getmCountry();
                                if (!value1.isEmpty()) {
                                    model = createModel(4, -1, getContext().getString(R.string.country), value1);
                                    companyInfoList.add(model);

                                    int cSizes = companyInfoList.size();
                                    if (cSizes % 2 != 0) {
                                        if (cSizes > 0)
                                            companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList);


                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                    if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                        List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                        DataModel model2 = new DataModel(8);


                                        for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                            DataModel subModel = new DataModel(-1);

                                            subModel.setImageUrl(sib.getSocialImage());
                                            subModel.setType(sib.getSocialName());
                                            subModel.setValue(sib.getSocialValue());
                                            subModel.setmUrlValue(sib.getSocialUrlLink());

                                            socialInfoModelCompanyList.add(subModel);
                                        }

                                        model2.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(model2);
                                    }

                                    value1 = companyInfo.getmPostalCode();
                                    if (!value1.isEmpty()) {
                                        model = createModel(4, -1, getContext().getString(R.string.P_O_Box), value1);
                                        companyInfoList2.add(model);
                                    }
                                    int cSize = companyInfoList2.size();
                                    if (cSize % 2 != 0) {
                                        if (cSize > 0)
                                            companyInfoList2.get(cSize - 1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList2);

                                    value1 = companyInfo.getAddress();
                                    if (!value1.isEmpty()) {
                                        model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                        dataModels.add(model);
                                        model.setIsSocialNetworkLastItem(true);
                                    }
                                } else {

                                    // Fax without country: postal code completes the pair.
                                    value1 = companyInfo.getmPostalCode();
                                    if (!value1.isEmpty()) {
                                        model = createModel(4, -1, getContext().getString(R.string.P_O_Box), value1);
                                        companyInfoList.add(model);

                                        int cSizes = companyInfoList.size();
                                        if (cSizes % 2 != 0) {
                                            if (cSizes > 0)
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);

                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel model1 = new DataModel(8);


                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                DataModel subModel = new DataModel(-1);

                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());

                                                socialInfoModelCompanyList.add(subModel);
                                            }

                                            model1.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model1);
                                        }

                                        value1 = companyInfo.getAddress();
                                        if (!value1.isEmpty()) {
                                            model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                            dataModels.add(model);
                                            model.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {

                                        // Fax is the only one of the four present, so this single
                                        // cell spans both columns.
                                        companyInfoList.get(0).setIsSocialNetworkLastItem(true);
                                        dataModels.addAll(companyInfoList);

                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel model1 = new DataModel(8);


                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                DataModel subModel = new DataModel(-1);

                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());

                                                socialInfoModelCompanyList.add(subModel);
                                            }

                                            model1.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model1);
                                        }


                                        value1 = companyInfo.getAddress();
                                        if (!value1.isEmpty()) {
                                            model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                            dataModels.add(model);
                                            model.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                }
                            } else {
                                // Neither website nor fax: country and postal code form the pair
                                // when both exist.
                                value1 = companyInfo.getmCountry();
                                if (!value1.isEmpty()) {
                                    companyInfoList.add(createModel(4, -1, getContext().getString(R.string.country), value1));

                                    value1 = companyInfo.getmPostalCode();

                                    if (!value1.isEmpty()) {
                                        companyInfoList.add(createModel(4, -1, getContext().getString(R.string.P_O_Box), value1));

                                        int cSizes = companyInfoList.size();
                                        if (cSizes % 2 != 0) {
                                            if (cSizes > 0)
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel model2 = new DataModel(8);


                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                DataModel subModel = new DataModel(-1);

                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());

                                                socialInfoModelCompanyList.add(subModel);
                                            }

                                            model2.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model2);
                                        }

                                        value1 = companyInfo.getAddress();
                                        if (!value1.isEmpty()) {
                                            DataModel model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                            dataModels.add(model);
                                            model.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {

                                        // Country alone gives a size of 1, so the odd check flags
                                        // it to span both columns.
                                        int cSizes = companyInfoList.size();
                                        if (cSizes % 2 != 0) {
                                            if (cSizes > 0)
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);


                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel model1 = new DataModel(8);


                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                DataModel subModel = new DataModel(-1);

                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());

                                                socialInfoModelCompanyList.add(subModel);
                                            }

                                            model1.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model1);
                                        }


                                        value1 = companyInfo.getAddress();
                                        if (!value1.isEmpty()) {
                                            DataModel model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                            dataModels.add(model);
                                            model.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                } else {

                                    // Only postal code is left. With size 1 it is flagged and
                                    // spans both columns.
                                    value1 = companyInfo.getmPostalCode();
                                    if (!value1.isEmpty()) {
                                        companyInfoList.add(createModel(4, -1, getContext().getString(R.string.P_O_Box), value1));

                                        int cSizes = companyInfoList.size();
                                        if (cSizes % 2 != 0) {
                                            if (cSizes > 0)
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel model1 = new DataModel(8);


                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                DataModel subModel = new DataModel(-1);

                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());

                                                socialInfoModelCompanyList.add(subModel);
                                            }

                                            model1.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model1);
                                        }

                                        value1 = companyInfo.getAddress();
                                        if (!value1.isEmpty()) {
                                            DataModel model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                            dataModels.add(model);
                                            model.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {

                                        // None of the four fields exist, so only the company
                                        // social group and the address follow.
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel model1 = new DataModel(8);


                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                DataModel subModel = new DataModel(-1);

                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());

                                                socialInfoModelCompanyList.add(subModel);
                                            }

                                            model1.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model1);
                                        }

                                        value1 = companyInfo.getAddress();
                                        if (!value1.isEmpty()) {
                                            DataModel model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                            dataModels.add(model);
                                            model.setIsSocialNetworkLastItem(true);
                                        }

                                    }

                                }
                            }

                        }
                    } else {

                        // Exactly one of telephone and email exists: the next available field
                        // among website, fax, country and postal code joins it to complete the
                        // pair.
                        if (cSize1 % 2 != 0) {

                            // Website completes the pair with the single telephone or email. Fax,
                            // country and postal code follow the social group in companyInfoList2,
                            // and an odd count flags the last one.
                            value1 = companyInfo.getWebsite();
                            if (!value1.isEmpty()) {
                                DataModel model = createModel(4, -1, getContext().getString(R.string.Website), value1);
                                companyInfoList.add(model);

                                companyInfoList.size();
                                dataModels.addAll(companyInfoList);

                                RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                    List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                    DataModel model1 = new DataModel(8);


                                    for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                        DataModel subModel = new DataModel(-1);


                                        subModel.setImageUrl(sib.getSocialImage());
                                        subModel.setType(sib.getSocialName());
                                        subModel.setValue(sib.getSocialValue());
                                        subModel.setmUrlValue(sib.getSocialUrlLink());

                                        socialInfoModelCompanyList.add(subModel);
                                    }

                                    model1.setSubList(socialInfoModelCompanyList);
                                    dataModels.add(model1);
                                }

                                value1 = companyInfo.getFax();
                                if (!value1.isEmpty()) {
                                    DataModel model2 = createModel(4, -1, getContext().getString(R.string.Fax), value1);
                                    companyInfoList2.add(model2);
                                }

                                value1 = companyInfo.getmCountry();
                                if (!value1.isEmpty()) {
                                    model = createModel(4, -1, getContext().getString(R.string.country), value1);
                                    companyInfoList2.add(model);
                                }

                                value1 = companyInfo.getmPostalCode();

                                if (!value1.isEmpty()) {
                                    model = createModel(4, -1, getContext().getString(R.string.P_O_Box), value1);
                                    companyInfoList2.add(model);
                                }

                                int cSize = companyInfoList2.size();
                                if (cSize % 2 != 0) {
                                    if (cSize > 0)
                                        companyInfoList2.get(cSize - 1).setIsSocialNetworkLastItem(true);
                                }
                                dataModels.addAll(companyInfoList2);

                                value1 = companyInfo.getAddress();
                                if (!value1.isEmpty()) {
                                    DataModel model3 = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                    dataModels.add(model3);
                                    model3.setIsSocialNetworkLastItem(true);
                                }
                            } else {
                                // Fax completes the pair. Country and postal code follow the
                                // social group.
                                value1 = companyInfo.getFax();
                                if (!value1.isEmpty()) {
                                    DataModel model2 = createModel(4, -1, getContext().getString(R.string.Fax), value1);
                                    companyInfoList.add(model2);

                                    dataModels.addAll(companyInfoList);

                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                    if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                        List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                        DataModel model1 = new DataModel(8);


                                        for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                            DataModel subModel = new DataModel(-1);

                                            subModel.setImageUrl(sib.getSocialImage());
                                            subModel.setType(sib.getSocialName());
                                            subModel.setValue(sib.getSocialValue());
                                            subModel.setmUrlValue(sib.getSocialUrlLink());

                                            socialInfoModelCompanyList.add(subModel);
                                        }

                                        model1.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(model1);
                                    }

                                    value1 = companyInfo.getmCountry();
                                    if (!value1.isEmpty()) {
                                        companyInfoList2.add(createModel(4, -1, getContext().getString(R.string.country), value1));
                                    }

                                    value1 = companyInfo.getmPostalCode();
                                    if (!value1.isEmpty()) {
                                        companyInfoList2.add(createModel(4, -1, getContext().getString(R.string.P_O_Box), value1));
                                    }

                                    int cSize = companyInfoList2.size();
                                    if (cSize % 2 != 0) {
                                        if (cSize > 0)
                                            companyInfoList2.get(cSize - 1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList2);

                                    value1 = companyInfo.getAddress();
                                    if (!value1.isEmpty()) {
                                        DataModel model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                        dataModels.add(model);
                                        model.setIsSocialNetworkLastItem(true);
                                    }
                                } else {
                                    // Country is moved after the social group instead of
                                    // completing the pair, and the single telephone or email spans
                                    // both columns. cSize1 - 1 is 0 here, so the flag falls on
                                    // that one cell.
                                    value1 = companyInfo.getmCountry();
                                    if (!value1.isEmpty()) {
                                        companyInfoList2.add(createModel(4, -1, getContext().getString(R.string.country), value1));
                                        companyInfoList.get(cSize1 - 1).setIsSocialNetworkLastItem(true);
                                        dataModels.addAll(companyInfoList);

                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel model1 = new DataModel(8);


                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                DataModel subModel = new DataModel(-1);

                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());

                                                socialInfoModelCompanyList.add(subModel);
                                            }

                                            model1.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model1);
                                        }

                                        value1 = companyInfo.getmPostalCode();
                                        if (!value1.isEmpty()) {
                                            companyInfoList2.add(createModel(4, -1, getContext().getString(R.string.P_O_Box), value1));
                                        }
                                        int cSize = companyInfoList2.size();
                                        if (cSize % 2 != 0) {
                                            if (cSize > 0)
                                                companyInfoList2.get(cSize - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList2);

                                        value1 = companyInfo.getAddress();
                                        if (!value1.isEmpty()) {
                                            DataModel model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                            dataModels.add(model);
                                            model.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {
                                        // Postal code completes the pair with the single telephone
                                        // or email, making two half-width cells.
                                        value1 = companyInfo.getmPostalCode();
                                        if (!value1.isEmpty()) {
                                            companyInfoList.add(createModel(4, -1, getContext().getString(R.string.P_O_Box), value1));
                                            dataModels.addAll(companyInfoList);

                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel model1 = new DataModel(8);


                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                    DataModel subModel = new DataModel(-1);

                                                    subModel.setImageUrl(sib.getSocialImage());
                                                    subModel.setType(sib.getSocialName());
                                                    subModel.setValue(sib.getSocialValue());
                                                    subModel.setmUrlValue(sib.getSocialUrlLink());

                                                    socialInfoModelCompanyList.add(subModel);
                                                }

                                                model1.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(model1);
                                            }


                                            value1 = companyInfo.getAddress();
                                            if (!value1.isEmpty()) {
                                                DataModel model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                                dataModels.add(model);
                                                model.setIsSocialNetworkLastItem(true);
                                            }
                                        } else {

                                            // None of the four fields exist, so the single
                                            // telephone or email spans both columns at index
                                            // cSize1 - 1 = 0.
                                            companyInfoList.get(cSize1 - 1).setIsSocialNetworkLastItem(true);
                                            dataModels.addAll(companyInfoList);

                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel model1 = new DataModel(8);


                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                                    DataModel subModel = new DataModel(-1);

                                                    subModel.setImageUrl(sib.getSocialImage());
                                                    subModel.setType(sib.getSocialName());
                                                    subModel.setValue(sib.getSocialValue());
                                                    subModel.setmUrlValue(sib.getSocialUrlLink());

                                                    socialInfoModelCompanyList.add(subModel);
                                                }

                                                model1.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(model1);
                                            }

                                            value1 = companyInfo.getAddress();
                                            if (!value1.isEmpty()) {
                                                DataModel model = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                                dataModels.add(model);
                                                model.setIsSocialNetworkLastItem(true);
                                            }

                                        }
                                    }

                                }
                            }

                        } else {

                            // With both telephone and email present, the first pair is complete.
                            // Website, fax, country and postal code go after the company social
                            // group, and an odd one out spans the full width.
                            dataModels.addAll(companyInfoList);

                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                            if ((socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0)) {

                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                DataModel model = new DataModel(8);


                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {

                                    DataModel subModel = new DataModel(-1);

                                    subModel.setImageUrl(sib.getSocialImage());
                                    subModel.setType(sib.getSocialName());
                                    subModel.setValue(sib.getSocialValue());
                                    subModel.setmUrlValue(sib.getSocialUrlLink());

                                    socialInfoModelCompanyList.add(subModel);
                                }

                                model.setSubList(socialInfoModelCompanyList);
                                dataModels.add(model);
                            }
                            value1 = companyInfo.getWebsite();
                            if (!value1.isEmpty()) {
                                DataModel model = createModel(4, -1, getContext().getString(R.string.Website), value1);
                                companyInfoList2.add(model);
                            }
                            value1 = companyInfo.getFax();
                            if (!value1.isEmpty()) {
                                DataModel model = createModel(4, -1, getContext().getString(R.string.Fax), value1);
                                companyInfoList2.add(model);
                            }

                            value1 = companyInfo.getmCountry();
                            if (!value1.isEmpty()) {
                                companyInfoList2.add(createModel(4, -1, getContext().getString(R.string.country), value1));
                            }

                            value1 = companyInfo.getmPostalCode();
                            if (!value1.isEmpty()) {
                                companyInfoList2.add(createModel(4, -1, getContext().getString(R.string.P_O_Box), value1));
                            }
                            // For example, website, fax and country give size 3: website and fax
                            // share a row and country spans both columns. Website alone gives size
                            // 1 and also spans both.
                            int cSize = companyInfoList2.size();
                            if (cSize % 2 != 0) {
                                if (cSize > 0)
                                    companyInfoList2.get(cSize - 1).setIsSocialNetworkLastItem(true);
                            }
                            dataModels.addAll(companyInfoList2);

                            // The company address is always the last data row, flagged full width
                            // regardless of how many cells come before it.
                            value1 = companyInfo.getAddress();
                            if (!value1.isEmpty()) {
                                DataModel model1 = createModel(4, -1, getContext().getString(R.string.Address), value1);
                                dataModels.add(model1);
                                model1.setIsSocialNetworkLastItem(true);
                            }
                        }
                    }

                    type = mBusinessCard.getNotes();
                    DataModel model;
                    model = createModel(6, -1, "", type);
                    model.setIsNotesVisible(View.GONE);

                    // An empty list leaves the grid without a new adapter and skips the background
                    // colouring below.
                    if (!dataModels.isEmpty()) {
                        adapter = new MultiViewAdapter(dataModels,
                                single_recyclerview.getContext(),
                                currentCardTheme,
                                this);
                        // Two spans per row: half-width cells take one span and full-width rows
                        // take both.
                        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(single_recyclerview.getContext(), 2);
                        layoutManager.setScrollEnabled(true);
                        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

                        // The grid background and the top bar use the theme's separator colour, or
                        // colorLightBlue without a theme. Gaps between cells then show in that
                        // colour.
                        int getSeperatorColor = getResources().getColor(R.color.colorLightBlue);
                        if(currentCardTheme != null) {
                            getSeperatorColor = Color.parseColor(currentCardTheme.getSeperatorColor());
                        }

                        single_recyclerview.setBackgroundColor(getSeperatorColor);
                        rootView.findViewById(R.id.top_bar_view).setBackgroundColor(getSeperatorColor);
                        single_recyclerview.setAdapter(adapter);
                        single_recyclerview.setNestedScrollingEnabled(true);
                        single_recyclerview.setLayoutManager(layoutManager);
                        // Example: mobile and email give types 0 and 0, unflagged, one span each,
                        // so they share a row. A lone flagged type 4 fax gets 2 spans. Types 1, 2,
                        // 3, 6, 7 and 8 always get 2, and any other type gets 1.
                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                int pos = adapter.getItemViewType(position);
                                switch (pos) {
                                    case 0:
                                    case 4:

                                        // The adapter was built from this same dataModels list, so
                                        // the adapter position indexes it directly.
                                        if (dataModels.get(position).getIsSocialNetworkLastItem()) {
                                            return 2;
                                        } else {
                                            return 1;
                                        }

                                    case 1:
                                    case 2:
                                    case 3:
                                    case 6:
                                    case 7:
                                    case 8:
                                        return 2;
                                }
                                return 1;
                            }
                        });
                    }
                }
            }
        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * Builds a grid cell. mModelType picks the view type used by the span lookup, icon -1 marks a
     * cell without an icon, and type and value are the label and the text shown.
     */
    private DataModel createModel(int mModelType,
                                  int icon,
                                  String type,
                                  String value){

        DataModel model = new DataModel(mModelType);
        model.setIcon(icon);
        model.setType(type);
        model.setValue(value);

        return model;
    }

    /**
     * Colours the dialog from the card's theme row: background gradient, text colour of every
     * TextView under root_layout, and the separator bar. Any exception is printed and leaves the
     * layout colours unchanged.
     */
    private void fillWithTheme(BusinessCard businessCard) {

        try {
            /* Setting Theme For Card. */
            RelativeLayout dialog_root_layout = rootView.findViewById(R.id.dialog_root_layout);
            int themeId = businessCard.getTheme_id();

            Themes currentCardTheme = baseRealm.where(Themes.class).
                    equalTo("ThemeId", themeId).
                    findFirst();
            // A card whose theme id is below 1 is moved to theme 1 in a write transaction, and the
            // theme is looked up again with that id. If no theme row matches at all, the
            // getThemeId call throws and the catch skips theming.
            if (currentCardTheme.getThemeId() < 1) {
                baseRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        businessCard.setTheme_id(1);
                    }
                });
                themeId = 1;
            }

            currentCardTheme = baseRealm.where(Themes.class).
                    equalTo("ThemeId", themeId).
                    findFirst();
            if (currentCardTheme != null) {
                // The cast assumes root_layout's background is a GradientDrawable, as produced by
                // a shape drawable. setColor changes the fill of the existing drawable.
                GradientDrawable backgroundGradient = (GradientDrawable) root_layout.getBackground();
                backgroundGradient.setColor(Color.parseColor(currentCardTheme.getBackgroundColor()));
            /* DEFAULTING ALL THE TEXTVIEWS IN THE DIALOG TO THEME FORE GROUND COLOR. */
                int count = dialog_root_layout.getChildCount();
                // This pass covers only the direct TextView children of dialog_root_layout. Nested
                // text is handled by the recursive walk over root_layout below.
                for (int i = 0; i < count; i++) {
                    View v = dialog_root_layout.getChildAt(i);
                    if (v instanceof TextView) {
                        ((TextView) v).setTextColor(Color.parseColor(currentCardTheme.getForeGroundColor()));
                    }

                }


                int textColor = Color.parseColor(currentCardTheme.getForeGroundColor());
                // Applied after the fonts and after any text colour set during inflation, so every
                // text view under root_layout ends up in the theme foreground colour.
                recursiveLoopChildrenTextColor(root_layout, textColor);

                int viewColor = Color.parseColor(currentCardTheme.getSeperatorColor());
                // The bar at the end of the scroll area takes the theme separator colour, matching
                // the grid background set in fillWithSingleRecyclerView.
                rootView.findViewById(R.id.bar_scroll_end).setBackgroundColor(viewColor);
            }
        }catch (Exception e) {e.printStackTrace();}

    }

    /**
     * Fills the header from the card: name, verified badge, job title, company, avatar, logo,
     * location and scan date. The grid is built first. Any exception, such as missing personal or
     * company info, stops the remaining steps and is only printed.
     */
    private void fillWithCard(BusinessCard businessCard){

        try {
            if (businessCard != null) {

                // The grid is built before the header fields, so an exception while building the
                // grid is caught inside that method and does not stop the header.
                fillWithSingleRecyclerView(businessCard);

            /* Set UserName to Top. */
                name.setText(businessCard.getPersonalInfo().getName());
                name.setVisibility(View.VISIBLE);

                String companyName = businessCard.getCompanyInfo().getName();
                String jobTitle = businessCard.getPersonalInfo().getJobTitle();

                int drawableRight =0;
                // A verified card gets the badge drawn on the right of the name. Otherwise the
                // separate verif_badge view is hidden and a right drawable of 0 clears it.
                if(businessCard.isVerified()) {
                    drawableRight= R.drawable.verified_badge_24_24_fitxy;

                }else {
                    root_layout.findViewById(R.id.verif_badge).setVisibility(View.GONE);
                }
                ((TextView) root_layout.findViewById(R.id.name)).
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0);

                designation_an_company.setText(jobTitle);
                company.setText(companyName);
                // The city and country line is always cleared.
                city_and_country.setText("");


                /* Loading Profile Image. */

                if (businessCard.getPersonalInfo().getPhotoUrl() != null &&
                        !businessCard.getPersonalInfo().getPhotoUrl().isEmpty()) {

                    // Glide shows ic_person while the photo loads. A missing or empty URL shows
                    // ic_person directly.
                    Glide.with(getActivity()).load(businessCard.getPersonalInfo().getPhotoUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_person))
                            .into(profile_avatar);
                } else {

                    profile_avatar.setImageResource(R.drawable.ic_person);
                }

                /* Loading Company Logo. */
                if (businessCard.getCompanyInfo().getCompanyLogo() != null &&
                        businessCard.getCompanyInfo().getCompanyLogo().length() > 0) {

                    Glide.with(getActivity()).load(businessCard.getCompanyInfo().getCompanyLogo())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_company_logo))
                            .into(company_logo);
                } else {
                    // Without a logo URL, the view with id logo is made visible in place of a
                    // loaded image.
                    rootView.findViewById(R.id.logo).setVisibility(View.VISIBLE);
                }

                if (businessCard.getPersonalInfo().getmLocation() != null &&
                        !businessCard.getPersonalInfo().getmLocation().isEmpty()) {

                    // A missing or empty location clears the text instead of keeping earlier
                    // content.
                    card_created_location.setText(businessCard.getPersonalInfo().getmLocation());

                } else {
                    card_created_location.setText("");
                }

                String date = businessCard.getPersonalInfo().getScannedDate();
                // The scan date string goes through DateUtils.serverDate before it is shown.
                created_date.setText(DateUtils.serverDate(date));



            }
        }catch (Exception e) {e.printStackTrace();}

    }

    /**
     * The theme comes first so its colours are set before the grid and header are filled. The grid
     * adapter takes its cell colours from the theme object it is given.
     */
    private void fillUIWithBusinessCard(BusinessCard businessCard) {
        fillWithTheme(businessCard);
        fillWithCard(businessCard);
    }

    /**
     * The dialog window is checked here, but nothing is changed on it.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null && dialog.getWindow() != null){
            
        }
    }



    /**
     * Replaces the presenter created in onCreate. Later connect and note calls use the one set
     * here.
     */
    @Override
    public void setPresenter(DialogFragmentHolderContract.Presenter presenter) {
         mPresenter = presenter;
    }

    /**
     * rootView must already exist, so the presenter may call this only after onCreateView.
     */
    @Override
    public void showProgress(String msg) {
        rootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);
    }

    /**
     * The four message helpers differ only in the snackbar colour: warning, success, info and
     * error. Each anchors the snackbar on rootView.
     */
    @Override
    public void displayWarningMsg(String message) {
        DisplaySnackMessage.
                displaySnackBar(rootView,R.color.warning_color,message);
    }

    @Override
    public void displaySuccessMsg(String message) {
        DisplaySnackMessage.
                displaySnackBar(rootView,R.color.success_color,message);
    }

    @Override
    public void displayInfoMsg(String message) {
        DisplaySnackMessage.
                displaySnackBar(rootView,R.color.info_color,message);
    }

    @Override
    public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.
                displaySnackBar(rootView,R.color.error_color,message);
    }

    /**
     * Must be called before onCreateView on the scan path, because the view fills itself from this
     * card and reads its connection status unconditionally.
     */
    @Override
    public void setBusinessCard(BusinessCard businessCard) {
            this.businessCard = businessCard;
    }

    /**
     * Must be called before onCreateView on the recent path, because setUiWithRecentObj reads the
     * card from this entry.
     */
    @Override
    public void setRecentObj(Recent recent) {
            this.recent = recent;
    }

    /**
     * Closes the dialog without storing a connection.
     */
    @Override
    public void onScannedOnly() {
        dismiss();
    }

    /**
     * Realm findFirst returns null when no scanned card has this id, and onRelationCreated then
     * fails in the catch.
     */
    private ScannedBusinessCard findScannedCardFromRealm(String id){
        return baseRealm.where(ScannedBusinessCard.class).
                equalTo("mId", id).
                findFirst();
    }

    /**
     * Finishes a successful connect: shows a success message and converts the scanned or recent
     * card into a ConnectionListBusinessCard. It stores that record with the user's note in Realm
     * and, one second later, asks the activity to check its connections and dismisses. Any
     * exception is printed and the dialog stays open.
     */
    @Override
    public void onRelationCreated() {

        try {
            displaySuccessMsg(getResources().getString(R.string.Connection_created_successfully));

            // The scan path wins when a scanned card id exists. The recent path is used only when
            // there is no scanned id and both recent_id and recent are set.
            if(scannedCardId != null && scannedCardId.length() > 0) {

                ScannedBusinessCard scannedBusinessCard = findScannedCardFromRealm(scannedCardId);
                dumpingObj = scannedBusinessCard.
                        convertToConnectionListBusinessCard(scannedBusinessCard);


                // The new connection's id is published in the static StaticUtils.scannedCardId
                // before the record is stored.
                StaticUtils.scannedCardId = dumpingObj.getId();
                connectionListPersist(dumpingObj);

            }else if(recent_id != null && recent_id.length() > 0 && recent != null) {
                // The recent entry's embedded card is converted the same way as a scanned card.
                RecentBusinessCard recentBusinessCard = recent.getBusinessCard();
                dumpingObj = recentBusinessCard.
                        convertToConnectionListBusinessCard(recentBusinessCard);

                StaticUtils.scannedCardId = dumpingObj.getId();
                connectionListPersist(dumpingObj);
            }

            // The card now counts as connected, so isExists is cleared.
            isExists = false;


           // The note update runs on the UI thread, the same thread that opened baseRealm. It
           // looks up the stored record by id again rather than reusing dumpingObj.
           getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            ConnectionListBusinessCard businessCard =baseRealm.where(ConnectionListBusinessCard.class).equalTo("mId",dumpingObj.getId()).findFirst();
                            businessCard.setNotes(userNote);
                        }
                    });
                }

            });
            // The one-second delay leaves the success snackbar visible before the dialog closes.
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissAndNavigate();
                }
            },1000);
        } catch (Exception e) {e.printStackTrace();}

    }

    /**
     * copyToRealmOrUpdate inserts the record or replaces the stored one with the same primary key,
     * so connecting the same card twice leaves one record.
     */
    private void connectionListPersist(final ConnectionListBusinessCard dumpingObj) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(dumpingObj);

            }
        });
    }

    /**
     * Schedules a local notification carrying the note text and then finishes like any other
     * connect. The notification fires after delay milliseconds and is keyed by mId.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void addNoteSuccess(String mId, String addNote) {
        this.mId = mId;
        NotificationScheduler ns = NotificationScheduler.getInstance();

        // The bundle travels with the notification, so whatever opens it can find the card through
        // mId and the two flags.
        Bundle bundle = new Bundle();
        bundle.putString("mId",mId);
        bundle.putBoolean("isFromMyCard",true);
        bundle.putBoolean("isFromLocalNotifcation",true);

        Notification localnotification = ns.getNotification(addNote,getContext(),bundle);
        // delay is whatever the preset, custom picker or default left it at. With the default, the
        // reminder comes one hour after scheduling.
        ns.scheduleNotification(getContext(), localnotification, delay, mId);
        onRelationCreated();
    }

    /**
     * A note makes the presenter store it first through addNoteWithId. Without one, the connect
     * finishes at once through onRelationCreated.
     */
    @Override
    public void onRelationCreatedSuccessfully(boolean offer) {
       if(!userNote.isEmpty()) {
           mPresenter.addNoteWithId(userNote, businessCard.getId());
       }else {
           onRelationCreated();
       }
    }


    /**
     * The activity re-checks its connections before the dialog closes.
     */
    private void dismissAndNavigate() {
        if(mActivityCallbacks != null){
            mActivityCallbacks.checkIfConnectionsExists();
        }
        dismiss();

    }

    /**
     * The recent row's connect button sends the same createRelation call as the scan row's connect
     * button.
     */
    @OnClick(R.id.connect_recent)
    public void onConnectRecentClicked(){
        onConnectClick();
    }

    /**
     * The recent row's cancel only dismisses the dialog.
     */
    @OnClick(R.id.cancel_recent)
    public void onCancelClicked(){
        onCancelClick();
    }

    /**
     * Offering your own card requires that card to have a business email. When it is empty, or no
     * account or own card is stored, the user is asked to create their card first and nothing is
     * sent.
     */
    @OnClick(R.id.connect_offer)
    public void onConnecAndOfferClick(){

        try {
            // Reads the first stored Account and the BusinessCard whose mId is that account's id.
            Account account = baseRealm.where(Account.class).findFirst();
            BusinessCard myCard = baseRealm.where(BusinessCard.class).
                    equalTo("mId", account.getId()).
                    findFirst();
            // The check blocks only when personal info and the email are both present and the
            // email is empty. If either is null, the offer goes ahead.
            if (myCard.getPersonalInfo() != null &&
                    myCard.getPersonalInfo().getBusinessEmail() != null &&
                    (myCard.getPersonalInfo().getBusinessEmail().isEmpty())) {
                dispalyErrorMsg(getResources().getString(R.string.Please_create_your_card_and_please_come_back));
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            dispalyErrorMsg(getResources().getString(R.string.Please_create_your_card_and_please_come_back));
            return;
        }

        // Sends the token, the flag true, the shown card and recent_id to the presenter, which
        // reports back through the contract callbacks.
        try {
            if (businessCard != null) {
                mPresenter.connectAndOffer(token, true, businessCard, recent_id);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Asks the presenter to create the relation. Success comes back through
     * onRelationCreatedSuccessfully.
     */
    @OnClick(R.id.connect)
    public void onConnectClick(){

        try {
            if (businessCard != null) {
                mPresenter.createRelation(token, true, businessCard, recent_id);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Cancel closes without contacting the presenter. onStop then resumes scanning when the scan
     * fragment exists.
     */
    @OnClick(R.id.cancel)
    public void onCancelClick(){
        dismiss();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in. It needs no permission.
     */
    private void makeCall(String no) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + no));
        startActivity(callIntent);
    }

    /**
     * Stores the presenter's flag in isFromScanningPhase.
     */
    @Override
    public void setIsConnected(boolean b) {
         isFromScanningPhase = b;
    }

    /**
     * The cell's text is handed to SocialNetworkAccess.openWebSite and the result is started as an
     * activity. Failures show a generic error snackbar.
     */
    @Override
    public void onWebSiteClicked(TextView mTextView) {
        try {
            startActivity(new SocialNetworkAccess().openWebSite(mTextView.getText().toString()));
        }catch (Exception e){
            e.printStackTrace();
            dispalyErrorMsg(Constants.Strings.ERROR);
        }
    }

    /**
     * Personal mobile cells and company telephone cells both open the dialer with the cell text.
     */
    @Override
    public void onMobileClicked(TextView mTextView) {
        makeCall(mTextView.getText().toString());
    }

    /**
     * Opens an email client addressed to the cell text, and shows a generic error if that fails.
     */
    @Override
    public void onEmailClicked(TextView mTextView) {

        try {
            SocialNetworkAccess.getEmailClient(getActivity(),mTextView.getText().toString());
        }catch (Exception e){
            e.printStackTrace();
            dispalyErrorMsg(Constants.Strings.ERROR);
        }
    }

    @Override
    public void onTelephoneClicked(TextView mTextView) {
        makeCall(mTextView.getText().toString());
    }

    @Override
    public void onFaxClicked(TextView mTextView) {

    }

    /**
     * Opens the social link URL through SocialNetworkAccess with rootView and the context.
     */
    @Override
    public void onSocialIconClicked(String url) {
        SocialNetworkAccess.openWebView(getContext(),rootView,url);
    }

    /**
     * Twitter, Facebook and LinkedIn taps each pass the cell text to SocialNetworkAccess. A
     * failure shows the generic error snackbar.
     */
    @Override
    public void onTwitterClicked(TextView mTextView) {
        try {
            SocialNetworkAccess.getOpenTwitterIntent(mTextView.getText().toString(),
                    getActivity());
        }catch (Exception e){
            e.printStackTrace();
            dispalyErrorMsg(Constants.Strings.ERROR);
        }
    }

    @Override
    public void onFacebookClicked(TextView mTextView) {
        try {
            startActivity(SocialNetworkAccess.getOpenFacebookIntent(getActivity(),
                    mTextView.getText().toString()));
        }catch (Exception e){
            e.printStackTrace();
            dispalyErrorMsg(Constants.Strings.ERROR);
        }
    }

    @Override
    public void onLinkedInClicked(TextView mTextView) {
        try {
            startActivity(SocialNetworkAccess.openLinkedInPage(mTextView.getText().toString(),
                    getContext()));
        }catch (Exception e){
            e.printStackTrace();
            dispalyErrorMsg(Constants.Strings.ERROR);
        }
    }

    /**
     * Starts the maps intent only when one was built and the fragment is still attached to an
     * activity.
     */
    @Override
    public void openGoogleMaps(TextView value) {
        try {
            Intent intent = SocialNetworkAccess.getOpenGoogleMaps(getActivity(), value.getText().toString());
            if(intent != null && getActivity() != null) {
                startActivity(intent);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void openCompanyWebsite(TextView value) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * When the dialog stops, for example on dismiss, the scan fragment found in onAttached is told
     * to resume scanning.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(mScanCallbacks != null) {
            mScanCallbacks.resumeScanning();
        }
    }

    /**
     * Closes the Realm opened in onCreate. Realm-managed objects read through it, such as the
     * card, cannot be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        baseRealm.close();
    }

    /**
     * First step of the custom reminder: stores the picked date and opens the time picker, which
     * calls setDelay with its TimePicker.
     */
    @Override
    public void fetchDelay(int year,int month,int day) {

        this.year = year;
        this.month = month;
        this.day = day;

        DialogFragment dFragment = TimePickerFragment.
                getInstance(DialogFragmentHolder.this.getActivity(),this);
        // Show the time picker dialog fragment
        dFragment.show(getFragmentManager(), "Date Picker");
    }

    /**
     * Second step of the custom reminder: combines the stored date with the picked time and turns
     * the result into delay. A null picker leaves delay as it was. getHour and getMinute need API
     * 23, hence RequiresApi M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setDelay(TimePicker timePicker) {

        this.timePicker = timePicker;
        if(timePicker != null) {

            int hours = timePicker.getHour();
            int mins = timePicker.getMinute();

            // For month 2, day 9, hour 14 and minute 7, the text after the year is ":3:9 14:7:01".
            // Seconds are fixed at 01, and DateUtils.getWithFormat parses this text back into a
            // Date.
            String expDate = year + ":" + (month + 1) + ":" + day + " " + hours + ":" + mins + ":01";

            Date UserDate = DateUtils.getWithFormat(expDate);

            // The stored delay comes from DateUtils.getDelay for the parsed date. The next Yes
            // press adds it to the current time for the reminder date.
            delay = DateUtils.getDelay(UserDate);
        }
    }

    /**
     * Returning true consumes the touch, so the click handler bound to the same view does not also
     * fire. The popup opens here only while it is not already showing.
     */
    @OnTouch(R.id.segment_group)
    public boolean onSegmentGroupTouched()
    {
        if(mDialog == null || !mDialog.isShowing())
        {
            onCommentClick();
        }
        return true;
    }

    /**
     * The comment popup that is open or was last opened. onSegmentGroupTouched reads it to avoid
     * opening a second popup.
     */
    Dialog mDialog;
    /**
     * Stores the reminder date on the card in a Realm transaction, then shows it in the dialog's
     * remind-me label as "E, dd MMM" followed by the hour and minutes.
     */
    private void setCommentDate(View notesView, final BusinessCard mBusinessCard, final Date date) {

        try {

            // The reminder date is written in a write transaction because mBusinessCard may be a
            // Realm-managed object. It is then read back from the card for display.
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    mBusinessCard.setCommentsSelectedDate(date);
                }
            });

            if (mBusinessCard.getCommentsSelectedDate() != null) {
                Date serverFormat = mBusinessCard.getCommentsSelectedDate();
                SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.DATE_PATTERN);
                String dateInString = sdf.format(serverFormat);
                int hours = serverFormat.getHours();

                // "E, dd MMM" gives the short weekday, the two-digit day and the short month name
                // in the default locale.
                SimpleDateFormat sdf1 = new SimpleDateFormat("E, dd MMM");
                String DisplayPattern = sdf1.format(serverFormat);
                Calendar cal = Calendar.getInstance();
                cal.setTime(serverFormat);
                // HOUR runs from 0 to 11, with 0 shown as 12. The minutes and the AM or PM marker follow that value.
                int hours1 = cal.get(Calendar.HOUR);
                // Calendar.HOUR gives 13:05 as 1 and 00:30 as 0. The 0 becomes 12, so the label
                // reads "12:30 AM".
                if (hours1 == 0) {
                    hours1 = 12;
                }
                // AM_PM decides the suffix, so 13:05 ends as "1:05 PM". %02d pads a minute of 5 to
                // "05".
                int amPmField = cal.get(Calendar.AM_PM);
                String am_pm = "PM";
                if (amPmField == Calendar.AM) {
                    am_pm = "AM";
                }

                ((TextView) rootView.findViewById(R.id.confirm_card_back_text_view_remind_me_in)).setText(getResources().getString(R.string.Remind_me_in) + DisplayPattern + " " + getResources().getString(R.string.at) + " " + hours1 + ":" + String.format("%02d", cal.get(Calendar.MINUTE)) + " " + am_pm);


            }
        }catch (Exception e) {e.printStackTrace();}
    }

}
