/*
 * Finds every view of a flight result row under the row's view and stores each one in the matching
 * holder field. On unbind it nulls all of those fields and the target. Because every lookup is
 * required, construction fails if the inflated row lacks any of the ids. unbind may run only once
 * per binding.
 */
package com.jaldedor.airtransat.flightstatus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class FlightResultsFlightsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FlightResultsFlightsAdapter.ViewHolder target;

    public FlightResultsFlightsAdapter$ViewHolder_ViewBinding(FlightResultsFlightsAdapter.ViewHolder target, View source) {
        this.target = target;

        // The adapter fills the flight number label and uses the status label for both text and
        // background colour.
        target.flightNumber = Utils.findRequiredViewAsType(source, R.id.flight_result_flight_number, "field 'flightNumber'", TextView.class);
        target.flightStatus = Utils.findRequiredViewAsType(source, R.id.flight_result_flight_status, "field 'flightStatus'", TextView.class);
        // Departure lookups: code, name, city and country, plus the offset (which the adapter
        // hides when empty) and the time (coloured by departure status).
        target.departureAirportCode = Utils.findRequiredViewAsType(source, R.id.flight_result_departure_airport_code, "field 'departureAirportCode'", TextView.class);
        target.departureAirportName = Utils.findRequiredViewAsType(source, R.id.flight_result_departure_airport_name, "field 'departureAirportName'", TextView.class);
        target.departureCity = Utils.findRequiredViewAsType(source, R.id.flight_result_departure_city, "field 'departureCity'", TextView.class);
        target.departureCountry = Utils.findRequiredViewAsType(source, R.id.flight_result_departure_country, "field 'departureCountry'", TextView.class);
        target.departureOffset = Utils.findRequiredViewAsType(source, R.id.flight_result_departure_offset, "field 'departureOffset'", TextView.class);
        target.departureTime = Utils.findRequiredViewAsType(source, R.id.flight_result_departure_time, "field 'departureTime'", TextView.class);
        // The arrival lookups mirror the departure ones above, id for id.
        target.arrivalAirportCode = Utils.findRequiredViewAsType(source, R.id.flight_result_arrival_airport_code, "field 'arrivalAirportCode'", TextView.class);
        target.arrivalAirportName = Utils.findRequiredViewAsType(source, R.id.flight_result_arrival_airport_name, "field 'arrivalAirportName'", TextView.class);
        target.arrivalCity = Utils.findRequiredViewAsType(source, R.id.flight_result_arrival_city, "field 'arrivalCity'", TextView.class);
        target.arrivalCountry = Utils.findRequiredViewAsType(source, R.id.flight_result_arrival_country, "field 'arrivalCountry'", TextView.class);
        target.arrivalOffset = Utils.findRequiredViewAsType(source, R.id.flight_result_arrival_offset, "field 'arrivalOffset'", TextView.class);
        target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.flight_result_arrival_time, "field 'arrivalTime'", TextView.class);
        // The adapter hides duration when empty, fills operatedBy asynchronously, and sets
        // stopsIcn to a single glyph.
        target.duration = Utils.findRequiredViewAsType(source, R.id.flight_result_duration, "field 'duration'", TextView.class);
        target.operatedBy = Utils.findRequiredViewAsType(source, R.id.flight_operated_by, "field 'operatedBy'", TextView.class);
        target.stopsIcn = Utils.findRequiredViewAsType(source, R.id.flight_result_stops_icn, "field 'stopsIcn'", TextView.class);
        // These three boxes are looked up as ViewGroups because the adapter hides them as whole
        // blocks when a flight must be called about.
        target.departureTimebox = Utils.findRequiredViewAsType(source, R.id.flight_result_departure_timebox, "field 'departureTimebox'", ViewGroup.class);
        target.arrivalTimebox = Utils.findRequiredViewAsType(source, R.id.flight_result_arrival_timebox, "field 'arrivalTimebox'", ViewGroup.class);
        target.durationBox = Utils.findRequiredViewAsType(source, R.id.flight_result_duration_box, "field 'durationBox'", ViewGroup.class);
        // The contact label is shown in place of those boxes and carries tappable links set up by
        // the adapter.
        target.contactUs = Utils.findRequiredViewAsType(source, R.id.flight_result_contact_us, "field 'contactUs'", TextView.class);
        // root receives the row's click listener, while flightHeader and flightResultWrapper carry
        // the row's accessibility descriptions.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
        target.flightHeader = Utils.findRequiredViewAsType(source, R.id.flight_header, "field 'flightHeader'", ViewGroup.class);
        target.flightResultWrapper = Utils.findRequiredViewAsType(source, R.id.flight_result_wrapper, "field 'flightResultWrapper'", ViewGroup.class);
        // The section containers are bound like the other fields, but the adapter shown does not
        // touch them.
        target.departureSection = Utils.findRequiredViewAsType(source, R.id.departure_section, "field 'departureSection'", ViewGroup.class);
        target.arrivalSection = Utils.findRequiredViewAsType(source, R.id.arrival_section, "field 'arrivalSection'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the holder reachable after the field is cleared.
        FlightResultsFlightsAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later call finds null and throws instead of
        // running twice.
        this.target = null;

        // Every field bound in the constructor is nulled here, so the holder no longer references
        // the row's views.
        target.flightNumber = null;
        target.flightStatus = null;
        target.departureAirportCode = null;
        target.departureAirportName = null;
        target.departureCity = null;
        target.departureCountry = null;
        target.departureOffset = null;
        target.departureTime = null;
        target.arrivalAirportCode = null;
        target.arrivalAirportName = null;
        target.arrivalCity = null;
        target.arrivalCountry = null;
        target.arrivalOffset = null;
        target.arrivalTime = null;
        target.duration = null;
        target.operatedBy = null;
        target.stopsIcn = null;
        target.departureTimebox = null;
        target.arrivalTimebox = null;
        target.durationBox = null;
        target.contactUs = null;
        target.root = null;
        target.flightHeader = null;
        target.flightResultWrapper = null;
        target.departureSection = null;
        target.arrivalSection = null;
    }
}
