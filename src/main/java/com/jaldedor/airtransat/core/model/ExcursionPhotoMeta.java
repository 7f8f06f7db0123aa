/*
 * Declares the two string properties of ExcursionPhotoImpl, title and photoUrl, as
 * SCRATCHModelProperty descriptors. The constructor hands them to SCRATCHBaseModelMeta as one
 * fixed list, together with the instance and the two tracking flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Meta class for ExcursionPhoto
 */
public class ExcursionPhotoMeta extends SCRATCHBaseModelMeta<ExcursionPhotoImpl> {
    public ExcursionPhotoMeta(final ExcursionPhotoImpl instance, final boolean trackingChanges, final boolean onlyCallChangeListenerForChangedFields) {
        // propertyFields is static, so it is already set before any instance is constructed; the
        // two flags are passed through unchanged.
        super(instance, trackingChanges, onlyCallChangeListenerForChangedFields, propertyFields);
    }

    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<>("title", "title", "setTitle", String.class);
    public static final SCRATCHModelProperty<String> photoUrl = new SCRATCHModelProperty<>("photoUrl", "photoUrl", "setPhotoUrl", String.class);

    /**
     * The list is unmodifiable, so callers cannot add or drop properties; its order is title, then
     * photoUrl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            title,
            photoUrl
    ));
}
