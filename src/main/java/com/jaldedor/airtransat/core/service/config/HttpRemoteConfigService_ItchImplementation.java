/*
 * Builds the HTTP operation that downloads the remote config file, resolving each collaborator
 * from the Itch scope with empty qualifier values. If the scope holds a
 * SCRATCHErrorHandlingStrategy, the request is wrapped in SCRATCHOperationErrorHandling. The
 * wrapper gets a factory, so it builds a new HTTP operation each time it asks for one. Without a
 * strategy, a single operation is built directly. The two builder chains are identical, so a
 * change to the request must be made in both.
 */
package com.jaldedor.airtransat.core.service.config;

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
import com.jaldedor.airtransat.core.model.RemoteConfig;
import com.jaldedor.airtransat.core.model.RemoteConfigMapper;

public final class HttpRemoteConfigService_ItchImplementation implements HttpRemoteConfigService {
  private final ItchScope itchScope;

  /**
   * Holds the raw base URL; the scope's property resolver expands it each time an operation is
   * built, not once here.
   */
  private String baseUrl;

  public HttpRemoteConfigService_ItchImplementation(ItchScope itchScope, String baseUrl) {
    this.itchScope = itchScope;
    this.baseUrl = baseUrl;
  }

  @Override
  public SCRATCHOperation<RemoteConfig> fetchRemoteConfig() {
    // An empty qualifier set is shared by every scope lookup below, so each lookup gets the
    // unqualified binding.
    ItchQualifierValues qualifierValues = ItchQualifierValues.empty();
    SCRATCHErrorHandlingStrategy errorHandlingStrategy = itchScope.get(SCRATCHErrorHandlingStrategy.class, qualifierValues);
    // The error-handling branch is taken only when a strategy is registered. Otherwise the plain
    // operation in the second branch is returned, with no retry or handling layer around it.
    return errorHandlingStrategy != null ? new SCRATCHOperationErrorHandling<>(new SCRATCHOperationErrorHandling.OperationFactory<RemoteConfig>() {
      @Override
      public SCRATCHOperation<RemoteConfig> createNewOperation() {
        // The "{remoteConfigFile}" parameter is rebuilt from the scope on each call to the
        // factory.
        ItchRequestParameter remoteConfigFileParameter = ItchRequestParameter
                .get("{remoteConfigFile}").build(itchScope);
        // RELOAD_IGNORING_CACHE_DATA makes every fetch go to the network rather than reuse a
        // cached HTTP response. The error mapping strategy is passed as optional, so a missing
        // binding is allowed.
        return SCRATCHHttpOperation.builder()
                .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
                .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
                .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
                .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
                .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
                .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
                .httpRequestParameter(remoteConfigFileParameter)
                .httpResponseMapper(getRemoteConfigMapper())
                .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
                .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.RELOAD_IGNORING_CACHE_DATA)
                .build();
        }
    }, errorHandlingStrategy)
     : (
      SCRATCHHttpOperation.builder()
      .baseUrl(itchScope.getPropertyResolver().resolve(baseUrl))
      .networkQueue(itchScope.get(SCRATCHNetworkQueue.class, qualifierValues))
      .operationQueue(itchScope.get(SCRATCHOperationQueue.class, qualifierValues))
      .dispatchQueue(itchScope.get(SCRATCHDispatchQueue.class, qualifierValues))
      .httpRequestFactory(itchScope.get(SCRATCHHttpRequestFactory.class, qualifierValues))
      .httpHeaderProvider(itchScope.get(SCRATCHHttpHeaderProvider.class, qualifierValues))
              .httpRequestParameter(ItchRequestParameter
                      .get("{remoteConfigFile}").build(itchScope))
      .httpResponseMapper(getRemoteConfigMapper())
      .optionalErrorMappingStrategy(itchScope.get(SCRATCHHttpErrorMappingStrategy.class, qualifierValues))
      .httpCachePolicy(SCRATCHAbstractHttpOperation.CachePolicy.RELOAD_IGNORING_CACHE_DATA)
      .build()
    );
  }

  /**
   * Uses the mapper bound in the scope when there is one; otherwise a fresh default
   * RemoteConfigMapper parses the response.
   */
  private RemoteConfigMapper getRemoteConfigMapper() {
    RemoteConfigMapper configMapper = itchScope.get(RemoteConfigMapper.class);
    return configMapper != null ? configMapper : new RemoteConfigMapper();
  }
}
