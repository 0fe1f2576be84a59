/*
 * Stand-in for TapTargetView (com.getkeepsafe.taptargetview): the served 1.13.x is built on AndroidX, which this
 * support-library app doesn't have. Written from MainActivity's calls: showFor lays a dimmed layer over the
 * activity with a circle of the outer colour that holds the target view and the title and description beside it; a
 * tap on the target calls Listener.onTargetClick, a tap elsewhere Listener.onTargetCancel (when cancelable), and
 * both close it by default.
 */
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class TapTargetView extends android.view.View {

    public static class Listener {
        public void onTargetClick(TapTargetView view) {
            view.dismiss(true);
        }

        public void onTargetCancel(TapTargetView view) {
            view.dismiss(false);
        }
    }

    private final TapTarget target;
    private final Listener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect targetBounds = new Rect();
    private final int[] location = new int[2];

    private TapTargetView(Context context, TapTarget target, Listener listener) {
        super(context);
        this.target = target;
        this.listener = listener == null ? new Listener() : listener;
    }

    public static TapTargetView showFor(Activity activity, TapTarget target, Listener listener) {
        TapTargetView view = new TapTargetView(activity, target, listener);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Removes the view at once and ignores tappedTarget; the library animates the dismissal and
     * reports it to the listener's onTargetDismissed.
     */
    public void dismiss(boolean tappedTarget) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Drawn still, without the library's opening and pulsing animations.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Context context = getContext();
        if (target.dimColorRes != -1) {
            canvas.drawColor((ContextCompat.getColor(context, target.dimColorRes) & 0x00ffffff) | 0x30000000);
        }
        updateTargetBounds();
        float radius = dp(target.targetRadius);
        float margin = dp(24);
        // the title and description, wrapped to the screen's width, above the target when it lies in the lower half
        int width = (int) Math.max(1, getWidth() - 2 * margin);
        StaticLayout title = text(target.title, target.titleTextColorRes, target.titleTextSize, width);
        StaticLayout description = text(target.description, target.descriptionTextColorRes,
                target.descriptionTextSize, width);
        float height = title.getHeight() + dp(8) + description.getHeight();
        boolean above = targetBounds.centerY() > getHeight() / 2;
        float top = above ? targetBounds.centerY() - radius - margin - height : targetBounds.centerY() + radius + margin;
        // the outer circle holds the target and the text: its centre is that of both, its radius reaches their corners
        float left = Math.min(margin, targetBounds.centerX() - radius);
        float right = Math.max(margin + width, targetBounds.centerX() + radius);
        float upper = Math.min(top, targetBounds.centerY() - radius);
        float lower = Math.max(top + height, targetBounds.centerY() + radius);
        paint.setColor(ContextCompat.getColor(context, target.outerCircleColorRes));
        paint.setAlpha((int) (255 * target.outerCircleAlpha));
        canvas.drawCircle((left + right) / 2, (upper + lower) / 2,
                (float) Math.hypot(right - left, lower - upper) / 2 + margin, paint);
        paint.setColor(ContextCompat.getColor(context, target.targetCircleColorRes));
        // A plain filled circle; the library also draws a picture of the target view inside it.
        canvas.drawCircle(targetBounds.centerX(), targetBounds.centerY(), radius, paint);

        canvas.save();
        canvas.translate(margin, top);
        title.draw(canvas);
        canvas.translate(0, title.getHeight() + dp(8));
        description.draw(canvas);
        canvas.restore();
    }

    private StaticLayout text(CharSequence text, int colorRes, int size, int width) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(target.typeface);
        textPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        textPaint.setTextSize(sp(size));
        return new StaticLayout(String.valueOf(text), textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            updateTargetBounds();
            // Any tap off the target, inside the outer circle too, cancels here; the library calls
            // onOuterCircleClick for taps inside the outer circle.
            if (targetBounds.contains((int) event.getX(), (int) event.getY())) {
                listener.onTargetClick(this);
            } else if (target.cancelable) {
                listener.onTargetCancel(this);
            }
        }
        return true;
    }

    private void updateTargetBounds() {
        if (target.view == null) {
            targetBounds.set(getWidth() / 2, getHeight() / 2, getWidth() / 2, getHeight() / 2);
            return;
        }
        int[] own = new int[2];
        getLocationOnScreen(own);
        target.view.getLocationOnScreen(location);
        int left = location[0] - own[0];
        int top = location[1] - own[1];
        targetBounds.set(left, top, left + target.view.getWidth(), top + target.view.getHeight());
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
