/*
 * Shows one row of a list as a horizontal carousel: the holder owns a nested RecyclerView with a
 * CarouselLayoutManager and a CarouselAdapter, both built once in the constructor. Each bind
 * recolours the row from the card theme, gives the adapter the model's sub list and scrolls toward
 * the middle item. When a new item reaches the centre, the selection listener rewrites the alpha
 * of every item in the adapter's sub list: the centre is opaque, its neighbours are partly faded
 * and the rest are mostly faded. It then redraws the adapter.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.CarouselAdapter;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.DataModel;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewClicklisteners;
import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;

import java.util.ArrayList;
import java.util.List;

public class CarouseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.adapter_root_layout)
    RelativeLayout adapter_root_layout;

    /**
     * Nested horizontal list, looked up by id in the constructor rather than through a binding;
     * bind reads its Resources, so it must be set before bind runs.
     */
    RecyclerView mCarouseViewHolderRecyclerView;

    /**
     * Theme passed at construction and replaced on every bind; when it is null, bind falls back to
     * the resource colours.
     */
    public Themes mCurrentCardTheme;

    private DataModel mModel;
    private MultiViewClicklisteners mMultiViewClicklisteners;
    private CarouselAdapter mCarouselAdapter;

    /**
     * Initial list handed to the CarouselAdapter at construction; bind later gives the adapter the
     * model's sub list through setNewList.
     */
    List<DataModel> dataModels = new ArrayList<>();    // adapter list

    int overallXScroll = 0;
    /**
     * Set by bind to count / 2, the index used to pick the scroll target.
     */
    int currentItem = 0;

    /**
     * Value the centre listener compares against; a centre position equal to it is ignored.
     */
    public static int INVALID_POSITION = -1;



    /**
     * viewType only decides the bottom spacing; the listener object and theme are kept and also
     * passed to the CarouselAdapter.
     */
    public CarouseViewHolder(final View itemView, final int viewType, MultiViewClicklisteners mMultiViewClicklisteners, final Themes currentCardTheme) {
        super(itemView);
        // Must run before the viewType 7 branch, which reads the bound adapter_root_layout.
        ButterKnife.bind(this, itemView);
        this.mMultiViewClicklisteners = mMultiViewClicklisteners;
        mCurrentCardTheme = currentCardTheme;

        FontClass fontAdapter=new FontClass();
        List<TextView> boldList=new ArrayList<>();
        fontAdapter.applyBoldFont(boldList);

        // The adapter is created before the RecyclerView is looked up, because initRecyclerView
        // needs both.
        mCarouselAdapter = new CarouselAdapter(itemView.getContext(), dataModels, mCurrentCardTheme, mMultiViewClicklisteners);
        mCarouseViewHolderRecyclerView = (RecyclerView) itemView.findViewById(R.id.list_horizontal);
        final CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, false);
        initRecyclerView(mCarouseViewHolderRecyclerView, layoutManager, mCarouselAdapter);

        // view type 7 gets extra spacing below the carousel
        if(viewType == 7)
        {
            // The dimension is converted to whole pixels; only the bottom margin gets it, and the
            // other three margins are set to zero.
            int adapter_spacing=adapter_root_layout.getResources().getDimensionPixelSize(R.dimen.recycler_list_spacing);
            setMargins(adapter_root_layout, 0, 0, 0, adapter_spacing);

        }

    }



    /**
     * Applies margins only when the view's current layout params support them, otherwise it does
     * nothing; requestLayout makes the new margins take effect on the next layout pass.
     */
    private void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }







    private void initRecyclerView(RecyclerView recyclerView, final CarouselLayoutManager layoutManager,
                                  final CarouselAdapter adapter) {

        // The post-layout listener is set on the layout manager before the manager is attached to
        // the RecyclerView.
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // we expect only fixed sized item for now
        // enable center post scrolling
        recyclerView.addOnScrollListener(new CenterScrollListener());
        // Runs when a different item reaches the centre. Alpha ends as 1.0 for the centre, 0.7 for
        // each existing neighbour and 0.25 for all others; for example, centre 0 in a list of 3
        // gives 1.0, 0.7, 0.25.
        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
            @Override
            @SuppressLint("Range")
            public void onCenterItemChanged(final int adapterPosition) {
                if (CarouseViewHolder.INVALID_POSITION != adapterPosition) {

                    //reset the alpha
                    for(DataModel model: adapter.getDataModelSubList())
                    {
                        // Every item is dimmed first, so items that were neighbours of the old
                        // centre lose their 0.7.
                        model.setmAlpha(0.25f);

                    }

                    //current view
                    final DataModel currentView = adapter.getDataModelSubList().get(adapterPosition);
                    currentView.setmAlpha(1.0f);
                    adapter.getDataModelSubList().set(adapterPosition, currentView);

                    //previous view
                    if (adapterPosition > 0 && adapterPosition < adapter.getItemCount()) {

                        // Left neighbour; position 0 has none, which is why the check above
                        // requires a position greater than 0.
                        final DataModel previousView = adapter.getDataModelSubList().get(adapterPosition - 1);
                        previousView.setmAlpha(0.7f);
                        adapter.getDataModelSubList().set(adapterPosition - 1, previousView);
                    }

                    //next view
                    if (adapterPosition + 1 < adapter.getItemCount()) {

                        // Right neighbour only when one exists; for the last position the check
                        // fails, so no index past the end is read.
                        final DataModel nextView = adapter.getDataModelSubList().get(adapterPosition + 1);
                        nextView.setmAlpha(0.7f);
                        adapter.getDataModelSubList().set(adapterPosition + 1, nextView);
                    }




                    // A full redraw, so every visible item picks up its new alpha and not only the
                    // three changed slots.
                    adapter.notifyDataSetChanged();

                }
            }
        });
    }



    /**
     * position is not read. The theme given here replaces the one from construction. The adapter's
     * list is swapped only when the model and its sub list are non-null, so a null model keeps the
     * previous items but still recolours the background.
     */
    public void bind(DataModel model, int position, Themes currentCardTheme) {

        mModel=model;
        mCurrentCardTheme = currentCardTheme;

        final Resources r = mCarouseViewHolderRecyclerView.getResources();


        // Resource defaults; a theme overrides all three with colour strings that Color.parseColor
        // must accept, or it throws IllegalArgumentException.
        int primaryForeColor = r.getColor(R.color.colorLightBlue);
        int secondaryForeColor = r.getColor(R.color.colorWhite);
        int primaryBackground = r.getColor(R.color.colorDarkBlue);


        if(currentCardTheme != null)
        {
            primaryForeColor =  Color.parseColor(currentCardTheme.getHeadingForeColor());
            secondaryForeColor = Color.parseColor(currentCardTheme.getForeGroundColor());
            primaryBackground = Color.parseColor(currentCardTheme.getBackgroundColor());

        }





        // The background is set before the null checks, so even a row without items shows the
        // theme colour.
        adapter_root_layout.setBackgroundColor(primaryBackground);


        if (mModel  ==  null || mModel.getSubList() == null)
            return;

        mCarouselAdapter.setNewList(mModel.getSubList());
        mCarouselAdapter.notifyDataSetChanged();

        // With an empty sub list there is nothing to centre on, so no scroll is started.
        if (mCarouselAdapter.getItemCount()  ==  0)
            return;


        // scroll to the middle item
        int count = mCarouselAdapter.getItemCount();
        // Scroll target: an odd count c goes to c / 2, the true middle (5 items → index 2). An
        // even count goes to c / 2 - 1, the left of the two middle items (4 items → index 1),
        // while currentItem still holds c / 2 = 2.
        if(count % 2 != 0)
        {
            currentItem = count / 2;
            mCarouseViewHolderRecyclerView.smoothScrollToPosition (currentItem);
            mCarouselAdapter.notifyDataSetChanged();

        }
        else
        {
            currentItem = count / 2;
            mCarouseViewHolderRecyclerView.smoothScrollToPosition (currentItem - 1);
            mCarouselAdapter.notifyDataSetChanged();

        }





    }


}
