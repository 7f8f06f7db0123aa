/*
 * Converts between JSON and EntertainmentTilesDisplayConfig. The keys "cinema_bluebox" and
 * "individual_screen" hold the two flags. On read, each flag comes from getNullableBoolean and is
 * then passed through applyDefaults, which replaces any null with the default provider's value. On
 * write, the current flag values go into a fresh node from the configured JSON factory. ListMapper
 * handles JSON arrays at the top level, and the static converters return null for null input.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EntertainmentTilesDisplayConfigMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<EntertainmentTilesDisplayConfig> {

    @Override
    public EntertainmentTilesDisplayConfig mapObject(final SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(final EntertainmentTilesDisplayConfig object) {
        return fromObject(object).toString();
    }

    /**
     * The JSON keys differ from the property names, so renaming either side means changing this
     * method and fromObject together.
     */
    public static EntertainmentTilesDisplayConfig toObject(final SCRATCHJsonNode node) {
        if (null == node) {
            return null;
        }

        final EntertainmentTilesDisplayConfigImpl obj = new EntertainmentTilesDisplayConfigImpl();
        obj.setIsCinemaBlueboxDisplayed(node.getNullableBoolean("cinema_bluebox"));
        obj.setIsIndividualScreenDisplayed(node.getNullableBoolean("individual_screen"));
        obj.applyDefaults();

        return obj;
    }

    /**
     * Keeps the array's order, and the list is wrapped as unmodifiable.
     */
    public static List<EntertainmentTilesDisplayConfig> toList(final SCRATCHJsonArray data) {
        if (null == data) {
            return null;
        }

        final List<EntertainmentTilesDisplayConfig> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(toObject(data.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final EntertainmentTilesDisplayConfig object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is validated before the null check on object, so a null node is caught even when
     * object is null.
     */
    public static SCRATCHJsonNode fromObject(final EntertainmentTilesDisplayConfig object, final SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (null == object) {
            return null;
        }

        node.setBoolean("cinema_bluebox", object.isCinemaBlueboxDisplayed());
        node.setBoolean("individual_screen", object.isIndividualScreenDisplayed());

        return node;
    }

    /**
     * Each element is written to its own fresh node. A null element passes null to addNode.
     */
    public static SCRATCHJsonArray fromList(final List<EntertainmentTilesDisplayConfig> data) {
        if (null == data) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (EntertainmentTilesDisplayConfig obj : data) {
            array.addNode(fromObject(obj));
        }
        return array;
    }

    /**
     * Maps a top-level JSON array to and from a list by delegating to the outer class's toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<EntertainmentTilesDisplayConfig>> {
        
        @Override
        public List<EntertainmentTilesDisplayConfig> mapObject(final SCRATCHJsonRootNode node) {
            return EntertainmentTilesDisplayConfigMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(final List<EntertainmentTilesDisplayConfig> object) {
            return EntertainmentTilesDisplayConfigMapper.fromList(object).toString();
        }
    }
}
