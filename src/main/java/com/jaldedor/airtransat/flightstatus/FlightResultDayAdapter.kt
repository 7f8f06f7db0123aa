/*
 * Shows flights grouped by calendar day, one row per day, each with a date header and a nested
 * FlightResultsFlightsAdapter list. Days come from each flight's referenceDate in the
 * America/Montreal zone. Rows are sorted by day key, so they run chronologically. setFlights swaps
 * the list and redraws all rows, and grouping is redone on every count and bind.
 */
package com.jaldedor.airtransat.flightstatus

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData
import java.util.Calendar
import java.util.TimeZone

class FlightResultDayAdapter(
        private val context: Context,
        private var flights: List<FlightViewData>,
        private val listener: FlightResultsFlightsAdapter.FlightResultsClickListener
) : RecyclerView.Adapter<FlightResultDayAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_day_flight_result, parent, false))
    }

    override fun getItemCount(): Int {
        return groupFlightsByDay().keys.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The count ignores order, but binding sorts the keys so position 0 is the earliest day.
        val flightsByDay= groupFlightsByDay().toSortedMap()
        val day = flightsByDay.toList()[position].second

        // The header comes from the day's first flight, and flights keep their input order within
        // the day.
        holder.day.text = day[0].formattedDate
        holder.items.run {
            adapter = FlightResultsFlightsAdapter(context, day, listener)
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun groupFlightsByDay(): Map<Int, List<FlightViewData>> {
        return flights.groupBy {
            // A fixed zone sets day boundaries independently of the device's zone.
            val referenceDate = Calendar.getInstance(TimeZone.getTimeZone("America/Montreal")).apply {
                time = it.referenceDate
            }
            // 5 Feb 2024 is day 36, giving the key 2024036. Day-of-year never exceeds 366, so keys
            // from different years cannot collide and their numeric order is chronological.
            referenceDate[Calendar.DAY_OF_YEAR] + referenceDate[Calendar.YEAR] * 1000
        }
    }

    public class ItemViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        @BindView(R.id.tv_day)
        lateinit var day: TextView
        @BindView(R.id.items)
        lateinit var items: RecyclerView
        init {
            ButterKnife.bind(this, root)
        }
    }

    /**
     * The old grouping is not cached, so the next count and bind reflect the new list.
     */
    fun setFlights(flights: List<FlightViewData>) {
        this.flights = flights
        notifyDataSetChanged()
    }
}
