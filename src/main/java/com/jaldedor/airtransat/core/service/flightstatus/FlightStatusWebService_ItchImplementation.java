/*
 * Builds asynchronous HTTP operations for reading, creating and updating flight-status subscribers
 * and for creating, updating and deleting subscriptions under the /notifications path of a
 * configurable base URL. Each public method fetches its queues, request factory, header provider,
 * error mapping and body mappers from the shared ItchScope, all looked up without qualifiers. If
 * the scope holds an error-handling strategy, the method returns a wrapper around a factory that
 * builds the HTTP operation on demand; otherwise it builds and returns the operation directly.
 * Nothing is sent here: the caller receives an operation object and decides when it runs.
 */
package com.jaldedor.airtransat.core.service.flightstatus;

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
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationErrorHandling;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.jaldedor.airtransat.core.model.FlightStatusSubscriber;
import com.jaldedor.airtransat.core.model.FlightStatusSubscriberMapper;
import com.jaldedor.airtransat.core.model.FlightStatusSubscription;
import com.jaldedor.airtransat.core.model.FlightStatusSubscriptionMapper;
import com.jaldedor.airtransat.core.model.mapper.SCRATCHNoContentResponseMapper;

/**
 * Implements FlightStatusWebService by turning each call into one SCRATCHHttpOperation. Every
 * method follows the same two-branch shape, so a change to one branch's request or builder
 * settings must be repeated in the other branch to keep behaviour identical with and without an
 * error-handling strategy.
 */
public final class FlightStatusWebService_ItchImplementation implements com.jaldedor.airtransat.core.service.flightstatus.FlightStatusWebService {
    /**
     * Dependency container shared by every method; all network collaborators and mappers are
     * fetched from it at the moment a request is built, not cached in fields.
     */
    private final ItchScope itchScope;
    /**
     * Raw base URL as given to the constructor; it is passed through the scope's property resolver
     * each time a request is built, so it is resolved per operation rather than once.
     */
    private String baseUrl;

    /**
     * Stores the scope and base URL without validation; a null scope would only fail later, when a
     * method first calls itchScope.get.
     */
    public FlightStatusWebService_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    /**
     * Builds a GET for one subscriber by id, decoding the response with the subscriber mapper into
     * a FlightStatusSubscriber.
     */
    public SCRATCHOperation<com.jaldedor.airtransat.core.model.FlightStatusSubscriber> getSubscriber(final String id) {
        // Empty qualifiers mean every itchScope.get below asks for the unqualified binding of each
        // type.
        final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();

        // The strategy is read once per call; whether it is present decides which of the two
        // branches below builds the operation.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        // A non-null strategy selects the wrapped path; a null result falls through to the direct
        // path with no error-handling layer.
        if (errorHandlingStrategy != null) {
            // The request is built inside createNewOperation, so each operation the wrapper asks
            // for is assembled fresh from the captured id and from whatever the scope returns at
            // that time, not at the time getSubscriber was called.
            return new SCRATCHOperationErrorHandling(new SCRATCHOperationErrorHandling.OperationFactory<com.jaldedor.airtransat.core.model.FlightStatusSubscriber>() {
                @Override
                public SCRATCHOperation<com.jaldedor.airtransat.core.model.FlightStatusSubscriber> createNewOperation() {
                    // The id is encoded as a single path segment in place of {id}; for example id
                    // 42 yields /notifications/subscribers/42, which is then joined to the
                    // resolved base URL. The Content-Type value also passes through the property
                    // resolver before use.
                    final ItchRequestParameter requestParameter = ItchRequestParameter.get("/notifications/subscribers/{id}")
                            .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                            .pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT)
                            .build(itchScope);

                    // Queues, request factory, header provider and error mapping all come from the
                    // scope with the same empty qualifiers; the error mapping is handed to an
                    // optional setter, while the response mapper falls back to a new instance when
                    // the scope has none.
                    return SCRATCHHttpOperation.<com.jaldedor.airtransat.core.model.FlightStatusSubscriber>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory
                                    .class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                                    .class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                            .httpResponseMapper(getFlightStatusSubscriberMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }

            }, errorHandlingStrategy);
        }
        else {
            // Same request as in the wrapped branch, but built immediately when getSubscriber is
            // called, so the id and scope lookups are taken at call time.
            final ItchRequestParameter requestParameter = ItchRequestParameter.get("/notifications/subscribers/{id}")
                    .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                    .pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT)
                    .build(itchScope);

            // Direct path: the built operation is returned unwrapped, so any failure reaches the
            // caller only through the optional error mapping strategy.
            return SCRATCHHttpOperation.<com.jaldedor.airtransat.core.model.FlightStatusSubscriber>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                            .class, qualifierValues))
                    .httpRequestParameter(requestParameter)
                    .httpResponseMapper(getFlightStatusSubscriberMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();
        }
    }

    /**
     * Builds a POST that sends the given subscriber as a JSON body and decodes the reply as a
     * FlightStatusSubscriber.
     */
    public SCRATCHOperation<com.jaldedor.airtransat.core.model.FlightStatusSubscriber> createSubscriber(final com.jaldedor.airtransat.core.model.FlightStatusSubscriber flightStatusSubscriber) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();

        // As in getSubscriber, the presence of a strategy at call time chooses between a wrapped
        // factory and a direct operation.
        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            return new SCRATCHOperationErrorHandling(new SCRATCHOperationErrorHandling.OperationFactory<com.jaldedor.airtransat.core.model.FlightStatusSubscriber>() {
                @Override
                public SCRATCHOperation<com.jaldedor.airtransat.core.model.FlightStatusSubscriber> createNewOperation() {
                    // The body is serialised with the subscriber mapper when the request is built;
                    // inside the factory this happens on every createNewOperation call, so later
                    // changes to the captured subscriber object would show in a newly built
                    // request.
                    final ItchRequestParameter requestParameter = ItchRequestParameter.post("/notifications/subscribers")
                            .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                            .body(getFlightStatusSubscriberMapper()
                                    .mapBody(flightStatusSubscriber, "application/json", false, true))
                            .build(itchScope);

                    // The same mapper getter is called again for the response; if the scope holds
                    // no mapper, the body and the response each get their own new instance.
                    return SCRATCHHttpOperation.<com.jaldedor.airtransat.core.model.FlightStatusSubscriber>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory
                                    .class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                                    .class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                            .httpResponseMapper(getFlightStatusSubscriberMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }

            }, errorHandlingStrategy);
        }
        else {
            // Direct path: the subscriber is serialised right away, at the moment createSubscriber
            // is called.
            final ItchRequestParameter requestParameter = ItchRequestParameter.post("/notifications/subscribers")
                    .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                    .body(getFlightStatusSubscriberMapper()
                            .mapBody(flightStatusSubscriber, "application/json", false, true))
                    .build(itchScope);

            // Returned unwrapped; settings must stay in step with the wrapped builder above.
            return SCRATCHHttpOperation.<com.jaldedor.airtransat.core.model.FlightStatusSubscriber>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                            .class, qualifierValues))
                    .httpRequestParameter(requestParameter)
                    .httpResponseMapper(getFlightStatusSubscriberMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();
        }
    }

    /**
     * Builds a PUT that replaces the subscriber at the given id with a JSON body; the response is
     * mapped to SCRATCHNoContent instead of a subscriber.
     */
    public SCRATCHOperation<SCRATCHNoContent> updateSubscriber(final String id, final com.jaldedor.airtransat.core.model.FlightStatusSubscriber flightStatusSubscriber) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();

        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            return new SCRATCHOperationErrorHandling(new SCRATCHOperationErrorHandling.OperationFactory<SCRATCHNoContent>() {
                @Override
                public SCRATCHOperation<SCRATCHNoContent> createNewOperation() {
                    // Combines a path variable and a body: for example id abc gives
                    // /notifications/subscribers/abc, with the serialised subscriber as the
                    // payload.
                    final ItchRequestParameter requestParameter = ItchRequestParameter.put("/notifications/subscribers/{id}")
                            .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                            .pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT)
                            .body(getFlightStatusSubscriberMapper()
                                    .mapBody(flightStatusSubscriber, "application/json", false, true))
                            .build(itchScope);

                    // The no-content mapper is fetched from the scope or created new, so the
                    // result type is SCRATCHNoContent rather than the updated subscriber.
                    return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory
                                    .class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                                    .class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                            .httpResponseMapper(getSCRATCHNoContentResponseMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }

            }, errorHandlingStrategy);
        }
        else {
            // Direct path: id encoding and body serialisation both happen immediately when
            // updateSubscriber is called.
            final ItchRequestParameter requestParameter = ItchRequestParameter.put("/notifications/subscribers/{id}")
                    .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                    .pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT)
                    .body(getFlightStatusSubscriberMapper()
                            .mapBody(flightStatusSubscriber, "application/json", false, true))
                    .build(itchScope);

            // Unwrapped operation with the same queues, header provider, error mapping and cache
            // policy as the wrapped branch.
            return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                            .class, qualifierValues))
                    .httpRequestParameter(requestParameter)
                    .httpResponseMapper(getSCRATCHNoContentResponseMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();
        }
    }

    /**
     * Builds a POST that creates a subscription from the given object and decodes the reply with
     * the subscription mapper into a FlightStatusSubscription.
     */
    public SCRATCHOperation<com.jaldedor.airtransat.core.model.FlightStatusSubscription> createSubscription(final com.jaldedor.airtransat.core.model.FlightStatusSubscription flightStatusSubscription) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();

        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            return new SCRATCHOperationErrorHandling(new SCRATCHOperationErrorHandling.OperationFactory<com.jaldedor.airtransat.core.model.FlightStatusSubscription>() {
                @Override
                public SCRATCHOperation<com.jaldedor.airtransat.core.model.FlightStatusSubscription> createNewOperation() {
                    // No path variable here: the subscription is posted to the fixed collection
                    // path, with its JSON body produced by the subscription mapper.
                    final ItchRequestParameter requestParameter = ItchRequestParameter.post("/notifications/subscriptions")
                            .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                            .body(getFlightStatusSubscriptionMapper()
                                    .mapBody(flightStatusSubscription, "application/json", false, true))
                            .build(itchScope);

                    // The subscription mapper getter is called a second time for the response, so
                    // without a scope binding two separate mapper instances are used.
                    return SCRATCHHttpOperation.<com.jaldedor.airtransat.core.model.FlightStatusSubscription>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory
                                    .class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                                    .class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                            .httpResponseMapper(getFlightStatusSubscriptionMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }

            }, errorHandlingStrategy);
        }
        else {
            // Direct path: serialisation happens at call time instead of inside a factory.
            final ItchRequestParameter requestParameter = ItchRequestParameter.post("/notifications/subscriptions")
                    .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                    .body(getFlightStatusSubscriptionMapper()
                            .mapBody(flightStatusSubscription, "application/json", false, true))
                    .build(itchScope);

            // Unwrapped equivalent of the wrapped builder; the response mapper again comes from
            // the subscription mapper getter.
            return SCRATCHHttpOperation.<com.jaldedor.airtransat.core.model.FlightStatusSubscription>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                            .class, qualifierValues))
                    .httpRequestParameter(requestParameter)
                    .httpResponseMapper(getFlightStatusSubscriptionMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();
        }
    }

    /**
     * Builds a PUT that replaces the subscription at the given id; like updateSubscriber, the
     * result is SCRATCHNoContent.
     */
    public SCRATCHOperation<SCRATCHNoContent> updateSubscription(final String id, final com.jaldedor.airtransat.core.model.FlightStatusSubscription flightStatusSubscription) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();

        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            return new SCRATCHOperationErrorHandling(new SCRATCHOperationErrorHandling.OperationFactory<SCRATCHNoContent>() {
                @Override
                public SCRATCHOperation<SCRATCHNoContent> createNewOperation() {
                    // The id fills {id} as one encoded path segment, for example id 7 gives
                    // /notifications/subscriptions/7, and the body is the subscription serialised
                    // as JSON.
                    final ItchRequestParameter requestParameter = ItchRequestParameter.put("/notifications/subscriptions/{id}")
                            .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                            .pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT)
                            .body(getFlightStatusSubscriptionMapper()
                                    .mapBody(flightStatusSubscription, "application/json", false, true))
                            .build(itchScope);

                    // Uses the no-content mapper for the reply, so callers learn only whether the
                    // update completed, not the stored subscription.
                    return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory
                                    .class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                                    .class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                            .httpResponseMapper(getSCRATCHNoContentResponseMapper())
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }

            }, errorHandlingStrategy);
        }
        else {
            // Direct path: the same request built immediately from the arguments.
            final ItchRequestParameter requestParameter = ItchRequestParameter.put("/notifications/subscriptions/{id}")
                    .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                    .pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT)
                    .body(getFlightStatusSubscriptionMapper()
                            .mapBody(flightStatusSubscription, "application/json", false, true))
                    .build(itchScope);

            // Unwrapped operation; its builder settings match the wrapped branch line for line.
            return SCRATCHHttpOperation.<SCRATCHNoContent>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                            .class, qualifierValues))
                    .httpRequestParameter(requestParameter)
                    .httpResponseMapper(getSCRATCHNoContentResponseMapper())
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();
        }
    }

    /**
     * Builds a DELETE for one subscription by id; the result type is Void and no body is sent.
     */
    public SCRATCHOperation<Void> deleteSubscription(final String id) {
        final ItchQualifierValues qualifierValues = ItchQualifierValues.empty();

        final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
        if (errorHandlingStrategy != null) {
            return new SCRATCHOperationErrorHandling(new SCRATCHOperationErrorHandling.OperationFactory<Void>() {
                @Override
                public SCRATCHOperation<Void> createNewOperation() {
                    // Only the path variable and Content-Type header are set; there is no body
                    // call, so the request carries just the encoded id in the path.
                    final ItchRequestParameter requestParameter = ItchRequestParameter.delete("/notifications/subscriptions/{id}")
                            .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                            .pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT)
                            .build(itchScope);

                    // No response mapper is given here; the operation's declared result type is
                    // Void.
                    return SCRATCHHttpOperation.<Void>builder()
                            .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                            .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                            .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                            .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                            .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory
                                    .class, qualifierValues))
                            .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                                    .class, qualifierValues))
                            .httpRequestParameter(requestParameter)
                            .httpResponseMapper(null)
                            .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                            .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                            .build();
                }

            }, errorHandlingStrategy);
        }
        else {
            // Direct path: the DELETE request is built at call time from the given id.
            final ItchRequestParameter requestParameter = ItchRequestParameter.delete("/notifications/subscriptions/{id}")
                    .header("Content-Type", itchScope.getPropertyResolver().resolve("application/json"))
                    .pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT)
                    .build(itchScope);

            // Unwrapped DELETE operation, again with no response mapper and the same queues and
            // cache policy as the other methods.
            return SCRATCHHttpOperation.<Void>builder()
                    .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                    .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                    .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                    .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                    .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                    .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider
                            .class, qualifierValues))
                    .httpRequestParameter(requestParameter)
                    .httpResponseMapper(null)
                    .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                    .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
                    .build();
        }
    }

    /**
     * Supplies the subscription mapper used both to serialise request bodies and to decode
     * subscription responses.
     */
    private FlightStatusSubscriptionMapper getFlightStatusSubscriptionMapper() {
        // Unlike the network lookups, this call passes no qualifier values.
        final FlightStatusSubscriptionMapper mapper = itchScope.get(FlightStatusSubscriptionMapper.class);
        // Falls back to a new default-constructed mapper when the scope has no binding, so callers
        // never receive null; each such fallback is a separate instance.
        return mapper != null ? mapper : new FlightStatusSubscriptionMapper();
    }

    /**
     * Supplies the mapper that turns update responses into SCRATCHNoContent, preferring a scope
     * binding and otherwise creating a new instance on each call.
     */
    private SCRATCHNoContentResponseMapper getSCRATCHNoContentResponseMapper() {
        final SCRATCHNoContentResponseMapper mapper = itchScope.get(SCRATCHNoContentResponseMapper.class);
        return mapper != null ? mapper : new SCRATCHNoContentResponseMapper();
    }

    /**
     * Supplies the subscriber mapper for request bodies and responses, looked up without
     * qualifiers.
     */
    private FlightStatusSubscriberMapper getFlightStatusSubscriberMapper() {
        final FlightStatusSubscriberMapper mapper = itchScope.get(FlightStatusSubscriberMapper.class);
        // Same fallback as the other getters: a missing binding yields a fresh
        // FlightStatusSubscriberMapper on every call rather than one shared instance.
        return mapper != null ? mapper : new FlightStatusSubscriberMapper();
    }
}
