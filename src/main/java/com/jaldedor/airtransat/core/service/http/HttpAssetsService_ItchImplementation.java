/*
 * Builds the HTTP operations behind the asset fetches. It pulls the queues, request factory,
 * header provider and error strategies from the injected scope and pairs each fixed GET path with
 * its response mapper. Both fetch methods follow the same sequence: resolve the base URL, build
 * the operation, then attach the scope's error handling strategy if one exists. The mapper helpers
 * read the scope first and fall back to a new mapper, so fetches still work when the scope
 * registers no mapper.
 */
package com.jaldedor.airtransat.core.service.http;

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
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.jaldedor.airtransat.core.model.ContactUsCountry;
import com.jaldedor.airtransat.core.model.Destination;
import com.jaldedor.airtransat.core.model.mapper.ContactUsDataMapper;
import com.jaldedor.airtransat.core.model.mapper.DestinationsJsonMapper;

import java.util.List;

public final class HttpAssetsService_ItchImplementation implements HttpAssetsService {

    private final ItchScope itchScope;

    /**
     * Stored as given and passed through the scope's property resolver every time an operation is
     * built, not once in the constructor.
     */
    private String baseUrl;

    /**
     * Neither argument is checked for null, so the scope must be usable before any fetch method is
     * called.
     */
    public HttpAssetsService_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    @Override
    public SCRATCHHttpOperation<List<Destination>> fetchDestinations() {
        ItchQualifierValues qualifiers = ItchQualifierValues.empty();
        // The path is relative to the resolved base URL, and its en-CA locale segment is fixed in
        // the string.
        ItchRequestParameter getRequestParameter = ItchRequestParameter.get("en-CA/MobileApp/Destination-Rest").build(itchScope);

        // Every dependency comes from the scope under empty qualifiers, and the response mapper
        // decides how the body becomes a list of destinations.
        SCRATCHHttpOperation scratchHttpOperation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
                .httpRequestParameter(getRequestParameter)
                .httpResponseMapper(getDestinationsJsonMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();

        // The strategy is optional: when the scope has none bound, the operation is returned
        // without one being set here.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);

        if (errorHandlingStrategy != null) {
            scratchHttpOperation.setErrorHandlingStrategy(errorHandlingStrategy);
        }

        return scratchHttpOperation;
    }

    @Override
    public SCRATCHHttpOperation<List<ContactUsCountry>> fetchContactUs() {
        ItchQualifierValues qualifiers = ItchQualifierValues.empty();
        // Same construction as the destinations fetch, except for this path and the contact-us
        // mapper passed to the builder.
        ItchRequestParameter getRequestParameter = ItchRequestParameter.get("en-CA/MobileApp/ContactUS-Rest").build(itchScope);

        SCRATCHHttpOperation httpOperation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
                .httpRequestParameter(getRequestParameter)
                .httpResponseMapper(getContactUsDataMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();

        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);

        if (errorHandlingStrategy != null) {
            httpOperation.setErrorHandlingStrategy(errorHandlingStrategy);
        }

        return httpOperation;
    }

    /**
     * Prefers a mapper bound in the scope. When none is bound, a new one is created on every call
     * and not kept, so repeated fetches each get their own instance.
     */
    private DestinationsJsonMapper getDestinationsJsonMapper() {
        DestinationsJsonMapper destinationsJsonMapper = itchScope.get(DestinationsJsonMapper.class);
        if (destinationsJsonMapper == null) {
            destinationsJsonMapper = new DestinationsJsonMapper();
        }
        return destinationsJsonMapper;
    }

    /**
     * Same lookup-then-fallback rule as the destinations mapper, applied to the contact-us
     * response.
     */
    private ContactUsDataMapper getContactUsDataMapper() {
        ContactUsDataMapper contactUsDataMapper = itchScope.get(ContactUsDataMapper.class);
        if (contactUsDataMapper == null) {
            contactUsDataMapper = new ContactUsDataMapper();
        }
        return contactUsDataMapper;
    }
}
