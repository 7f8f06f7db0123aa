/*
 * Binds the five view fields of a TripCounterView to children found by id under a source view, and
 * clears them again on unbind. The required lookups throw if a child is missing or has the wrong
 * type, so the layout must contain every id listed.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class TripCounterView_ViewBinding implements Unbinder {
  private TripCounterView target;

  /**
   * Uses the target view itself as the place to search for the children.
   */
  public TripCounterView_ViewBinding(TripCounterView target) {
    this(target, target);
  }

  public TripCounterView_ViewBinding(TripCounterView target, View source) {
    this.target = target;

    target.tvCounterText = Utils.findRequiredViewAsType(source, R.id.tv_counter_text, "field 'tvCounterText'", TextView.class);
    target.tvCounterUnit = Utils.findRequiredViewAsType(source, R.id.tv_counter_unit, "field 'tvCounterUnit'", TextView.class);
    target.cpvLoading = Utils.findRequiredViewAsType(source, R.id.cpv_loading, "field 'cpvLoading'", CircleProgressView.class);
    target.ivBlueRing = Utils.findRequiredViewAsType(source, R.id.iv_ring_blue, "field 'ivBlueRing'", ImageView.class);
    target.overlay = Utils.findRequiredView(source, R.id.trip_overlay, "field 'overlay'");
  }

  @Override
  public void unbind() {
    TripCounterView target = this.target;
    // Unbinding works only once: the target reference is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCounterText = null;
    target.tvCounterUnit = null;
    target.cpvLoading = null;
    target.ivBlueRing = null;
    target.overlay = null;
  }
}
