/*
 * Fills a trip row holder's tripView and rootBg from its item view by id, and nulls them again on
 * unbind. A missing view, or a tripView that is not a TripItemView, makes the lookup fail.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class TripsAdapter$TripViewHolder_ViewBinding implements Unbinder {
  private TripsAdapter.TripViewHolder target;

  public TripsAdapter$TripViewHolder_ViewBinding(TripsAdapter.TripViewHolder target,
      View source) {
    this.target = target;

    target.tripView = Utils.findRequiredViewAsType(source, R.id.removable, "field 'tripView'", TripItemView.class);
    // rootBg needs no cast, since the holder declares it as a plain View.
    target.rootBg = Utils.findRequiredView(source, R.id.root_bg, "field 'rootBg'");
  }

  @Override
  public void unbind() {
    TripsAdapter.TripViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripView = null;
    target.rootBg = null;
  }
}
