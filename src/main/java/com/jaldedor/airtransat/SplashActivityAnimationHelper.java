/*
 * Builds the splash plane's slide, which moves it right by its own width plus half the free
 * horizontal space and up by half its height, after a 350 ms delay and over 350 ms. Both views
 * must already be measured; before layout their sizes are 0 and the move is empty.
 */
package com.jaldedor.airtransat;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class SplashActivityAnimationHelper {

    public static Animation animateSplashPlane(View rootView, ImageView planeImageView) {
        final int rootViewWidth = rootView.getMeasuredWidth();
        final int planeImageViewWidth = planeImageView.getMeasuredWidth();
        // For example, a 1080 px root with a 200 px plane gives screenCenter 440, so X moves 640;
        // a plane height of 100 gives a Y of -50.
        final int screenCenter = (rootViewWidth - planeImageViewWidth) / 2;
        final int planeImageViewTransformedWidth = planeImageViewWidth + screenCenter;

        final int planeImageViewRowHeight = planeImageView.getMeasuredHeight();
        final int planeEndTranslationY = -(planeImageViewRowHeight / 2);

        Animation animation = new TranslateAnimation(0, planeImageViewTransformedWidth, 0,
                planeEndTranslationY);

        animation.setStartOffset(350);
        animation.setDuration(350);

        return animation;
    }
}
