/*
 * Circular counter widget: a ring progress bar with a number and a unit label at its centre, plus
 * an overlay that can cover it. Construction inflates the layout into the view, binds the child
 * fields and hides the overlay. Callers then set the value, texts and colour, and can switch to
 * smaller text.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldedor.airtransat.R;

public class TripCounterView extends FrameLayout {

    @BindView(R.id.tv_counter_text)  TextView     tvCounterText;
    @BindView(R.id.tv_counter_unit)  TextView     tvCounterUnit;
    @BindView(R.id.cpv_loading)      CircleProgressView cpvLoading;
    @BindView(R.id.iv_ring_blue)     ImageView ivBlueRing;
    @BindView(R.id.trip_overlay)     View overlay;

    public TripCounterView(Context context) {
        super(context);
        init(context);
    }

    public TripCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TripCounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here. The layout is inflated with this view as parent, so its
     * children become children of this FrameLayout, which bind then searches by id; binding before
     * inflating would find no views.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_trip_counter, this);
        ButterKnife.bind(this);
        showOverlay(false);
    }

    /**
     * Sets the value to 28 dip and the unit to 16 dip and takes both top margins from dimension
     * resources. The cast assumes both labels are direct children of this FrameLayout;
     * setLayoutParams applies the changed margins.
     */
    public void setSmallerTexts() {
        setValueTextSize(28f);
        setUnitlabelTextSize(16f);
        LayoutParams valueLayoutParams = (LayoutParams) tvCounterText.getLayoutParams();
        valueLayoutParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.trip_counter_value_small_margin_top);
        tvCounterText.setLayoutParams(valueLayoutParams);
        LayoutParams unitLayoutParams = (LayoutParams) tvCounterUnit.getLayoutParams();
        unitLayoutParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.trip_counter_unit_small_margin_top);
        tvCounterUnit.setLayoutParams(unitLayoutParams);
    }

    public void setValue(int value, int maxValue) {
        cpvLoading.setValue(value);
        cpvLoading.setMaxValue(maxValue);
        // Arc length in degrees is the value's share of maxValue times 360, e.g. 3 of 12 gives 90;
        // a value of 0 gives 0, which is raised to 1 so a sliver of arc stays visible.
        float percent =  ((float) value / (float) maxValue) * 360f;
        percent = (percent < 1f) ? 1f : percent;
        cpvLoading.setSpinningBarLength(percent);
    }

    public void setValueText(String numberText) {
        tvCounterText.setText(numberText);
    }

    public void setUnitLabel(String unitText) {
        tvCounterUnit.setText(unitText);
    }

    private void setValueTextSize(float size) {
        // Dip units scale with screen density but not with the user's font-size setting.
        tvCounterText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    private void setUnitlabelTextSize(float size) {
        tvCounterUnit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setColor(int color) {
        cpvLoading.setSpinBarColor(color);
        cpvLoading.setRimColor(color);
        cpvLoading.setBarColor(color);
    }

    public void showOverlay(boolean show) {
        overlay.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
