/*
 * Converts timeline items between JSON:API resource nodes and TimelineItem objects.
 * Deserialization reads each attribute into a TimelineItemImpl.Builder, whose build() applies the
 * canBeDone default. insertKey then sets the id. Serialization writes the same attribute names
 * back, while the id travels in the key from extractKey rather than among the attributes. Enum
 * fields are carried as their keys, and no relationships are read or written.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiKey;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapper;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiRelationship;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiResponse;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiSerializationUtil;
import com.dralanor.scratch.model.mapping.jsonapi.impl.JsonApiKeyImpl;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;

import java.io.ObjectStreamException;
import java.util.LinkedHashMap;
import java.util.Map;

public class TimelineItemMapper extends JsonApiMapper<TimelineItem> {
    @Override
    public Class<TimelineItem> getModelClass() {
        return TimelineItem.class;
    }

    @Override
    public ListMapper getListMapper() {
        // Each call creates a new ListMapper bound to this mapper instance.
        return new ListMapper(this);
    }

    @Override
    protected TimelineItem deserializeAttributes(SCRATCHJsonNode node) {
        final TimelineItemImpl.Builder builder = new TimelineItemImpl.Builder();

        builder.tripId(node.getNullableLong("tripId"));
        builder.referenceId(node.getNullableLong("referenceId"));
        // The JSON attribute is named "category" but fills timelineSection; serializeAttributes
        // writes it back under the same name from getKey().
        builder.timelineSection(SCRATCHKeyTypeMapper.fromKey(node.getString("category"), TimelineItemViewData.TimelineSection.values(), null));
        builder.order(node.getInt("order"));
        builder.done(node.getBoolean("done"));
        builder.removable(node.getBoolean("removable"));
        builder.remindDate(node.getNullableString("remindDate"));
        // The nested deliveryRange object is decoded by DeliveryRangeMapper from its own JSON
        // node.
        builder.deliveryRange(DeliveryRangeMapper.toObject(node.getJsonNode("deliveryRange")));
        builder.url(node.getNullableString("url"));
        builder.type(SCRATCHKeyTypeMapper.fromKey(node.getString("type"), TimelineItemType.values(), null));
        builder.name(node.getNullableString("name"));
        builder.description(node.getNullableString("description"));
        builder.startDate(node.getNullableString("startDate"));
        builder.endDate(node.getNullableString("endDate"));
        builder.archived(node.getBoolean("archived"));
        builder.location(node.getNullableString("location"));
        builder.notificationRead(node.getBoolean("notificationRead"));
        builder.notificationRecurring(node.getBoolean("notificationRecurring"));
        builder.localId(node.getNullableString("localId"));
        builder.openInBrowser(node.getBoolean("openInBrowser"));
        // A missing or null canBeDone stays null here; build() then fills it through applyDefaults
        // with a provider given the value true.
        builder.canBeDone(node.getNullableBoolean("canBeDone"));

        // The returned item has no id yet; insertKey supplies it from the resource key.
        return builder.build();
    }

    /**
     * The cast throws ClassCastException for any TimelineItem that is not a TimelineItemImpl, so
     * only instances built by this mapper or that class can receive a key.
     */
    @Override
    protected void insertKey(JsonApiKey<TimelineItem> key, TimelineItem instance) {
        ((TimelineItemImpl)instance).setId(key.getId());
    }

    /**
     * Timeline items have no relationships, so nothing is attached; extractRelationships mirrors
     * this with an empty map.
     */
    @Override
    protected void insertRelations(JsonApiResponse response, Map<String, JsonApiRelationship> relationships, TimelineItem instance) {
    }

    @Override
    protected void serializeAttributes(TimelineItem entity, SCRATCHMutableJsonNode node) {
        node.setLong("tripId", entity.tripId());
        node.setLong("referenceId", entity.referenceId());
        // A null section is written as a null "category" value instead of calling getKey() on
        // null.
        node.setString("category", entity.timelineSection() != null ? entity.timelineSection().getKey() : null);
        node.setInt("order", entity.order());
        node.setBoolean("done", entity.done());
        node.setBoolean("removable", entity.removable());
        node.setString("remindDate", entity.remindDate());
        node.setJsonNode("deliveryRange", DeliveryRangeMapper.fromObject(entity.deliveryRange()));
        node.setString("url", entity.url());
        node.setString("type", entity.type() != null ? entity.type().getKey() : null);
        node.setString("name", entity.name());
        node.setString("description", entity.description());
        node.setString("startDate", entity.startDate());
        node.setString("endDate", entity.endDate());
        node.setBoolean("archived", entity.archived());
        node.setString("location", entity.location());
        node.setBoolean("notificationRead", entity.notificationRead());
        node.setBoolean("notificationRecurring", entity.notificationRecurring());
        node.setString("localId", entity.localId());
        node.setBoolean("openInBrowser", entity.openInBrowser());
        // canBeDone is a nullable Boolean, so items not created through build() may write null
        // here.
        node.setBoolean("canBeDone", entity.canBeDone());
    }

    @Override
    public JsonApiKey<TimelineItem> extractKey(TimelineItem entity) {
        // The key pairs the resource type "timelineItems" with the item's id, which may be null.
        return new JsonApiKeyImpl<TimelineItem>(getType(), entity.id());
    }

    @Override
    protected Map<String, JsonApiRelationship> extractRelationships(TimelineItem entity) {
        return new LinkedHashMap<>();
    }

    /**
     * If this mapper is written by Java serialization, the reference from
     * JsonApiSerializationUtil.refFor is written in its place.
     */
    Object writeReplace() throws ObjectStreamException {
        return JsonApiSerializationUtil.refFor(this);
    }

    @Override
    public String getType() {
        return "timelineItems";
    }

    public static class JsonApiResponseMapper extends ResponseMapper<TimelineItem> {
        /**
         * The default constructor wraps a new TimelineItemMapper. The second constructor lets
         * callers share an existing mapper instead.
         */
        public JsonApiResponseMapper() {
            super(new TimelineItemMapper());
        }

        public JsonApiResponseMapper(TimelineItemMapper entityMapper) {
            super(entityMapper);
        }
    }

    public static class ListMapper extends JsonApiMapper.ListMapper<TimelineItem> {
        /**
         * Like the response mapper, the default constructor creates a fresh TimelineItemMapper,
         * while getListMapper passes the current one.
         */
        public ListMapper() {
            super(new TimelineItemMapper());
        }

        public ListMapper(TimelineItemMapper entityMapper) {
            super(entityMapper);
        }
    }
}
