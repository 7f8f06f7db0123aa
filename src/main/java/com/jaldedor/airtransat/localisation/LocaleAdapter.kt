package com.jaldedor.airtransat.localisation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.viewdata.LocaleViewData

/**
 * Written from LocalisationSelectionActivity, its one caller: lists the available locales under
 * sticky continent headers, marks the preferred one as selected and reports the locale tapped.
 */
class LocaleAdapter(
    private val locales: List<LocaleViewData>,
    private val selectedLocale: LocaleViewData?
) : RecyclerView.Adapter<LocaleAdapter.LocaleViewHolder>(),
    StickyRecyclerHeadersAdapter<LocaleAdapter.HeaderViewHolder> {

    private var itemClickedListener: ((LocaleViewData) -> Unit)? = null

    fun setItemClickedListener(listener: (LocaleViewData) -> Unit) {
        itemClickedListener = listener
    }

    override fun getItemCount(): Int = locales.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocaleViewHolder =
        LocaleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_localisation, parent, false))

    override fun onBindViewHolder(holder: LocaleViewHolder, position: Int) {
        val locale = locales[position]
        holder.name.text = locale.displayValue()
        holder.itemView.isSelected = locale.locale() == selectedLocale?.locale()
        holder.itemView.setOnClickListener { itemClickedListener?.invoke(locale) }
    }

    // Locales of one continent share a header.
    override fun getHeaderId(position: Int): Long = locales[position].continent().ordinal.toLong()

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder =
        HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_localisation_header, parent, false))

    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.name.text = locales[position].continentDisplayValue()
    }

    class LocaleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.item_name)!!
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.header_name)!!
    }
}
