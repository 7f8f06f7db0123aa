/*
 * Lists the three DocumentMetaImpl properties for the SCRATCH metadata base class. They are kept
 * in a fixed order shared by every instance, and each is tied to a setter name that
 * DocumentMetaImpl defines.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class DocumentMetaMeta extends SCRATCHBaseModelMeta<DocumentMetaImpl> {
    /**
     * Declared with Boolean.class because the generic type needs an object type, while the field
     * and its setter use a primitive boolean.
     */
    public static final SCRATCHModelProperty<Boolean> success = new SCRATCHModelProperty<Boolean>("success", "success", "setSuccess", Boolean.class);
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty<String>("code", "code", "setCode", String.class);
    public static final SCRATCHModelProperty<String> content = new SCRATCHModelProperty<String>("content", "content", "setContent", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            success,
            code,
            content));

    public DocumentMetaMeta(DocumentMetaImpl object, boolean enableSet, boolean enableNative) {
        super(object, enableSet, enableNative, propertyFields);
    }
}
