/*
 * Sends the eco fare fetch as an HTTP request to the /fares/EcoFares path, with each argument
 * passed as a named request parameter. The queues, request factory, header provider, error mapping
 * and response mapper are looked up from the injected ItchScope each time an operation is built,
 * all with empty qualifier values. When the scope supplies an error handling strategy, the HTTP
 * operation is wrapped in an error handling operation that builds it through a factory. Otherwise
 * the same operation is built and returned directly.
 */
package com.jaldedor.airtransat.core.service.fares;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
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
import com.jaldedor.airtransat.core.model.EcoFaresResponse;
import com.jaldedor.airtransat.core.model.EcoFaresResponseMapper;

import javax.annotation.Nonnull;

public final class FaresWebService_ItchImplementation implements FaresWebService {
    private final ItchScope itchScope;
    /**
     * Stored unresolved and passed through the scope's property resolver each time an operation is
     * built, so the resolved value is read per request rather than at construction.
     */
    private String baseUrl;

    public FaresWebService_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    /**
     * Retrieve the eco fare info for a given destination, dates and product type
     */
    @Nonnull
    @Override
    public SCRATCHOperation<EcoFaresResponse> fetchEcoFares(final String originAirportCode, final String destinationAirportCode, final String departureDate, final String returnDate, final String bookingDate, final String productType, final boolean optionPlus, final String webFareType, final String fareCode) {
        // Every scope lookup below uses these empty qualifiers, so each one asks for its type
        // without any qualifier.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();
        // The strategy is optional: a null result skips the wrapper and selects the direct path
        // further down.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            // The factory rebuilds the request parameters and the HTTP operation from the captured
            // arguments on every call, so each operation the wrapper obtains is a new instance
            // rather than a shared one.
            return new SCRATCHOperationErrorHandling<EcoFaresResponse>(new SCRATCHOperationErrorHandling.OperationFactory<EcoFaresResponse>() {
                @Override
                public SCRATCHOperation<EcoFaresResponse> createNewOperation() {
                    // The boolean OptionPlus flag is added through the same param call as the
                    // string arguments; the path set here is joined with the resolved base URL in
                    // the builder below.
                    final ItchRequestParameter itchRequestParameter = ItchRequestParameter.get("/fares/EcoFares")
                            .param("OriginAirportCode", originAirportCode)
                            .param("DestinationAirportCode", destinationAirportCode)
                            .param("DepartureDate", departureDate)
                            .param("ReturnDate", returnDate)
                            .param("BookingDate", bookingDate)
                            .param("ProductType", productType)
                            .param("OptionPlus", optionPlus)
                            .param("WebFareType", webFareType)
                            .param("FareCode", fareCode)
                            
                            .build(itchScope);


                    // The error mapping strategy goes through the builder's
                    // optionalErrorMappingStrategy setter, and the response is converted by the
                    // mapper returned from the helper at the bottom of this class.
                    return SCRATCHHttpOperation.builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                            .httpRequestParameter(itchRequestParameter)
                            .httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_EcoFaresResponseMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }
            }, errorHandlingStrategy);
        }

        // Reached only when the scope has no error handling strategy; these parameters match the
        // factory's above, so any change to the request must be made on both paths to keep them
        // identical.
        final ItchRequestParameter itchRequestParameter = ItchRequestParameter.get("/fares/EcoFares")
                .param("OriginAirportCode", originAirportCode)
                .param("DestinationAirportCode", destinationAirportCode)
                .param("DepartureDate", departureDate)
                .param("ReturnDate", returnDate)
                .param("BookingDate", bookingDate)
                .param("ProductType", productType)
                .param("OptionPlus", optionPlus)
                .param("WebFareType", webFareType)
                .param("FareCode", fareCode)
                .build(itchScope);


        // Returned as is, so on this path no SCRATCHOperationErrorHandling wrapper sits between
        // the caller and the HTTP operation.
        return SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(itchRequestParameter)
                .httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_EcoFaresResponseMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();
    }

    /**
     * Prefers an EcoFaresResponseMapper bound in the scope and falls back to a new default
     * instance when the lookup returns null, so the builder always receives a mapper; unlike the
     * other lookups, this one passes no qualifier values.
     */
    private EcoFaresResponseMapper getMapper_com_jaldedor_airtransat_core_model_EcoFaresResponseMapper() {
        final EcoFaresResponseMapper objectMapper = itchScope.get(EcoFaresResponseMapper.class);
        return objectMapper == null ? new EcoFaresResponseMapper() : objectMapper;
    }
}
