/*
 * Describes the five string properties of ExcursionDestinationImpl for the SCRATCH model
 * framework. Each SCRATCHModelProperty pairs a property name with strings equal to the model's
 * accessor and setter names, such as id() and setId, and with its value class. propertyFields
 * gathers them in the same order the mapper reads and writes them. The constructor hands that
 * list, with the instance and its mutable and copyable flags, to SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ExcursionDestinationMeta extends SCRATCHBaseModelMeta<ExcursionDestinationImpl> {

    /**
     * These names are plain strings, so renaming id() or setId on the model means changing them
     * here as well.
     */
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>(
            "id",
            "id",
            "setId",
            String.class
    );

    public static final SCRATCHModelProperty<String> itemOrder = new SCRATCHModelProperty<String>(
            "itemOrder",
            "itemOrder",
            "setItemOrder",
            String.class
    );

    public static final SCRATCHModelProperty<String> destinationId = new SCRATCHModelProperty<String>(
            "destinationId",
            "destinationId",
            "setDestinationId",
            String.class
    );

    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty<String>(
            "code",
            "code",
            "setCode",
            String.class
    );

    public static final SCRATCHModelProperty<String> country = new SCRATCHModelProperty<String>(
            "country",
            "country",
            "setCountry",
            String.class
    );

    /**
     * Wrapped as unmodifiable, so no caller can add to or reorder this shared static list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.<SCRATCHModelProperty>asList(
            ExcursionDestinationMeta.id,
            ExcursionDestinationMeta.itemOrder,
            ExcursionDestinationMeta.destinationId,
            ExcursionDestinationMeta.code,
            ExcursionDestinationMeta.country
    ));

    public ExcursionDestinationMeta(ExcursionDestinationImpl instance, boolean mutableInstance, boolean copyableInstance) {
        super(instance, mutableInstance, copyableInstance, propertyFields);
    }
}
