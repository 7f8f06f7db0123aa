/*
 * Links the activity's list, toolbar and header fields to views found under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Every lookup is required, so a layout missing any of the three ids fails during
 * construction.
 */
package com.jaldedor.airtransat.flightstatus;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class FlightResultsActivity_ViewBinding implements Unbinder {
    private FlightResultsActivity target;

    public FlightResultsActivity_ViewBinding(FlightResultsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FlightResultsActivity_ViewBinding(FlightResultsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.flight_results_list, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header_flight_result, "field 'header'", TextView.class);
    }

    @Override
    public void unbind() {
        FlightResultsActivity target = this.target;
        // target is nulled by the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.header = null;
    }
}
