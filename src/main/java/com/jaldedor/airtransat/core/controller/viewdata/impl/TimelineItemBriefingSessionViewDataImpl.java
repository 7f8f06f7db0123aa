/*
 * Timeline view data that carries a selected briefing session rebuilt from serialized JSON. The
 * selection is parsed once in the constructor through RepresentationsHelper, using the storage
 * service and the JSON parser. Both must therefore already be injected when the constructor body
 * runs. The result is kept as a regular field.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemBriefingSessionViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;

public class TimelineItemBriefingSessionViewDataImpl extends BaseTimelineItemViewData implements TimelineItemViewData, TimelineItemBriefingSessionViewData {
    /**
     * Set once, so the getter returns this same instance on every call.
     */
    private BriefingSessionViewData selectedBriefingSession;

    transient StorageService storageService;
    transient SCRATCHJsonParser jsonParser;

    public TimelineItemBriefingSessionViewDataImpl(TimelineItem timelineItem, String serializedBriefingDataJson) {
        super(timelineItem);
        this.selectedBriefingSession = RepresentationsHelper.loadSelectedBriefingSessionViewData(serializedBriefingDataJson, storageService, jsonParser);
    }

    @Override
    public BriefingSessionViewData selectedBriefingSession() {
        return selectedBriefingSession;
    }
}
