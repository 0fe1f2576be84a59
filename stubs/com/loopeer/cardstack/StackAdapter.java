// Stand-in for com.loopeer.cardstack.StackAdapter (CardStackView library by loopeer, in the fork this
// app was built with), which no registry here serves.
package com.loopeer.cardstack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a CardStackView: one card per item, made by onCreateView and filled by bindView.
 */
public abstract class StackAdapter<T> {

    private final LayoutInflater mLayoutInflater;
    private List<T> mData = new ArrayList<>();
    CardStackView mStackView;

    public StackAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    /**
     * Shows the given items from now on; the list is kept, not copied.
     */
    public void updateData(List<T> data) {
        mData = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /**
     * Makes the stack rebuild its cards from the current items.
     */
    public void notifyDataSetChanged() {
        if (mStackView != null) {
            mStackView.onDataSetChanged();
        }
    }

    int getItemCount() {
        return mData.size();
    }

    void bind(int position, CardStackView.ViewHolder holder) {
        bindView(mData.get(position), position, holder);
    }

    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);
}
