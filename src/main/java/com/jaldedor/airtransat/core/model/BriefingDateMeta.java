/*
 * Describes the two BriefingDateImpl properties, date and briefings, for the SCRATCH model-meta
 * base class. Each property carries the field and getter name, the setter name and the value
 * class. propertyFields fixes their order as date, then briefings.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BriefingDateMeta extends SCRATCHBaseModelMeta<BriefingDateImpl> {
    public static final SCRATCHModelProperty<String> date = new SCRATCHModelProperty<String>("date", "date", "setDate", String.class);
    /**
     * List.class is raw because a class literal cannot carry the BriefingSession type argument.
     */
    public static final SCRATCHModelProperty<List<BriefingSession>> briefings = new SCRATCHModelProperty<List<BriefingSession>>("briefings", "briefings", "setBriefings", List.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(date, briefings));

    public BriefingDateMeta(BriefingDateImpl model, boolean optimizedConstructor, boolean validate) {
        super(model, optimizedConstructor, validate, propertyFields);
    }
}
