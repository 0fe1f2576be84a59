// Stand-in for com.loopeer.cardstack.CardStackView (CardStackView library by loopeer, in the fork this
// app was built with: shadowVisibility and isFromConnectionList are the fork's), which no registry
// here serves.
package com.loopeer.cardstack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of cards, one per adapter item, each overlapping the one before it so that only its top
 * strip shows; a long stack scrolls. A tap on a card expands it: it moves to the top and the
 * other cards step aside to the bottom edge. A tap on any card then folds the stack back. Each
 * change animates; the card whose state changes hears onAnimationStateChange(0, willBeSelect) when
 * it starts and onAnimationStateChange(1, willBeSelect) when it ends, and the ItemExpendListener
 * hears onItemExpend at the start.
 */
public class CardStackView extends ViewGroup {

    /**
     * Set by the connection list while its cards page is the one shown. The stack keeps it for its
     * callers and does not change its own behaviour on it.
     */
    public static boolean isFromConnectionList;

    private static final int STATE_START = 0;
    private static final int STATE_END = 1;
    private static final int NONE = -1;
    private static final long DURATION = 300;
    private static final int COLLAPSED_STEP_DP = 60;
    private static final int ASIDE_STEP_DP = 14;
    private static final int ASIDE_SHOWN = 3;

    private StackAdapter<?> mAdapter;
    private ItemExpendListener mItemExpendListener;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private int mSelectPosition = NONE;

    private final int mCollapsedStep;
    private final int mAsideStep;
    private final int mTouchSlop;
    private float mLastY;
    private boolean mDragging;

    private ValueAnimator mAnimator;
    private int[] mFromTops;

    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }

    /**
     * One card of the stack.
     */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View view) {
            itemView = view;
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /**
         * Tells the card it is expanded (true) or folded back into the stack (false).
         */
        public abstract void onItemExpand(boolean b);

        /**
         * state 0: the card's expand (willBeSelect true) or fold (false) starts; state 1: it ends.
         */
        protected void onAnimationStateChange(int state, boolean willBeSelect) {
        }

        /**
         * Shows or hides the shadow strip a card draws over the card beneath it.
         */
        public void shadowVisibility(boolean visible) {
        }
    }

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mCollapsedStep = Math.round(COLLAPSED_STEP_DP * density);
        mAsideStep = Math.round(ASIDE_STEP_DP * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(StackAdapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.mStackView = null;
        }
        finishAnimation();
        removeAllViews();
        mHolders.clear();
        mSelectPosition = NONE;
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mStackView = this;
            onDataSetChanged();
        }
    }

    public void setItemExpendListener(ItemExpendListener listener) {
        mItemExpendListener = listener;
    }

    /**
     * Acts as a tap on the card at position would, except that it expands that card even while
     * another one is expanded: the selected card folds back, any other card is expanded.
     */
    public void updateSelectPosition(int position) {
        if (position < 0 || position >= mHolders.size()) {
            return;
        }
        changeSelection(position == mSelectPosition ? NONE : position);
    }

    /**
     * Rebuilds the cards from the adapter. An expanded card is folded back first, at once.
     */
    void onDataSetChanged() {
        finishAnimation();
        if (mSelectPosition != NONE) {
            ViewHolder folding = mHolders.get(mSelectPosition);
            mSelectPosition = NONE;
            folding.onAnimationStateChange(STATE_START, false);
            if (mItemExpendListener != null) {
                mItemExpendListener.onItemExpend(false);
            }
            folding.onAnimationStateChange(STATE_END, false);
        }
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder;
            if (i < mHolders.size()) {
                holder = mHolders.get(i);
            } else {
                holder = mAdapter.onCreateView(this, 0);
                final ViewHolder tapped = holder;
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCardTapped(mHolders.indexOf(tapped));
                    }
                });
                mHolders.add(holder);
                addView(holder.itemView);
            }
            mAdapter.bind(i, holder);
        }
        while (mHolders.size() > count) {
            ViewHolder gone = mHolders.remove(mHolders.size() - 1);
            removeView(gone.itemView);
        }
        requestLayout();
        invalidate();
    }

    private void onCardTapped(int position) {
        if (position < 0) {
            return;
        }
        changeSelection(mSelectPosition == NONE ? position : NONE);
    }

    private void changeSelection(int newSelect) {
        finishAnimation();
        final int oldSelect = mSelectPosition;
        if (oldSelect == newSelect) {
            return;
        }
        int count = getChildCount();
        mFromTops = new int[count];
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            mFromTops[i] = child.getTop();
        }
        mSelectPosition = newSelect;
        final ViewHolder folding = oldSelect != NONE ? mHolders.get(oldSelect) : null;
        final ViewHolder expanding = newSelect != NONE ? mHolders.get(newSelect) : null;
        if (folding != null) {
            folding.onAnimationStateChange(STATE_START, false);
        }
        if (expanding != null) {
            expanding.onAnimationStateChange(STATE_START, true);
        }
        if (mItemExpendListener != null) {
            mItemExpendListener.onItemExpend(expanding != null);
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyTranslations();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                mFromTops = null;
                applyTranslations();
                if (folding != null) {
                    folding.onAnimationStateChange(STATE_END, false);
                }
                if (expanding != null) {
                    expanding.onAnimationStateChange(STATE_END, true);
                }
            }
        });
        requestLayout();
        invalidate();
        mAnimator.start();
    }

    private void finishAnimation() {
        if (mAnimator != null) {
            mAnimator.end();
        }
    }

    /**
     * Draws each card between where it was and where the layout now puts it.
     */
    private void applyTranslations() {
        int count = getChildCount();
        float rest = mAnimator != null ? 1f - mAnimator.getAnimatedFraction() : 0f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            float dy = 0f;
            if (mFromTops != null && i < mFromTops.length) {
                dy = rest * (mFromTops[i] - child.getTop());
            }
            child.setTranslationY(dy);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int maxChildWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        int width = resolveSize(maxChildWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * The height the folded stack needs: one step per card and the whole of the last card.
     */
    private int contentHeight() {
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        if (count > 0) {
            View last = getChildAt(count - 1);
            MarginLayoutParams lp = (MarginLayoutParams) last.getLayoutParams();
            height += (count - 1) * mCollapsedStep + last.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        return height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mSelectPosition == NONE && getScrollY() > maxScroll()) {
            scrollTo(0, maxScroll());
        }
        int count = getChildCount();
        int aside = count - 1;
        int shown = Math.min(aside, ASIDE_SHOWN);
        int bottom = getScrollY() + getHeight() - getPaddingBottom();
        int besideIndex = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top;
            if (mSelectPosition == NONE) {
                top = getPaddingTop() + i * mCollapsedStep;
            } else if (i == mSelectPosition) {
                top = getScrollY() + getPaddingTop();
            } else {
                // The cards that step aside line up along the bottom edge, the first few each
                // showing a strip, the rest behind the last strip.
                top = bottom - mAsideStep * (shown - Math.min(besideIndex, shown - 1));
                besideIndex++;
            }
            top += lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        applyTranslations();
    }

    /**
     * While a card is expanded it is drawn first, so the cards beside it show over its foot.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        if (mSelectPosition == NONE || mSelectPosition >= childCount) {
            return i;
        }
        if (i == 0) {
            return mSelectPosition;
        }
        return i <= mSelectPosition ? i - 1 : i;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private int maxScroll() {
        return Math.max(0, contentHeight() - getHeight());
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(contentHeight(), getHeight());
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mSelectPosition != NONE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - mLastY) > mTouchSlop && maxScroll() > 0) {
                    mDragging = true;
                    mLastY = ev.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mSelectPosition == NONE) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = ev.getY();
                    mDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = mLastY - ev.getY();
                    if (!mDragging && Math.abs(dy) > mTouchSlop && maxScroll() > 0) {
                        mDragging = true;
                    }
                    if (mDragging) {
                        int target = Math.max(0, Math.min(maxScroll(), getScrollY() + Math.round(dy)));
                        scrollTo(0, target);
                        mLastY = ev.getY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        // A drag is no click on the stack itself.
                        mDragging = false;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                    break;
            }
        }
        super.onTouchEvent(ev);
        return true;
    }
}
