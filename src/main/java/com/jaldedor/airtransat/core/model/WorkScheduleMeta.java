/*
 * Declares the six SCRATCHModelProperty descriptors of the work schedule model, each naming the
 * property, its accessor, its setter and its type. It passes them as a fixed, unmodifiable list to
 * SCRATCHBaseModelMeta, along with a WorkScheduleImpl and the validateNonnull and readOnly flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WorkScheduleMeta extends SCRATCHBaseModelMeta<WorkScheduleImpl> {
    // FIELDS =========================================================================================================
    public static final SCRATCHModelProperty<Integer> workScheduleTypeId = new SCRATCHModelProperty<>("workScheduleTypeId", "workScheduleTypeId", "setWorkScheduleTypeId", Integer.class);
    public static final SCRATCHModelProperty<String> workScheduleTypeName = new SCRATCHModelProperty<>("workScheduleTypeName", "workScheduleTypeName", "setWorkScheduleTypeName", String.class);
    public static final SCRATCHModelProperty<String> date = new SCRATCHModelProperty<>("date", "date", "setDate", String.class);
    public static final SCRATCHModelProperty<String> startDate = new SCRATCHModelProperty<>("startDate", "startDate", "setStartDate", String.class);
    public static final SCRATCHModelProperty<String> endDate = new SCRATCHModelProperty<>("endDate", "endDate", "setEndDate", String.class);
    public static final SCRATCHModelProperty<String> meetingPoint = new SCRATCHModelProperty<>("meetingPoint", "meetingPoint", "setMeetingPoint", String.class);
    /**
     * The order matches the field order of WorkScheduleImpl and of its equals and hashCode.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(workScheduleTypeId, workScheduleTypeName, date, startDate, endDate, meetingPoint));

    // CONSTRUCTOR ====================================================================================================
    public WorkScheduleMeta(WorkScheduleImpl modelInstance, boolean validateNonnull, boolean readOnly) {
        super(modelInstance, validateNonnull, readOnly, propertyFields);
    }
}
