/*
 * Binds an airport-section ItemViewHolder's header TextView and nested RecyclerView from the
 * inflated item view, and later clears those references. The constructor fills the fields at once,
 * and the lookup helper fails when an id is missing or has the wrong type. unbind may run once,
 * because a second call throws.
 */
package com.jaldedor.airtransat.flightstatus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public final class FlightAirportsSectionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private FlightAirportsSectionAdapter.ItemViewHolder target;

    public FlightAirportsSectionAdapter$ItemViewHolder_ViewBinding(FlightAirportsSectionAdapter.ItemViewHolder target,
            View source) {
        this.target = target;
        // Both ids must exist in the item layout; the quoted field name only appears in the lookup
        // error message.
        target.section = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'section'", TextView.class);
        target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FlightAirportsSectionAdapter.ItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes the check above reject a repeated unbind.
        this.target = null;
        target.section = null;
        target.items = null;
    }
}
