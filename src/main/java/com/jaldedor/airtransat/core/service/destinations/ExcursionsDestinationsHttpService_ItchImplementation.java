/*
 * Implements the excursion-destinations HTTP contract by assembling a SCRATCHHttpOperation from
 * collaborators looked up in the Itch scope. Each call builds a new request whose path is the
 * locale followed by the GetDestinations service path. It resolves the base URL through the
 * scope's property resolver and plugs in the queues, request factory, header provider, list mapper
 * and error mapping strategy. An error-handling strategy is attached after building, but only when
 * the scope provides one.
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
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.jaldedor.airtransat.core.model.ExcursionDestination;
import com.jaldedor.airtransat.core.model.ExcursionDestinationMapper;

import java.util.List;

public final class ExcursionsDestinationsHttpService_ItchImplementation implements ExcursionsDestinationsHttpService {
    private final ItchScope itchScope;
    /**
     * Kept unresolved and passed through the property resolver on every fetch, rather than once at
     * construction.
     */
    private String baseUrl;

    public ExcursionsDestinationsHttpService_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    @Override
    public SCRATCHHttpOperation<List<ExcursionDestination>> fetchExcursionsDestinations(String locale) {
        // Empty qualifiers select the unqualified binding for each scope lookup below.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();

        // The locale fills the leading path segment with path-segment encoding; a locale of fr
        // gives fr/Services/FSPrimaryData/GetDestinations, relative to the resolved base URL.
        final ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("{locale}/Services/FSPrimaryData/GetDestinations")
            .pathVariable("locale", locale, ItchPathVariable.Encoding.PATH_SEGMENT)
            .build(this.itchScope);

        // The list mapper turns the response body into a list of excursion destinations, and the
        // protocol cache policy lets standard HTTP caching headers decide whether a cached
        // response is reused.
        final SCRATCHHttpOperation<List<ExcursionDestination>> operation = SCRATCHHttpOperation.builder()
            .baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl))
            .networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
            .operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
            .dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
            .httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
            .httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
            .httpRequestParameter(httpRequestParameter)
            .httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_ExcursionDestinationMapper_ListMapper())
            .optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        // When no strategy is bound, the setter is skipped and the operation stays as built.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            operation.setErrorHandlingStrategy(errorHandlingStrategy);
        }

        return operation;
    }

    private ExcursionDestinationMapper.ListMapper getMapper_com_jaldedor_airtransat_core_model_ExcursionDestinationMapper_ListMapper() {
        // A mapper bound in the scope is preferred; a new instance is created when none is
        // registered.
        ExcursionDestinationMapper.ListMapper mapper = this.itchScope.get(ExcursionDestinationMapper.ListMapper.class);
        return mapper == null ? new ExcursionDestinationMapper.ListMapper() : mapper;
    }
}
