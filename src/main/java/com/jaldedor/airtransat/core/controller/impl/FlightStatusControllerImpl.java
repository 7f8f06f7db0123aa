/*
 * Serves flight status screens by forwarding airport, schedule and followed-flight requests to the
 * airport, flight schedule and favorite flights services, and adds a few in-memory helpers. Flight
 * lookups build a schedule criteria object from a flight number or an airport code. A lookup by
 * number can be narrowed to one departure day through the mapping function and predicate defined
 * at the bottom. The list helpers search airports, build a sectioned display list of nearest,
 * favorite and all airports, and find where upcoming flights start in a time-ordered list. No
 * state is kept beyond the three services.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.FlightStatusController;
import com.jaldedor.airtransat.core.controller.viewdata.AirportViewData;
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.AirportViewDataImpl;
import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.flightschedule.FlightScheduleService;
import com.jaldedor.airtransat.core.service.flightschedule.GetFlightScheduleByCriteria;
import com.jaldedor.airtransat.core.service.retry.RetryableError;
import com.jaldedor.airtransat.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public class FlightStatusControllerImpl implements FlightStatusController {

    private final FlightScheduleService flightScheduleService;

    private final AirportService airportService;

    private final FavoriteFlightsService favoriteFlightsService;

    public FlightStatusControllerImpl(FlightScheduleService flightScheduleService,
                                      AirportService airportService,
                                      FavoriteFlightsService favoriteFlightsService) {
        this.flightScheduleService = flightScheduleService;
        this.airportService = airportService;
        this.favoriteFlightsService = favoriteFlightsService;
    }

    @Override
    public void cancel() {
        // Do nothing
    }

    public boolean areAirportsLoaded() {
        return airportService.areAirportsLoaded();
    }

    @Override
    public void loadAirports() {
        airportService.loadAirports();
    }

    @Override
    public SCRATCHObservable<List<Airport>> getAirports(boolean cache) {
        return flightScheduleService.getAirports(cache);
    }

    public SCRATCHObservable<List<Flight>> getFlights(int flightNumber) {
        // A null date skips the day filter, so every flight with this number is returned.
        return getFlights(flightNumber, null);
    }

    public SCRATCHObservable<List<Flight>> getFlights(int flightNumber, @Nullable Date date) {
        GetFlightScheduleByCriteria.Builder builder = new GetFlightScheduleByCriteria.Builder();
        builder.setFlightNumber(flightNumber);

        SCRATCHObservable<List<Flight>> flightsObservable = flightScheduleService.getFlights(builder.build());
        if (date != null) {
            // The filter runs on each emitted list, keeping flights whose scheduled departure
            // falls on the same day as date according to DateUtils.isSameDay.
            flightsObservable = flightsObservable.map(new FilterEqualDepartureDate(date));
        }
        return flightsObservable;
    }

    @Override
    public SCRATCHObservable<List<Flight>> getFlights(boolean departure, String airportCode) {
        GetFlightScheduleByCriteria.Builder builder = new GetFlightScheduleByCriteria.Builder();
        // The flag picks which criteria field receives the code; the other field stays unset.
        if (departure) {
            builder.setDepartureAirportCode(airportCode);
        } else {
            builder.setArrivalAirportCode(airportCode);
        }
        return flightScheduleService.getFlights(builder.build());
    }

    public List<AirportViewData> getAirportsForSearch(List<AirportViewData> airports, String query) {
        // Keeps the input order and relies entirely on each airport's matchesQuery.
        List<AirportViewData> searchAirports = new ArrayList<>();
        for (AirportViewData airport : airports) {
            if (airport.matchesQuery(query)) {
                searchAirports.add(airport);
            }
        }
        return searchAirports;
    }

    /**
     * Builds a sectioned list: near airports sorted by distance with section 0, then favorite
     * airports in name order with section 1, then every airport in name order. An airport can
     * appear up to three times; for input [B near, A favorite] the result is [B' (section 0), A'
     * (section 1), A, B].
     */
    public List<AirportViewData> getAirportsForDisplay(List<AirportViewData> airports) {
        List<AirportViewData> nearestAirports = new ArrayList<>();
        List<AirportViewData> favoriteAirports = new ArrayList<>();

        // Sorts the caller's list in place, so that list is left in name order after this call.
        Collections.sort(airports, new AirportViewData.AirportNameComparator());
        for (AirportViewData airportViewData : airports) {
            if (airportViewData.isNear()) {
                // The duplicate, not the shared item, gets the section id, and ids are only set on
                // AirportViewDataImpl instances.
                AirportViewData airport = airportViewData.duplicate();
                if (airport instanceof AirportViewDataImpl) {
                    ((AirportViewDataImpl) airport).setSectionId(0L);
                }
                nearestAirports.add(airport);
            }

            if (airportViewData.isFavorite()) {
                AirportViewData airport = airportViewData.duplicate();
                if (airport instanceof AirportViewDataImpl) {
                    ((AirportViewDataImpl) airport).setSectionId(1L);
                }
                favoriteAirports.add(airport);
            }
        }

        Collections.sort(nearestAirports, new AirportViewData.AirportDistanceComparator());
        // The capacity covers all three parts, so the list does not grow while it is filled.
        List<AirportViewData> displayAirports = new ArrayList<>(airports.size() + nearestAirports.size() + favoriteAirports.size());
        displayAirports.addAll(nearestAirports);
        displayAirports.addAll(favoriteAirports);
        displayAirports.addAll(airports);
        return displayAirports;
    }

    public SCRATCHObservable<RetryableError> errorObservable() {
        return flightScheduleService.errorObservable();
    }

    @Override
    public int getFirstVisibleFlightPosition(List<FlightViewData> flights) {
        // Counts leading flights whose reference date is not after now and stops at the first
        // future one. For dates [past, past, future, past] it returns 2, and an empty list gives
        // 0, so the result is meaningful only for time-ordered lists.
        Date now = new Date();
        int currentPosition = 0;
        for (FlightViewData flight : flights) {
            Date referenceDate = flight.getReferenceDate();
            if (now.before(referenceDate)) {
                break;
            }
            currentPosition++;
        }
        return currentPosition;
    }

    @Override
    public String getClosestAirportCode() {
        return airportService.getClosestAirportCode();
    }

    @Override
    public SCRATCHObservable<List<Flight>> getFollowedFlights() {
        return favoriteFlightsService.getFavoriteFlightsObservable();
    }

    @Override
    public void refreshFollowedFlights() {
        favoriteFlightsService.refreshFlightsStatus();
    }

    private static class FilterEqualDepartureDate implements SCRATCHFunction<List<Flight>, List<Flight>> {
        @Nullable
        private final Date departureDate;

        private FilterEqualDepartureDate(@Nullable Date date) {
            departureDate = date;
        }

        @Override
        public List<Flight> apply(List<Flight> value) {
            // A null list becomes an empty stream, so the result is then an empty list.
            return Stream.ofNullable(value)
                    .filter(new DepartureDayIsEqualPredicate(departureDate))
                    .toList();
        }
    }

    private static class DepartureDayIsEqualPredicate implements Predicate<Flight> {
        @Nullable
        private final Date departureDate;

        private DepartureDayIsEqualPredicate(@Nullable Date date) {
            departureDate = date;
        }

        @Override
        public boolean test(Flight value) {
            return DateUtils.isSameDay(value.getScheduledDepartureDate(), departureDate);
        }
    }

}
