// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper library by
// ArthurHub), which no registry here serves.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows an image fitted to the view with a crop window over it. Dragging inside the window moves
 * it, dragging near a corner resizes it, and with multi-touch on, pinching scales it. The window
 * starts over the whole image; getCroppedImage cuts it out.
 */
public class CropImageView extends View {

    /**
     * Whether the rule-of-thirds lines show inside the crop window: OFF never, ON always.
     */
    public enum Guidelines {
        /**
         * This stub has only OFF and ON; the library also has ON_TOUCH, which shows the lines only
         * while the crop window is being touched.
         */
        OFF, ON
    }

    private static final int MIN_SIZE_DP = 40;
    private static final int CORNER_DP = 24;

    private Bitmap mBitmap;
    private final RectF mCrop = new RectF();
    private final Matrix mImageToView = new Matrix();
    private final Paint mDim = new Paint();
    private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLines = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private Guidelines mGuidelines = Guidelines.OFF;
    private boolean mMultiTouch;
    private final float mMinSize;
    private final float mCornerReach;

    private int mCorner = -1;
    private boolean mMoving;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mMinSize = MIN_SIZE_DP * density;
        mCornerReach = CORNER_DP * density;
        mDim.setColor(Color.argb(140, 0, 0, 0));
        mBorder.setColor(Color.WHITE);
        mBorder.setStyle(Paint.Style.STROKE);
        mBorder.setStrokeWidth(2 * density);
        mLines.setColor(Color.argb(170, 255, 255, 255));
        mLines.setStrokeWidth(density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleCrop(detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        // Here the crop window starts over the whole image; the library starts it inset from the
        // image edges by its initial crop-window padding ratio, 10% by default.
        mCrop.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        updateMatrix();
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    public void setMultiTouchEnabled(boolean multiTouchEnabled) {
        mMultiTouch = multiTouchEnabled;
    }

    /**
     * The part of the image inside the crop window, in the image's own pixels.
     */
    public Bitmap getCroppedImage() {
        Rect r = new Rect();
        mCrop.round(r);
        r.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        // With no bitmap set, mBitmap is null and this throws; the library's getCroppedImage
        // returns null when there is no image.
        return Bitmap.createBitmap(mBitmap, r.left, r.top, Math.max(1, r.width()), Math.max(1, r.height()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        if (mBitmap == null) {
            return;
        }
        mImageToView.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom()),
                Matrix.ScaleToFit.CENTER);
    }

    /** Image pixels per view pixel. */
    private float imageScale() {
        float[] values = new float[9];
        mImageToView.getValues(values);
        return values[Matrix.MSCALE_X] > 0 ? 1f / values[Matrix.MSCALE_X] : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, mImageToView, null);
        RectF crop = new RectF();
        mImageToView.mapRect(crop, mCrop);
        canvas.drawRect(0, 0, getWidth(), crop.top, mDim);
        canvas.drawRect(0, crop.bottom, getWidth(), getHeight(), mDim);
        canvas.drawRect(0, crop.top, crop.left, crop.bottom, mDim);
        canvas.drawRect(crop.right, crop.top, getWidth(), crop.bottom, mDim);
        if (mGuidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = crop.left + crop.width() * i / 3f;
                float y = crop.top + crop.height() * i / 3f;
                canvas.drawLine(x, crop.top, x, crop.bottom, mLines);
                canvas.drawLine(crop.left, y, crop.right, y, mLines);
            }
        }
        canvas.drawRect(crop, mBorder);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        if (mMultiTouch) {
            mScaleDetector.onTouchEvent(event);
            if (event.getPointerCount() > 1) {
                mCorner = -1;
                mMoving = false;
                return true;
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                // Only the four corners resize the window here; the library also lets each edge be
                // dragged on its own.
                mCorner = cornerAt(mLastX, mLastY);
                RectF crop = new RectF();
                mImageToView.mapRect(crop, mCrop);
                mMoving = mCorner < 0 && crop.contains(mLastX, mLastY);
                return mCorner >= 0 || mMoving;
            case MotionEvent.ACTION_MOVE:
                float scale = imageScale();
                float dx = (event.getX() - mLastX) * scale;
                float dy = (event.getY() - mLastY) * scale;
                mLastX = event.getX();
                mLastY = event.getY();
                if (mCorner >= 0) {
                    resizeCorner(mCorner, dx, dy);
                } else if (mMoving) {
                    moveCrop(dx, dy);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCorner = -1;
                mMoving = false;
                return true;
        }
        return true;
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int cornerAt(float x, float y) {
        RectF crop = new RectF();
        mImageToView.mapRect(crop, mCrop);
        float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.right, crop.bottom}, {crop.left, crop.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= mCornerReach && Math.abs(y - corners[i][1]) <= mCornerReach) {
                return i;
            }
        }
        return -1;
    }

    private void resizeCorner(int corner, float dx, float dy) {
        float min = Math.min(mMinSize * imageScale(), Math.min(mBitmap.getWidth(), mBitmap.getHeight()));
        if (corner == 0 || corner == 3) {
            mCrop.left = clamp(mCrop.left + dx, 0, mCrop.right - min);
        } else {
            mCrop.right = clamp(mCrop.right + dx, mCrop.left + min, mBitmap.getWidth());
        }
        if (corner == 0 || corner == 1) {
            mCrop.top = clamp(mCrop.top + dy, 0, mCrop.bottom - min);
        } else {
            mCrop.bottom = clamp(mCrop.bottom + dy, mCrop.top + min, mBitmap.getHeight());
        }
    }

    private void moveCrop(float dx, float dy) {
        dx = clamp(dx, -mCrop.left, mBitmap.getWidth() - mCrop.right);
        dy = clamp(dy, -mCrop.top, mBitmap.getHeight() - mCrop.bottom);
        mCrop.offset(dx, dy);
    }

    private void scaleCrop(float factor) {
        float min = Math.min(mMinSize * imageScale(), Math.min(mBitmap.getWidth(), mBitmap.getHeight()));
        float width = clamp(mCrop.width() * factor, min, mBitmap.getWidth());
        float height = clamp(mCrop.height() * factor, min, mBitmap.getHeight());
        float left = clamp(mCrop.centerX() - width / 2, 0, mBitmap.getWidth() - width);
        float top = clamp(mCrop.centerY() - height / 2, 0, mBitmap.getHeight() - height);
        mCrop.set(left, top, left + width, top + height);
        invalidate();
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
