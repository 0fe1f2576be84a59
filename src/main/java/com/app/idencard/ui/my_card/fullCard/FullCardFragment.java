/*
 * Shows one business card in full: header details, theme colors and a two-column grid of contact
 * rows, with menus to edit the card, regenerate its QR code, save, share, pick a theme and add a
 * note with a reminder. The presenter supplies the card and account through the setters, and a
 * Realm change listener calls notifyDataChanged, which fills the header, applies the theme and
 * rebuilds the grid, in that order. The delay field is shared: the note dialog and the fetchDelay
 * then setDelay picker chain write it, while Save and addNoteSuccess read it. Attaching throws
 * unless the CardHolderFragment is found by tag.
 */
package com.app.idencard.ui.my_card.fullCard;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.common.GuideView;
import com.app.idencard.common.Local_Notifications.DatePickerFragment;
import com.app.idencard.common.Local_Notifications.NotificationScheduler;
import com.app.idencard.common.Local_Notifications.OnDelayListener;
import com.app.idencard.common.Local_Notifications.TimePickerFragment;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.domain.models.QRCode;
import com.app.idencard.domain.models.SocialInfoBusinessCard;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.domain.networking.bodies.StatusResponseBody;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.CircleToSquare.CircleToSquare;
import com.app.idencard.ui.my_card.CardHolderContract;
import com.app.idencard.ui.my_card.CardHolderFragment;
import com.app.idencard.ui.my_card.card_qr_code.CardQRFragment;
import com.app.idencard.ui.theme.SelectThemeActivity;
import com.app.idencard.ui.welome_screen.Session;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.CustomGridLayoutManager;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.DataModel;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewAdapter;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewClicklisteners;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.CustomDialogBox;
import com.app.idencard.utils.DateUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.app.idencard.utils.SaveQRCodeScreen;
import com.app.idencard.utils.ShareCardWithApps;
import com.app.idencard.utils.SocialNetworkAccess;
import com.app.idencard.utils.StaticUtils;
import com.bumptech.glide.Glide;
import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.labo.kaji.fragmentanimations.MoveAnimation;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class FullCardFragment extends BaseFragment implements FullCardContract.View,MultiViewClicklisteners, OnDelayListener {

    @BindView(R.id.company_logo)
    ImageView company_logo;
    @BindView(R.id.single_recyclerview)
    RecyclerView single_recyclerview;
    @BindView(R.id.profile_avatar)
    ImageView profile_avatar;
    @BindView(R.id.name)
    TextView name;

    /**
     * fillAllTheDetails writes the card name into this view inside the horizontal scroller and
     * hides the plain name view. Both views are passed to applyBoldFont in onCreateView, so either
     * one shows the name in bold.
     */
    @BindView(R.id.name_scroll)
    TextView name_scroll;
    @BindView(R.id.designation_an_company)
    TextView designation_an_company;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.city_and_country)
    TextView city_and_country;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    /**
     * The visibility of this layout is the open state of the share options. closeShareMenu hides
     * it, onShareMenuClick toggles it, and addNoteClicked hides it before the note dialog opens.
     * INVISIBLE is used rather than GONE, so the layout keeps its space and nothing around it
     * moves.
     */
    @BindView(R.id.options_layout)
    LinearLayout options_layout;
    @BindView(R.id.shareMenu)
    ImageView shareMenu;
    @BindView(R.id.comment_icon)
    ImageView comment_icon;
    @BindView(R.id.card_created_location)
    TextView card_created_location;
    @BindView(R.id.created_date)
    TextView created_date;
    @BindView(R.id.savecard)
    TextView savecard;
    @BindView(R.id.sharecard)
    TextView sharecard;
    /**
     * Painted with the theme separator color, or the default light blue, each time
     * fillWithSingleRecyclerView runs, so it matches the background given to the grid.
     */
    @BindView(R.id.bar_scroll_start)
    View bar_scroll_start;
    /**
     * Static, so one value is shared by every instance and by CardHolderFragment logic that reads
     * it. Within this class it is only ever set to true, by onBackArrowPressed. onResume and
     * onCreateAnimation read it to choose between a flip and the regular transition.
     */
    public static boolean flipAnimationFullCardFragment = false;
    /**
     * Set in onAttached from the CardHolderFragment found by tag. It is used to show the back
     * arrow, flip to the QR code view and flip to the add-card view, and every use assumes it is
     * not null, which onAttached enforces by throwing.
     */
    private CardHolderContract.Callbacks mCardHolderFragmentCallbacks;
    /**
     * Given through setPresenter. The fetch in onActivityCreated and both note-saving paths check
     * it for null before calling it.
     */
    private FullCardContract.Presenter mPresenter;
    /**
     * The card being shown. getBusinessCardById returns Realm query results, and every write to
     * this object in this class happens inside executeTransaction, which Realm requires for
     * managed objects.
     */
    private BusinessCard mBusinessCard;
    /**
     * Read only for its id, which names the saved card image in saveCard, onSaveCardClicked and
     * the popup menu's save item.
     */
    private Account mAccount;
    /**
     * The inflated fragment layout. The snackbar helpers anchor to it, saveCard captures it as a
     * bitmap, and most views not bound by ButterKnife are looked up through it.
     */
    private View mRootView;
    /**
     * The note dialog's content view. It is kept as a field so the Save listener can call
     * setCommentDate on it after saving, to refresh the reminder label inside the open dialog.
     */
    View notesView;
    /**
     * The note dialog. addNoteSuccess dismisses it and acts only when it is not null, so a
     * reminder is scheduled only after a note dialog has been opened. The QR code dialog uses a
     * local variable with the same name and never replaces this field.
     */
    Dialog mDialog;
    /**
     * Kept as a field because the guide listener in onResume reuses the same builder to retarget
     * the second step of the guide at the comment icon.
     */
    private GuideView.Builder builder;
    /**
     * Replaced on every grid rebuild. The span-size lookup reads item view types from it, so it
     * must be the adapter attached to single_recyclerview.
     */
    MultiViewAdapter adapter;
    private GuideView mGuideView;
    /**
     * Created in onResume. Its first-launch flag decides whether the guide runs, and the guide
     * clears the flag when its last step is dismissed.
     */
    private Session session4;
    /**
     * Set to true just before the theme selection activity is started.
     */
    boolean mIsFromTheme;
    /* date and time */
    long delay = 1000 * 60 * 60;
    /**
     * Returns a fragment with no arguments. The card and account arrive later through
     * setPresenter, setBusinessCard and setAccount, not through a bundle.
     */
    public static Fragment newInstance() {
        return new FullCardFragment();
    }

    /**
     * Both onAttach overloads route to onAttached, so the holder lookup happens whichever overload
     * the host calls. Running it more than once only assigns the same field again.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        onAttached();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached();
    }

    /**
     * Finds the CardHolderFragment registered under its simple class name in the activity's
     * support fragment manager and casts it to the callbacks interface. If no fragment has that
     * tag, the RuntimeException stops the attach. A fragment with that tag that does not implement
     * the interface fails on the cast instead.
     */
    private void onAttached() {
        String fragmentSimpleName = CardHolderFragment.class.getSimpleName();
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        mCardHolderFragmentCallbacks =
                (CardHolderContract.Callbacks) supportFragmentManager.findFragmentByTag(
                        fragmentSimpleName);

        if (mCardHolderFragmentCallbacks == null) {
            throw new RuntimeException("mCardHolderFragmentCallbacks cannot be null");
        }
    }
    /**
     * The activity's title bar, not part of this layout. onCreateView makes it visible every time
     * the view is created.
     */
    RelativeLayout title_bar;
    /**
     * The framework re-creates fragments through a public constructor that takes no arguments, so
     * this one must stay.
     */
    public FullCardFragment() {
        // Required empty public constructor
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * The back arrow belongs to the activity. Its click listener is set again in each
     * onCreateView, so the last fragment to create its view decides what a tap does.
     */
    ImageView backArrowMainActivity;
    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_full_card_for_my_card, container, false);
        // Must run before any @BindView field is read; the font and color passes below depend on
        // it.
        ButterKnife.bind(this, mRootView);
        // The lookup goes through the activity, since the title bar is outside this fragment's
        // layout.
        title_bar=getActivity().findViewById(R.id.title_bar);
        title_bar.setVisibility(View.VISIBLE);
        FontClass fontClass=new FontClass();
        // Font helpers inherited from BaseFragment: the first is given the activity, the second
        // walks root_layout.
        applyFont(getActivity());
        recursiveLoopChildren(root_layout);
        // setSoftInputMode replaces the whole mode, so the second call overrides the first and the
        // window ends up resizing for the keyboard, with the keyboard state set to visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        /*
         * List of text views for bold fonts
         * */

        List<TextView> boldList = new ArrayList<>();
        // Both name views get bold fonts, because fillAllTheDetails shows one and hides the other
        // and either may end up visible.
        boldList.add(name);
        boldList.add(name_scroll);
        applyBoldFont(boldList);
        // This screen is the full card itself, so the view-card entry and its separator bar are
        // removed from the layout.
        mRootView.findViewById(R.id.viewcard).setVisibility(View.GONE);
        mRootView.findViewById(R.id.bar_viewcard).setVisibility(View.GONE);
        // Returning true consumes the touch, so a tap anywhere on the background only closes the
        // share options and goes no further.
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                closeShareMenu();
                return true;
            }
        });
        // Shows the activity's back arrow; onResume shows it again when the fragment returns.
        mCardHolderFragmentCallbacks.setBackArrow(View.VISIBLE);
        backArrowMainActivity=getActivity().findViewById(R.id.back_arrow_black);
        backArrowMainActivity.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackArrowPressed();
            }
        });
        return mRootView;
    }
/**
 * Bound by ButterKnife to root_layout. It closes the share options and returns true, so the touch
 * stops at the layout.
 */
@OnTouch(R.id.root_layout)
    public boolean onRootLayoutTouch(){
    closeShareMenu();
    return true;
}
    /**
     * Runs after onCreateView, so the views exist when the presenter's fetch and the change
     * listener lead to notifyDataChanged.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {

            // Asks the presenter to load the data only when the card or the account is still
            // missing and a presenter has been set. The presenter is expected to hand the results
            // back through setBusinessCard and setAccount.
            if ((mBusinessCard == null
                    || mAccount == null) && mPresenter != null) {
                mPresenter.fetchAccountAndBusinessCardFromRealm();
            }
            // Each committed change to baseRealm triggers a full redraw through notifyDataChanged.
            // This covers the note, QR code and profile photo transactions in this class and any
            // other writer using the same Realm.
            baseRealm.addChangeListener(new RealmChangeListener<Realm>() {
                @Override public void onChange(Realm element) {
                    notifyDataChanged();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The static flag is cleared before the dialog is posted, so the dialog opens once per
        // notification tap and not again on a later view creation.
        if(StaticUtils.openFullCardFromLocalNotificationsWithComments){
            StaticUtils.openFullCardFromLocalNotificationsWithComments = false ;
            // The 700 ms delay gives the card view time to lay out and fill before addNoteClicked
            // reads mBusinessCard and inflates the note dialog.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    addNoteClicked();
                }
            },700);
        }
    }

    /**
     * Fills the "remind me in" label from the stored reminder date: weekday, two-digit day and
     * short month, then the hour, minutes and AM or PM. With no stored date, the label keeps the text from
     * the layout. Any exception is logged and the label left as it was.
     */
    private void setCommentDate(View notesView) {
        try {
            if (mBusinessCard.getCommentsSelectedDate() != null) {
                Date serverFormat = mBusinessCard.getCommentsSelectedDate();
                SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.DATE_PATTERN);
                sdf.format(serverFormat);
                serverFormat.getHours();
                SimpleDateFormat sdf1 = new SimpleDateFormat("E, dd MMM");
                String DisplayPattern = sdf1.format(serverFormat);
                Calendar cal = Calendar.getInstance();
                cal.setTime(serverFormat);
                // Calendar.HOUR counts from 0 to 11, so 0 is shown as 12. For a stored time of
                // 00:05 the label ends in 12:05 AM; for 13:07, HOUR gives 1 and the minute is
                // padded, giving 1:07 PM.
                int hour = cal.get(Calendar.HOUR);
                if (hour == 0) {
                    hour = 12;
                }
                int minute = cal.get(Calendar.MINUTE);
                // Calendar.PM has the value 1, so a field of 1 switches the suffix to PM and any
                // other value leaves AM.
                int amPmField = cal.get(Calendar.AM_PM);
                String am_pm = "AM";
                if (amPmField == 1) {
                    am_pm = "PM";
                }
                ((TextView) notesView.findViewById(R.id.confirm_card_back_text_view_remind_me_in)).setText(getResources().getString(R.string.Remind_me_in)+ DisplayPattern + " " + getResources().getString(R.string.at) + " " + hour + ":" + String.format("%02d", minute) + " " + am_pm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opened from the share options layout and, after a notification tap, from onActivityCreated.
     * It fills a dialog with the current note and reminder label and wires the hour, day, week and
     * custom choices to delay. Save writes the note and reminder date to Realm and sends the note
     * to the presenter, whose success call, addNoteSuccess, dismisses the dialog and schedules the
     * reminder.
     */
    @OnClick(R.id.options_layout)
    public void addNoteClicked() {
        // Without this reset, a delay picked in an earlier dialog would carry over into this one.
        // 1000 * 60 * 60 is 3,600,000 milliseconds, one hour.
        delay = 1000 * 60 * 60;
        // Hides the share options so they are not left open behind the dialog.
        mRootView.findViewById(R.id.options_layout).setVisibility(View.INVISIBLE);
        // A card with no note shows an empty text box rather than the text "null".
        String notes = mBusinessCard.getNotes();
        if(notes==null){
            notes = "";
        }
        notesView = LayoutInflater.from(getActivity())
                .inflate(R.layout.comment_dialog_box, null);
        // comments is captured by the Save listener below, which reads its text only when Save is
        // tapped.
        EditText comments = notesView.findViewById(R.id.confirm_card_back_edit_text_comments);
        comments.setText(notes);
        // The dialog must exist before setCommentDate runs, because the label lives in notesView,
        // which the dialog now holds.
        mDialog = CustomDialogBox.getInstance().createCustomDialog(notesView);
        // Shows the stored reminder time, if any, before the user changes anything.
        setCommentDate(notesView);
        // The dialog layout offers a back arrow and a cancel text; here only cancel is shown.
        notesView.findViewById(R.id.back_arrow).setVisibility(View.GONE);
        notesView.findViewById(R.id.tvBackCancel).setVisibility(View.VISIBLE);
        // Hides the keyboard from the comment box before dismissing, so it does not stay open over
        // the card.
        notesView.findViewById(R.id.tvBackCancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ActivityUtils.hideKeyboard(getContext(),notesView);
                mDialog.dismiss();
            }
        });
        // The custom choice opens a date picker with this fragment as listener. Its answer arrives
        // in fetchDelay, which opens the time picker, whose answer arrives in setDelay, where
        // delay is finally set.
        notesView.findViewById(R.id.confirm_card_back_radio_button_custom)
                .setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        DialogFragment dFragment =
                                DatePickerFragment.getInstance(FullCardFragment.this);
                        dFragment.show(getFragmentManager(),
                                getResources().getString(R.string.Date_Picker));
                    }
                });
        SegmentedGroup segmentedGroup =
                (SegmentedGroup) notesView.findViewById(R.id.confirm_card_back_segmented_group);
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each dialog starts the delay at one hour. Picking a segment overwrites it, and so
                // does the date and time picker path in setDelay. Whichever happens last wins.
                if (i == R.id.confirm_card_back_radio_button_hour) {
                    /* hour */
                    delay = 1000 * 60 * 60;
                } else if (i == R.id.confirm_card_back_radio_button_day) {
                    /* day */
                    delay = 1000 * 60 * 60 * 24;
                } else if (i == R.id.confirm_card_back_radio_button_week) {
                    // A week is 1000 * 60 * 60 * 24 * 7 = 604,800,000 milliseconds. This still
                    // fits in an int, whose maximum is 2,147,483,647, so the int product is exact
                    // before it is widened to the long field.
                    delay = 1000 * 60 * 60 * 24 * 7;
                }
            }
        });
        // Tapping Save does not dismiss the dialog here; it closes when the presenter reports
        // success through addNoteSuccess.
        notesView.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                final String userNote = comments.getText().toString();
                // A delay of -1 means no reminder time is available, so the note is not saved and
                // a warning snackbar is anchored to the text box.
                if (delay == -1) {
                    DisplaySnackMessage.displaySnackBar(comments, R.color.warning_color,
                            "Please select a time to receive a reminder.");
                } else {
                    // This local date shadows the date field. It is worked out from delay at the
                    // moment Save is tapped, and is used only inside the transaction below.
                    Date date = DateUtils.getTheDelayFromCurrentDate(delay);
                    // The note and the date are written in one transaction, so the Realm change
                    // listener sees both at once and redraws a single time.
                    baseRealm.executeTransaction(new Realm.Transaction() {
                        @Override public void execute(Realm realm) {
                            mBusinessCard.setNotes(userNote);
                            // When DateUtils returns no date, only the note is saved and the
                            // previous reminder date is kept.
                            if (date != null) {
                                mBusinessCard.setCommentsSelectedDate(date);
                            }
                        }
                    });
                    // Refreshes the label in the still-open dialog with the date just stored.
                    setCommentDate(notesView);
                    // Sends the note to the presenter with the card id; the reminder is scheduled
                    // only when that call reports success.
                    if(mPresenter!=null){
                        mPresenter.addNote(getContext(),userNote,mBusinessCard.getId());
                    }
                }
            }
        });
        // Applies the app's font to every view under the dialog's root layout. A failure is logged
        // and the dialog still opens with default fonts.
        try {
            FontClass fontAdapter = new FontClass();
            fontAdapter.initFont(mDialog.getContext());
            fontAdapter.recursiveLoopChildren(
                    (ViewGroup) notesView.findViewById(R.id.dialog_root_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setOnClickListener replaces the listener set earlier on the same cancel view, so from
        // here on a tap on cancel only dismisses the dialog.
        notesView.findViewById(R.id.tvBackCancel).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // The dialog can also be closed with the back key or by a tap outside it; none of these
        // saves the note.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        // mDialog stays referenced after dismissal, so a late addNoteSuccess can still dismiss it
        // and schedule the reminder.
        mDialog.show();
    }

    /**
     * Closes the share options, then decides whether the theme screen may open. A verified card
     * gets a success message and no theme screen. An unverified card must have a non-empty
     * location; otherwise a warning asks the user to create the card first. A null card does
     * nothing.
     */
    @OnClick(2131297102)
    public void onSelectTheme() {
        closeShareMenu();
        if(mBusinessCard!=null){
            if(mBusinessCard.isVerified()){
                displaySuccessMsg(getResources().getString(R.string.you_are_verified));
            }else {
                // Both a null location and an empty location count as a card that is not yet
                // created.
                if(mBusinessCard.getPersonalInfo().getmLocation()!=null&&!mBusinessCard.getPersonalInfo().getmLocation().isEmpty()){
                    final Intent themeIntent=new Intent(getActivity(), SelectThemeActivity.class);
                    // The flag is set before startActivity, so it already holds when this fragment
                    // is paused and resumed around the theme screen.
                    mIsFromTheme = true;
                    startActivity(themeIntent);
                }else{
                    displayWarningMsg(getResources().getString(R.string.create_businees_card));
                }
            }
        }
    }

    /**
     * Saves the note and sends it to the presenter only when it differs from the stored one. A
     * stored null counts as different. Example: stored "call back" and note "call back" do
     * nothing, while stored null and note "" write "" and call the presenter. Exceptions are
     * logged and dropped.
     */
    public void onSaveClick(final String note) {
        try {
            if (mBusinessCard.getNotes() == null
                    || !mBusinessCard.getNotes().equals(note)) {
                baseRealm.executeTransaction(new Realm.Transaction() {
                    @Override public void execute(Realm realm) {
                        mBusinessCard.setNotes(note);
                    }
                });
                if (mPresenter != null) {
                    mPresenter.addNote(getContext(), note,
                            mBusinessCard.getId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
     * Starting it inside try means a device with no dialer only logs the exception.
     */
    private void makeCall(String no) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + no));
            startActivity(callIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * copyToRealmOrUpdate inserts the QR code, or overwrites the stored one with the same primary
     * key, inside a write transaction.
     */
    @Override public void qrcodePersist(final QRCode qrCode) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(qrCode);
            }
        });
    }

    @Override public void updateQRCode(Bitmap decodedByte) {

    }

    /**
     * Both static flip flags are set before the flip, so this fragment's exit and CardQRFragment's
     * entry both choose the flip animation. Any exception from the holder is logged instead of
     * crashing the back tap.
     */
    public void onBackArrowPressed() {
        try {
            flipAnimationFullCardFragment = true;
            CardQRFragment.filpAnimationCardQRFragment=true;
            mCardHolderFragmentCallbacks.flipToQRCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The presenter must be set before onActivityCreated, or the initial fetch there is skipped.
     */
    @Override public void setPresenter(FullCardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override public void showProgress(String msg) {

    }

    @Override public void hideProgress() {

    }

    /**
     * Only stores the card; the screen changes when notifyDataChanged runs.
     */
    @Override public void setBusinessCard(BusinessCard businessCard) {
        mBusinessCard = businessCard;
    }

    @Override public void setAccount(Account account) {
        mAccount = account;
    }

    /**
     * Order matters only for failures: one try covers all three steps, so an exception in the
     * header fill also skips the theme and the grid rebuild.
     */
    @Override public void notifyDataChanged() {
        try {
            fillAllTheDetails();
            fillWithTheme();
            fillWithSingleRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Written on each grid rebuild: white by default, then the theme's foreground color when a
     * theme is found.
     */
    int typeColor;

    /**
     * Rebuilds the contact grid from the card. Personal mobile and email rows come first, then the
     * personal social group, the office address, the company name and description, then the
     * company contact rows. The telephone, email, website, fax, country and postal code are paired
     * so that each pair fills a row of the two-column grid, and a single leftover is flagged to
     * span both columns. The company social group follows the first group of paired rows, and the
     * company address always comes last at full width. Any exception leaves the previous grid in
     * place.
     */
    private void fillWithSingleRecyclerView() {
        try {
            ArrayList<DataModel> dataModels=new ArrayList<>();
            if(mBusinessCard!=null){
                int themeId=mBusinessCard.getTheme_id();
                // findFirst returns null when no theme has this id; the code then falls back to
                // the default white and light blue colors.
                Themes currentCardTheme=baseRealm.where(Themes.class).equalTo("ThemeId",themeId).findFirst();
                Resources r=getResources();
                 // Defaults used when no theme matches; typeColor is overwritten below when one
                 // does.
                 typeColor = r.getColor(R.color.colorWhite);
                int lableColor = r.getColor(R.color.colorWhite);
                int backGroundColor = typeColor;
                int seperatorColor = r.getColor(R.color.colorDarkBlue);
                int seperatorColorDefault = getResources().getColor(R.color.colorLightBlue);
                // The separator starts as the light blue default, replacing the dark blue value
                // set just above, and becomes the theme separator when a theme is found.
                seperatorColor = seperatorColorDefault;
                int themeBackground=currentCardTheme!=null?Color.parseColor(currentCardTheme.getBackgroundColor()):backGroundColor;
                if(currentCardTheme!=null){
                    seperatorColor = Color.parseColor(currentCardTheme.getSeperatorColor());
                }
                // Color.parseColor throws on a theme string it cannot read. The outer catch then
                // logs it and skips the rest of the rebuild, which keeps the previous grid.
                bar_scroll_start.setBackgroundColor(seperatorColor);
                if(currentCardTheme!=null){
                    int seperator=Color.parseColor(currentCardTheme.getSeperatorColor());
                    typeColor = Color.parseColor(currentCardTheme.getForeGroundColor());
                    int textColor=Color.parseColor(currentCardTheme.getForeGroundColor());
                    int headingforeground=Color.parseColor(currentCardTheme.getHeadingForeColor());
                    int background=Color.parseColor(currentCardTheme.getBackgroundColor());
                }
                if(mBusinessCard!=null){
                    // The isEmpty calls on the personal and company strings below expect each
                    // getter to return a string, empty when unset.
                    PersonalInfo personalInfo=mBusinessCard.getPersonalInfo();
                    final String mPhoneNo=personalInfo.getMobile();
                    final List<DataModel> personalInfoModel=new ArrayList<>();
                    // Mobile and email both use view type 0, which takes one column unless it is
                    // flagged as the odd last item.
                    if(!mPhoneNo.isEmpty()){
                        DataModel model=createModel(0,
                                R.drawable.mobile_24x24, getContext().getString(R.string.Mobile), mPhoneNo);
                        personalInfoModel.add(model);
                    }
                    final String email=personalInfo.getBusinessEmail();
                    if(!email.isEmpty()){
                        DataModel model=createModel(0,
                                R.drawable.ic_email_24_24, getContext().getString(R.string.Email), email);
                        personalInfoModel.add(model);
                    }
                    // An odd count flags the last personal row to span both columns. Example:
                    // mobile only gives a size of 1, so the mobile row is full width; mobile and
                    // email give 2 and share one row.
                    final int pSize=personalInfoModel.size();
                    if(pSize%2!=0&&pSize>0){
                        personalInfoModel.get(pSize-1).setIsSocialNetworkLastItem(true);
                    }
                    RealmList<SocialInfoBusinessCard> socialInfoList=mBusinessCard.getPersonalInfo()
                            .getSocial_info();
                    // Skipped for a null or empty list, so no empty social group row is added.
                    if(socialInfoList!=null&&socialInfoList.size()!=0){
                        List<DataModel> socialInfoModelList=new ArrayList<>();
                        // A single type 7 row holds every personal social link in its sub-list.
                        // The span lookup gives type 7 the full width.
                        final DataModel model=new DataModel(7);
                        for(SocialInfoBusinessCard sib:socialInfoList){
                            // Sub-items are created with type -1 and are never added to dataModels
                            // directly; only the owning group row reaches the grid.
                            DataModel subModel=new DataModel(-1);
                            subModel.setImageUrl(sib.getSocialImage());
                            subModel.setType(sib.getSocialName());
                            subModel.setValue(sib.getSocialValue());
                            subModel.setmUrlValue(sib.getSocialUrlLink());
                            socialInfoModelList.add(subModel);
                        }
                        model.setSubList(socialInfoModelList);
                        personalInfoModel.add(model);
                    }
                    // The personal rows, with the social group last, go into the grid ahead of
                    // every other row.
                    dataModels.addAll(personalInfoModel);
                    // The office address is a type 1 row, which always spans both columns.
                    final String officeAddress=personalInfo.getOfficeAddress();
                    if(!officeAddress.isEmpty()){
                        final DataModel model=createModel(1,
                                R.drawable.location_24_24,getContext().getString(R.string.PlaceOfWork),officeAddress);
                        dataModels.add(model);
                    }
/* Company data */
                    CompanyInfo companyInfo = mBusinessCard.getCompanyInfo();
                    final String type = companyInfo.getmOrganizationId();
                    final String orgUnitValue = companyInfo.getName();
                    // One company row of type 2 is added when the organization id or the company
                    // name is non-empty. The organization id is used as the row's label text.
                    if (type.isEmpty() && orgUnitValue.isEmpty()) {
                    } else {
                        // Icon -1 is passed for rows that carry no drawable; only the personal
                        // mobile, email and office rows pass one.
                        DataModel model=createModel(2,
                                -1, type,orgUnitValue);
                        dataModels.add(model);
                    }

                    // The description is a type 3 row with an empty label; type 3 always spans
                    // both columns.
                    final String description = companyInfo.getDescription();
                    if (!description.isEmpty()) {
                        final DataModel model=createModel(3,
                                -1, "",description);
                        dataModels.add(model);
                    }
                    // companyInfoList holds the contact rows placed before the company social
                    // group, and companyInfoList2 the rows placed after it, so each list can be
                    // paired and flagged on its own.
                    List<DataModel> companyInfoList=new ArrayList<>();
                    List<DataModel> companyInfoList2=new ArrayList<>();
                    final String mTelephone = companyInfo.getTelephone();

                    if (!mTelephone.isEmpty()) {
                        final DataModel model=createModel(4,
                                -1, getContext().getString(R.string.Telephone),mTelephone);
                        companyInfoList.add(model);
                    }
                    final String mEmailAddress = companyInfo.getEmailAddress();
                    if (!mEmailAddress.isEmpty()) {
                        final DataModel model=createModel(4,
                                -1, getContext().getString(R.string.Email),mEmailAddress);
                        companyInfoList.add(model);
                    }
                    // cSize is 0 when neither telephone nor email is set, 1 when exactly one is
                    // set, and 2 when both are. Each case has its own branch below, so the
                    // remaining fields can fill out the pairs.
                    int cSize=companyInfoList.size();
                    // Neither telephone nor email is set. The website, fax, country and postal
                    // code are tried in turn, so the first two present form a pair ahead of the
                    // social group. Example: fax and postal code only give fax and postal code
                    // side by side, then the social group, then the address.
                    if(cSize==0){
                        final String mWebsite = companyInfo.getWebsite();
                        // With a website, it takes the first slot of the pair and the branches
                        // below look for its partner.
                        if (!mWebsite.isEmpty()) {
                            final DataModel model=createModel(4,
                                    -1, getContext().getString(R.string.Website), mWebsite);
                            companyInfoList.add(model);
                            // Website and fax form the pair. The rows on this path are website and
                            // fax side by side, the company social group, the postal code at full
                            // width when present, then the address.
                            final String mFax = companyInfo.getFax();
                            if (!mFax.isEmpty()) {
                                final DataModel faxModel=createModel(4,
                                        -1,getContext().getString(R.string.Fax),mFax);
                                companyInfoList.add(faxModel);
                                int cSizes=companyInfoList.size();
                                // With exactly two entries the size is even and neither is
                                // flagged, so website and fax share a row.
                                if(cSizes%2!=0&&cSizes>0){
                                    companyInfoList.get(cSizes-1).setIsSocialNetworkLastItem(true);
                                }
                                // The paired rows are added before the company social group, so
                                // the group appears below them.
                                dataModels.addAll(companyInfoList);
                                // The company social links become one type 8 row, which always
                                // spans both columns, built the same way as the personal group.
                                RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                        .getSocial_info();
                                if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                    List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                    final DataModel model2=new DataModel(8);
                                    for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                        DataModel subModel=new DataModel(-1);
                                        subModel.setImageUrl(sib.getSocialImage());
                                        subModel.setType(sib.getSocialName());
                                        subModel.setValue(sib.getSocialValue());
                                        subModel.setmUrlValue(sib.getSocialUrlLink());
                                        socialInfoModelCompanyList.add(subModel);
                                    }
                                    model2.setSubList(socialInfoModelCompanyList);
                                    dataModels.add(model2);
                                }
                                // The postal code goes to companyInfoList2, below the social
                                // group. Being its only entry, it is flagged full width by the
                                // check that follows.
                                final String mPostalCode = companyInfo.getmPostalCode();
                                if (!mPostalCode.isEmpty()) {
                                    final DataModel model4 = createModel(4,
                                            -1, getContext().getString(R.string.P_O_Box), mPostalCode);
                                    companyInfoList2.add(model4);
                                }
                                int cSize2=companyInfoList2.size();
                                // An odd-sized companyInfoList2 has its last row flagged to full
                                // width. Example: a postal code alone gives size 1 and spans two columns.
                                if(cSize2%2!=0&&cSize2>0){
                                    companyInfoList2.get(cSize2-1).setIsSocialNetworkLastItem(true);
                                }
                                dataModels.addAll(companyInfoList2);
                                // The address is added last and flagged directly, so it is always
                                // full width whatever the counts before it.
                                final String mAddress = companyInfo.getAddress();
                                if (!mAddress.isEmpty()) {
                                    final DataModel model5 = createModel(4,
                                            -1, getContext().getString(R.string.Address), mAddress);
                                    dataModels.add(model5);
                                    model5.setIsSocialNetworkLastItem(true);
                                }

                            } else {
                                // No fax: country becomes the website's partner when present. The
                                // rows are website and country side by side, the social group, the
                                // postal code alone at full width when present, then the address.
                                final String mCountry = companyInfo.getmCountry();
                                if(!mCountry.isEmpty()){
                                    final DataModel model3=createModel(4,
                                            -1,getContext().getString(R.string.country),mCountry);
                                    companyInfoList.add(model3);
                                    int cSizes=companyInfoList.size();
                                    if(cSizes%2!=0&&cSizes>0){
                                        companyInfoList.get(cSizes-1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList);
                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                            .getSocial_info();
                                    if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                        List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                        final DataModel model2=new DataModel(8);
                                        for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                            DataModel subModel=new DataModel(-1);
                                            subModel.setImageUrl(sib.getSocialImage());
                                            subModel.setType(sib.getSocialName());
                                            subModel.setValue(sib.getSocialValue());
                                            subModel.setmUrlValue(sib.getSocialUrlLink());
                                            socialInfoModelCompanyList.add(subModel);
                                        }
                                        model2.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(model2);
                                    }
                                    final String mPostalCode=companyInfo.getmPostalCode();
                                    if(!mPostalCode.isEmpty()){
                                        final DataModel model4=createModel(4,
                                                -1,getContext().getString(R.string.P_O_Box),mPostalCode);
                                        companyInfoList2.add(model4);
                                    }
                                    int cSize2=companyInfoList2.size();
                                    if(cSize2%2!=0&&cSize2>0){
                                        companyInfoList2.get(cSize2-1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList2);
                                    final String mAddress=companyInfo.getAddress();
                                    if(!mAddress.isEmpty()){
                                        final DataModel model5=createModel(4,
                                                -1,getContext().getString(R.string.Address),mAddress);
                                        dataModels.add(model5);
                                        model5.setIsSocialNetworkLastItem(true);
                                    }
                                }else{
                                    // No fax and no country: the postal code becomes the website's
                                    // partner, then come the social group and the address.
                                    final String mPostalCode=companyInfo.getmPostalCode();
                                    if(!mPostalCode.isEmpty()){
                                        final DataModel model4=createModel(4,
                                                -1,getContext().getString(R.string.P_O_Box),mPostalCode);
                                        companyInfoList.add(model4);
                                        int cSizes=companyInfoList.size();
                                        if(cSizes%2!=0&&cSizes>0){
                                            companyInfoList.get(cSizes-1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                .getSocial_info();
                                        if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                            List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                            final DataModel model2=new DataModel(8);
                                            for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                DataModel subModel=new DataModel(-1);
                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subModel);
                                            }
                                            model2.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model2);
                                        }
                                        final String mAddress=companyInfo.getAddress();
                                        if(!mAddress.isEmpty()){
                                            final DataModel model5=createModel(4,
                                                    -1,getContext().getString(R.string.Address),mAddress);
                                            dataModels.add(model5);
                                            model5.setIsSocialNetworkLastItem(true);
                                        }
                                    }else{
                                        // The website is the only contact row, so the size is 1
                                        // and the website is flagged to span both columns. The
                                        // social group and the address follow.
                                        int cSizes=companyInfoList.size();
                                        if(cSizes%2!=0&&cSizes>0){
                                            companyInfoList.get(cSizes-1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                .getSocial_info();
                                        if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                            List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                            final DataModel model2=new DataModel(8);
                                            for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                DataModel subModel=new DataModel(-1);
                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subModel);
                                            }
                                            model2.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model2);
                                        }
                                        final String mAddress=companyInfo.getAddress();
                                        if(!mAddress.isEmpty()){
                                            final DataModel model5=createModel(4,
                                                    -1,getContext().getString(R.string.Address),mAddress);
                                            dataModels.add(model5);
                                            model5.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                }
                            }
                        }else{
                            // No website: the fax starts the pair when present, and the country,
                            // then the postal code, are tried as its partner.
                            final String mFax = companyInfo.getFax();
                            if (!mFax.isEmpty()) {
                                final DataModel faxModel=createModel(4,
                                        -1,getContext().getString(R.string.Fax),mFax);
                                companyInfoList.add(faxModel);
                                // Fax and country form the pair. The postal code goes below the
                                // social group, alone and therefore full width, and the address
                                // comes last.
                                final String mCountry = companyInfo.getmCountry();
                                if (!mCountry.isEmpty()) {
                                    final DataModel model3 = createModel(4,
                                            -1, getContext().getString(R.string.country), mCountry);
                                    companyInfoList.add(model3);
                                    int cSizes=companyInfoList.size();
                                    if(cSizes%2!=0&&cSizes>0){
                                        companyInfoList.get(cSizes-1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList);
                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                            .getSocial_info();
                                    if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                        List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                        final DataModel model2=new DataModel(8);
                                        for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                            DataModel subModel=new DataModel(-1);
                                            subModel.setImageUrl(sib.getSocialImage());
                                            subModel.setType(sib.getSocialName());
                                            subModel.setValue(sib.getSocialValue());
                                            subModel.setmUrlValue(sib.getSocialUrlLink());
                                            socialInfoModelCompanyList.add(subModel);
                                        }
                                        model2.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(model2);
                                    }
                                    final String mPostalCode = companyInfo.getmPostalCode();
                                    if (!mPostalCode.isEmpty()) {
                                        final DataModel model4 = createModel(4,
                                                -1, getContext().getString(R.string.P_O_Box), mPostalCode);
                                        companyInfoList2.add(model4);
                                    }
                                    int cSize2=companyInfoList2.size();
                                    if(cSize2%2!=0&&cSize2>0){
                                        companyInfoList2.get(cSize2-1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList2);
                                    final String mAddress = companyInfo.getAddress();
                                    if (!mAddress.isEmpty()) {
                                        final DataModel model5 = createModel(4,
                                                -1, getContext().getString(R.string.Address), mAddress);
                                        dataModels.add(model5);
                                        model5.setIsSocialNetworkLastItem(true);
                                    }
                                } else {
                                    // Fax without country: the postal code is the fax's partner.
                                    // Example: fax and postal code share one row, then the social
                                    // group and the address follow.
                                    final String mPostalCode = companyInfo.getmPostalCode();
                                    if(!mPostalCode.isEmpty()){
                                        final DataModel model4=createModel(4,
                                                -1,getContext().getString(R.string.P_O_Box),mPostalCode);
                                        companyInfoList.add(model4);
                                        int cSizes=companyInfoList.size();
                                        if(cSizes%2!=0&&cSizes>0){
                                            companyInfoList.get(cSizes-1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                .getSocial_info();
                                        if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                            List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                            final DataModel model2=new DataModel(8);
                                            for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                DataModel subModel=new DataModel(-1);
                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subModel);
                                            }
                                            model2.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model2);
                                        }
                                        final String mAddress=companyInfo.getAddress();
                                        if(!mAddress.isEmpty()){
                                            final DataModel model5=createModel(4,
                                                    -1,getContext().getString(R.string.Address),mAddress);
                                            dataModels.add(model5);
                                            model5.setIsSocialNetworkLastItem(true);
                                        }
                                    }else{
                                        // The fax is the only contact row, so it is flagged
                                        // directly to span both columns before the social group
                                        // and the address.
                                        faxModel.setIsSocialNetworkLastItem(true);
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                .getSocial_info();
                                        if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                            List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                            final DataModel model2=new DataModel(8);
                                            for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                DataModel subModel=new DataModel(-1);
                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subModel);
                                            }
                                            model2.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model2);
                                        }
                                        final String mAddress=companyInfo.getAddress();
                                        if(!mAddress.isEmpty()){
                                            final DataModel model5=createModel(4,
                                                    -1,getContext().getString(R.string.Address),mAddress);
                                            dataModels.add(model5);
                                            model5.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                }

                            } else {
                                // No website and no fax: the country starts the pair, with the
                                // postal code as its only possible partner.
                                final String mCountry = companyInfo.getmCountry();
                                if(!mCountry.isEmpty()){
                                    final DataModel model3=createModel(4,
                                            -1,getContext().getString(R.string.country),mCountry);
                                    companyInfoList.add(model3);
                                    // Country and postal code share a row, then the social group
                                    // and the address follow.
                                    final String mPostalCode=companyInfo.getmPostalCode();
                                    if(!mPostalCode.isEmpty()){
                                        final DataModel model4=createModel(4,
                                                -1,getContext().getString(R.string.P_O_Box),mPostalCode);
                                        companyInfoList.add(model4);
                                        int cSizes=companyInfoList.size();
                                        if(cSizes%2!=0&&cSizes>0){
                                            companyInfoList.get(cSizes-1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                .getSocial_info();
                                        if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                            List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                            final DataModel model2=new DataModel(8);
                                            for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                DataModel subModel=new DataModel(-1);
                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subModel);
                                            }
                                            model2.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model2);
                                        }
                                        final String mAddress=companyInfo.getAddress();
                                        if(!mAddress.isEmpty()){
                                            final DataModel model5=createModel(4,
                                                    -1,getContext().getString(R.string.Address),mAddress);
                                            dataModels.add(model5);
                                            model5.setIsSocialNetworkLastItem(true);
                                        }
                                    }else{
                                        // Country alone gives a size of 1, so it is flagged full
                                        // width; the social group and the address follow.
                                        int cSizes=companyInfoList.size();
                                        if(cSizes%2!=0&&cSizes>0){
                                            companyInfoList.get(cSizes-1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                .getSocial_info();
                                        if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                            List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                            final DataModel model2=new DataModel(8);
                                            for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                DataModel subModel=new DataModel(-1);
                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subModel);
                                            }
                                            model2.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model2);
                                        }
                                        final String mAddress=companyInfo.getAddress();
                                        if(!mAddress.isEmpty()){
                                            final DataModel model5=createModel(4,
                                                    -1,getContext().getString(R.string.Address),mAddress);
                                            dataModels.add(model5);
                                            model5.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                }else{
                                    // Only the postal code is present, so it is flagged full width
                                    // as the single entry. The social group and the address
                                    // follow.
                                    final String mPostalCode=companyInfo.getmPostalCode();
                                    if(!mPostalCode.isEmpty()){
                                        final DataModel model4=createModel(4,
                                                -1,getContext().getString(R.string.P_O_Box),mPostalCode);
                                        companyInfoList.add(model4);
                                        int cSizes=companyInfoList.size();
                                        if(cSizes%2!=0&&cSizes>0){
                                            companyInfoList.get(cSizes-1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                .getSocial_info();
                                        if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                            List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                            final DataModel model2=new DataModel(8);
                                            for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                DataModel subModel=new DataModel(-1);
                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subModel);
                                            }
                                            model2.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model2);
                                        }
                                        final String mAddress=companyInfo.getAddress();
                                        if(!mAddress.isEmpty()){
                                            final DataModel model5=createModel(4,
                                                    -1,getContext().getString(R.string.Address),mAddress);
                                            dataModels.add(model5);
                                            model5.setIsSocialNetworkLastItem(true);
                                        }
                                    }else{
                                        // No company contact rows at all: only the company social
                                        // group, if any, and the address are added.
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                .getSocial_info();
                                        if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                            List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                            final DataModel model2=new DataModel(8);
                                            for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                DataModel subModel=new DataModel(-1);
                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subModel);
                                            }
                                            model2.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model2);
                                        }
                                        final String mAddress=companyInfo.getAddress();
                                        if(!mAddress.isEmpty()){
                                            final DataModel model5=createModel(4,
                                                    -1,getContext().getString(R.string.Address),mAddress);
                                            dataModels.add(model5);
                                            model5.setIsSocialNetworkLastItem(true);
                                        }
                                    }

                                }
                            }
                        }
                    }else{
                        // Exactly one of telephone or email is set, so that row needs one partner.
                        // The website, then the fax, then the country are tried in turn to
                        // complete the pair; the postal code is tried last.
                        if(cSize%2!=0){
                            // The website pairs with the telephone or email row. The fax, country
                            // and postal code then go below the social group.
                            final String mWebsite = companyInfo.getWebsite();
                            if (!mWebsite.isEmpty()) {
                                final DataModel model=createModel(4,
                                        -1, getContext().getString(R.string.Website), mWebsite);
                                companyInfoList.add(model);
                                int cSizes=companyInfoList.size();
                                dataModels.addAll(companyInfoList);
                                RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                        .getSocial_info();
                                if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                    List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                    final DataModel model2=new DataModel(8);
                                    for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                        DataModel subModel=new DataModel(-1);
                                        subModel.setImageUrl(sib.getSocialImage());
                                        subModel.setType(sib.getSocialName());
                                        subModel.setValue(sib.getSocialValue());
                                        subModel.setmUrlValue(sib.getSocialUrlLink());
                                        socialInfoModelCompanyList.add(subModel);
                                    }
                                    model2.setSubList(socialInfoModelCompanyList);
                                    dataModels.add(model2);
                                }
                                // After a website partner, fax, country and postal code are
                                // collected in companyInfoList2 in that order. Example: fax and
                                // country give two entries on one row, and adding the postal code
                                // makes three, with the postal code flagged full width.
                                final String mFax = companyInfo.getFax();
                                if (!mFax.isEmpty()) {
                                    final DataModel model2=createModel(4,
                                            -1,getContext().getString(R.string.Fax),mFax);
                                    companyInfoList2.add(model2);
                                }
                                final String mCountry = companyInfo.getmCountry();
                                if (!mCountry.isEmpty()) {
                                    final DataModel model3 = createModel(4,
                                            -1, getContext().getString(R.string.country), mCountry);
                                    companyInfoList2.add(model3);
                                }
                                final String mPostalCode=companyInfo.getmPostalCode();
                                if(!mPostalCode.isEmpty()){
                                    final DataModel model4=createModel(4,
                                            -1,getContext().getString(R.string.P_O_Box),mPostalCode);
                                    companyInfoList2.add(model4);
                                }
                                int cSize2=companyInfoList2.size();
                                // In this branch companyInfoList2 holds the fax, country and postal
                                // code rows. An odd count flags the last of them to span both
                                // columns, so a fax alone still spans both.
                                if(cSize2%2!=0&&cSize2>0){
                                    companyInfoList2.get(cSize2-1).setIsSocialNetworkLastItem(true);
                                }
                                dataModels.addAll(companyInfoList2);
                                final String mAddress = companyInfo.getAddress();
                                if (!mAddress.isEmpty()) {
                                    final DataModel model5 = createModel(4,
                                            -1, getContext().getString(R.string.Address), mAddress);
                                    dataModels.add(model5);
                                    model5.setIsSocialNetworkLastItem(true);
                                }
                            } else {
                                // No website: the fax pairs with the telephone or email row, then
                                // country and postal code are paired below the social group.
                                // Example: telephone, fax and country give telephone and fax on
                                // one row, the social group, then country at full width.
                                final String mFax = companyInfo.getFax();
                                if (!mFax.isEmpty()) {
                                    final DataModel model=createModel(4,
                                            -1,getContext().getString(R.string.Fax),mFax);
                                    companyInfoList.add(model);
                                    dataModels.addAll(companyInfoList);
                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                            .getSocial_info();
                                    if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                        List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                        final DataModel model2=new DataModel(8);
                                        for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                            DataModel subModel=new DataModel(-1);
                                            subModel.setImageUrl(sib.getSocialImage());
                                            subModel.setType(sib.getSocialName());
                                            subModel.setValue(sib.getSocialValue());
                                            subModel.setmUrlValue(sib.getSocialUrlLink());
                                            socialInfoModelCompanyList.add(subModel);
                                        }
                                        model2.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(model2);
                                    }
                                    // Country and postal code go to the second list, below the
                                    // social group; with only one of them present, that one is
                                    // flagged full width.
                                    final String mCountry = companyInfo.getmCountry();
                                    if (!mCountry.isEmpty()) {
                                        final DataModel model3 = createModel(4,
                                                -1, getContext().getString(R.string.country), mCountry);
                                        companyInfoList2.add(model3);
                                    }
                                    final String mPostalCode = companyInfo.getmPostalCode();
                                    if (!mPostalCode.isEmpty()) {
                                        final DataModel model4 = createModel(4,
                                                -1, getContext().getString(R.string.P_O_Box), mPostalCode);
                                        companyInfoList2.add(model4);
                                    }
                                    int cSize2=companyInfoList2.size();
                                    if(cSize2%2!=0&&cSize2>0){
                                        companyInfoList2.get(cSize2-1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList2);
                                    final String mAddress = companyInfo.getAddress();
                                    if (!mAddress.isEmpty()) {
                                        final DataModel model5 = createModel(4,
                                                -1, getContext().getString(R.string.Address), mAddress);
                                        dataModels.add(model5);
                                        model5.setIsSocialNetworkLastItem(true);
                                    }
                                } else {
                                    // Neither website nor fax: the telephone or email row is left
                                    // alone, so it is flagged full width, and the country goes
                                    // below the social group with the postal code as its partner.
                                    // Example: email, country and postal code give email at full
                                    // width, the social group, then country and postal code
                                    // sharing a row.
                                    final String mCountry = companyInfo.getmCountry();
                                    if(!mCountry.isEmpty()){
                                        final DataModel model3=createModel(4,
                                                -1,getContext().getString(R.string.country),mCountry);
                                        companyInfoList2.add(model3);
                                        // cSize is 1 in this branch, so index 0 is the telephone
                                        // or email row.
                                        companyInfoList.get(cSize-1).setIsSocialNetworkLastItem(true);
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                .getSocial_info();
                                        if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                            List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                            final DataModel model2=new DataModel(8);
                                            for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                DataModel subModel=new DataModel(-1);
                                                subModel.setImageUrl(sib.getSocialImage());
                                                subModel.setType(sib.getSocialName());
                                                subModel.setValue(sib.getSocialValue());
                                                subModel.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subModel);
                                            }
                                            model2.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(model2);
                                        }
                                        final String mPostalCode=companyInfo.getmPostalCode();
                                        if(!mPostalCode.isEmpty()){
                                            final DataModel model4=createModel(4,
                                                    -1,getContext().getString(R.string.P_O_Box),mPostalCode);
                                            companyInfoList2.add(model4);
                                        }
                                        int cSize2=companyInfoList2.size();
                                        if(cSize2%2!=0&&cSize2>0){
                                            companyInfoList2.get(cSize2-1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList2);
                                        final String mAddress=companyInfo.getAddress();
                                        if(!mAddress.isEmpty()){
                                            final DataModel model5=createModel(4,
                                                    -1,getContext().getString(R.string.Address),mAddress);
                                            dataModels.add(model5);
                                            model5.setIsSocialNetworkLastItem(true);
                                        }
                                    }else{
                                        // Only the postal code remains as a partner. With it, the
                                        // single contact row and the postal code share a row;
                                        // without it, the single row is flagged full width.
                                        final String mPostalCode=companyInfo.getmPostalCode();
                                        if(!mPostalCode.isEmpty()){
                                            final DataModel model4=createModel(4,
                                                    -1,getContext().getString(R.string.P_O_Box),mPostalCode);
                                            companyInfoList.add(model4);
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                    .getSocial_info();
                                            if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                                List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                                final DataModel model2=new DataModel(8);
                                                for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                    DataModel subModel=new DataModel(-1);
                                                    subModel.setImageUrl(sib.getSocialImage());
                                                    subModel.setType(sib.getSocialName());
                                                    subModel.setValue(sib.getSocialValue());
                                                    subModel.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(subModel);
                                                }
                                                model2.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(model2);
                                            }
                                            final String mAddress=companyInfo.getAddress();
                                            if(!mAddress.isEmpty()){
                                                final DataModel model5=createModel(4,
                                                        -1,getContext().getString(R.string.Address),mAddress);
                                                dataModels.add(model5);
                                                model5.setIsSocialNetworkLastItem(true);
                                            }
                                        }else{
                                            // The lone telephone or email row is flagged to span
                                            // both columns before the social group and the address
                                            // are added.
                                            companyInfoList.get(cSize-1).setIsSocialNetworkLastItem(true);
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                                    .getSocial_info();
                                            if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                                List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                                final DataModel model2=new DataModel(8);
                                                for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                                    DataModel subModel=new DataModel(-1);
                                                    subModel.setImageUrl(sib.getSocialImage());
                                                    subModel.setType(sib.getSocialName());
                                                    subModel.setValue(sib.getSocialValue());
                                                    subModel.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(subModel);
                                                }
                                                model2.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(model2);
                                            }
                                            final String mAddress=companyInfo.getAddress();
                                            if(!mAddress.isEmpty()){
                                                final DataModel model5=createModel(4,
                                                        -1,getContext().getString(R.string.Address),mAddress);
                                                dataModels.add(model5);
                                                model5.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                    }

                                }
                            }

                        }else{
                            // Both telephone and email are present and fill one row. The company
                            // social group follows, then Website, Fax, country and postal code go
                            // to companyInfoList2, where an odd count flags the last one. Example:
                            // website only gives one entry, flagged full width.
                            dataModels.addAll(companyInfoList);
                            // Built the same way as the other company social groups, as one type 8
                            // row placed after the paired telephone and email row.
                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany=mBusinessCard.getCompanyInfo()
                                    .getSocial_info();
                            if(socialInfoListOfcompany!=null&&socialInfoListOfcompany.size()!=0){
                                List<DataModel> socialInfoModelCompanyList=new ArrayList<>();
                                final DataModel model2=new DataModel(8);
                                for(SocialInfoBusinessCard sib:socialInfoListOfcompany){
                                    DataModel subModel=new DataModel(-1);
                                    subModel.setImageUrl(sib.getSocialImage());
                                    subModel.setType(sib.getSocialName());
                                    subModel.setValue(sib.getSocialValue());
                                    subModel.setmUrlValue(sib.getSocialUrlLink());
                                    socialInfoModelCompanyList.add(subModel);
                                }
                                model2.setSubList(socialInfoModelCompanyList);
                                dataModels.add(model2);
                            }
                            final String mWebsite = companyInfo.getWebsite();
                            if (!mWebsite.isEmpty()) {
                                final DataModel model = createModel(4,
                                        -1, getContext().getString(R.string.Website), mWebsite);
                                companyInfoList2.add(model);
                            }
                            final String mFax = companyInfo.getFax();
                            if (!mFax.isEmpty()) {
                                final DataModel model2 = createModel(4,
                                        -1, getContext().getString(R.string.Fax), mFax);
                                companyInfoList2.add(model2);
                            }
                            final String mCountry = companyInfo.getmCountry();
                            if (!mCountry.isEmpty()) {
                                final DataModel model3 = createModel(4,
                                        -1, getContext().getString(R.string.country), mCountry);
                                companyInfoList2.add(model3);
                            }
                            final String mPostalCode=companyInfo.getmPostalCode();
                            if(!mPostalCode.isEmpty()){
                                final DataModel model4=createModel(4,
                                        -1,getContext().getString(R.string.P_O_Box),mPostalCode);
                                companyInfoList2.add(model4);
                            }
                            int cSize2=companyInfoList2.size();
                            if(cSize2%2!=0&&cSize2>0){
                                companyInfoList2.get(cSize2-1).setIsSocialNetworkLastItem(true);
                            }
                            dataModels.addAll(companyInfoList2);
                            final String mAddress = companyInfo.getAddress();
                            if (!mAddress.isEmpty()) {
                                final DataModel model = createModel(4,
                                        -1, getContext().getString(R.string.Address), mAddress);
                                dataModels.add(model);
                                model.setIsSocialNetworkLastItem(true);
                            }

                        }
                    }
                    final String notes = mBusinessCard.getNotes();
                    final DataModel model=createModel(6,
                            -1, "",notes);
                    model.setIsNotesVisible(View.GONE);
                    // The adapter and layout manager are replaced only when at least one row
                    // exists. With no rows, the grid keeps whatever adapter it had before.
                    if(!dataModels.isEmpty()){
                        adapter= new MultiViewAdapter(dataModels, single_recyclerview.getContext(),currentCardTheme,this);
                        // Two spans, so a span size of 1 is half the width and 2 is the full
                        // width.
                        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(single_recyclerview.getContext(), 2);
                        layoutManager.setScrollEnabled(true);
                        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                        // The grid background takes the separator color, the same value given to
                        // bar_scroll_start earlier in this rebuild.
                        int defaultSeparatorColor = getResources().getColor(R.color.colorLightBlue);
                        int recyclerSeparatorColor=defaultSeparatorColor;
                        if(currentCardTheme!=null){
                            recyclerSeparatorColor = Color.parseColor(currentCardTheme.getSeperatorColor());
                        }
                        single_recyclerview.setBackgroundColor(recyclerSeparatorColor);
                        single_recyclerview.setAdapter(adapter);
                        single_recyclerview.setNestedScrollingEnabled(true);
                        single_recyclerview.setLayoutManager(layoutManager);
                        // The lookup reads the view type from the adapter and the full-width flag
                        // from dataModels at the same position, so the adapter must list its items
                        // in the order of dataModels.
                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {


                                // Example: a type 4 email row flagged as the odd last item returns
                                // 2; an unflagged one returns 1. Types 1, 2, 3, 6, 7 and 8 always
                                // return 2, and any other type returns 1.
                                int pos=adapter.getItemViewType(position);

                                // mobile and company rows take the full width only when they are the odd last item
                                return     pos==0||pos==4?
                                        dataModels.get(position).getIsSocialNetworkLastItem()?2:1:
                                                pos==1||pos==2||pos==3||pos==6||pos==7||pos==8?
                                                        2:
                                                        1;

                            }
                        });

                    }
                }
                // Runs for any non-null card, whether or not the grid was rebuilt, so the comment
                // and share icons take the theme's heading color.
                Drawable mDrawable = comment_icon.getResources().getDrawable(R.drawable.comment_24x24);
                Drawable mDrawableShare = shareMenu.getResources().getDrawable(R.drawable.ic_share_24_24);
                // MULTIPLY multiplies each icon pixel's color by the heading color, so light parts
                // of the icon take on that color and dark parts stay dark.
                mDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(currentCardTheme.getHeadingForeColor()), PorterDuff.Mode.MULTIPLY));
                mDrawableShare.setColorFilter(new PorterDuffColorFilter(Color.parseColor(currentCardTheme.getHeadingForeColor()), PorterDuff.Mode.MULTIPLY));
                comment_icon.setImageDrawable(mDrawable);
                shareMenu.setImageDrawable(mDrawableShare);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Builds one grid row from a view type, an icon resource or -1, a label and a value. Each row
     * gets its own DataModel, so flagging one row as the last item affects no other row.
     */
    private DataModel createModel(int mModelType, int icon, String type, String value) {
        DataModel model=new DataModel(mModelType);
        model.setIcon(icon);
        model.setType(type);
        model.setValue(value);
        return model;
    }

    /**
     * Colors the card from its theme. The root background takes the theme background, direct
     * TextView children and the recursive pass take the foreground color, the options layout is
     * given dark blue, and the scroll-ending bar takes the separator color. Without a theme only
     * the background is set, to dark blue. An exception, such as a color string parseColor cannot
     * read, is logged and stops the remaining steps.
     */
    private void fillWithTheme() {
        try {
            int themeId = mBusinessCard.getTheme_id();
            Themes currentCardTheme = baseRealm.where(Themes.class).equalTo("ThemeId", themeId).findFirst();
            if (currentCardTheme != null) {
                // The cast assumes the layout's background drawable is a GradientDrawable, so its
                // fill color can be changed while its shape is kept.
                GradientDrawable backgroundGradient = (GradientDrawable)root_layout.getBackground();
                backgroundGradient.setColor(Color.parseColor(currentCardTheme.getBackgroundColor()));
                RelativeLayout layout = root_layout;
                int count = layout.getChildCount();
                View view = null;
                // Only the direct children of root_layout are checked here; the recursive call
                // below reaches the nested views.
                for (int i = 0; i < count; i++) {
                    view = layout.getChildAt(i);
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(Color.parseColor(currentCardTheme.getForeGroundColor()));
                    }
                }
                int foreGroundColor=Color.parseColor(currentCardTheme.getHeadingForeColor());
                int textColor=Color.parseColor(currentCardTheme.getForeGroundColor());
                // Passes the theme foreground color to the BaseFragment helper, starting from
                // root_layout.
                recursiveLoopChildrenTextColor(root_layout,textColor);

                int defaultColor=getResources().getColor(R.color.colorDarkBlue);
                // Runs after the root pass, so wherever both passes reach a view, the dark blue
                // call comes last.
                recursiveLoopChildrenTextColor((ViewGroup) mRootView.findViewById(R.id.options_layout),defaultColor);
                ContextCompat.getColor(getContext(), R.color.colorWhite);
                int seperator = Color.parseColor(currentCardTheme.getSeperatorColor());
                // The bar is found under root_layout, so it must be part of that subtree in the
                // layout.
                View viwe = root_layout.findViewById(R.id.scroll_ending_bar);
                viwe.setBackgroundColor(seperator);
            } else {
                // No matching theme: the card background falls back to dark blue.
                GradientDrawable backgroundGradient = (GradientDrawable)root_layout.getBackground();
                backgroundGradient.setColor(getResources().getColor(R.color.colorDarkBlue));
                GradientDrawable gradientDrawable = (GradientDrawable)root_layout.getBackground();
                gradientDrawable.setColor(getResources().getColor(R.color.colorDarkBlue));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header from the card: the name in the horizontal scroller, the job title, the
     * company name, the location, the verification badge, the photo, the logo and the creation
     * date. A null card leaves the header unchanged. Only the date step has its own try, so a date
     * that cannot be formatted leaves everything else filled.
     */
    private void fillAllTheDetails() {
        BusinessCard businessCard = mBusinessCard;
        if (businessCard != null) {
            ((HorizontalScrollView)mRootView.findViewById(R.id.hv_name_scroll)).setVisibility(View.VISIBLE);
           ((TextView)mRootView.findViewById(R.id.name)).setVisibility(View.GONE);
           // Names shorter than 20 characters get wrap-content layout parameters, so the scroller
           // shrinks to the text. Longer names keep the layout's own parameters and can be
           // scrolled sideways. Example: a 12-character name gets the wrap-content parameters; a
           // 25-character one keeps the original parameters.
           if(businessCard.getPersonalInfo().getName().length()<20){
               final RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
               ((HorizontalScrollView)mRootView.findViewById(R.id.hv_name_scroll)).setLayoutParams(params);
               ((TextView)mRootView.findViewById(R.id.name_scroll)).setText(businessCard.getPersonalInfo().getName());
           }else{
               ((TextView)mRootView.findViewById(R.id.name_scroll)).setText(businessCard.getPersonalInfo().getName());
           }
            ((TextView)mRootView.findViewById(R.id.designation_an_company)).setText(businessCard.getPersonalInfo().getJobTitle());
            ((TextView)mRootView.findViewById(R.id.company)).setText(businessCard.getCompanyInfo().getName());
            ((TextView)mRootView.findViewById(R.id.card_created_location)).setText(businessCard.getPersonalInfo().getmLocation());
            // INVISIBLE hides the badge but keeps its space, so the header does not shift between
            // verified and unverified cards.
            if (mBusinessCard.isVerified()) {

                root_layout.findViewById(R.id.verif_badge).setVisibility(View.VISIBLE);
            } else {
                root_layout.findViewById(R.id.verif_badge).setVisibility(View.INVISIBLE);
            }
            final Context context = getContext();
            // The photo is loaded only while attached and only for a non-null, non-empty URL;
            // otherwise the avatar keeps its current image.
            if (getActivity() != null) {
                String profile = businessCard.getPersonalInfo().getPhotoUrl();
                if (profile != null) {
                    if (!profile.isEmpty()) {
                        if (context != null) {
                           double random= Math.random();
                           Glide.with(FullCardFragment.this).load(mBusinessCard.getPersonalInfo().getPhotoUrl())
                                    .into(profile_avatar);
                        }
                    }
                }
            }
            // A null or empty logo URL hides the logo view completely, so no empty space is left;
            // otherwise Glide loads the image into company_logo.
            if (businessCard.getCompanyInfo().getCompanyLogo() != null && !businessCard.getCompanyInfo().getCompanyLogo().isEmpty()) {
                double Random = Math.random();
                Glide.with(this).load(businessCard.getCompanyInfo().getCompanyLogo()).into(company_logo);
            } else {
                mRootView.findViewById(R.id.logo).setVisibility(View.GONE);
            }
            // Only this step can fail on its own, so a creation time that DateUtils cannot format
            // leaves the rest of the header filled.
            try {
                ((TextView)mRootView.findViewById(R.id.created_date)).setText(DateUtils.serverDate(businessCard.getPersonalInfo().getCard_creation_time()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Time of the last accepted avatar tap, taken from SystemClock.elapsedRealtime. It starts at
     * 0, so the first tap passes once the device has been up for more than a second.
     */
    private long mLastClickTimeOfProile = 0;

    /**
     * Opens the avatar view with the photo URL, ignoring taps that come within 1000 ms of the last
     * accepted one. Example: taps at 5000, 5600 and 6100 ms accept the first, drop the second, and
     * accept the third, since 6100 minus 5000 is 1100.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.profile_avatar)
    public void onAvatarClick() {
        try {
            // A dropped tap does not update the timestamp, so the window is always measured from
            // the last accepted tap.
            if (SystemClock.elapsedRealtime()
                    - mLastClickTimeOfProile < 1000) {
                return;
            }
            mLastClickTimeOfProile = SystemClock.elapsedRealtime();
            String url = mBusinessCard.getPersonalInfo().getPhotoUrl();
            CircleToSquare.onAvatarClickFromConnections(profile_avatar, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the share options only when they are visible; otherwise it does nothing.
     */
    private void closeShareMenu() {
        int visiblity = mRootView.findViewById(R.id.options_layout).getVisibility();
        if (visiblity == View.VISIBLE) {
            mRootView.findViewById(R.id.options_layout).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Toggles the share options: visible becomes INVISIBLE, and INVISIBLE or GONE becomes visible.
     */
    public void onShareMenuClick() {
        int visiblity = mRootView.findViewById(R.id.options_layout).getVisibility();
        if (visiblity == View.VISIBLE) {
            mRootView.findViewById(R.id.options_layout).setVisibility(View.INVISIBLE);
        } else {
            mRootView.findViewById(R.id.options_layout).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the holder to flip to the add-card view, passing false, then closes the share options.
     */
    @OnClick(R.id.change_icon)
    public void onEditCardClick() {
        mCardHolderFragmentCallbacks.flipAddCard(false);
        closeShareMenu();
    }

    /**
     * Asks for confirmation before a new QR code is requested. Yes calls the presenter and closes
     * the dialog, and the new code comes back later through setMyNewQRCode. No only closes the
     * dialog.
     */
    @OnClick(R.id.qr_icon)
    public void onClickOfQRCode() {
        closeShareMenu();
        final View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.qr_code_dialog_box, null);
        // A local variable, so opening this dialog leaves the note dialog in the mDialog field
        // untouched and addNoteSuccess still refers to the note dialog.
        final Dialog mDialog = CustomDialogBox.getInstance()
                .createCustomDialog(view);
        try {
            FontClass fontAdapter = new FontClass();
            fontAdapter.initFont(mDialog.getContext());

            fontAdapter.recursiveLoopChildren(
                    (ViewGroup) view.findViewById(R.id.dialog_root_layout));
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.Yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is used without a null check here; the dialog closes right after
                // the request is sent, without waiting for the result.
                mPresenter.generateNewQRCode(getContext());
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

    /**
     * Captures the whole fragment view as a bitmap and saves it under the account id, then shows a
     * success or error snackbar depending on the saved result. Nothing happens before the view
     * exists.
     */
    private void saveCard() {
        if (mRootView != null) {
            Bitmap bitmap = SaveQRCodeScreen.getBitmapFromView(mRootView);
            boolean isSuccess = SaveQRCodeScreen.saveBitmapInPath(bitmap, mAccount.getId(),
                    getActivity());
            if (isSuccess) {
                displaySuccessMsg("Card has been saved successfully!");
            } else {
                dispalyErrorMsg(
                        "Internal Error on saving the card. please try again after sometime!!!");
            }
        }
    }

    /**
     * Toasts need a context, so the message is dropped when the fragment is no longer attached.
     */
    @Override public void showSuccssToast(String s) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both ids come from BaseFragment preferences, not from the card held in this fragment, so
     * they match what setMyNewQRCode looks up.
     */
    @Override public String getAccountId() {
        return getPreferences(getActivity()).getAccountId();
    }

    @Override public String getBusinessCardId() {
        return getPreferences(getActivity()).getBusinessCardId();
    }

    /**
     * Both lookups match the field "mId" and return null when no object has that id.
     */
    @Override public Account getAccountById(String accountId) {
        return baseRealm.where(Account.class).equalTo("mId", accountId).findFirst();
    }

    @Override public BusinessCard getBusinessCardById(String businessCardId) {
        return baseRealm.where(BusinessCard.class).equalTo("mId", businessCardId).findFirst();
    }

    /**
     * The card passed in must be managed by baseRealm, since the change is made inside its write
     * transaction; the commit then triggers the change listener.
     */
    @Override public void setProfilePhotoName(final String name,
            final BusinessCard businessCard) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                businessCard.getPersonalInfo().setProfilePhotoName(name);
            }
        });
    }

    /**
     * Inserts the card or overwrites the stored one with the same primary key. The commit triggers
     * the change listener, which redraws the screen.
     */
    @Override public void businessCardPersist(final BusinessCard businessCard) {
        baseRealm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(businessCard);
            }
        });
    }

    /**
     * Called by the presenter after a note is sent. It closes the note dialog and schedules the
     * reminder after the current delay, keyed by mId. The bundle gives the notification the card
     * id and flags saying it came from this card screen and from a local notification.
     */
    @Override @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void addNoteSuccess(String note,String mId) {
        // No reminder is scheduled unless the note dialog was opened at some point, since only
        // then is mDialog set.
        if (mDialog != null) {
            mDialog.dismiss();
            // Reads delay when the success arrives, so a picker change made after Save but before
            // this call is the one that gets used.
            final NotificationScheduler ns = NotificationScheduler.getInstance();
            Bundle bundle=new Bundle();
            // The bundle holds the card id of mBusinessCard, while scheduling uses the mId
            // argument passed by the presenter.
            bundle.putString("mId",mBusinessCard.getId());
            bundle.putBoolean("isFromMyCard",true);
            bundle.putBoolean("isFromLocalNotifcation",true);
            // From Android 8.0, the notification is built here with channel id "channel", which
            // must match a channel registered with the system for it to show; a tap on it opens
            // what NotificationScheduler's does. Older versions take the notification from
            // NotificationScheduler together with the bundle carrying the card id and the origin
            // flags.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                final String mNotesLocalNotifiy=note;
                Notification notification =
                        new NotificationCompat.Builder(getActivity(), "channel")
                                .setSmallIcon(R.drawable.app_icon)
                                .setContentTitle(mNotesLocalNotifiy)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setCategory("msg")
                                .setContentIntent(ns.getNotification(note, getContext(), bundle).contentIntent)
                                .build();
                // Both versions schedule through the same call, with the same delay and the same
                // mId.
                ns.scheduleNotification(getContext(), notification, delay,mId);
            }else {
                Notification localnotification=ns.getNotification(note,getContext(),bundle);
                ns.scheduleNotification(getContext(), localnotification, delay,mId);
            }
        }

    }

    /**
     * Sets the title and back arrow every time the fragment comes back, since other screens may
     * have changed them. The first time it runs, per Session, it starts a two-step guide: first
     * the share icon, then the comment icon.
     */
    @Override public void onResume() {
        super.onResume();
        // The activity's regular transition is used only when no flip is in progress; during a
        // flip, onCreateAnimation supplies the animation.
        if (!flipAnimationFullCardFragment) {
            getActivity().overridePendingTransition(R.anim.animation_enter,
                    R.anim.animation_exit);
        }
        // Makes sure the card body is visible again when the fragment resumes.
        root_layout.setVisibility(View.VISIBLE);
        mCardHolderFragmentCallbacks.setBackArrow(View.VISIBLE);
        ((TextView) getActivity()
                .findViewById(R.id.main_text_view_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity()
                .findViewById(R.id.main_text_view_title)).setText(
                        getResources().getString(R.string.MyCard));
        // A new Session is made on each resume, so the first-launch flag is read fresh every time.
        session4= new Session(getActivity());
        // The guide runs only while the flag is set; dismissing the comment icon step clears it,
        // so the guide is shown at most once per stored flag.
        if (session4.isFirstTimeLaunch4()) {
            builder = new GuideView.Builder(getActivity())
                    .setGravity(GuideView.Gravity.center)
                    .setContentText(
                            getResources().getString(R.string.tap_three_dots))
                    .setDismissType(GuideView.DismissType.outside)
                    .setTargetView(shareMenu)
                    .setGuideListener(new GuideView.GuideListener() {
                        @Override
                        public void onDismiss(View view) {
                            // The guide passes the view of the step that was just dismissed. The
                            // share icon case falls into default to show the comment step, and the
                            // comment icon case ends the guide.
                            switch (view.getId()) {
                                case R.id.shareMenu:
                                    // This build result is discarded; the default case below
                                    // builds again after the text has been changed, and that is
                                    // the guide that gets shown.
                                    builder.setTargetView(comment_icon)
                                            .build();
                                    builder.setContentText
                                            (getResources().getString(R.string.tap_notes));
                                    // falls through to show the next guide
                                default:
                                    // Reached after the share icon step, and also for any
                                    // dismissed view that is neither icon, in which case the guide
                                    // is shown again with the builder's current target.
                                    mGuideView = builder.build();
                                    mGuideView.show();
                                    break;
                                case R.id.comment_icon:
                                    // Clearing the flag here is what stops the guide from
                                    // appearing on the next resume.
                                    session4.setFirstTimeLaunch4(false);
                                    break;
                            }
                        }
                    });
            // Shows the first step, aimed at the share icon.
            mGuideView = builder.build();
            mGuideView.show();
        }
    }
    /**
     * All four message helpers anchor a snackbar to the root view and differ only in the
     * background color.
     */
    @Override public void displayWarningMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.warning_color, message);
    }

    @Override public void displaySuccessMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.success_color, message);
    }

    @Override public void displayInfoMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.info_color, message);
    }

    @Override public void dispalyErrorMsg(String message) {
        DisplaySnackMessage.displaySnackBar(mRootView, R.color.error_color, message);
    }

    /**
     * Forwards the permission results to PermissionsManager, which then runs the onGranted or
     * onDenied callback given with the request.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        PermissionsManager.getInstance()
                .notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * Asks for storage write permission if needed, then shares the card. A non-empty vanity value
     * shares that link; otherwise the app link is shared. Nothing happens while detached.
     */
    @OnClick(R.id.sharecard)
    public void onShareCard() {
        if (getActivity() != null) {
            PermissionsManager.getInstance()
                    .requestPermissionsIfNecessaryForResult(getActivity(),
                            new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                            new PermissionsResultAction() {
                                // Runs once the permission is granted, possibly after the user
                                // answers a system prompt, so the card is read at that moment.
                                @Override public void onGranted() {
                                    closeShareMenu();
                                    String vanityValue = mBusinessCard.getPersonalInfo().getVanityValue();

                                    String name = mBusinessCard.getPersonalInfo().getName();
                                    String email = mBusinessCard.getPersonalInfo().getBusinessEmail();
                                    Log.e("emailAddress", email);
                                    String mId = mBusinessCard.getId();
                                    String qrCode = mBusinessCard.getPersonalInfo().getQRCode();
                                    ShareCardWithApps share = new ShareCardWithApps(getContext(),
                                            getActivity(), name, "", mId,
                                            qrCode);
                                    // A null vanity value and an empty one both fall back to
                                    // sharing the app link.
                                    if (vanityValue != null && !vanityValue.equalsIgnoreCase("")) {
                                        share.shareUrlViaIntent(vanityValue);
                                    } else {
                                        share.shareTheAppLink();
                                    }
                                }

                                // Denial shows a toast and shares nothing.
                                @Override public void onDenied(String permission) {
                                    Toast.makeText(getActivity(),
                                            getResources().getString(
                                                    R.string.unable_to_perform_withot_permission),
                                            Toast.LENGTH_SHORT).show();
                                }
                            });
        }
    }

    /**
     * Saves the bitmap held statically by CardQRFragment under the account id. The boolean result
     * is ignored here, unlike the popup menu's save item, which reports it.
     */
    @OnClick(R.id.savecard)
    public void onSaveCardClicked() {
        SaveQRCodeScreen.saveBitmapInPath(CardQRFragment.bitmap, mAccount.getId(), getActivity());
    }

    /**
     * Decodes a Base64 string into a bitmap. It returns null when decoding throws, and
     * BitmapFactory also returns null for bytes that are not an image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        Bitmap bitmap = null;
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.getMessage();
        }
        return bitmap;
    }

    /**
     * Stores the new QR code text returned by the server on the card whose id is in preferences. A
     * detached fragment ignores the result. Exceptions are logged.
     */
    @Override public void setMyNewQRCode(final StatusResponseBody result) {
        try {
            if (getActivity() == null) {
                return;
            }
            baseRealm.executeTransaction(new Realm.Transaction() {
                @Override public void execute(Realm realm) {
                    // Looks the card up again by the id in preferences rather than using
                    // mBusinessCard, so it writes to the stored card inside this transaction.
                    final BusinessCard myCard =
                            baseRealm.where(BusinessCard.class).equalTo("mId", getBusinessCardId()).findFirst();
                    myCard.getPersonalInfo().setQRCode(result.getMessage());
                    // Called inside the transaction, so the screen is redrawn before the commit;
                    // the Realm change listener can redraw it again after the commit.
                    notifyDataChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the website shown in the tapped view; empty text does nothing. Any failure to build or
     * start the intent shows an error snackbar.
     */
    @Override
    public void onWebSiteClicked(TextView mTextView) {
        final SocialNetworkAccess sna = new SocialNetworkAccess();
        final String webSite = mTextView.getText().toString();
        if (webSite.length() > 0) {
            try {
                Intent intent = sna.openWebSite(webSite);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                dispalyErrorMsg(
                        getResources().getString(R.string.unexpected_internal_error_occured_on_website_open));
            }
        }
    }

    /**
     * Hands the address shown in the tapped view to SocialNetworkAccess to open an email client;
     * failures are logged.
     */
    @Override
    public void onEmailClicked(TextView mTextView) {
        try {
            String emailId = mTextView.getText().toString();
            SocialNetworkAccess.getEmailClient(getActivity(), emailId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the call permission if needed, then dials the number shown in the tapped view.
     * Empty text is ignored, and a denial shows a toast.
     */
    @Override
    public void onTelephoneClicked(final TextView mTextView) {
        if (getActivity() != null) {
            PermissionsManager.getInstance()
                    .requestPermissionsIfNecessaryForResult(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            new PermissionsResultAction() {
                                @Override
                                public void onGranted() {
                                    final String no = mTextView.getText()
                                            .toString();
                                    if (!no.isEmpty()) {
                                        makeCall(no);
                                    }
                                }

                                @Override
                                public void onDenied(String permission) {
                                    Toast.makeText(getActivity(), getResources()
                                                    .getString(
                                                            R.string.unable_to_call_without_permissions),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }
                            });
        }
    }

    @Override public void onFaxClicked(TextView mTextView) {
    }
    /**
     * Opens the social link's URL through SocialNetworkAccess, passing the root view along with
     * it.
     */
    @Override
    public void onSocialIconClicked(String url) {
        SocialNetworkAccess.openWebView(getContext(), mRootView, url);
    }

    /**
     * Uses the Twitter id stored on the card, not the tapped view's text; a null or empty id does
     * nothing.
     */
    @Override
    public void onTwitterClicked(TextView mTextView) {
        String twitteId = mBusinessCard.getPersonalInfo().getmTwitter();
        if (twitteId != null && twitteId.length() > 0) {
            SocialNetworkAccess.getOpenTwitterIntent(twitteId, getActivity());
        }
    }

    /**
     * Uses the Facebook id stored on the card. Building or starting the intent may fail, which
     * shows an error snackbar.
     */
    @Override
    public void onFacebookClicked(TextView mTextView) {
        String fbId = mBusinessCard.getPersonalInfo().getmFbId();
        if (fbId != null) {
            try {
                if (fbId.length() > 0) {
                    Intent facebookIntent = SocialNetworkAccess.getOpenFacebookIntent(getActivity(), fbId);
                    startActivity(facebookIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                dispalyErrorMsg(getResources().getString(R.string.open_error_fb));
            }

        }
    }

    /**
     * Unlike the Twitter and Facebook handlers, this one uses the tapped view's text to build the
     * LinkedIn intent.
     */
    @Override public void onLinkedInClicked(TextView mTextView) {
        try {
            String linkenIdTxt = mTextView.getText().toString();
            if (linkenIdTxt.length() > 0) {
                Intent linkedInIntent = SocialNetworkAccess.openLinkedInPage(linkenIdTxt,getActivity());
                startActivity(linkedInIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as onTelephoneClicked: request the call permission, then dial the tapped view's
     * non-empty text.
     */
    @Override public void onMobileClicked(final TextView value) {
        if (getActivity() != null) {
            PermissionsManager.getInstance()
                    .requestPermissionsIfNecessaryForResult(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            new PermissionsResultAction() {
                                @Override
                                public void onGranted() {
                                    final String no = value.getText()
                                            .toString();
                                    if (!no.isEmpty()) {
                                        makeCall(no);
                                    }
                                }

                                @Override
                                public void onDenied(String permission) {
                                    Toast.makeText(getActivity(), getResources()
                                                    .getString(
                                                            R.string.unable_to_call_without_permissions),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }
                            });
        }
    }

    /**
     * Builds a maps intent from the tapped address and starts it only when the intent is not null
     * and the fragment is still attached.
     */
    @Override public void openGoogleMaps(TextView value) {
        try {
            String address = value.getText().toString();
            Intent intent = SocialNetworkAccess.getOpenGoogleMaps(getActivity(), address);
            if (intent != null) {
                if (getActivity() != null) {
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void openCompanyWebsite(TextView value) {
    }

    /**
     * Opens the card menu anchored to the share icon, with each item calling the matching handler
     * of this fragment.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick(R.id.shareMenu)
    public void onPopupMenuClicked() {
        final View anchor = mRootView.findViewById(R.id.shareMenu);
        // Gravity.TOP aligns the popup with the top of the anchor.
        final PopupMenu popup = new PopupMenu(getContext(), anchor, Gravity.TOP);
        popup.inflate(R.menu.my_card_menu);
        popup.setOnMenuItemClickListener(
                new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.my_card_menu_edit_card:
                                onEditCardClick();
                                break;
                            case R.id.my_card_menu_generate_qr_code:
                                onClickOfQRCode();
                                break;
                            // Saves the bitmap held statically by CardQRFragment and reports the
                            // result, unlike onSaveCardClicked, which ignores it.
                            case R.id.my_card_menu_save_card:
                                if (SaveQRCodeScreen.saveBitmapInPath(CardQRFragment.bitmap, mAccount.getId(), getActivity())) {
                                    DisplaySnackMessage.displaySnackBar(mRootView,
                                            R.color.success_color,
                                            getResources().getString(R.string.savecard_successful));
                                } else {
                                    dispalyErrorMsg(
                                            "Internal Error on saving the card. please try again after sometime!!!");
                                }
                                break;
                            case R.id.my_card_menu_share_card:
                                onShareCard();
                                break;
                            case R.id.my_card_menu_select_theme:
                                onSelectTheme();
                                break;
                        }
                        // Returns false after handling the item.
                        return false;
                    }
                });
        popup.show();
    }
    /**
     * While the flip flag is set, both entering and leaving use a flip animation. Otherwise
     * entering uses a move animation, and leaving returns null so the default transition applies.
     */
    @Override public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        //-------------------animations---------------------------------------------------------//
        if (flipAnimationFullCardFragment) {
            if (enter) {
                return FlipAnimation.create(3, true, 600);
            } else {
                return FlipAnimation.create(3, false, 600);
            }
        }
        else {
            if (enter) {
                return MoveAnimation.create(4, true, 600);
            }
            return null;
        }
    }
    /**
     * Date picked by the user, stored by fetchDelay and read by setDelay, so fetchDelay must run
     * first.
     */
    private int year, month, day;
    private Date date = null;
    /**
     * Called by DatePickerFragment with the chosen date. It stores the date, then opens the time
     * picker with this fragment as listener, whose answer comes back through setDelay.
     */
    @Override public void fetchDelay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        DialogFragment dFragment =
                TimePickerFragment.getInstance(getActivity(), this);
        dFragment.show(getFragmentManager(), getResources().getString(R.string.Date_Picker));
    }

    /**
     * The last time picker passed to setDelay.
     */
    private TimePicker timePicker = null;

    /**
     * Combines the stored date with the picked time into the text DateUtils expects, then sets
     * delay from the resulting date. A null picker leaves delay unchanged.
     */
    @Override @RequiresApi(api = Build.VERSION_CODES.M)
    public void setDelay(TimePicker timePicker) {
        this.timePicker = timePicker;
        if (this.timePicker != null) {
            int hours, mins;
            // getHour and getMinute are available from API 23; older versions use getCurrentHour
            // and getCurrentMinute for the same values.
            if (Build.VERSION.SDK_INT >= 23) {
                hours = this.timePicker.getHour();
                mins = this.timePicker.getMinute();
            } else {
                hours = this.timePicker.getCurrentHour();
                mins = this.timePicker.getCurrentMinute();
            }
            // The month is shifted by one before formatting, and no field is padded. Example: year
            // Y, month 2, day 9 and 14:05 give "Y:3:9 14:5:01", with the seconds fixed at 01.
            String expDate = this.year + ":" + (this.month + 1) + ":" + this.day + " "
                    + hours + ":" + mins + ":" + "01";
            Date UserDate = DateUtils.getWithFormat(expDate);
            // This overwrites any hour, day or week choice made earlier in the same dialog;
            // whichever of the two is set last is the one Save uses.
            delay = DateUtils.getDelay(UserDate);
        }
    }
}
