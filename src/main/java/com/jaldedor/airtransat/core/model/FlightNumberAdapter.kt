/*
 * Builds the styled label shown for a flight or train number. Both public entry points lead to the
 * five-argument overload, which assembles the prefix text and then applies a bold typeface span to
 * the number alone.
 */
package com.jaldedor.airtransat.core.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TypefaceSpan

import com.dralanor.scratch.core.SCRATCHStringUtils
import com.jaldedor.airtransat.R

object FlightNumberAdapter {
    @JvmStatic
    fun makeFlightNumberString(
        context: Context,
        operatingAirline: String?,
        operatingAirlineName: String?,
        flightNumber: Int
    ): CharSequence {
        // The Int is formatted with toString, so 42 becomes "42", and this path never produces the
        // train form.
        return makeFlightNumberStringFormat(context, operatingAirline, operatingAirlineName, flightNumber.toString())
    }

    @JvmStatic
    private fun makeFlightNumberStringFormat(
        context: Context,
        operatingAirline: String?,
        operatingAirlineName: String?,
        flightNumber: String
    ): CharSequence {
        return makeFlightNumberStringFormat(context, operatingAirline, operatingAirlineName, flightNumber, false)
    }

    @JvmStatic
    fun makeFlightNumberStringFormat(
        context: Context,
        operatingAirline: String?,
        operatingAirlineName: String?,
        flightNumber: String,
        train: Boolean
    ): CharSequence {
        val builder = SpannableStringBuilder()
        // A train label replaces the whole airline prefix, so the airline name and code are
        // ignored.
        if (train) {
            builder.append(context.getString(R.string.train_label))
            builder.append(" ")
        } else {
            if (SCRATCHStringUtils.isNotBlank(operatingAirlineName)) {
                builder.append(operatingAirlineName)
                // The non-breaking spaces prevent a line wrap on either side of the slash.
                builder.append("\u00A0\u00A0/\u00A0\u00A0")
            }
            builder.append(context.getString(R.string.flight_label))

            if (SCRATCHStringUtils.isNotBlank(operatingAirline)) {
                builder.append(" $operatingAirline")
            }
            // For name "N", code "AB" and number "123", the text is N, the slash, the flight
            // label, then " AB 123"; with a blank code it is the label followed by " 123".
            builder.append(" ")
        }
        val flightNumberStart = builder.length
        builder.append(flightNumber)

        val localeSpan: Any = TypefaceSpan(context.getString(R.string.font_roboto_bold))
        // Inclusive-exclusive: text later inserted at the number's start takes the bold typeface,
        // while text appended after it does not.
        builder.setSpan(localeSpan, flightNumberStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return builder
    }
}
