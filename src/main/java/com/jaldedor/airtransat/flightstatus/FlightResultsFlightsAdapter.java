/*
 * Turns a list of flight view data into rows of a RecyclerView, one inflated row per item, and
 * reports taps on a row to a listener. onCreateViewHolder sets up each row's fixed parts once:
 * contact link text and the click handler. onBindViewHolder fills every field for the item at that
 * position, switches between the time details and a contact message, and loads the operating
 * airline's name asynchronously. The list can be swapped with setFlights; clicks always read
 * whichever list is current.
 */
package com.jaldedor.airtransat.flightstatus;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralanor.coffeeshop.util.StringUtil;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData;
import com.jaldedor.airtransat.core.model.FlightNumberAdapter;
import com.jaldedor.airtransat.core.model.FlightStatusAdapter;

import java.util.List;

import javax.annotation.Nonnull;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class FlightResultsFlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    final LayoutInflater inflater;
    private final Context context;
    /**
     * This list is replaced by setFlights, and click handlers read this field at click time, so
     * they never use a stale list.
     */
    private List<FlightViewData> flights;
    private final FlightResultsClickListener flightResultsClickListener;

    public FlightResultsFlightsAdapter(Context context, List<FlightViewData> flights, FlightResultsClickListener flightResultsClickListener) {
        this.context = context;
        this.flights = flights;
        this.inflater = LayoutInflater.from(context);
        this.flightResultsClickListener = flightResultsClickListener;
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing true would
        // add it to the parent immediately.
        final ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_flight_result, viewGroup, false));

        // This initial text is replaced on every bind with the canceled or not-available variant.
        holder.contactUs.setText(Html.fromHtml(context.getString(R.string.flight_status_contact_na)));
        // Linkify marks links in the text, and LinkMovementMethod makes those links respond to
        // taps.
        Linkify.addLinks(holder.contactUs, Linkify.ALL);
        holder.contactUs.setMovementMethod(LinkMovementMethod.getInstance());

        holder.root.setOnClickListener(view -> {
            // The position is read when the click happens, not when the holder is created, because
            // holders are reused for different rows. NO_POSITION (-1) comes back while the row's
            // data is removed or pending an update. For example, a tap on a row just removed from
            // a three-item list reports -1 and is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (flightResultsClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                flightResultsClickListener.onFlightResultClick(flights.get(adapterPosition));
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if(holder instanceof ViewHolder) {
            ViewHolder resultHolder = (ViewHolder)holder;
            FlightViewData flight = getItem(position);

            // mustCall is read once and decides below which of the time boxes or the contact
            // message is visible.
            boolean mustCall = flight.mustCall();

            // A canceled flight gets the canceled contact text; any other flight gets the
            // not-available text.
            resultHolder.contactUs.setText(Html.fromHtml(context.getString(
                    flight.flightCanceled() ? R.string.flight_status_contact_canceled : R.string.flight_status_contact_na
            )));

            // The label combines the fixed "TS" with the flight's integer number through
            // FlightNumberAdapter.
            resultHolder.flightNumber.setText(
                    FlightNumberAdapter.makeFlightNumberString(
                            context,
                            "TS",
                            null,
                            flight.getFlightNumberInt()
                    )
            );

            // The status label's text and its background colour both come from the flight's
            // general status.
            resultHolder.flightStatus.setText(
                    FlightStatusAdapter.getStatusStringRes(
                            flight.getGeneralStatus(),
                            true
                    )
            );

            resultHolder.flightStatus.setBackgroundColor(
                    context.getResources().getColor(
                            FlightStatusAdapter.getStatusColorRes(
                                    flight.getGeneralStatus(),
                                    R.color.dark_gray
                            )
                    )
            );

            resultHolder.departureCity.setText(flight.getDepartureCity());
            resultHolder.departureCountry.setText(flight.getDepartureCountry());
            resultHolder.departureAirportCode.setText(flight.getDepartureAirportCode());
            resultHolder.departureAirportName.setText(flight.getDepartureAirportName());

            // The offset is hidden when null or empty. setText still runs, so a reused row cannot
            // keep a previous flight's offset.
            String departureOffset = flight.getDepartureOffset();
            resultHolder.departureOffset.setVisibility(StringUtil.isNullOrEmpty(departureOffset) ? GONE : VISIBLE);
            resultHolder.departureOffset.setText(departureOffset);

            resultHolder.departureTime.setText(flight.getDepartureTime());
            // Each time is coloured by its own departure or arrival status, not by the general
            // status.
            resultHolder.departureTime.setTextColor(context.getResources().getColor(FlightStatusAdapter.getStatusColorRes(flight.getDepartureStatus(), R.color.dark_indigo)));

            resultHolder.arrivalCity.setText(flight.getArrivalCity());
            resultHolder.arrivalCountry.setText(flight.getArrivalCountry());
            resultHolder.arrivalAirportCode.setText(flight.getArrivalAirportCode());
            resultHolder.arrivalAirportName.setText(flight.getArrivalAirportName());
            String arrivalOffset = flight.getArrivalOffset();
            resultHolder.arrivalOffset.setVisibility(StringUtil.isNullOrEmpty(arrivalOffset) ? GONE : VISIBLE);
            resultHolder.arrivalOffset.setText(arrivalOffset);
            resultHolder.arrivalTime.setText(flight.getArrivalTime());
            resultHolder.arrivalTime.setTextColor(context.getResources().getColor(FlightStatusAdapter.getStatusColorRes(flight.getArrivalStatus(), R.color.dark_indigo)));

            String duration = flight.getDuration();
            resultHolder.duration.setText(duration);
            // The duration is hidden when null or empty, the same way as the offsets.
            resultHolder.duration.setVisibility(SCRATCHStringUtils.isNullOrEmpty(duration) ? GONE : VISIBLE);

            // The flight is stored as the tag before the name is requested, and the callback
            // compares by identity. Suppose a row is bound to flight A, scrolled away and rebound
            // to flight B. When A's name arrives later, the tag is B, so the result is dropped.
            resultHolder.operatedBy.setTag(flight);
            flight.getOperatingAirlineName()
                    .observeOn(UiThreadDispatchQueue.newInstance())
                    .onSuccess(name -> {
                        if (resultHolder.operatedBy.getTag() != flight) {
                            return;
                        }
                        resultHolder.operatedBy.setText(context.getString(R.string.flights_result_operated_by, name));
                        // The "operated by" line stays hidden when the name is null or empty.
                        resultHolder.operatedBy.setVisibility(SCRATCHStringUtils.isNullOrEmpty(name) ? GONE : VISIBLE);
                    });

            // Flights with stops show one glyph; flights without stops show "|".
            resultHolder.stopsIcn.setText(flight.hasStops() ? "\u00a6" : "|");

            // When mustCall is true, the three time and duration boxes are hidden and the contact
            // message is shown; when false, the reverse.
            resultHolder.departureTimebox.setVisibility(mustCall ? GONE : VISIBLE);
            resultHolder.arrivalTimebox.setVisibility(mustCall ? GONE : VISIBLE);
            resultHolder.durationBox.setVisibility(mustCall ? GONE : VISIBLE);
            resultHolder.contactUs.setVisibility(mustCall ? VISIBLE : GONE);

            // Accessibility optimization
            resultHolder.flightHeader.setContentDescription(
                    context.getString(
                            R.string.accessibility_home_flight_status_header,
                            resultHolder.flightNumber.getText(),
                            resultHolder.flightStatus.getText()
                    )
            );

            resultHolder.flightResultWrapper.setContentDescription(flight.accessibleDescription());
        }
    }

    @Override
    public int getItemCount() {
        // flights must not be null; a null list throws on the first layout pass.
        return flights.size();
    }
    FlightViewData getItem(int index) {
        return flights.get(index);
    }

    /**
     * The whole list is replaced and every row is rebound, with no per-item change notifications.
     */
    public void setFlights(List<FlightViewData> flights) {
        this.flights = flights;
        notifyDataSetChanged();
    }

    /**
     * Each holder's fields are filled by ButterKnife in its constructor, so they are ready before
     * onCreateViewHolder touches contactUs and root.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flight_result_flight_number) TextView flightNumber;
        @BindView(R.id.flight_result_flight_status) TextView flightStatus;

        // Departure data
        @BindView(R.id.flight_result_departure_airport_code) TextView departureAirportCode;
        @BindView(R.id.flight_result_departure_airport_name) TextView departureAirportName;
        @BindView(R.id.flight_result_departure_city) TextView departureCity;
        @BindView(R.id.flight_result_departure_country) TextView departureCountry;
        @BindView(R.id.flight_result_departure_offset) TextView departureOffset;
        @BindView(R.id.flight_result_departure_time) TextView departureTime;

        // Arrival data
        @BindView(R.id.flight_result_arrival_airport_code) TextView arrivalAirportCode;
        @BindView(R.id.flight_result_arrival_airport_name) TextView arrivalAirportName;
        @BindView(R.id.flight_result_arrival_city) TextView arrivalCity;
        @BindView(R.id.flight_result_arrival_country) TextView arrivalCountry;
        @BindView(R.id.flight_result_arrival_offset) TextView arrivalOffset;
        @BindView(R.id.flight_result_arrival_time) TextView arrivalTime;

        @BindView(R.id.flight_result_duration) TextView duration;
        @BindView(R.id.flight_operated_by) TextView operatedBy;
        @BindView(R.id.flight_result_stops_icn) TextView stopsIcn;
        @BindView(R.id.flight_result_departure_timebox) ViewGroup departureTimebox;
        @BindView(R.id.flight_result_arrival_timebox) ViewGroup arrivalTimebox;
        @BindView(R.id.flight_result_duration_box) ViewGroup durationBox;
        @BindView(R.id.flight_result_contact_us) TextView contactUs;

        // Sections
        @BindView(R.id.departure_section) ViewGroup departureSection;
        @BindView(R.id.arrival_section) ViewGroup arrivalSection;

        @BindView(R.id.root) ViewGroup root;
        @BindView(R.id.flight_header) ViewGroup flightHeader;
        @BindView(R.id.flight_result_wrapper) ViewGroup flightResultWrapper;

        ViewHolder (View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The listener receives the view data at the clicked position in the list current at click
     * time.
     */
    public interface FlightResultsClickListener {
        void onFlightResultClick(FlightViewData flight);
    }
}
