/*
 * Converts Representative objects to and from JSON nodes, with one key per property, and hands the
 * schedule list to WorkScheduleMapper. The instance methods plug these static conversions into the
 * bidirectional HTTP mapper base: mapObject reads a root object, and objectToString serializes
 * through fromObject. ListMapper does the same for a root array of representatives.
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

public class RepresentativeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Representative> {
    @Override
    public Representative mapObject(SCRATCHJsonRootNode jsonRoot) {
        return toObject(jsonRoot.getObject());
    }

    @Override
    public String objectToString(Representative instance) {
        return RepresentativeMapper.fromObject(instance).toString();
    }

    //<editor-fold desc="Mapper for Representative">
    public static Representative toObject(SCRATCHJsonNode jsonNode) {
        // A missing node gives null rather than an empty representative.
        if (jsonNode == null) {
            return null;
        }
        // Builds a fresh RepresentativeImpl through its setters; the schedule array goes through
        // WorkScheduleMapper.toList.
        RepresentativeImpl instance = new RepresentativeImpl();
        instance.setRepresentativeId(jsonNode.getInt("representativeId"));
        instance.setFirstName(jsonNode.getNullableString("firstName"));
        instance.setLastName(jsonNode.getNullableString("lastName"));
        instance.setPhoneNumber(jsonNode.getNullableString("phoneNumber"));
        instance.setPictureUrl(jsonNode.getNullableString("pictureUrl"));
        instance.setRepDeskWorkSchedules(WorkScheduleMapper.toList(jsonNode.getJsonArray("repDeskWorkSchedules")));
        // applyDefaults only returns this, so the instance is unchanged here.
        instance.applyDefaults();
        return instance;
    }

    public static List<Representative> toList(SCRATCHJsonArray jsonArray) {
        // A null array maps to null, not to an empty list.
        if (jsonArray == null) {
            return null;
        }
        List<Representative> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(RepresentativeMapper.toObject(jsonArray.getNode(i)));
        }
        // The returned list is read-only; adding to or removing from it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Representative instance) {
        // Writes into a new mutable node from the configured JSON factory.
        return RepresentativeMapper.fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Representative instance, SCRATCHMutableJsonNode jsonNode) {
        // The target node is checked before the instance test, so a null node is rejected even
        // when instance is null. A null instance returns null and leaves the node untouched.
        Validate.notNull(jsonNode);
        if (instance == null) { return null; }
        jsonNode.setInt("representativeId", instance.representativeId());
        jsonNode.setString("firstName", instance.firstName());
        jsonNode.setString("lastName", instance.lastName());
        jsonNode.setString("phoneNumber", instance.phoneNumber());
        jsonNode.setString("pictureUrl", instance.pictureUrl());
        // Schedules are written by WorkScheduleMapper.fromList under the same key that toObject
        // reads.
        jsonNode.setJsonArray("repDeskWorkSchedules", WorkScheduleMapper.fromList(instance.repDeskWorkSchedules()));
        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<Representative> instances) {
        if (instances == null) { return null; }
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        // Each element is written to its own new node, in list order.
        for (Representative instance : instances) {
            jsonArray.addNode(RepresentativeMapper.fromObject(instance));
        }
        return jsonArray;
    }
    //</editor-fold>

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Representative>> {
        @Override
        public List<Representative> mapObject(SCRATCHJsonRootNode jsonRoot) {
            // Expects the JSON root to be an array of representative objects.
            return RepresentativeMapper.toList(jsonRoot.getArray());
        }

        @Override
        public String objectToString(List<Representative> instance) {
            return RepresentativeMapper.fromList(instance).toString();
        }
    }
}
