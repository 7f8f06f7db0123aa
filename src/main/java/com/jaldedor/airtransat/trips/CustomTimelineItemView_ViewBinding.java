/*
 * Looks up the card's thirteen child views by id and assigns them to its fields. Each lookup
 * throws if the id is missing or, for the TextView fields, if the view has another type. No
 * listeners are attached, so unbind only clears fields; it works once and throws when called
 * again.
 */
package com.jaldedor.airtransat.trips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;

public class CustomTimelineItemView_ViewBinding implements Unbinder {
  private CustomTimelineItemView target;

  public CustomTimelineItemView_ViewBinding(CustomTimelineItemView target) {
    // The card is its own source, so binding must come after its layout is inflated.
    this(target, target);
  }

  /**
   * Accepts any root view, so the fields can also be bound from a parent view that contains these
   * ids.
   */
  public CustomTimelineItemView_ViewBinding(CustomTimelineItemView target, View source) {
    this.target = target;

    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // Section containers are bound as plain Views because the card only toggles their visibility.
    target.descriptionSection = Utils.findRequiredView(source, R.id.description_section, "field 'descriptionSection'");
    target.locationSection = Utils.findRequiredView(source, R.id.location_section, "field 'locationSection'");
    target.tvEndDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_end_date_section, "field 'tvEndDateLabel'", TextView.class);
    target.reminderSection = Utils.findRequiredView(source, R.id.reminder_section, "field 'reminderSection'");
    target.endDateSection = Utils.findRequiredView(source, R.id.ll_end_date_section, "field 'endDateSection'");
  }

  @Override
  public void unbind() {
    CustomTimelineItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeat call fail the check above.
    this.target = null;

    target.tvReminder = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvLocation = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.descriptionSection = null;
    target.locationSection = null;
    target.tvEndDateLabel = null;
    target.reminderSection = null;
    target.endDateSection = null;
  }
}
