/*
 * Layout manager whose smooth scrolls run at a fixed speed and end with the target item snapped to
 * the start edge, shifted by a fixed pixel offset. Each smoothScrollToPosition call first records
 * the first visible position. It then builds a LinearSmoothScroller that reads that position to
 * choose the direction, sets the target and starts the scroll.
 */
package com.jaldedor.airtransat.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Added to every vertical distance the scroller computes, which moves the target's final
     * resting place away from the exact start edge.
     */
    private final int offsetPx;
    private final Context context;
    /**
     * Written at the start of each smooth scroll and read by that scroller's direction callback.
     */
    private int currentPosition = 0;

    /**
     * Scroll time per inch of travel, kept constant so speed looks the same on any screen density.
     */
    private static final float MILLISECONDS_PER_INCH = 60f;

    public SmoothScrollLinearLayoutManager(Context context, int offsetPx) {
        super(context);
        this.context = context;
        this.offsetPx = offsetPx;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Recorded before the scroller exists, because the direction callback needs it once
        // scrolling begins.
        currentPosition = findFirstVisibleItemPosition();
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Points down when the target is at or after currentPosition and up otherwise;
                // currentPosition is the first visible item when the scroll was asked for.
                return new PointF(0, currentPosition <= targetPosition ? 1 : -1);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Converts time per inch into time per pixel; for example, at 480 dpi this gives
                // 60 / 480 = 0.125 ms per pixel.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            public int calculateDyToMakeVisible(View view, int snapPreference) {
                // The offset is applied on top of the start-snapping distance that the base
                // scroller computes for the target view once it is laid out.
                return super.calculateDyToMakeVisible(view, snapPreference) + offsetPx;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // Snapping to start aligns the target's top with the list's top whether it came
                // from above or below.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
