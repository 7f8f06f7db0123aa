/*
 * Builds the HTTP operation that fetches the airport list for one language, wiring it from
 * dependencies held in an ItchScope. Each call to getAirports creates a GET request parameter,
 * then assembles an operation from the scope's queues, request factory, header provider and error
 * mapping strategy. The response is turned into airports by a list mapper taken from the scope, or
 * by a new one if none is bound. An error handling strategy is attached only when the scope
 * supplies one. The built operation is returned as is, and nothing in this class starts it.
 */
package com.jaldedor.airtransat.core.service.airport;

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
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.AirportMapper;

import java.util.List;

public final class AirportHttpService_ItchImplementation implements AirportHttpService
{
    private final ItchScope itchScope;

    /**
     * Kept unresolved and passed through the scope's property resolver on every getAirports call
     * rather than once at construction.
     */
    private String baseUrl;

    public AirportHttpService_ItchImplementation(final ItchScope itchScope, final String baseUrl)
    {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    @Override
    public SCRATCHHttpOperation<List<Airport>> getAirports(final String language)
    {
        // Empty qualifiers, so every dependency below is looked up as its unqualified binding in
        // the scope.
        ItchQualifierValues itchQualifierValues = ItchQualifierValues.empty();
        // With language "en", the path becomes "en/services/airports/getairports", relative to the
        // resolved base URL, and the language is encoded as a single path segment.
        final ItchRequestParameter requestParameter = ItchRequestParameter.get("{locale}/services/airports/getairports")

                .pathVariable("locale", language, ItchPathVariable.Encoding.PATH_SEGMENT)
                .build(itchScope);

        // The raw type here matches the generic return type only through an unchecked conversion.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, itchQualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, itchQualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, itchQualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, itchQualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, itchQualifierValues))
                .httpRequestParameter(requestParameter)
                .httpResponseMapper(getListMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, itchQualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();

        // When the scope has no strategy bound, the operation is left exactly as the builder
        // produced it.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, itchQualifierValues);
        if (errorHandlingStrategy != null)
            operation.setErrorHandlingStrategy(errorHandlingStrategy);

        return operation;
    }


    /**
     * Uses the scope's ListMapper binding when there is one, so a bound mapper replaces the
     * default.
     */
    private AirportMapper.ListMapper getListMapper()
    {
        AirportMapper.ListMapper listMapper = itchScope.get(AirportMapper.ListMapper.class);

        return listMapper != null ? listMapper : new AirportMapper.ListMapper();
    }
}
