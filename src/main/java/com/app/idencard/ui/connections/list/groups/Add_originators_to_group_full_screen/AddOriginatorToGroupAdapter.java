/*
 * Shows a list of AddOriginatorModel entries as rows and reports taps on them. Each bind opens the
 * default Realm, looks up the card's Themes row by theme id, parses its colours and closes the
 * instance again. A missing theme keeps dark blue with white text. Selection lives in each model's
 * isSelected flag, which the adapter only reads. The list is the caller's own object, held by
 * reference.
 */
package com.app.idencard.ui.connections.list.groups.Add_originators_to_group_full_screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.idencard.R;
import com.app.idencard.domain.models.ConnectionListBusinessCard;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui.CircleToSquare.PureCircleTransformation;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import io.realm.Realm;

/**
 * Rows of the cards that can be added to a wallet. Each row is painted in its card's theme, shows
 * the name, job title and the company logo (or else the profile photo), and has a white frame and
 * a dot while selected. A tap goes to the OnItemClickListener with the row, its dot, the card,
 * the position and the row's model; the listener does the toggling.
 */
public class AddOriginatorToGroupAdapter extends RecyclerView.Adapter<AddOriginatorToGroupAdapter.ViewHolder> {

    /**
     * Used for the colour lookup and for Picasso. Views are inflated from the parent's context
     * instead.
     */
    private final Context mContext;
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    private ArrayList<AddOriginatorModel> mModels;
    private final OnItemClickListener mOnItemClickListener;

    public AddOriginatorToGroupAdapter(Context context, ArrayList<AddOriginatorModel> models,
                                       OnItemClickListener onItemClickListener) {
        mContext = context;
        mModels = models;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the reference. The RecyclerView redraws once the caller calls one of the notify
     * methods.
     */
    public void setNewData(ArrayList<AddOriginatorModel> models) {
        mModels = models;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the row takes its layout params from the RecyclerView, which adds
        // the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_originator, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AddOriginatorModel model = mModels.get(position);
        final ConnectionListBusinessCard card = model.getBusinessCard();

        int backgroundColor = ContextCompat.getColor(mContext, R.color.colorDarkBlue);
        int textColor = Color.WHITE;
        Realm realm = Realm.getDefaultInstance();
        try {
            // findFirst returns null when no Themes row has this id, and the default colours stay.
            Themes theme = realm.where(Themes.class)
                    .equalTo("ThemeId", Integer.valueOf(card.getTheme_id()))
                    .findFirst();
            if (theme != null) {
                // If the background parses but parseColor throws on the foreground, the row keeps
                // the theme background with white text, because backgroundColor was already
                // reassigned.
                backgroundColor = Color.parseColor(theme.getBackgroundColor());
                textColor = Color.parseColor(theme.getForeGroundColor());
            }
        } catch (Exception e) {
            // An unparsable theme colour keeps the default look.
            e.printStackTrace();
        } finally {
            realm.close();
        }

        // mutate() gives each row its own drawable, so colouring or framing one row (also done by
        // the listener through this background) leaves the others alone.
        GradientDrawable background = (GradientDrawable) holder.rootLayout.getBackground().mutate();
        background.setColor(backgroundColor);
        // Both branches are needed. A recycled holder would otherwise keep the previous row's 4 px
        // white frame.
        background.setStroke(model.isSelected() ? 4 : 0, Color.WHITE);
        holder.rootLayout.setBackground(background);
        // INVISIBLE keeps the dot's space, so text does not shift when a row is selected.
        holder.selectIcon.setVisibility(model.isSelected() ? View.VISIBLE : View.INVISIBLE);

        // Empty defaults make a card without personal info show blank text, not the text of the
        // row this holder last showed.
        String name = "";
        String jobTitle = "";
        String photoUrl = null;
        if (card.getPersonalInfo() != null) {
            name = card.getPersonalInfo().getName();
            jobTitle = card.getPersonalInfo().getJobTitle();
            photoUrl = card.getPersonalInfo().getPhotoUrl();
        }
        // The company logo wins over the profile photo even when personal info is null.
        // getCompanyInfo is dereferenced without a check here.
        if (model.isCompanyLogo()) {
            photoUrl = card.getCompanyInfo().getCompanyLogo();
        }
        holder.name.setText(name);
        holder.name.setTextColor(textColor);
        holder.designation.setText(jobTitle);
        holder.designation.setTextColor(textColor);
        // A null or empty url shows the placeholder directly. error() shows the same placeholder
        // when a load fails.
        if (photoUrl != null && !photoUrl.isEmpty()) {
            Picasso.with(mContext).load(photoUrl).error(R.drawable.ic_person)
                    .transform(new PureCircleTransformation()).into(holder.avatar);
        } else {
            holder.avatar.setImageResource(R.drawable.ic_person);
        }

        // Set again on every bind, so the click captures this bind's card and model, not those of
        // the holder's previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is read at click time, because rows may have moved
                // since the bind. NO_POSITION is returned while the row is being removed, and the
                // tap is then dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, holder.selectIcon, card,
                            adapterPosition, model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mModels == null ? 0 : mModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final RelativeLayout rootLayout;
        final ImageView avatar;
        final TextView name;
        final TextView designation;
        final ImageView selectIcon;

        ViewHolder(View itemView) {
            super(itemView);
            // The casts require these ids in item_add_originator to be a RelativeLayout,
            // ImageViews and TextViews.
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.rootLayout);
            avatar = (ImageView) itemView.findViewById(R.id.profile_avatar);
            name = (TextView) itemView.findViewById(R.id.name);
            designation = (TextView) itemView.findViewById(R.id.designation);
            selectIcon = (ImageView) itemView.findViewById(R.id.add_originator_select_icon);
        }
    }
}
