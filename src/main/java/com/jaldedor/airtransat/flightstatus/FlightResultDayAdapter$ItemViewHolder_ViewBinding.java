/*
 * Binds a flight-day ItemViewHolder's date TextView and nested RecyclerView from the inflated item
 * view, and releases them on unbind. A missing or wrongly typed view fails in the constructor, and
 * calling unbind twice throws.
 */
package com.jaldedor.airtransat.flightstatus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public final class FlightResultDayAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private FlightResultDayAdapter.ItemViewHolder target;

    public FlightResultDayAdapter$ItemViewHolder_ViewBinding(FlightResultDayAdapter.ItemViewHolder target, View source) {
        this.target = target;
        // Ids tv_day and items must both be in the day item layout.
        target.day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'day'", TextView.class);
        target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FlightResultDayAdapter.ItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind hit the exception above.
        this.target = null;
        target.day = null;
        target.items = null;
    }
}
