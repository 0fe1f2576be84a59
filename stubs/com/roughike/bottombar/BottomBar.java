// Stand-in for com.roughike.bottombar.BottomBar (BottomBar library by roughike), which no registry here
// serves.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

/**
 * A row of tabs, one per <tab> (or menu <item>) of the XML resource that the layout names in
 * app:bb_tabXmlResource, each read for its id, icon and title. The first tab starts selected.
 * Selecting another tab, by tap or by selectTabAtPosition, calls the OnTabSelectListener with the
 * tab's id; selecting the tab that is already selected calls nothing. Taps do nothing while the
 * bar is disabled.
 */
public class BottomBar extends LinearLayout {

    private static final float UNSELECTED_ALPHA = 0.5f;

    private OnTabSelectListener mOnTabSelectListener;
    private int mCurrentPosition = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int tabsResId = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("bb_tabXmlResource".equals(attrs.getAttributeName(i))) {
                    tabsResId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (tabsResId != 0) {
            addTabsFrom(tabsResId);
        }
        if (getTabCount() > 0) {
            showSelected(0);
        }
    }

    private void addTabsFrom(int xmlResId) {
        XmlResourceParser parser = getResources().getXml(xmlResId);
        try {
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG
                        || !("tab".equals(parser.getName()) || "item".equals(parser.getName()))) {
                    continue;
                }
                int id = View.NO_ID;
                int icon = 0;
                String title = null;
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    String name = parser.getAttributeName(i);
                    if ("id".equals(name)) {
                        id = parser.getAttributeResourceValue(i, View.NO_ID);
                    } else if ("icon".equals(name)) {
                        icon = parser.getAttributeResourceValue(i, 0);
                    } else if ("title".equals(name)) {
                        int titleRes = parser.getAttributeResourceValue(i, 0);
                        title = titleRes != 0 ? getResources().getString(titleRes) : parser.getAttributeValue(i);
                    }
                }
                final BottomBarTab tab = new BottomBarTab(getContext(), id, icon, title);
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEnabled()) {
                            selectTabAtPosition(indexOfChild(tab), true);
                        }
                    }
                });
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read the tabs of resource " + xmlResId, e);
        } finally {
            parser.close();
        }
    }

    /**
     * When shouldFireInitially is true, the listener is called at once with the selected tab.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener, boolean shouldFireInitially) {
        mOnTabSelectListener = listener;
        if (shouldFireInitially && listener != null && mCurrentPosition >= 0) {
            listener.onTabSelected(getTabAtPosition(mCurrentPosition).getId());
        }
    }

    /**
     * Selects the tab at position; the second argument (animate) only chooses how the change looks.
     */
    public void selectTabAtPosition(int position, boolean animate) {
        if (position < 0 || position >= getTabCount()) {
            throw new IndexOutOfBoundsException("No tab at position " + position + " of " + getTabCount());
        }
        if (position == mCurrentPosition) {
            return;
        }
        showSelected(position);
        if (mOnTabSelectListener != null) {
            mOnTabSelectListener.onTabSelected(getTabAtPosition(position).getId());
        }
    }

    private void showSelected(int position) {
        mCurrentPosition = position;
        for (int i = 0; i < getTabCount(); i++) {
            getTabAtPosition(i).setAlpha(i == position ? 1f : UNSELECTED_ALPHA);
        }
    }

    public int getTabCount() {
        return getChildCount();
    }

    public BottomBarTab getTabAtPosition(int position) {
        return (BottomBarTab) getChildAt(position);
    }

    public BottomBarTab getTabWithId(int tabId) {
        for (int i = 0; i < getTabCount(); i++) {
            BottomBarTab tab = getTabAtPosition(i);
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }
}
