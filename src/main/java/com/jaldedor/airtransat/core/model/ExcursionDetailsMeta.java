/*
 * Declares the six properties of ExcursionDetailsImpl for the SCRATCH model framework. Each
 * SCRATCHModelProperty pairs a property name with strings equal to the model's accessor and setter
 * names and with its value class. propertyFields lists them in the model's field order. The
 * constructor passes that list, with the instance and its mutable and copyable flags, to
 * SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ExcursionDetailsMeta extends SCRATCHBaseModelMeta<ExcursionDetailsImpl> {

    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>(
            "name",
            "name",
            "setName",
            String.class
    );

    public static final SCRATCHModelProperty<String> summary = new SCRATCHModelProperty<String>(
            "summary",
            "summary",
            "setSummary",
            String.class
    );

    /**
     * Java has no class literal for List<ExcursionPhoto>, so the raw List.class is passed, and the
     * element type is not recorded here.
     */
    public static final SCRATCHModelProperty<List<ExcursionPhoto>> photos = new SCRATCHModelProperty<List<ExcursionPhoto>>(
            "photos",
            "photos",
            "setPhotos",
            List.class
    );

    public static final SCRATCHModelProperty<String> duration = new SCRATCHModelProperty<String>(
            "duration",
            "duration",
            "setDuration",
            String.class
    );

    public static final SCRATCHModelProperty<String> externalURL = new SCRATCHModelProperty<String>(
            "externalURL",
            "externalURL",
            "setExternalURL",
            String.class
    );

    public static final SCRATCHModelProperty<String> meetingPoint = new SCRATCHModelProperty<String>(
            "meetingPoint",
            "meetingPoint",
            "setMeetingPoint",
            String.class
    );


    /**
     * An unmodifiable wrapper over a fixed-size list, so no element can be added or replaced. The
     * explicit type argument to Arrays.asList lets the differently typed properties share one list
     * type.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.<SCRATCHModelProperty>asList(
            ExcursionDetailsMeta.name,
            ExcursionDetailsMeta.summary,
            ExcursionDetailsMeta.photos,
            ExcursionDetailsMeta.duration,
            ExcursionDetailsMeta.externalURL,
            ExcursionDetailsMeta.meetingPoint
    ));

    public ExcursionDetailsMeta(ExcursionDetailsImpl instance, boolean mutableInstance, boolean copyableInstance) {
        super(instance, mutableInstance, copyableInstance, propertyFields);
    }
}
