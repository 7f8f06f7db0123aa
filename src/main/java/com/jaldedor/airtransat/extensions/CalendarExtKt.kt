/*
 * Builds a DatePickerDialog that opens on the calendar's current year, month and day of month, and
 * can show it straight away; the listener receives the chosen date.
 */
package com.jaldedor.airtransat.extensions

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

fun Calendar.createDatePickerDialog(context: Context, listener: DatePickerDialog.OnDateSetListener) =
    DatePickerDialog(
        context,
        listener,
        get(Calendar.YEAR),
        get(Calendar.MONTH),
        get(Calendar.DATE))

/**
 * Returns the dialog after show(), so callers can keep it and dismiss it later.
 */
fun Calendar.showDatePickerDialog(context: Context, listener: DatePickerDialog.OnDateSetListener) =
    createDatePickerDialog(context, listener).also {
        it.show()
    }
