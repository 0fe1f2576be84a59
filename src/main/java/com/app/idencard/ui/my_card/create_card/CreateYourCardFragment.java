/*
 * Shows a horizontal carousel of five feature images, with a heading and description under it that
 * follow the centred item, plus an add-card button. The image array, titleList and descList run in
 * parallel: carousel position n shows image[n] and, when centred, titleList[n] and descList[n], so
 * all three must keep the same length and order. Tapping the button asks the card holder fragment,
 * resolved by tag on attach, to flip to the add-card face. While resumed it hides MainActivity's
 * title row and restores it on pause, so the host must be a MainActivity. The contract's view
 * methods other than flipToAddCard do nothing here.
 */
package com.app.idencard.ui.my_card.create_card;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.ui.MainActivity;
import com.app.idencard.ui.my_card.CardHolderContract;
import com.app.idencard.ui.my_card.CardHolderFragment;
import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.labo.kaji.fragmentanimations.MoveAnimation;

import java.util.ArrayList;
import java.util.List;

public class CreateYourCardFragment extends Fragment implements CreateCardContract.View, CreateCardContract.Callbacks {

    /**
     * Compared with the carousel's centred position; a callback carrying -1 leaves the heading and
     * description unchanged.
     */
    public static int INVALID_POSITION = -1;

    /**
     * Drawables for carousel positions 0–4; getItemCount returns this length, so adding an image
     * needs a matching title and description string.
     */
    private static final int[] image = {
            R.drawable.scan,
            R.drawable.social_icon_focus,
            R.drawable.connectionlist_img,
            R.drawable.wallets,
            R.drawable.recent_notifications
    };

    /**
     * Set true by onCreate and shared across instances; both branches of onCreateAnimation still
     * use a slide and differ only in the direction argument.
     */
    public static boolean flipAnimationCreateCardFragment = false;
    VerticalAdaptar adapter;
    @BindView(R.id.list_horizontal)
    RecyclerView list_horizontal;
    @BindView(R.id.btnAddCard)
    TextView btnAddCard;
    CardHolderContract.Callbacks mCardHolderCallbacks;
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    /**
     * Last valid centred position, updated by the selection listener.
     */
    int mCurrentPositon;
    /**
     * Filled in onCreateView in the same order as image and read by index in the selection
     * listener.
     */
    List<String> descList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached();
    }


    /**
     * Throws when no fragment is registered under CardHolderFragment's simple name, so this
     * fragment can only live inside a card holder.
     */
    private void onAttached() {
        String tag = CardHolderFragment.class.getSimpleName();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        mCardHolderCallbacks = (CardHolderContract.Callbacks) fm.findFragmentByTag(tag);
        if (mCardHolderCallbacks == null)
            throw new RuntimeException("mCardHolderCallbacks cannot be null");
    }

    public static CreateYourCardFragment newInstance() {
        return new CreateYourCardFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flipAnimationCreateCardFragment = true;
    }

    @Override
    public void onResume() {
        // Hides the activity's title row while this screen is visible; onPause shows it again. The
        // cast fails unless the host is MainActivity.
        super.onResume();
       ((MainActivity)getActivity()).title_layout.setVisibility(View.GONE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_welcome_carousel_screen, container, false);
        // Binding must happen before the font setup below, which reads tvHeading and
        // tvDescription.
        ButterKnife.bind(this,v);



        //intialize adapter and font
        FontClass fontAdapter = new FontClass();
        List<TextView> boldList = new ArrayList<>();
        List<TextView> normalList = new ArrayList<>();
        boldList.add(tvHeading);
        normalList.add(tvDescription);
        // The heading gets the bold face and the description the regular one.
        fontAdapter.initFont(getContext());
        fontAdapter.applyBoldFont(boldList);
        fontAdapter.applyRegularFont(normalList);

        // Entry n here must describe image[n]; the order matches the drawable array.
        titleList.add(getActivity().getResources().getString(R.string.Scan_QR_Code));
        titleList.add(getActivity().getResources().getString(R.string.Card_Design));
        titleList.add(getActivity().getResources().getString(R.string.Connection_List));
        titleList.add(getActivity().getResources().getString(R.string.CreateWallets));
        titleList.add(getActivity().getResources().getString(R.string.Recent_Notifications));

        descList.add(getActivity().getResources().getString(R.string.Scan_QR_Code_desc));
        descList.add(getActivity().getResources().getString(R.string.Social_Media_Profile_Links_desc));
        descList.add(getActivity().getResources().getString(R.string.Connection_List_desc));
        descList.add(getActivity().getResources().getString(R.string.descCreateWallet));
        descList.add(getActivity().getResources().getString(R.string.descRecentNoti));


        adapter = new VerticalAdaptar(getActivity());


        // The carousel layout is horizontal and not reversed.
        initRecyclerView(list_horizontal,
                new CarouselLayoutManager(RecyclerView.HORIZONTAL, false),
                adapter);





        return v;

    }

    @OnClick(R.id.btnAddCard)
    public void btnAddCardClick() {

        flipToAddCard();

    }

    /**
     * Adds the zoom effect and the centre-selection listener to the layout manager, then attaches
     * the manager and the adapter. setHasFixedSize tells the RecyclerView that adapter changes
     * won't change its own size.
     */
    private void initRecyclerView(RecyclerView recyclerView, CarouselLayoutManager layoutManager, VerticalAdaptar newsAdapter) {
        // enable zoom effect
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(newsAdapter);

        // show the title and description of the centered item
        layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {


            @Override
            public void onCenterItemChanged(final int adapterPosition) {
                // For example, centring position 2 sets the heading and description from index 2
                // of each list and records 2 in mCurrentPositon.
                if (INVALID_POSITION != adapterPosition) {

                    mCurrentPositon = adapterPosition;
                    tvHeading.setText(titleList.get(adapterPosition));
                    tvDescription.setText(descList.get(adapterPosition));

                }
            }
        });
    }

    @Override
    public void setPresenter(CreateCardContract.Presenter presenter) {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void displayWarningMsg(String message) {

    }

    @Override
    public void displaySuccessMsg(String message) {

    }

    @Override
    public void displayInfoMsg(String message) {

    }

    @Override
    public void dispalyErrorMsg(String message) {

    }

    @Override
    public void flipToAddCard() {

        // Same hand-off as the button: passes true to the card holder's flipAddCard.
        mCardHolderCallbacks.flipAddCard(true);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Ignores transit and nextAnim; every branch is a 600 ms MoveAnimation, with the first
        // argument chosen by the static flag and the enter direction.
        if (flipAnimationCreateCardFragment) {
            if (enter) {
                return MoveAnimation.create(3, true, 600);
            } else {
                return MoveAnimation.create(3, false, 600);
            }

        } else {
            if (enter) {
                return MoveAnimation.create(1, enter, 600);
            } else {
                return MoveAnimation.create(2, enter, 600);
            }

        }
    }

    @Override
    public void onPause() {
        // Restores the title row hidden in onResume.
        super.onPause();
        ((MainActivity)getActivity()).title_layout.setVisibility(View.VISIBLE);

    }


    /**
     * Holds the single ImageView of a carousel item, looked up once per created view.
     */
    static class RowVerNewsViewHolder extends RecyclerView.ViewHolder {
        ImageView item_view_holder_circular_imageview_social_icon;

        public RowVerNewsViewHolder(View itemView) {
            super(itemView);
            item_view_holder_circular_imageview_social_icon = (ImageView) itemView.findViewById(R.id.item_view_holder_circular_imageview_social_icon);

        }
    }

    /**
     * Supplies one item per entry of image and binds each position to its drawable; beyond the
     * inflater and context it holds no data of its own.
     */
    private static final class VerticalAdaptar extends RecyclerView.Adapter<RowVerNewsViewHolder> {

        /**
         * Overwritten with each newly created holder; onBindViewHolder uses its parameter instead.
         */
        RowVerNewsViewHolder holder;
        LayoutInflater inflater;
        private Context contextl;


        VerticalAdaptar(Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contextl = context;
        }

        @Override
        public RowVerNewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_view_create_card, null);
            holder = new RowVerNewsViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RowVerNewsViewHolder holder, final int position) {

            // Loads image[position] through ResourcesCompat with no theme.
            holder.item_view_holder_circular_imageview_social_icon.setImageDrawable(ResourcesCompat.getDrawable(contextl.getResources(),image[position], null));
        }


        @Override
        public int getItemCount() {
            // Five items, fixed by the image array.
            return image.length;
        }
    }

}
