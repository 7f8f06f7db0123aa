/*
 * Supplies a default EntertainmentTilesDisplayConfig. provide ignores both the requested class and
 * the object map and returns a new instance built from the builder with no values set, so each
 * call builds its own instance.
 */
package com.jaldedor.airtransat.core.model.provider;

import com.dralanor.scratch.model.init.SCRATCHDefaultProvider;
import com.jaldedor.airtransat.core.model.EntertainmentTilesDisplayConfig;
import com.jaldedor.airtransat.core.model.EntertainmentTilesDisplayConfigImpl;

import java.util.Map;

public class EntertainmentTilesDisplayConfigProvider implements SCRATCHDefaultProvider<EntertainmentTilesDisplayConfig> {
    @Override
    public <T extends EntertainmentTilesDisplayConfig> EntertainmentTilesDisplayConfig provide(Class<T> clazz, Map<String, Object> objectMap) {
        return EntertainmentTilesDisplayConfigImpl.builder().build();
    }
}
