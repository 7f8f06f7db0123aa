/*
 * Converts WorkSchedulesDate objects to and from the SCRATCH JSON tree, both singly and as lists,
 * and hands the nested "repDeskWorkSchedules" array to RepresentativeMapper in both directions.
 * Parsing builds each object through WorkSchedulesDateImpl.Builder. Serializing writes into a
 * mutable node taken from the configured JSON factory. Every static entry point returns null when
 * its input is null, and ListMapper exposes the list variants as an HTTP response mapper.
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

@SuppressWarnings("unchecked")
public class WorkSchedulesDateMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<WorkSchedulesDate> {

    @Override
    public WorkSchedulesDate mapObject(final SCRATCHJsonRootNode node) {
        // Reads the root as a JSON object and maps it with toObject.
        return WorkSchedulesDateMapper.toObject(node.getObject());
    }

    @Override
    public String objectToString(final WorkSchedulesDate object) {
        return WorkSchedulesDateMapper.fromObject(object).toString();
    }

    public static WorkSchedulesDate toObject(final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        final WorkSchedulesDateImpl.Builder builder = WorkSchedulesDateImpl.builder();
        builder.date(jsonNode.getNullableString("date"));
        builder.repDeskWorkSchedules(RepresentativeMapper.toList(jsonNode.getJsonArray("repDeskWorkSchedules")));
        // No defaults are filled in by build, so each field keeps exactly the value the node
        // returned.
        return builder.build();
    }

    public static List<WorkSchedulesDate> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final List<WorkSchedulesDate> list = new ArrayList<WorkSchedulesDate>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // Elements are mapped in index order, so the list matches the array position by
            // position.
            list.add(WorkSchedulesDateMapper.toObject(jsonArray.getNode(i)));
        }
        // The returned list is unmodifiable, so callers that need to edit it must copy it first.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final WorkSchedulesDate object) {
        // Each call takes a fresh mutable node from the global JSON factory.
        return WorkSchedulesDateMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final WorkSchedulesDate object, final SCRATCHMutableJsonNode mutableJsonNode) {
        // The node is checked before the null-object test, so a null node fails even when object
        // is null.
        Validate.notNull(mutableJsonNode);

        if (object == null) {
            return null;
        }

        mutableJsonNode.setString("date", object.date());
        // The nested list is serialized by RepresentativeMapper.fromList, the counterpart of the
        // toList call used when parsing.
        mutableJsonNode.setJsonArray("repDeskWorkSchedules", RepresentativeMapper.fromList(object.repDeskWorkSchedules()));
        return mutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(final List<WorkSchedulesDate> list) {
        if (list == null) {
            return null;
        }
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (WorkSchedulesDate m : list) {
            // A null element makes fromObject return null, and that null is what gets passed to
            // addNode.
            jsonArray.addNode(WorkSchedulesDateMapper.fromObject(m));
        }
        return jsonArray;
    }

    /**
     * Handles responses whose root is a JSON array of work schedule dates, using toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<WorkSchedulesDate>> {
        @Override
        public List<WorkSchedulesDate> mapObject(SCRATCHJsonRootNode node) {
            return WorkSchedulesDateMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(List<WorkSchedulesDate> object) {
            return WorkSchedulesDateMapper.fromList(object).toString();
        }
    }
}
