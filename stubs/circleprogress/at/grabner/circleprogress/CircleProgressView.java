// Stand-in for CircleProgressView (at.grabner.circleprogress, not served): a ring showing a value out of a maximum, or spinning.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private float value, maxValue = 100f, spinLength = 42f, spinStart;
    private boolean spinning;
    private int rimColor = 0x33000000, barColor = 0xff00a3e0, spinBarColor = 0xff00a3e0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The layout's cpv_ attributes are ignored, so every view starts from the field defaults
     * above; the library reads them in its constructor.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setValue(float value) { this.value = value; invalidate(); }
    public void setMaxValue(float maxValue) { this.maxValue = maxValue; invalidate(); }
    public void setSpinningBarLength(float length) { spinLength = length; invalidate(); }
    public void setRimColor(int color) { rimColor = color; invalidate(); }
    public void setBarColor(int color) { barColor = color; invalidate(); }
    public void setSpinBarColor(int color) { spinBarColor = color; invalidate(); }
    public void spin() { spinning = true; invalidate(); }
    public void stopSpinning() { spinning = false; invalidate(); }
    public boolean isSpinning() { return spinning; }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = Math.max(4f, getWidth() / 12f);
        paint.setStrokeWidth(w);
        RectF r = new RectF(w, w, getWidth() - w, getHeight() - w);
        paint.setColor(rimColor);
        canvas.drawArc(r, 0, 360, false, paint);
        if (spinning) {
            paint.setColor(spinBarColor);
            canvas.drawArc(r, spinStart, spinLength, false, paint);
            spinStart = (spinStart + 6) % 360;
            postInvalidateOnAnimation();
        } else if (maxValue > 0) {
            paint.setColor(barColor);
            canvas.drawArc(r, -90, 360f * Math.min(value, maxValue) / maxValue, false, paint);
        }
    }
}
