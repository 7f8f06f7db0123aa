/*
 * Describes TripShuttleImpl's eight properties to the SCRATCH base model meta, which receives the
 * object, its mutable and nullable flags and the shared property list.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripShuttleMeta extends SCRATCHBaseModelMeta<TripShuttleImpl> {
    /**
     * Each descriptor's second and third arguments repeat the accessor and setter names shown in
     * TripShuttleImpl, with String as the value type.
     */
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "name", "setName", String.class);
    public static final SCRATCHModelProperty<String> startDate = new SCRATCHModelProperty<String>("startDate", "startDate", "setStartDate", String.class);
    public static final SCRATCHModelProperty<String> endDate = new SCRATCHModelProperty<String>("endDate", "endDate", "setEndDate", String.class);
    public static final SCRATCHModelProperty<String> rating = new SCRATCHModelProperty<String>("rating", "rating", "setRating", String.class);
    public static final SCRATCHModelProperty<String> descriptionUrl = new SCRATCHModelProperty<String>("descriptionUrl", "descriptionUrl", "setDescriptionUrl", String.class);
    public static final SCRATCHModelProperty<String> supplierName = new SCRATCHModelProperty<String>("supplierName", "supplierName", "setSupplierName", String.class);
    public static final SCRATCHModelProperty<String> categoryName = new SCRATCHModelProperty<String>("categoryName", "categoryName", "setCategoryName", String.class);

    /**
     * Unmodifiable and in field-declaration order; this single static list is shared by every
     * TripShuttleMeta instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            id,
            name,
            startDate,
            endDate,
            rating,
            descriptionUrl,
            supplierName,
            categoryName
    ));

    public TripShuttleMeta(TripShuttleImpl fromObject, boolean mutable, boolean nullable) {
        super(fromObject, mutable, nullable, propertyFields);
    }
}
