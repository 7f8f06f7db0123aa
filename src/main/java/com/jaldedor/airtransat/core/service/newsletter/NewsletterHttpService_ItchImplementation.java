/*
 * Builds the POST operation that saves a newsletter subscriber. A mapper turns the request object
 * into the body, and the operation takes its queues, request factory, header provider and error
 * strategies from the injected scope. A response mapper turns the reply into a subscription
 * response. Both mappers come from the scope when bound and are created fresh otherwise.
 */
package com.jaldedor.airtransat.core.service.newsletter;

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
import com.jaldedor.airtransat.core.model.SubscribeNewsletterRequest;
import com.jaldedor.airtransat.core.model.SubscribeNewsletterRequestMapper;
import com.jaldedor.airtransat.core.model.SubscribeNewsletterResponse;
import com.jaldedor.airtransat.core.model.SubscribeNewsletterResponseMapper;

public final class NewsletterHttpService_ItchImplementation implements NewsletterHttpService {
    private final ItchScope itchScope;

    /**
     * Stored as given and passed through the scope's property resolver each time an operation is
     * built.
     */
    private String baseUrl;

    public NewsletterHttpService_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    @Override
    public SCRATCHHttpOperation<SubscribeNewsletterResponse> saveSubscriber(SubscribeNewsletterRequest subscribeNewsletterRequest) {
        ItchQualifierValues qualifiers = ItchQualifierValues.empty();
        // The request mapper produces the body before the operation exists. It is passed
        // application/json-patch+json as the content type, plus two flag arguments whose handling
        // lives in the mapper. The path is resolved against the base URL.
        ItchRequestParameter httpRequestParameter = ItchRequestParameter.post("/client/Newsletter/SaveSubscriber")
                .body(getSubscribeNewsletterRequestMapper().mapBody(subscribeNewsletterRequest, "application/json-patch+json", false, true))
                .build(itchScope);

        // All dependencies use empty qualifiers, so the scope's default bindings are taken.
        SCRATCHHttpOperation saveSubscriberHttpOperation = SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifiers))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifiers))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifiers))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifiers))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifiers))
                .httpRequestParameter(httpRequestParameter)
                .httpResponseMapper(getSubscribeNewsletterResponseMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifiers))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                .build();

        // Attached only when the scope provides a strategy; otherwise the operation is returned
        // without one being set here.
        SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifiers);

        if (errorHandlingStrategy != null) {
            saveSubscriberHttpOperation.setErrorHandlingStrategy(errorHandlingStrategy);
        }

        return saveSubscriberHttpOperation;
    }

    /**
     * Each call made without a scoped mapper creates a new instance, which is not cached on this
     * object.
     */
    private SubscribeNewsletterResponseMapper getSubscribeNewsletterResponseMapper() {
        SubscribeNewsletterResponseMapper subscribeNewsletterResponseMapper = itchScope.get(SubscribeNewsletterResponseMapper.class);
        if (subscribeNewsletterResponseMapper == null) {
            subscribeNewsletterResponseMapper = new SubscribeNewsletterResponseMapper();
        }
        return subscribeNewsletterResponseMapper;
    }

    /**
     * Same scope-then-new fallback as the response mapper. It is called once per saveSubscriber,
     * while the request parameter is being built.
     */
    private SubscribeNewsletterRequestMapper getSubscribeNewsletterRequestMapper() {
        SubscribeNewsletterRequestMapper subscribeNewsletterRequestMapper = itchScope.get(SubscribeNewsletterRequestMapper.class);
        if (subscribeNewsletterRequestMapper == null) {
            subscribeNewsletterRequestMapper = new SubscribeNewsletterRequestMapper();
        }
        return subscribeNewsletterRequestMapper;
    }
}
