/*
 * Orders timeline items by section first and falls back to item type, returning 0 when neither
 * comparison applies.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.Comparator;

public class TimelineItemComparator implements Comparator<TimelineItem>, Serializable {

	@Override
	public int compare(TimelineItem item, TimelineItem otherItem) {
		int c = 0;
		// Example: two items in the same section fall through to type, and so does an item with a
		// null section; if a type is null too, the result stays 0.
		if(item.timelineSection() != null && otherItem.timelineSection() != null && item.timelineSection() != otherItem.timelineSection())
			c = item.timelineSection().compareTo(otherItem.timelineSection());
		else if(item.type() != null && otherItem.type() != null)
			c = item.type().compareTo(otherItem.type());
		return c;
	}
}
