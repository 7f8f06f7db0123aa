/*
 * Lists countries as single-TextView rows and tracks one selected country. Binding shows the
 * selected row in a semibold font and the rest in regular; a tap stores that row as selected,
 * rebinds all rows so the former choice turns regular again, then notifies the listener.
 */
package com.jaldedor.airtransat.contact_us

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.viewdata.ContactUsCountryViewData

class ContactUsAdapter(private val context: Context) : RecyclerView.Adapter<ContactUsAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Compared with == against each bound item, so the highlight depends on the item type's
     * equals; null means no row is highlighted.
     */
    var selectedCountry: ContactUsCountryViewData? = null
    var listener: Listener? = null
    /**
     * Read directly by getItemCount and binding; assigning a new list does not by itself refresh
     * the view.
     */
    var countryList: List<ContactUsCountryViewData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_contact_country, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val countryViewData = getCountryViewData(position)
        holder.textView.text = countryViewData.countryName
        val typeface = Typeface.create(
            context.getString(if (countryViewData == selectedCountry) R.string.font_opensans_semibold else R.string.font_opensans_regular),
            Typeface.NORMAL
        )
        holder.textView.typeface = typeface
        holder.textView.setOnClickListener {
            selectedCountry = countryViewData
            this.notifyDataSetChanged()
            listener?.onSelectedCountryChanged(countryViewData)
        }
    }

    override fun getItemCount() = countryList.size

    private fun getCountryViewData(position: Int) = countryList[position]
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item layout's root view must itself be a TextView, or this cast throws.
         */
        val textView: TextView = itemView as TextView
    }

    interface Listener {
        fun onSelectedCountryChanged(country: ContactUsCountryViewData)
    }
}
