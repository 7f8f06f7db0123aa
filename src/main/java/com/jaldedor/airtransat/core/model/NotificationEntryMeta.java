/*
 * Lists the six NotificationEntry properties for the base meta class, each as a name with getter
 * and setter method names and a value type. The getter names are the plain accessor names, such as
 * title, which match NotificationEntryImpl. The constructor passes the decorated instance, its
 * sealed and frozen flags and this fixed list to the superclass.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Meta class for a {@link NotificationEntry} instance.
 *
 * @see NotificationEntry
 */
public class NotificationEntryMeta
extends SCRATCHBaseModelMeta<NotificationEntryImpl> {
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<String>("title", "title", "setTitle", String.class);
    public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty<String>("description", "description", "setDescription", String.class);
    public static final SCRATCHModelProperty<String> url = new SCRATCHModelProperty<String>("url", "url", "setUrl", String.class);
    public static final SCRATCHModelProperty<String> time = new SCRATCHModelProperty<String>("time", "time", "setTime", String.class);
    /**
     * The boxed Boolean type describes the primitive accessor read and the setter setRead.
     */
    public static final SCRATCHModelProperty<Boolean> read = new SCRATCHModelProperty<Boolean>("read", "read", "setRead", Boolean.class);
    /**
     * The order follows the interface and the fields, and the list cannot be modified.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        id,
        title,
        description,
        url,
        time,
        read));

    public NotificationEntryMeta(NotificationEntryImpl toDecorate, boolean sealed, boolean withFrozenProperty) {
        super(toDecorate, sealed, withFrozenProperty, propertyFields);
    }
}
