/*
 * Builds, for each call, an HTTP operation that queries hotel data for one hotel code in one
 * locale. The locale and code fill a URL template. Queues, the request factory, the header
 * provider and the error strategies are looked up in the Itch scope, and a HotelsResponseMapper
 * parses the reply. The operation is not started here, so the caller must start it.
 */
package com.jaldedor.airtransat.core.service.hotels;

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
import com.jaldedor.airtransat.core.model.HotelsResponse;
import com.jaldedor.airtransat.core.model.HotelsResponseMapper;

public final class HttpHotelsService_ItchImplementation implements HttpHotelsService {
  private final ItchScope itchScope;

  /**
   * Kept unresolved; it is resolved through the scope's property resolver on every fetchHotel
   * call.
   */
  private String baseUrl;

  public HttpHotelsService_ItchImplementation(final ItchScope itchScope, final String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHHttpOperation<HotelsResponse> fetchHotel(final String locale, final String hotelCode) {
    final ItchQualifierValues itchQualifierValues = ItchQualifierValues.empty();
    // Both values are encoded as path segments. For example, "fr-CA" with code "ABC" fills the
    // template to "fr-CA/Services/Extraction/Query?name=Hotels&HotelCode=ABC" relative to the
    // resolved base URL.
    final ItchRequestParameter itchRequestParameter = ItchRequestParameter.get("{locale}/Services/Extraction/Query?name=Hotels&HotelCode={hotelCode}")
        .pathVariable("locale", locale, ItchPathVariable.Encoding.PATH_SEGMENT)
        .pathVariable("hotelCode", hotelCode, ItchPathVariable.Encoding.PATH_SEGMENT)
        .build(itchScope);

    // Every collaborator is fetched from the scope with empty qualifiers. The error mapping
    // strategy is passed as optional, and caching follows the protocol cache policy.
    final SCRATCHHttpOperation<HotelsResponse> operation = SCRATCHHttpOperation.builder()
        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, itchQualifierValues))
        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, itchQualifierValues))
        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, itchQualifierValues))
        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, itchQualifierValues))
        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, itchQualifierValues))
        .httpRequestParameter(itchRequestParameter)
        .httpResponseMapper(getHotelsResponseMapper())
        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, itchQualifierValues))
        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
        .build();
    final SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, itchQualifierValues);
    // An error handling strategy is attached only when the scope provides one.
    if (errorHandlingStrategy != null) {
      operation.setErrorHandlingStrategy(errorHandlingStrategy);
    }
    return operation;
  }

  private HotelsResponseMapper getHotelsResponseMapper() {
    // A mapper registered in the scope takes precedence, and a new default mapper is created
    // otherwise.
    HotelsResponseMapper hotelsResponseMapper = itchScope.get(HotelsResponseMapper.class);
    if (hotelsResponseMapper == null) {
      hotelsResponseMapper = new HotelsResponseMapper();
    }
    return hotelsResponseMapper;
  }
}
