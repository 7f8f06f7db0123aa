/*
 * Converts campaign pop-ins and their buttons between SCRATCH JSON nodes and model objects, in
 * both directions. Reading builds a CampaignNotificationPopInImpl field by field and hands the
 * buttons array to CampaignCTAMapper. It then applies defaults and validates required fields, so a
 * missing title or body fails the whole parse. Writing does the reverse onto a mutable node from
 * the configured JSON factory, using the same keys. ListMapper does the same for a root that is a
 * JSON array.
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

public class CampaignNotificationPopInMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CampaignNotificationPopIn> {

    /**
     * Expects the root to be a JSON object. The result already has defaults applied and required
     * fields checked.
     */
    @Override
    public CampaignNotificationPopIn mapObject(final SCRATCHJsonRootNode jsonObject) {
        return toObject(jsonObject.getObject());
    }

    @Override
    public String objectToString(final CampaignNotificationPopIn object) {
        return fromObject(object).toString();
    }

    /**
     * A null node gives null. applyDefaults() runs before validateNonnull(), so an absent urgent
     * gets the default instead of failing, while an absent title or body throws
     * SCRATCHModelNullFieldException. For example, {"title":"T","body":"B"} yields title T, body B
     * and the default urgent.
     */
    static public CampaignNotificationPopIn toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        final CampaignNotificationPopInImpl objectToReturn = new CampaignNotificationPopInImpl();
        objectToReturn.setTitle(jsonNode.getNullableString("title"));
        objectToReturn.setBody(jsonNode.getNullableString("body"));
        objectToReturn.setEndDate(jsonNode.getNullableString("endDate"));
        objectToReturn.setButtons(CampaignCTAMapper.toList(jsonNode.getJsonArray("buttons")));
        objectToReturn.setImageUrl(jsonNode.getNullableString("imageUrl"));
        objectToReturn.setUrgent(jsonNode.getNullableBoolean("urgent"));
        objectToReturn.applyDefaults();
        return objectToReturn.validateNonnull();
    }

    /**
     * A null array gives null; otherwise it returns an unmodifiable list in array order. One
     * element that fails validation aborts the whole list with that exception.
     */
    static public List<CampaignNotificationPopIn> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final List<CampaignNotificationPopIn> listToReturn = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            listToReturn.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(listToReturn);
    }

    static public SCRATCHJsonNode fromObject(final CampaignNotificationPopIn object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is checked before the object, so a null node fails even when object is null.
     * A null object returns null without touching the node; otherwise every field is written under
     * the key toObject() reads it from.
     */
    static public SCRATCHJsonNode fromObject(final CampaignNotificationPopIn object, final SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        } else {
            jsonNode.setString("title", object.title());
            jsonNode.setString("body", object.body());
            jsonNode.setString("endDate", object.endDate());
            jsonNode.setJsonArray("buttons", CampaignCTAMapper.fromList(object.buttons()));
            jsonNode.setString("imageUrl", object.imageUrl());
            jsonNode.setBoolean("urgent", object.urgent());
            return jsonNode;
        }
    }

    /**
     * A null list gives null; otherwise each element is written to its own fresh node and added in
     * list order.
     */
    static public SCRATCHJsonArray fromList(final List<CampaignNotificationPopIn> object) {
        if (object == null) {
            return null;
        }
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final CampaignNotificationPopIn element : object) {
            jsonArray.addNode(fromObject(element));
        }
        return jsonArray;
    }

    /**
     * Same reading and writing rules for a single button; reading requires both title and url.
     */
    static public class CampaignCTAMapper {

        static public CampaignNotificationPopIn.CampaignCTA toObject(final SCRATCHJsonNode jsonNode) {
            if (jsonNode == null) {
                return null;
            }
            final CampaignNotificationPopInImpl.CampaignCTAImpl objectToReturn = new CampaignNotificationPopInImpl.CampaignCTAImpl();
            objectToReturn.setTitle(jsonNode.getNullableString("title"));
            objectToReturn.setUrl(jsonNode.getNullableString("url"));
            objectToReturn.applyDefaults();
            return objectToReturn.validateNonnull();
        }

        static public List<CampaignNotificationPopIn.CampaignCTA> toList(final SCRATCHJsonArray jsonArray) {
            if (jsonArray == null) {
                return null;
            }
            final List<CampaignNotificationPopIn.CampaignCTA> listToReturn = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                listToReturn.add(toObject(jsonArray.getNode(i)));
            }
            return Collections.unmodifiableList(listToReturn);
        }

        static public SCRATCHJsonNode fromObject(final CampaignNotificationPopIn.CampaignCTA object) {
            return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }

        static public SCRATCHJsonNode fromObject(final CampaignNotificationPopIn.CampaignCTA object, final SCRATCHMutableJsonNode jsonNode) {
            Validate.notNull(jsonNode);
            if (object == null) {
                return null;
            } else {
                jsonNode.setString("title", object.title());
                jsonNode.setString("url", object.url());
                return jsonNode;
            }
        }

        static public SCRATCHJsonArray fromList(final List<CampaignNotificationPopIn.CampaignCTA> object) {
            if (object == null) {
                return null;
            }
            final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (final CampaignNotificationPopIn.CampaignCTA element : object) {
                jsonArray.addNode(fromObject(element));
            }
            return jsonArray;
        }

    }

    /**
     * Maps a whole response whose root is a JSON array of pop-ins, reusing the outer static list
     * methods in both directions.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CampaignNotificationPopIn>> {

        @Override
        public List<CampaignNotificationPopIn> mapObject(final SCRATCHJsonRootNode jsonObject) {
            return CampaignNotificationPopInMapper.toList(jsonObject.getArray());
        }

        @Override
        public String objectToString(final List<CampaignNotificationPopIn> object) {
            return CampaignNotificationPopInMapper.fromList(object).toString();
        }

    }

}
