/*
 * Shows airports as sections, one row per distinct sectionId, each with a header and a nested list
 * built by FlightAirportsAdapter. setAirports replaces the list and redraws every row. The count
 * and each row are recomputed by grouping on every call, so sections follow the order in which
 * each sectionId first appears. Taps reach the shared listener through the nested adapters.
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
import com.jaldedor.airtransat.core.controller.viewdata.AirportViewData

class FlightAirportsSectionAdapter(
        private val context: Context,
        private val listener: FlightAirportsAdapter.ItemListener
) : RecyclerView.Adapter<FlightAirportsSectionAdapter.ItemViewHolder>() {

    private var airports: List<AirportViewData> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_airport_section, parent, false))
    }

    override fun getItemCount(): Int {
        // Airports with sectionIds [1, 2, 1] give two rows.
        return airports.groupBy { it.sectionId }.keys.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // groupBy keeps first-seen key order, so for ids [2, 0, 2] position 0 is section 2 with
        // two airports and position 1 is section 0.
        val airportSection = airports.groupBy { it.sectionId }.toList()[position].second

        // Every group holds at least one airport, so index 0 exists, and its sectionId picks the
        // header.
        holder.section.text = getHeaderTitle(airportSection[0].sectionId.toInt())
        holder.items.run {
            // A fresh adapter and layout manager are set on each bind, so a recycled row shows
            // only the current section.
            adapter = FlightAirportsAdapter(context, airportSection, listener)
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setAirports(airports: List<AirportViewData>) {
        this.airports = airports
        notifyDataSetChanged()
    }

    private fun getHeaderTitle(headerId: Int): String {
        // Id 0 maps to nearby, 1 to favorites, and any other id to all cities.
        return context.getString(when(headerId) {
            0 -> R.string.nearby
            1 -> R.string.favorites
            else -> R.string.all_cities
        })
    }

    class ItemViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        @BindView(R.id.tv_section)
        lateinit var section: TextView
        @BindView(R.id.items)
        lateinit var items: RecyclerView
        init {
            ButterKnife.bind(this, root)
        }
    }
}
