/*
 * Implements the trip-destinations HTTP contract by building an operation that queries the
 * Extraction service for destinations in a given locale, with every collaborator looked up in the
 * Itch scope. When the scope provides an error-handling strategy, the HTTP operation is wrapped in
 * SCRATCHOperationErrorHandling, together with a factory that the wrapper calls to obtain each new
 * HTTP operation. Otherwise a single HTTP operation is built directly. Both branches use the same
 * path, base URL resolution, queues, mapper, error mapping and protocol cache policy, so a change
 * to one must be copied into the other.
 */
package com.jaldedor.airtransat.core.service.destinations;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.http.ItchPathVariable;
import com.dralanor.itch.http.ItchRequestParameter;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.jaldedor.airtransat.core.model.TripDestinationsResponse;
import com.jaldedor.airtransat.core.model.TripDestinationsResponseMapper;

public final class HttpTripDestinationsService_ItchImplementation implements HttpTripDestinationsService {
    private final ItchScope itchScope;
    /**
     * Kept unresolved; each operation built here resolves it through the scope's property
     * resolver.
     */
    private String baseUrl;

    public HttpTripDestinationsService_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    @Override
    public SCRATCHOperation<TripDestinationsResponse> fetchTripDestinations(String locale) {
        // Empty qualifiers pick the unqualified binding in every lookup, including those inside
        // the factory, which captures this variable.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();

        // The strategy is looked up once per fetch, and whether one is present decides which of
        // the two construction paths runs.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        final SCRATCHOperation<TripDestinationsResponse> operation;
        if (errorHandlingStrategy != null) {
            // The anonymous factory captures locale and qualifierValues, which Java allows because
            // both are effectively final. Each createNewOperation call repeats the scope lookups
            // and base URL resolution, so every operation it returns is newly built.
            operation = new SCRATCHOperationErrorHandling<TripDestinationsResponse>(new SCRATCHOperationErrorHandling.OperationFactory<TripDestinationsResponse>() {
                @Override
                public SCRATCHOperation<TripDestinationsResponse> createNewOperation() {
                    // The query string name=Destinations is part of the path template and only
                    // {locale} is substituted; a locale of en gives
                    // en/Services/Extraction/Query?name=Destinations.
                    final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("{locale}/Services/Extraction/Query?name=Destinations")
                            .pathVariable("locale", locale, ItchPathVariable.Encoding.PATH_SEGMENT)
                            .build(itchScope);

                    // The single-response mapper is used, not a list mapper, so the body becomes
                    // one TripDestinationsResponse.
                    return SCRATCHHttpOperation.builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_TripDestinationsResponseMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
                }
            }, errorHandlingStrategy);
        } else {
            // Same request as in the factory branch, built only once here because no wrapper is
            // involved.
            final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("{locale}/Services/Extraction/Query?name=Destinations")
                    .pathVariable("locale", locale, ItchPathVariable.Encoding.PATH_SEGMENT)
                    .build(itchScope);

            // Identical builder chain to the factory branch, assigned directly as the returned
            // operation.
            operation = SCRATCHHttpOperation.builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                    .httpRequestParameter(httpRequestParameter)
                    .httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_TripDestinationsResponseMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        }

        // Callers get either the wrapper or the bare HTTP operation, both typed as
        // SCRATCHOperation.
        return operation;
    }

    private TripDestinationsResponseMapper getMapper_com_jaldedor_airtransat_core_model_TripDestinationsResponseMapper() {
        // A mapper bound in the scope is preferred; a new one is created when none is registered.
        TripDestinationsResponseMapper mapper = itchScope.get(TripDestinationsResponseMapper.class);
        return mapper == null ? new TripDestinationsResponseMapper() : mapper;
    }
}
