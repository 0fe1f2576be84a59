/*
 * Hosts a two-page tab screen: page 0 is a card stack of connections and page 1 a groups holder,
 * both built in setupViewPager and joined to a TabLayout over a pager whose swiping can be
 * switched off. onAttach stores the host activity as MainActivityCallbacks, which
 * onActivityCreated and setupViewPager then use, so attachment must happen first. Page and tab
 * listeners keep the static CardStackView.isFromConnectionList flag, a pending-deletion flag in
 * Constants and the activity's back arrow in step with the visible page. While a page is being
 * swiped, an inner transformer scales and fades the stacked card views.
 */
package com.app.idencard.ui.connections.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.idencard.R;
import com.app.idencard.common.FontClass;
import com.app.idencard.ui.BaseFragment;
import com.app.idencard.ui.MainActivityCallbacks;
import com.app.idencard.ui.connections.list.card_stack_view.CardStack;
import com.app.idencard.ui.connections.list.groups.DisplayTeamInAGroup.DisplayTeamInGroupFragment;
import com.app.idencard.ui.connections.list.groups.GroupsHolderFragment;
import com.app.idencard.utils.Constants;
import com.labo.kaji.fragmentanimations.MoveAnimation;
import com.loopeer.cardstack.CardStackView;
import com.squareup.picasso.Picasso;

public class ConnectsFragment extends BaseFragment {

    View mRootView;
    TabLayout mTabLayout;
    /**
     * Found in onActivityCreated, not onCreateView, so it is null until then; setScrolingStatus
     * and the tab listener dereference it.
     */
    NonSwipeableViewPager mViewPager;
    MyAdapter adapter;
    @BindView(R.id.main_content)
    LinearLayout main_content;
    MainActivityCallbacks mActivityCallbacks;


    /**
     * Both attach overloads route to onAttached; if both run, the second call only assigns the
     * same host reference again.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttached(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttached(activity);
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement MainActivityCallbacks,
     * since onActivityCreated calls it without a null check.
     */
    private void onAttached(Context context) {
        try {
            mActivityCallbacks = (MainActivityCallbacks) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(context.getClass().getSimpleName()
                    + " must implements MainActivityCallbacks");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_connects_new, container, false);
        // Binding must precede the font pass below, because main_content is only set by
        // ButterKnife.
        ButterKnife.bind(this, mRootView);
        FontClass fontClass = new FontClass();
        fontClass.initFont(getActivity());
        fontClass.recursiveLoopChildren(main_content);
        // The title bar belongs to the host activity's layout, not this fragment's, so it is
        // looked up through getActivity().
        title_bar = (RelativeLayout) getActivity().findViewById(R.id.title_bar);
        title_bar.setVisibility(View.VISIBLE);
        return mRootView;
    }


    /**
     * Page 0 of the pager; the page and tab listeners call runOnWorkerThread on it to reload the
     * stack.
     */
    CardStack mCardStackInstance;

    private GroupsHolderFragment groupHolderFragment;

    /**
     * Also decides which branch the tab listener takes, because it reads getPagingEnabled().
     */
    public void setScrolingStatus(boolean status) {
        mViewPager.setPagingEnabled(status);
    }

    /**
     * Page order matters: index 0 is the card stack and index 1 the groups holder, and the page
     * and tab listeners test those exact positions.
     */
    private void setupViewPager() {
        adapter = new MyAdapter(getChildFragmentManager());
        mCardStackInstance = (CardStack) CardStack.newInstance(mTabLayout, this);

        adapter.addFragment(mCardStackInstance, getActivity().getResources().getString(R.string.IDENCARDS));

        groupHolderFragment = GroupsHolderFragment.getInstance(mTabLayout, mActivityCallbacks, this);

        adapter.addFragment(groupHolderFragment, getActivity().getResources().getString(R.string.WALLETS));
        mViewPager.setAdapter(adapter);
        mViewPager.setPageTransformer(true, new OnboardingPageTransformer());
    }

    public static Fragment newInstance() {
        Fragment fragment = new ConnectsFragment();
        return fragment;
    }

    RelativeLayout title_bar;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivityCallbacks.setConnectionOrImage(true);

        mViewPager = (NonSwipeableViewPager) mRootView.findViewById(R.id.viewpager);
        // An empty adapter is attached first so setupWithViewPager has one; setupViewPager below
        // installs the populated one.
        mViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        // A limit of 2 keeps both pages alive when off screen, so the card stack and group holder
        // keep their state across tab switches.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout = (TabLayout) mRootView.findViewById(R.id.result_tabs);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        setScrolingStatus(true);
        // Page 0 is shown first, so the flag starts true before any page change fires.
        CardStackView.isFromConnectionList = true;
        setupViewPager();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The static flag is true only while the card stack page is current.
                if (position == 0) {
                    CardStackView.isFromConnectionList = true;
                } else {
                    CardStackView.isFromConnectionList = false;
                }

                // The flag is cleared before the reload so one pending deletion triggers exactly
                // one reload; if the card stack does not exist yet, it stays set for a later page
                // change.
                if (Constants.Booleans.isConnectionsDeleted) {
                    if (mCardStackInstance != null) {
                        Constants.Booleans.isConnectionsDeleted = false;
                        mCardStackInstance.runOnWorkerThread();
                    }
                }

                // Page 0 always hides the back arrow; page 1 shows it only when the groups holder
                // is currently displaying a DisplayTeamInGroupFragment, and both isAdded branches
                // do the same.
                if (position == 0) {
                    getActivity().findViewById(R.id.back_arrow_black).setVisibility(View.GONE);
                } else if (position == 1) {
                    if (isAdded()) {
                        Fragment currentFragment = groupHolderFragment.getCurrentFragmentInLayout();
                        if (currentFragment instanceof DisplayTeamInGroupFragment) {
                            getActivity().findViewById(R.id.back_arrow_black).setVisibility(View.VISIBLE);
                        }
                    } else {
                        Fragment currentFragment = groupHolderFragment.getCurrentFragmentInLayout();
                        if (currentFragment instanceof DisplayTeamInGroupFragment) {
                            getActivity().findViewById(R.id.back_arrow_black).setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mActivityCallbacks.BackArrowVisible(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels Picasso image requests tagged with this fragment so they stop delivering into
        // views that are being destroyed.
        Picasso.with(getActivity()).cancelTag(this);
    }

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // With paging switched off, selecting the first tab reloads the card stack.
            if (!mViewPager.getPagingEnabled()) {
                if (tab.getPosition() == 0) {
                    if (mCardStackInstance != null)
                        mCardStackInstance.runOnWorkerThread();
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {


        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

            // With paging on, tapping the already selected groups tab returns the groups holder to
            // its home page.
            if (mViewPager.getPagingEnabled()) {
                if (tab.getPosition() == 1) {
                    if (groupHolderFragment != null)
                        groupHolderFragment.setGroupHomePage();
                }
            }
        }
    };

    /**
     * The first child of the TabLayout is taken as the tab strip; passing true disables the strip
     * and makes every tab unclickable, and false restores both.
     */
    public void setTabClickEvent(boolean is_expand) {
        LinearLayout tabStrip = ((LinearLayout) mTabLayout.getChildAt(0));
        tabStrip.setEnabled(is_expand == false ? true : false);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setClickable(is_expand == false ? true : false);
        }
    }

    // Scales and fades the stacked cards while a page is being swiped.
    public class OnboardingPageTransformer implements ViewPager.PageTransformer {

        public void transformPage(View view, float position) {

            // Each page view must carry an Integer tag, or this cast throws before any transform
            // happens.
            int pageIndex = (int) view.getTag();

            int pageWidth = view.getWidth();

            float pageWidthTimesPosition = pageWidth * position;
            float absPosition = Math.abs(position);

            // Pages fully off screen or exactly centred are left as they are; only pages partly in
            // view are transformed.
            if (position <= -1.0f || position >= 1.0f) {
            } else if (position == 0.0f) {
            } else {

                View uiFirst = view.findViewById(R.id.swipe_refresh_layout);
                if (uiFirst != null) {
                    final CardStackView stack = (CardStackView) view.findViewById(R.id.stackview_main);
                    if (stack != null) {
                        try {
                            // Example with absPosition 0.3: child 0 gets 1 - 0.3/0.75 = 0.6, child
                            // 1 gets 1 - 0.3/1.0 = 0.7, child 2 gets 1 - 0.3/1.5 = 0.8, so deeper
                            // children fade more slowly; child 0 reaches 0 at absPosition 0.75.
                            for (int i = 0; i < stack.getChildCount(); i++) {
                                View v;
                                v = stack.getChildAt(i);
                                float f = 0.0f;
                                if (i == 0) {
                                    f = 1.0f - absPosition / 0.75f;
                                } else {
                                    f = 1.0f - absPosition / ((i + 1) * 0.5f);
                                }
                                v.setScaleX(f);
                                v.setAlpha(f);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Entering uses MoveAnimation.create with direction 1 over 600 ms; leaving returns null,
        // so no custom exit animation is supplied.
        return enter ? MoveAnimation.create(1, enter, 600) : null;
    }
}
