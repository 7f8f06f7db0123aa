/*
 * A compound view built from view_flight_status and filled in by update from a TripFlightViewData.
 * The itinerary is always set. The flight-number label, its icon and the date change only when a
 * flight number exists, so with an empty number they keep their layout defaults or the values from
 * an earlier update. The boolean flags choose the icon's visibility, the date's visibility and
 * whether horizontal margins are removed. Removal of margins is one-way, because a later call with
 * false does not restore them.
 */
package com.jaldedor.airtransat.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData
import com.jaldedor.airtransat.core.model.FlightNumberAdapter

class FlightStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates the layout with this view as its parent, so every findViewById in update
        // searches that layout.
        inflate(context, R.layout.view_flight_status, this)
    }

    fun update(tripFlightViewData: TripFlightViewData, removeMargins: Boolean, showDepartureDate: Boolean, showCellTitleIcon: Boolean) {
        findViewById<FlightStatusItinerary>(R.id.trip_flight_itinerary)!!
                .setFlight(tripFlightViewData)

        if (!tripFlightViewData.flightNumber().isNullOrEmpty()) {
            // The label is built from the operating airline code and name, the flight number and
            // the train flag.
            findViewById<TextView>(R.id.tv_trip_flight_number)!!.text =
                    FlightNumberAdapter.makeFlightNumberStringFormat(context,
                            tripFlightViewData.operatingAirline(),
                            tripFlightViewData.operatingAirlineName(),
                            tripFlightViewData.flightNumber(),
                            tripFlightViewData.train())

            if (showCellTitleIcon) {
                findViewById<ImageView>(R.id.iv_icon_trip_flight_number)!!.isVisible = true
                findViewById<ImageView>(R.id.iv_icon_trip_flight_number)!!.setImageResource(
                        if (tripFlightViewData.train()) { R.drawable.ic_trains_title }
                        else { R.drawable.ic_flights_title  })
            } else {
                findViewById<ImageView>(R.id.iv_icon_trip_flight_number)!!.isVisible = false
            }

            val tvTripFlightDate = findViewById<TextView>(R.id.tv_trip_flight_date)!!
            if (showDepartureDate) {
                // Only written when it is shown; when hidden, the view keeps its old text.
                tvTripFlightDate.text = tripFlightViewData.departureDate()
                tvTripFlightDate.isVisible = true
            } else {
                tvTripFlightDate.isVisible = false
            }
        }

        if (removeMargins) {
            // The itinerary removes its own margins, and the number/date row below loses its start
            // and end margins to match.
            findViewById<FlightStatusItinerary>(R.id.trip_flight_itinerary)!!.removeMargins()

            (findViewById<LinearLayout>(R.id.container_number_date)!!.layoutParams as MarginLayoutParams).apply {
                marginStart = 0
                marginEnd = 0
            }
            // Editing layoutParams fields in place does not trigger a new layout pass, so one is
            // requested explicitly.
            findViewById<LinearLayout>(R.id.container_number_date)!!.requestLayout()

        }
    }
}
