/*
 * Implements the weather forecast request as an HTTP operation assembled from scope-provided
 * parts. These parts are the network, operation and dispatch queues, the request factory, the
 * header provider and an optional error-mapping strategy. Each call builds a GET-style request for
 * `weather/forecast/{locale}/`. The locale is encoded as a path segment, and the date, airport
 * code, API key and extra-day count are sent as query parameters. If the scope supplies an
 * error-handling strategy, the operation is wrapped. The wrapper is given a factory, so every
 * operation it requests is built fresh from the same arguments. Responses are mapped by a
 * scope-provided or default `WeatherResponseMapper`.
 */
package com.jaldedor.airtransat.core.service.weather;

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
import com.jaldedor.airtransat.core.model.WeatherResponse;
import com.jaldedor.airtransat.core.model.WeatherResponseMapper;

import javax.annotation.Nonnull;

public final class WeatherService_ItchImplementation implements WeatherService
{
  private final ItchScope itchScope;
  /**
   * Held as a property expression rather than a final address; it is resolved through the scope's
   * property resolver each time an operation is built.
   */
  private String baseUrl;
  
  public WeatherService_ItchImplementation(ItchScope itchScope, String baseUrl)
  {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }
    
  @Override
  public SCRATCHOperation<WeatherResponse> fetchWeatherData(@Nonnull final String locale, @Nonnull final String date, @Nonnull final String airportCode, @Nonnull final String apiCode, @Nonnull final String extraDays)
  {
    ItchQualifierValues qualifierValues = ItchQualifierValues.empty();
    // Only the error-handling strategy decides the branch below; every other dependency is looked
    // up inside whichever branch runs.
    SCRATCHErrorHandlingStrategy strategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
    SCRATCHOperation<WeatherResponse> operation;
    if (strategy != null) {
      final ItchQualifierValues finalQualifierValues = qualifierValues;
      // The wrapper receives a factory instead of a built operation, so each operation it creates
      // has a newly built request parameter and newly looked-up queues.
      operation = new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<WeatherResponse>()
      {
        @Override
        public SCRATCHOperation<WeatherResponse> createNewOperation() {
          // The request is built inside `createNewOperation`, not once outside it, so each created
          // operation gets its own request parameter from the same captured arguments.
          ItchRequestParameter parameter = ItchRequestParameter.get("weather/forecast/{locale}/").pathVariable("locale", locale, ItchPathVariable.Encoding.PATH_SEGMENT).param("date", date).param("IATACode", airportCode).param("ApiGuid", apiCode).param("numextradays", extraDays).build(itchScope);
          
          // `optionalErrorMappingStrategy` accepts whatever the scope returns, which may be
          // absent. The protocol cache policy leaves caching decisions to the HTTP response
          // headers.
          return SCRATCHHttpOperation.builder().baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, finalQualifierValues)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, finalQualifierValues)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, finalQualifierValues)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, finalQualifierValues)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, finalQualifierValues)).httpRequestParameter(parameter).httpResponseMapper(WeatherService_ItchImplementation.this.getWeatherResponseMapper()).optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, finalQualifierValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
        }
      } , strategy);
    } else {
      // Same path, parameters and encoding as the factory branch; the two request builders must be
      // changed together or wrapped and unwrapped calls will hit different endpoints.
      ItchRequestParameter parameter = ItchRequestParameter.get("weather/forecast/{locale}/").pathVariable("locale", locale, ItchPathVariable.Encoding.PATH_SEGMENT).param("date", date).param("IATACode", airportCode).param("ApiGuid", apiCode).param("numextradays", extraDays).build(itchScope);
      
      // Built once and returned directly, so without a strategy no fresh operations are created.
      operation = SCRATCHHttpOperation.builder().baseUrl(itchScope.getPropertyResolver().resolve(baseUrl)).networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues)).operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues)).dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues)).httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues)).httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues)).httpRequestParameter(parameter).httpResponseMapper(getWeatherResponseMapper()).optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues)).httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY).build();
    }
    
    return operation;
  }
  
  /**
   * The scope is asked for a mapper on each call. A new default instance is used when none is
   * registered, so the HTTP builder always receives a mapper.
   */
  private WeatherResponseMapper getWeatherResponseMapper()
  {
    WeatherResponseMapper mapper = itchScope.get(WeatherResponseMapper.class);
    return mapper == null ? new WeatherResponseMapper() : mapper;
  }
}
