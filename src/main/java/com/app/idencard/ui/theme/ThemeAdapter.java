/*
 * Displays each Themes item as a colored circle and keeps one selected position whose overlay
 * circle is made visible. A tap records the new position, rebinds every row so only one overlay
 * shows, and passes the tapped theme to the ThemeInterface listener.
 */
package com.app.idencard.ui.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.idencard.R;
import com.app.idencard.domain.models.Themes;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.MyViewHolder> {


    private final ThemeInterface listener;
    private List<Themes> mThemesList;
    /**
     * -1 means no selection; at most one position is selected at a time.
     */
    int selectedPosition = -1;
    ThemeAdapter(Context mContext, List<Themes> themesList, ThemeInterface listener) {
        // The list is kept by reference, so its current size is what getItemCount reports.
        this.mThemesList = themesList;
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout item_root_layout;
        ImageView mCircleView;
        ImageView theme_circle_visible;

        MyViewHolder(View view) {
            super(view);
            item_root_layout = (RelativeLayout) view.findViewById(R.id.item_root_layout);
            mCircleView = (ImageView) view.findViewById(R.id.theme_circle);
            theme_circle_visible = (ImageView) view.findViewById(R.id.theme_circle_visible);
        }

        public void bind(final Themes theme,final ThemeInterface listener, int position) {
            // Color.parseColor throws IllegalArgumentException on an unparseable color string.
            int color = Color.parseColor(theme.getBackgroundColor());
            // Both circles' backgrounds must be GradientDrawable shapes or the cast fails; each is
            // tinted the theme color.
            GradientDrawable bgShape = (GradientDrawable) mCircleView.getBackground();
            bgShape.setColor(color);

            GradientDrawable bgShapeVisible = (GradientDrawable) theme_circle_visible.getBackground();
            bgShapeVisible.setColor(color);

            // INVISIBLE keeps the overlay's space so the row size does not change with selection.
            theme_circle_visible.setVisibility(selectedPosition==position?View.VISIBLE:View.INVISIBLE);

            item_root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // notifyDataSetChanged rebinds all rows, which moves the overlay; for
                        // example, with position 2 selected, tapping position 5 sets
                        // selectedPosition to 5, so row 2 is hidden and row 5 shown.
                        selectedPosition = getAdapterPosition();
                        notifyDataSetChanged();
                        // Selection and callback happen only when a listener exists; the theme
                        // comes from the position captured at bind time.
                        listener.onSelectTheme(mThemesList.get(position));
                    }
                }
            });


        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_circle, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.bind(mThemesList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        return mThemesList.size();
    }
}
