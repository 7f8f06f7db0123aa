/*
 * Read-only card for a custom timeline item. Every constructor sets up the formatters and inflates
 * and binds the card's own layout, and update fills it from one item. Description, location and
 * reminder sections are removed when empty, while the end-date label and section are only hidden
 * so they keep their space. Reminders use a short date-time format; start and end use a medium
 * date format and a short time format.
 */
package com.jaldedor.airtransat.trips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class CustomTimelineItemView extends FrameLayout {

    @BindView(R.id.tv_reminder) TextView tvReminder;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_description) TextView tvDescription;
    @BindView(R.id.tv_location) TextView tvLocation;
    @BindView(R.id.tv_start_date) TextView tvStartDate;
    @BindView(R.id.tv_start_time) TextView tvStartTime;
    @BindView(R.id.tv_end_date) TextView tvEndDate;
    @BindView(R.id.tv_end_time) TextView tvEndTime;

    @BindView(R.id.tv_end_date_section) TextView tvEndDateLabel;
    @BindView(R.id.description_section) View descriptionSection;
    @BindView(R.id.location_section) View locationSection;
    @BindView(R.id.reminder_section) View reminderSection;
    @BindView(R.id.ll_end_date_section) View endDateSection;


    /**
     * Each card holds its own formatter instances, built from the default locale at construction.
     */
    private final DateFormat reminderFormat;
    private final DateFormat dateFormat;
    private final DateFormat timeFormat;

    public CustomTimelineItemView(Context context) {
        super(context);
        this.reminderFormat = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT);
        this.dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM);
        this.timeFormat = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT);
        init(context);
    }

    public CustomTimelineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.reminderFormat = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT);
        this.dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM);
        this.timeFormat = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT);
        init(context);
    }

    public CustomTimelineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.reminderFormat = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.SHORT, SimpleDateFormat.SHORT);
        this.dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.MEDIUM);
        this.timeFormat = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated layout as children, so the bind that
        // follows can find the ids.
        LayoutInflater.from(context).inflate(R.layout.view_custom_timeline_item, this);
        ButterKnife.bind(this);
    }

    public void update(TimelineItemCustomViewData customViewData) {
        tvTitle.setText(customViewData.name());
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(TimelineItemHelper.iconForType(customViewData.type(), getContext()), null, null, null);
        // GONE frees the section's space, so the sections below it move up when the text is
        // absent.
        descriptionSection.setVisibility(SCRATCHStringUtils.isNotEmpty(customViewData.description()) ? VISIBLE : GONE);
        locationSection.setVisibility(SCRATCHStringUtils.isNotEmpty(customViewData.location()) ? VISIBLE : GONE);
        reminderSection.setVisibility(customViewData.reminderDate() != null ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the end block's space, so the layout does not shift
        // between items with and without an end time.
        tvEndDateLabel.setVisibility(customViewData.endTime() != null ? VISIBLE : INVISIBLE);
        endDateSection.setVisibility(customViewData.endTime() != null ? VISIBLE : INVISIBLE);

        tvDescription.setText(customViewData.description());
        tvLocation.setText(customViewData.location());
        // The reminder text is built into the notify-me string only when a date exists; otherwise
        // its section was already hidden above.
        if (customViewData.reminderDate() != null)
            tvReminder.setText(getResources().getString(R.string.timeline_task_notify_me_at, reminderFormat.format(customViewData.reminderDate())));

        // One start instant fills both the date text and the time text, each through its own
        // formatter.
        if (customViewData.startTime() != null) {
            tvStartDate.setText(dateFormat.format(customViewData.startTime()));
            tvStartTime.setText(timeFormat.format(customViewData.startTime()));
        }
        // End texts are filled only when an end time exists, matching the visibility set above.
        if (customViewData.endTime() != null) {
            tvEndDate.setText(dateFormat.format(customViewData.endTime()));
            tvEndTime.setText(timeFormat.format(customViewData.endTime()));
        }
    }
}
