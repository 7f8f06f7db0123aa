/*
 * Animates a view's layout height and bottom margin together between given start and end pixel
 * values. Each frame writes both values into the view's margin layout params and reapplies them.
 */
package com.jaldedor.airtransat.home;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class CollapsingAnimator extends ValueAnimator {

    public CollapsingAnimator(final View view, final int statHeight, final int endHeight, final int startMarginBottom, final int endMarginBottom) {
        // The two property names are the keys the update listener reads back, so they must match
        // the getAnimatedValue calls below.
        setValues(PropertyValuesHolder.ofInt("height", statHeight, endHeight), PropertyValuesHolder.ofInt("bottomMargin", startMarginBottom, endMarginBottom));

        // The view's layout params must be MarginLayoutParams or this cast throws. The same params
        // object is mutated on every frame.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        addUpdateListener(new AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.height = (int) animation.getAnimatedValue("height");
                layoutParams.bottomMargin = (int) animation.getAnimatedValue("bottomMargin");
                // Setting the params back is what triggers a relayout; changing the fields alone
                // would not resize the view.
                view.setLayoutParams(layoutParams);
            }

        });
    }
}
