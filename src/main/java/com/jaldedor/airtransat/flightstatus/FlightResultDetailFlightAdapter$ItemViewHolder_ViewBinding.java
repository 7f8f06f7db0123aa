/*
 * Wires an item view holder to the views of one inflated row. The constructor looks up each view
 * by resource id under the row's root and stores it in the matching holder field. unbind()
 * reverses this once, nulling every field and the stored holder reference. Calls must come in that
 * order: construct once, then at most one unbind().
 */
package com.jaldedor.airtransat.flightstatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.common.FlightStatusItinerary;

/**
 * Implements the ButterKnife Unbinder contract for ItemViewHolder; ButterKnife.bind(holder, view)
 * locates it by the holder's binary class name plus "_ViewBinding", which is why the name contains
 * the dollar sign.
 */
public final class FlightResultDetailFlightAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder from construction until unbind() clears it; null here is the only record
     * that the bindings were already released.
     */
    private FlightResultDetailFlightAdapter.ItemViewHolder target;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here, when the holder
     * is created, rather than later when a field is read; the quoted string only names the field
     * in that error message.
     */
    public FlightResultDetailFlightAdapter$ItemViewHolder_ViewBinding(FlightResultDetailFlightAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // These four are typed as plain View because the adapter only toggles their visibility or,
        // for root, searches under it by id.
        target.root = Utils.findRequiredView(source, R.id.flight_result_detail_root, "field 'root'");
        target.actualContainer = Utils.findRequiredView(source, R.id.flight_result_detail_actual_container, "field 'actualContainer'");
        target.estimatedContainer = Utils.findRequiredView(source, R.id.flight_result_detail_estimated_container, "field 'estimatedContainer'");
        target.bottomSection = Utils.findRequiredView(source, R.id.flight_result_detail_bottom_section, "field 'bottomSection'");
        // The AsType variant also casts the found view, so an id that points to a view of another
        // class throws here instead of at the caller.
        target.contactUs = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_contact_us, "field 'contactUs'", TextView.class);
        target.flightNumber = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_flight_number, "field 'flightNumber'", TextView.class);
        target.flightStatus = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_flight_status, "field 'flightStatus'", TextView.class);
        target.departureTime = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_departure_time, "field 'departureTime'", TextView.class);
        target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_arrival_time, "field 'arrivalTime'", TextView.class);
        target.departureDate = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_departure_date, "field 'departureDate'", TextView.class);
        target.arrivalDate = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_arrival_date, "field 'arrivalDate'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_duration, "field 'duration'", TextView.class);
        target.estimatedDepartureTime = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_estimated_departure_time, "field 'estimatedDepartureTime'", TextView.class);
        target.estimatedArrivalTime = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_estimated_arrival_time, "field 'estimatedArrivalTime'", TextView.class);
        target.estimatedDepartureDate = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_estimated_departure_date, "field 'estimatedDepartureDate'", TextView.class);
        target.estimatedArrivalDate = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_estimated_arrival_date, "field 'estimatedArrivalDate'", TextView.class);
        target.aircraft = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_aircraft, "field 'aircraft'", TextView.class);
        target.flightDurationIcon = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_duration_icon, "field 'flightDurationIcon'", ImageView.class);
        target.updated = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_updated, "field 'updated'", TextView.class);
        // The layout must declare this id as a FlightStatusItinerary or a subclass, or the cast
        // fails.
        target.itinerary = Utils.findRequiredViewAsType(source, R.id.flight_result_itinerary, "field 'itinerary'", FlightStatusItinerary.class);
        target.departureHeaderImage = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_departure_header_iv, "field 'departureHeaderImage'", ImageView.class);
        target.departureHeaderText = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_departure_header_text, "field 'departureHeaderText'", TextView.class);
        target.arrivalHeaderImage = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_arrival_header_iv, "field 'arrivalHeaderImage'", ImageView.class);
        target.arrivalHeaderText = Utils.findRequiredViewAsType(source, R.id.flight_result_detail_arrival_header_text, "field 'arrivalHeaderText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local first lets the fields be cleared through it after this.target is
        // nulled.
        FlightResultDetailFlightAdapter.ItemViewHolder target = this.target;
        // A second unbind() call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding itself no longer refers to the holder.
        this.target = null;

        // The holder's properties are Kotlin lateinit, so once nulled here any later read of them
        // from Kotlin throws UninitializedPropertyAccessException rather than returning null.
        target.root = null;
        target.actualContainer = null;
        target.estimatedContainer = null;
        target.bottomSection = null;
        target.contactUs = null;
        target.flightNumber = null;
        target.flightStatus = null;
        target.departureTime = null;
        target.arrivalTime = null;
        target.departureDate = null;
        target.arrivalDate = null;
        target.duration = null;
        target.estimatedDepartureTime = null;
        target.estimatedArrivalTime = null;
        target.estimatedDepartureDate = null;
        target.estimatedArrivalDate = null;
        target.aircraft = null;
        target.flightDurationIcon = null;
        target.updated = null;
        target.itinerary = null;
        target.departureHeaderImage = null;
        target.departureHeaderText = null;
        target.arrivalHeaderImage = null;
        target.arrivalHeaderText = null;
    }
}
