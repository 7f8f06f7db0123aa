/*
 * Lists the nine properties of ExcursionSummaryImpl as SCRATCHModelProperty descriptors. The
 * constructor hands them to SCRATCHBaseModelMeta with the instance and the two tracking flags.
 * Each descriptor gives the property name, its accessor name, its setter name and the value class,
 * matching the methods of ExcursionSummaryImpl.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Meta class for ExcursionSummary
 */
public class ExcursionSummaryMeta extends SCRATCHBaseModelMeta<ExcursionSummaryImpl> {
    public ExcursionSummaryMeta(final ExcursionSummaryImpl instance, final boolean trackingChanges, final boolean onlyCallChangeListenerForChangedFields) {
        // propertyFields is static, so it is already set before any instance is constructed.
        super(instance, trackingChanges, onlyCallChangeListenerForChangedFields, propertyFields);
    }

    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "name", "setName", String.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    /**
     * The list properties pass raw List.class, because a class literal cannot carry the String
     * element type; destinationIds does the same.
     */
    public static final SCRATCHModelProperty<List<String>> productCodes = new SCRATCHModelProperty<List<String>>("productCodes", "productCodes", "setProductCodes", List.class);
    public static final SCRATCHModelProperty<String> duration = new SCRATCHModelProperty<String>("duration", "duration", "setDuration", String.class);
    public static final SCRATCHModelProperty<String> thumbnailURL = new SCRATCHModelProperty<String>("thumbnailURL", "thumbnailURL", "setThumbnailURL", String.class);
    public static final SCRATCHModelProperty<String> categoryName = new SCRATCHModelProperty<String>("categoryName", "categoryName", "setCategoryName", String.class);
    public static final SCRATCHModelProperty<String> categoryId = new SCRATCHModelProperty<String>("categoryId", "categoryId", "setCategoryId", String.class);
    public static final SCRATCHModelProperty<List<String>> destinationIds = new SCRATCHModelProperty<List<String>>("destinationIds", "destinationIds", "setDestinationIds", List.class);
    public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty<String>("description", "description", "setDescription", String.class);

    /**
     * Unmodifiable, and in the same order as the fields of ExcursionSummaryImpl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            name,
            id,
            productCodes,
            duration,
            thumbnailURL,
            categoryName,
            categoryId,
            destinationIds,
            description
    ));
}
