/*
 * Converts HomepageHeaderAlert objects to and from SCRATCH JSON nodes, one alert per JSON object,
 * using key names equal to the model's accessor names. Reading goes through toObject, which fills
 * a HomepageHeaderAlertImpl with setters, applies defaults and then validates that both titles are
 * present. Writing goes through fromObject, into either a new mutable node or one the caller
 * supplies. toList and fromList repeat the single-object step for each element, and the nested
 * ListMapper uses them when the JSON root is an array.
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

public class HomepageHeaderAlertMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HomepageHeaderAlert>
{
    public HomepageHeaderAlert mapObject(SCRATCHJsonRootNode rootNode)
    {
        return toObject(rootNode.getObject());
    }

    public String objectToString(HomepageHeaderAlert input)
    {
        return fromObject(input).toString();
    }

    /**
     * A null node gives null rather than an object; a node without titleFr or titleEn makes
     * validateNonnull throw SCRATCHModelNullFieldException.
     */
    public static HomepageHeaderAlert toObject(SCRATCHJsonNode objectNode)
    {
        if (objectNode == null) {
            return null;
        }

        HomepageHeaderAlertImpl object = new HomepageHeaderAlertImpl();
        // isActive is the only key read with getBoolean; the other six keys go through
        // getNullableString before the title check below.
        object.setIsActive(objectNode.getBoolean("isActive"));
        object.setTitleFr(objectNode.getNullableString("titleFr"));
        object.setTitleEn(objectNode.getNullableString("titleEn"));
        object.setSubTitleFr(objectNode.getNullableString("subTitleFr"));
        object.setSubTitleEn(objectNode.getNullableString("subTitleEn"));
        object.setWebLinkUrlFr(objectNode.getNullableString("webLinkUrlFr"));
        object.setWebLinkUrlEn(objectNode.getNullableString("webLinkUrlEn"));
        object.applyDefaults();

        // Validation runs last, after every field is set, so the exception message can name both
        // missing titles at once.
        return object.validateNonnull();
    }

    public static List<HomepageHeaderAlert> toList(SCRATCHJsonArray arrayNode)
    {
        if (arrayNode == null) {
            return null;
        }

        final List<HomepageHeaderAlert> list = new ArrayList<>();

        // Elements are converted in index order by toObject, so a single element without a title
        // makes the whole list conversion throw.
        for (int i = 0; i < arrayNode.size(); i++) {
            list.add(HomepageHeaderAlertMapper.toObject(arrayNode.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(HomepageHeaderAlert input)
    {
        return fromObject(input, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(HomepageHeaderAlert input, final SCRATCHMutableJsonNode objectNode)
    {
        // objectNode is checked before input, so a null node is rejected by Validate.notNull even
        // when input is also null.
        Validate.notNull(objectNode);

        if (input == null) {
            return null;
        }

        // Writes all seven keys, the nullable ones included, into the given node and returns that
        // same node.
        objectNode.setBoolean("isActive", input.isActive());
        objectNode.setString("titleFr", input.titleFr());
        objectNode.setString("titleEn", input.titleEn());
        objectNode.setString("subTitleFr", input.subTitleFr());
        objectNode.setString("subTitleEn", input.subTitleEn());
        objectNode.setString("webLinkUrlFr", input.webLinkUrlFr());
        objectNode.setString("webLinkUrlEn", input.webLinkUrlEn());

        return objectNode;
    }

    public static SCRATCHJsonArray fromList(List<HomepageHeaderAlert> list)
    {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray arrayNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (final HomepageHeaderAlert object : list) {
            arrayNode.addNode(HomepageHeaderAlertMapper.fromObject(object));
        }

        return arrayNode;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HomepageHeaderAlert>>
    {
        public List<HomepageHeaderAlert> mapObject(SCRATCHJsonRootNode rootNode)
        {
            return HomepageHeaderAlertMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<HomepageHeaderAlert> input)
        {
            return HomepageHeaderAlertMapper.fromList(input).toString();
        }
    }
}
