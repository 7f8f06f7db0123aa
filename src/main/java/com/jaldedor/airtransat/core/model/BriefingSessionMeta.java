/*
 * Describes the three BriefingSessionImpl properties, location, languageCode and briefingTime, for
 * the SCRATCH model-meta base class. Each property carries the field and getter name, the setter
 * name and String as its value class. propertyFields fixes their order as location, languageCode,
 * briefingTime and is passed to the base constructor.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BriefingSessionMeta extends SCRATCHBaseModelMeta<BriefingSessionImpl> {
    public static final SCRATCHModelProperty<String> location = new SCRATCHModelProperty<String>("location", "location", "setLocation", String.class);
    public static final SCRATCHModelProperty<String> languageCode = new SCRATCHModelProperty<String>("languageCode", "languageCode", "setLanguageCode", String.class);
    public static final SCRATCHModelProperty<String> briefingTime = new SCRATCHModelProperty<String>("briefingTime", "briefingTime", "setBriefingTime", String.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(location, languageCode, briefingTime));

    /**
     * Forwards the model and both flags unchanged, adding only this class's property list.
     */
    public BriefingSessionMeta(BriefingSessionImpl model, boolean optimizedConstructor, boolean validate) {
        super(model, optimizedConstructor, validate, propertyFields);
    }
}
