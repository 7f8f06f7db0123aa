/*
 * A CardView whose height is measured from the width constraint, which suits grid cells. For
 * example, an exact width of 300 px measures as 300 by 300.
 */
package com.jaldedor.airtransat.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class GridCardView extends CardView {

    public GridCardView(Context context) {
        super(context);
    }

    public GridCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Uses the width spec for the height too, so the card stays square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
