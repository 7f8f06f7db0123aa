package com.jaldedor.airtransat.trips

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType

/**
 * Written from its one caller ([TimelineAddTaskActivity]): the grid of custom timeline item categories, one
 * `item_timeline_add` card a type (its icon and category name, as the timeline draws them); a tap hands the type to
 * the listener.
 */
class TimelineAddItemsAdapter(
    private val types: List<TimelineItemType>,
    private val context: Context,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<TimelineAddItemsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onClick(type: TimelineItemType)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.iv_icon)!!
        val label: TextView = view.findViewById<TextView>(R.id.tv_label)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_timeline_add, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = types[position]
        holder.icon.setImageDrawable(TimelineItemHelper.iconForType(type, context))
        holder.label.text = TimelineItemHelper.categoryForType(type)
        holder.itemView.setOnClickListener { listener.onClick(type) }
    }

    override fun getItemCount(): Int = types.size
}
