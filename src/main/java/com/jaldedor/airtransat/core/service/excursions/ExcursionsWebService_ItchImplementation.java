/*
 * Implements the excursion web service by assembling HTTP operations from an injected scope. Each
 * method builds a request from a locale path segment plus named parameters and resolves the base
 * URL through the scope's property resolver. It takes the network, operation and dispatch queues,
 * request factory, header provider and error mapping strategy from the scope. It attaches a
 * response mapper that turns the body into model objects. An error handling strategy is set only
 * when the scope supplies one, and the operation is returned without being started.
 */
package com.jaldedor.airtransat.core.service.excursions;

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
import com.jaldedor.airtransat.core.model.ExcursionDetails;
import com.jaldedor.airtransat.core.model.ExcursionDetailsMapper;
import com.jaldedor.airtransat.core.model.ExcursionSummary;
import com.jaldedor.airtransat.core.model.ExcursionSummaryMapper;

import java.util.List;

public final class ExcursionsWebService_ItchImplementation implements
    ExcursionsWebService {

  private final ItchScope itchScope;

  /**
   * Kept as passed in; each request runs it through the scope's property resolver while building
   * the operation.
   */
  private String baseUrl;

  public ExcursionsWebService_ItchImplementation(ItchScope itchScope, String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHHttpOperation<List<ExcursionSummary>> fetchSummary(String locale,
      Long destinationId) {
    ItchQualifierValues qualifierValues = ItchQualifierValues.empty();

    // The locale fills the {locale} segment with path-segment encoding, and destinationId becomes
    // the id parameter. For example, locale en and id 42 give
    // en/Services/ItineraryFactsheetSummary/GetExcursionSummariesByDestinationId with id=42.
    ItchRequestParameter requestParameter = ItchRequestParameter.get("{locale}/Services/ItineraryFactsheetSummary/GetExcursionSummariesByDestinationId")
        .pathVariable("locale", locale, ItchPathVariable.Encoding.PATH_SEGMENT)
        .param("id", destinationId)
        .build(itchScope);

    // Built with a wildcard type; the response mapper chosen below determines the actual result
    // type that the final cast relies on.
    SCRATCHHttpOperation<?> httpOperation = SCRATCHHttpOperation.builder()
        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
        .httpRequestParameter(requestParameter)
        .httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_ExcursionSummaryMapper_ListMapper())
        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
        .build();


    // Looked up on every call. A null result means the scope has none, and the operation is
    // returned without one being set here.
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
    if (errorHandlingStrategy != null) {
      httpOperation.setErrorHandlingStrategy(errorHandlingStrategy);
    }

    // Unchecked cast, matching the ExcursionSummaryMapper.ListMapper attached as the response
    // mapper.
    return (SCRATCHHttpOperation<List<ExcursionSummary>>) httpOperation;
  }

  @Override
  public SCRATCHHttpOperation<ExcursionDetails> fetchDetails(String locale, String excursionId,
      String date) {
    ItchQualifierValues qualifierValues = ItchQualifierValues.empty();

    // Same shape as fetchSummary, with an extra date parameter passed through as given. The bulk
    // download in ExcursionsServiceImpl calls this with a null date.
    ItchRequestParameter requestParameter = ItchRequestParameter.get("{locale}/Services/ItineraryFactsheetDetail/GetExcursionFactsheet")
        .pathVariable("locale", locale, ItchPathVariable.Encoding.PATH_SEGMENT)
        .param("id", excursionId)
        .param("date", date)
        .build(itchScope);

    SCRATCHHttpOperation<?> httpOperation = SCRATCHHttpOperation.builder()
        .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
        .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
        .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
        .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
        .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
        .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
        .httpRequestParameter(requestParameter)
        .httpResponseMapper(getMapper_com_jaldedor_airtransat_core_model_ExcursionDetailsMapper())
        .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
        .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY)
        .build();


    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
    if (errorHandlingStrategy != null) {
      httpOperation.setErrorHandlingStrategy(errorHandlingStrategy);
    }

    // Unchecked cast, matching the ExcursionDetailsMapper attached as the response mapper.
    return (SCRATCHHttpOperation<ExcursionDetails>) httpOperation;
  }

  /**
   * Prefers a mapper registered in the scope and falls back to a new ListMapper when the lookup
   * returns null. The lookup repeats on every request, since nothing is cached in a field.
   */
  private ExcursionSummaryMapper.ListMapper getMapper_com_jaldedor_airtransat_core_model_ExcursionSummaryMapper_ListMapper() {
    ExcursionSummaryMapper.ListMapper bean = itchScope.get(ExcursionSummaryMapper.ListMapper.class);
    if (bean != null) {
      return bean;
    }

    return new ExcursionSummaryMapper.ListMapper();
  }

  /**
   * Same lookup-then-fallback as the summary mapper, for ExcursionDetailsMapper.
   */
  private ExcursionDetailsMapper getMapper_com_jaldedor_airtransat_core_model_ExcursionDetailsMapper() {
    ExcursionDetailsMapper bean = itchScope.get(ExcursionDetailsMapper.class);
    if (bean != null) {
      return bean;
    }

    return new ExcursionDetailsMapper();
  }
}
