/*
 * Supplies destination lists to the UI from three sources. The regular destinations observable
 * requests a load only when the service has no data, and maps each emitted list by wrapping and
 * then sorting it. Featured destinations come from a one-off HTTP fetch, whose finished result is
 * filtered against the id list held in remote config. The featured flag combines the remote config
 * flag with a local preference. Featured destinations keep the order of the configured ids, not
 * the order of the fetched response.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.controller.DestinationsController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.viewdata.DestinationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.FeaturedDestinationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.FeaturedDestinationViewDataImpl;
import com.jaldedor.airtransat.core.model.Destination;
import com.jaldedor.airtransat.core.model.TripDestination;
import com.jaldedor.airtransat.core.model.TripDestinationsResponse;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;
import com.jaldedor.airtransat.core.service.destinations.DestinationsService;
import com.jaldedor.airtransat.core.service.destinations.HttpTripDestinationsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.utils.DestinationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DestinationsControllerImpl implements DestinationsController {
    private final DestinationsService destinationsService;
    private final HttpTripDestinationsService httpTripDestinationsService;
    private final RemoteConfigService remoteConfigService;
    private final LocaleService localeService;
    private final PreferenceController preferenceController;

    public DestinationsControllerImpl(DestinationsService destinationsService,
                                      HttpTripDestinationsService httpTripDestinationsService,
                                      RemoteConfigService remoteConfigService,
                                      LocaleService localeService,
                                      PreferenceController preferenceController) {
        this.destinationsService = destinationsService;
        this.httpTripDestinationsService = httpTripDestinationsService;
        this.remoteConfigService = remoteConfigService;
        this.localeService = localeService;
        this.preferenceController = preferenceController;
    }

    @Override
    public SCRATCHObservable<List<DestinationViewData>> getDestinationsObservable() {
        // A load is requested only when the service has no data, so repeated calls do not reload.
        // The mapping below also applies to every later emission.
        if (!destinationsService.hasData()) {
            destinationsService.loadDestinations();
        }

        return destinationsService.destinationsObservable()
                .map(new SCRATCHFunction<List<Destination>, List<DestinationViewData>>() {
                    @Override
                    public List<DestinationViewData> apply(final List<Destination> destinations) {
                        return DestinationHelper.sortDestinationViewDatas(DestinationViewData.Wrapper.wrap(destinations));
                    }
                });
    }

    @Override
    public SCRATCHObservable<List<FeaturedDestinationViewData>> getFeaturedDestinationsObservable() {
        // The locale code follows the language: "fr" in any case, e.g. "FR", gives "fr-CA".
        // Anything else gives "en-CA", including null, since equalsIgnoreCase returns false for
        // it.
        final SCRATCHOperation<TripDestinationsResponse> fetchDestinationsOperation = httpTripDestinationsService.fetchTripDestinations(
                "fr".equalsIgnoreCase(localeService.getLanguage()) ? "fr-CA" : "en-CA"
        );
        // Each call creates a new operation, so every returned observable is tied to its own
        // fetch.
        SCRATCHObservable<List<FeaturedDestinationViewData>> featuredDestinationsObservable = fetchDestinationsOperation.didFinishEvent()
                .map(new SCRATCHFunction<SCRATCHOperationResult<TripDestinationsResponse>, List<FeaturedDestinationViewData>>() {
                    @Override
                    public List<FeaturedDestinationViewData> apply(SCRATCHOperationResult<TripDestinationsResponse> fetchTripDestinationResponse) {
                        // A null result, a missing success value or an empty destination list all
                        // map to an empty list, so a failed fetch is not reported as an error.
                        if (fetchTripDestinationResponse != null && fetchTripDestinationResponse.getSuccessValue() != null && SCRATCHCollectionUtils.isNotEmpty(fetchTripDestinationResponse.getSuccessValue().destinations())) {
                            final List<FeaturedDestinationViewData> featuredDestinations = new ArrayList<>();
                            // Walks the configured ids in order and keeps only those found in the
                            // response. For example, ids [7, 3, 9] against a response holding 3
                            // and 7 give the destinations for 7 then 3, and 9 is dropped.
                            for (final Integer id : remoteConfigService.featuredDestinationsIds()) {
                                TripDestination tripDestination = featuredDestinationForId(id, fetchTripDestinationResponse.getSuccessValue().destinations());
                                if (tripDestination != null) {
                                    featuredDestinations.add(new FeaturedDestinationViewDataImpl(tripDestination));
                                }
                            }
                            return featuredDestinations;
                        } else {
                            return Collections.emptyList();
                        }
                    }
                });

        // The operation is started only after the mapped observable has been derived from its
        // finish event, and the method returns without waiting for the result.
        fetchDestinationsOperation.start();

        return featuredDestinationsObservable;
    }

    /**
     * Linear scan that returns the first destination whose id equals the given one, or null if
     * none does. With duplicate ids, the earliest entry wins.
     */
    private TripDestination featuredDestinationForId(int id, List<TripDestination> tripDestinations) {
        for (TripDestination tripDestination : tripDestinations) {
            if (tripDestination.id() == id) {
                return tripDestination;
            }
        }
        return null;
    }

    @Override
    public SCRATCHObservable<Boolean> isFeaturedDestinationsActiveObservable() {
        return remoteConfigService.isFeaturedDestinationsActiveObservable().map(new SCRATCHFunction<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean isRemoteConfigActive) {
                // The preference is read on each emission of the remote flag, and only when that
                // flag is true, because && short-circuits. A false remote flag yields false
                // whatever the preference says.
                return isRemoteConfigActive && preferenceController.isFeaturedDestinationsDisplayed();
            }
        });
    }

    @Override
    public void cancel() {

    }
}
