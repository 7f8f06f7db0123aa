/*
 * Declares property descriptors for WorkSchedulesDateImpl's two fields, each giving the property's
 * names, its setter name and its value class. The fixed list is handed to the SCRATCHBaseModelMeta
 * constructor together with the model and the mutable and inheriting flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WorkSchedulesDateMeta extends SCRATCHBaseModelMeta<WorkSchedulesDateImpl> {

    public final static SCRATCHModelProperty<String> date = new SCRATCHModelProperty<>("date","date","setDate",String.class);
    /**
     * Uses the raw List.class because generic types are erased, so the Representative element type
     * is not recorded in this descriptor.
     */
    public final static SCRATCHModelProperty<List<Representative>> repDeskWorkSchedules = new SCRATCHModelProperty<>("repDeskWorkSchedules","repDeskWorkSchedules","setRepDeskWorkSchedules",List.class);
    /**
     * The list is unmodifiable, and its order is date first, then repDeskWorkSchedules.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            date,
            repDeskWorkSchedules
    ));

    public WorkSchedulesDateMeta(WorkSchedulesDateImpl model, boolean mutable, boolean inheriting) {
        super(model, mutable, inheriting, propertyFields);
    }
}
