/*
 * Shows the departure or arrival airports for flight status, chosen by the injected departure
 * extra. onCreate injects extras and the controller and builds the toolbar and adapter. onStart
 * subscribes to controller errors and loads the airports. Each refresh runs the stored
 * airportsViewData back through the controller, as the display list or filtered by the current
 * query, depending on isInSearchMode. Clicking an airport loads its flights and opens
 * FlightResultsActivity with them.
 */
package com.jaldedor.airtransat.flightstatus;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.FlightStatusController;
import com.jaldedor.airtransat.core.controller.viewdata.AirportViewData;
import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.service.retry.RetryableError;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.parceler.Parcels;

public class FlightAirportsActivity extends BaseActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    @BindView(R.id.flight_airports_list)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.airports_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.view_empty)
    TextView emptyView;

    /**
     * Filled from the required "departure" extra by Dart.inject; true selects departure airports
     * and texts, false arrival ones.
     */
    boolean departure;

    FlightStatusController controller;

    /**
     * Set by any query text change or submit and cleared only by onClose; it decides which list
     * update() builds.
     */
    private boolean isInSearchMode;
    private FlightAirportsSectionAdapter adapter;
    /**
     * Latest wrapped airport list; stays empty until the first airports event arrives.
     */
    private List<AirportViewData> airportsViewData = new ArrayList<>();
    private String query;
    /**
     * Handles to the running airport and flight subscriptions, kept so a new load can cancel the
     * previous one.
     */
    private SCRATCHCancelable airportsCancellable;
    private SCRATCHCancelable flightsCancellable;

    @Override
    protected void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);

        // Extras must be injected before anything reads departure, which the toolbar title below
        // depends on.
        Dart.inject(this);
        AndroidScope.get().inject(this);

        setContentView(R.layout.activity_flight_airports);

        setupModalToolbar(toolbar, (departure) ? R.string.departure_flight_status : R.string.arrival_flight_status);
        // Picks the same string as the toolbar call, with the condition inverted.
        setTitle((!departure) ? R.string.arrival_flight_status : R.string.departure_flight_status);

        emptyView.setText(R.string.no_results);
        showEmptyView(false);

        adapter = new FlightAirportsSectionAdapter(
            this,
            new FlightAirportsAdapter.ItemListener() {
                @Override
                public void onItemClicked(AirportViewData airport) {
                    loadFlights(airport, subscriptionManager);
                }

                @Override
                public void onItemFavoriteStateChanged(AirportViewData airport, boolean isFavorite) {
                    if (isFavorite) {
                        // Analytics records only when an airport becomes a favorite, not removals.
                        Analytics.trackEventFavoriteAirportClicked();
                    }

                    // Rebuilds the current list, plain or searched, so the controller's result
                    // reflects the changed favorite flag.
                    update();
                }
            }
        );

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onStart(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        super.onStart(subscriptionManager);

        // A controller error hides the spinner, so a failed load does not leave it spinning, and
        // then shows the error.
        subscribe(subscriptionManager, controller.errorObservable(), new SCRATCHObservable.Callback<RetryableError>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, RetryableError data) {
                progressBar.setVisibility(View.GONE);
                showErrorMessage(data);
            }
        });

        // Shown here; hidden by the airports callback or the error callback.
        progressBar.setVisibility(View.VISIBLE);
        loadAirports(subscriptionManager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        getMenuInflater().inflate(R.menu.airports, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The menu may lack the search item or its action view; then no search listeners are
        // installed and search mode is never entered.
        SearchView searchView = (searchItem != null) ? (SearchView) searchItem.getActionView() : null;
        if (searchView != null) {
            searchView.setQueryHint(getString((departure) ? R.string.select_departure_city : R.string.select_arrival_city));
            searchView.setOnQueryTextListener(this);
            searchView.setOnCloseListener(this);
        }

        return super.onCreateOptionsMenu(menu, subscriptionManager);
    }

    private void loadAirports(@Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        // Cancelling first keeps repeated onStart calls from stacking airport subscriptions.
        cancel(airportsCancellable);
        airportsCancellable = subscribe(subscriptionManager, controller.getAirports(departure), new SCRATCHObservable.Callback<List<Airport>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, List<Airport> data) {
                progressBar.setVisibility(View.GONE);
                // Replaces the stored list on every emission, then refreshes whichever mode is
                // active.
                airportsViewData = AirportViewData.Wrapper.wrap(data);
                update();
            }
        });
    }

    private boolean isInSearchMode() {
        return isInSearchMode;
    }

    private void loadFlights(final AirportViewData airport, @Nonnull SCRATCHSubscriptionManager subscriptionManager) {
        progressBar.setVisibility(View.VISIBLE);

        // A second click before the first load finishes cancels the earlier request, so only the
        // latest airport opens results.
        cancel(flightsCancellable);
        flightsCancellable = subscribeOnce(subscriptionManager, controller.getFlights(departure, airport.getAirportCode()), new SCRATCHObservable.Callback<List<Flight>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, List<Flight> data) {
                progressBar.setVisibility(View.GONE);
                // Flights travel as a Parcels-wrapped extra; the header inserts the airport's city
                // into a departure or arrival header string.
                startActivity(
                    Henson
                        .with(FlightAirportsActivity.this)
                        .gotoFlightResultsActivity()
                        .flights(Parcels.wrap(data))
                        .headerTitle(
                            getString(
                                (departure) ? R.string.departure_header : R.string.arrival_header,
                                airport.getCityName()
                            )
                        )
                        .headerIcon(
                            (departure) ?
                                R.drawable.ic_plane_departure_no_padding :
                                R.drawable.ic_plane_arrival_no_padding
                        )
                        .departure(departure)
                        .build()
                );
            }
        });
    }

    /**
     * Central refresh after data or favorite changes; it keeps the current search filter in place.
     */
    private void update() {
        if (isInSearchMode()) {
            updateSearchAirports(query);
        } else {
            updateAirports();
        }
    }

    private void updateAirports() {
        List<AirportViewData> airports = controller.getAirportsForDisplay(airportsViewData);
        adapter.setAirports(airports);
        adapter.notifyDataSetChanged();
        // The empty view follows the list just set, e.g. a search with no match shows the
        // no-results text.
        showEmptyView(airports.isEmpty());
    }

    private void updateSearchAirports(String query) {
        // Filters the full stored list each time, not the previous result, so deleting characters
        // widens the results again.
        List<AirportViewData> airports = controller.getAirportsForSearch(airportsViewData, query);
        adapter.setAirports(airports);
        adapter.notifyDataSetChanged();
        showEmptyView(airports.isEmpty());
    }

    private void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onClose() {
        isInSearchMode = false;
        updateAirports();
        // Returning false lets the SearchView carry out its default close behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.query = query;
        isInSearchMode = true;
        updateSearchAirports(this.query);
        // Returning true marks the submit as handled, so the SearchView takes no default action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke filters at once, so a submit only repeats the last filter.
        this.query = newText;
        isInSearchMode = true;
        updateSearchAirports(this.query);
        return true;
    }
}
