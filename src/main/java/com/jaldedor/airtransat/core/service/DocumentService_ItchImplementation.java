/*
 * Builds the operation that fetches document metadata with a GET to "/edocs/eligibility" on the
 * configured base URL, and maps the response through a DocumentMetaMapper. Each collaborator
 * (queues, request factory, header provider, error-mapping strategy, mapper) is looked up in the
 * shared itchScope when the operation is built. When the scope holds an error-handling strategy,
 * the HTTP operation is wrapped, and the wrapper is handed a factory that can build a fresh HTTP
 * operation on each call. Otherwise a single HTTP operation is built and returned directly.
 */
package com.jaldedor.airtransat.core.service;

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
import com.jaldedor.airtransat.core.model.DocumentMeta;
import com.jaldedor.airtransat.core.model.DocumentMetaMapper;

import java.util.Map;

public final class DocumentService_ItchImplementation implements DocumentService {
    private final ItchScope itchScope;

    /**
     * Only assigned in the constructor here. It is passed through the scope's property resolver on
     * every build, so the resolved value, not the stored one, becomes the request's base URL.
     */
    private String baseUrl;

    public DocumentService_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    @Override
    public SCRATCHOperation<DocumentMeta> getDocumentMeta(Map<String, Object> params) {
        // One empty qualifier set is reused by every scope lookup below, so each lookup asks for
        // the unqualified binding of its type.
        ItchQualifierValues compileItchQualifiers = ItchQualifierValues.empty();
        SCRATCHErrorHandlingStrategy defaultErrorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, compileItchQualifiers);
        // Whether the scope holds a strategy decides the shape of the result: null means the plain
        // HTTP operation is returned without a wrapper.
        if (defaultErrorHandlingStrategy != null) {
            return new SCRATCHOperationErrorHandling<DocumentMeta>(new SCRATCHOperationErrorHandling.OperationFactory<DocumentMeta>() {
                @Override
                public SCRATCHOperation<DocumentMeta> createNewOperation() {
                    // The Content-Type value also goes through the property resolver, as the base
                    // URL does, rather than being sent literally.
                    ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/edocs/eligibility")
                            .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                            .params(params)
                            .build(itchScope);
                    return SCRATCHHttpOperation.builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, compileItchQualifiers))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, compileItchQualifiers))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, compileItchQualifiers))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, compileItchQualifiers))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, compileItchQualifiers))
                            .httpRequestParameter(httpRequestParameter)
                            .httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_DocumentMetaMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, compileItchQualifiers))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }
            }, defaultErrorHandlingStrategy);
        } else {
            // Same request and builder chain as the factory above, run once. A change to the
            // request must be made in both branches, or wrapped and unwrapped calls will send
            // different requests.
            ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("/edocs/eligibility")
                    .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                    .params(params)
                    .build(itchScope);
            return SCRATCHHttpOperation.builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, compileItchQualifiers))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, compileItchQualifiers))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, compileItchQualifiers))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, compileItchQualifiers))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, compileItchQualifiers))
                    .httpRequestParameter(httpRequestParameter)
                    .httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_DocumentMetaMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, compileItchQualifiers))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();
        }
    }

    /**
     * Prefers a mapper bound in the scope, and creates a new DocumentMetaMapper when the lookup
     * returns null, so the builder always receives a non-null mapper. This lookup passes no
     * qualifier argument, unlike the other lookups in this class.
     */
    private DocumentMetaMapper getMapper_com_jaldedor_airtransat_core_model_DocumentMetaMapper() {
        DocumentMetaMapper injectedMapper = itchScope.get(DocumentMetaMapper.class);
        return (injectedMapper != null) ? injectedMapper : new DocumentMetaMapper();
    }
}
