// Stand-in for PageIndicatorView (com.rd, not served): one dot per page, the selected one drawn solid.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

/**
 * Here the animation type is never read and a selection change redraws at once, while the library
 * animates it by that type.
 */
public class PageIndicatorView extends View {
    private int count, selection;
    private AnimationType animationType = AnimationType.NONE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCount(int count) { this.count = count; invalidate(); }
    public int getCount() { return count; }
    public void setSelection(int selection) { this.selection = selection; invalidate(); }
    public int getSelection() { return selection; }
    public void setAnimationType(AnimationType type) { animationType = type; }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 4f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? 0xff1a3a6b : 0x661a3a6b);
            canvas.drawCircle(r * 2 + i * r * 4, getHeight() / 2f, r, paint);
        }
    }
}
