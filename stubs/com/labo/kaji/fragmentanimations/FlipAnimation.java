// Stand-in for com.labo.kaji.fragmentanimations.FlipAnimation (Fragment Animations library by kakajika),
// which no registry here serves.
package com.labo.kaji.fragmentanimations;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Transformation;

/**
 * Turns a fragment's view over like a card, about its vertical axis for LEFT/RIGHT and its
 * horizontal axis for UP/DOWN. The leaving view turns away during the first half of the time and
 * then stays hidden; the entering view is hidden during the first half and turns in during the
 * second, so that together they make one flip.
 */
public class FlipAnimation extends ViewPropertyAnimation {

    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    private final int mDirection;
    private final boolean mEnter;
    private final Camera mCamera = new Camera();

    private FlipAnimation(int direction, boolean enter, long duration) {
        super(duration);
        mDirection = direction;
        mEnter = enter;
    }

    public static FlipAnimation create(int direction, boolean enter, long duration) {
        return new FlipAnimation(direction, enter, duration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees;
        if (mEnter) {
            if (interpolatedTime < 0.5f) {
                t.setAlpha(0f);
                return;
            }
            degrees = 90f * (1f - (interpolatedTime - 0.5f) * 2f);
        } else {
            if (interpolatedTime >= 0.5f) {
                t.setAlpha(0f);
                return;
            }
            degrees = -90f * interpolatedTime * 2f;
        }
        // LEFT turns the near edge toward the left, RIGHT toward the right; UP and DOWN likewise.
        if (mDirection == RIGHT || mDirection == DOWN) {
            degrees = -degrees;
        }
        Matrix matrix = t.getMatrix();
        mCamera.save();
        if (mDirection == LEFT || mDirection == RIGHT) {
            mCamera.rotateY(degrees);
        } else {
            mCamera.rotateX(degrees);
        }
        mCamera.getMatrix(matrix);
        mCamera.restore();
        matrix.preTranslate(-mWidth / 2f, -mHeight / 2f);
        matrix.postTranslate(mWidth / 2f, mHeight / 2f);
    }
}
