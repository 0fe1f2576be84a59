package com.app.idencard.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A one-off showcase: it dims the screen except the target view and shows the content text in a
 * box next to it. It sits over the activity's decor view from show() until it is dismissed, and
 * then reports the target to the GuideListener.
 */
public class GuideView extends FrameLayout {

    private static final int DIM_COLOR = 0xB3000000;

    private final View mTargetView;
    private final DismissType mDismissType;
    private final GuideListener mGuideListener;
    private final TextView mMessageView;
    private final Paint mDimPaint = new Paint();
    private final Rect mTargetRect = new Rect();
    private final int mMargin;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The target may be laid out after this view, e.g. when its fragment is
                    // attached later, so its place is followed on every layout pass.
                    if (updateTargetRect()) {
                        requestLayout();
                        invalidate();
                    }
                }
            };

    private GuideView(Context context, Builder builder) {
        super(context);
        mTargetView = builder.targetView;
        mDismissType = builder.dismissType;
        mGuideListener = builder.guideListener;
        mMargin = dp(12);

        setWillNotDraw(false);
        setClickable(true);
        mDimPaint.setColor(DIM_COLOR);
        mDimPaint.setStyle(Paint.Style.FILL);

        mMessageView = new TextView(context);
        mMessageView.setText(builder.contentText);
        mMessageView.setTextColor(Color.BLACK);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessageView.setPadding(dp(16), dp(12), dp(16), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        mMessageView.setBackground(background);
        addView(mMessageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds the guide over the activity's decor view.
     */
    public void show() {
        if (getParent() != null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (mGuideListener != null) {
            mGuideListener.onDismiss(mTargetView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * @return true when the target's rectangle, in this view's coordinates, changed
     */
    private boolean updateTargetRect() {
        int[] target = new int[2];
        int[] self = new int[2];
        mTargetView.getLocationOnScreen(target);
        getLocationOnScreen(self);
        int left = target[0] - self[0];
        int top = target[1] - self[1];
        int right = left + mTargetView.getWidth();
        int bottom = top + mTargetView.getHeight();
        if (mTargetRect.left == left && mTargetRect.top == top
                && mTargetRect.right == right && mTargetRect.bottom == bottom) {
            return false;
        }
        mTargetRect.set(left, top, right, bottom);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        mMessageView.measure(
                MeasureSpec.makeMeasureSpec(Math.max(0, width - 2 * mMargin), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updateTargetRect();
        int width = right - left;
        int height = bottom - top;
        int messageWidth = mMessageView.getMeasuredWidth();
        int messageHeight = mMessageView.getMeasuredHeight();

        // Gravity.center: the box is centred horizontally on the target, kept inside the screen.
        int messageLeft = mTargetRect.centerX() - messageWidth / 2;
        messageLeft = Math.max(mMargin, Math.min(messageLeft, width - mMargin - messageWidth));

        // Below a target in the upper half of the screen, above one in the lower half.
        int messageTop;
        if (mTargetRect.centerY() < height / 2) {
            messageTop = mTargetRect.bottom + mMargin;
        } else {
            messageTop = mTargetRect.top - mMargin - messageHeight;
        }
        messageTop = Math.max(mMargin, Math.min(messageTop, height - mMargin - messageHeight));
        mMessageView.layout(messageLeft, messageTop, messageLeft + messageWidth,
                messageTop + messageHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Dims everything but the target, drawn as four bands around it.
        canvas.drawRect(0, 0, width, mTargetRect.top, mDimPaint);
        canvas.drawRect(0, mTargetRect.bottom, width, height, mDimPaint);
        canvas.drawRect(0, mTargetRect.top, mTargetRect.left, mTargetRect.bottom, mDimPaint);
        canvas.drawRect(mTargetRect.right, mTargetRect.top, width, mTargetRect.bottom, mDimPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // DismissType.outside: a touch outside the message box dismisses the guide.
            if (mDismissType == DismissType.outside && !isOnMessage(event.getX(), event.getY())) {
                dismiss();
            }
        }
        // Every touch is consumed, so nothing underneath reacts while the guide is up.
        return true;
    }

    private boolean isOnMessage(float x, float y) {
        return x >= mMessageView.getLeft() && x <= mMessageView.getRight()
                && y >= mMessageView.getTop() && y <= mMessageView.getBottom();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Where the content box sits relative to the target; center centres it horizontally on it.
     */
    public enum Gravity {
        center
    }

    public enum DismissType {
        outside
    }

    public interface GuideListener {
        void onDismiss(View view);
    }

    /**
     * Keeps the settings; each build() makes a new GuideView from the current ones.
     */
    public static class Builder {

        private final Context context;
        private View targetView;
        private String contentText;
        private Gravity gravity = Gravity.center;
        private DismissType dismissType = DismissType.outside;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            this.targetView = view;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, this);
        }
    }
}
