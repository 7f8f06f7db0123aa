/*
 * Declares the ageInMs and path properties of FileMetaImpl as SCRATCHModelProperty constants. Each
 * is built from the property name twice, its setter name and its value class. They are passed in
 * an unmodifiable list to SCRATCHBaseModelMeta together with the wrapped object and its read and
 * write flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileMetaMeta extends SCRATCHBaseModelMeta<FileMetaImpl> {
    public static final SCRATCHModelProperty<java.lang.Long> ageInMs = new SCRATCHModelProperty<java.lang.Long>("ageInMs", "ageInMs", "setAgeInMs", java.lang.Long.class);
    public static final SCRATCHModelProperty<java.lang.String> path = new SCRATCHModelProperty<java.lang.String>("path", "path", "setPath", java.lang.String.class);

    /**
     * Fixed when the class loads and unmodifiable, so every FileMetaMeta instance shares the same
     * list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays
        .asList(
            ageInMs, 
            path));

    public FileMetaMeta(
        FileMetaImpl object,
        boolean allReadable,
        boolean allWritable) {
        super(
            object,
            allReadable,
            allWritable,
            propertyFields);
    }
}
