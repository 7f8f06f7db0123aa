/*
 * Binds the four view fields of a FlightAirportsActivity by id, from the window's decor view by
 * default or from a given root, and nulls them again in unbind.
 */
package com.jaldedor.airtransat.flightstatus;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class FlightAirportsActivity_ViewBinding implements Unbinder {
  private FlightAirportsActivity target;

  public FlightAirportsActivity_ViewBinding(FlightAirportsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlightAirportsActivity_ViewBinding(FlightAirportsActivity target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is missing or the
    // view has another type, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.flight_airports_list, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.airports_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    FlightAirportsActivity target = this.target;
    // A binding can be cleared only once; target is nulled before the fields, so a second unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.emptyView = null;
  }
}
