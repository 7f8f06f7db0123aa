/*
 * Maps an icon path string to and from a nested object that holds it under "iconPath", as in
 * {"weather": {"iconPath": ...}}.
 */
package com.jaldedor.airtransat.core.model.serializer;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WeatherIconDeserializer implements SCRATCHJsonDeserializer<String>, SCRATCHJsonSerializer<String> {

    private static final String WEATHER_PATH = "weather";
    private static final String ICON_PATH = "iconPath";

    @Nullable
    @Override
    public String deserialize(@Nonnull SCRATCHJsonNode objectNode, @Nonnull String s) {
        SCRATCHJsonNode jsonNode = objectNode.getJsonNode(s);
        // A missing nested node and a nested node without iconPath both give null.
        if(jsonNode != null && jsonNode.hasProperty(ICON_PATH)) {
            return jsonNode.getString(ICON_PATH);
        }
    return null;
    }

    @Override
    public void serialize(@Nonnull SCRATCHMutableJsonNode objectNode, @Nonnull String s, @Nullable String iconPath) {
        // Writing happens only when the property is named "weather". For any other property name
        // the node is left untouched, even though deserialize accepts any name. A null iconPath
        // still creates the nested object.
        if(s.equals(WEATHER_PATH)) {
            SCRATCHMutableJsonNode jsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            jsonNode.setString(ICON_PATH, iconPath);
            objectNode.setJsonNode(WEATHER_PATH, jsonNode);
        }
    }
}
