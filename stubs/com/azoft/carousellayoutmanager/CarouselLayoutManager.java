// Stand-in for com.azoft.carousellayoutmanager.CarouselLayoutManager (CarouselLayoutManager library by
// Azoft), which no registry here serves.
package com.azoft.carousellayoutmanager;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView layout manager that lays the items (all of one size) in a row around the centre
 * item, one item size apart, the centre one drawn on top. Scrolling moves the row; the post-layout
 * listener may transform each item by its distance from the centre. When the centre item changes,
 * the OnCenterItemSelectionListeners hear its adapter position (-1 when there are no items), after
 * the layout pass. A circular carousel wraps around its ends.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Only HORIZONTAL is defined here, and any other orientation gives a vertical carousel; the
     * library also defines a VERTICAL constant.
     */
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    private static final int INVALID_POSITION = -1;

    private final boolean mHorizontal;
    private final boolean mCircular;
    private CarouselZoomPostLayoutListener mPostLayoutListener;
    private final List<OnCenterItemSelectionListener> mSelectionListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** Scroll distance from the first item's centred position, in pixels. */
    private int mScroll;
    private int mItemSize;
    private int mItemCount;
    private int mCenterItem = INVALID_POSITION;
    private int mPendingPosition = INVALID_POSITION;

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        mHorizontal = orientation == HORIZONTAL;
        mCircular = circleLayout;
    }

    public void setPostLayoutListener(CarouselZoomPostLayoutListener postLayoutListener) {
        mPostLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        mSelectionListeners.add(listener);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return !mHorizontal;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mItemCount = state.getItemCount();
        if (mItemCount == 0) {
            removeAndRecycleAllViews(recycler);
            mItemSize = 0;
            mScroll = 0;
            updateCenterItem();
            return;
        }
        View probe = recycler.getViewForPosition(0);
        addView(probe);
        measureChildWithMargins(probe, 0, 0);
        mItemSize = mHorizontal ? outerWidth(probe) : outerHeight(probe);
        detachAndScrapView(probe, recycler);
        if (mPendingPosition != INVALID_POSITION) {
            mScroll = Math.min(mPendingPosition, mItemCount - 1) * mItemSize;
            mPendingPosition = INVALID_POSITION;
        }
        mScroll = clampScroll(mScroll);
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (mItemCount == 0 || mItemSize == 0) {
            return 0;
        }
        int target = clampScroll(mScroll + delta);
        int consumed = target - mScroll;
        mScroll = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (mItemSize == 0 || mItemCount == 0) {
            scrollToPosition(position);
            return;
        }
        int distance = position * mItemSize - mScroll;
        if (mCircular) {
            int round = mItemCount * mItemSize;
            distance = ((distance % round) + round) % round;
            if (distance > round / 2) {
                distance -= round;
            }
        }
        if (mHorizontal) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    /**
     * The scroll that still separates the nearest item from the centre.
     */
    int getOffsetToCenter() {
        if (mItemSize == 0) {
            return 0;
        }
        int nearest = Math.round(mScroll / (float) mItemSize) * mItemSize;
        return clampScroll(nearest) - mScroll;
    }

    private int clampScroll(int scroll) {
        if (mCircular || mItemCount == 0) {
            return scroll;
        }
        return Math.max(0, Math.min(scroll, (mItemCount - 1) * mItemSize));
    }

    /**
     * The item's distance from the centre, in items; for a circular carousel the shorter way round.
     */
    private float distanceFromCenter(int position) {
        float diff = position - mScroll / (float) mItemSize;
        if (mCircular) {
            diff -= mItemCount * Math.round(diff / mItemCount);
        }
        return diff;
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int extent = mHorizontal
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        // Every item within half the view plus one item of the centre is laid out here; the
        // library instead caps the items shown on each side of the centre, a number set through
        // setMaxVisibleItems.
        float reach = extent / 2f / mItemSize + 1f;
        // Farthest first, so the items nearer the centre are drawn over them.
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < mItemCount; i++) {
            if (Math.abs(distanceFromCenter(i)) <= reach) {
                positions.add(i);
            }
        }
        Collections.sort(positions, (a, b) ->
                Float.compare(Math.abs(distanceFromCenter(b)), Math.abs(distanceFromCenter(a))));
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        for (int position : positions) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = outerWidth(child);
            int height = outerHeight(child);
            float diff = distanceFromCenter(position);
            // Items sit in a straight row, exactly one item size apart; the library places them on
            // a curve, so the items farther from the centre lie closer together.
            int shift = Math.round(diff * mItemSize);
            int left = (mHorizontal ? centerX + shift : centerX) - width / 2;
            int top = (mHorizontal ? centerY : centerY + shift) - height / 2;
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            if (mPostLayoutListener != null) {
                mPostLayoutListener.transformChild(child, diff);
            }
        }
        updateCenterItem();
    }

    private int outerWidth(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    private void updateCenterItem() {
        int center = INVALID_POSITION;
        if (mItemCount > 0 && mItemSize > 0) {
            center = Math.round(mScroll / (float) mItemSize);
            center = ((center % mItemCount) + mItemCount) % mItemCount;
        }
        if (center == mCenterItem) {
            return;
        }
        mCenterItem = center;
        final int reported = center;
        // Told after the layout or scroll step, so the listeners may change the adapter.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (OnCenterItemSelectionListener listener : new ArrayList<>(mSelectionListeners)) {
                    listener.onCenterItemChanged(reported);
                }
            }
        });
    }
}
