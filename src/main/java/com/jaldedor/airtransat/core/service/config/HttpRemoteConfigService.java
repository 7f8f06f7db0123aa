/*
 * Contract for building an operation that fetches the remote config and yields it as a
 * RemoteConfig.
 */
package com.jaldedor.airtransat.core.service.config;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.jaldedor.airtransat.core.model.RemoteConfig;

public interface HttpRemoteConfigService {
    SCRATCHOperation<RemoteConfig> fetchRemoteConfig();
}
