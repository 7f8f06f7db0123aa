/*
 * Shows a list of flights that arrive as a Parcelable extra, under a header made from a title and
 * an optional icon, and opens a detail screen when a flight is tapped. onCreate injects the launch
 * extras, then the controller, and only then reads those fields to fill the header and build the
 * list adapter. onStart hands the controller to that start's subscription manager.
 */
package com.jaldedor.airtransat.flightstatus;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.FlightStatusController;
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData;
import com.jaldedor.airtransat.core.model.Flight;

import java.util.List;

import javax.annotation.Nonnull;

import org.parceler.Parcels;

public class FlightResultsActivity extends BaseActivity {
    @BindView(R.id.flight_results_list)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.header_flight_result)
    TextView header;

    FlightStatusController controller;

    Parcelable flights;

    /**
     * These defaults hold when the "departure" or "headerIcon" extras are absent; a headerIcon of
     * 0 means no icon.
     */
    boolean departure = true;

    String headerTitle;

    int headerIcon = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);
        // Extras must be injected before anything below reads them; without this call, headerTitle
        // and flights would still be null.
        Dart.inject(this);
        AndroidScope.get().inject(this);

        setContentView(R.layout.activity_flight_results);

        setupModalToolbar(toolbar, R.string.flights_results);

        // A non-zero icon is tinted dark_indigo with SRC_ATOP and placed at the start of the
        // header; with 0 the header gets no compound drawable.
        if (headerIcon != 0) {
            Drawable icon = getResources().getDrawable(headerIcon);
            icon.setColorFilter(getResources().getColor(R.color.dark_indigo), PorterDuff.Mode.SRC_ATOP);

            header.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }

        header.setText(headerTitle);
        // The spoken label is the trip accessibility string, a space, then the title.
        header.setContentDescription(getString(R.string.accessibility_trip_label) + " " + headerTitle);

        List<FlightViewData> flightViewDatas = getFlightViewDatas();
        FlightResultDayAdapter adapter = new FlightResultDayAdapter(this, flightViewDatas, new FlightResultsFlightsAdapter.FlightResultsClickListener() {
            @Override
            public void onFlightResultClick(FlightViewData flightViewData) {
                Flight flight = FlightViewData.Wrapper.unwrap(flightViewData);

                // unwrap can yield null, and a tap on such an item opens nothing.
                if (flight != null) {
                    startActivity(
                            Henson.with(FlightResultsActivity.this)
                                    .gotoFlightResultDetailActivity()
                                    .flight(Parcels.wrap(flight))
                                    .departure(departure)
                                    .build()
                    );
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onStart(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onStart(subscriptionManager);

        // Registration happens on every start, using the manager passed in for that start.
        addCancellable(subscriptionManager, controller);
    }

    private List<FlightViewData> getFlightViewDatas() {
        // The cast to List<Flight> is unchecked; a parcel that does not hold a List throws
        // ClassCastException here. The departure flag is passed on to the wrapper.
        return FlightViewData.Wrapper.wrapExpandingMultiSegmentFlights(
                ((List<Flight>) Parcels.unwrap(flights)), departure
        );
    }
}
