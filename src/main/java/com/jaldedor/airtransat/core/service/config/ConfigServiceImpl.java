/*
 * Loads the app config through an assets operation that publishes its result into one shared
 * observable, which both the flag getter and outside subscribers read. Call loadConfig first;
 * until a config arrives, the flag getter falls back to its default.
 */
package com.jaldedor.airtransat.core.service.config;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.model.Config;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.operation.AssetsOperationFactory;

public class ConfigServiceImpl implements ConfigService {
    private SCRATCHObservableImpl<Config> configObservable = new SCRATCHObservableImpl<>(true);

    private final AssetsOperationFactory<Config> operationFactory;

    public ConfigServiceImpl(OperationFactoryGenerator operationFactoryGenerator) {
        operationFactory = operationFactoryGenerator.configOperationFactory();
    }

    @Override
    public void loadConfig() {
        operationFactory.createLoadAssetsOperation(configObservable).start();
    }

    @Override
    public boolean isShareFlightMailLinkActivated() {
        // With no config published yet, the share-flight mail link counts as activated.
        if (configObservable.getLastResult() != null) {
            return configObservable.getLastResult().isShareFlightMailLinkActivated();
        }
        return true;
    }

    @Override
    public SCRATCHObservableImpl<Config> configObservable() {
        return configObservable;
    }

}
