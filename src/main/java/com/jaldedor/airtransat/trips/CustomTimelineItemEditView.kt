/*
 * Edits a custom timeline item through a form. The form has title, description and location text,
 * plus start, end and reminder times picked with a date dialog followed by a time dialog. The
 * three GregorianCalendar fields hold the picked values, while the text of each date field decides
 * whether that value counts as set, so an empty label means null. update() fills the form from an
 * item, reading timelineItemViewData copies the form back into that same item, and
 * getValidationError() checks the form. Instance state carries the same fields across recreation
 * in a Bundle.
 */
package com.jaldedor.airtransat.trips

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.widget.SwitchCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

@Suppress("DEPRECATION")
class CustomTimelineItemEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Bundle keys for the saved state; dates are stored as epoch milliseconds and only when the
     * item has them.
     */
    companion object {
        private const val STATE_SUPER = "state_super"

        private const val STATE_NAME = "name"
        private const val STATE_DESCRIPTION = "description"
        private const val STATE_LOCATION = "location"

        private const val STATE_REMINDER_DATE = "reminder_date"
        private const val STATE_START_DATE = "start_date"
        private const val STATE_END_DATE = "end_date"
    }

    @BindView(R.id.til_title)
    lateinit var tilTitle: TextInputLayout

    @BindView(R.id.edt_title)
    lateinit var edtTitle: TextInputEditText

    @BindView(R.id.edt_description)
    lateinit var edtDescription: TextInputEditText

    @BindView(R.id.edt_location)
    lateinit var edtLocation: TextInputEditText

    @BindView(R.id.edt_reminder_date)
    lateinit var edtReminderDate: TextInputEditText

    @BindView(R.id.til_reminder)
    lateinit var tilReminder: TextInputLayout

    @BindView(R.id.edt_start_duration)
    lateinit var edtStartDuration: TextInputEditText

    @BindView(R.id.til_start_duration)
    lateinit var tilStartDuration: TextInputLayout

    @BindView(R.id.edt_end_duration)
    lateinit var edtEndDuration: TextInputEditText

    @BindView(R.id.til_end_duration)
    lateinit var tilEndDuration: TextInputLayout

    @BindView(R.id.switch_notify)
    lateinit var switchNotify: SwitchCompat

    /**
     * The item being edited; the form writes into this same object rather than a copy.
     */
    private var viewData: TimelineItemCustomViewData? = null

    @Suppress("MemberVisibilityCanBePrivate")
    var timelineItemViewData: TimelineItemCustomViewData?
        get() {
            // Every read first copies the form into the item, so reading this property can change
            // the item and set reminderDateChanged.
            updateViewData()
            return viewData
        }
        set(value) {
            viewData = value
        }

    /**
     * Becomes true once a read finds a set reminder that differs from the item's current one,
     * including one added where the item had none; clearing a reminder leaves it unchanged.
     */
    private var reminderDateChanged = false

    /**
     * Used only to render labels; the labels are never parsed back, because the values come from
     * the calendars.
     */
    private val simpleDateFormat = SimpleDateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)!!

    /**
     * Each calendar always holds a value, even when its label is empty, so it can seed the picker.
     */
    private var reminderDate = GregorianCalendar()
    private var startDate = GregorianCalendar()
    private var endDate = GregorianCalendar()

    /**
     * Only read by update(), so setEditMode() must be called before update() to affect the
     * reminder switch.
     */
    private var editMode = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_custom_timeline_item_edit, this)
        ButterKnife.bind(this)

        // Not focusable but clickable, so a tap opens the pickers through the @OnClick handlers
        // instead of the keyboard.
        edtReminderDate.isFocusable = false
        edtReminderDate.isClickable = true

        edtStartDuration.isFocusable = false
        edtEndDuration.isFocusable = false

        edtEndDuration.isClickable = true
        edtStartDuration.isClickable = true

        switchNotify.isChecked = true

        // Enabling errors up front lets later error texts show without the layout having to switch
        // modes.
        tilTitle.isErrorEnabled = true
        tilStartDuration.isErrorEnabled = true
        // Any focus change on the title, gained or lost, clears its "mandatory" error.
        edtTitle.onFocusChangeListener = View.OnFocusChangeListener { _: View?, _: Boolean ->
            tilTitle.error = null
        }
    }

    @OnClick(R.id.edt_reminder_date)
    fun onReminderDateClicked() {
        // With a start but no end, the picker opens on the start time instead of on now or the
        // departure date.
        // A reminder already chosen keeps its own time.
        if (startTimeSet() && !endTimeSet() && !reminderDateSet()) {
            reminderDate.time = startDate.time
        }
        showDateTimePicker(reminderDate, edtReminderDate, true)
    }

    @OnClick(R.id.edt_start_duration)
    fun onStartDurationClicked() {
        // Clears the "mandatory" error as soon as the user starts picking a start time.
        tilStartDuration.error = null
        showDateTimePicker(startDate, edtStartDuration, false)
    }

    @OnClick(R.id.edt_end_duration)
    fun onEndDurationClicked() {
        // An end picked after a start but before any end opens on the start time, not on the
        // departure date or now.
        if (startTimeSet() && !endTimeSet()) {
            endDate.time = startDate.time
        }
        showDateTimePicker(endDate, edtEndDuration, false)
    }

    private fun showDateTimePicker(
        dateToSet: GregorianCalendar,
        tvDateLabel: TextView,
        boundToFutureOnly: Boolean
    ) {
        // These are the calendar's values before the pick and are used to restore it once the time
        // dialog is open.
        val currentYear = dateToSet[Calendar.YEAR]
        val currentMonth = dateToSet[Calendar.MONTH]
        val currentDay = dateToSet[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(
            context,
            { view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                // Only react while the picker is actually shown
                if (view.isShown) {
                    // Calendar.set(year, month, date) takes the 0-based month the picker reports
                    // and keeps the old hour and minute until the time picker returns. If the time
                    // dialog is cancelled, the calendar keeps its old day and the label does not
                    // change.
                    // The time picker keeps the new day and sets it only when a time is chosen.
                    dateToSet[year, month] = dayOfMonth
                    showTimePicker(dateToSet, tvDateLabel)
                    // The time dialog is not modal to this code, so this runs right after it opens
                    // and puts the old day back. Example: at day A 09:15, picking day B and then
                    // 18:40 yields B 18:40, because showTimePicker already captured B.
                    dateToSet[currentYear, currentMonth] = currentDay
                }
            }, currentYear, currentMonth, currentDay
        )
        if (boundToFutureOnly) {
            // Only limits the day; a time earlier today can still be chosen and is caught later by
            // validateReminderDateField().
            dialog.datePicker.minDate = Date().time
        }
        dialog.show()
    }

    private fun showTimePicker(
        dateToSet: GregorianCalendar,
        tvDateLabel: TextView
    ) {
        val hourCalendar = dateToSet[Calendar.HOUR_OF_DAY]
        val minuteCalendar = dateToSet[Calendar.MINUTE]
        // Captures the newly picked day before the caller restores the old one.
        val pickedDay = dateToSet.timeInMillis

        val timePickerDialog = TimePickerDialog(
            context,
            { _: TimePicker?, hourOfDay: Int, minute: Int ->
                dateToSet.timeInMillis = pickedDay
                dateToSet[Calendar.HOUR_OF_DAY] = hourOfDay
                dateToSet[Calendar.MINUTE] = minute
                tvDateLabel.text = simpleDateFormat.format(dateToSet.time)
            },
            hourCalendar,
            minuteCalendar,
            android.text.format.DateFormat.is24HourFormat(context)
        )
        timePickerDialog.show()
    }

    @OnCheckedChanged(R.id.switch_notify)
    fun onNotifyMeClicked(checked: Boolean) {
        // An empty reminder label makes reminderDateSet() false, so the next sync writes a null
        // reminder; the reminderDate calendar keeps its value.
        tilReminder.visibility = if (checked) VISIBLE else GONE
        if (!checked) {
            edtReminderDate.setText("")
        }
    }

    /**
     * Assigns through the setter, which does not sync from the form, so the item is not
     * overwritten by the still-empty fields.
     */
    fun update(timelineItemViewData: TimelineItemCustomViewData, departureDate: Date?) {
        this.timelineItemViewData = timelineItemViewData
        edtTitle.setText(timelineItemViewData.name())
        edtDescription.setText(timelineItemViewData.description())
        edtLocation.setText(timelineItemViewData.location())

        // With no start, departureDate only seeds the picker; the label stays empty, so the start
        // still counts as unset.
        if (timelineItemViewData.startTime() != null) {
            startDate.time = timelineItemViewData.startTime()!!
            edtStartDuration.setText(simpleDateFormat.format(timelineItemViewData.startTime()))
        } else if (departureDate != null) {
            startDate.time = departureDate
        }
        if (timelineItemViewData.endTime() != null) {
            endDate.time = timelineItemViewData.endTime()!!
            edtEndDuration.setText(simpleDateFormat.format(timelineItemViewData.endTime()))
        } else if (departureDate != null) {
            endDate.time = departureDate
        }

        if (timelineItemViewData.reminderDate() != null) {
            reminderDate.time = timelineItemViewData.reminderDate()!!
            edtReminderDate.setText(simpleDateFormat.format(timelineItemViewData.reminderDate()))
            switchNotify.isChecked = true
        } else {
            // Outside edit mode a missing reminder leaves the switch as it was, which after init
            // is on.
            if (editMode) {
                switchNotify.isChecked = false
            }
            if (departureDate != null) {
                reminderDate.time = departureDate
            }
        }
        // Setting isChecked to the value it already has fires no change callback, so visibility is
        // set here explicitly.
        tilReminder.visibility = if (switchNotify.isChecked) VISIBLE else GONE
    }

    private fun updateViewData() {
        viewData?.let { item ->
            if (reminderDateSet()) {
                // Date != compares through equals, so only a different instant marks the reminder
                // as changed.
                if (item.reminderDate() != reminderDate.time) {
                    reminderDateChanged = true
                }
                item.setReminderDate(reminderDate.time)
            } else {
                // An empty label always writes null, whatever the calendar holds.
                item.setReminderDate(null)
            }
            if (startTimeSet()) {
                item.setStartTime(startDate.time)
            } else {
                item.setStartTime(null)
            }
            if (endTimeSet()) {
                item.setEndTime(endDate.time)
            } else {
                item.setEndTime(null)
            }
            // Text is copied as typed, so an empty field becomes an empty string, not null.
            item.setName(edtTitle.text.toString())
            item.setDescription(edtDescription.text.toString())
            item.setLocation(edtLocation.text.toString())
        }
    }

    private fun endTimeSet(): Boolean {
        // A date counts as set exactly when its label has any text.
        return edtEndDuration.text.toString().isNotEmpty()
    }

    private fun startTimeSet(): Boolean {
        return edtStartDuration.text.toString().isNotEmpty()
    }

    private fun reminderDateSet(): Boolean {
        return edtReminderDate.text.toString().isNotEmpty()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val b = Bundle()
        b.putParcelable(STATE_SUPER, super.onSaveInstanceState())
        // The getter syncs the form first, so the saved values match what is on screen.
        timelineItemViewData?.let {
            b.putString(STATE_NAME, it.name())
            b.putString(STATE_DESCRIPTION, it.description())
            b.putString(STATE_LOCATION, it.location())

            if (it.startTime() != null) {
                b.putLong(STATE_START_DATE, it.startTime()!!.time)
            }
            if (it.endTime() != null) {
                b.putLong(STATE_END_DATE, it.endTime()!!.time)
            }
            if (it.reminderDate() != null) {
                b.putLong(STATE_REMINDER_DATE, it.reminderDate()!!.time)
            }
        }
        return b
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // -1 marks a key that was not saved; the calendar then keeps the current time.
            val reminderDateValue = state.getLong(STATE_REMINDER_DATE, -1)
            val startDateValue = state.getLong(STATE_START_DATE, -1)
            val endDateValue = state.getLong(STATE_END_DATE, -1)

            reminderDate = GregorianCalendar().apply {
                if (reminderDateValue != -1L) {
                    timeInMillis = reminderDateValue
                }
            }
            startDate = GregorianCalendar().apply {
                if (startDateValue != -1L) {
                    timeInMillis = startDateValue
                }
            }
            endDate = GregorianCalendar().apply {
                if (endDateValue != -1L) {
                    timeInMillis = endDateValue
                }
            }

            // Labels are refilled only for dates the held item has, so a date unset in the item
            // stays blank.
            timelineItemViewData?.let {
                if (it.startTime() != null) {
                    edtStartDuration.setText(simpleDateFormat.format(startDate.time))
                }
                if (it.endTime() != null) {
                    edtEndDuration.setText(simpleDateFormat.format(endDate.time))
                }
                if (it.reminderDate() != null) {
                    edtReminderDate.setText(simpleDateFormat.format(reminderDate.time))
                }
            }
            edtTitle.setText(state.getString(
                STATE_NAME
            ))
            edtDescription.setText(state.getString(
                STATE_DESCRIPTION
            ))
            edtLocation.setText(state.getString(
                STATE_LOCATION
            ))
            val superState: Parcelable? = state.getParcelable(
                STATE_SUPER
            )
            // Pushes the restored text and calendars back into the held item.
            updateViewData()
            super.onRestoreInstanceState(superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only that group's field errors are
     * shown and its message is returned; null means the form is valid.
     */
    fun getValidationError(): String? {
        resetValidation()
        when {
            !validateMandatoryFields() -> {
                return context.getString(
                    R.string.add_timeline_item_mandatory_fields
                )
            }
            !validateEndDateField() -> {
                return context.getString(
                    R.string.error_end_date_before_start_date
                )
            }
            !validateReminderDateField() -> {
                return context.getString(
                    R.string.error_date_in_past
                )
            }
        }
        return null
    }

    private fun resetValidation() {
        tilTitle.error = null
        tilStartDuration.error = null
        tilEndDuration.error = null
        tilReminder.error = null
    }

    private fun validateMandatoryFields(): Boolean {
        var valid = true
        updateViewData()
        // Only an empty title fails; a title of spaces passes.
        if (edtTitle.text.toString().isEmpty()) {
            tilTitle.error = context.getString(R.string.mandatory)
            valid = false
        }
        if (!startTimeSet()) {
            tilStartDuration.error = context.getString(R.string.mandatory)
            valid = false
        }
        return valid
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun reminderDateChanged(): Boolean {
        return reminderDateChanged
    }

    private fun validateEndDateField(): Boolean {
        // Start must be strictly before end: start 10:00 with end 10:00 fails. An unset end always
        // passes.
        if (startTimeSet() && endTimeSet() && !startDate.before(endDate)) {
            tilEndDuration.error = context.getString(R.string.invalid)
            return false
        }
        return true
    }

    private fun validateReminderDateField(): Boolean {
        if (reminderDateSet()) {
            val d = Date()
            // Compared with the moment of validation, so a reminder that was in the future when
            // picked but has since passed fails.
            if (reminderDate.time.before(d)) {
                tilReminder.error = context.getString(R.string.invalid)
                return false
            }
        }
        return true
    }
}
