/*
 * Turns a list of timeline items into a JSON array string, with one object per item. Each item is
 * written by a private subclass of TimelineItemMapper whose only change is to make serializeData
 * public so this class can call it. The TimelineItemMapper passed to the superclass is not used by
 * objectToString.
 */
package com.jaldedor.airtransat.core.model.mapper;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.jsonapi.JsonApiMapper;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TimelineItemMapper;

import java.util.List;

import javax.annotation.Nullable;

public class TimelineItemListMapper extends JsonApiMapper.ListMapper<TimelineItem> {

    private static final TimelineItemMapperWithScopeModified TIMELINE_ITEM_MAPPER_WITH_SCOPE_MODIFIED = new TimelineItemMapperWithScopeModified();

    public TimelineItemListMapper() {
        super(new TimelineItemMapper());
    }

    @Nullable
    @Override
    public String objectToString(@Nullable List<TimelineItem> items) {
        // A null list gives null rather than an empty array, while an empty list still produces an
        // empty array string.
        if (items == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (TimelineItem timelineItem : items) {
            // Each item gets a fresh node, so no fields carry over from the previous item.
            SCRATCHMutableJsonNode timelineItemNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            TIMELINE_ITEM_MAPPER_WITH_SCOPE_MODIFIED.serializeData(timelineItemNode, timelineItem);
            jsonArray.addNode(timelineItemNode);
        }

        return jsonArray.toString();
    }

    /**
     * Scope modified because <code>{@link TimelineItemMapper#serializeData(SCRATCHMutableJsonNode, TimelineItem)}</code> is protected
     */
    private static class TimelineItemMapperWithScopeModified extends TimelineItemMapper {
        @Override
        public void serializeData(SCRATCHMutableJsonNode objectNode, TimelineItem value) {
            super.serializeData(objectNode, value);
        }
    }
}
