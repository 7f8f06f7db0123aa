/*
 * Describes the seven HomepageHeaderAlertImpl properties as SCRATCHModelProperty constants. Each
 * constant pairs a property name with the accessor name, the setter name that
 * HomepageHeaderAlertImpl declares, and the value type. propertyFields lists the constants in the
 * same order as the Impl fields. The constructor passes that list, the parent instance and the two
 * flags to SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class HomepageHeaderAlertMeta extends SCRATCHBaseModelMeta<HomepageHeaderAlertImpl>
{
    /**
     * Uses Boolean.class, the boxed form of the primitive field, because a Java type argument
     * cannot be primitive.
     */
    public static final SCRATCHModelProperty<Boolean> isActive = new SCRATCHModelProperty<>("isActive", "isActive", "setIsActive", Boolean.class);
    public static final SCRATCHModelProperty<String> titleFr = new SCRATCHModelProperty<>("titleFr", "titleFr", "setTitleFr", String.class);
    public static final SCRATCHModelProperty<String> titleEn = new SCRATCHModelProperty<>("titleEn", "titleEn", "setTitleEn", String.class);
    public static final SCRATCHModelProperty<String> subTitleFr = new SCRATCHModelProperty<>("subTitleFr", "subTitleFr", "setSubTitleFr", String.class);
    public static final SCRATCHModelProperty<String> subTitleEn = new SCRATCHModelProperty<>("subTitleEn", "subTitleEn", "setSubTitleEn", String.class);
    public static final SCRATCHModelProperty<String> webLinkUrlFr = new SCRATCHModelProperty<>("webLinkUrlFr", "webLinkUrlFr", "setWebLinkUrlFr", String.class);
    public static final SCRATCHModelProperty<String> webLinkUrlEn = new SCRATCHModelProperty<>("webLinkUrlEn", "webLinkUrlEn", "setWebLinkUrlEn", String.class);

    /**
     * Unmodifiable, so the set of described properties stays fixed to these seven constants in
     * this order.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        isActive,
        titleFr,
        titleEn,
        subTitleFr,
        subTitleEn,
        webLinkUrlFr,
        webLinkUrlEn));

    public HomepageHeaderAlertMeta(HomepageHeaderAlertImpl parent, final boolean implicitNulls, final boolean validateAll)
    {
        super(parent, implicitNulls, validateAll, propertyFields);
    }
}
