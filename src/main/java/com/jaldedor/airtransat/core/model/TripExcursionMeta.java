/*
 * Describes the twelve String properties of the TripExcursionImpl model to the SCRATCH base meta
 * class and wraps one TripExcursionImpl instance. Each property constant is built from the
 * property name given twice, the matching setter name and String.class. All twelve are gathered in
 * a fixed order into propertyFields, which the constructor hands to the base class together with
 * the wrapped object and its two flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripExcursionMeta extends SCRATCHBaseModelMeta<TripExcursionImpl> {
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>(
            "id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>(
            "name", "name", "setName", String.class);
    public static final SCRATCHModelProperty<String> startDate = new SCRATCHModelProperty<String>(
            "startDate", "startDate", "setStartDate", String.class);
    public static final SCRATCHModelProperty<String> endDate = new SCRATCHModelProperty<String>(
            "endDate", "endDate", "setEndDate", String.class);
    public static final SCRATCHModelProperty<String> rating = new SCRATCHModelProperty<String>(
            "rating", "rating", "setRating", String.class);
    public static final SCRATCHModelProperty<String> imageUrl = new SCRATCHModelProperty<String>(
            "imageUrl", "imageUrl", "setImageUrl", String.class);
    public static final SCRATCHModelProperty<String> excursionId = new SCRATCHModelProperty<String>(
            "excursionId", "excursionId", "setExcursionId", String.class);
    public static final SCRATCHModelProperty<String> descriptionUrl = new SCRATCHModelProperty<String>(
            "descriptionUrl", "descriptionUrl", "setDescriptionUrl", String.class);
    public static final SCRATCHModelProperty<String> supplierName = new SCRATCHModelProperty<String>(
            "supplierName", "supplierName", "setSupplierName", String.class);
    public static final SCRATCHModelProperty<String> categoryName = new SCRATCHModelProperty<String>(
            "categoryName", "categoryName", "setCategoryName", String.class);
    public static final SCRATCHModelProperty<String> city = new SCRATCHModelProperty<String>(
            "city", "city", "setCity", String.class);
    public static final SCRATCHModelProperty<String> country = new SCRATCHModelProperty<String>(
            "country", "country", "setCountry", String.class);

    /**
     * The immutableObject and copyOnRead flags are passed through unchanged; what they do to reads
     * and writes is decided by the base class, not here.
     */
    public TripExcursionMeta(TripExcursionImpl object, boolean immutableObject, boolean copyOnRead) {
        super(object, immutableObject, copyOnRead, propertyFields);
    }

    /**
     * The list names constants declared above it, and static fields initialize in source order
     * before any constructor can run, so every instance receives the full list of twelve. The
     * unmodifiable wrapper stops callers from adding, removing or reordering properties through
     * this shared static list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    id, name, startDate, endDate, rating, imageUrl, excursionId, descriptionUrl,
                    supplierName, categoryName, city, country));
}
