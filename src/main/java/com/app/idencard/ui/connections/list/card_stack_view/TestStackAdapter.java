/*
 * Feeds connection business cards into a stacked card view and fills each card when it is bound.
 * The host screen hands a list to updateBusinessCardsList, which copies its elements, resets the
 * slide-in animation state and passes the copy to the card stack base class. The stack then calls
 * onCreateView and bindView for the cards it shows. Each bind fills the header, applies the card's
 * theme, wires card-level taps to OnCardItemClickListener, and builds a two-column contact grid.
 * Grid taps come back through this adapter's MultiViewClicklisteners methods and are forwarded to
 * the company-info callbacks or the card listener. State shared across binds is a growing
 * animation duration and a pending comments request, which is consumed together with a static flag
 * in StaticUtils.
 */
package com.app.idencard.ui.connections.list.card_stack_view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.CompanyInfo;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.PersonalInfo;
import com.app.idencard.domain.models.SocialInfoBusinessCard;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui.CircleToSquare.PureCircleTransformation;
import com.app.idencard.ui.connections.list.CompanyInfoAdaToFragCallBacks;
import com.app.idencard.ui.connections.list.OnCardExpandListener;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.CustomGridLayoutManager;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.DataModel;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewAdapter;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewClicklisteners;
import com.app.idencard.utils.ActivityUtils;
import com.app.idencard.utils.ColorHandler;
import com.app.idencard.utils.DateUtils;
import com.app.idencard.utils.StaticUtils;
import com.bumptech.glide.Glide;
import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The base StackAdapter holds the list given through updateData and hands one card at a time to
 * bindView. This adapter also serves as the click receiver for every card's contact grid, so grid
 * taps from all cards arrive at the same methods below, with no card attached.
 */
class TestStackAdapter extends StackAdapter<ConnectionListBusinessCard> implements MultiViewClicklisteners {
    ArrayList sociallistCompany;
    ArrayList<SocialInfoBusinessCard> sociallist;
    /**
     * Static, so every instance of this adapter reads and writes the same value. setInitAnimation
     * replaces the starting resource with the slide-right animation each time a new list arrives.
     * Only the two-argument setAnimation loads it.
     */
    static int ANIMATION = R.anim.from_groups_to_cards;
    public static int INVALID_POSITION = -1;
    private final CardStackView cardStackView;
    private final Context context;

    /**
     * Highest position that the two-argument setAnimation has already animated. It starts at -1,
     * so position 0 counts as new, and setInitAnimation puts it back to -1 for each new list.
     */
    private int lastPosition = -1;
    /**
     * Milliseconds, shared by every card this adapter binds. Each slide-in adds to it before use,
     * so the first card bound after a list update slides for 800 ms, the next for 900 ms, and so
     * on, until updateBusinessCardsList sets it back to 700.
     */
    private long duration = 700;
    /**
     * Holds the very list object passed to updateBusinessCardsList, not a copy. The empty list
     * created here is replaced on the first update.
     */
    private List<ConnectionListBusinessCard> mOriginalDataSet = new LinkedList<>();
    /**
     * The adapter's own list of the same cards, rebuilt on every update and handed to the base
     * class through updateData. Because it is a new list, adding or removing items in the caller's
     * list does not reach the stack until the next update.
     */
    private List<ConnectionListBusinessCard> mBusinessCardList = new LinkedList<>();
    private final CompanyInfoAdaToFragCallBacks companyInfoAdaToFragCallBacks;
    private final OnCardExpandListener onItemExpandListener;
    private final OnCardItemClickListener onCardItemClickListener;
    private List<String> originatorNames;
    private List<Themes> mThemes;
    private final ArrayList<DataModel> dataModels = new ArrayList<>();

    /**
     * Connection id of the card whose comments should open when it is bound. It is paired with
     * commentsPosition, and both are written only by showCommentsAtPosition.
     */
    private String commentsId = "";
    private int commentsPosition;
    final ArrayList<DataModel> company_info_list = new ArrayList<>();

    /**
     * Keeps the stack view, both listeners and the theme list for the life of the adapter. lThemes
     * is kept as given and searched in bindView outside any try, so it must be a list, possibly
     * empty, before the first bind. The listeners may be null, and the forwarding methods check
     * them before most calls.
     */
    TestStackAdapter(Context context, CardStackView cardStackView, OnCardItemClickListener onCardItemClickListener, OnCardExpandListener onItemExpandListener, List<Themes> lThemes, CompanyInfoAdaToFragCallBacks aInfoDetailCallBacks) {
        super(context);
        this.cardStackView = cardStackView;
        this.context = context;
        this.onItemExpandListener = onItemExpandListener;
        this.onCardItemClickListener = onCardItemClickListener;
        mOriginalDataSet = new LinkedList<>();
        mBusinessCardList = new LinkedList<>();
        originatorNames = new ArrayList<>();
        mThemes = lThemes;
        companyInfoAdaToFragCallBacks = aInfoDetailCallBacks;
    }

    /**
     * Replaces the whole data set in a fixed order. It remembers the caller's list, copies it,
     * collects each card's name, resets the animation state, and then hands the copy to the base
     * class. The reset comes before updateData, so binds from the new list start from the base
     * duration and an unanimated lastPosition. Each card must carry personal info here, because
     * getName is called on it directly. An empty list gives an empty stack and an empty
     * originatorNames.
     */
    void updateBusinessCardsList(List<ConnectionListBusinessCard> pHomeDataSet) {
        this.mOriginalDataSet = pHomeDataSet;
        mBusinessCardList = new LinkedList<>();
        mBusinessCardList.addAll(mOriginalDataSet);
        originatorNames = new ArrayList<>();
        // One name per card in list order, so entry i of originatorNames belongs to card i of
        // mBusinessCardList.
        for (ConnectionListBusinessCard pConnectionListBusinessCard : mOriginalDataSet) {
            originatorNames.add(pConnectionListBusinessCard.getPersonalInfo().getName());
        }
        setInitAnimation();
        updateData(mBusinessCardList);
    }

    /**
     * Puts the animation state back to its starting values: no position animated yet, a base
     * duration of 700 ms, and the slide-right resource. ANIMATION is static, so this also changes
     * the resource seen by any other instance of the adapter.
     */
    private void setInitAnimation() {
        lastPosition = -1;
        duration = 700;
        ANIMATION = R.anim.layout_animation_slide_right;
    }

    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Every card uses the same layout, whatever viewType the stack passes. It is inflated with
        // attachToRoot false, because the stack adds the item view itself, while parent still
        // supplies the layout params.
        View view = getLayoutInflater().inflate(R.layout.fragment_connection_list_full_card, parent, false);
        ColorItemViewHolder mColorItemViewHolder = new ColorItemViewHolder(view);
        return mColorItemViewHolder;
    }

    /**
     * Called by the card stack for each card it shows, including when a recycled holder receives a
     * different card. Anything set conditionally must also be reset in the other branch, or the
     * previous card's value stays visible. The verified badge, for example, is set or cleared on
     * every bind for that reason.
     */
    @Override
    public void bindView(final ConnectionListBusinessCard data, final int position, final CardStackView.ViewHolder holder) {
        if (holder instanceof ColorItemViewHolder) {
            ColorItemViewHolder h = (ColorItemViewHolder) holder;
            // onBindWithData sets the texts and the shadow's position marker first.
            // onBindWithThemes runs after it, so its recolouring pass covers the texts just
            // written. setClickListeners then replaces the listeners left by the previous card
            // this holder showed.
            h.onBindWithData(data, position);
            h.onBindWithThemes(data, position);
            h.setClickListeners(data, position);
            Themes mCurrentCardTheme = null;
            // Same lookup as in onBindWithThemes: the first theme whose id equals the card's theme
            // id, or null when none matches. With a null theme, the grid background falls back to
            // light blue in fillWithSingleRecyclerView.
            int getTheme_id = data.getTheme_id();
            for (Themes pThemes : mThemes) {
                if (getTheme_id == pThemes.getThemeId()) {
                    mCurrentCardTheme = pThemes;
                    break;
                }
            }
            // Passing this adapter as the grid's click receiver means a tap on a grid cell reaches
            // one of the methods below, such as onEmailClicked or onSocialIconClicked. Only the
            // tapped view or URL comes with it, never the card or its position.
            h.fillWithSingleRecyclerView(data, mCurrentCardTheme, this);
            // The slide-in starts 75 ms after the bind rather than at once. It runs through a new
            // Handler on the thread that called bindView. The runnable captures holder, so if the
            // holder is rebound within those 75 ms, the slide still plays on its item view.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setAnimation(holder.itemView);
                }
            }, 75);

           // The flag is static and shared with whatever sets it. The card named by
           // showCommentsAtPosition clears it when bound, and opens its comments. Both the position
           // and the connection id must match. A position alone could point at a different card
           // after the list changes.
           if( StaticUtils.openConnectionListFromLocalNotificationsWithComments
                   && commentsPosition == position && commentsId.equals(data.getId())){
               StaticUtils.openConnectionListFromLocalNotificationsWithComments = false;
               h.onCommentsClicked(data);
           }
        }
    }

    /**
     * Slides the whole card in from the right: translationX animates from 1000 px to 0, its
     * resting value, so the card ends in place. The shared duration is raised first, so each bind
     * takes 100 ms longer than the one before. With the base of 700, the third card bound after an
     * update slides for 1000 ms.
     */
    private void setAnimation(View viewToAnimate) {
        duration = duration + 100;
        ObjectAnimator rotate = ObjectAnimator.ofFloat(viewToAnimate, "translationX", 1000, 0);
        rotate.setDuration(duration);
        rotate.start();
    }

    /**
     * Plays the ANIMATION resource at most once per position. Only a position above lastPosition
     * animates, and it then becomes the new lastPosition, so returning to an earlier card plays
     * nothing. Each played animation adds 50 ms to the same shared duration that the one-argument
     * version raises by 100.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), ANIMATION);
            duration = duration + 50;
            animation.setDuration(duration);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * The methods from here down to openCompanyWebsite are the MultiViewClicklisteners side of the
     * adapter. The grid hands over only the tapped TextView. Each method passes it on to either
     * the company-info callbacks or the card listener, and drops the tap when that receiver is
     * null.
     */
    @Override
    public void onWebSiteClicked(TextView mTextView) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onWebSiteClicked(mTextView);
        }
    }

    /**
     * Mobile taps from the grid go to the same telephone callback as telephone cells, so the host
     * receives both through onTelephoneClicked.
     */
    @Override
    public void onMobileClicked(TextView value) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onTelephoneClicked(value);
        }
    }

    @Override
    public void onEmailClicked(TextView mTextView) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onEmailClicked(mTextView);
        }
    }

    @Override
    public void onTelephoneClicked(TextView mTextView) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onTelephoneClicked(mTextView);
        }
    }

    @Override
    public void onFaxClicked(TextView mTextView) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onFaxClicked(mTextView);
        }
    }

    @Override
    public void onTwitterClicked(TextView mTextView) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onTwitterClicked(mTextView);
        }
    }

    @Override
    public void onFacebookClicked(TextView mTextView) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onFacebookClicked(mTextView);
        }
    }

    /**
     * The card listener's LinkedIn method takes a card and a position, but a grid tap carries
     * neither. So null and -1 are passed, and any implementation of onLinkedInClick must accept
     * that pair.
     */
    @Override
    public void onLinkedInClicked(TextView mTextView) {
        if (onCardItemClickListener != null) {

            onCardItemClickListener.onLinkedInClick(null, mTextView, -1);
        }
    }

    /**
     * Address cells in the grid reach the card listener's onAddressClicked, again with a null card
     * and -1 as the position.
     */
    @Override
    public void openGoogleMaps(TextView value) {
        if (onCardItemClickListener != null) {
            onCardItemClickListener.onAddressClicked(null, value, -1);
        }
    }

    @Override
    public void openCompanyWebsite(TextView value) {

    }

    /**
     * Events a card sends up to the screen that hosts the stack. Most methods receive the card's
     * root layout, so the implementation can find views inside that card. Position arguments carry
     * the bind position, or -1 when the event came from the contact grid.
     */
    interface OnCardItemClickListener {

        /**
         * Sent by the save button only when the note editor's text differs from the card's stored
         * notes. pHide_layout receives the card's root layout, which contains the note editor the
         * new text can be read from.
         */
        void onSaveTxtCommentClicked(ConnectionListBusinessCard pConnectionListBusinessCard, RelativeLayout pHide_layout);

        /**
         * Called from a tap on the avatar, with the avatar view and the position captured at the
         * last bind of that holder.
         */
        void onProfilePicClick(ConnectionListBusinessCard pConnectionListBusinessCard, ImageView profile_avatar, int position);

        void onMobileNoClick(ConnectionListBusinessCard pConnectionListBusinessCard, String mobileNo, TextView mMobileTxt, int position);

        void onEmailClick(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtEmail, String subject, int position);

        void onWebsiteClick(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtUrl, int position);

        void onTwitterClick(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtTwitter, int position);

        void onFacebookClick(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtFacebook, int position);

        void onLinkedInClick(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtLinkedIn, int position);

        void onAddressClicked(ConnectionListBusinessCard pConnectionListBusinessCard, TextView mTxtProfile_Address, int position);

        void onSocialIconPressed(String mSocialUrl);

        void saveCardClicked(RelativeLayout pRootLayout);

        /**
         * Sent by the add-to-wallet menu item. It carries the card's id rather than the card
         * itself.
         */
        void walletList(RelativeLayout pRootLayout, String cardId);

        void shareCardClicked(RelativeLayout pRootLayout, ConnectionListBusinessCard pConnectionListBusinessCard);

        /**
         * Sent both by a tap on the comment icon and by onCommentsClicked, when a card bound with
         * a matching pending comments request opens its comments without a tap.
         */
        void onCommentIconClicked(RelativeLayout pRootLayout, ConnectionListBusinessCard pConnectionListBusinessCard);

        void onDeleteCardClicked(RelativeLayout pRootLayout, ConnectionListBusinessCard pConnectionListBusinessCard);

        void onOptionClicked(RelativeLayout pRootLayout);

        /**
         * Sent when the hide_layout overlay is tapped. onItemExpand shows that overlay while the
         * card is expanded and removes it when the card collapses.
         */
        void hideOptionLayout(RelativeLayout pRootLayout);
    }

    /**
     * Holder for one card. It keeps fields for the views it recolours or fills often, and looks up
     * the remaining views in root_layout on each bind. It reacts to the stack's expand and
     * collapse through onAnimationStateChange, and it builds a new contact grid adapter whenever a
     * bind produces at least one grid cell.
     */
    class ColorItemViewHolder extends CardStackView.ViewHolder {
        /**
         * Grid adapter of the card currently bound. fillWithSingleRecyclerView replaces it
         * whenever it builds at least one cell, and the span lookup reads view types from it.
         */
        MultiViewAdapter adapter;
        int typeColor;
        int valueColor;
        int typeColorCompany;
        View top_bar_view;
        ImageView shareMenu, comment_icon, company_logo, icon_mobile;
        View horizontal_bar_view, bar_root_layout_above_recyclerview, bar_root_layout_end_recyclerview, bar_root_layout_end_address, bar_root_layout_end_about_me;
        RecyclerView personal_social_account_recyclerview, company_social_account_recyclerview, single_recyclerview;
        LinearLayout business_card_background;
        RelativeLayout root_layout, hide_layout;

        GridView gridView;
        TextView company_name_txt, value_company_description, value_website, type_website, value_email_company, type_email_company, companytype, value_email;


        /**
         * Looks up the child views once per holder. A holder is reused for many cards, so nothing
         * card-specific is set here; only the name view is made visible and given the bold font.
         */
        ColorItemViewHolder(View view) {
            super(view);

            comment_icon = (ImageView) view.findViewById(R.id.comment_icon);
            shareMenu = (ImageView) view.findViewById(R.id.shareMenu);
            top_bar_view = view.findViewById(R.id.top_bar_view);
            top_bar_view = view.findViewById(R.id.top_bar_view);
            single_recyclerview = (RecyclerView) view.findViewById(R.id.single_recyclerview);
            company_logo = (ImageView) view.findViewById(R.id.company_logo);
            root_layout = (RelativeLayout) view.findViewById(R.id.root_layout);
            hide_layout = (RelativeLayout) view.findViewById(R.id.hide_layout);
            business_card_background = (LinearLayout) view.findViewById(R.id.business_card_background);
            horizontal_bar_view = view.findViewById(R.id.horizontal_bar_view);
            bar_root_layout_above_recyclerview = view.findViewById(R.id.bar_root_layout_above_recyclerview);
            bar_root_layout_end_recyclerview = view.findViewById(R.id.bar_root_layout_end_recyclerview);
            bar_root_layout_end_address = view.findViewById(R.id.bar_root_layout_end_address);

            bar_root_layout_end_about_me = view.findViewById(R.id.bar_root_layout_end_about_me);
            personal_social_account_recyclerview = (RecyclerView) view.findViewById(R.id.personal_social_account_recyclerview);
            company_social_account_recyclerview = (RecyclerView) view.findViewById(R.id.company_social_account_recyclerview);
            gridView = (GridView) view.findViewById(R.id.gridview);
            company_name_txt = (TextView) view.findViewById(R.id.company_name_txt);
            value_company_description = (TextView) view.findViewById(R.id.value_company_description);
            type_website = (TextView) view.findViewById(R.id.type_website);
            value_website = (TextView) view.findViewById(R.id.value_website);
            type_email_company = (TextView) view.findViewById(R.id.type_email_company);
            value_email_company = (TextView) view.findViewById(R.id.value_email_company);
            companytype = (TextView) view.findViewById(R.id.type);
            icon_mobile = (ImageView) view.findViewById(R.id.icon_mobile);
            value_email = (TextView) view.findViewById(R.id.value_email);


            // bold font for the name view
            FontClass fontAdapter = new FontClass();
            fontAdapter.initFont(context);
            List<TextView> boldList = new ArrayList<>();
            boldList.add((TextView) root_layout.findViewById(R.id.name));
            ((TextView) root_layout.findViewById(R.id.name)).setVisibility(View.VISIBLE);
            boldList.add((TextView) root_layout.findViewById(R.id.name));
            fontAdapter.applyBoldFont(boldList);

        }

        /**
         * Called with true when the card opens and with false when it closes, from
         * onAnimationStateChange. In both cases the note editor returns to its small form, the
         * options layout is hidden, the name is shown and the keyboard is closed. Only hide_layout
         * depends on the flag: visible while open, gone while closed.
         */
        @Override
        public void onItemExpand(boolean b) {
            root_layout.findViewById(R.id.big_add_note).setVisibility(View.GONE);
            root_layout.findViewById(R.id.small_add_note).setVisibility(View.VISIBLE);
            hide_layout.setVisibility(b ? View.VISIBLE : View.GONE);
            root_layout.findViewById(R.id.options_layout).setVisibility(View.INVISIBLE);
            root_layout.findViewById(R.id.name).setVisibility(View.VISIBLE);
            // The keyboard is closed on both open and close, so a keyboard raised by the note
            // editor does not stay up after the card changes state.
            ActivityUtils.hideKeyboard(getContext(), hide_layout);
            // Setting the same layout params object back makes the view request a new layout, so
            // hide_layout is measured again after its visibility change.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) hide_layout.getLayoutParams();
            hide_layout.setLayoutParams(params);
        }


        /**
         * Called with false when a card opens and with true when it closes. The shadow view's
         * content description holds the bind position as text, written by onBindWithData, so this
         * check relies on that bind having run. A card bound at position 0 stays without a shadow.
         */
        @Override
        public void shadowVisibility(boolean visible) {
            root_layout.findViewById(R.id.textview_shadow).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            // the first card never shows a shadow
            if (root_layout.findViewById(R.id.textview_shadow).getContentDescription().equals("0")) {
                root_layout.findViewById(R.id.textview_shadow).setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Opens a card's comments without a tap by sending the same event the comment icon sends.
         * bindView calls it when the pending comments request matches the card being bound.
         */
        void onCommentsClicked(final ConnectionListBusinessCard pConnectionListBusinessCard) {
            if (onCardItemClickListener != null) {
                onCardItemClickListener.onCommentIconClicked(root_layout, pConnectionListBusinessCard);
            }
        }

        /**
         * Runs on every bind. Each setOnClickListener replaces the listener left by the previous
         * card this holder showed, and each new listener captures the current card and position. A
         * tap therefore refers to the card bound last, not to an earlier one.
         */
        void setClickListeners(final ConnectionListBusinessCard pConnectionListBusinessCard, final int position) {
            // The overlay shown while the card is expanded. Tapping it asks the host to hide the
            // options layout.
            root_layout.findViewById(R.id.hide_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemClickListener != null) {
                        onCardItemClickListener.hideOptionLayout(root_layout);
                    }
                }
            });

            root_layout.findViewById(R.id.profile_avatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemClickListener != null) {
                        onCardItemClickListener.onProfilePicClick(pConnectionListBusinessCard, (ImageView) root_layout.findViewById(R.id.profile_avatar), position);
                    }
                }
            });

            // The share icon opens a popup with the connections menu, anchored to the icon. The
            // three-argument PopupMenu constructor that takes Gravity.TOP needs API level 19,
            // hence the annotation on onClick.
            root_layout.findViewById(R.id.shareMenu).setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onClick(View v) {
                    View anchor = root_layout.findViewById(R.id.shareMenu);
                    PopupMenu popup = new PopupMenu(getContext(), anchor, Gravity.TOP);
                    popup.inflate(R.menu.connections_menu);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.add_to_wallet:
                                    // Each menu item maps to one listener method. The handler
                                    // returns false for every item, so the menu reports the click
                                    // as not consumed.
                                    onCardItemClickListener.walletList(root_layout, pConnectionListBusinessCard.getId());
                                    break;
                                case R.id.connections_menu_delete_card:
                                    if (onCardItemClickListener != null) {
                                        onCardItemClickListener.onDeleteCardClicked(root_layout, pConnectionListBusinessCard);
                                    }
                                    break;
                                case R.id.connections_menu_share_card:
                                    if (onCardItemClickListener != null) {
                                        onCardItemClickListener.shareCardClicked(root_layout, pConnectionListBusinessCard);
                                    }
                                    break;
                            }
                            return false;
                        }
                    });
                    popup.show();
                }
            });

            root_layout.findViewById(R.id.comment_icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemClickListener != null) {
                        onCardItemClickListener.onCommentIconClicked(root_layout, pConnectionListBusinessCard);
                    }
                }
            });

            //CLICK LISTENER FOR SAVE TEXT
            root_layout.findViewById(R.id.savetxt).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The save button compares the note editor's text with the card's stored
                    // notes. When they match there is nothing to send, and the editor just
                    // collapses to its small form here. Only a change goes to the listener, which
                    // receives the root layout to read the new text from. Any exception, such as a
                    // missing view, is printed and the tap has no further effect.
                    try {
                        if (onCardItemClickListener != null) {
                            String local_notes = ((EditText) root_layout.findViewById(R.id.note_text_edt)).getText().toString();
                            String server_notes;
                            // A card without notes is compared as if it had empty notes. Opening
                            // and closing the editor on such a card without typing therefore sends
                            // nothing.
                            if (pConnectionListBusinessCard.getNotes() == null) {
                                server_notes = "";
                            } else {
                                server_notes = pConnectionListBusinessCard.getNotes();
                            }
                            if (local_notes.equals(server_notes)) {
                                root_layout.findViewById(R.id.big_add_note).setVisibility(View.GONE);
                                root_layout.findViewById(R.id.small_add_note).setVisibility(View.VISIBLE);
                            } else {
                                onCardItemClickListener.onSaveTxtCommentClicked(pConnectionListBusinessCard, root_layout);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        /**
         * Shows the same connections menu as the share icon, but anchored to the options layout.
         * The share and delete items check the listener for null, as they do in setClickListeners.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        void onPopupMenuClicked(View v, final ConnectionListBusinessCard pConnectionListBusinessCard) {

            View anchor = root_layout.findViewById(R.id.options_layout);
            PopupMenu popup = new PopupMenu(getContext(), anchor, Gravity.TOP);
            //Inflating the Popup using xml file
            popup.inflate(R.menu.connections_menu);
            //registering popup with OnMenuItemClickListener
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.add_to_wallet:
                            onCardItemClickListener.walletList(root_layout, pConnectionListBusinessCard.getId());
                            break;
                        case R.id.connections_menu_share_card:

                            if (onCardItemClickListener != null) {
                                onCardItemClickListener.shareCardClicked(root_layout, pConnectionListBusinessCard);
                            }

                            break;
                        case R.id.connections_menu_delete_card:
                            if (onCardItemClickListener != null) {
                                onCardItemClickListener.onDeleteCardClicked(root_layout, pConnectionListBusinessCard);
                            }
                            break;
                    }
                    return false;
                }
            });

            popup.show(); //showing popup menu


        }

        public void getConnectionsFromLisst(String userId) {

        }

        /**
         * Colours the card from its theme, found by a linear search of mThemes for the card's
         * theme id, where the first match wins. Every colour string goes through Color.parseColor,
         * so it must be in a format that method accepts, such as #RRGGBB. A bad string, or a
         * background that is not a GradientDrawable, throws and lands in the catch. The card then
         * keeps only the colour steps done before the failure.
         */
        void onBindWithThemes(final ConnectionListBusinessCard pBusinessCard, int position) {
            if (pBusinessCard != null) {
                try {
                    Themes mCurrentCardTheme = null;
                    int getTheme_id = pBusinessCard.getTheme_id();
                    for (Themes pThemes : mThemes) {
                        if (getTheme_id == pThemes.getThemeId()) {
                            mCurrentCardTheme = pThemes;
                            break;
                        }
                    }
                    // With a theme, the separator bars take the separator colour, the card and
                    // note backgrounds take the background colour, text takes the foreground
                    // colour, and the comment and share icons take the heading colour.
                    if (mCurrentCardTheme != null) {
                        horizontal_bar_view.setBackgroundColor(Color.parseColor(mCurrentCardTheme.getSeperatorColor()));
                        bar_root_layout_above_recyclerview.setBackgroundColor(Color.parseColor(mCurrentCardTheme.getSeperatorColor()));
                        bar_root_layout_end_recyclerview.setBackgroundColor(Color.parseColor(mCurrentCardTheme.getSeperatorColor()));
                        bar_root_layout_end_address.setBackgroundColor(Color.parseColor(mCurrentCardTheme.getSeperatorColor()));
                        bar_root_layout_end_about_me.setBackgroundColor(Color.parseColor(mCurrentCardTheme.getSeperatorColor()));
                        business_card_background.setBackgroundColor(Color.parseColor(mCurrentCardTheme.getBackgroundColor()));
                        // The item layout and note editor backgrounds are shape drawables. Their
                        // fill is changed in place with setColor instead of setting new drawables,
                        // so the cast only works while the layout keeps shape backgrounds on these
                        // views.
                        GradientDrawable backgroundGradient_item_layout = (GradientDrawable) root_layout.findViewById(R.id.item_layout).getBackground();
                        backgroundGradient_item_layout.setColor(Color.parseColor(mCurrentCardTheme.getBackgroundColor()));

                        GradientDrawable bgShape_note_text_edt = (GradientDrawable) root_layout.findViewById(R.id.note_text_edt).getBackground();
                        bgShape_note_text_edt.setColor(Color.parseColor(mCurrentCardTheme.getBackgroundColor()));
                        RelativeLayout layout = (RelativeLayout) root_layout.findViewById(R.id.item_layout);
                        int count = layout.getChildCount();
                        // Walks the direct children of item_layout and gives each TextView child
                        // the foreground colour. The icon steps inside the loop do not depend on
                        // the child, so they produce the same icons whatever the number of
                        // children.
                        for (int i = 0; i < count; i++) {
                            View v = layout.getChildAt(i);
                            if (v instanceof TextView) {
                                ((TextView) v).setTextColor(Color.parseColor(mCurrentCardTheme.getForeGroundColor()));
                            }
                            // Each icon gets a fresh drawable with a multiply colour filter in the
                            // heading colour. ColorHandler.changeIconColor is then called on the
                            // same view with the same colour.
                            Drawable mDrawable = ((ImageView) root_layout.findViewById(R.id.comment_icon)).getResources().getDrawable(R.drawable.comment_24x24);
                            Drawable mDrawableShare = ((ImageView) root_layout.findViewById(R.id.shareMenu)).getResources().getDrawable(R.drawable.ic_share_24_24);
                            mDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(mCurrentCardTheme.getHeadingForeColor()), PorterDuff.Mode.MULTIPLY));
                            mDrawableShare.setColorFilter(new PorterDuffColorFilter(Color.parseColor(mCurrentCardTheme.getHeadingForeColor()), PorterDuff.Mode.MULTIPLY));

                            comment_icon.setImageDrawable(mDrawable);
                            ColorHandler.changeIconColor(comment_icon, R.drawable.comment_24x24, Color.parseColor(mCurrentCardTheme.getHeadingForeColor()));

                            shareMenu.setImageDrawable(mDrawableShare);
                            ColorHandler.changeIconColor(shareMenu, R.drawable.ic_share_24_24, Color.parseColor(mCurrentCardTheme.getHeadingForeColor()));

                        }
                        FontClass typefaceClassForAdapter = new FontClass();
                        int textColor = Color.parseColor(mCurrentCardTheme.getForeGroundColor());
                        // Applies the foreground colour to text across the whole card, not only to
                        // item_layout. The save button is set to dark blue after this pass, so the
                        // pass cannot overwrite that colour.
                        typefaceClassForAdapter.recursiveLoopChildrenTextColor(root_layout, textColor);
                        int colorDarkBlue = ((TextView) root_layout.findViewById(R.id.savetxt)).getResources().getColor(R.color.colorDarkBlue);
                        ((TextView) root_layout.findViewById(R.id.savetxt)).setTextColor(colorDarkBlue);
                        // The bar at the end of the scroll area and the top bar take the separator
                        // colour, the same colour fillWithSingleRecyclerView gives the grid
                        // background.
                        int viewColor = Color.parseColor(mCurrentCardTheme.getSeperatorColor());
                        root_layout.findViewById(R.id.bar_scroll_end).setBackgroundColor(viewColor);
                        root_layout.findViewById(R.id.top_bar_view).setBackgroundColor(viewColor);

                    } else {
                        // No theme matched, so only the note editor and item layout backgrounds
                        // are set, to dark blue. Text, bars and icons are not touched in this
                        // branch.
                        GradientDrawable bgShape_note_text_edt = (GradientDrawable) root_layout.findViewById(R.id.note_text_edt).getBackground();
                        bgShape_note_text_edt.setColor(context.getResources().getColor(R.color.colorDarkBlue));
                        GradientDrawable backgroundGradient_item_layout = (GradientDrawable) root_layout.findViewById(R.id.item_layout).getBackground();
                        backgroundGradient_item_layout.setColor(context.getResources().getColor(R.color.colorDarkBlue));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Fills the card header from the card's personal and company info, both read without a
         * null check, so a card passed here must have both. A null card skips everything except
         * the shadow setup, which depends only on the position.
         */
        void onBindWithData(final ConnectionListBusinessCard pBusinessCard, int position) {
            // The position is stored as text in the shadow view's content description.
            // shadowVisibility can then recognise the first card, position 0, without being given
            // a position.
            root_layout.findViewById(R.id.textview_shadow).setContentDescription(String.valueOf(position));
            // Position 0 starts without a shadow; every other position starts with one.
            root_layout.findViewById(R.id.textview_shadow).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            if (pBusinessCard != null) {
                List<TextView> boldList = new ArrayList<>();
                FontClass fontAdapter = new FontClass();
                fontAdapter.initFont(context);
                boldList.add((TextView) root_layout.findViewById(R.id.name));
                fontAdapter.applyBoldFont(boldList);

                ((TextView) root_layout.findViewById(R.id.name)).setText(pBusinessCard.getPersonalInfo().getName());
                ((TextView) root_layout.findViewById(R.id.designation_an_company)).setText(pBusinessCard.getPersonalInfo().getJobTitle());
                ((TextView) root_layout.findViewById(R.id.company)).setText(pBusinessCard.getCompanyInfo().getName());
                ((TextView) root_layout.findViewById(R.id.city_and_country)).setText("");
                // The separate badge view is always hidden. A verified card instead shows the
                // badge as a drawable at the right end of the name, 5 px from the text. The else
                // branch clears that drawable, so a recycled holder does not keep the badge of a
                // verified card it showed before.
                root_layout.findViewById(R.id.verif_badge).setVisibility(View.GONE);

                if (pBusinessCard.isVerified()) {
                    int drawableRight = R.drawable.verified_badge_24_24_fitxy;
                    ((TextView) root_layout.findViewById(R.id.name)).setCompoundDrawablePadding(5);
                    ((TextView) root_layout.findViewById(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0);
                } else {
                    ((TextView) root_layout.findViewById(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                // The scanned date is shown after formatting through DateUtils.serverDate. If
                // formatting throws, the exception is printed and the date view keeps the text it
                // had.
                if (pBusinessCard.getPersonalInfo().getScannedDate() != null) {
                    String date = pBusinessCard.getPersonalInfo().getScannedDate();
                    try {
                        ((TextView) root_layout.findViewById(R.id.created_date)).setText(DateUtils.serverDate(date));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // The location where the card was scanned is shown when stored; the personal
                // location is used only when it is null.
                if (pBusinessCard.getPersonalInfo().getmScannedLocation() != null) {

                    ((TextView) root_layout.findViewById(R.id.card_created_location)).setText(pBusinessCard.getPersonalInfo().getmScannedLocation());
                } else {
                    ((TextView) root_layout.findViewById(R.id.card_created_location)).setText(pBusinessCard.getPersonalInfo().getmLocation());
                }

                // Load profile avatar
                if (pBusinessCard.getPersonalInfo().getPhotoUrl() != null && pBusinessCard.getPersonalInfo().getPhotoUrl().length() > 0) {

                    // Picasso loads the avatar with a circular transformation and shows ic_person
                    // if loading fails. A null or empty URL sets ic_person directly, which also
                    // replaces any avatar left from the previous card.
                    Picasso.with(getContext()).load(pBusinessCard.getPersonalInfo().getPhotoUrl()).error(R.drawable.ic_person).transform(new PureCircleTransformation()).into((ImageView) root_layout.findViewById(R.id.profile_avatar));
                } else {
                    ((ImageView) root_layout.findViewById(R.id.profile_avatar)).setImageResource(R.drawable.ic_person);
                }

                //FOR COMPANY LOGO
                if (pBusinessCard.getCompanyInfo().getCompanyLogo() != null && pBusinessCard.getCompanyInfo().getCompanyLogo().length() > 0) {

                    // Glide loads the company logo into company_logo. Without a logo URL, the logo
                    // view is made visible instead.
                    Glide.with(getContext()).load(pBusinessCard.getCompanyInfo().getCompanyLogo()).into(company_logo);
                } else {
                    root_layout.findViewById(R.id.logo).setVisibility(View.VISIBLE);
                }
                ((TextView) root_layout.findViewById(R.id.note_text_edt)).setText(pBusinessCard.getNotes());


            }
        }

        /**
         * Builds the flat list of cells for the card's two-column contact grid, in this order:
         * personal contact cells, personal social strip, office address, company name, company
         * description, company contact cells, company social strip, company address. Any exception
         * thrown while building ends the method through the catch at the bottom, before
         * setAdapter. The grid is then left empty rather than showing an earlier bind's cells. This
         * includes a null string field, because isEmpty is called on it, and an unparseable theme
         * colour.
         */
        private void fillWithSingleRecyclerView(final ConnectionListBusinessCard pBusinessCard, Themes mCurrentCardTheme, MultiViewClicklisteners pMultiViewClicklistener) {

            try {
                // This local list is the one the span lookup below reads by position. It must
                // therefore stay the same list the grid adapter was built from.
                final ArrayList<DataModel> dataModels = new ArrayList<>();
                if (pBusinessCard != null) {
                    int getTheme_id = pBusinessCard.getTheme_id();
                    Resources r = getContext().getResources();
                    int colorWhite = r.getColor(R.color.colorWhite);
                    int defaultHeaderForeColor = r.getColor(R.color.colorWhite);
                    int defaultBackColor = r.getColor(R.color.colorDarkBlue);
                    int defaultForeGround = getContext().getResources().getColor(R.color.colorLightBlue);
                    int backgroundColor = defaultBackColor;
                    int seperatorColor = defaultForeGround;
                    if (mCurrentCardTheme != null) {
                        seperatorColor = Color.parseColor(mCurrentCardTheme.getSeperatorColor());
                    }

                    if (mCurrentCardTheme != null) {
                        defaultForeGround = Color.parseColor(mCurrentCardTheme.getSeperatorColor());
                        colorWhite = Color.parseColor(mCurrentCardTheme.getForeGroundColor());
                        defaultHeaderForeColor = Color.parseColor(mCurrentCardTheme.getForeGroundColor());
                        defaultBackColor = Color.parseColor(mCurrentCardTheme.getHeadingForeColor());
                        backgroundColor = Color.parseColor(mCurrentCardTheme.getBackgroundColor());
                    }

                    if (pBusinessCard != null) {
                        PersonalInfo mPersonalInfo = pBusinessCard.getPersonalInfo();
                        // personalInfo
                        String value = mPersonalInfo.getMobile();

                        // Personal cells come first: mobile, then business email, each added only
                        // when its string is non-empty, as type 0 cells with an icon.
                        List<DataModel> list_personal = new ArrayList<>();
                        if (!value.isEmpty()) {
                            int icon = R.drawable.mobile_24x24;

                            DataModel pDataModel = createModel(0, icon, getContext().getString(R.string.Mobile), value);
                            list_personal.add(pDataModel);
                        }
                        value = mPersonalInfo.getBusinessEmail();
                        if (!value.isEmpty()) {
                            int icon = R.drawable.ic_email_24_24;
                            DataModel pDataModel = createModel(0, icon, getContext().getString(R.string.Email), value);
                            list_personal.add(pDataModel);
                        }
                        //CHANGE LAST LAYOUT
                        int personalSize = list_personal.size();
                        // A two-column grid needs an even count for full rows. With an odd count,
                        // the last cell is flagged to span both columns. Mobile alone gives one
                        // full-width cell; mobile plus email give two half cells side by side.
                        if (personalSize % 2 != 0) {
                            if (personalSize > 0) {
                                //makes it take the span of the entire row
                                final DataModel dataModel = list_personal.get(personalSize - 1);
                                dataModel.setIsSocialNetworkLastItem(true);
                            }
                        }

                        // The personal social accounts become one type 7 cell that holds a
                        // sub-list. Each entry is created with type -1 and carries image, name,
                        // value and link. The cell is added only when there is at least one
                        // account.
                        RealmList<SocialInfoBusinessCard> social_info = pBusinessCard.getPersonalInfo().getSocial_info();

                        if (social_info != null && social_info.size() != 0) {

                            List<DataModel> dataModel = new ArrayList<>();
                            DataModel pDataModel1 = new DataModel(7);
                            for (SocialInfoBusinessCard sib : social_info) {
                                DataModel pDataModel2 = new DataModel(-1);
                                pDataModel2.setImageUrl(sib.getSocialImage());
                                pDataModel2.setType(sib.getSocialName());
                                pDataModel2.setValue(sib.getSocialValue());
                                pDataModel2.setmUrlValue(sib.getSocialUrlLink());
                                dataModel.add(pDataModel2);

                            }
                            pDataModel1.setSubList(dataModel);
                            list_personal.add(pDataModel1);
                        }
                        // add to main list
                        dataModels.addAll(list_personal);

                        // The office address is one type 1 cell, which the span lookup always
                        // makes full width.
                        value = mPersonalInfo.getOfficeAddress();
                        // address section layout
                        if (!value.isEmpty()) {

                            int icon = R.drawable.location_24_24;
                            DataModel pDataModel = createModel(1, icon, getContext().getString(R.string.Address), value);
                            dataModels.add(pDataModel);
                        }


                        // company info
                        CompanyInfo pCompanyInfo = pBusinessCard.getCompanyInfo();
                        // Company heading cell, type 2, with the organisation id as its label and
                        // the company name as its value. It is added when either of them is
                        // non-empty.
                        String type = pCompanyInfo.getmOrganizationId();
                        value = pCompanyInfo.getName();
                        if (!type.isEmpty() || !value.isEmpty()) {
                            int icon = -1;
                            DataModel pDataModel = createModel(2, icon, type, value);
                            dataModels.add(pDataModel);
                        }
                        // Company description, type 3, full width, with an empty label.
                        value = pCompanyInfo.getDescription();
                        if (!value.isEmpty()) {
                            int icon = -1;
                            String atype = "";
                            DataModel pDataModel = createModel(3, icon, atype, value);
                            dataModels.add(pDataModel);

                        }


                        // The company contact fields go into up to two groups of type 4 cells,
                        // with the company social strip between them. Group one holds telephone
                        // and email and is then filled from website, fax, country and postal code,
                        // in that order, up to two cells. Each group's last cell spans the row
                        // when the group size is odd. The company address, when present, always
                        // ends the grid on a full row.
                        List<DataModel> companys_gride_type1 = new ArrayList<>();
                        List<DataModel> companys_gride_type2 = new ArrayList<>();

                        String temp = "";

                        value = pCompanyInfo.getTelephone();
                        if (!value.isEmpty()) {
                            int icon = -1;
                            DataModel pDataModel = createModel(4, icon, getContext().getString(R.string.Telephone), value);
                            companys_gride_type1.add(pDataModel);
                        }
                        value = pCompanyInfo.getEmailAddress();
                        if (!value.isEmpty()) {
                            int icon = -1;

                            DataModel pDataModel = createModel(4, icon, getContext().getString(R.string.Email), value);
                            companys_gride_type1.add(pDataModel);

                        }

                        // cS is the size of group one after telephone and email: 0, 1 or 2, and
                        // each count has its own branch. With a telephone but no email, cS is 1,
                        // and the first present field among website, fax, country and postal code
                        // becomes its partner.
                        int cS = companys_gride_type1.size();
                        if (cS == 0) {

                            // No telephone and no email: group one is built from the first two
                            // present fields among website, fax, country and postal code.
                            value = pCompanyInfo.getWebsite();
                            if (!value.isEmpty()) {
                                int icon = -1;
                                DataModel pDataModel = createModel(4, icon, getContext().getString(R.string.Website), value);
                                companys_gride_type1.add(pDataModel);


                                // The website is present, so fax is tried first as the second cell
                                // of group one.
                                value = pCompanyInfo.getFax();
                                if (!value.isEmpty()) {
                                    int icon2 = -1;

                                    DataModel pDataModel2 = createModel(4, icon2, getContext().getString(R.string.Fax), value);
                                    companys_gride_type1.add(pDataModel2);
                                    int cS2 = companys_gride_type1.size();
                                    // Group one now holds website and fax, an even count of 2, so
                                    // neither cell is flagged.
                                    if (cS2 % 2 != 0) {
                                        if (cS2 > 0) {
                                            final DataModel dataModel = companys_gride_type1.get(cS2 - 1);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                    dataModels.addAll(companys_gride_type1);
                                    RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                    if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                        List<DataModel> dataModel = new ArrayList<>();
                                        DataModel pDataModel1 = new DataModel(8);
                                        for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                            DataModel pDataModel22 = new DataModel(-1);
                                            pDataModel22.setImageUrl(sib.getSocialImage());
                                            pDataModel22.setType(sib.getSocialName());
                                            pDataModel22.setValue(sib.getSocialValue());
                                            pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                            dataModel.add(pDataModel22);

                                        }
                                        pDataModel1.setSubList(dataModel);
                                        dataModels.add(pDataModel1);
                                    }

                                    // In this branch, group two can only receive the postal code,
                                    // which then spans a full row as a group of one.
                                    value = pCompanyInfo.getmPostalCode();
                                    if (!value.isEmpty()) {
                                        int icon3 = -1;
                                        DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                        companys_gride_type2.add(pDataModel3);
                                    }

                                    int lS3 = companys_gride_type2.size();
                                    if (lS3 % 2 != 0) {
                                        if (lS3 > 0) {
                                            final DataModel dataModel = companys_gride_type2.get(lS3 - 1);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                    dataModels.addAll(companys_gride_type2);


                                    // The company address closes the grid as a full-width cell.
                                    // The flag is set after the model is added, which still takes
                                    // effect because the list holds the same object.
                                    value = pCompanyInfo.getAddress();
                                    if (!value.isEmpty()) {
                                        int icon5 = -1;
                                        temp = getContext().getString(R.string.Address);
                                        DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                        dataModels.add(pDataModel5);

                                        pDataModel5.setIsSocialNetworkLastItem(true);
                                    }
                                } else {
                                    // No fax: country is the next field tried as the website's
                                    // partner.
                                    value = pCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        int icon4 = -1;
                                        DataModel pDataModel4 = createModel(4, icon4, getContext().getString(R.string.country), value);
                                        companys_gride_type1.add(pDataModel4);


                                        int cS2 = companys_gride_type1.size();
                                        if (cS2 % 2 != 0) {
                                            if (cS2 > 0) {
                                                final DataModel dataModel = companys_gride_type1.get(cS2 - 1);
                                                dataModel.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                        dataModels.addAll(companys_gride_type1);
                                        RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                        if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                            List<DataModel> dataModel = new ArrayList<>();
                                            DataModel pDataModel1 = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                DataModel pDataModel22 = new DataModel(-1);
                                                pDataModel22.setImageUrl(sib.getSocialImage());
                                                pDataModel22.setType(sib.getSocialName());
                                                pDataModel22.setValue(sib.getSocialValue());
                                                pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                dataModel.add(pDataModel22);

                                            }
                                            pDataModel1.setSubList(dataModel);
                                            dataModels.add(pDataModel1);
                                        }

                                        value = pCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            int icon3 = -1;
                                            DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                            companys_gride_type2.add(pDataModel3);
                                        }

                                        int lS3 = companys_gride_type2.size();
                                        if (lS3 % 2 != 0) {
                                            if (lS3 > 0) {
                                                final DataModel dataModel = companys_gride_type2.get(lS3 - 1);
                                                dataModel.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                        dataModels.addAll(companys_gride_type2);


                                        value = pCompanyInfo.getAddress();
                                        if (!value.isEmpty()) {
                                            int icon5 = -1;
                                            temp = getContext().getString(R.string.Address);
                                            DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                            dataModels.add(pDataModel5);

                                            pDataModel5.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {
                                        // Neither fax nor country: the postal code pairs with the
                                        // website if it is present.
                                        value = pCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            int icon3 = -1;
                                            DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                            companys_gride_type1.add(pDataModel3);


                                            int cS2 = companys_gride_type1.size();
                                            if (cS2 % 2 != 0) {
                                                if (cS2 > 0) {
                                                    final DataModel dataModel = companys_gride_type1.get(cS2 - 1);
                                                    dataModel.setIsSocialNetworkLastItem(true);
                                                }
                                            }
                                            dataModels.addAll(companys_gride_type1);
                                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                                List<DataModel> dataModel = new ArrayList<>();
                                                DataModel pDataModel1 = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                    DataModel pDataModel22 = new DataModel(-1);
                                                    pDataModel22.setImageUrl(sib.getSocialImage());
                                                    pDataModel22.setType(sib.getSocialName());
                                                    pDataModel22.setValue(sib.getSocialValue());
                                                    pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                    dataModel.add(pDataModel22);

                                                }
                                                pDataModel1.setSubList(dataModel);
                                                dataModels.add(pDataModel1);
                                            }


                                            value = pCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                int icon5 = -1;
                                                temp = getContext().getString(R.string.Address);
                                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                                dataModels.add(pDataModel5);

                                                pDataModel5.setIsSocialNetworkLastItem(true);
                                            }
                                        } else {
                                            // The website is the only present field among the
                                            // candidates. Group one has a single cell, so the
                                            // website spans the full row, followed by the company
                                            // social strip and the address.
                                            int cS2 = companys_gride_type1.size();
                                            if (cS2 % 2 != 0) {
                                                if (cS2 > 0) {
                                                    final DataModel dataModel = companys_gride_type1.get(cS2 - 1);
                                                    dataModel.setIsSocialNetworkLastItem(true);
                                                }
                                            }
                                            dataModels.addAll(companys_gride_type1);
                                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                                List<DataModel> dataModel = new ArrayList<>();
                                                DataModel pDataModel1 = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                    DataModel pDataModel22 = new DataModel(-1);
                                                    pDataModel22.setImageUrl(sib.getSocialImage());
                                                    pDataModel22.setType(sib.getSocialName());
                                                    pDataModel22.setValue(sib.getSocialValue());
                                                    pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                    dataModel.add(pDataModel22);

                                                }
                                                pDataModel1.setSubList(dataModel);
                                                dataModels.add(pDataModel1);
                                            }
                                            value = pCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                int icon5 = -1;
                                                temp = getContext().getString(R.string.Address);
                                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                                dataModels.add(pDataModel5);

                                                pDataModel5.setIsSocialNetworkLastItem(true);
                                            }
                                        }


                                    }

                                }


                            } else {

                                // No website: fax is the first candidate, and country is tried as
                                // its partner.
                                value = pCompanyInfo.getFax();
                                if (!value.isEmpty()) {
                                    int icon2 = -1;

                                    DataModel pDataModel2 = createModel(4, icon2, getContext().getString(R.string.Fax), value);
                                    companys_gride_type1.add(pDataModel2);
                                    // With fax and country both present, group one is full, and
                                    // the postal code can only go to group two after the social
                                    // strip.
                                    value = pCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        int icon4 = -1;
                                        DataModel pDataModel4 = createModel(4, icon4, getContext().getString(R.string.country), value);
                                        companys_gride_type1.add(pDataModel4);


                                        int cS2 = companys_gride_type1.size();
                                        if (cS2 % 2 != 0) {
                                            if (cS2 > 0) {
                                                final DataModel dataModel = companys_gride_type1.get(cS2 - 1);
                                                dataModel.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                        dataModels.addAll(companys_gride_type1);
                                        RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                        if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                            List<DataModel> dataModel = new ArrayList<>();
                                            DataModel pDataModel1 = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                DataModel pDataModel22 = new DataModel(-1);
                                                pDataModel22.setImageUrl(sib.getSocialImage());
                                                pDataModel22.setType(sib.getSocialName());
                                                pDataModel22.setValue(sib.getSocialValue());
                                                pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                dataModel.add(pDataModel22);

                                            }
                                            pDataModel1.setSubList(dataModel);
                                            dataModels.add(pDataModel1);
                                        }

                                        value = pCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            int icon3 = -1;
                                            DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                            companys_gride_type2.add(pDataModel3);
                                        }

                                        int lS3 = companys_gride_type2.size();
                                        if (lS3 % 2 != 0) {
                                            if (lS3 > 0) {
                                                final DataModel dataModel = companys_gride_type2.get(lS3 - 1);
                                                dataModel.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                        dataModels.addAll(companys_gride_type2);


                                        value = pCompanyInfo.getAddress();
                                        if (!value.isEmpty()) {
                                            int icon5 = -1;
                                            temp = getContext().getString(R.string.Address);
                                            DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                            dataModels.add(pDataModel5);

                                            pDataModel5.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {
                                        // Fax without country: the postal code is tried as the
                                        // fax's partner.
                                        value = pCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            int icon3 = -1;
                                            DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                            companys_gride_type1.add(pDataModel3);


                                            int cS2 = companys_gride_type1.size();
                                            if (cS2 % 2 != 0) {
                                                if (cS2 > 0) {
                                                    final DataModel dataModel = companys_gride_type1.get(cS2 - 1);
                                                    dataModel.setIsSocialNetworkLastItem(true);
                                                }
                                            }
                                            dataModels.addAll(companys_gride_type1);
                                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                                List<DataModel> dataModel = new ArrayList<>();
                                                DataModel pDataModel1 = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                    DataModel pDataModel22 = new DataModel(-1);
                                                    pDataModel22.setImageUrl(sib.getSocialImage());
                                                    pDataModel22.setType(sib.getSocialName());
                                                    pDataModel22.setValue(sib.getSocialValue());
                                                    pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                    dataModel.add(pDataModel22);

                                                }
                                                pDataModel1.setSubList(dataModel);
                                                dataModels.add(pDataModel1);
                                            }


                                            value = pCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                int icon5 = -1;
                                                temp = getContext().getString(R.string.Address);
                                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                                dataModels.add(pDataModel5);

                                                pDataModel5.setIsSocialNetworkLastItem(true);
                                            }
                                        } else {
                                            // Fax is alone in group one, so it spans the full row.
                                            int cS2 = companys_gride_type1.size();
                                            if (cS2 % 2 != 0) {
                                                if (cS2 > 0) {
                                                    final DataModel dataModel = companys_gride_type1.get(cS2 - 1);
                                                    dataModel.setIsSocialNetworkLastItem(true);
                                                }
                                            }
                                            dataModels.addAll(companys_gride_type1);
                                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                                List<DataModel> dataModel = new ArrayList<>();
                                                DataModel pDataModel1 = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                    DataModel pDataModel22 = new DataModel(-1);
                                                    pDataModel22.setImageUrl(sib.getSocialImage());
                                                    pDataModel22.setType(sib.getSocialName());
                                                    pDataModel22.setValue(sib.getSocialValue());
                                                    pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                    dataModel.add(pDataModel22);

                                                }
                                                pDataModel1.setSubList(dataModel);
                                                dataModels.add(pDataModel1);
                                            }
                                            value = pCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                int icon5 = -1;
                                                temp = getContext().getString(R.string.Address);
                                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                                dataModels.add(pDataModel5);

                                                pDataModel5.setIsSocialNetworkLastItem(true);
                                            }
                                        }

                                    }


                                } else {

                                    // Neither website nor fax: country and postal code are the
                                    // only candidates left for group one.
                                    value = pCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        int icon4 = -1;
                                        DataModel pDataModel4 = createModel(4, icon4, getContext().getString(R.string.country), value);
                                        companys_gride_type1.add(pDataModel4);

                                        value = pCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            int icon3 = -1;
                                            DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                            companys_gride_type1.add(pDataModel3);


                                            // Country and postal code give a count of 2, so both
                                            // stay half cells.
                                            int lS3 = companys_gride_type1.size();
                                            if (lS3 % 2 != 0) {
                                                if (lS3 > 0) {
                                                    final DataModel dataModel = companys_gride_type1.get(lS3 - 1);
                                                    dataModel.setIsSocialNetworkLastItem(true);
                                                }
                                            }
                                            dataModels.addAll(companys_gride_type1);
                                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                                List<DataModel> dataModel = new ArrayList<>();
                                                DataModel pDataModel1 = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                    DataModel pDataModel22 = new DataModel(-1);
                                                    pDataModel22.setImageUrl(sib.getSocialImage());
                                                    pDataModel22.setType(sib.getSocialName());
                                                    pDataModel22.setValue(sib.getSocialValue());
                                                    pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                    dataModel.add(pDataModel22);

                                                }
                                                pDataModel1.setSubList(dataModel);
                                                dataModels.add(pDataModel1);
                                            }


                                            value = pCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                int icon5 = -1;
                                                temp = getContext().getString(R.string.Address);
                                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                                dataModels.add(pDataModel5);

                                                pDataModel5.setIsSocialNetworkLastItem(true);
                                            }
                                        } else {

                                            // Country is alone in group one, so it spans the full
                                            // row.
                                            int cS2 = companys_gride_type1.size();
                                            if (cS2 % 2 != 0) {
                                                if (cS2 > 0) {
                                                    final DataModel dataModel = companys_gride_type1.get(cS2 - 1);
                                                    dataModel.setIsSocialNetworkLastItem(true);
                                                }
                                            }
                                            dataModels.addAll(companys_gride_type1);
                                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                                List<DataModel> dataModel = new ArrayList<>();
                                                DataModel pDataModel1 = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                    DataModel pDataModel22 = new DataModel(-1);
                                                    pDataModel22.setImageUrl(sib.getSocialImage());
                                                    pDataModel22.setType(sib.getSocialName());
                                                    pDataModel22.setValue(sib.getSocialValue());
                                                    pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                    dataModel.add(pDataModel22);

                                                }
                                                pDataModel1.setSubList(dataModel);
                                                dataModels.add(pDataModel1);
                                            }


                                            value = pCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                int icon5 = -1;
                                                temp = getContext().getString(R.string.Address);
                                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                                dataModels.add(pDataModel5);

                                                pDataModel5.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                    } else {
                                        // Only the postal code can fill group one; as a single
                                        // cell it spans the full row.
                                        value = pCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            int icon3 = -1;
                                            DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                            companys_gride_type1.add(pDataModel3);


                                            int lS3 = companys_gride_type1.size();
                                            if (lS3 % 2 != 0) {
                                                if (lS3 > 0) {
                                                    final DataModel dataModel = companys_gride_type1.get(lS3 - 1);
                                                    dataModel.setIsSocialNetworkLastItem(true);
                                                }
                                            }
                                            dataModels.addAll(companys_gride_type1);
                                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                                List<DataModel> dataModel = new ArrayList<>();
                                                DataModel pDataModel1 = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                    DataModel pDataModel22 = new DataModel(-1);
                                                    pDataModel22.setImageUrl(sib.getSocialImage());
                                                    pDataModel22.setType(sib.getSocialName());
                                                    pDataModel22.setValue(sib.getSocialValue());
                                                    pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                    dataModel.add(pDataModel22);

                                                }
                                                pDataModel1.setSubList(dataModel);
                                                dataModels.add(pDataModel1);
                                            }


                                            value = pCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                int icon5 = -1;
                                                temp = getContext().getString(R.string.Address);
                                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                                dataModels.add(pDataModel5);

                                                pDataModel5.setIsSocialNetworkLastItem(true);
                                            }
                                        } else {
                                            // None of the company contact fields is present, so
                                            // after the description the grid shows only the
                                            // company social strip and the address.
                                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                                List<DataModel> dataModel = new ArrayList<>();
                                                DataModel pDataModel1 = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                    DataModel pDataModel22 = new DataModel(-1);
                                                    pDataModel22.setImageUrl(sib.getSocialImage());
                                                    pDataModel22.setType(sib.getSocialName());
                                                    pDataModel22.setValue(sib.getSocialValue());
                                                    pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                    dataModel.add(pDataModel22);

                                                }
                                                pDataModel1.setSubList(dataModel);
                                                dataModels.add(pDataModel1);
                                            }
                                            value = pCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                int icon5 = -1;
                                                temp = getContext().getString(R.string.Address);
                                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                                dataModels.add(pDataModel5);

                                                pDataModel5.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                    }
                                }

                            }
                        } else if (cS % 2 != 0) {


                            // Exactly one of telephone and email is present, so group one needs
                            // one more cell, taken from the first present field among website,
                            // fax, country and postal code. For example, telephone and website
                            // give two half cells in group one. Fax, country and postal code,
                            // whichever are present, then follow the social strip in group two.
                            value = pCompanyInfo.getWebsite();
                            if (!value.isEmpty()) {
                                int icon = -1;
                                DataModel pDataModel = createModel(4, icon, getContext().getString(R.string.Website), value);
                                companys_gride_type1.add(pDataModel);

                                // Group one has two cells at this point, so it is added without a
                                // span check.
                                int lS3 = companys_gride_type1.size();
                                dataModels.addAll(companys_gride_type1);
                                RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                    List<DataModel> dataModel = new ArrayList<>();
                                    DataModel pDataModel1 = new DataModel(8);
                                    for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                        DataModel pDataModel2 = new DataModel(-1);
                                        pDataModel2.setImageUrl(sib.getSocialImage());
                                        pDataModel2.setType(sib.getSocialName());
                                        pDataModel2.setValue(sib.getSocialValue());
                                        pDataModel2.setmUrlValue(sib.getSocialUrlLink());
                                        dataModel.add(pDataModel2);

                                    }
                                    pDataModel1.setSubList(dataModel);
                                    dataModels.add(pDataModel1);
                                }

                                value = pCompanyInfo.getFax();
                                if (!value.isEmpty()) {
                                    int icon2 = -1;
                                    DataModel pDataModel2 = createModel(4, icon2, getContext().getString(R.string.Fax), value);
                                    companys_gride_type2.add(pDataModel2);


                                }

                                value = pCompanyInfo.getmCountry();
                                if (!value.isEmpty()) {
                                    int icon4 = -1;
                                    DataModel pDataModel4 = createModel(4, icon4, getContext().getString(R.string.country), value);
                                    companys_gride_type2.add(pDataModel4);
                                }
                                value = pCompanyInfo.getmPostalCode();
                                if (!value.isEmpty()) {
                                    int icon3 = -1;
                                    DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                    companys_gride_type2.add(pDataModel3);
                                }

                                // Group two follows the odd-count rule. Fax, country and postal
                                // code all present make three cells, so the postal code cell spans
                                // the full row.
                                int l = companys_gride_type2.size();
                                if (l % 2 != 0) {
                                    if (l > 0) {
                                        final DataModel dataModel = companys_gride_type2.get(l - 1);
                                        dataModel.setIsSocialNetworkLastItem(true);
                                    }
                                }
                                dataModels.addAll(companys_gride_type2);


                                value = pCompanyInfo.getAddress();
                                if (!value.isEmpty()) {
                                    int icon5 = -1;
                                    temp = getContext().getString(R.string.Address);
                                    DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                    dataModels.add(pDataModel5);

                                    pDataModel5.setIsSocialNetworkLastItem(true);
                                }
                            } else {
                                // No website: fax becomes the partner if present, and country and
                                // postal code move to group two.
                                value = pCompanyInfo.getFax();
                                if (!value.isEmpty()) {
                                    int icon = -1;
                                    DataModel pDataModel = createModel(4, icon, getContext().getString(R.string.Fax), value);
                                    companys_gride_type1.add(pDataModel);

                                    dataModels.addAll(companys_gride_type1);
                                    RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                    if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                        List<DataModel> dataModel = new ArrayList<>();
                                        DataModel pDataModel1 = new DataModel(8);
                                        for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                            DataModel pDataModel2 = new DataModel(-1);
                                            pDataModel2.setImageUrl(sib.getSocialImage());
                                            pDataModel2.setType(sib.getSocialName());
                                            pDataModel2.setValue(sib.getSocialValue());
                                            pDataModel2.setmUrlValue(sib.getSocialUrlLink());
                                            dataModel.add(pDataModel2);

                                        }
                                        pDataModel1.setSubList(dataModel);
                                        dataModels.add(pDataModel1);
                                    }

                                    value = pCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        int icon4 = -1;
                                        DataModel pDataModel4 = createModel(4, icon4, getContext().getString(R.string.country), value);
                                        companys_gride_type2.add(pDataModel4);
                                    }
                                    value = pCompanyInfo.getmPostalCode();
                                    if (!value.isEmpty()) {
                                        int icon3 = -1;
                                        DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                        companys_gride_type2.add(pDataModel3);
                                    }

                                    int lS = companys_gride_type2.size();
                                    if (lS % 2 != 0) {
                                        if (lS > 0) {
                                            final DataModel dataModel = companys_gride_type2.get(lS - 1);
                                            dataModel.setIsSocialNetworkLastItem(true);
                                        }
                                    }
                                    dataModels.addAll(companys_gride_type2);


                                    value = pCompanyInfo.getAddress();
                                    if (!value.isEmpty()) {
                                        int icon5 = -1;
                                        temp = getContext().getString(R.string.Address);
                                        DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                        dataModels.add(pDataModel5);

                                        pDataModel5.setIsSocialNetworkLastItem(true);
                                    }
                                } else {
                                    // Neither website nor fax: country becomes the partner if
                                    // present, which leaves only the postal code for group two.
                                    value = pCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        int icon4 = -1;
                                        DataModel pDataModel4 = createModel(4, icon4, getContext().getString(R.string.country), value);
                                        companys_gride_type1.add(pDataModel4);
                                        int cS2 = companys_gride_type1.size();
                                        if (cS2 % 2 != 0) {
                                            if (cS2 > 0) {
                                                final DataModel dataModel = companys_gride_type1.get(cS2 - 1);
                                                dataModel.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                        dataModels.addAll(companys_gride_type1);
                                        RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                        if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                            List<DataModel> dataModel = new ArrayList<>();
                                            DataModel pDataModel1 = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                DataModel pDataModel22 = new DataModel(-1);
                                                pDataModel22.setImageUrl(sib.getSocialImage());
                                                pDataModel22.setType(sib.getSocialName());
                                                pDataModel22.setValue(sib.getSocialValue());
                                                pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                dataModel.add(pDataModel22);

                                            }
                                            pDataModel1.setSubList(dataModel);
                                            dataModels.add(pDataModel1);
                                        }

                                        value = pCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            int icon3 = -1;
                                            DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                            companys_gride_type2.add(pDataModel3);
                                        }

                                        int lS3 = companys_gride_type2.size();
                                        if (lS3 % 2 != 0) {
                                            if (lS3 > 0) {
                                                final DataModel dataModel = companys_gride_type2.get(lS3 - 1);
                                                dataModel.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                        dataModels.addAll(companys_gride_type2);


                                        value = pCompanyInfo.getAddress();
                                        if (!value.isEmpty()) {
                                            int icon5 = -1;
                                            temp = getContext().getString(R.string.Address);
                                            DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                            dataModels.add(pDataModel5);

                                            pDataModel5.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {
                                        // Only the postal code can pair with the single telephone
                                        // or email cell. The pair has two cells, so it is added
                                        // without a span check.
                                        value = pCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            int icon3 = -1;
                                            DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                            companys_gride_type1.add(pDataModel3);
                                            dataModels.addAll(companys_gride_type1);
                                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                                List<DataModel> dataModel = new ArrayList<>();
                                                DataModel pDataModel1 = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                    DataModel pDataModel22 = new DataModel(-1);
                                                    pDataModel22.setImageUrl(sib.getSocialImage());
                                                    pDataModel22.setType(sib.getSocialName());
                                                    pDataModel22.setValue(sib.getSocialValue());
                                                    pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                    dataModel.add(pDataModel22);

                                                }
                                                pDataModel1.setSubList(dataModel);
                                                dataModels.add(pDataModel1);
                                            }


                                            value = pCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                int icon5 = -1;
                                                temp = getContext().getString(R.string.Address);
                                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                                dataModels.add(pDataModel5);

                                                pDataModel5.setIsSocialNetworkLastItem(true);
                                            }
                                        } else {
                                            // No candidate is present, so the single telephone or
                                            // email cell spans the full row.
                                            int cS2 = companys_gride_type1.size();
                                            if (cS2 % 2 != 0) {
                                                if (cS2 > 0) {
                                                    final DataModel dataModel = companys_gride_type1.get(cS2 - 1);
                                                    dataModel.setIsSocialNetworkLastItem(true);
                                                }
                                            }
                                            dataModels.addAll(companys_gride_type1);
                                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                                List<DataModel> dataModel = new ArrayList<>();
                                                DataModel pDataModel1 = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                                    DataModel pDataModel22 = new DataModel(-1);
                                                    pDataModel22.setImageUrl(sib.getSocialImage());
                                                    pDataModel22.setType(sib.getSocialName());
                                                    pDataModel22.setValue(sib.getSocialValue());
                                                    pDataModel22.setmUrlValue(sib.getSocialUrlLink());
                                                    dataModel.add(pDataModel22);

                                                }
                                                pDataModel1.setSubList(dataModel);
                                                dataModels.add(pDataModel1);
                                            }
                                            value = pCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                int icon5 = -1;
                                                temp = getContext().getString(R.string.Address);
                                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                                dataModels.add(pDataModel5);

                                                pDataModel5.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                    }

                                }
                            }
                        } else {
                            // Telephone and email already form a full pair, so website, fax,
                            // country and postal code start a new group after the company social
                            // strip. For example, website only gives a group of 1, which spans the
                            // full row. Website plus fax gives two half cells.
                            dataModels.addAll(companys_gride_type1);
                            RealmList<SocialInfoBusinessCard> social_info_list_personal_company = pBusinessCard.getCompanyInfo().getSocial_info();

                            if (social_info_list_personal_company != null && social_info_list_personal_company.size() != 0) {

                                List<DataModel> dataModel = new ArrayList<>();
                                DataModel pDataModel1 = new DataModel(8);
                                for (SocialInfoBusinessCard sib : social_info_list_personal_company) {
                                    DataModel pDataModel2 = new DataModel(-1);
                                    pDataModel2.setImageUrl(sib.getSocialImage());
                                    pDataModel2.setType(sib.getSocialName());
                                    pDataModel2.setValue(sib.getSocialValue());
                                    pDataModel2.setmUrlValue(sib.getSocialUrlLink());
                                    dataModel.add(pDataModel2);

                                }
                                pDataModel1.setSubList(dataModel);
                                dataModels.add(pDataModel1);
                            }

                            // In this branch all of website, fax, country and postal code go to
                            // group two. Four present fields make two rows of half cells; three
                            // make the last one full width.
                            value = pCompanyInfo.getWebsite();
                            if (!value.isEmpty()) {
                                int icon = -1;
                                DataModel pDataModel = createModel(4, icon, getContext().getString(R.string.Website), value);
                                companys_gride_type2.add(pDataModel);
                            }

                            value = pCompanyInfo.getFax();
                            if (!value.isEmpty()) {
                                int icon2 = -1;
                                DataModel pDataModel2 = createModel(4, icon2, getContext().getString(R.string.Fax), value);
                                companys_gride_type2.add(pDataModel2);
                            }

                            value = pCompanyInfo.getmCountry();
                            if (!value.isEmpty()) {
                                int icon4 = -1;
                                DataModel pDataModel4 = createModel(4, icon4, getContext().getString(R.string.country), value);
                                companys_gride_type2.add(pDataModel4);
                            }

                            value = pCompanyInfo.getmPostalCode();
                            if (!value.isEmpty()) {
                                int icon3 = -1;
                                DataModel pDataModel3 = createModel(4, icon3, getContext().getString(R.string.P_O_Box), value);
                                companys_gride_type2.add(pDataModel3);
                            }

                            int lS = companys_gride_type2.size();
                            if (lS % 2 != 0) {
                                if (lS > 0) {
                                    final DataModel dataModel = companys_gride_type2.get(lS - 1);
                                    dataModel.setIsSocialNetworkLastItem(true);
                                }
                            }
                            dataModels.addAll(companys_gride_type2);


                            value = pCompanyInfo.getAddress();
                            if (!value.isEmpty()) {
                                int icon5 = -1;
                                temp = getContext().getString(R.string.Address);
                                DataModel pDataModel5 = createModel(4, icon5, temp, value);
                                dataModels.add(pDataModel5);

                                pDataModel5.setIsSocialNetworkLastItem(true);
                            }
                        }


                        // notes model, built but not added to the list
                        value = pBusinessCard.getNotes();

                        DataModel pDataModelAboutMe = createModel(6, -1, "", value);
                        pDataModelAboutMe.setIsNotesVisible(View.GONE);
                        // When no cell was built, nothing below runs, so no adapter, layout
                        // manager, background or span lookup is set on the grid for this bind.
                        if (!dataModels.isEmpty()) {
                            // A new grid adapter for each bind, given this card's theme, which may
                            // be null, and this adapter as the receiver of cell taps.
                            adapter = new MultiViewAdapter(dataModels, single_recyclerview.getContext(), mCurrentCardTheme, pMultiViewClicklistener);
                            // mSpanCount (2 -columns)
                            final CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(single_recyclerview.getContext(), 2);


                            // Two columns, vertical, with scrolling enabled on the custom manager.
                            layoutManager.setScrollEnabled(true);
                            layoutManager.setOrientation(CustomGridLayoutManager.VERTICAL);
                            // Light blue when there is no theme, otherwise the theme's separator
                            // colour, matching the bars coloured in onBindWithThemes.
                            int lS = getContext().getResources().getColor(R.color.colorLightBlue);
                            if (mCurrentCardTheme != null) {
                                lS = Color.parseColor(mCurrentCardTheme.getSeperatorColor());
                            }
                            single_recyclerview.setBackgroundColor(lS);
                            single_recyclerview.setAdapter(adapter);
                            single_recyclerview.setNestedScrollingEnabled(true);
                            single_recyclerview.setLayoutManager(layoutManager);

                            // Decides how many of the two columns each cell takes, from the view
                            // type the grid adapter reports for that position. The cases use the
                            // same numbers the models were created with. Types 1, 2, 3, 6, 7 and 8
                            // always take the full row. Types 0 and 4 take one column unless their
                            // model carries the odd-group flag, and any other type takes one
                            // column.
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    int span_column = 1;
                                    final int pos = adapter.getItemViewType(position);
                                    switch (pos) {
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 6:
                                        case 7:
                                        case 8:
                                            //Max mSpanCount = 2 -columns
                                            span_column = 2;
                                            break;
                                        case 0:
                                        case 4:
                                            // The flag is read from the local list by position,
                                            // the same list given to the grid adapter. The
                                            // positions match as long as that adapter shows the
                                            // list in its order.
                                            DataModel dataModel = dataModels.get(position);
                                            boolean statement = dataModel.getIsSocialNetworkLastItem();
                                            span_column = statement ? 2 : 1;
                                            break;
                                        default:
                                            break;
                                    }
                                    return span_column;
                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A recycled grid must not keep the previous card's cells.
                single_recyclerview.setAdapter(null);
            }

        }

        /**
         * Builds one grid cell. The view type decides its layout and span, atype is the label and
         * value the shown text. Callers pass a drawable resource as icon, or -1 when the cell has
         * none.
         */
        private DataModel createModel(int mModelType, int icon, String atype, String value) {
            DataModel pDataModel5 = new DataModel(mModelType);
            pDataModel5.setIcon(icon);
            pDataModel5.setType(atype);
            pDataModel5.setValue(value);
            return pDataModel5;
        }

        /**
         * The card stack reports each animation change of this card. State 0 with willBeSelect
         * true expands the card and hides its shadow. State 1 with willBeSelect false collapses it
         * and shows the shadow again, which shadowVisibility still hides for the first card. Any
         * other combination only reaches the base class.
         */
        @Override
        protected void onAnimationStateChange(int state, boolean willBeSelect) {
            super.onAnimationStateChange(state, willBeSelect);
            if (state == 0 && willBeSelect) {
                onItemExpand(true);
                shadowVisibility(false);
            }
            if (state == 1 && !willBeSelect) {
                onItemExpand(false);
                shadowVisibility(true);
            }
        }
    }

    /**
     * Grid taps on a social account icon arrive here with a URL string and go to the card
     * listener's onSocialIconPressed.
     */
    @Override
    public void onSocialIconClicked(String urlAddress) {
        if (onCardItemClickListener != null) {
            onCardItemClickListener.onSocialIconPressed(urlAddress);
        }
    }

    /**
     * Records which card should open its comments when bound: mPosition must equal the bind
     * position and pConn_Id the card's id. The request only takes effect while the static
     * notification flag in StaticUtils is true. It must be stored before the stack binds that
     * card; a card already on screen opens nothing until it is bound again.
     */
    public void showCommentsAtPosition(int mPosition, String pConn_Id) {
        commentsPosition = mPosition;
        commentsId = pConn_Id;
    }
}
