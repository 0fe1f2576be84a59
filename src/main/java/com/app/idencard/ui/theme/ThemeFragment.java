/*
 * Shows a preview of the user's business card and lets them pick one of the default color themes
 * stored in Realm, either as a step inside the card holder flow or as a screen of its own.
 * newInstance puts its settings into static fields, which the fragment copies or reads later.
 * onActivityCreated asks the presenter set through setPresenter to fetch the account and card;
 * setAccount, setBusinessCard and notifyDataChanged are the view methods that receive them.
 * Picking a theme previews it through onSelectTheme, which recolors the preview and rebuilds the
 * two-column field grid without saving anything. Apply or next hands a changed theme id to the
 * presenter's updateTheme; updateMytheme writes the id to Realm and, 2000 ms later, calls
 * reachToSetting to move on to the QR code step or go back.
 */
package com.app.idencard.ui.theme;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.common.GuideView;
import com.app.idencard.domain.models.Account;
import com.app.idencard.domain.models.BusinessCard;
import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.domain.models.SocialInfoBusinessCard;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.my_card.CardHolderContract;
import com.app.idencard.ui.my_card.CardHolderFragment;
import com.app.idencard.ui.my_card.add_card_company_2_3.AddNewCardCompanyDetails.BusinessNewDetaiScreen;
import com.app.idencard.ui.my_card.edit_card_1_3.Personal_Info_New;
import com.app.idencard.ui.my_card.fullCard.FullCardFragment;
import com.app.idencard.ui.welome_screen.Session;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.CustomGridLayoutManager;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.DataModel;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewAdapter;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.DateUtils;
import com.app.idencard.utils.DisplaySnackMessage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen object for the theme step. ButterKnife fills the annotated view fields in onCreateView,
 * and Realm is reached through the baseRealm inherited from BaseFragment. The fragment passes
 * itself to ThemeAdapter as its third constructor argument, and onSelectTheme is the method that
 * applies a chosen theme. Navigation goes through the CardHolderContract.Callbacks found in
 * onAttached, or through the activity's back press when the fragment stands alone.
 */
public class ThemeFragment extends BaseFragment implements ThemeContract.View, ThemeContract.Callbacks, ThemeInterface {

    public static int INVALID_POSITION = -1;
    /**
     * Static, so every instance sees the last value written by newInstance. When true,
     * onCreateView builds the embedded card-holder layout (activity title bar hidden, cancel
     * shown, apply button relabelled save), and reachToSetting flips to the QR code step instead
     * of pressing back. onPause sets it to false and onResume puts back mFromMyCard.
     */
    static boolean isFromMyCard = false;

    /**
     * Set from newInstance's showrltop and read by onCancel and ivPrevious. When true they flip
     * back to the company details step through the card holder callbacks. When false they reset
     * FullCardFragment's flip flag and press back on the activity.
     */
    static boolean showbar = true;
    /**
     * Top-bar step icons. Clicks on them run iv1() and iv2(), which flip to the personal and
     * company steps.
     */
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    /**
     * Top bar holding the step icons; hidden when the fragment is not opened from the card holder
     * flow.
     */
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    /**
     * Card preview container. onSelectTheme casts its background to GradientDrawable and recolors
     * it, so the layout must give it a shape drawable. Any other drawable type throws
     * ClassCastException; onSelectTheme catches it and then skips the grid rebuild.
     */
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    /**
     * Header views that fillAllTheDetails fills from the card on each data refresh.
     */
    @BindView(R.id.profile_avatar)
    ImageView profile_avatar;
    @BindView(R.id.company_logo)
    ImageView company_logo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.designation_an_company)
    TextView designation_an_company;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.city_and_country)
    TextView city_and_country;
    @BindView(R.id.created_date)
    TextView created_date;
    @BindView(R.id.card_created_location)
    TextView card_created_location;
    /**
     * Shown together with the message text by showProgress and hidden by hideProgress.
     */
    @BindView(R.id.progressBar_layout)
    LinearLayout progressBar_layout;
    @BindView(R.id.message)
    TextView message;
    /**
     * Two-column grid of card fields. Each call to fillWithSingleRecyclerView gives it a new
     * adapter and a new layout manager.
     */
    @BindView(R.id.single_recyclerview)
    RecyclerView single_recyclerview;
    /**
     * Adapter currently on single_recyclerview. The span lookup reads view types from it, so it
     * must be the adapter built from the same dataModels list that the lookup indexes.
     */
    MultiViewAdapter adapter;
    @BindView(R.id.heading_bar)
    TextView heading_bar;
    @BindView(R.id.shareMenu)
    public ImageView shareMenu;
    /**
     * Back arrow view handed to newInstance; kept in a static field rather than per instance.
     */
    static ImageView backArrowMainActivity;
    public static boolean isShown;
    @BindView(R.id.top_bar_view)
    View top_bar_view;
    /**
     * In embedded mode its layout params are cast to FrameLayout.LayoutParams, so its parent in
     * the layout must be a FrameLayout. onCreateView also walks it to apply fonts.
     */
    @BindView(R.id.rootLayout)
    public RelativeLayout rootLayout;
    @BindView(R.id.comment_icon)
    public ImageView comment_icon;

    /**
     * Horizontal list of default themes, built in onActivityCreated.
     */
    @BindView(R.id.recycler_view_theme)
    RecyclerView recycler_view_theme;

    /**
     * The two arrows are the targets of the first-launch guide hints in onResume, right arrow
     * first.
     */
    @BindView(R.id.ivArrowLeft)
    ImageView ivArrowLeft;
    @BindView(R.id.ivArrowRight)
    ImageView ivArrowRight;
    /**
     * Its click runs ivPrevious(), except in embedded mode, where onCreateView replaces the
     * listener.
     */
    @BindView(R.id.ivPrevious)
    ImageView ivPrevious;
    /**
     * Its click runs ivNext(), which does the same as the apply button.
     */
    @BindView(R.id.ivNext)
    ImageView ivNext;
    /**
     * Guide currently shown; a new one is built from builder for each hint.
     */
    private GuideView mGuideView;
    /**
     * Kept as a field so that the dismiss listener can retarget the same builder to the next hint.
     */
    private GuideView.Builder builder;
    /**
     * Holds this guide's first-launch flag, which is cleared once the left-arrow hint is
     * dismissed.
     */
    private Session session5;

    /**
     * Card being themed, set by setBusinessCard. onActivityCreated needs it to find the current
     * theme, and the header and the grid read it on every rebuild.
     */
    private BusinessCard mBusinessCard;
    private Account mAccount;
    private ThemeContract.Presenter mPresenter;
    private View mRootView;
    /**
     * Resolved in onAttached. It is null when no CardHolderFragment is registered under its class
     * name; every navigation call guarded by it then does nothing.
     */
    private CardHolderContract.Callbacks mCardHolderFragmentCallbacks;
    /**
     * Adapter for the theme list. onActivityCreated sets its selectedPosition to the card's
     * current theme.
     */
    ThemeAdapter mThemeAdapter;
    /**
     * Created empty in onCreate. The theme list itself is filled straight from the Realm query in
     * onActivityCreated.
     */
    List<Themes> mThemeList;
    /**
     * Theme last passed to onSelectTheme. It is the one being previewed and the one saved when
     * apply or next is tapped.
     */
    private Themes selectedTheme;
    /**
     * Activity-level title bar, found in onCreateView and hidden in embedded mode.
     */
    RelativeLayout title_bar;
    /**
     * Theme id the card had when onActivityCreated ran. Apply and next compare the previewed theme
     * against it: when the ids are equal, the save is skipped and reachToSetting runs directly.
     */
    int selectedThemeId;
    /**
     * Static switch read by onCreateAnimation: true selects flip transitions, false selects move
     * transitions.
     */
    public static boolean filpAnimationThemeFragment = false;
    /**
     * Elapsed-realtime stamp of the last accepted apply or next tap, shared by both for the 3000
     * ms debounce. Because it starts at 0, the first tap is accepted whenever the device has been
     * up for at least 3 seconds.
     */
    private long mLastClickTime=0;
    /**
     * Per-instance copy of isFromMyCard, taken in onCreate, so the value survives the static field
     * being reset in onPause.
     */
    private boolean mFromMyCard;


    /**
     * Settings travel through static fields, not an arguments bundle. Each call must therefore
     * reach the new fragment's onCreate before the next call overwrites them. Example:
     * newInstance(true, arrow, true) followed by newInstance(false, arrow, false) leaves both
     * fragments reading isFromMyCard as false in onCreate.
     */
    public static Fragment newInstance(boolean flag, ImageView backArrow, boolean showrltop) {
        isFromMyCard = flag;
        backArrowMainActivity = backArrow;
        showbar = showrltop;
        return new ThemeFragment();
    }

    /**
     * Both onAttach overloads lead into onAttached. The lookup only reassigns
     * mCardHolderFragmentCallbacks, so it gives the same result if both overloads run.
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
     * Finds the fragment tagged with CardHolderFragment's simple class name and casts it to its
     * callbacks interface. A different fragment under that tag throws ClassCastException here. No
     * fragment under the tag leaves the field null. The activity must be attached when this runs.
     */
    private void onAttached() {
        String classSimpleName = CardHolderFragment.class.getSimpleName();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        mCardHolderFragmentCallbacks = (CardHolderContract.Callbacks) fragmentManager.findFragmentByTag(classSimpleName);
    }

    /**
     * Copies the static flag here, before any onPause can set it to false, so that onResume can
     * restore it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mThemeList = new ArrayList<>();
        mFromMyCard = isFromMyCard;
    }

    /**
     * Inflates the preview, binds views and applies fonts, with bold only for the name. It then
     * sets up one of two modes based on the static isFromMyCard: embedded in the card holder flow,
     * or opened on its own.
     */
    @SuppressLint({"SetTextI18n", "ResourceType"})
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_theme_card, container, false);
        ButterKnife.bind(this, mRootView);
        // Looked up in the activity's views, not in this fragment's view. It is hidden only in
        // embedded mode, so that mode needs the activity layout to contain it.
        title_bar = getActivity().findViewById(R.id.title_bar);
        applyFont(getActivity());
        recursiveLoopChildren(rootLayout);
        List<TextView> list = new ArrayList<>();
        list.add(name);
        applyBoldFont(list);
        // Embedded mode hides the activity title bar and this screen's heading, shows cancel, and
        // sets the apply button text to the save string.
        if (isFromMyCard) {
            title_bar.setVisibility(View.GONE);
            mRootView.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.heading_bar).setVisibility(View.GONE);
            ((TextView) mRootView.findViewById(R.id.applytheme)).setText(getActivity().getResources().getString(R.string.save));


            // Clears the preview's margins using the zero dimension resource. getDimension returns
            // pixels, truncated here to int for setMargins.
            FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
            int px = (int) getResources().getDimension(R.dimen.zero);

            parms.setMargins(px, px, px, px);
            rootLayout.setLayoutParams(parms);

            // These setOnClickListener calls run after ButterKnife.bind, so they replace the
            // onCancel and ivPrevious bindings on those two views. In embedded mode both buttons
            // therefore set BusinessNewDetaiScreen.navigateFromThemeFragmnent before flipping to
            // the company step, whatever showbar holds.
            mRootView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCardHolderFragmentCallbacks != null) {
                        BusinessNewDetaiScreen.navigateFromThemeFragmnent = true;
                        mCardHolderFragmentCallbacks.flipAddCardCompany();
                    }
                }
            });
            // Same action as the cancel listener above.
            mRootView.findViewById(R.id.ivPrevious).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCardHolderFragmentCallbacks != null) {
                        BusinessNewDetaiScreen.navigateFromThemeFragmnent = true;
                        mCardHolderFragmentCallbacks.flipAddCardCompany();
                    }
                }
            });
        } else {
            // Standalone mode hides the step top bar and its container and shows the heading bar
            // instead. The activity title bar is left as it is.
            rlTopBar.setVisibility(View.GONE);
            mRootView.findViewById(R.id.lltopBar).setVisibility(View.GONE);
            mRootView.findViewById(R.id.heading_bar).setVisibility(View.VISIBLE);

        }
        return mRootView;
    }

    /**
     * Restores the static flag from the per-instance copy, then shows the first-launch guide if
     * the session still marks it as pending. The chain is right arrow, then left arrow. Only
     * dismissing the left-arrow hint clears the flag, so leaving after the first hint brings the
     * guide back from the start on the next resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        isFromMyCard = mFromMyCard;
        session5 = new Session(getActivity());
        if (session5.isFirstTimeLaunch5()) {
            builder = new GuideView.Builder(getActivity())
                    .setGravity(GuideView.Gravity.center)
                    .setContentText(getResources().getString(R.string.ivArrowRight))
                    .setDismissType(GuideView.DismissType.outside)
                    .setTargetView(ivArrowRight)
                    .setGuideListener(new GuideView.GuideListener() {
                        // Called with the target of the hint just dismissed. Right arrow: the
                        // builder is retargeted to the left arrow with that arrow's text, then a
                        // new guide is built from it and shown. Left arrow: the chain ends and the
                        // session flag is cleared. Any other target: the builder is built and
                        // shown again as it stands.
                        @Override
                        public void onDismiss(View view) {
                            switch (view.getId()) {
                                case R.id.ivArrowRight:
                                    builder.setTargetView(ivArrowLeft).build();
                                    builder.setContentText(getResources().getString(R.string.ivArrowLeft));
                                    mGuideView = builder.build();
                                    mGuideView.show();
                                    break;
                                case R.id.ivArrowLeft:
                                    session5.setFirstTimeLaunch5(false);
                                    break;
                                default:
                                    mGuideView = builder.build();
                                    mGuideView.show();
                                    break;
                            }
                        }
                    });
            mGuideView = builder.build();
            mGuideView.show();
        }
    }

    /**
     * Step icon for company details. It sets the company screen's navigate-from-theme flag before
     * flipping, and does nothing without card holder callbacks.
     */
    @OnClick(R.id.iv2)
    public void iv2() {
        if (mCardHolderFragmentCallbacks != null) {
            BusinessNewDetaiScreen.navigateFromThemeFragmnent = true;
            mCardHolderFragmentCallbacks.flipAddCardCompany();
        }
    }

    /**
     * Step icon for personal info. It sets Personal_Info_New's navigate flag and flips with false
     * as the argument.
     */
    @OnClick(R.id.iv1)
    public void iv1() {
        if (mCardHolderFragmentCallbacks != null) {
            Personal_Info_New.navigateFromBusinessScreen = true;
            mCardHolderFragmentCallbacks.flipAddCard(false);
        }


    }

    /**
     * Runs after onCreateView, so the bound views exist. It first asks the presenter to fetch the
     * account and card if either one is missing; if setPresenter has not been called by then, the
     * fetch is skipped. It then builds the theme list and selects the card's current theme.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            if (mBusinessCard == null || mAccount == null) {
                if (mPresenter != null) {
                    mPresenter.fetchAccountAndBusinessCardFromRealm();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Only themes whose Default field is true are offered. An empty result leaves the list
            // without an adapter and no theme preselected.
            RealmResults<Themes> mTheme = baseRealm.where(Themes.class).equalTo("Default", true).findAll();
            if (mTheme != null && mTheme.size() > 0) {
                mThemeAdapter = new ThemeAdapter(getActivity(), mTheme, this);
                recycler_view_theme.setItemAnimator(new DefaultItemAnimator());
                // Horizontal, not reversed, so themes appear left to right in query order.
                LinearLayoutManager horizontalLayoutManagaer
                        = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recycler_view_theme.setLayoutManager(horizontalLayoutManagaer);
                recycler_view_theme.setAdapter(mThemeAdapter);
                // Reads mBusinessCard, so the card must be set by this point. If it is null, the
                // NullPointerException is caught below after the list adapter is already in place:
                // the list still shows, but the preselection and onSelectTheme are skipped.
                selectedTheme = baseRealm.where(Themes.class).equalTo("ThemeId", mBusinessCard.getTheme_id()).findFirst();
                if (selectedTheme != null) {
                    // Finds the index of the card's theme in the query result by id. Example: ids
                    // 3, 5 and 9 with card theme 5 give selectedPosition 1. If the id is not among
                    // the default themes, the adapter keeps its own starting position, but the
                    // theme is still previewed below.
                    for (int i = 0; i < mTheme.size(); i++) {
                        if (mTheme.get(i).getThemeId() == selectedTheme.getThemeId()) {
                            mThemeAdapter.selectedPosition = i;
                            mThemeAdapter.notifyDataSetChanged();
                            break;

                        }
                    }
                    // Records the stored theme as the baseline that onApplyTheme and ivNext
                    // compare against.
                    selectedThemeId = selectedTheme.getThemeId();

                    // Paints the preview and builds the grid with the stored theme before the user
                    // picks anything.
                    onSelectTheme(selectedTheme);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void setPresenter(ThemeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Shows the progress overlay with msg and blocks touch on the activity through disableTouch.
     * hideProgress must follow to restore touch; both skip the touch change when detached.
     */
    @Override
    public void showProgress(String msg) {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.VISIBLE);
        progressBar_layout.setVisibility(View.VISIBLE);
        message.setText(msg);
        if (getActivity() != null) {
            disableTouch(getActivity());
        }
    }

    @Override
    public void hideProgress() {
        mRootView.findViewById(R.id.progress_bar_card_view).setVisibility(View.GONE);
        progressBar_layout.setVisibility(View.GONE);
        if (getActivity() != null) {
            enableTouch(getActivity());
        }
    }

    /**
     * Only stores the card. notifyDataChanged does the redraw.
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
     * Redraws the header and grid with the card's stored theme id, not the one being previewed.
     * Called after a theme is picked but before it is saved, it therefore shows the stored colors
     * again. A theme id with no Realm row gives null, and the grid then uses its default colors.
     */
    @Override
    public void notifyDataChanged() {

        try {
            // setup the recyclerView
            fillAllTheDetails();
            int themeId = mBusinessCard.getTheme_id();
            Themes selectedtheme = baseRealm.where(Themes.class).equalTo("ThemeId", themeId).findFirst();
            fillWithSingleRecyclerView(selectedtheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the two-column grid from mBusinessCard. Each row is a DataModel whose type is also
     * the adapter view type. Types 0 and 4 are half-width cells placed two per row; a cell flagged
     * with setIsSocialNetworkLastItem takes both columns. Whenever a run of half-width cells has
     * an odd count, its last cell is flagged, so no row is left with an empty half. An exception
     * before the new adapter is set, such as a null field string, leaves the previous grid as it
     * was.
     */
    private void fillWithSingleRecyclerView(Themes themes) {
        try {
            // Raw list: the span lookup casts each element back to DataModel.
            ArrayList dataModels;
            dataModels = new ArrayList<>();
            if (mBusinessCard != null) {
                int tempId = mBusinessCard.getTheme_id();
                Resources r = getResources();
                // Resource colors are the fallback when no theme is given. A theme's color strings
                // are parsed with Color.parseColor, which throws IllegalArgumentException on a
                // string it cannot read; the rebuild then ends in the catch at the bottom.
                int defaultNameColor = r.getColor(R.color.colorWhite),
                        defaultValueColor = r.getColor(R.color.colorWhite),
                        defaultSkeletonColor = r.getColor(R.color.colorDarkBlue),
                        defaultbackgroundColor = getResources().getColor(R.color.colorLightBlue),
                        defaultSeparator = r.getColor(R.color.colorLightBlue);
                if (themes != null) {
                    defaultSeparator = Color.parseColor(themes.getSeperatorColor());
                }
                if (themes != null) {
                    defaultbackgroundColor = Color.parseColor(themes.getSeperatorColor());
                    defaultNameColor = Color.parseColor(themes.getForeGroundColor());
                    defaultValueColor = Color.parseColor(themes.getForeGroundColor());
                    defaultSkeletonColor = Color.parseColor(themes.getHeadingForeColor());
                    defaultSeparator = Color.parseColor(themes.getBackgroundColor());
                }

                if (mBusinessCard != null) {

                    //region personalInfo

                    PersonalInfo mPersonalInfo = mBusinessCard.getPersonalInfo();
                    // Each field is tested with isEmpty, so these getters must return non-null
                    // strings; a null ends the rebuild in the catch.
                    String tel = mPersonalInfo.getMobile();
                    List<DataModel> personalInfoModel = new ArrayList<>();
                    // Mobile and business email become half-width type 0 cells, each with an icon
                    // and a localized label.
                    if (!tel.isEmpty()) {
                        DataModel dataModel = createModel(
                                0, R.drawable.mobile_24x24, getContext().getString(R.string.Mobile), tel);
                        personalInfoModel.add(dataModel);
                    }

                    tel = mPersonalInfo.getBusinessEmail();
                    if (!tel.isEmpty()) {
                        DataModel dataModel = createModel(
                                0, R.drawable.ic_email_24_24, getContext().getString(R.string.Email), tel);
                        personalInfoModel.add(dataModel);
                    }

                    // Pairing rule for the personal run. With only one of mobile or email, size 1
                    // is odd and that cell is flagged to span both columns. With both, they share
                    // a row.
                    int size = personalInfoModel.size();
                    if (size % 2 != 0 && size > 0) {
                        personalInfoModel.get(size - 1).setIsSocialNetworkLastItem(true);
                    }

                    // Personal social links become one full-width type 7 row. Its sub-list holds
                    // one type -1 model per link, carrying the link's image, name, value and URL.
                    // A null or empty list adds no row.
                    RealmList<SocialInfoBusinessCard> socialInfoList = mBusinessCard.getPersonalInfo().getSocial_info();
                    if (!(socialInfoList == null || socialInfoList.size() == 0)) {
                        List<DataModel> socialInfoModelList = new ArrayList<>();
                        DataModel dataModel = new DataModel(7);
                        for (SocialInfoBusinessCard sib : socialInfoList
                        ) {
                            DataModel subDataModel;
                            subDataModel = new DataModel(-1);
                            subDataModel.setImageUrl(sib.getSocialImage());
                            subDataModel.setType(sib.getSocialName());
                            subDataModel.setValue(sib.getSocialValue());
                            subDataModel.setmUrlValue(sib.getSocialUrlLink());

                            socialInfoModelList.add(subDataModel);
                        }
                        dataModel.setSubList(socialInfoModelList);
                        personalInfoModel.add(dataModel);
                    }
                    // The personal run and its social row enter the grid before the office
                    // address.
                    dataModels.addAll(personalInfoModel);

                    // Office address is a full-width type 1 row with the location icon.
                    tel = mPersonalInfo.getOfficeAddress();
                    if (!tel.isEmpty()) {
                        DataModel dataModel = createModel(
                                1, R.drawable.location_24_24, getContext().getString(R.string.PlaceOfWork), tel);
                        dataModels.add(dataModel);
                    }


                    //endregion

                    //region companyInfo
                    CompanyInfo companyInfo = mBusinessCard.getCompanyInfo();
                    // Company header row, type 2, added when either the organization id or the
                    // name is non-empty. The id is passed as the label and the name as the value.
                    String orgName = companyInfo.getmOrganizationId();
                    String name = companyInfo.getName();
                    if (!orgName.isEmpty() || !name.isEmpty()) {
                        DataModel dataModel = createModel(
                                2, -1, orgName, name);
                        dataModels.add(dataModel);
                    }

                    // Description row, type 3, with an empty label.
                    tel = companyInfo.getDescription();
                    if (!tel.isEmpty()) {
                        DataModel dataModel = createModel(
                                3, -1, "", tel);
                        dataModels.add(dataModel);
                    }


                    // Company contact cells are split into two half-width runs around the company
                    // social row: companyInfoList is flushed before it and companyInfoList2 after
                    // it. Telephone and email start the first run. The branches below decide which
                    // of website, fax, country and postal code join the first run and which go to
                    // the second. The address, when present, always comes last as a flagged
                    // full-width cell.
                    List<DataModel> companyInfoList = new ArrayList<>();
                    List<DataModel> companyInfoList2 = new ArrayList<>();
                    tel = companyInfo.getTelephone();
                    if (!tel.isEmpty()) {
                        DataModel dataModel = createModel(
                                4, -1, getContext().getString(R.string.Telephone), tel);
                        companyInfoList.add(dataModel);
                    }

                    tel = companyInfo.getEmailAddress();
                    if (!tel.isEmpty()) {
                        DataModel dataModel = createModel(
                                4, -1, getContext().getString(R.string.Email), tel);
                        companyInfoList.add(dataModel);
                    }
                    // Number of telephone and email cells (0, 1 or 2); it selects one of the three
                    // layouts below.
                    int sizea = companyInfoList.size();
                    DataModel dataModel;
                    // No telephone and no email. The first run is made of the first two non-empty
                    // fields among website, fax, country and postal code, in that order. Example:
                    // with only website and postal code, [website, postal code] form one row, then
                    // the social row, then the address. A single such field is flagged full width.
                    // With none, only the social row and the address are added.
                    if (sizea == 0) {

                        tel = companyInfo.getWebsite();
                        if (!tel.isEmpty()) {
                            dataModel = createModel(
                                    4, -1, getContext().getString(R.string.Website), tel);

                            companyInfoList.add(dataModel);

                            // Website and fax fill the first pair here. Of the remaining fields,
                            // only the postal code is added, going into the second run after the
                            // social row.
                            tel = companyInfo.getFax();
                            if (!tel.isEmpty()) {
                                dataModel = createModel(
                                        4, -1, getContext().getString(R.string.Fax), tel);
                                companyInfoList.add(dataModel);

                                // A pair gives size 2, so no cell is flagged; the check only acts
                                // on an odd run.
                                int size11 = companyInfoList.size();
                                if (size11 % 2 != 0 && size11 > 0) {
                                    companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                }
                                dataModels.addAll(companyInfoList);
                                // The company social row is built like the personal one, but as
                                // type 8. It is placed after the first run in every branch.
                                RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                    List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                    dataModel = new DataModel(8);
                                    for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                    ) {
                                        DataModel subsocialInfoModelCompanyList;
                                        subsocialInfoModelCompanyList = new DataModel(-1);
                                        subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                        subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                        subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                        subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                        socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                    }
                                    dataModel.setSubList(socialInfoModelCompanyList);
                                    dataModels.add(dataModel);
                                }

                                tel = companyInfo.getmPostalCode();
                                if (!tel.isEmpty()) {
                                    dataModel = createModel(
                                            4, -1, getContext().getString(R.string.P_O_Box), tel);
                                    companyInfoList2.add(dataModel);
                                }


                                size11 = companyInfoList2.size();
                                if (size11 % 2 != 0 && size11 > 0) {
                                    companyInfoList2.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                }
                                dataModels.addAll(companyInfoList2);
                                tel = companyInfo.getAddress();
                                if (!tel.isEmpty()) {
                                    dataModel = createModel(
                                            4, -1, getContext().getString(R.string.Address), tel);
                                    dataModels.add(dataModel);
                                    dataModel.setIsSocialNetworkLastItem(true);
                                }

                            } else {

                                // Website without fax: the country, if present, completes the pair
                                // and the postal code moves to the second run.
                                tel = companyInfo.getmCountry();
                                if (!tel.isEmpty()) {
                                    dataModel = createModel(
                                            4, -1, getContext().getString(R.string.country), tel);
                                    companyInfoList.add(dataModel);
                                    int size11 = companyInfoList.size();
                                    if (size11 % 2 != 0 && size11 > 0) {
                                        companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList);
                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                    if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                        List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                        dataModel = new DataModel(8);
                                        for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                        ) {
                                            DataModel subsocialInfoModelCompanyList;
                                            subsocialInfoModelCompanyList = new DataModel(-1);
                                            subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                            subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                            subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                            subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                            socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                        }
                                        dataModel.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(dataModel);
                                    }

                                    tel = companyInfo.getmPostalCode();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, getContext().getString(R.string.P_O_Box), tel);
                                        companyInfoList2.add(dataModel);
                                    }


                                    size11 = companyInfoList2.size();
                                    if (size11 % 2 != 0 && size11 > 0) {
                                        companyInfoList2.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList2);
                                    tel = companyInfo.getAddress();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, getContext().getString(R.string.Address), tel);
                                        dataModels.add(dataModel);
                                        dataModel.setIsSocialNetworkLastItem(true);
                                    }

                                } else {
                                    // Website without fax or country: the postal code completes
                                    // the pair. Without it, the website stands alone and is
                                    // flagged full width.
                                    tel = companyInfo.getmPostalCode();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, getContext().getString(R.string.P_O_Box), tel);
                                        companyInfoList.add(dataModel);
                                        int size11 = companyInfoList.size();
                                        if (size11 % 2 != 0 && size11 > 0) {
                                            companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            dataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                            ) {
                                                DataModel subsocialInfoModelCompanyList;
                                                subsocialInfoModelCompanyList = new DataModel(-1);
                                                subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                            }
                                            dataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(dataModel);
                                        }


                                        tel = companyInfo.getAddress();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.Address), tel);
                                            dataModels.add(dataModel);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {
                                        int size11 = companyInfoList.size();
                                        if (size11 % 2 != 0 && size11 > 0) {
                                            companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            dataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                            ) {
                                                DataModel subsocialInfoModelCompanyList;
                                                subsocialInfoModelCompanyList = new DataModel(-1);
                                                subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                            }
                                            dataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(dataModel);
                                        }
                                        tel = companyInfo.getAddress();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.Address), tel);
                                            dataModels.add(dataModel);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                }

                            }


                        } else {
                            // No website, so fax leads. The country completes the pair and the
                            // postal code moves to the second run. Without a country, the postal
                            // code completes the pair. Without either, fax alone is flagged.
                            tel = companyInfo.getFax();
                            if (!tel.isEmpty()) {
                                dataModel = createModel(
                                        4, -1, getContext().getString(R.string.Fax), tel);

                                companyInfoList.add(dataModel);
                                tel = companyInfo.getmCountry();
                                if (!tel.isEmpty()) {
                                    dataModel = createModel(
                                            4, -1, getContext().getString(R.string.country), tel);
                                    companyInfoList.add(dataModel);
                                    int size11 = companyInfoList.size();
                                    if (size11 % 2 != 0 && size11 > 0) {
                                        companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList);
                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                    if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                        List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                        dataModel = new DataModel(8);
                                        for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                        ) {
                                            DataModel subsocialInfoModelCompanyList;
                                            subsocialInfoModelCompanyList = new DataModel(-1);
                                            subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                            subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                            subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                            subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                            socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                        }
                                        dataModel.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(dataModel);
                                    }

                                    tel = companyInfo.getmPostalCode();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, getContext().getString(R.string.P_O_Box), tel);
                                        companyInfoList2.add(dataModel);
                                    }


                                    size11 = companyInfoList2.size();
                                    if (size11 % 2 != 0 && size11 > 0) {
                                        companyInfoList2.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList2);
                                    tel = companyInfo.getAddress();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, getContext().getString(R.string.Address), tel);
                                        dataModels.add(dataModel);
                                        dataModel.setIsSocialNetworkLastItem(true);
                                    }

                                } else {
                                    tel = companyInfo.getmPostalCode();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, getContext().getString(R.string.P_O_Box), tel);
                                        companyInfoList.add(dataModel);
                                        int size11 = companyInfoList.size();
                                        if (size11 % 2 != 0 && size11 > 0) {
                                            companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            dataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                            ) {
                                                DataModel subsocialInfoModelCompanyList;
                                                subsocialInfoModelCompanyList = new DataModel(-1);
                                                subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                            }
                                            dataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(dataModel);
                                        }

                                        tel = companyInfo.getAddress();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.Address), tel);
                                            dataModels.add(dataModel);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {
                                        int size11 = companyInfoList.size();
                                        if (size11 % 2 != 0 && size11 > 0) {
                                            companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            dataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                            ) {
                                                DataModel subsocialInfoModelCompanyList;
                                                subsocialInfoModelCompanyList = new DataModel(-1);
                                                subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                            }
                                            dataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(dataModel);
                                        }

                                        tel = companyInfo.getAddress();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.Address), tel);
                                            dataModels.add(dataModel);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                }

                            } else {

                                // Neither website nor fax. Country and postal code form the pair,
                                // a single one of them is flagged, and with neither only the
                                // social row and address follow.
                                tel = companyInfo.getmCountry();
                                if (!tel.isEmpty()) {
                                    dataModel = createModel(
                                            4, -1, getContext().getString(R.string.country), tel);
                                    companyInfoList.add(dataModel);
                                    tel = companyInfo.getmPostalCode();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, getContext().getString(R.string.P_O_Box), tel);
                                        companyInfoList.add(dataModel);
                                        int size11 = companyInfoList.size();
                                        if (size11 % 2 != 0 && size11 > 0) {
                                            companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            dataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                            ) {
                                                DataModel subsocialInfoModelCompanyList;
                                                subsocialInfoModelCompanyList = new DataModel(-1);
                                                subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                            }
                                            dataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(dataModel);
                                        }

                                        tel = companyInfo.getAddress();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.Address), tel);
                                            dataModels.add(dataModel);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }

                                    } else {
                                        int size11 = companyInfoList.size();
                                        if (size11 % 2 != 0 && size11 > 0) {
                                            companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            dataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                            ) {
                                                DataModel subsocialInfoModelCompanyList;
                                                subsocialInfoModelCompanyList = new DataModel(-1);
                                                subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                            }
                                            dataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(dataModel);
                                        }

                                        tel = companyInfo.getAddress();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.Address), tel);
                                            dataModels.add(dataModel);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                } else {
                                    tel = companyInfo.getmPostalCode();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, getContext().getString(R.string.P_O_Box), tel);
                                        companyInfoList.add(dataModel);
                                        int size11 = companyInfoList.size();
                                        if (size11 % 2 != 0 && size11 > 0) {
                                            companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            dataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                            ) {
                                                DataModel subsocialInfoModelCompanyList;
                                                subsocialInfoModelCompanyList = new DataModel(-1);
                                                subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                            }
                                            dataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(dataModel);
                                        }

                                        tel = companyInfo.getAddress();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.Address), tel);
                                            dataModels.add(dataModel);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            dataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                            ) {
                                                DataModel subsocialInfoModelCompanyList;
                                                subsocialInfoModelCompanyList = new DataModel(-1);
                                                subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                            }
                                            dataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(dataModel);
                                        }

                                        tel = companyInfo.getAddress();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.Address), tel);
                                            dataModels.add(dataModel);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                }

                            }

                        }


                    } else {
                        // Exactly one of telephone and email. Website, or else fax, or else postal
                        // code completes the pair, and the fields not used go to the second run. A
                        // country is not used to complete the pair.
                        if (sizea % 2 != 0) {
                            tel = companyInfo.getWebsite();
                            if (!tel.isEmpty()) {
                                dataModel = createModel(
                                        4, -1, getContext().getString(R.string.Website), tel);
                                companyInfoList.add(dataModel);
                                int size11 = companyInfoList.size();
                                // Telephone or email plus website make an even pair, so no flag is
                                // set. Fax, country and postal code all go to the second run.
                                dataModels.addAll(companyInfoList);
                                RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                    List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                    dataModel = new DataModel(8);
                                    for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                    ) {
                                        DataModel subsocialInfoModelCompanyList;
                                        subsocialInfoModelCompanyList = new DataModel(-1);
                                        subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                        subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                        subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                        subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                        socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                    }
                                    dataModel.setSubList(socialInfoModelCompanyList);
                                    dataModels.add(dataModel);
                                }

                                tel = companyInfo.getFax();
                                if (!tel.isEmpty()) {
                                    dataModel = createModel(
                                            4, -1, getContext().getString(R.string.Fax), tel);
                                    companyInfoList2.add(dataModel);
                                }

                                tel = companyInfo.getmCountry();
                                if (!tel.isEmpty()) {
                                    dataModel = createModel(
                                            4, -1, "Country", tel);
                                    companyInfoList2.add(dataModel);
                                }

                                tel = companyInfo.getmPostalCode();
                                if (!tel.isEmpty()) {
                                    dataModel = createModel(
                                            4, -1, getContext().getString(R.string.P_O_Box), tel);
                                    companyInfoList2.add(dataModel);
                                }


                                // The second run is paired the same way. Example: fax and postal
                                // code make one row; fax alone is flagged full width.
                                size11 = companyInfoList2.size();
                                if (size11 % 2 != 0 && size11 > 0) {
                                    companyInfoList2.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                }
                                dataModels.addAll(companyInfoList2);
                                tel = companyInfo.getAddress();
                                if (!tel.isEmpty()) {
                                    dataModel = createModel(
                                            4, -1, getContext().getString(R.string.Address), tel);
                                    dataModels.add(dataModel);
                                    dataModel.setIsSocialNetworkLastItem(true);
                                }


                            } else {
                                // No website: fax completes the pair, and country and postal code
                                // go to the second run.
                                tel = companyInfo.getFax();
                                if (!tel.isEmpty()) {
                                    dataModel = createModel(
                                            4, -1, getContext().getString(R.string.Fax), tel);
                                    companyInfoList.add(dataModel);

                                    dataModels.addAll(companyInfoList);
                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                    if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                        List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                        dataModel = new DataModel(8);
                                        for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                        ) {
                                            DataModel subsocialInfoModelCompanyList;
                                            subsocialInfoModelCompanyList = new DataModel(-1);
                                            subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                            subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                            subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                            subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                            socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                        }
                                        dataModel.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(dataModel);
                                    }

                                    tel = companyInfo.getmCountry();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, "Country", tel);
                                        companyInfoList2.add(dataModel);
                                    }

                                    tel = companyInfo.getmPostalCode();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, getContext().getString(R.string.P_O_Box), tel);
                                        companyInfoList2.add(dataModel);
                                    }


                                    int size11 = companyInfoList2.size();
                                    if (size11 % 2 != 0 && size11 > 0) {
                                        companyInfoList2.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                    }
                                    dataModels.addAll(companyInfoList2);
                                    tel = companyInfo.getAddress();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, getContext().getString(R.string.Address), tel);
                                        dataModels.add(dataModel);
                                        dataModel.setIsSocialNetworkLastItem(true);
                                    }
                                } else {

                                    // No website or fax, but a country. The lone telephone or
                                    // email cell, at index sizea - 1, which is 0 here, is flagged
                                    // full width. The country starts the second run, followed by
                                    // the postal code when present, so country and postal code
                                    // share a row.
                                    tel = companyInfo.getmCountry();
                                    if (!tel.isEmpty()) {
                                        dataModel = createModel(
                                                4, -1, "Country", tel);
                                        companyInfoList2.add(dataModel);
                                        companyInfoList.get(sizea - 1).setIsSocialNetworkLastItem(true);
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            dataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                            ) {
                                                DataModel subsocialInfoModelCompanyList;
                                                subsocialInfoModelCompanyList = new DataModel(-1);
                                                subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                            }
                                            dataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(dataModel);
                                        }

                                        tel = companyInfo.getmPostalCode();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.P_O_Box), tel);
                                            companyInfoList2.add(dataModel);
                                        }


                                        int size11 = companyInfoList2.size();
                                        if (size11 % 2 != 0 && size11 > 0) {
                                            companyInfoList2.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                        }
                                        dataModels.addAll(companyInfoList2);
                                        tel = companyInfo.getAddress();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.Address), tel);
                                            dataModels.add(dataModel);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }

                                    } else {

                                        // Only the postal code is left to complete the pair.
                                        // Without it, the lone cell is flagged full width.
                                        tel = companyInfo.getmPostalCode();
                                        if (!tel.isEmpty()) {
                                            dataModel = createModel(
                                                    4, -1, getContext().getString(R.string.P_O_Box), tel);
                                            companyInfoList.add(dataModel);
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                dataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                                ) {
                                                    DataModel subsocialInfoModelCompanyList;
                                                    subsocialInfoModelCompanyList = new DataModel(-1);
                                                    subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                    subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                    subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                    subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                                }
                                                dataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(dataModel);
                                            }

                                            tel = companyInfo.getAddress();
                                            if (!tel.isEmpty()) {
                                                dataModel = createModel(
                                                        4, -1, getContext().getString(R.string.Address), tel);
                                                dataModels.add(dataModel);
                                                dataModel.setIsSocialNetworkLastItem(true);
                                            }
                                        } else {
                                            int size11 = companyInfoList.size();
                                            if (size11 % 2 != 0 && size11 > 0) {
                                                companyInfoList.get(size11 - 1).setIsSocialNetworkLastItem(true);
                                            }
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                dataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                                ) {
                                                    DataModel subsocialInfoModelCompanyList;
                                                    subsocialInfoModelCompanyList = new DataModel(-1);
                                                    subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                                    subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                                    subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                                    subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                                }
                                                dataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(dataModel);
                                            }
                                            tel = companyInfo.getAddress();
                                            if (!tel.isEmpty()) {
                                                dataModel = createModel(
                                                        4, -1, getContext().getString(R.string.Address), tel);
                                                dataModels.add(dataModel);
                                                dataModel.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                    }
                                }
                            }


                        } else {
                            // With both telephone and email, the list already fills a row (2 half
                            // cells). It is flushed as is, and website, fax, country and postal
                            // code start a new half-width list after the company social group.
                            dataModels.addAll(companyInfoList);
                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                            if (!(socialInfoListOfcompany == null || socialInfoListOfcompany.size() == 0)) {
                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                dataModel = new DataModel(8);
                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany
                                ) {
                                    DataModel subsocialInfoModelCompanyList;
                                    subsocialInfoModelCompanyList = new DataModel(-1);
                                    subsocialInfoModelCompanyList.setImageUrl(sib.getSocialImage());
                                    subsocialInfoModelCompanyList.setType(sib.getSocialName());
                                    subsocialInfoModelCompanyList.setValue(sib.getSocialValue());
                                    subsocialInfoModelCompanyList.setmUrlValue(sib.getSocialUrlLink());
                                    socialInfoModelCompanyList.add(subsocialInfoModelCompanyList);
                                }
                                dataModel.setSubList(socialInfoModelCompanyList);
                                dataModels.add(dataModel);
                            }

                            // The second run takes every non-empty field of website, fax, country
                            // and postal code, and an odd count flags its last cell. Example:
                            // website, fax and postal code give spans 1, 1 and 2.
                            tel = companyInfo.getWebsite();
                            if (!tel.isEmpty()) {
                                dataModel = createModel(
                                        4, -1, getContext().getString(R.string.Website), tel);
                                companyInfoList2.add(dataModel);

                            }
                            tel = companyInfo.getFax();
                            if (!tel.isEmpty()) {
                                dataModel = createModel(
                                        4, -1, getContext().getString(R.string.Fax), tel);
                                companyInfoList2.add(dataModel);
                            }

                            tel = companyInfo.getmCountry();
                            if (!tel.isEmpty()) {
                                dataModel = createModel(
                                        4, -1, "Country", tel);
                                companyInfoList2.add(dataModel);
                            }

                            tel = companyInfo.getmPostalCode();
                            if (!tel.isEmpty()) {
                                dataModel = createModel(
                                        4, -1, getContext().getString(R.string.P_O_Box), tel);
                                companyInfoList2.add(dataModel);
                            }


                            int size11 = companyInfoList2.size();
                            if (size11 % 2 != 0 && size11 > 0) {
                                companyInfoList2.get(size11 - 1).setIsSocialNetworkLastItem(true);
                            }
                            dataModels.addAll(companyInfoList2);
                            tel = companyInfo.getAddress();
                            if (!tel.isEmpty()) {
                                dataModel = createModel(
                                        4, -1, getContext().getString(R.string.Address), tel);
                                dataModels.add(dataModel);
                                dataModel.setIsSocialNetworkLastItem(true);
                            }
                        }
                    }


                    tel = mBusinessCard.getNotes();
                    dataModel = createModel(
                            6, -1, "", tel);
                    dataModel.setIsNotesVisible(View.GONE);

                    //endregion


                    if (!dataModels.isEmpty()) {
                        // The theme, which may be null, is handed to the adapter together with the
                        // rows; the last argument is null.
                        adapter = new MultiViewAdapter(dataModels, single_recyclerview.getContext(), themes, null);
                        // Two spans per row: half-width cells take one, full-width rows take two.
                        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(single_recyclerview.getContext(), 2);
                        layoutManager.setScrollEnabled(true);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        // The grid background and the top bar view share the theme's separator
                        // color, which is light blue without a theme.
                        int seperatorColor = getResources().getColor(R.color.colorLightBlue);
                        if (themes != null)
                            seperatorColor = Color.parseColor(themes.getSeperatorColor());
                        single_recyclerview.setBackgroundColor(seperatorColor);
                        mRootView.findViewById(R.id.top_bar_view).setBackgroundColor(seperatorColor);
                        single_recyclerview.setAdapter(adapter);
                        single_recyclerview.setNestedScrollingEnabled(true);
                        single_recyclerview.setLayoutManager(layoutManager);
                        // Span sizes come from each position's view type. Types 1, 2, 3, 6, 7 and
                        // 8 are full-width rows. Types 0 and 4 take both columns only when flagged
                        // as last item, otherwise one; any other type takes one. The lookup
                        // indexes dataModels directly, so the adapter must show that list in the
                        // same order. Example: mobile (0), email (0), social (7), header (2) and a
                        // flagged telephone (4) give spans 1, 1, 2, 2 and 2.
                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                int type = adapter.getItemViewType(position);
                                int span;
                                switch (type) {
                                    case 8:
                                    case 7:
                                    case 2:
                                    case 3:
                                    case 1:
                                    case 6:
                                        span = 2;
                                        break;
                                    case 0: {
                                        final DataModel dataModel = (DataModel) dataModels.get(position);
                                        if (dataModel.getIsSocialNetworkLastItem()) {
                                            span = 2;
                                        } else {
                                            span = 1;
                                        }
                                        break;
                                    }
                                    case 4:
                                        final DataModel dataModel = (DataModel) dataModels.get(position);
                                        if (dataModel.getIsSocialNetworkLastItem()) {
                                            span = 2;
                                        } else {
                                            span = 1;
                                        }
                                        break;
                                    default:
                                        span = 1;
                                        break;
                                }
                                return span;
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a row of the given type and icon. The third argument is stored with setType (callers
     * pass the label there) and the fourth with setValue. Example: createModel(4, -1, label,
     * "123") gives a type 4 model with icon -1, that label and value "123".
     */
    private DataModel createModel(int type, int icon, String value, String Value) {
        DataModel dataModel = new DataModel(type);
        dataModel.setIcon(icon);
        dataModel.setType(value);
        dataModel.setValue(Value);
        return dataModel;
    }

    /**
     * Fills the card header: the name, with a verified badge when the card is verified, then job
     * title, company name, creation date, location, photo and company logo. It does nothing when
     * no card is set; getPersonalInfo and getCompanyInfo must be non-null.
     */
    private void fillAllTheDetails() {
        if (mBusinessCard != null) {
            name.setText(mBusinessCard.getPersonalInfo().getName());
            name.setVisibility(View.VISIBLE);
            designation_an_company.setText(mBusinessCard.getPersonalInfo()
                    .getJobTitle());
            company.setText(mBusinessCard.getCompanyInfo().getName());
            city_and_country.setText("");
            int verifiedIcon;
            // A resource id of 0 passed to setCompoundDrawablesWithIntrinsicBounds removes the end
            // drawable, so an unverified card shows no badge even if an earlier call set one.
            if (mBusinessCard.isVerified()) {
                verifiedIcon = R.drawable.verified_badge_24_24_fitxy;
            } else {
                verifiedIcon = 0;
            }
            // Gap between the name and its badge, in pixels.
            name.setCompoundDrawablePadding(5);
            name.setCompoundDrawablesWithIntrinsicBounds(0, 0, verifiedIcon,
                    0);

            // Date errors are caught here so that the location and images below are still set. A
            // null or empty creation time shows the current date from DateUtils.
            try {
                if (mBusinessCard.getPersonalInfo().getCard_creation_time() != null && !mBusinessCard.getPersonalInfo().getCard_creation_time().isEmpty()) {
                    String date = mBusinessCard.getPersonalInfo().getCard_creation_time();
                    created_date.setText(DateUtils.serverDate(date));
                } else {
                    created_date.setText(DateUtils.currentDate());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            card_created_location.setText(mBusinessCard.getPersonalInfo().getmLocation());
            // The photo loads through Glide with a person placeholder. With no photo URL, the
            // avatar view is left as it is.
            if (getActivity() != null)
                if (mBusinessCard.getPersonalInfo().getPhotoUrl() != null && !mBusinessCard.getPersonalInfo().getPhotoUrl().isEmpty()) {
                    Context context = getContext();
                    if (context != null) {
                        Glide.with(getActivity())
                                .load(mBusinessCard.getPersonalInfo().getPhotoUrl())
                                .apply(new RequestOptions().placeholder(R.drawable.ic_person))
                                .into(profile_avatar);
                    }
                }
            // The company logo loads through Picasso at high priority, with a fallback image on
            // error. With no logo URL, the separate logo view is made visible instead.
            if (getActivity() != null && mBusinessCard.getCompanyInfo().getCompanyLogo() != null && !mBusinessCard.getCompanyInfo().getCompanyLogo().isEmpty()) {
                Picasso.with(getContext()).invalidate("");
                Picasso.with(getContext())
                        .load(mBusinessCard.getCompanyInfo().getCompanyLogo())
                        .priority(Picasso.Priority.HIGH)
                        .error(R.drawable.ic_company_logo)
                        .into(company_logo);

            } else {
                mRootView.findViewById(R.id.logo).setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Both ids come from the preferences object provided by BaseFragment.
     */
    @Override
    public String getAccountId() {
        return getPreferences(getActivity()).getAccountId();
    }

    @Override
    public String getBusinessCardId() {
        return getPreferences(getActivity()).getBusinessCardId();
    }

    /**
     * Realm lookups on the mId field; findFirst returns null when no row matches.
     */
    @Override
    public Account getAccountById(String id) {
        return baseRealm.where(Account.class).equalTo("mId", id).findFirst();
    }

    @Override
    public BusinessCard getBusinessCardById(String id) {
        return baseRealm.where(BusinessCard.class).equalTo("mId", id).findFirst();
    }

    /**
     * Writes the card inside a Realm transaction; copyToRealmOrUpdate inserts it or overwrites the
     * row with the same primary key.
     */
    @Override
    public void businessCardPersist(final BusinessCard businessCard) {
        baseRealm.executeTransaction(new Realm.Transaction()

        {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(businessCard);
            }
        });
    }

    /**
     * Replaces the large add-note view with the small one once a note is saved.
     */
    @Override
    public void addNoteSuccess() {
        mRootView.findViewById(R.id.big_add_note).setVisibility(View.GONE);
        mRootView.findViewById(R.id.small_add_note).setVisibility(View.VISIBLE);
    }

    /**
     * Clears the first-creation flag when the screen stops, so reachToSetting shows the
     * card-created message only while the flag is still set from card creation.
     */
    @Override
    public void onStop() {
        super.onStop();
        Constants.isFirstTimeCardCreating = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Snackbar messages anchored to this fragment's root view; the four methods differ only in
     * background color.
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


    @Override
    public void onPause() {
        super.onPause();
        // isFromMyCard is static and is cleared on every pause. onResume() restores the value
        // this instance was created with, so reachToSetting() keeps the right step on return.
        isFromMyCard = false;
    }

    /**
     * Previews a theme without saving it. It stores the theme in selectedTheme and recolors the
     * preview container and its direct TextView children. Through the BaseFragment helpers it also
     * recolors nested text and images, then colors the scroll-end bar and rebuilds the grid with
     * the same theme. A null theme only resets the container to dark blue before the grid is
     * rebuilt with default colors. Any exception, such as an unreadable color string, skips the
     * remaining steps, including the grid rebuild.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onSelectTheme(Themes themes) {
        selectedTheme = themes;
        try {

            if (themes != null) {


                // The cast assumes a shape drawable background; setColor changes its fill color.
                GradientDrawable drawable = (GradientDrawable) root_layout.getBackground();
                drawable.setColor(Color.parseColor(themes.getBackgroundColor()));


                // Only direct children are checked here; the recursive helpers below cover nested
                // views.
                RelativeLayout layout = root_layout;
                int count = layout.getChildCount();
                View child;
                for (int i = 0; i < count; i++) {
                    child = layout.getChildAt(i);
                    if (child instanceof TextView) {
                        ((TextView) child).setTextColor(Color.parseColor(themes.getForeGroundColor()));
                    }
                    if (child instanceof ImageView) {
                        Toast.makeText(getContext(), "ghg", Toast.LENGTH_SHORT).show();
                    }
                }


                int headingColor = Color.parseColor(themes.getHeadingForeColor());
                int foreColor = Color.parseColor(themes.getForeGroundColor());
                // Nested text takes the foreground color and images take the heading color.
                recursiveLoopChildrenTextColor(root_layout, foreColor);
                recursiveLoopChildrenImageViewColor(root_layout, Color.parseColor(themes.getHeadingForeColor()));
                int separatorcolor = Color.parseColor(themes.getSeperatorColor());
                int savecolor = Color.parseColor(themes.getHeadingForeColor());
                // The scroll-end bar takes the separator color, the same color
                // fillWithSingleRecyclerView gives the grid background.
                root_layout.findViewById(R.id.bar_scroll_end).setBackgroundColor(separatorcolor);
            } else {
                // Without a theme, only the container fill is reset; text and image colors keep
                // whatever an earlier theme set.
                GradientDrawable drawable = (GradientDrawable) root_layout.getBackground();
                drawable.setColor(getResources().getColor(R.color.colorDarkBlue));
            }
            // Rebuilt last, so cell colors follow the previewed theme rather than the stored one.
            fillWithSingleRecyclerView(themes);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * In embedded mode the listener set in onCreateView replaces this binding. Otherwise, showbar
     * true flips to the company step, without setting the navigate-from-theme flag; showbar false
     * clears FullCardFragment's flip flag and presses back.
     */
    @OnClick(R.id.cancel)
    public void onCancel() {
        if (showbar) {
            if (mCardHolderFragmentCallbacks != null) {
                mCardHolderFragmentCallbacks.flipAddCardCompany();
            }
        } else {
            FullCardFragment.flipAnimationFullCardFragment = false;
            onBackPressToActvity();
        }

    }

    /**
     * Same logic as onCancel, and replaced the same way in embedded mode.
     */
    @OnClick(R.id.ivPrevious)
    public void ivPrevious() {

        if (showbar) {
            if (mCardHolderFragmentCallbacks != null) {
                mCardHolderFragmentCallbacks.flipAddCardCompany();
            }

        } else {
            FullCardFragment.flipAnimationFullCardFragment = false;
            onBackPressToActvity();
        }

    }

    /**
     * A detached fragment has no activity; the resulting exception is caught and nothing happens.
     */
    private void onBackPressToActvity() {
        try {
            getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Next step after a theme is saved or left unchanged. It reads the static isFromMyCard, which
     * onResume restores. In embedded mode it shows the card-created message while
     * Constants.isFirstTimeCardCreating is set and flips to the QR code step, but only when card
     * holder callbacks exist. Otherwise it presses back.
     */
    @Override
    public void reachToSetting() {
        if (isFromMyCard) {
            if (mCardHolderFragmentCallbacks != null) {
                if (Constants.isFirstTimeCardCreating) {
                    displaySuccessMsg(getResources().getString(R.string.Card_created_Successfully));
                }
                mCardHolderFragmentCallbacks.flipToQRCode();
            }
        } else {
            onBackPressToActvity();
        }
    }

    /**
     * Apply button. A tap within 3000 ms of the last accepted apply or next tap is ignored.
     * SystemClock.elapsedRealtime keeps counting in deep sleep and does not move when the wall
     * clock is changed. Example: after a tap accepted at 10000 ms, a tap at 12000 ms is dropped
     * and one at 13500 ms is accepted. A changed theme goes to the presenter's updateTheme, the
     * stored theme skips straight to reachToSetting, and no selected theme does nothing.
     */
    @OnClick(R.id.applytheme)
    public void onApplyTheme() {
        if(SystemClock.elapsedRealtime()-mLastClickTime<3000)
            return;
        mLastClickTime=SystemClock.elapsedRealtime();
        if (selectedTheme != null) {
            if (selectedThemeId != selectedTheme.getThemeId()) {
                mPresenter.updateTheme(selectedTheme.getThemeId());
            } else {
                reachToSetting();
            }
        }
    }


    /**
     * Same action as onApplyTheme and shares its click stamp, so an accepted tap on either button
     * blocks both for 3 seconds.
     */
    @OnClick(R.id.ivNext)
    public void ivNext() {
        if(SystemClock.elapsedRealtime()-mLastClickTime<3000)
            return;
        mLastClickTime=SystemClock.elapsedRealtime();
        if (selectedTheme != null) {
            if (selectedThemeId != selectedTheme.getThemeId()) {
                mPresenter.updateTheme(selectedTheme.getThemeId());
            } else {
                reachToSetting();
            }
        }
    }

    /**
     * Saves the theme id on the current card's Realm row inside a transaction run on the UI
     * thread. It then calls reachToSetting 2000 ms later through a Handler tied to the calling
     * thread's Looper. With no activity, neither step runs.
     */
    @Override
    public void updateMytheme(final int themeId) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The card is looked up by the id stored in preferences, so that
                                // row must exist for setTheme_id to succeed.
                                BusinessCard businessCard =
                                        baseRealm.where(BusinessCard.class)
                                                .equalTo("mId", getBusinessCardId()).findFirst();
                                businessCard.setTheme_id(themeId);
                            }
                        });
                    }
                });
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reachToSetting();
                    }
                }, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the transition from the static filpAnimationThemeFragment: a flip or a move
     * animation from the fragmentanimations library, each lasting 600 ms. The move exit passes
     * direction constant 4, while every other case passes 3; transit and nextAnim are not used.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (filpAnimationThemeFragment)
            return enter ? FlipAnimation.create(3, true, 600) : FlipAnimation.create(3, false, 600);
        else
            return enter ? MoveAnimation.create(3, true, 600) : MoveAnimation.create(4, false, 600);
    }
}
