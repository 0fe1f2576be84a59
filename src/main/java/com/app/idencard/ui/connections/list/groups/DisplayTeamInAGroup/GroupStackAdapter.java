/*
 * Feeds a CardStackView with business-card views for a group's connections and forwards taps on
 * them to host callbacks. For each card, bindView looks up the card's theme by id in the supplied
 * themes list. The view holder then fills the header texts and images, applies theme colours,
 * attaches click handlers and builds a two-column grid of contact cells. The grid's
 * MultiViewAdapter gets this adapter as its click listener, so taps on grid cells come back here
 * and go on to CompanyInfoAdaToFragCallBacks or, for social icons, to OnCardItemClickListener.
 * Expanding and collapsing a card in the stack toggles parts of its layout and is reported to
 * OnCardExpandListener.
 */
package com.app.idencard.ui.connections.list.groups.DisplayTeamInAGroup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.bumptech.glide.Glide;
import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * The card type is ConnectionListBusinessCard, and one view holder class serves every position.
 * Because this class implements MultiViewClicklisteners, each card's inner grid reports its taps
 * to this single object.
 */
public class GroupStackAdapter extends StackAdapter<ConnectionListBusinessCard> implements MultiViewClicklisteners {

    /**
     * Receives card-level actions: delete, share, comment, avatar, long press and social icon
     * taps. Every use except the long-press handler checks it for null first.
     */
    private final OnCardItemClickListener onCardItemClickListener;
    private final Context context;
    /**
     * Scanned on every bind to match a card's theme id. It is iterated without a null check, so it
     * must be a list. An empty list simply means no card gets a theme.
     */
    private final List<Themes> themesList;
    /**
     * Target for contact taps coming from the inner grid. It may be null, in which case those taps
     * are dropped.
     */
    private final CompanyInfoAdaToFragCallBacks companyInfoAdaToFragCallBacks;
    /**
     * Told when a card expands or collapses. It may be null.
     */
    private final OnCardExpandListener onItemExpandListener;

    /**
     * Package-private, so only code in this package builds the adapter.
     */
    GroupStackAdapter(Context context, OnCardItemClickListener onCardItemClickListener, OnCardExpandListener onItemExpandListener, List<Themes> themesList, CompanyInfoAdaToFragCallBacks companyInfoAdaToFragCallBacks) {
        super(context);
        this.context = context;
        this.onCardItemClickListener = onCardItemClickListener;
        this.themesList = themesList;
        this.companyInfoAdaToFragCallBacks = companyInfoAdaToFragCallBacks;
        this.onItemExpandListener = onItemExpandListener;
    }

    /**
     * Binding runs in a fixed order: header content, then theme colours, then listeners, then the
     * inner grid. The KITKAT requirement carries over from fillWithSingleRecyclerView.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void bindView(ConnectionListBusinessCard data, int position, CardStackView.ViewHolder holder) {
        // onCreateView only ever creates ColorItemViewHolder. A holder of any other type would be
        // left untouched.
        if (holder instanceof ColorItemViewHolder) {
            ColorItemViewHolder h = (ColorItemViewHolder) holder;
            Themes currentCardTheme = null;
            int themeId = data.getTheme_id();
            // A linear scan takes the first theme whose id equals the card's theme id. With no
            // match or an empty list, currentCardTheme stays null and the holder falls back to
            // built-in colours. Example: with themes of ids 3 and 7 and a card whose theme id is
            // 7, the loop stops on the second entry.
            for (Themes theme : themesList) {
                if (themeId == theme.getThemeId()) {
                    currentCardTheme = theme;
                    break;
                }
            }
            // onBind also stores position in the shadow view's content description, which
            // shadowVisibility reads later.
            h.onBind(data, position);
            h.onBindWithThemes(data, position, currentCardTheme);
            h.setClickListeners(data, position);
            // Passing this adapter as the listener routes grid taps to the MultiViewClicklisteners
            // methods below.
            h.fillWithSingleRecyclerView(data,currentCardTheme,this);

        }
    }


    /**
     * Every view type inflates the same layout. With attachToRoot false, the parent supplies only
     * layout parameters and the view comes back unattached.
     */
    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.fragment_group_connection_list, parent, false);
        return new ColorItemViewHolder(view);
    }

    /**
     * Mobile taps reuse the host's telephone callback, the same one onTelephoneClicked calls.
     */
    @Override
    public void onMobileClicked(TextView value) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onTelephoneClicked(value);
        }
    }

    /**
     * Each forwarder here passes the tapped TextView through unchanged and does nothing when
     * companyInfoAdaToFragCallBacks is null.
     */
    @Override
    public void onEmailClicked(TextView mTextView) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onEmailClicked(mTextView);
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

    @Override
    public void onLinkedInClicked(TextView mTextView) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onLinkedInClicked(mTextView);
        }
    }

    /**
     * Map taps are forwarded to the host's onOpenGooglePlus callback.
     */
    @Override
    public void openGoogleMaps(TextView value) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onOpenGooglePlus(value);
        }
    }
    @Override
    public void openCompanyWebsite(TextView value) {

    }

    @Override
    public void onWebSiteClicked(TextView mTextView) {
        if (companyInfoAdaToFragCallBacks != null) {
            companyInfoAdaToFragCallBacks.onWebSiteClicked(mTextView);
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

    /**
     * Social icon taps go to the card listener rather than the contact callbacks, and carry the
     * URL string instead of a view.
     */
    @Override
    public void onSocialIconClicked(String url) {
        if (onCardItemClickListener != null){
            onCardItemClickListener.onSocialIconPressed(url);
        }
    }

    /**
     * An inner, non-static class, so its handlers reach the adapter's listeners directly. Its fill
     * methods run again each time the holder is reused for another card, replacing listeners and
     * the grid adapter.
     */
    class ColorItemViewHolder extends CardStackView.ViewHolder {
        @BindView(R.id.root_layout)
        RelativeLayout root_layout;
        @BindView(R.id.select)
        TextView selected_row;
        @BindView(R.id.item_layout)
        RelativeLayout item_layout;
        @BindView(R.id.shareMenu)
        ImageView shareMenu;
        @BindView(R.id.comment_icon)
        ImageView comment_icon;
        @BindView(R.id.profile_data)
        LinearLayout profile_data;
        @BindView(R.id.textview_shadow)
        TextView textview_shadow;
        @BindView(R.id.company_logo)
        ImageView company_logo;
        @BindView(R.id.single_recyclerview)
        RecyclerView single_recyclerview;
        /**
         * Grid adapter built by the latest fillWithSingleRecyclerView call. The span lookup reads
         * this field whenever layout runs, not when the lookup was created.
         */
        MultiViewAdapter adapter;

        ColorItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Runs with true on expand and false on collapse. It hides the keyboard, adjusts two
         * layouts and then tells the host.
         */
        @Override
        public void onItemExpand(boolean b) {
            ActivityUtils.hideKeyboard(getContext(), root_layout);
            // INVISIBLE hides options_layout in both states but keeps its space, so the rows
            // around it don't shift.
            root_layout.findViewById(R.id.options_layout).setVisibility(View.INVISIBLE);
            // While collapsed, GONE removes hide_layout from layout entirely rather than just
            // hiding it.
            root_layout.findViewById(R.id.hide_layout).setVisibility(b ? View.VISIBLE : View.GONE);
            // The host hears about the change only after the card's own views are updated.
            if (onItemExpandListener != null) {
                onItemExpandListener.onCardExpand(b);
            }
        }

        /**
         * The shadow follows the requested visibility, except on the card whose stored position is
         * 0, which never shows it.
         */
        @Override
        public void shadowVisibility(boolean visiblity) {
            textview_shadow.setVisibility(visiblity ? View.VISIBLE : View.INVISIBLE);

            // The content description holds the position that onBind wrote as a string. It must
            // have been set by an earlier bind, since a null description would throw here.
            if (textview_shadow.getContentDescription().equals("0")) {
                textview_shadow.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Fills the card header (name, company, job title, location, scan date, notes, avatar and
         * logo) and sets the long-press handler. For a null card, only the long-press handler, the
         * stored position and the bold font are applied.
         */
        void onBind(final ConnectionListBusinessCard businessCard, final int position) {

            // A long press hands item_layout, the select view, the card and its position to the
            // listener. Returning true marks the press as consumed, so no click fires after it.
            root_layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    if (businessCard != null) {
                        onCardItemClickListener.onItemLongPressForDelete(item_layout, selected_row, businessCard, position);
                    }
                    return true;

                }
            });
            try {
                // This position string is what shadowVisibility compares against "0". Font
                // failures in this block are logged and don't stop the rest of the bind.
                textview_shadow.setContentDescription(String.valueOf(position));
                FontClass fontAdapter = new FontClass();
                List<TextView> boldList = new ArrayList<>();
                // Only the name view gets the bold font.
                boldList.add(root_layout.findViewById(R.id.name));
                fontAdapter.initFont(getContext());
                fontAdapter.applyBoldFont(boldList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Inside this block getPersonalInfo() and getCompanyInfo() are dereferenced outside
            // any try, so a card must carry both. A null would propagate out of bindView.
            if (businessCard != null) {
                if (!businessCard.isVerified()) {
                    root_layout.findViewById(R.id.verif_badge).setVisibility(View.GONE);
                }
                // Resource id 0 means no drawable, so only a verified card ends up with the badge
                // on the right of the name. The other three sides are cleared every time.
                int drawableRight = 0;

                if (businessCard.isVerified()) {
                    drawableRight = R.drawable.verified_badge_24_24_fitxy;
                }

                ((TextView) root_layout.findViewById(R.id.name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0);
                ((TextView) root_layout.findViewById(R.id.name)).setText(businessCard.getPersonalInfo().getName());
                ((TextView) root_layout.findViewById(R.id.company)).setText(businessCard.getCompanyInfo().getName());
                ((TextView) root_layout.findViewById(R.id.designation_an_company)).setText(businessCard.getPersonalInfo().getJobTitle());
                ((TextView) root_layout.findViewById(R.id.card_created_location)).setText(businessCard.getPersonalInfo().getmLocation());

                // The scan date is formatted through DateUtils.serverDate only when present. A
                // formatting error is logged, and it also skips the notes line that follows it in
                // the same try.
                try {
                    if (businessCard.getPersonalInfo().getScannedDate() != null) {
                        ((TextView) root_layout.findViewById(R.id.created_date)).setText(DateUtils.serverDate(businessCard.getPersonalInfo().getScannedDate()));
                    }
                    ((TextView) root_layout.findViewById(R.id.note_text_edt)).setText(businessCard.getNotes());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The avatar loads only for a non-null, non-empty URL, cropped to a circle by
                // PureCircleTransformation. For an empty URL no request is made.
                if (businessCard.getPersonalInfo().getPhotoUrl() != null && businessCard.getPersonalInfo().getPhotoUrl().length() > 0) {
                    Picasso.with(getContext()).load(businessCard.getPersonalInfo().getPhotoUrl())
                            .transform(new PureCircleTransformation()).into((ImageView) root_layout.findViewById(R.id.profile_avatar));
                }

                // The logo goes into company_logo through Glide. With no logo URL, the separate
                // logo view is made visible instead.
                if (businessCard.getCompanyInfo().getCompanyLogo() != null && businessCard.getCompanyInfo().getCompanyLogo().length() > 0) {
                    try {
                        Glide.with(getContext()).load(businessCard.getCompanyInfo().getCompanyLogo()).into(company_logo);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    root_layout.findViewById(R.id.logo).setVisibility(View.VISIBLE);
                }

            }
        }

        /**
         * Recolours the card: foreground colour for texts, heading colour for the comment and
         * share icons, separator colour for two bars and background colour for item_layout.
         * Without a theme, only item_layout is painted, in dark blue. Any parse or cast failure is
         * logged and leaves the remaining steps undone.
         */
        void onBindWithThemes(ConnectionListBusinessCard data, int position, Themes currentCardTheme) {
            try {
                // Dark blue is the fill used when there is no theme.
                int item_layout_color = getContext().getResources().getColor(R.color.colorDarkBlue);

                if (currentCardTheme != null) {
                    FontClass typefaceClassForAdapter = new FontClass();
                    int textColor;
                    // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                    // IllegalArgumentException for anything else. The catch below absorbs that
                    // exception.
                    textColor = Color.parseColor(currentCardTheme.getForeGroundColor());
                    // The foreground colour is handed to FontClass along with root_layout. The
                    // loop below then applies the same colour to the direct TextView children.
                    typefaceClassForAdapter.recursiveLoopChildrenTextColor(root_layout, textColor);
                    item_layout_color = Color.parseColor(currentCardTheme.getBackgroundColor());

                    RelativeLayout layout = root_layout;
                    int count = layout.getChildCount();
                    View v = null;
                    // Only immediate children of root_layout are checked here. TextViews nested
                    // deeper are not reached by this loop.
                    for (int i = 0; i < count; i++) {
                        v = layout.getChildAt(i);
                        if (v instanceof TextView) {
                            ((TextView) v).setTextColor(Color.parseColor(currentCardTheme.getForeGroundColor()));
                        }
                    }
                    Drawable mDrawable = ((ImageView) root_layout.findViewById(R.id.comment_icon)).getResources().getDrawable(R.drawable.comment_24x24);
                    Drawable mDrawableShare = ((ImageView) root_layout.findViewById(R.id.shareMenu)).getResources().getDrawable(R.drawable.ic_share_24_24);
                    // MULTIPLY multiplies each colour channel, so white icon pixels take exactly
                    // the heading colour and black pixels stay black. Example: a white pixel times
                    // a heading colour of pure red gives pure red. ColorHandler.changeIconColor is
                    // then applied to the same view with the same colour.
                    mDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(currentCardTheme.getHeadingForeColor()), PorterDuff.Mode.MULTIPLY));
                    mDrawableShare.setColorFilter(new PorterDuffColorFilter(Color.parseColor(currentCardTheme.getHeadingForeColor()), PorterDuff.Mode.MULTIPLY));
                    comment_icon.setImageDrawable(mDrawable);
                    ColorHandler.changeIconColor(comment_icon, R.drawable.comment_24x24, Color.parseColor(currentCardTheme.getHeadingForeColor()));
                    shareMenu.setImageDrawable(mDrawableShare);
                    ColorHandler.changeIconColor(shareMenu, R.drawable.ic_share_24_24, Color.parseColor(currentCardTheme.getHeadingForeColor()));
                    // Both divider bars, bar_scroll_end and top_bar_view, take the theme's
                    // separator colour.
                    int viewColor = Color.parseColor(currentCardTheme.getSeperatorColor());
                    root_layout.findViewById(R.id.bar_scroll_end).setBackgroundColor(viewColor);
                    root_layout.findViewById(R.id.top_bar_view).setBackgroundColor(viewColor);
                }

                // item_layout's background must be a GradientDrawable. Any other type throws
                // ClassCastException into the catch, and the card keeps its previous fill.
                GradientDrawable gradientDrawable = (GradientDrawable) item_layout.getBackground();
                gradientDrawable.setColor(item_layout_color);
                // A stroke width of 0 draws no border, so only the fill colour shows.
                gradientDrawable.setStroke(0, item_layout_color);

                getContext().getResources().getColor(R.color.colorDarkBlue);
            } catch (
                    Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Each call replaces the previous handlers, so taps always report the card and position
         * last bound to this holder.
         */
        void setClickListeners(final ConnectionListBusinessCard businessCard, final int position) {

            // Avatar taps pass the card, the avatar view itself and the position.
            root_layout.findViewById(R.id.profile_avatar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemClickListener != null) {
                        onCardItemClickListener.onProfilePicClick(businessCard, root_layout.findViewById(R.id.profile_avatar), position);
                    }
                }
            });
            // A new popup is built on every tap, anchored on the share icon with Gravity.TOP. That
            // three-argument PopupMenu constructor needs API 19, which is why the method carries
            // the KITKAT annotation.
            shareMenu.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onClick(final View v) {
                    final View anchor = root_layout.findViewById(R.id.shareMenu);
                    PopupMenu popup = new PopupMenu(getContext(), anchor, Gravity.TOP);
                    popup.inflate(R.menu.groups_menu);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Each menu id maps to one null-checked listener call.
                            // groups_menu_delete_card calls onDeleteFromGroups,
                            // groups_menu_delete_from_group calls onDeleteFromConnections with
                            // options_layout, and groups_menu_share_card calls shareCardClicked
                            // with root_layout. Any other id does nothing.
                            switch (item.getItemId()) {
                                case R.id.groups_menu_delete_card:
                                    if (onCardItemClickListener != null) {
                                        onCardItemClickListener.onDeleteFromGroups(businessCard, position);
                                    }
                                    break;
                                case R.id.groups_menu_delete_from_group:
                                    if (onCardItemClickListener != null) {
                                        onCardItemClickListener.onDeleteFromConnections(businessCard, position, root_layout.findViewById(R.id.options_layout));
                                    }
                                    break;
                                case R.id.groups_menu_share_card:
                                    if (onCardItemClickListener != null) {
                                        onCardItemClickListener.shareCardClicked(root_layout, businessCard);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            return false;
                        }
                    });
                    popup.show();
                }
            });

            // Comment taps pass root_layout and the card.
            comment_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemClickListener != null) {
                        onCardItemClickListener.onCommentIconClicked(root_layout, businessCard);
                    }
                }
            });
        }

        /**
         * Builds the DataModel cells for the card's inner two-column grid and installs a
         * MultiViewAdapter and span lookup for them. The order is fixed: personal mobile and
         * email, the personal social block, office address, company name row, description, company
         * contact fields, the company social block, remaining fields and the company address.
         * Example: mobile, email, office address, company name, telephone only, website, fax and
         * company address give the rows mobile|email, office address, name, telephone|website, fax
         * at full width, company address.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        private void fillWithSingleRecyclerView(final ConnectionListBusinessCard mBusinessCard, Themes currentCardTheme, MultiViewClicklisteners multiViewClicklisteners) {
            try {
                int backgroundColor, headingColor, avatarColor, subHeadingColor,
                        iconColor, normalTxtColor, iconBgColor, separatorColor,
                        headingTxtColor, textAreaBg, borderColor;
                ArrayList<DataModel> dataModels = new ArrayList<>();
                if (mBusinessCard != null) {
                    int theme_id = mBusinessCard.getTheme_id();
                    Resources r = getContext().getResources();
                    int defColor = r.getColor(R.color.colorWhite);
                    headingColor = r.getColor(R.color.colorWhite);
                    textAreaBg = defColor;
                    subHeadingColor = r.getColor(R.color.colorDarkBlue);
                    borderColor = getContext().getResources().getColor(R.color.colorLightBlue);
                    // A theme, when present, needs a parsable background color. Otherwise the catch
                    // ends the method and no adapter is set for this card.
                    if (currentCardTheme != null) {
                        backgroundColor = Color.parseColor(currentCardTheme.getBackgroundColor());
                        separatorColor = Color.parseColor(currentCardTheme.getSeperatorColor());
                    }
                    // A bad foreground, heading or separator string in the theme also ends the
                    // method through the catch, before any cells are built.
                    if (currentCardTheme != null) {
                        separatorColor = Color.parseColor(currentCardTheme.getSeperatorColor());
                        headingTxtColor = Color.parseColor(currentCardTheme.getForeGroundColor());
                        avatarColor = Color.parseColor(currentCardTheme.getForeGroundColor());
                        iconColor = Color.parseColor(currentCardTheme.getHeadingForeColor());
                        iconBgColor = Color.parseColor(currentCardTheme.getBackgroundColor());
                    }
                    if (mBusinessCard != null) {
                        PersonalInfo mPersonalInfo = mBusinessCard.getPersonalInfo();
                        String value = mPersonalInfo.getMobile();
                        DataModel model = null;
                        List<DataModel> personalInfoModel = new ArrayList<>();
                        // Personal and company string fields are checked with isEmpty() and must
                        // be non-null. A null throws NullPointerException, and the catch logs it
                        // and clears the grid adapter.
                        if (!value.isEmpty()) {
                            // Personal contact cells are type 0, which the span lookup lets two
                            // share one row.
                            model = createModel(0, R.drawable.mobile_24x24, getContext().getString(R.string.Mobile), value);
                            personalInfoModel.add(model);
                        }
                        value = mPersonalInfo.getBusinessEmail();

                        if (!value.isEmpty()) {
                            model = createModel(0, R.drawable.ic_email_24_24, getContext().getString(R.string.Email), value);
                            personalInfoModel.add(model);
                        }

                        // An odd count leaves one cell without a partner, so that last cell is
                        // flagged to span both columns. Example: mobile alone gives pSize 1, and
                        // since 1 % 2 != 0 it spans 2. Mobile and email give pSize 2 and share a
                        // row.
                        int pSize = personalInfoModel.size();
                        if (pSize % 2 != 0 && pSize > 0) {
                            personalInfoModel.get(pSize - 1).setIsSocialNetworkLastItem(true);
                        }
                        // The personal social block is added after the flag check, so it never
                        // changes which contact cell is full width.
                        RealmList<SocialInfoBusinessCard> socialInfoList = mBusinessCard.getPersonalInfo().getSocial_info();
                        if (socialInfoList != null && socialInfoList.size() != 0) {
                            List<DataModel> socialInfoModelList = new ArrayList<>();
                            // All personal social links go into one type 7 cell. Its sub-list
                            // holds a type -1 model per link carrying the image, name, value and
                            // URL. The span lookup gives type 7 both columns.
                            DataModel mSocialInfoDataModel = new DataModel(7);
                            for (SocialInfoBusinessCard sib : socialInfoList) {
                                DataModel mSubSocialInfoData = new DataModel(-1);
                                mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                mSubSocialInfoData.setType(sib.getSocialName());
                                mSubSocialInfoData.setValue(sib.getSocialValue());
                                mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                socialInfoModelList.add(mSubSocialInfoData);
                            }
                            mSocialInfoDataModel.setSubList(socialInfoModelList);
                            personalInfoModel.add(mSocialInfoDataModel);
                        }
                        // Personal cells, including the social block, enter the grid list here,
                        // before the office address.
                        dataModels.addAll(personalInfoModel);
                        value = mPersonalInfo.getOfficeAddress();
                        if (!value.isEmpty()) {
                            // The office address is type 1, which always spans both columns.
                            model = createModel(1, R.drawable.location_24_24, getContext().getString(R.string.Address), value);
                            dataModels.add(model);
                        }

                        // companyInfoList collects company fields shown before the company social
                        // block, and companyInfoList2 those shown after it. Each list gets its own
                        // odd-count flag.
                        List<DataModel> companyInfoList = new ArrayList<>();
                        List<DataModel> companyInfoList2 = new ArrayList<>();
                        CompanyInfo mCompanyInfo = mBusinessCard.getCompanyInfo();
                        String domain = mCompanyInfo.getmOrganizationId();
                        value = mCompanyInfo.getName();
                        // The name row is type 2 and carries the organisation id as its label. It
                        // appears if either the id or the name is non-empty.
                        if (!domain.isEmpty() || !value.isEmpty()) {
                            model = createModel(2, -1, domain, value);
                            dataModels.add(model);
                        }
                        value = mCompanyInfo.getDescription();
                        // The description is type 3, full width, with an empty label.
                        if (!value.isEmpty()) {
                            model = createModel(3, -1, "", value);
                            dataModels.add(model);
                        }

                        // Telephone and email choose the branch below through cSize, the number of
                        // them present: 0, 1 or 2.
                        value = mCompanyInfo.getTelephone();
                        if (!value.isEmpty()) {
                            DataModel modelTemp = createModel(4, -1, getContext().getString(R.string.Telephone), value);
                            companyInfoList.add(modelTemp);
                        }
                        value = mCompanyInfo.getEmailAddress();
                        if (!value.isEmpty()) {
                            DataModel modelTemp = createModel(4, -1, getContext().getString(R.string.Email), value);
                            companyInfoList.add(modelTemp);
                        }
                        int cSize = companyInfoList.size();
                        // With no telephone or email, the first two present fields among website,
                        // fax, country and postal code are paired in companyInfoList before the
                        // social block. Any further ones go to companyInfoList2 after it. Example:
                        // fax, country and postal code with no website give fax|country, the
                        // social block, postal code at full width, then the address.
                        if (cSize == 0) {
                            // Website is tried first and, when present, takes the first slot.
                            value = mCompanyInfo.getWebsite();
                            if (!value.isEmpty()) {
                                DataModel modelTemp = createModel(4, -1, getContext().getString(R.string.Website), value);
                                companyInfoList.add(modelTemp);
                                value = mCompanyInfo.getFax();
                                if (!value.isEmpty()) {
                                    DataModel modelTemp2 = createModel(4, -1, getContext().getString(R.string.Fax), value);
                                    companyInfoList.add(modelTemp2);
                                    int cSizes = companyInfoList.size();
                                    if (cSizes % 2 != 0 && cSizes > 0) {
                                        companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);

                                    }
                                    dataModels.addAll(companyInfoList);
                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                    if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                        List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                        DataModel mSocialInfoDataModel = new DataModel(8);
                                        for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                            DataModel mSubSocialInfoData = new DataModel(-1);
                                            mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                            mSubSocialInfoData.setType(sib.getSocialName());
                                            mSubSocialInfoData.setValue(sib.getSocialValue());
                                            mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                            socialInfoModelCompanyList.add(mSubSocialInfoData);
                                        }
                                        mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(mSocialInfoDataModel);
                                    }
                                    // Website and fax already fill the first row, so country and
                                    // postal code follow the social block in companyInfoList2.
                                    value = mCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        companyInfoList2.add(createModel(4, -1, getContext().getString(R.string.country), value));

                                    }

                                    value = mCompanyInfo.getmPostalCode();
                                    if (!value.isEmpty()) {
                                        companyInfoList2.add(createModel(4, -1, getContext().getString(R.string.P_O_Box), value));

                                    }
                                    int cSize2 = companyInfoList2.size();
                                    // Example: country alone makes cSize2 1, so it spans both
                                    // columns. Country and postal code make 2 and share a row.
                                    if (cSize2 % 2 != 0 && cSize2 > 0) {
                                        companyInfoList2.get(cSize2 - 1).setIsSocialNetworkLastItem(true);

                                    }
                                    dataModels.addAll(companyInfoList2);
                                    // Every branch ends with the company address as its own
                                    // full-width type 4 cell. Flagging it after it is added still
                                    // takes effect, because the list holds the same object.
                                    value = mCompanyInfo.getAddress();
                                    if (!value.isEmpty()) {
                                        model = createModel(4, -1, getContext().getString(R.string.Address), value);
                                        dataModels.add(model);
                                        model.setIsSocialNetworkLastItem(true);
                                    }
                                } else {
                                    // Website without fax: country, if present, becomes the
                                    // website's partner.
                                    value = mCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        DataModel modelTemp2 = createModel(4, -1, getContext().getString(R.string.country), value);
                                        companyInfoList.add(modelTemp2);
                                        int cSizes = companyInfoList.size();
                                        if (cSizes % 2 != 0 && cSizes > 0) {
                                            companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);

                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel mSocialInfoDataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                DataModel mSubSocialInfoData = new DataModel(-1);
                                                mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                mSubSocialInfoData.setType(sib.getSocialName());
                                                mSubSocialInfoData.setValue(sib.getSocialValue());
                                                mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(mSubSocialInfoData);
                                            }
                                            mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(mSocialInfoDataModel);
                                        }
                                        // Only postal code is left for companyInfoList2, so when
                                        // present it is flagged full width.
                                        value = mCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            DataModel modelTemp4 = createModel(4, -1, getContext().getString(R.string.P_O_Box), value);
                                            companyInfoList2.add(modelTemp4);
                                        }
                                        int cSize2 = companyInfoList2.size();
                                        if (cSize2 % 2 != 0 && cSize2 > 0) {
                                            companyInfoList2.get(cSize2 - 1).setIsSocialNetworkLastItem(true);

                                        }
                                        dataModels.addAll(companyInfoList2);
                                        value = mCompanyInfo.getAddress();
                                        if (!value.isEmpty()) {
                                            DataModel modelTemp5 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                            dataModels.add(modelTemp5);
                                            modelTemp5.setIsSocialNetworkLastItem(true);
                                        }

                                    } else {
                                        // Website with neither fax nor country: postal code, if
                                        // present, pairs with it.
                                        value = mCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            DataModel modelTemp2 = createModel(4, -1, getContext().getString(R.string.P_O_Box), value);
                                            companyInfoList.add(modelTemp2);
                                            int cSizes = companyInfoList.size();
                                            if (cSizes % 2 != 0 && cSizes > 0) {
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                            }

                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel mSocialInfoDataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                    mSubSocialInfoData.setType(sib.getSocialName());
                                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                                }
                                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(mSocialInfoDataModel);
                                            }
                                            value = mCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                DataModel modelTemp3 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                                dataModels.add(modelTemp3);
                                                modelTemp3.setIsSocialNetworkLastItem(true);
                                            }
                                        } else {
                                            // Website alone gives cSizes 1, so the website spans
                                            // both columns.
                                            int cSizes = companyInfoList.size();
                                            if (cSizes % 2 != 0 && cSizes > 0) {
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                            }
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel mSocialInfoDataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                    mSubSocialInfoData.setType(sib.getSocialName());
                                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                                }
                                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(mSocialInfoDataModel);
                                            }
                                            value = mCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                DataModel model2 = createModel(4, -1, getContext().getString( R.string.Address), value);
                                                dataModels.add(model2);
                                                model2.setIsSocialNetworkLastItem(true);
                                            }
                                        }

                                    }
                                }

                            } else {
                                // No website: fax takes the first slot, and country, or failing
                                // that postal code, becomes its partner.
                                value = mCompanyInfo.getFax();
                                if (!value.isEmpty()) {
                                    DataModel modelTemp2 = createModel(4, -1, getContext().getString(R.string.Fax), value);
                                    companyInfoList.add(modelTemp2);
                                    value = mCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        DataModel modelTemp3 = createModel(4, -1, getContext().getString(R.string.country), value);
                                        companyInfoList.add(modelTemp3);
                                        int cSizes = companyInfoList.size();
                                        if (cSizes % 2 != 0 && cSizes > 0) {
                                            companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);

                                        }
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel mSocialInfoDataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                DataModel mSubSocialInfoData = new DataModel(-1);
                                                mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                mSubSocialInfoData.setType(sib.getSocialName());
                                                mSubSocialInfoData.setValue(sib.getSocialValue());
                                                mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(mSubSocialInfoData);
                                            }
                                            mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(mSocialInfoDataModel);
                                        }
                                        value = mCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            DataModel modelTemp4 = createModel(4, -1, getContext().getString(R.string.P_O_Box), value);
                                            companyInfoList2.add(modelTemp4);
                                        }
                                        int cSize2 = companyInfoList2.size();
                                        if (cSize2 % 2 != 0 && cSize2 > 0) {
                                            companyInfoList2.get(cSize2 - 1).setIsSocialNetworkLastItem(true);

                                        }
                                        dataModels.addAll(companyInfoList2);
                                        value = mCompanyInfo.getAddress();
                                        if (!value.isEmpty()) {
                                            DataModel modelTemp5 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                            dataModels.add(modelTemp5);
                                            modelTemp5.setIsSocialNetworkLastItem(true);
                                        }

                                    } else {
                                        // Fax without country: postal code is its partner when
                                        // present.
                                        value = mCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            companyInfoList.add(createModel(4, -1, getContext().getString(R.string.P_O_Box), value));
                                            int cSizes = companyInfoList.size();
                                            if (cSizes % 2 != 0 && cSizes > 0) {
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                            }

                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel mSocialInfoDataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                    mSubSocialInfoData.setType(sib.getSocialName());
                                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                                }
                                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(mSocialInfoDataModel);
                                            }
                                            value = mCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                DataModel modelTemp3 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                                dataModels.add(modelTemp3);
                                                modelTemp3.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                        else {
                                            // Fax alone is flagged full width.
                                            int cSizes = companyInfoList.size();
                                            if (cSizes % 2 != 0 && cSizes > 0) {
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);
                                            }
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0){
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel mSocialInfoDataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                    mSubSocialInfoData.setType(sib.getSocialName());
                                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                                }
                                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(mSocialInfoDataModel);
                                            }
                                            value = mCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                DataModel model2 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                                dataModels.add(model2);
                                                model2.setIsSocialNetworkLastItem(true);
                                            }
                                        }

                                    }
                                } else {
                                    // Neither website nor fax: country and postal code pair if
                                    // both exist, and a lone one spans both columns.
                                    value = mCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        DataModel modelTemp3 = createModel(4, -1, getContext().getString(R.string.country), value);
                                        companyInfoList.add(modelTemp3);
                                        value = mCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            DataModel modelTemp4 = createModel(4, -1, getContext().getString(R.string.P_O_Box), value);
                                            companyInfoList.add(modelTemp4);
                                            int cSizes = companyInfoList.size();
                                            if (cSizes % 2 != 0 && cSizes > 0) {
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);

                                            }
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel mSocialInfoDataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                    mSubSocialInfoData.setType(sib.getSocialName());
                                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                                }
                                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(mSocialInfoDataModel);
                                            }
                                            value = mCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                DataModel modelTemp5 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                                dataModels.add(modelTemp5);
                                                modelTemp5.setIsSocialNetworkLastItem(true);
                                            }
                                        } else {
                                            int cSizes = companyInfoList.size();
                                            if (cSizes % 2 != 0 && cSizes > 0) {
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);

                                            }
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel mSocialInfoDataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                    mSubSocialInfoData.setType(sib.getSocialName());
                                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                                }
                                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(mSocialInfoDataModel);
                                            }
                                            value = mCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                DataModel modelTemp = createModel(4, -1, getContext().getString(R.string.Address), value);
                                                dataModels.add(modelTemp);
                                                modelTemp.setIsSocialNetworkLastItem(true);
                                            }
                                        }

                                    } else {
                                        // Only postal code can remain. When present, it is the
                                        // single full-width cell.
                                        value = mCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            DataModel modelTemp4 = createModel(4, -1, getContext().getString(R.string.P_O_Box), value);
                                            companyInfoList.add(modelTemp4);
                                            int cSizes = companyInfoList.size();
                                            if (cSizes % 2 != 0 && cSizes > 0) {
                                                companyInfoList.get(cSizes - 1).setIsSocialNetworkLastItem(true);

                                            }
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel mSocialInfoDataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                    mSubSocialInfoData.setType(sib.getSocialName());
                                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                                }
                                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(mSocialInfoDataModel);
                                            }
                                            value = mCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                DataModel modelTemp = createModel(4, -1, getContext().getString(R.string.Address), value);
                                                dataModels.add(modelTemp);
                                                modelTemp.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                        else {
                                            // No website, fax, country or postal code: only the
                                            // company social block and the address can follow.
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel mSocialInfoDataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                    mSubSocialInfoData.setType(sib.getSocialName());
                                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                                }
                                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(mSocialInfoDataModel);
                                            }
                                            value = mCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                DataModel modelTemp = createModel(4, -1, getContext().getString(R.string.Address), value);
                                                dataModels.add(modelTemp);
                                                modelTemp.setIsSocialNetworkLastItem(true);
                                            }
                                        }

                                    }
                                }
                            }
                        } else if (cSize % 2 != 0) {
                            // Exactly one of telephone or email is present. Website, or else fax,
                            // becomes its partner on the same row. If neither exists but country
                            // does, the single entry is flagged full width and country moves after
                            // the social block. Otherwise postal code, if any, is the partner.
                            value = mCompanyInfo.getWebsite();
                            if (!value.isEmpty()) {
                                DataModel modelTemp = createModel(4, -1, getContext().getString(R.string.Website), value);
                                companyInfoList.add(modelTemp);
                                int cSizes = companyInfoList.size();
                                dataModels.addAll(companyInfoList);
                                RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                    List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                    DataModel mSocialInfoDataModel = new DataModel(8);
                                    for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                        DataModel mSubSocialInfoData = new DataModel(-1);
                                        mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                        mSubSocialInfoData.setType(sib.getSocialName());
                                        mSubSocialInfoData.setValue(sib.getSocialValue());
                                        mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                        socialInfoModelCompanyList.add(mSubSocialInfoData);
                                    }
                                    mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                    dataModels.add(mSocialInfoDataModel);
                                }
                                // In this branch the fax, country and postal code go into
                                // companyInfoList2, after the company social block. A fax as its only
                                // entry gives cSize2 1 and is flagged full width.
                                value = mCompanyInfo.getFax();
                                if (!value.isEmpty()) {
                                    DataModel modelTemp3 = createModel(4, -1, getContext().getString(R.string.Fax), value);
                                    companyInfoList2.add(modelTemp3);
                                }
                                value = mCompanyInfo.getmCountry();
                                if (!value.isEmpty()) {
                                    DataModel modelTemp5 = createModel(4, -1, getContext().getString(R.string.country), value);
                                    companyInfoList2.add(modelTemp5);
                                }
                                value = mCompanyInfo.getmPostalCode();
                                if (!value.isEmpty()) {
                                    DataModel modelTemp6 = createModel(4, -1, getContext().getString(R.string.P_O_Box), value);
                                    companyInfoList2.add(modelTemp6);
                                }
                                int cSize2 = companyInfoList2.size();
                                if (cSize2 % 2 != 0 && cSize2 > 0) {
                                    companyInfoList2.get(cSize2 - 1).setIsSocialNetworkLastItem(true);
                                }
                                dataModels.addAll(companyInfoList2);
                                value = mCompanyInfo.getAddress();
                                if (!value.isEmpty()) {
                                    DataModel model2 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                    dataModels.add(model2);
                                    model2.setIsSocialNetworkLastItem(true);

                                }
                            } else {
                                // No website: fax, if present, partners the telephone or email
                                // cell, and country and postal code follow the social block in
                                // companyInfoList2.
                                value = mCompanyInfo.getFax();
                                if (!value.isEmpty()) {
                                    DataModel modelTemp3 = createModel(4, -1, getContext().getString(R.string.Fax), value);
                                    companyInfoList.add(modelTemp3);
                                    dataModels.addAll(companyInfoList);
                                    RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                    if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                        List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                        DataModel mSocialInfoDataModel = new DataModel(8);
                                        for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                            DataModel mSubSocialInfoData = new DataModel(-1);
                                            mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                            mSubSocialInfoData.setType(sib.getSocialName());
                                            mSubSocialInfoData.setValue(sib.getSocialValue());
                                            mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                            socialInfoModelCompanyList.add(mSubSocialInfoData);
                                        }
                                        mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                        dataModels.add(mSocialInfoDataModel);
                                    }
                                    value = mCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        DataModel modelTemp4 = createModel(4, -1, getContext().getString(R.string.country), value);
                                        companyInfoList2.add(modelTemp4);
                                    }
                                    value = mCompanyInfo.getmPostalCode();
                                    if (!value.isEmpty()) {
                                        DataModel modelTemp6 = createModel(4, -1, getContext().getString(R.string.P_O_Box), value);
                                        companyInfoList2.add(modelTemp6);
                                    }
                                    int cSize2 = companyInfoList2.size();
                                    if (cSize2 % 2 != 0 && cSize2 > 0) {
                                        companyInfoList2.get(cSize2 - 1).setIsSocialNetworkLastItem(true);

                                    }
                                    dataModels.addAll(companyInfoList2);
                                    value = mCompanyInfo.getAddress();
                                    if (!value.isEmpty()) {
                                        DataModel modelTemp7 = createModel(4, -1, getContext().getString( R.string.Address), value);
                                        dataModels.add(modelTemp7);
                                        modelTemp7.setIsSocialNetworkLastItem(true);
                                    }

                                } else {
                                    // Neither website nor fax, but a country: country goes to
                                    // companyInfoList2, and the one contact cell is flagged to
                                    // stand alone at full width.
                                    value = mCompanyInfo.getmCountry();
                                    if (!value.isEmpty()) {
                                        DataModel modelTemp4 = createModel(4, -1, getContext().getString(R.string.country), value);
                                        companyInfoList2.add(modelTemp4);
                                        // cSize is 1 here, so index 0 is the telephone or email
                                        // cell.
                                        companyInfoList.get(cSize - 1).setIsSocialNetworkLastItem(true);
                                        dataModels.addAll(companyInfoList);
                                        RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                        if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                            List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                            DataModel mSocialInfoDataModel = new DataModel(8);
                                            for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                DataModel mSubSocialInfoData = new DataModel(-1);
                                                mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                mSubSocialInfoData.setType(sib.getSocialName());
                                                mSubSocialInfoData.setValue(sib.getSocialValue());
                                                mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                socialInfoModelCompanyList.add(mSubSocialInfoData);
                                            }
                                            mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                            dataModels.add(mSocialInfoDataModel);
                                        }
                                        value = mCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            DataModel modelTemp6 = createModel(4, -1, getContext().getString(R.string.P_O_Box), value);
                                            companyInfoList2.add(modelTemp6);
                                        }
                                        int cSize2 = companyInfoList2.size();
                                        if (cSize2 % 2 != 0 && cSize2 > 0) {
                                            // Example: country and postal code give cSize2 2 and
                                            // share a row, while country alone gives 1 and spans
                                            // both columns.
                                            companyInfoList2.get(cSize2 - 1).setIsSocialNetworkLastItem(true);
                                        }

                                        dataModels.addAll(companyInfoList2);
                                        value = mCompanyInfo.getAddress();
                                        if (!value.isEmpty()) {
                                            DataModel modelTemp7 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                            dataModels.add(modelTemp7);
                                            modelTemp7.setIsSocialNetworkLastItem(true);
                                        }
                                    } else {
                                        // Postal code alone partners the contact cell, giving a
                                        // pair that needs no flag.
                                        value = mCompanyInfo.getmPostalCode();
                                        if (!value.isEmpty()) {
                                            DataModel modelTemp6 = createModel(4, -1, getContext().getString(R.string.P_O_Box), value);
                                            companyInfoList.add(modelTemp6);
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel mSocialInfoDataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                    mSubSocialInfoData.setType(sib.getSocialName());
                                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                                }
                                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(mSocialInfoDataModel);
                                            }
                                            value = mCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                DataModel modelTemp7 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                                dataModels.add(modelTemp7);
                                                modelTemp7.setIsSocialNetworkLastItem(true);
                                            }
                                        } else {
                                            // No partner at all: the lone telephone or email cell
                                            // spans both columns.
                                            companyInfoList.get(cSize - 1).setIsSocialNetworkLastItem(true);
                                            dataModels.addAll(companyInfoList);
                                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                                DataModel mSocialInfoDataModel = new DataModel(8);
                                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                                    mSubSocialInfoData.setType(sib.getSocialName());
                                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                                }
                                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                                dataModels.add(mSocialInfoDataModel);
                                            }
                                            value = mCompanyInfo.getAddress();
                                            if (!value.isEmpty()) {
                                                DataModel modelTemp6 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                                dataModels.add(modelTemp6);
                                                modelTemp6.setIsSocialNetworkLastItem(true);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Telephone and email are both set and already fill one line, so no
                            // flag is needed here. Website, fax, country and postal code move to
                            // companyInfoList2 after the social block. An even count pairs up; an
                            // odd count leaves the last one on a full-width row.
                            dataModels.addAll(companyInfoList);
                            RealmList<SocialInfoBusinessCard> socialInfoListOfcompany = mBusinessCard.getCompanyInfo().getSocial_info();
                            if (socialInfoListOfcompany != null && socialInfoListOfcompany.size() != 0) {
                                List<DataModel> socialInfoModelCompanyList = new ArrayList<>();
                                DataModel mSocialInfoDataModel = new DataModel(8);
                                for (SocialInfoBusinessCard sib : socialInfoListOfcompany) {
                                    DataModel mSubSocialInfoData = new DataModel(-1);
                                    mSubSocialInfoData.setImageUrl(sib.getSocialImage());
                                    mSubSocialInfoData.setType(sib.getSocialName());
                                    mSubSocialInfoData.setValue(sib.getSocialValue());
                                    mSubSocialInfoData.setmUrlValue(sib.getSocialUrlLink());
                                    socialInfoModelCompanyList.add(mSubSocialInfoData);
                                }
                                mSocialInfoDataModel.setSubList(socialInfoModelCompanyList);
                                dataModels.add(mSocialInfoDataModel);
                            }
                            value = mCompanyInfo.getWebsite();
                            if (!value.isEmpty()) {
                                DataModel modelTemp = createModel(4, -1, getContext().getString(R.string.Website), value);
                                companyInfoList2.add(modelTemp);
                            }
                            value = mCompanyInfo.getFax();
                            if (!value.isEmpty()) {
                                DataModel modelTemp5 = createModel(4, -1, getContext().getString(R.string.Fax), value);
                                companyInfoList2.add(modelTemp5);
                            }
                            value = mCompanyInfo.getmCountry();
                            if (!value.isEmpty()) {
                                DataModel modelTemp7 = createModel(4, -1, getContext().getString(R.string.country), value);
                                companyInfoList2.add(modelTemp7);
                            }
                            value = mCompanyInfo.getmPostalCode();
                            if (!value.isEmpty()) {
                                DataModel modelTemp8 = createModel(4, -1, getContext().getString(R.string.P_O_Box), value);
                                companyInfoList2.add(modelTemp8);
                            }
                            // Example: website, fax and country give cSize2 3, so country spans
                            // both columns after website|fax.
                            int cSize2 = companyInfoList2.size();
                            if (cSize2 % 2 != 0 && cSize2 > 0) {
                                companyInfoList2.get(cSize2 - 1).setIsSocialNetworkLastItem(true);
                            }
                            dataModels.addAll(companyInfoList2);
                            value = mCompanyInfo.getAddress();
                            if (!value.isEmpty()) {
                                DataModel modelTemp9 = createModel(4, -1, getContext().getString(R.string.Address), value);
                                dataModels.add(modelTemp9);
                                modelTemp9.setIsSocialNetworkLastItem(true);
                            }
                        }
                        value = mBusinessCard.getNotes();
                        model = createModel(6, -1, "", value);
                        model.setIsNotesVisible(View.GONE);
                        // With no cells at all, no adapter or layout manager is installed and the
                        // grid is left as it was.
                        if (!dataModels.isEmpty()) {
                            // The adapter gets the cell list, the theme (which may be null) and
                            // the click listener that bindView passed in.
                            adapter = new MultiViewAdapter(dataModels, single_recyclerview.getContext(), currentCardTheme, multiViewClicklisteners);

                            // Two spans per row: a span size of 1 is half the width and 2 is the
                            // full width.
                            CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(single_recyclerview.getContext(), 2);
                            layoutManager.setScrollEnabled(true);
                            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                            // The grid background takes the theme's separator colour, or light
                            // blue without a theme.
                            int getSeperatorColor = getContext().getResources().getColor(R.color.colorLightBlue);
                            if (currentCardTheme != null) {
                                int mColor;
                                // A bad separator string throws after the adapter exists but
                                // before it is attached. The catch then sets the grid adapter to
                                // null.
                                mColor = Color.parseColor(currentCardTheme.getSeperatorColor());
                                getSeperatorColor = mColor;
                            }
                            single_recyclerview.setBackgroundColor(getSeperatorColor);
                            single_recyclerview.setAdapter(adapter);
                            single_recyclerview.setNestedScrollingEnabled(true);
                            // The span lookup is set right after the layout manager is attached.
                            // GridLayoutManager consults it whenever it lays out cells.
                            single_recyclerview.setLayoutManager(layoutManager);
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    // pos is the adapter's view type for this cell, and the cases
                                    // use the same numbers this method passes as model types. The
                                    // flag is read from dataModels, the list captured from this
                                    // bind, at the same position.
                                    int pos = adapter.getItemViewType(position);
                                    // Contact rows share a line in pairs; an odd last one spans the full width
                                    switch (pos) {
                                        // Types 0 and 4 read the flag set by the odd-count checks
                                        // above: a flagged cell takes 2 columns, any other takes
                                        // 1.
                                        case 0:
                                        case 4:
                                            if (dataModels.get(position).getIsSocialNetworkLastItem()) {
                                                return 2;
                                            } else {
                                                return 1;
                                            }
                                        // Office address, name row, description and the two social
                                        // blocks always fill the whole row, as does type 6, the
                                        // type used for notes models.
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 7:
                                        case 8:
                                            return 2;
                                        case 6:
                                            return 2;
                                        default:
                                            return 1;
                                    }
                                }

                            });
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure above, such as a bad colour string or a null field, is logged here.
                e.printStackTrace();
                // A recycled grid must not keep the previous card's cells.
                single_recyclerview.setAdapter(null);
            }
        }

        /**
         * Builds one grid cell. The model type is the number the span lookup switches on, icon is
         * a drawable id (company cells pass -1), type is the label text and value is the shown
         * content.
         */
        private DataModel createModel(int mModelType, int icon, String type, String value) {
            DataModel model = new DataModel(mModelType);
            model.setIcon(icon);
            model.setType(type);
            model.setValue(value);
            return model;
        }

        /**
         * Maps stack animation callbacks to onItemExpand. State 0 with the card selected counts as
         * expanding, and state 1 with it deselected counts as collapsing. Other combinations
         * change nothing here after the super call.
         */
        @Override
        protected void onAnimationStateChange(int state, boolean isSelect) {
            super.onAnimationStateChange(state, isSelect);
            if (state == 0 && isSelect) {
                onItemExpand(true);
            }
            if (state == 1 && !isSelect) {
                onItemExpand(false);
            }
        }
    }

    /**
     * Implemented by the host screen. This file calls onProfilePicClick, shareCardClicked,
     * onCommentIconClicked, onDeleteFromConnections, onDeleteFromGroups, onItemLongPressForDelete
     * and onSocialIconPressed.
     */
    interface OnCardItemClickListener {

         /**
          * The ImageView argument is the card's profile_avatar view.
          */
         void onProfilePicClick(ConnectionListBusinessCard businessCard, ImageView root_layout, int position);
        void hideOptionLayout(final RelativeLayout root_layout);
        void onOptionClicked(final RelativeLayout root_layout);
        void saveCardClicked(final RelativeLayout root_layout);
        void shareCardClicked(RelativeLayout root_layout, ConnectionListBusinessCard ConnectionCardObject);
        void onCommentIconClicked(RelativeLayout root_layout, ConnectionListBusinessCard ConnectionCardObject);
        void onDeleteFromConnections(ConnectionListBusinessCard ConnectionCardObject, int position, View view);
        void onDeleteFromGroups(ConnectionListBusinessCard ConnectionCardObject, int position);
        /**
         * itemlayout and selectedView receive the card's item_layout and select views. position is
         * the one captured when the card was bound.
         */
        void onItemLongPressForDelete(View itemlayout, View selectedView, final ConnectionListBusinessCard connectionCard, final int position);
        void onSaveTxtCommentClicked(ConnectionListBusinessCard connectionListBusinessCard, RelativeLayout mAdapterLayout);
        void onAddressClicked(ConnectionListBusinessCard connectionCard, TextView TextViewAddressOfUser,int mapPosition);

        /**
         * Receives the URL string forwarded by onSocialIconClicked.
         */
        void onSocialIconPressed(String socialUrl);

    }
}
