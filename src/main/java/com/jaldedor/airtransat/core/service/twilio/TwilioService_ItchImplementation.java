/*
 * Builds, without starting, an HTTP operation that requests a plain-text access token for one
 * trip. The request path fixes twilioAppVersion=2 and inserts the tripId. The url argument is not
 * used as an address: it is sent as the value of the X-Authorization header. Every collaborator,
 * including the queues, factory, header provider, error strategies and mapper, is looked up from
 * the ItchScope on each call with empty qualifiers. The caller is responsible for subscribing to
 * the returned operation and starting it.
 */
package com.jaldedor.airtransat.core.service.twilio;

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
import com.jaldedor.airtransat.core.model.mapper.PlainTextMapper;

public final class TwilioService_ItchImplementation implements TwilioService {
  private final ItchScope itchScope;

  /**
   * baseUrl holds a property expression, not a final address. It is resolved through the scope's
   * property resolver each time an operation is built.
   */
  private String baseUrl;

  public TwilioService_ItchImplementation(ItchScope itchScope, String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override public SCRATCHHttpOperation<String> fetchAccessToken(String url, String tripId) {
    ItchQualifierValues qualifierValues = ItchQualifierValues.empty();
    // The tripId is substituted into the {tripId} placeholder and encoded as a single path
    // segment.
    ItchRequestParameter httpRequestParameter = ItchRequestParameter.get("twilio/access-token?twilioAppVersion=2&tripId={tripId}")
        .header(AUTH_HEADER, url)
        .pathVariable("tripId", tripId, ItchPathVariable.Encoding.PATH_SEGMENT)
        .build(itchScope);
    SCRATCHHttpOperation.Builder<String> builder = SCRATCHHttpOperation.builder();
    builder.baseUrl(itchScope.getPropertyResolver().resolve(baseUrl));
    builder.networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues));
    builder.operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues));
    builder.dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues));
    builder.httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues));
    builder.httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues));
    builder.httpRequestParameter(httpRequestParameter);
    builder.httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_mapper_PlainTextMapper());
    // The scope may have no error mapping strategy bound; the builder method is named optional.
    builder.optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues));
    // The cache policy defers to the HTTP protocol's own caching rules for this request.
    builder.httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY);
    SCRATCHHttpOperation<String> operation = builder.build();
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
    // The strategy is only set when the scope provides one; otherwise the operation keeps whatever
    // default it was built with.
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  /**
   * Prefers a PlainTextMapper bound in the scope and falls back to a new instance when none is
   * bound. This guarantees the operation always has a response mapper, and the lookup is repeated
   * on every fetch.
   */
  private PlainTextMapper getMapper_com_jaldedor_airtransat_core_model_mapper_PlainTextMapper() {
    PlainTextMapper plainTextMapper = itchScope.get(PlainTextMapper.class);
    if (plainTextMapper == null) {
      plainTextMapper = new PlainTextMapper();
    }
    return plainTextMapper;
  }
}
