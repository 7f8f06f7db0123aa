/*
 * Shows a list of flights as detail cards in a RecyclerView, one card per FlightViewData.
 * updateFlights() swaps in a new list through DiffUtil and stamps the refresh time; RecyclerView
 * then asks onCreateViewHolder for rows and onBindViewHolder to fill them. Each ItemViewHolder
 * gets its views from ButterKnife when it is built, and onBindViewHolder sets texts, status colors
 * and section visibility, using fillDelayReason for the delay lines and getTintedDrawable for the
 * duration arrow. The flight list and the single refresh time are shared by every bind. The
 * operating airline name arrives later through an observable and is applied on the UI thread only
 * if the holder still shows that flight.
 */
package com.jaldedor.airtransat.flightstatus

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.common.FlightStatusItinerary
import com.jaldedor.airtransat.common.ViewDataDiffCallback
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData
import com.jaldedor.airtransat.core.model.DelayType
import com.jaldedor.airtransat.core.model.FlightNumberAdapter
import com.jaldedor.airtransat.core.model.FlightStatusAdapter
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService
import com.jaldedor.airtransat.core.utils.TimeUtils

import java.util.Date

/**
 * The context serves layout inflation, string, color and drawable lookups; the date formatter only
 * renders the refresh time.
 */
class FlightResultDetailFlightAdapter(
        private val context: Context,
        private val dateFormatterService: DateFormatterService) : RecyclerView.Adapter<FlightResultDetailFlightAdapter.ItemViewHolder>() {
    /**
     * Replaced as a whole by updateFlights and never changed in place; RecyclerView positions
     * index straight into it.
     */
    private var flights: List<FlightViewData> = emptyList()
    /**
     * One time for the whole list, set when the adapter is built and again on every updateFlights,
     * so all rows show the same refresh time rather than a per-flight one.
     */
    private var lastUpdated: Date = Date()

    override fun getItemCount(): Int {
        return flights.size
    }

    /**
     * Order matters: the diff is computed while this.flights still holds the old list, and the new
     * list is stored before dispatching, so any rebind triggered by the dispatch reads the new
     * data. An empty newFlights removes every row.
     */
    fun updateFlights(newFlights: List<FlightViewData>) {
        lastUpdated = Date()

        // DiffUtil runs on the calling thread and needs both lists to stay unchanged while it
        // compares them.
        val diffResult = DiffUtil.calculateDiff(ViewDataDiffCallback(this.flights, newFlights))
        this.flights = newFlights

        // Sends precise insert, remove, move and change notifications, so rows the diff reports as
        // the same are not rebound.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The parent is passed only so the row gets its layout params; attachToRoot is false
        // because RecyclerView attaches the view itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_flight_detail, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * Holders are recycled, so every view whose state can differ between flights is set on each
     * bind; a view set in only one branch would keep a previous flight's state.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = flights[position]

        // The contact message takes the place of both schedule rows and the bottom section; the
        // else branch shows them again for holders reused from a contact-us flight.
        if (data.showContactUsLabel()) {
            val message = if (data.flightCanceled()) R.string.flight_status_contact_canceled else R.string.flight_status_contact_na
            // Html.fromHtml turns markup in the string resource into spans, and Linkify then adds
            // link spans for web addresses, emails and phone numbers it finds in the text.
            holder.contactUs.text = Html.fromHtml(context.getString(message))
            holder.contactUs.visibility = View.VISIBLE
            Linkify.addLinks(holder.contactUs, Linkify.ALL)
            // Without LinkMovementMethod the link spans are drawn but taps on them do nothing.
            holder.contactUs.movementMethod = LinkMovementMethod.getInstance()

            holder.bottomSection.visibility = View.GONE
            holder.actualContainer.visibility = View.GONE
            holder.estimatedContainer.visibility = View.GONE

        } else {
            holder.contactUs.visibility = View.GONE

            holder.bottomSection.visibility = View.VISIBLE
            holder.actualContainer.visibility = View.VISIBLE
            holder.estimatedContainer.visibility = View.VISIBLE
        }

        holder.aircraft.text = data.aircraftName
        holder.aircraft.contentDescription = context.getString(R.string.accessibility_flight_status_aircraft, data.aircraftName)
        holder.updated.text = context.getString(R.string.updated_on, dateFormatterService.formatTime(lastUpdated))

        // A status with no specific color falls back to dark gray for both ends.
        val departureColor = context.resources.getColor(FlightStatusAdapter.getStatusColorRes2(data.departureStatus, R.color.dark_gray))
        // setAlphaComponent keeps the RGB and replaces only the alpha byte with 38 of 255, so
        // opaque 0xFFD32F2F becomes 0x26D32F2F, a faint tint of the text color behind the time and
        // date.
        val departureTimeBackgroundColor = ColorUtils.setAlphaComponent(departureColor, 38)
        val arrivalColor = context.resources.getColor(FlightStatusAdapter.getStatusColorRes2(data.arrivalStatus, R.color.dark_gray))
        val arrivalTimeBackgroundColor = ColorUtils.setAlphaComponent(arrivalColor, 38)
        // The arrow and duration share a color only when both ends have the same status color; for
        // example, different departure and arrival colors give dark gray.
        val durationColor = if (departureColor != arrivalColor) context.resources.getColor(R.color.dark_gray) else departureColor

        // getTintedDrawable can return null, in which case setImageDrawable clears the icon.
        holder.flightDurationIcon.setImageDrawable(getTintedDrawable(R.drawable.small_arrow, durationColor))
        holder.duration.setTextColor(durationColor)

        // The flight number text is filled in when the airline name arrives. The updates are
        // observed on the UI thread because they touch views.
        // The tag marks which flight this holder shows, so a late name for a flight the holder was
        // recycled from is ignored.
        holder.flightNumber.tag = data
        data.operatingAirlineName.observeOn(UiThreadDispatchQueue.newInstance()).subscribe { _, value ->
            if (holder.flightNumber.tag !== data) return@subscribe
            holder.flightNumber.text = FlightNumberAdapter.makeFlightNumberString(context, "TS", value, data.flightNumberInt)
        }
        // Set at once from the number alone, so accessibility has a label before the airline name
        // arrives.
        holder.flightNumber.contentDescription = context.getString(R.string.accessibility_flight_details_status, data.flightNumberInt.toString())

        // Uses the overload without a fallback color, unlike the departure and arrival colors
        // above.
        val flightStatusColor = context.resources.getColor(FlightStatusAdapter.getStatusColorRes2(data.generalStatus))
        holder.flightStatus.setText(FlightStatusAdapter.getStatusStringRes(data.generalStatus));
        holder.flightStatus.setTextColor(flightStatusColor)
        holder.flightStatus.setBackgroundResource(FlightStatusAdapter.getStatusDetailBorder(data.generalStatus))
        // Reads the text set by setText two lines up, so it must stay after that call.
        holder.flightStatus.contentDescription = context.getString(R.string.accessibility_flight_status_status_detail, holder.flightStatus.text)

        // The delay views are not holder fields, so fillDelayReason finds them under the root view
        // on each bind.
        fillDelayReason(holder.root, data)

        holder.departureTime.text = data.departureTime
        holder.departureTime.setTextColor(departureColor)
        holder.departureTime.setBackgroundColor(departureTimeBackgroundColor)
        holder.departureDate.text = data.departureDateShort
        holder.departureDate.setTextColor(departureColor)
        holder.departureDate.setBackgroundColor(departureTimeBackgroundColor)
        holder.arrivalTime.text = data.arrivalTime
        holder.arrivalTime.setTextColor(arrivalColor)
        holder.arrivalTime.setBackgroundColor(arrivalTimeBackgroundColor)
        holder.arrivalDate.text = data.arrivalDateShort
        holder.arrivalDate.setTextColor(arrivalColor)
        holder.arrivalDate.setBackgroundColor(arrivalTimeBackgroundColor)
        holder.duration.text = data.duration

        holder.departureHeaderText.setTextColor(departureColor)
        holder.arrivalHeaderText.setTextColor(arrivalColor)
        holder.departureHeaderImage.setColorFilter(departureColor)
        holder.arrivalHeaderImage.setColorFilter(arrivalColor)

        holder.estimatedDepartureTime.text = data.scheduledDepartureTime
        holder.estimatedDepartureDate.text = data.scheduledDepartureDateShort
        holder.estimatedArrivalTime.text = data.scheduledArrivalTime
        holder.estimatedArrivalDate.text = data.scheduledArrivalDateShort

        // Must come after the visibility block, whose else branch sets this container visible; it
        // only ever hides, relying on that block to show it again for reused holders.
        if (data.shouldHideEstimatedDetails()) {
            holder.estimatedContainer.visibility = View.GONE
        }

        holder.itinerary.setFlight(data)
    }

    /**
     * This only sets delay views. With no delay both are hidden, and without a reason the reason
     * view is hidden. When another case below does not apply, the previous text and visibility
     * of the delay time are left as they were.
     */
    private fun fillDelayReason(flightDetail: View, viewData: FlightViewData) {
        val delayType = viewData.delayType
        // With no delay, both delay views are hidden.
        if (delayType === DelayType.NO_DELAY) {
            // The non-null assertions throw if the inflated layout lacks either id.
            flightDetail.findViewById<TextView>(R.id.flight_result_detail_delay_time)!!.visibility = View.GONE
            flightDetail.findViewById<TextView>(R.id.flight_result_detail_delay_reason)!!.visibility = View.GONE
            return
        }

        val delayTime = flightDetail.findViewById<TextView>(R.id.flight_result_detail_delay_time)!!
        val delayReason = flightDetail.findViewById<TextView>(R.id.flight_result_detail_delay_reason)!!
        // A null typeface with BOLD gives the default font family in bold.
        delayTime.setTypeface(null, Typeface.BOLD)

        when (delayType) {
            DelayType.AT_ARRIVAL -> {
                val delay = viewData.delayAtArrival
                // A null or zero delay leaves the delay time view as it was; a positive value is
                // formatted and shown.
                if (delay != null && delay > 0) {
                    val delayTimeText = TimeUtils.formatMinutes(delay)
                    // The formatted minutes fill the resource's format string, and uppercase() is
                    // locale-independent in Kotlin, so the result reads the same under any default
                    // locale.
                    delayTime.text = String.format(context.getString(R.string.flight_delay_at_arrival_format), delayTimeText).uppercase()
                    delayTime.visibility = View.VISIBLE
                }
            }

            DelayType.AT_DEPARTURE -> {
                delayTime.text = context.getString(R.string.flight_delay_late_at_departure).uppercase()
                delayTime.visibility = View.VISIBLE
            }

            // Only the reason color changes here; the delay time view keeps its earlier text and
            // visibility.
            DelayType.CANCELED -> {
                delayReason.setTextColor(context.resources.getColor(R.color.flight_status_red))
                // The reason text itself is set below
            }

            else -> {
                // Reached by any DelayType other than the three above; NO_DELAY has already
                // returned.
                delayTime.visibility = View.GONE
            }
        }

        val reason = viewData.delayReason

        // A null or empty reason hides the reason view.
        if (reason != null && reason.isNotEmpty()) {
            delayReason.text = String.format(context.getString(R.string.flight_delay_reason_format), reason)
            delayReason.visibility = View.VISIBLE
        } else {
            delayReason.visibility = View.GONE
        }
    }

    /**
     * Returns null when ContextCompat.getDrawable gives no drawable for the resource.
     */
    private fun getTintedDrawable(@DrawableRes drawableRes: Int, @ColorInt color: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableRes)?.let { drawable ->
            val wrapped = DrawableCompat.wrap(drawable).mutate()

            DrawableCompat.setTint(wrapped, color)
            // SRC_ATOP paints the tint only where the drawable is already drawn, so the arrow
            // keeps its shape and transparency but takes the status color.
            DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_ATOP)

            wrapped
        }
    }

    /**
     * Every property is lateinit and is filled by ButterKnife in init, so all are set before
     * onBindViewHolder receives the holder.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.flight_result_detail_root)
        lateinit var root: View
        @BindView(R.id.flight_result_detail_actual_container)
        lateinit var actualContainer: View
        @BindView(R.id.flight_result_detail_estimated_container)
        lateinit var estimatedContainer: View
        @BindView(R.id.flight_result_detail_bottom_section)
        lateinit var bottomSection: View
        @BindView(R.id.flight_result_detail_contact_us)
        lateinit var contactUs: TextView
        @BindView(R.id.flight_result_detail_flight_number)
        lateinit var flightNumber: TextView
        @BindView(R.id.flight_result_detail_flight_status)
        lateinit var flightStatus: TextView
        @BindView(R.id.flight_result_detail_departure_time)
        lateinit var departureTime: TextView
        @BindView(R.id.flight_result_detail_arrival_time)
        lateinit var arrivalTime: TextView
        @BindView(R.id.flight_result_detail_departure_date)
        lateinit var departureDate: TextView
        @BindView(R.id.flight_result_detail_arrival_date)
        lateinit var arrivalDate: TextView
        @BindView(R.id.flight_result_detail_duration)
        lateinit var duration: TextView

        @BindView(R.id.flight_result_detail_estimated_departure_time)
        lateinit var estimatedDepartureTime: TextView
        @BindView(R.id.flight_result_detail_estimated_arrival_time)
        lateinit var estimatedArrivalTime: TextView
        @BindView(R.id.flight_result_detail_estimated_departure_date)
        lateinit var estimatedDepartureDate: TextView
        @BindView(R.id.flight_result_detail_estimated_arrival_date)
        lateinit var estimatedArrivalDate: TextView

        @BindView(R.id.flight_result_detail_aircraft)
        lateinit var aircraft: TextView
        @BindView(R.id.flight_result_detail_updated)
        lateinit var updated: TextView

        @BindView(R.id.flight_result_detail_duration_icon)
        lateinit var flightDurationIcon: ImageView

        @BindView(R.id.flight_result_itinerary)
        lateinit var itinerary: FlightStatusItinerary

        @BindView(R.id.flight_result_detail_departure_header_iv)
        lateinit var departureHeaderImage: ImageView
        @BindView(R.id.flight_result_detail_departure_header_text)
        lateinit var departureHeaderText: TextView
        @BindView(R.id.flight_result_detail_arrival_header_iv)
        lateinit var arrivalHeaderImage: ImageView
        @BindView(R.id.flight_result_detail_arrival_header_text)
        lateinit var arrivalHeaderText: TextView

        init {
            // Runs the generated binding, which throws if the inflated row lacks any bound id or
            // has a view of the wrong type.
            ButterKnife.bind(this, itemView)
        }
    }
}
