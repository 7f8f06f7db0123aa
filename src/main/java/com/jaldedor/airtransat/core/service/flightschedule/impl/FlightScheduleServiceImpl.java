/*
 * Runs the flight schedule requests and reports their outcomes through observables. Each request
 * first checks connectivity, and with no internet it publishes a RetryableError with code -1 and
 * sends nothing. Otherwise it creates an operation, subscribes to its first finish event and
 * starts it. Successes go to a per-call observable, or to the shared all-airports one, while
 * failures and cancellations go to the single shared error observable. Each RetryableError's
 * retry() repeats the same call with the same arguments and the same target observable, so a
 * caller keeps listening where it first subscribed.
 */
package com.jaldedor.airtransat.core.service.flightschedule.impl;

import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservableUtil;
import com.dralanor.scratch.core.operation.SCRATCHCapture;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.service.flightschedule.FlightScheduleOperationFactory;
import com.jaldedor.airtransat.core.service.flightschedule.FlightScheduleService;
import com.jaldedor.airtransat.core.service.flightschedule.GetFlightScheduleByCriteria;
import com.jaldedor.airtransat.core.service.retry.RetryableError;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * The constructor is package-private, so instances come from code in this package, such as the
 * Itch provider.
 */
public class FlightScheduleServiceImpl implements FlightScheduleService {
    private final FlightScheduleOperationFactory operationFactory;
    private final AirportService airportService;
    private SCRATCHConnectivityService connectivityService;
    /**
     * Shared by every getAllAirports call, unlike getAirports, which creates a new observable per
     * call.
     */
    private SCRATCHObservableImpl<List<Airport>> allAirportsObservable = new SCRATCHObservableImpl<>(true);
    /**
     * One error stream serves all three requests, both for the offline case and for failed or
     * cancelled operations.
     */
    private SCRATCHObservableImpl<RetryableError> errorObservable = new SCRATCHObservableImpl<>(false);
    /**
     * Receives every successful flight search, in addition to the observable returned by that
     * particular getFlights call.
     */
    private SCRATCHObservableImpl<List<Flight>> flightsUpdatedObservable = new SCRATCHObservableImpl<>(false);

    FlightScheduleServiceImpl(SCRATCHConnectivityService connectivityService, AirportService airportService, OperationFactoryGenerator operationFactoryGenerator) {
        this.operationFactory = operationFactoryGenerator.flightScheduleOperationFactory();
        this.airportService = airportService;
        this.connectivityService = connectivityService;
    }

    public void getAllAirports() {
        // Offline, no operation is created; calling retry() on this error re-runs the whole
        // method, connectivity check included.
        if (hasNoInternet()) {
            errorObservable.notifyEvent(
                new RetryableError(Collections.singletonList(new SCRATCHError(-1, "no_internet"))) {
                    public void retry() {
                        getAllAirports();
                    }
                }
            );
        } else {
            SCRATCHHttpOperation<List<String>> operation = operationFactory.createGetAllAirportsOperation();

            // first() limits the callback to a single finish event, and subscribing before start()
            // means the callback is already attached when the operation can finish.
            operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<String>>>() {
                public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<List<String>> result) {
                    // A cancelled result counts as a failure even if it also reports success, and
                    // is published as a retryable error carrying the result's errors.
                    if (!result.isCancelled() && result.isSuccess()) {
                        // The operation yields airport codes; AirportService turns them into
                        // Airport objects for the shared observable.
                        allAirportsObservable.notifyEvent(airportService.findAirports(result.getSuccessValue()));
                    } else {
                        errorObservable.notifyEvent(
                            new RetryableError(result.getErrors()) {
                                public void retry() {
                                    getAllAirports();
                                }
                            }
                        );
                    }

                }
            });

            operation.start();
        }
    }

    public SCRATCHObservable<List<Airport>> getAirports(final boolean departureCities) {
        // A fresh observable per call keeps the results for one flag value apart from those for
        // the other.
        return getAirports(departureCities, new SCRATCHObservableImpl<List<Airport>>(true));
    }

    /**
     * The target observable is passed back in on retry, so whoever holds the one returned by the
     * first call receives the retried result there.
     */
    private SCRATCHObservable<List<Airport>> getAirports(final boolean departureCities, final SCRATCHObservableImpl<List<Airport>> airportsObservable) {
        if (hasNoInternet()) {
            errorObservable.notifyEvent(
                new RetryableError(Collections.singletonList(new SCRATCHError(-1, "no_internet"))) {
                    public void retry() {
                        getAirports(departureCities, airportsObservable);
                    }
                }
            );
        } else {
            SCRATCHHttpOperation<List<String>> operation = operationFactory.createGetAirportsOperation(departureCities);

            operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<String>>>() {
                public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<List<String>> result) {
                    if (!result.isCancelled() && result.isSuccess()) {
                        airportsObservable.notifyEvent(airportService.findAirports(result.getSuccessValue()));
                    } else {
                        errorObservable.notifyEvent(
                            new RetryableError(result.getErrors()) {
                                public void retry() {
                                    getAirports(departureCities, airportsObservable);
                                }
                            }
                        );
                    }
                }
            });

            operation.start();
        }

        // Returned at once, before any result arrives; when offline it gets no value unless a
        // later retry succeeds.
        return airportsObservable;
    }

    public SCRATCHObservable<List<Flight>> getFlights(final GetFlightScheduleByCriteria criteria) {
        return getFlights(criteria, new SCRATCHObservableImpl<List<Flight>>(true));
    }

    private SCRATCHObservable<List<Flight>> getFlights(final GetFlightScheduleByCriteria criteria, final SCRATCHObservableImpl<List<Flight>> flightsObservable) {
        if (hasNoInternet()) {
            errorObservable.notifyEvent(
                new RetryableError(Collections.singletonList(new SCRATCHError(-1, "no_internet"))) {
                    public void retry() {
                        getFlights(criteria, flightsObservable);
                    }
                }
            );
        } else {
            SCRATCHHttpOperation<List<Flight>> operation = operationFactory.createGetFlightScheduleByCriteriaOperation(criteria);

            operation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<Flight>>>() {
                public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<List<Flight>> result) {
                    if (!result.isCancelled() && result.isSuccess()) {
                        // The shared stream is notified before the per-call one, and both receive
                        // the same list.
                        flightsUpdatedObservable.notifyEvent(result.getSuccessValue());
                        flightsObservable.notifyEvent(result.getSuccessValue());
                    } else {
                        errorObservable.notifyEvent(
                            new RetryableError(result.getErrors()) {
                                public void retry() {
                                    getFlights(criteria, flightsObservable);
                                }
                            }
                        );
                    }
                }
            });

            operation.start();
        }

        return flightsObservable;
    }

    private boolean hasNoInternet() {
        // If the capture is null the method returns false and the request goes ahead; only an
        // explicit NO_INTERNET value stops it.
        SCRATCHCapture capture = SCRATCHObservableUtil.capture(connectivityService.getConnectionTypeObservable());

        return capture != null && capture.get() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET;
    }

    public SCRATCHObservableImpl<List<Airport>> allAirportsObservable() {
        return allAirportsObservable;
    }

    public SCRATCHObservable<RetryableError> errorObservable() {
        return errorObservable;
    }

    public SCRATCHObservableImpl<List<Flight>> flightsUpdatedObservable() {
        return flightsUpdatedObservable;
    }
}
