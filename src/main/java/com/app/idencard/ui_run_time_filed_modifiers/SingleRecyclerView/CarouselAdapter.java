/*
 * Feeds a list of DataModel items into a RecyclerView. It inflates item_view for each row and
 * hands the item and the card theme to SocialIconsViewHolder.onBind. setNewList can swap the list,
 * and it also reallocates two int arrays sized to the new list.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.idencard.R;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders.SocialIconsViewHolder;

import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter<SocialIconsViewHolder> {

    private List<DataModel> mSubList;
    private MultiViewClicklisteners mMultiViewClicklisteners;
    Themes mCurrentCardTheme;
    private int[] mColors;
    public int[] mPosition;
    public Context context;

    public View view;

    public CarouselAdapter(Context cxt, List<DataModel> subList, Themes currentCardTheme, MultiViewClicklisteners multiViewClicklisteners) {
        this.context = cxt;
        mSubList = subList;
        mCurrentCardTheme = currentCardTheme;
        mMultiViewClicklisteners = multiViewClicklisteners;
        // The list must be non-null here, because init reads its size straight away.
        init();
    }

    /**
     * Swaps in the new list by reference and resizes the arrays; it does not call any notify
     * method itself.
     */
    public void setNewList(List<DataModel> newSubList) {
        mSubList = newSubList;
        init();
    }

    @Override
    public SocialIconsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view field is overwritten on every inflation, so it only holds the last row created.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view, parent, false);
        SocialIconsViewHolder viewHolder = new SocialIconsViewHolder(view, mMultiViewClicklisteners);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SocialIconsViewHolder holder, int position) {
        DataModel dataModel = mSubList.get(position);
        // A null entry is skipped, and the recycled holder keeps whatever it showed before.
        if (dataModel != null) {
            holder.onBind(dataModel, mCurrentCardTheme);
        }

    }

    public List<DataModel> getDataModelSubList() {
        return mSubList;
    }

    @Override
    public int getItemCount() {
        return mSubList.size();
    }

    /**
     * Each array gets one zero-filled slot per item, e.g. a list of 3 gives two int[3], and
     * earlier contents are dropped.
     */
    private void init() {
        mColors = new int[mSubList.size()];
        mPosition = new int[mSubList.size()];
    }
}
