/*
 * Describes each Representative property for the SCRATCH model metadata base class. Each
 * descriptor pairs two name strings with the matching RepresentativeImpl setter name and the value
 * type. The constructor hands a target instance, the two check flags and the full property list to
 * SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RepresentativeMeta extends SCRATCHBaseModelMeta<RepresentativeImpl> {
    //<editor-fold desc="Property fields">
    public static final SCRATCHModelProperty<Integer> representativeId = new SCRATCHModelProperty<>("representativeId", "representativeId", "setRepresentativeId", Integer.class);
    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<>("firstName", "firstName", "setFirstName", String.class);
    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<>("lastName", "lastName", "setLastName", String.class);
    public static final SCRATCHModelProperty<String> phoneNumber = new SCRATCHModelProperty<>("phoneNumber", "phoneNumber", "setPhoneNumber", String.class);
    public static final SCRATCHModelProperty<String> pictureUrl = new SCRATCHModelProperty<>("pictureUrl", "pictureUrl", "setPictureUrl", String.class);
    /**
     * List.class is cast through Class<?> because a class literal cannot carry the generic type
     * List<WorkSchedule>, so the element type is not checked at runtime.
     */
    public static final SCRATCHModelProperty<List<WorkSchedule>> repDeskWorkSchedules = new SCRATCHModelProperty<>("repDeskWorkSchedules", "repDeskWorkSchedules", "setRepDeskWorkSchedules", (Class<List<WorkSchedule>>) (Class<?>) List.class);
    //</editor-fold>

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(representativeId, firstName, lastName, phoneNumber, pictureUrl, repDeskWorkSchedules));

    public RepresentativeMeta(RepresentativeImpl target, boolean checkNulls, boolean checkRequired) {
        // Every instance uses the same static propertyFields list, in the field order of
        // RepresentativeImpl.
        super(target, checkNulls, checkRequired, propertyFields);
    }
}
