/*
 * Builds asynchronous HTTP operations for trip lookup, timeline item edits, device registration,
 * trip subscription, photo parking deletion and notification read-state calls, without running
 * them. Every public method follows one pattern: look up the network, operation and dispatch
 * queues, the request factory, the header provider and the error-mapping strategy from the shared
 * ItchScope with empty qualifiers. It then describes the request (verb, path template, header,
 * parameters, body), attaches a response mapper and returns the built operation. An error-handling
 * strategy found in the scope is attached afterwards, except in refreshTrip, which wraps a factory
 * instead. Mappers come from the scope, or are newly created when the scope holds none.
 */
package com.jaldedor.airtransat.core.service.trips;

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
import com.jaldedor.airtransat.core.model.Device;
import com.jaldedor.airtransat.core.model.DeviceMapper;
import com.jaldedor.airtransat.core.model.NotificationEntry;
import com.jaldedor.airtransat.core.model.NotificationEntryMapper;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TimelineItemMapper;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripMapper;
import com.jaldedor.airtransat.core.model.mapper.TimelineItemListMapper;

import java.util.List;

/**
 * Holds no per-request state: each method reads the scope again and returns a new operation, so
 * nothing is cached between calls apart from the two constructor arguments.
 */
public final class HttpTimelineService_ItchImplementation implements HttpTimelineService {

    /**
     * Source of all collaborators and of the property resolver. It is read on every request build,
     * so whatever the scope holds at call time is what the operation uses.
     */
    private final ItchScope itchScope;
    /**
     * Kept unresolved and passed through the scope's property resolver each time an operation is
     * built, rather than being resolved once in the constructor.
     */
    private String baseUrl;

    /**
     * Stores its arguments without checking them. A null scope fails only later, on the first
     * method call, when the scope is dereferenced.
     */
    public HttpTimelineService_ItchImplementation(ItchScope itchScope, String baseUrl) {
        this.itchScope = itchScope;
        this.baseUrl = baseUrl;
    }

    /**
     * Trip search by passenger and booking details; the returned operation maps the response body
     * through the TripMapper.
     */
    @Override
    public SCRATCHHttpOperation<Trip> searchTrip(String firstName, String lastName, String departureDate, String bookingNo, String locale, String language) {
        // Empty qualifiers mean each scope lookup below asks for the unqualified instance of the
        // type.
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // All six query values are filled into placeholders in the URL template with PATH_SEGMENT
        // encoding, not added through param. For example firstName "Ann" and lastName "Lee" fill
        // {firstName} and {lastName}, giving trips?lastName=Lee&firstName=Ann&... before the
        // remaining placeholders. The request goes out as POST with no body and no authorization
        // header.
        ItchRequestParameter requestParameter = ItchRequestParameter.post("trips?lastName={lastName}&firstName={firstName}&bookingNo={bookingNo}&departureDate={departureDate}&locale={locale}&language={language}").pathVariable("firstName", firstName, ItchPathVariable.Encoding.PATH_SEGMENT).pathVariable("lastName", lastName, ItchPathVariable.Encoding.PATH_SEGMENT).pathVariable("departureDate", departureDate, ItchPathVariable.Encoding.PATH_SEGMENT).pathVariable("bookingNo", bookingNo, ItchPathVariable.Encoding.PATH_SEGMENT).pathVariable("locale", locale, ItchPathVariable.Encoding.PATH_SEGMENT).pathVariable("language", language, ItchPathVariable.Encoding.PATH_SEGMENT).build(this.itchScope);
        // The builder receives every queue and helper from the scope, the request just built, the
        // trip response mapper and the protocol cache policy. Build order matters only in that the
        // request parameter must exist before it is handed in.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(requestParameter).httpResponseMapper(getTripMapper()).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        // The strategy is optional. When the scope has none the operation is returned without one,
        // and its defaults apply.
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Reloads one trip by id with the caller's token. Unlike the other methods, it returns a plain
     * SCRATCHOperation, because with an error strategy present the result is a wrapper rather than
     * the HTTP operation itself.
     */
    @Override
    public SCRATCHOperation<Trip> refreshTrip(final String id, final String locale, final String language, final boolean refresh, final String authToken) {
        // Declared raw so that either branch can assign its own operation type.
        SCRATCHOperation operation;
        // Final because the anonymous factory below captures it.
        final ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // Decides the shape of the result: a wrapper built around a factory when a strategy
        // exists, otherwise one direct HTTP operation.
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            // The wrapper gets a factory instead of a finished operation. Each createNewOperation
            // call below builds a new HTTP operation from the same captured id, locale, language,
            // refresh and token values, which is why those parameters are final.
            operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<Trip>() {
                @Override
                public SCRATCHOperation<Trip> createNewOperation() {
                    // Same request as the else branch, but written with the qualified outer this
                    // because it runs inside the anonymous class. The scope lookups, base URL
                    // resolution and mapper lookup therefore happen each time the factory is
                    // called, not once per refreshTrip call. Any change to the request must be
                    // made here and in the else branch alike.
                    return SCRATCHHttpOperation.builder().baseUrl(HttpTimelineService_ItchImplementation.this.itchScope.getPropertyResolver().resolve(HttpTimelineService_ItchImplementation.this.baseUrl)).networkQueue(HttpTimelineService_ItchImplementation.this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(HttpTimelineService_ItchImplementation.this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(HttpTimelineService_ItchImplementation.this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(HttpTimelineService_ItchImplementation.this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(HttpTimelineService_ItchImplementation.this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.get("trips/{id}").header("X-Authorization", authToken).pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT).param("locale", locale).param("language", language).param("refresh", refresh).build(HttpTimelineService_ItchImplementation.this.itchScope)).httpResponseMapper(HttpTimelineService_ItchImplementation.this.getTripMapper()).optionalErrorMappingStrategy(HttpTimelineService_ItchImplementation.this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
                }
            }, strategy);
        } else {
            // Direct path: GET trips/{id} with the X-Authorization header and locale, language and
            // refresh passed as parameters, not as template placeholders. The boolean refresh is
            // handed to param unchanged.
            operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.get("trips/{id}").header("X-Authorization", authToken).pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT).param("locale", locale).param("language", language).param("refresh", refresh).build(this.itchScope)).httpResponseMapper(getTripMapper()).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        }
        // The caller gets either the error-handling wrapper or the bare HTTP operation; both yield
        // a Trip through the trip mapper.
        return operation;
    }

    /**
     * Creates a timeline item on the server and maps the response back into a TimelineItem.
     */
    @Override
    public SCRATCHHttpOperation<TimelineItem> createTimelineItem(TimelineItem timelineItem, String authToken) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // The body is serialized eagerly, during this method, by the same TimelineItemMapper
        // lookup that later parses the response. The mapBody arguments pass the media type
        // application/vnd.api+json plus two flags, copied unchanged from the other body-carrying
        // methods. The request is a POST to timelineItems with the token in X-Authorization.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.post("timelineItems").header("X-Authorization", authToken).body(getTimelineItemMapper().mapBody(timelineItem, "application/vnd.api+json", false, true)).build(this.itchScope)).httpResponseMapper(getTimelineItemMapper()).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        // The strategy is looked up after the operation is built; only its presence or absence
        // matters.
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Partially updates one timeline item. The id addresses the resource in the path, separately
     * from any id the item itself carries.
     */
    @Override
    public SCRATCHHttpOperation<TimelineItem> updateTimelineItem(String id, TimelineItem timelineItem, String authToken) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // Same body serialization as createTimelineItem, but sent as PATCH timelineItems/{id},
        // with the id encoded as a single path segment so separator characters in it do not split
        // the path.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.patch("timelineItems/{id}").header("X-Authorization", authToken).pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT).body(getTimelineItemMapper().mapBody(timelineItem, "application/vnd.api+json", false, true)).build(this.itchScope)).httpResponseMapper(getTimelineItemMapper()).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Marks one item's reminder notifications as read; the result type is Void.
     */
    @Override
    public SCRATCHHttpOperation<Void> markReminderNotificationsAsRead(String id, String authToken) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // POST timelineItems/read/{id} with no body. The response mapper is passed as null because
        // no result value is mapped.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.post("timelineItems/read/{id}").header("X-Authorization", authToken).pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT).build(this.itchScope)).httpResponseMapper(null).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Batch form of the method above: the ids travel as one string in the itemIds parameter, and
     * the path has no id segment.
     */
    @Override
    public SCRATCHHttpOperation<Void> markAllReminderNotificationsAsRead(String itemIds, String authToken) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // itemIds is passed through as given, so the caller must already have joined several ids
        // into the single string value the server expects.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.post("timelineItems/read").header("X-Authorization", authToken).param("itemIds", itemIds).build(this.itchScope)).httpResponseMapper(null).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Deletes every photo parking entry of a trip in one call; no result is mapped.
     */
    @Override
    public SCRATCHHttpOperation<Void> deleteAllPhotoParking(String tripId, String authToken) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // DELETE with the trip id filled into a query placeholder of the template
        // (photoParkings?tripId={tripId}) using PATH_SEGMENT encoding, and no body.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.delete("photoParkings?tripId={tripId}").header("X-Authorization", authToken).pathVariable("tripId", tripId, ItchPathVariable.Encoding.PATH_SEGMENT).build(this.itchScope)).httpResponseMapper(null).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Registers a device and returns the server's Device. No authToken parameter exists, so this
     * request carries no X-Authorization header.
     */
    @Override
    public SCRATCHHttpOperation<Device> registerDevice(Device device) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // POST devices with the device serialized by the DeviceMapper. The same mapper lookup also
        // parses the response.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.post("devices").body(getDeviceMapper().mapBody(device, "application/vnd.api+json", false, true)).build(this.itchScope)).httpResponseMapper(getDeviceMapper()).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Subscribes a device to a trip's updates. This is done with a GET request, not a POST, and
     * nothing is mapped from the response.
     */
    @Override
    public SCRATCHHttpOperation<Void> subscribeToTrip(String tripId, String deviceUniqueId, String authToken) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // tripId fills a path segment and deviceUniqueId goes in as a normal request parameter;
        // the token is sent in X-Authorization.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.get("trips/{tripId}/subscribe").header("X-Authorization", authToken).pathVariable("tripId", tripId, ItchPathVariable.Encoding.PATH_SEGMENT).param("deviceUniqueId", deviceUniqueId).build(this.itchScope)).httpResponseMapper(null).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Replaces or amends a trip's timeline with a list of items and returns the updated Trip.
     * Argument order is locale, language, tripId, which differs from refreshTrip.
     */
    @Override
    public SCRATCHHttpOperation<Trip> updateTrip(String locale, String language, String tripId, List<TimelineItem> timelineItems, String authToken) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // PATCH trips/{tripId}/timeline with locale and language filled into query placeholders,
        // as in searchTrip. The list is serialized by TimelineItemListMapper, while the response
        // is read by TripMapper, so the request and response use different mappers.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.patch("trips/{tripId}/timeline?locale={locale}&language={language}").header("X-Authorization", authToken).pathVariable("locale", locale, ItchPathVariable.Encoding.PATH_SEGMENT).pathVariable("language", language, ItchPathVariable.Encoding.PATH_SEGMENT).pathVariable("tripId", tripId, ItchPathVariable.Encoding.PATH_SEGMENT).body(getTimelineItemListMapper().mapBody(timelineItems, "application/vnd.api+json", false, true)).build(this.itchScope)).httpResponseMapper(getTripMapper()).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Lists notification entries for one device, with no authorization header; the device id alone
     * selects the entries.
     */
    @Override
    public SCRATCHHttpOperation<List<NotificationEntry>> fetchNotificationEntries(String deviceUniqueId) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // The parameter name filter[deviceUniqueId] contains brackets and is passed as written.
        // The list mapper turns the response into a List of NotificationEntry.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.get("notification-entries").param("filter[deviceUniqueId]", deviceUniqueId).build(this.itchScope)).httpResponseMapper(getNotificationEntryListMapper()).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Marks several remote notifications of one device as read; itemIds is one pre-joined string,
     * as in markAllReminderNotificationsAsRead.
     */
    @Override
    public SCRATCHHttpOperation<Void> markAllRemoteNotificationsAsRead(String deviceUniqueId, String itemIds) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // POST notification-entries/read with two request parameters and no body or token; no
        // result is mapped.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.post("notification-entries/read").param("filter[deviceUniqueId]", deviceUniqueId).param("itemIds", itemIds).build(this.itchScope)).httpResponseMapper(null).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Single-entry form: the entry id goes in the path and the device id in the filter parameter.
     */
    @Override
    public SCRATCHHttpOperation<Void> markRemoteNotificationAsRead(String deviceUniqueId, String id) {
        ItchQualifierValues emptyValues = ItchQualifierValues.empty();
        // The id is encoded as one path segment of notification-entries/read/{id}; as in the other
        // notification methods, no X-Authorization header is sent.
        SCRATCHHttpOperation operation = SCRATCHHttpOperation.builder().baseUrl(this.itchScope.getPropertyResolver().resolve(this.baseUrl)).networkQueue(this.itchScope.get(SCRATCHNetworkQueue.class, emptyValues)).operationQueue(this.itchScope.get(SCRATCHOperationQueue.class, emptyValues)).dispatchQueue(this.itchScope.get(SCRATCHDispatchQueue.class, emptyValues)).httpRequestFactory(this.itchScope.get(SCRATCHHttpRequestFactory.class, emptyValues)).httpHeaderProvider(this.itchScope.get(SCRATCHHttpHeaderProvider.class, emptyValues)).httpRequestParameter(ItchRequestParameter.post("notification-entries/read/{id}").pathVariable("id", id, ItchPathVariable.Encoding.PATH_SEGMENT).param("filter[deviceUniqueId]", deviceUniqueId).build(this.itchScope)).httpResponseMapper(null).optionalErrorMappingStrategy(this.itchScope.get(SCRATCHHttpErrorMappingStrategy.class, emptyValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        SCRATCHErrorHandlingStrategy strategy = this.itchScope.get(SCRATCHErrorHandlingStrategy.class, emptyValues);
        if (strategy != null) {
            operation.setErrorHandlingStrategy(strategy);
        }
        return operation;
    }

    /**
     * Each mapper getter returns the scope's registered instance, or a new default instance when
     * the scope returns null. No instance is cached, so every call repeats the lookup, and without
     * a registration each call creates a separate mapper.
     */
    private TimelineItemListMapper getTimelineItemListMapper() {
        // Looked up with the single-argument get, unlike the qualified lookups used for queues and
        // strategies in the public methods.
        TimelineItemListMapper timelineItemListMapper = this.itchScope.get(TimelineItemListMapper.class);
        return timelineItemListMapper == null ? new TimelineItemListMapper() : timelineItemListMapper;
    }

    /**
     * Used twice per registerDevice call, once for the body and once for the response, so two
     * lookups happen and, when nothing is registered, two separate mappers are created.
     */
    private DeviceMapper getDeviceMapper() {
        DeviceMapper deviceMapper = this.itchScope.get(DeviceMapper.class);
        return deviceMapper == null ? new DeviceMapper() : deviceMapper;
    }

    /**
     * Returns the nested list mapper type of NotificationEntryMapper, not the single-entry mapper,
     * because fetchNotificationEntries expects a list.
     */
    private NotificationEntryMapper.ListMapper getNotificationEntryListMapper() {
        NotificationEntryMapper.ListMapper listMapper = this.itchScope.get(NotificationEntryMapper.ListMapper.class);
        return listMapper == null ? new NotificationEntryMapper.ListMapper() : listMapper;
    }

    /**
     * Serves both createTimelineItem and updateTimelineItem, for the request body and the response
     * alike.
     */
    private TimelineItemMapper getTimelineItemMapper() {
        TimelineItemMapper timelineItemMapper = this.itchScope.get(TimelineItemMapper.class);
        return timelineItemMapper == null ? new TimelineItemMapper() : timelineItemMapper;
    }

    /**
     * Shared by searchTrip, refreshTrip and updateTrip, so a TripMapper registered in the scope
     * changes how all three read their responses.
     */
    private TripMapper getTripMapper() {
        TripMapper tripMapper = this.itchScope.get(TripMapper.class);
        return tripMapper == null ? new TripMapper() : tripMapper;
    }
}
