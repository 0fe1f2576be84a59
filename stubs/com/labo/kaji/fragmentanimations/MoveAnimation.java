// Stand-in for com.labo.kaji.fragmentanimations.MoveAnimation (Fragment Animations library by kakajika),
// which no registry here serves.
package com.labo.kaji.fragmentanimations;

import android.view.animation.Transformation;

/**
 * Slides a fragment's view by its full width or height. The direction is the way the view moves:
 * entering UP comes in from below, leaving DOWN goes out at the bottom, entering LEFT comes in
 * from the right, leaving RIGHT goes out at the right.
 */
public class MoveAnimation extends ViewPropertyAnimation {

    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    private final int mDirection;
    private final boolean mEnter;

    private MoveAnimation(int direction, boolean enter, long duration) {
        super(duration);
        mDirection = direction;
        mEnter = enter;
    }

    public static MoveAnimation create(int direction, boolean enter, long duration) {
        return new MoveAnimation(direction, enter, duration);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Entering runs from one view length away to 0; leaving runs from 0 to one length away.
        float way = mEnter ? interpolatedTime - 1f : interpolatedTime;
        float dx = 0f;
        float dy = 0f;
        switch (mDirection) {
            case UP:
                dy = -way * mHeight;
                break;
            case DOWN:
                dy = way * mHeight;
                break;
            case LEFT:
                dx = -way * mWidth;
                break;
            case RIGHT:
                dx = way * mWidth;
                break;
        }
        t.getMatrix().setTranslate(dx, dy);
    }
}
