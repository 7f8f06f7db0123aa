/*
 * Creates operation factories that all share one set of networking and queue collaborators,
 * received once through the constructor. The flight schedule and config factories are HTTP
 * factories: both get the same request factory, queues, JSON parser, error-mapping strategy and
 * header provider through one helper, followed by their own settings. The flight schedule factory
 * also takes its base URL from the environment, and the config factory is tied to "config.json"
 * through the assets service and a ConfigJsonMapper. The favorites storage factories skip the HTTP
 * setup and only receive a serial queue plus the dispatch queue. Every public method returns a new
 * factory instance.
 */
package com.jaldedor.airtransat.core.service;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperationFactory;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHSerialQueue;
import com.jaldedor.airtransat.core.environment.Environment;
import com.jaldedor.airtransat.core.model.Config;
import com.jaldedor.airtransat.core.model.mapper.ConfigJsonMapper;
import com.jaldedor.airtransat.core.service.flightschedule.FlightScheduleOperationFactory;
import com.jaldedor.airtransat.core.service.operation.AssetsOperationFactory;
import com.jaldedor.airtransat.core.service.storage.StorageOperationFactory;

public class OperationFactoryGenerator {

    private final SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy;

    private final SCRATCHHttpHeaderProvider httpHeaderProvider;

    private final SCRATCHDispatchQueue dispatchQueue;

    private final SCRATCHJsonParser jsonParser;

    private final SCRATCHOperationQueue operationQueue;

    private final SCRATCHNetworkQueue networkQueue;

    private final SCRATCHHttpRequestFactory httpRequestFactory;

    private final Environment environment;

    private final AssetsService assetsService;

    /**
     * Parameters come in a different order from the fields. The provider passes them by position,
     * so reordering them here means reordering the provider's arguments too.
     */
    public OperationFactoryGenerator(SCRATCHHttpRequestFactory httpRequestFactory,
                                     SCRATCHNetworkQueue networkQueue,
                                     SCRATCHOperationQueue operationQueue,
                                     SCRATCHDispatchQueue dispatchQueue,
                                     SCRATCHJsonParser jsonParser,
                                     SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy,
                                     SCRATCHHttpHeaderProvider httpHeaderProvider,
                                     Environment environment,
                                     AssetsService assetsService) {
        this.httpErrorMappingStrategy = httpErrorMappingStrategy;
        this.httpHeaderProvider = httpHeaderProvider;
        this.dispatchQueue = dispatchQueue;
        this.jsonParser = jsonParser;
        this.operationQueue = operationQueue;
        this.networkQueue = networkQueue;
        this.httpRequestFactory = httpRequestFactory;
        this.environment = environment;
        this.assetsService = assetsService;
    }

    public FlightScheduleOperationFactory flightScheduleOperationFactory() {
        FlightScheduleOperationFactory factory = new FlightScheduleOperationFactory();
        setPropertiesToOperationFactory(factory);
        // The base URL is set after the shared setup and comes from the environment on each call.
        // The shared helper never sets it.
        factory.setBaseUrl(environment.flightScheduleServiceUrl());
        return factory;
    }

    public AssetsOperationFactory<Config> configOperationFactory() {
        // File name, assets service, parser and a new mapper are fixed at construction. The shared
        // HTTP settings are still applied afterwards, because this factory is accepted as an
        // SCRATCHHttpOperationFactory.
        AssetsOperationFactory<Config> factory = new AssetsOperationFactory<>("config.json", assetsService, jsonParser, new ConfigJsonMapper());
        setPropertiesToOperationFactory(factory);
        return factory;
    }

    public StorageOperationFactory airportFavoritesStorageOperationFactory() {
        // The airport and flight favorites factories differ only in the file name they pass here.
        return favoritesStorageOperationFactory("favoriteAirports");
    }

    public StorageOperationFactory flightFavoritesStorageOperationFactory() {
        return favoritesStorageOperationFactory("favoriteFlights");
    }

    private StorageOperationFactory favoritesStorageOperationFactory(String filename) {
        // Each call wraps the shared operation queue in a new SCRATCHSerialQueue, so two factories
        // created for the same file do not share a serial queue.
        return new StorageOperationFactory(new SCRATCHSerialQueue(operationQueue), dispatchQueue, filename);
    }

    /**
     * Applies the seven shared collaborators to any HTTP operation factory. Callers add
     * factory-specific settings such as the base URL after this.
     */
    private void setPropertiesToOperationFactory(SCRATCHHttpOperationFactory httpOperationFactory) {
        httpOperationFactory.setHttpRequestFactory(httpRequestFactory);
        httpOperationFactory.setNetworkQueue(networkQueue);
        httpOperationFactory.setOperationQueue(operationQueue);
        httpOperationFactory.setDispatchQueue(dispatchQueue);
        httpOperationFactory.setJsonParser(jsonParser);
        httpOperationFactory.setHttpErrorMappingStrategy(httpErrorMappingStrategy);
        httpOperationFactory.setHttpHeaderProvider(httpHeaderProvider);
    }
}
