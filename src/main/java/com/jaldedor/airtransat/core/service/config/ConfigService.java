/*
 * Contract for loading the local app config and reading it, either as an observable stream or
 * through the share-flight mail flag.
 */
package com.jaldedor.airtransat.core.service.config;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.model.Config;

public interface ConfigService {
    void loadConfig();
    boolean isShareFlightMailLinkActivated();
    SCRATCHObservableImpl<Config> configObservable();
}
