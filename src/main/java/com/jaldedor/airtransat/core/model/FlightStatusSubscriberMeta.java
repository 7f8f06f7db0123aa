/*
 * Declares the property descriptors of FlightStatusSubscriberImpl, pairing each property name with
 * its accessor, setter and value type. It passes this fixed list to the base model meta along with
 * the wrapped object and its mutability and nullable-support flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FlightStatusSubscriberMeta extends SCRATCHBaseModelMeta<FlightStatusSubscriberImpl> {
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> recipient = new SCRATCHModelProperty<String>("recipient", "recipient", "setRecipient", String.class);
    /**
     * Channel is typed as the FlightStatusNotificationChannel enum itself, unlike the mapper,
     * which reads and writes it as a key string.
     */
    public static final SCRATCHModelProperty<FlightStatusNotificationChannel> channel = new SCRATCHModelProperty<FlightStatusNotificationChannel>("channel", "channel", "setChannel", FlightStatusNotificationChannel.class);
    public static final SCRATCHModelProperty<Boolean> hasHandshake = new SCRATCHModelProperty<Boolean>("hasHandshake", "hasHandshake", "setHasHandshake", Boolean.class);

    /**
     * Unmodifiable and shared by every meta instance; order follows the declarations above.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            id,
            recipient,
            channel,
            hasHandshake
    ));

    public FlightStatusSubscriberMeta(FlightStatusSubscriberImpl object, boolean mutable, boolean nullableSupport) {
        super(object, mutable, nullableSupport, propertyFields);
    }
}
