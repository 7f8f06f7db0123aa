/*
 * Shows one flight's itinerary in a layout inflated into this FrameLayout, with ButterKnife
 * binding the child views during construction. The itinerary covers airport codes, cities, times,
 * duration, arrival offset and a stop marker. Callers fill it through one of the two setFlight
 * overloads, for FlightViewData or TripFlightViewData, and each overload also sets an
 * accessibility description on the root. removeMargins can then zero the outer margins of the
 * departure and arrival sections.
 */
package com.jaldedor.airtransat.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;

public class FlightStatusItinerary extends FrameLayout {

    @BindView(R.id.flight_status_itinerary_departure_airport_code)
    TextView departureAirportCode;

    @BindView(R.id.flight_status_itinerary_departure_city)
    TextView departureCity;

    @BindView(R.id.flight_status_itinerary_arrival_airport_code)
    TextView arrivalAirportCode;

    @BindView(R.id.flight_status_itinerary_arrival_city)
    TextView arrivalCity;

    @BindView(R.id.flight_result_arrival_offset)
    TextView flightResultArrivalOffset;

    @BindView(R.id.flight_status_itinerary_arrival_time)
    TextView arrivalTime;

    @BindView(R.id.flight_status_itinerary_departure_time)
    TextView departureTime;

    @BindView(R.id.flight_status_itinerary_duration)
    TextView durationTime;

    @BindView(R.id.flight_status_itinerary_icn)
    TextView itineraryIcon;

    @BindView(R.id.departure_section)
    LinearLayout llDepartureSection;

    @BindView(R.id.arrival_section)
    LinearLayout llArrivalSection;

    /**
     * Holds the value that inflate returns; because this view is the parent, that value is this
     * view itself, so the content description covers the whole itinerary.
     */
    private View root;

    public FlightStatusItinerary(final Context context) {
        super(context);
        init();
    }

    public FlightStatusItinerary(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlightStatusItinerary(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this. Binding must come after inflation, since the lookups search
     * this view's children by id and fail if any of them is missing.
     */
    private void init() {
        root = inflate(getContext(), R.layout.view_flight_status_itinerary, this);
        ButterKnife.bind(this);
    }

    public void setFlight(FlightViewData flightViewData) {
        departureAirportCode.setText(flightViewData.getDepartureAirportCode());
        departureCity.setText(flightViewData.getDepartureAirportName());
        arrivalAirportCode.setText(flightViewData.getArrivalAirportCode());
        arrivalCity.setText(flightViewData.getArrivalAirportName());
        arrivalTime.setText(flightViewData.getArrivalTime());
        durationTime.setText(flightViewData.getDuration());
        departureTime.setText(flightViewData.getDepartureTime());
        // The broken bar marks a flight with stops, and the plain bar marks a direct one.
        itineraryIcon.setText(flightViewData.hasStops() ? "¦" : "|");
        flightResultArrivalOffset.setText(flightViewData.getArrivalOffset());
        // The offset label is hidden whenever isBlank reports the offset as blank, so an empty
        // label takes no space.
        flightResultArrivalOffset.setVisibility(SCRATCHStringUtils.isBlank(flightViewData.getArrivalOffset())? View.GONE : View.VISIBLE);
        
        if (root != null){
            root.setContentDescription(flightViewData.accessibleDescription());
        }
    }

    public void setFlight(TripFlightViewData flightViewData) {
        departureAirportCode.setText(flightViewData.departureAirportCode());
        departureCity.setText(flightViewData.departureCity());
        arrivalAirportCode.setText(flightViewData.arrivalAirportCode());
        arrivalCity.setText(flightViewData.arrivalCity());
        arrivalTime.setText(flightViewData.arrivalTime());
        departureTime.setText(flightViewData.departureTime());
        durationTime.setText(flightViewData.duration());
        // This overload always shows the plain bar and never checks for stops.
        itineraryIcon.setText("|");
        flightResultArrivalOffset.setText(flightViewData.getArrivalOffset());
        flightResultArrivalOffset.setVisibility(SCRATCHStringUtils.isBlank(flightViewData.getArrivalOffset())? View.GONE : View.VISIBLE);

        if (root != null){
            root.setContentDescription(flightViewData.accessibleDescription());
        }

    }

    /**
     * Zeroes the margins of both sections. Start and end margins are cleared separately because,
     * once set, they take precedence over left and right; the departure section clears its start
     * margin and the arrival section its end margin. The casts assume that both sections sit
     * directly inside a FrameLayout.
     */
    public void removeMargins() {
        FrameLayout.LayoutParams params = (LayoutParams) llDepartureSection.getLayoutParams();
        params.setMargins(0,0,0,0);
        params.setMarginStart(0);
        llDepartureSection.setLayoutParams(params);
        params = (LayoutParams) llArrivalSection.getLayoutParams();
        params.setMargins(0,0,0,0);
        params.setMarginEnd(0);
        llArrivalSection.setLayoutParams(params);        
    }

    /**
     * Returns the duration unchanged unless it is blank, so "5h 10m" comes back as it is, while a
     * blank value is replaced by the localized "unavailable" accessibility string.
     */
    public String getFlightDurationForContentDescription(String duration) {
        if (!SCRATCHStringUtils.isBlank(duration)) {
            return duration;
        } else {
            return getContext().getString(R.string.accessibility_unavailable);
        }

    }
}
