/*
 * Describes the properties of the pop-in model and its button type as SCRATCHModelProperty
 * constants. SCRATCHBaseModelMeta receives them as one fixed list, together with an instance and
 * two flags. Each property carries the field name twice, the setter name and the value class, and
 * the list follows the field order of CampaignNotificationPopInImpl. A field added to the model
 * needs its own constant here and a place in propertyFields.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CampaignNotificationPopInMeta extends SCRATCHBaseModelMeta<CampaignNotificationPopInImpl> {

    public final static SCRATCHModelProperty<java.lang.String> title = new SCRATCHModelProperty<java.lang.String>("title", "title", "setTitle", java.lang.String.class);
    public final static SCRATCHModelProperty<java.lang.String> body = new SCRATCHModelProperty<java.lang.String>("body", "body", "setBody", java.lang.String.class);
    public final static SCRATCHModelProperty<java.lang.String> endDate = new SCRATCHModelProperty<java.lang.String>("endDate", "endDate", "setEndDate", java.lang.String.class);
    /**
     * A class literal cannot carry generics, so the raw List.class is passed and the CampaignCTA
     * element type exists only in the declared type.
     */
    public final static SCRATCHModelProperty<java.util.List<com.jaldedor.airtransat.core.model.CampaignNotificationPopIn.CampaignCTA>> buttons = new SCRATCHModelProperty<java.util.List<com.jaldedor.airtransat.core.model.CampaignNotificationPopIn.CampaignCTA>>("buttons", "buttons", "setButtons", java.util.List.class);
    public final static SCRATCHModelProperty<java.lang.String> imageUrl = new SCRATCHModelProperty<java.lang.String>("imageUrl", "imageUrl", "setImageUrl", java.lang.String.class);
    public final static SCRATCHModelProperty<java.lang.Boolean> urgent = new SCRATCHModelProperty<java.lang.Boolean>("urgent", "urgent", "setUrgent", java.lang.Boolean.class);
    /**
     * Unmodifiable, so no meta instance can alter this static list shared by all of them.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(title, body, endDate, buttons, imageUrl, urgent));

    /**
     * Passes nonnull, defaults and the shared property list straight to the base class.
     */
    public CampaignNotificationPopInMeta(final CampaignNotificationPopInImpl instance, final boolean nonnull, final boolean defaults) {
        super(instance, nonnull, defaults, propertyFields);
    }

    /**
     * Same pattern for the button type, covering only title and url.
     */
    public static class CampaignCTAMeta extends SCRATCHBaseModelMeta<CampaignNotificationPopInImpl.CampaignCTAImpl> {

        public final static SCRATCHModelProperty<java.lang.String> title = new SCRATCHModelProperty<java.lang.String>("title", "title", "setTitle", java.lang.String.class);
        public final static SCRATCHModelProperty<java.lang.String> url = new SCRATCHModelProperty<java.lang.String>("url", "url", "setUrl", java.lang.String.class);
        public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(title, url));

        public CampaignCTAMeta(final CampaignNotificationPopInImpl.CampaignCTAImpl instance, final boolean nonnull, final boolean defaults) {
            super(instance, nonnull, defaults, propertyFields);
        }

    }

}
