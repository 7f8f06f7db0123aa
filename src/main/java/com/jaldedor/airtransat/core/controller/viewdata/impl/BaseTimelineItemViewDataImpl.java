/*
 * A concrete subclass of BaseTimelineItemViewData with no behaviour of its own, so plain timeline
 * items can be instantiated. Its readObject runs CoreScope injection again after deserialization.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;

import java.io.IOException;
import java.io.ObjectInputStream;

public class BaseTimelineItemViewDataImpl extends BaseTimelineItemViewData implements TimelineItemViewData {
    public BaseTimelineItemViewDataImpl(TimelineItem timelineItem) {
        super(timelineItem);
    }

    private void readObject(ObjectInputStream aInputStream) throws ClassNotFoundException, IOException {
        aInputStream.defaultReadObject();
        CoreScope.get().inject(this);
    }
}
