/*
 * Shows a mixed list of DataModel rows in one RecyclerView, choosing a layout and a view holder
 * class for each row from the model's type. RecyclerView first calls getItemViewType, which passes
 * model types 0 to 8 through unchanged and maps any other value to -1. onCreateViewHolder then
 * inflates the layout and builds the holder for that type. onBindViewHolder hands the row's model,
 * its position and the card theme to that holder's bind method. The theme and the click listener
 * are fixed at construction and shared by every holder created.
 */
package com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.idencard.R;
import com.app.idencard.domain.models.Themes;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders.CarouseViewHolder;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders.CommentViewHolder;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders.CompanyInfoAddressViewHolder;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders.CompanyInfoDescription;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders.CompanyInfoViewHolder;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders.CompanyTypeName;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders.PersonalInfoAddressViewHolder;
import com.app.idencard.ui_run_time_filed_modifiers.SingleRecyclerView.ViewHolders.SocialNetworkAdapter;

import java.util.ArrayList;

public class MultiViewAdapter extends RecyclerView.Adapter {
    /**
     * Row type codes. Each one equals the DataModel model type that produces it, so new
     * DataModel(5) becomes a company_address row.
     */
    public static final int personal_info = 0;
    public static final int personal_info_address = 1;
    public static final int companyType = 2;
    public static final int Company_description = 3;
    public static final int company_info = 4;
    public static final int company_address = 5;
    public static final int comments_section = 6;
    public static final int social_icons_section = 7;
    public static final int company_account_section = 8;


    /**
     * Held by reference, not copied, so getItemCount and binding read whatever the caller's list
     * holds at that moment.
     */
    private ArrayList<DataModel> dataSet;
    private final Themes currentCardTheme;
    private final MultiViewClicklisteners mMultiViewClicklisteners;

    /**
     * The listener given here goes to every holder built, so all rows report their clicks to the
     * same object.
     */
    public MultiViewAdapter(ArrayList<DataModel> data, Context context, Themes currentCardTheme, MultiViewClicklisteners multiViewClicklisteners) {
        this.dataSet = data;
        mMultiViewClicklisteners = multiViewClicklisteners;
        this.currentCardTheme = currentCardTheme;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null when viewType matches none of the branches below, e.g. the -1 that
        // getItemViewType returns for an unknown model type.
        RecyclerView.ViewHolder mInflateViewHolder = null;
        View view;
        Log.i("viewType", String.valueOf(viewType));
        if (viewType == personal_info) {
            // Each branch pairs one layout with one holder class and passes in the shared
            // listener. All of them inflate with attachToRoot set to false, so RecyclerView adds
            // the view itself.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.social_network_row, parent, false);
            mInflateViewHolder = new SocialNetworkAdapter(view, mMultiViewClicklisteners);
        } else if (viewType == personal_info_address) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_info_address, parent, false);
            mInflateViewHolder = new PersonalInfoAddressViewHolder(view, mMultiViewClicklisteners);

        } else if (viewType == companyType) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_type_name, parent, false);
            mInflateViewHolder = new CompanyTypeName(view, mMultiViewClicklisteners);
        } else if (viewType == Company_description) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_description, parent, false);
            mInflateViewHolder = new CompanyInfoDescription(view, mMultiViewClicklisteners);
        } else if (viewType == company_info) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.company_info_row, parent, false);
            mInflateViewHolder = new CompanyInfoViewHolder(view, mMultiViewClicklisteners);
        } else if (viewType == company_address) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_info_address, parent, false);
            mInflateViewHolder = new CompanyInfoAddressViewHolder(view, mMultiViewClicklisteners);
        } else if (viewType == comments_section) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comments_section, parent, false);
            mInflateViewHolder = new CommentViewHolder(view, mMultiViewClicklisteners);
        } else if (viewType == social_icons_section) {
            // Types 7 and 8 share the item_list_carousel_adapter layout and CarouseViewHolder;
            // only the viewType passed to its constructor and the row's data tell them apart.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_carousel_adapter, parent, false);
            mInflateViewHolder = new CarouseViewHolder(view, viewType, mMultiViewClicklisteners, currentCardTheme);
        } else if(viewType == company_account_section){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_carousel_adapter, parent, false);
            mInflateViewHolder = new CarouseViewHolder(view, viewType, mMultiViewClicklisteners, currentCardTheme);
        }
        return mInflateViewHolder;
    }


    @Override
    public int getItemViewType(int position) {

        int itemViewType;
        // The switch copies model types 0 to 8 as they are and turns anything else into -1, e.g.
        // model type 9 gives -1 and so matches no holder branch.
        switch (dataSet.get(position).getModelType()) {
            case 0:
                itemViewType = 0;
                break;
            case 1:
                itemViewType = 1;
                break;
            case 2:
                itemViewType = 2;
                break;
            case 3:
                itemViewType = 3;
                break;
            case 4:
                itemViewType = 4;
                break;
            case 5:
                itemViewType = 5;
                break;
            case 6:
                itemViewType = 6;
                break;
            case 7:
                itemViewType = 7;
                break;
            case 8:
                itemViewType = 8;
                break;
            default:
                itemViewType = -1;
        }
        return itemViewType;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        if (holder == null) {
            return;
        }

        // Each check is a separate if, not an else-if, so binding depends on the holder's runtime
        // class. Every branch reads the model at listPosition and passes it along with that
        // position and the card theme.
        if (holder instanceof SocialNetworkAdapter) {
            DataModel object = dataSet.get(listPosition);
            ((SocialNetworkAdapter) holder).bind(object, listPosition, currentCardTheme);
        }

        if (holder instanceof PersonalInfoAddressViewHolder) {
            DataModel object = dataSet.get(listPosition);
            ((PersonalInfoAddressViewHolder) holder).bind(object, listPosition, currentCardTheme);
        }
        if (holder instanceof CompanyTypeName) {
            DataModel object = dataSet.get(listPosition);
            ((CompanyTypeName) holder).bind(object, listPosition, currentCardTheme);
        }
        if (holder instanceof CompanyInfoDescription) {
            DataModel object = dataSet.get(listPosition);
            ((CompanyInfoDescription) holder).bind(object, listPosition, currentCardTheme);
        }

        if (holder instanceof CompanyInfoViewHolder) {
            DataModel object = dataSet.get(listPosition);
            ((CompanyInfoViewHolder) holder).bind(object, listPosition, currentCardTheme);
        }

        if (holder instanceof CompanyInfoAddressViewHolder){
            DataModel object = dataSet.get(listPosition);
            ((CompanyInfoAddressViewHolder) holder).bind(object, listPosition, currentCardTheme);
        }
        // CarouseViewHolder serves both type 7 and type 8 rows, so both kinds are bound through
        // this one branch.
        if (holder instanceof CarouseViewHolder) {
            DataModel object = dataSet.get(listPosition);
            ((CarouseViewHolder) holder).bind(object, listPosition, currentCardTheme);

        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the list must not be null.
        return dataSet.size();

    }


}
