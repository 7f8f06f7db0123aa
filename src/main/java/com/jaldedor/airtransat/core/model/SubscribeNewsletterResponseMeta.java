/*
 * Lists the two properties of a subscription response, value as String and statusCode as Integer,
 * for SCRATCH model meta support. The name strings match value(), setValue, statusCode() and
 * setStatusCode on SubscribeNewsletterResponseImpl. The constructor passes this fixed list, with
 * the instance and its flags, to SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SubscribeNewsletterResponseMeta extends SCRATCHBaseModelMeta<SubscribeNewsletterResponseImpl> {

    public static final SCRATCHModelProperty<String> value = new SCRATCHModelProperty<>("value", "value", "setValue", String.class);
    public static final SCRATCHModelProperty<Integer> statusCode = new SCRATCHModelProperty<>("statusCode", "statusCode", "setStatusCode", Integer.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            value,
            statusCode
    ));

    public SubscribeNewsletterResponseMeta(SubscribeNewsletterResponseImpl instance, boolean isMutable, boolean shouldValidateOnChange) {
        super(instance, isMutable, shouldValidateOnChange, propertyFields);
    }
}
