/*
 * Describes the four payload properties for the model framework's metadata base class, naming each
 * property's accessor, setter and value type. The descriptors are passed to the superclass in
 * declaration order through propertyFields.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LocalNotificationPayloadMeta extends SCRATCHBaseModelMeta<LocalNotificationPayloadImpl> {
  public static final SCRATCHModelProperty<String> tripId = new SCRATCHModelProperty<String>("tripId", "tripId", "setTripId", String.class);
  public static final SCRATCHModelProperty<String> timelineItemId = new SCRATCHModelProperty<String>("timelineItemId", "timelineItemId", "setTimelineItemId", String.class);
  public static final SCRATCHModelProperty<String> recurrenceIndex = new SCRATCHModelProperty<String>("recurrenceIndex", "recurrenceIndex", "setRecurrenceIndex", String.class);
  /**
   * Typed as Date, the same type the Impl getter and setter use, and both of them copy the value.
   */
  public static final SCRATCHModelProperty<Date> remindDate = new SCRATCHModelProperty<Date>("remindDate", "remindDate", "setRemindDate", Date.class);

  /**
   * Only descriptors in this list reach the superclass, so a new property needs an entry here as
   * well as its own field.
   */
  public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{tripId, timelineItemId, recurrenceIndex, remindDate}));

  public LocalNotificationPayloadMeta(LocalNotificationPayloadImpl instance, boolean allProperties, boolean ensureNonnullFields) {
    super(instance, allProperties, ensureNonnullFields, propertyFields);
  }
}
