// Stand-in for com.labo.kaji.fragmentanimations.ViewPropertyAnimation (Fragment Animations library by
// kakajika), which no registry here serves: the common supertype of MoveAnimation and FlipAnimation.
package com.labo.kaji.fragmentanimations;

import android.view.animation.Animation;

/**
 * An Animation that remembers the size of the view it runs on, so that subclasses can move or turn
 * that view by its own width or height.
 */
public abstract class ViewPropertyAnimation extends Animation {

    protected int mWidth;
    protected int mHeight;

    protected ViewPropertyAnimation(long duration) {
        setDuration(duration);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mWidth = width;
        mHeight = height;
    }
}
