/*
 * Stand-in for TapTargetView (com.getkeepsafe.taptargetview): the served 1.13.x is built on AndroidX, which this
 * support-library app doesn't have. Written from MainActivity's calls: showFor lays a dimmed layer over the
 * activity with a circle of the outer colour around the target view and the title and description beside it; a
 * tap on the target calls Listener.onTargetClick, a tap elsewhere Listener.onTargetCancel (when cancelable), and
 * both close it by default.
 */
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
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

    public void dismiss(boolean tappedTarget) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Context context = getContext();
        if (target.dimColorRes != -1) {
            canvas.drawColor((ContextCompat.getColor(context, target.dimColorRes) & 0x00ffffff) | 0x30000000);
        }
        updateTargetBounds();
        float radius = dp(target.targetRadius);
        paint.setColor(ContextCompat.getColor(context, target.outerCircleColorRes));
        paint.setAlpha((int) (255 * target.outerCircleAlpha));
        canvas.drawCircle(targetBounds.centerX(), targetBounds.centerY(), radius * 3, paint);
        paint.setColor(ContextCompat.getColor(context, target.targetCircleColorRes));
        canvas.drawCircle(targetBounds.centerX(), targetBounds.centerY(), radius, paint);

        paint.setTypeface(target.typeface);
        float x = dp(16);
        float y = Math.max(dp(40), targetBounds.centerY() - radius * 3 - dp(40));
        paint.setColor(ContextCompat.getColor(context, target.titleTextColorRes));
        paint.setTextSize(sp(target.titleTextSize));
        canvas.drawText(String.valueOf(target.title), x, y, paint);
        paint.setColor(ContextCompat.getColor(context, target.descriptionTextColorRes));
        paint.setTextSize(sp(target.descriptionTextSize));
        canvas.drawText(String.valueOf(target.description), x, y + sp(target.titleTextSize) + dp(8), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            updateTargetBounds();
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
