/*
 * Fills each row of the recent-activity list from a Recent model. The fragment hands the list in
 * through the constructor or setNewList, and RecyclerView inflates list_item_recent once per
 * holder. bind first resets the recycled row, then writes the name, the status text, a status
 * icon, an avatar loaded by Picasso and an age label computed from the connection time. Clicks on
 * the action label and on the avatar go back through OnItemClickListener with the bound Recent and
 * its position. Any exception while filling a row is printed and leaves the row in its reset
 * state.
 */
package com.app.idencard.ui.recent;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.Recent;
import com.app.idencard.utils.Constants;
import com.app.idencard.utils.DateUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.MyViewHolder> {
    static {
        // Runs once when the class loads and turns on AppCompat vector support from resources for
        // the whole process, before any row inflates icons such as the drawables set in bind.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private final Context context;
    /**
     * Holds the list reference as given. setNewList swaps it out, and getItemCount and
     * onBindViewHolder read it, so it must not be null.
     */
    private List<Recent> recentList;
    private final OnItemClickListener itemClickListener;


   /**
    * Implemented by the fragment. onItemClicked fires only from the op_action label and
    * onProfiileAvatarClickecd only from the avatar, which also passes that view so the caller can
    * animate from it.
    */
   interface OnItemClickListener {
        void onItemClicked(Recent recent, int position);
        void onProfiileAvatarClickecd(ImageView imageView,Recent recentObj,  int position);
    }


    List<Recent> getRecentList() {
        return recentList;
    }

    /**
     * Replaces the reference without copying it and redraws every row, so later changes to the
     * caller's list appear on the next bind.
     */
    void setNewList(List<Recent> recentList) {
        this.recentList = recentList;
        notifyDataSetChanged();
    }



    RecentAdapter(Context context, List<Recent> recentList, RecentFragment currentRecentFragment, OnItemClickListener itemClickListener) {
        this.context = context;
        this.recentList = recentList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_recent, parent, false);
        return new MyViewHolder(itemView);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both click callbacks report the position captured here at bind time.
        holder.bind(recentList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return recentList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView user_name, time, user_msg, op_action ,dot2,dot3,dot4,dot5;
        ImageView icon;
        CircleImageView profile_avatar;

        MyViewHolder(View view) {
            super(view);
            user_name = (TextView) view.findViewById(R.id.user_name);
            user_msg = (TextView) view.findViewById(R.id.user_msg);
            op_action = (TextView) view.findViewById(R.id.op_action);
            time = (TextView) view.findViewById(R.id.time);
            icon = (ImageView) view.findViewById(R.id.op_img);
            profile_avatar = (CircleImageView) view.findViewById(R.id.profile_avatar);
            dot2 = (TextView) view.findViewById(R.id.dot2);
            dot3 = (TextView) view.findViewById(R.id.dot3);
            dot4 = (TextView) view.findViewById(R.id.dot4);
            dot5 = (TextView) view.findViewById(R.id.dot5);

            // Font setup is best effort: a failure is printed and the row still binds with default
            // fonts. user_name gets the bold face, then every view under the row is walked.
            try {
                FontClass fontAdapter = new FontClass();
                fontAdapter.initFont(context);
                List<TextView> boldFont = new ArrayList<>();
                boldFont.add(user_name);
                fontAdapter.applyBoldFont(boldFont);
                fontAdapter.recursiveLoopChildren((ViewGroup) view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        public void bind(final Recent recent, final int position) {
            // dot2 stays invisible on the first row but keeps its space. Every other row shows two
            // stacked dots.
            if (getAdapterPosition() == 0)   dot2.setVisibility(View.INVISIBLE);

            else {
                dot2.setVisibility(View.VISIBLE);
                dot2.setText(".\n.");
            }

            // Rows are recycled, so every field is cleared first. Otherwise a row whose data
            // throws below would keep the previous item's text, icon and click handlers.
            time.setText("");
            user_name.setText("");
            user_msg.setText("");
            op_action.setVisibility(View.GONE);
            op_action.setOnClickListener(null);
            icon.setImageDrawable(null);
            // Cancelling stops an earlier image load for a previous item, if it is still running,
            // from landing in this reused avatar.
            Picasso.with(context).cancelRequest(profile_avatar);
            profile_avatar.setImageResource(R.drawable.ic_person);
            profile_avatar.setOnClickListener(null);

            try {
                user_name.setText(recent.getBusinessCard().getPersonalInfo().getName());
                user_msg.setText(recent.getConnectionStatus());
                Log.i("Recent_User",recent.getConnectionStatus()+recent.getIsOffered());
                Log.i("Recent_id",recent.getUniqueId());
                Log.i("Recent_time",recent.getConnectionTime());

                // Only isOffered 2 shows the View Card label; every other value hides it.
                if (recent.getIsOffered() == 2) {
                    op_action.setVisibility(View.VISIBLE)  ;
                    op_action.setText(context.getResources().getString(R.string.View_Card));
                }
                else {
                    op_action.setVisibility(View.GONE);
                }
                // Values 1 to 6 each pick their own icon. Any other value, including 0, gets the
                // bell icon.
                if (recent.getIsOffered() == 1) {
                    icon.setImageResource(R.drawable.connected_icn);
                } else if (recent.getIsOffered() == 3) {
                    icon.setImageResource(R.mipmap.scan_icn);
                }else if (recent.getIsOffered() == 2) {
                    icon.setImageResource(R.mipmap.scan_);
                }
                else if (recent.getIsOffered() == 4) {
                    icon.setImageResource(R.drawable.verified_badge_24_24_fitxy);}
                else if (recent.getIsOffered() == 5) {
                    icon.setImageResource(R.drawable.verfied_badge_grey_color);
                } else if (recent.getIsOffered() == 6) {
                    icon.setImageResource(R.drawable.edit);
                }
                else
                    icon.setImageResource(R.drawable.bell_recent);

                // The listener is attached on every row, but only the label shown for isOffered 2
                // can be tapped, since a GONE view takes no clicks.
                op_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClicked(recent,position);
                    }
                });

                // An empty photo URL keeps the default person icon. Otherwise Picasso loads the
                // URL and uses that icon as placeholder and on error.
                if(recent.getBusinessCard().getPersonalInfo().getPhotoUrl().length()>0){
                    Picasso.with(context)
                            .load(recent.getBusinessCard().getPersonalInfo().getPhotoUrl())
                            .placeholder(R.drawable.ic_person)
                            .error(R.drawable.ic_person)
                            .into(profile_avatar);}
                else
                    profile_avatar.setImageResource(R.drawable.ic_person);

                profile_avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemClickListener !=null){
                            itemClickListener.onProfiileAvatarClickecd(profile_avatar,recent,position);
                        }
                    }
                });
                // Current UTC time, re-read in the local zone so it compares with the server's time string
                SimpleDateFormat dateFormatGmt = new SimpleDateFormat(DateUtils.DATE_PATTERN);
                dateFormatGmt.setTimeZone(TimeZone.getTimeZone("UTC"));

             SimpleDateFormat dateFormatLocal = new SimpleDateFormat(DateUtils.DATE_PATTERN);
                Date currentDate = dateFormatLocal.parse(dateFormatGmt.format(new Date()));

                SimpleDateFormat srtf = new SimpleDateFormat(DateUtils.DATE_PATTERN);
                // Parsed in the device's default zone with DATE_PATTERN. A string that does not
                // match throws, the catch below runs, and the time label stays empty.
                Date rDate = srtf.parse(recent.getConnectionTime());
                Log.i("recent_current_time",dateFormatLocal.format(currentDate));
                Log.i("recent_server_time",srtf.format(rDate));

                // Whole units come from integer division, with a month taken as 30 days and a year
                // as 12 such months. Example: 7,500 s gives 125 m and then 2 h, so the label reads
                // "2 h"; 400 days gives 13 months and 1 year, so it reads "1 Y". A connection time
                // later than now gives a negative count shown in seconds.
                long dSecs = (currentDate.getTime() - rDate.getTime()) / 1000;
                long dMins = dSecs / 60;
                long dHours = dMins / 60;
                long dDays = dHours / 24;
                long dMonth = dDays / 30;
                long dYear = dMonth / 12;

                String timeDiff = "";
                if (dSecs < 60) {

                    // Sets a shared static flag whenever a row is under a minute old; nothing in
                    // this adapter reads it.
                    Constants.Booleans.SECONDS = true;
                    timeDiff = dSecs + " s";
                } else if (dMins < 60) {
                    timeDiff = dMins + " m";
                } else if (dHours < 24) {
                    timeDiff = dHours + " h";
                } else if (dDays < 30) {
                    timeDiff = dDays + " d";
                } else if (dMonth < 12) {
                    timeDiff = dMonth + " M";
                } else if (dMonth >= 12) {
                    timeDiff = dYear + " Y";
                }
                time.setText(timeDiff);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
