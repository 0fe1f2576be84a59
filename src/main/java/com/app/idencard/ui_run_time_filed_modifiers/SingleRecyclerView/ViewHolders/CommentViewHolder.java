/*
 * Holds the row view for a comment item and keeps the click listener object passed in by the
 * caller; it binds no views and has no bind method to fill them.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.idencard.common.FontClass;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.MultiViewClicklisteners;

import java.util.ArrayList;
import java.util.List;

public class CommentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once in the constructor and never reassigned.
     */
    private final MultiViewClicklisteners mMultiViewClicklisteners;

    public CommentViewHolder(final View itemView, MultiViewClicklisteners mMultiViewClicklisteners) {
        super(itemView);
        this.mMultiViewClicklisteners = mMultiViewClicklisteners;

        FontClass fontAdapter=new FontClass();
        List<TextView> boldList=new ArrayList<>();



    }
}
