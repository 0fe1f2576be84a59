/*
 * Shows groups as a grid of cards, each with a logo, a bold title and a background, and can narrow
 * them by a search text. The adapter holds two lists: the list handed in, kept by reference, and
 * its own copy that it actually displays. filter rebuilds the copy from the original, and
 * setNewData replaces both. Binding a row styles it and wires taps and long presses back to the
 * OnGridItemClick listener with the group and its position. The context must be an Activity, since
 * filter casts it to post the refresh on the UI thread.
 */
package com.app.idencard.ui.connections.list.groups.display_groups;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.StringTokenizer;

public class GroupRecyclerViewAdapter extends RecyclerView.Adapter<GroupRecyclerViewAdapter.GroupViewHolder> {

    /**
     * The rows actually displayed, rebuilt by filter and setNewData; getItemCount and every bind
     * read this list.
     */
    private List<Group> mGroupList;
    /**
     * Every group without filtering, kept as the same object the caller passed rather than a copy.
     */
    private List<Group> mOriginalGroupList;
    private OnGridItemClick onGridItemClick;
    public Context context;
    int[] color = {-1052689, -1052689};
    public static final int[][] colours = new int[][]{
            new int[]{-12895429, -12961222},
            new int[]{-2407053, -1134655},
            new int[]{-12338513, -5644326}
    };

    /**
     * When false, row 0 is treated as the first group of the full list and gets a plain white
     * background instead of a coloured one.
     */
    public boolean isSearching = false;


    GroupRecyclerViewAdapter(Context context, List<Group> mGroupList, OnGridItemClick onGridItemClick) {
        this.context = context;
        this.onGridItemClick = onGridItemClick;
        this.mOriginalGroupList = mGroupList;
        this.mGroupList = new ArrayList<>();
        // Start with every group shown, as if the search text were empty.
        this.mGroupList.addAll(mOriginalGroupList);
    }

    void setNewData(List<Group> mGroupList) {
        // The previous original list is emptied in place before it is replaced, so anything else
        // still holding that list object sees it cleared.
        this.mOriginalGroupList.clear();
        this.mOriginalGroupList = mGroupList;
        this.mGroupList = new ArrayList<>();
        this.mGroupList.addAll(mOriginalGroupList);
        notifyDataSetChanged();
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        ImageView groupImage;
        TextView group_title;
        ImageView close;
        FrameLayout transparentLayout, root_frame_layout;

        GroupViewHolder(View itemView) {
            super(itemView);
            groupImage = itemView.findViewById(R.id.group_logo);
            group_title = itemView.findViewById(R.id.group_title);
            transparentLayout = itemView.findViewById(R.id.transparentLayout);
            close = itemView.findViewById(R.id.close);
            root_frame_layout = itemView.findViewById(R.id.root_frame_layout);
            // Font setup failures are only printed, so the title keeps its default typeface and
            // the holder is still usable.
            try {
                FontClass fontAdapter = new FontClass();
                fontAdapter.initFont(context);
                List<TextView> boldList = new ArrayList<TextView>();
                boldList.add(group_title);
                fontAdapter.applyBoldFont(boldList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Resets what a recycled holder may carry over: the logo image, plus the overlay and close
         * icon, hidden with INVISIBLE so they keep their space in the layout.
         */
        void onBind(Group group, int position) {
            groupImage.setImageResource(group.getBackgroundImage());
            transparentLayout.setVisibility(View.INVISIBLE);
            close.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final GroupViewHolder holder, final int position) {
        final Group group = mGroupList.get(position);
        holder.onBind(group, position);
        try {
            holder.group_title.setText(mGroupList.get(position).getName());
            if (position == 0 && !isSearching) {
                holder.groupImage.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                int[] currentGroupColor;

                String gradientColor = mGroupList.get(position).getGradientColor();
                StringTokenizer st = new StringTokenizer(gradientColor, ",");

                currentGroupColor = new int[st.countTokens()];
                int i = 0;

                // Parse the stored colour list, stripping brackets and spaces from each token
                while (st.hasMoreTokens()) {
                    String token = st.nextToken();
                    StringBuffer sb = new StringBuffer(token);
                    int indexOf;
                    if (token.contains("[")) {
                        indexOf = token.indexOf("[");
                        token = sb.deleteCharAt(indexOf).toString();

                    }
                    if (token.contains("]")) {
                        indexOf = token.indexOf("]");
                        token = sb.deleteCharAt(indexOf).toString();
                    }

                    if (token.contains(" ")) {
                        indexOf = token.indexOf(" ");
                        token = sb.deleteCharAt(indexOf).toString();
                    }
                    currentGroupColor[i] = Integer.parseInt(token);
                    i++;
                }

                // Each bind picks a fresh random colour with each channel in 0 to 254, so the same
                // group can change colour when it scrolls back into view.
                Random r = new Random();
                int red = r.nextInt(255);
                int green = r.nextInt(255);
                int blue = r.nextInt(255);

                GradientDrawable draw = new GradientDrawable();
                draw.setColor(Color.rgb(red,green,blue));
                draw.setCornerRadius(25f);
                holder.groupImage.setBackgroundDrawable(draw);
            }
            // The group name becomes the shared element transition name, so two groups with the
            // same name give two views the same transition name.
            ViewCompat.setTransitionName(holder.groupImage,mGroupList.get(position).getName());
        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.root_frame_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onGridItemClick.OnGridItemClickListener(mGroupList.get(position), position, holder.groupImage, holder.groupImage.getDrawable());
            }
        });

        holder.root_frame_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onGridItemClick.OnLongItemClickListner(view,mGroupList.get(position), position);
                // Returning true consumes the long press, so the plain click listener is not fired
                // for the same touch.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGroupList.size();
    }

    void filter(String text) {
        mGroupList.clear();
        // An empty or null text restores the full list, including the create entry that a search
        // hides.
        if (TextUtils.isEmpty(text)) {
            mGroupList.addAll(mOriginalGroupList);

        } else {
            // If a group has a null id or name, the loop stops there and the list keeps only the
            // matches found so far.
            try {
                for (Group group : mOriginalGroupList) {
                    // While searching, the entry with id GROUP_CREATE_SELECTED is left out; other
                    // groups match on a case-insensitive substring, so the text te keeps Team and
                    // Contest.
                    if (!(group.getId().equals("GROUP_CREATE_SELECTED"))) {
                        if (group.getName().toLowerCase().contains(text.toLowerCase())) {
                            mGroupList.add(group);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The refresh is posted through the Activity, so context must be an Activity or
                // the cast throws.
                notifyDataSetChanged();
            }
        });
    }
}
