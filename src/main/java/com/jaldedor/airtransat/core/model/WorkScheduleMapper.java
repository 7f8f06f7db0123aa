/*
 * Converts WorkSchedule models to and from the SCRATCH JSON tree. toObject and toList build
 * WorkScheduleImpl instances from JSON nodes. fromObject and fromList write them back under the
 * same keys. The instance methods and ListMapper wrap these static helpers for the HTTP mapper
 * base class. A null node, array, object or list maps to null.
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

public class WorkScheduleMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<WorkSchedule> {
    public WorkSchedule mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(WorkSchedule object) {
        return fromObject(object).toString();
    }

    public static WorkSchedule toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) { return null; }

        WorkScheduleImpl object = new WorkScheduleImpl();

        // Only the id is read with getInt; the five string fields use getNullableString.
        object.setWorkScheduleTypeId(jsonNode.getInt("workScheduleTypeId"));
        object.setWorkScheduleTypeName(jsonNode.getNullableString("workScheduleTypeName"));
        object.setDate(jsonNode.getNullableString("date"));
        // The JSON keys are "start" and "end" while the model fields are startDate and endDate;
        // fromObject writes the same short keys back.
        object.setStartDate(jsonNode.getNullableString("start"));
        object.setEndDate(jsonNode.getNullableString("end"));
        object.setMeetingPoint(jsonNode.getNullableString("meetingPoint"));

        return object.applyDefaults();
    }

    public static List<WorkSchedule> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) { return null; }

        List<WorkSchedule> list = new ArrayList<>();

        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }

        // Returned read-only, with elements in array order.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(WorkSchedule object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(WorkSchedule object, SCRATCHMutableJsonNode jsonNode) {
        // The target node is checked before the null test, so a null node is rejected even for a
        // null object.
        Validate.notNull(jsonNode);

        if (object == null) { return null; }

        jsonNode.setInt("workScheduleTypeId", object.workScheduleTypeId());
        jsonNode.setString("workScheduleTypeName", object.workScheduleTypeName());
        jsonNode.setString("date", object.date());
        jsonNode.setString("start", object.startDate());
        jsonNode.setString("end", object.endDate());
        jsonNode.setString("meetingPoint", object.meetingPoint());

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<WorkSchedule> list) {
        if (list == null) { return null; }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (WorkSchedule object : list) {
            jsonArray.addNode(fromObject(object));
        }

        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<WorkSchedule>> {
        public List<WorkSchedule> mapObject(SCRATCHJsonRootNode rootNode) {
            // Expects the root to be a JSON array of work schedule objects.
            return WorkScheduleMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<WorkSchedule> object) {
            return WorkScheduleMapper.fromList(object).toString();
        }
    }
}
