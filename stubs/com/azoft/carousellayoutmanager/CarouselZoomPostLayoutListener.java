// Stand-in for com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener (CarouselLayoutManager
// library by Azoft), which no registry here serves.
package com.azoft.carousellayoutmanager;

import android.view.View;

/**
 * Scales each item laid out by a CarouselLayoutManager by its distance from the centre item: full
 * size at the centre, a quarter smaller per item away, never below half size.
 */
public class CarouselZoomPostLayoutListener {

    /**
     * itemPositionToCenterDiff is the item's distance from the centre, in items (0 at the centre).
     */
    void transformChild(View child, float itemPositionToCenterDiff) {
        float scale = Math.max(0.5f, 1f - 0.25f * Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
