/*
 * Builds a Config from a JSON response by reading only the "share_flight_mail_link_activated"
 * boolean. A new Config is always returned, and when getObject yields null the flag is never set,
 * so it keeps its default.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.core.http.SCRATCHHttpJsonResponseMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.jaldedor.airtransat.core.model.Config;

public class ConfigJsonMapper implements SCRATCHHttpJsonResponseMapper<Config> {

    @Override
    public Config mapObject(final SCRATCHJsonRootNode rootNode) {
        final Config config = new Config();

        final SCRATCHJsonNode jsonNode = rootNode.getObject();
        if (jsonNode != null) {
            config.setShareFlightMailLinkActivated(jsonNode.getBoolean("share_flight_mail_link_activated"));
        }

        return config;
    }
}
