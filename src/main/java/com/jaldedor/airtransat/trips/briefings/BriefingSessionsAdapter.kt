/*
 * A RecyclerView adapter for a list of briefing sessions. updateBriefingSessions compares the old
 * and new lists with ViewDataDiffCallback and sends only the changes. Each row shows a selected or
 * unselected check with the session's language, location and time. A tap on a row passes the
 * session at that row's current position to the Listener.
 */
package com.jaldedor.airtransat.trips.briefings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.common.ViewDataDiffCallback
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionViewData
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_briefing_session.view.*

class BriefingSessionsAdapter(private val context: Context,
                              private val listener: Listener) : RecyclerView.Adapter<BriefingSessionsAdapter.BriefingSessionViewHolder>() {

    // Starts empty and is replaced as a whole on each update, never changed in place.
    private var briefingSessions: List<BriefingSessionViewData> = listOf()

    override fun getItemCount(): Int = briefingSessions.count()

    fun updateBriefingSessions(newBriefingSessions: List<BriefingSessionViewData>) {
        val diffCallback = ViewDataDiffCallback(briefingSessions, newBriefingSessions)
        // The diff is computed against the old list before the swap, and the swap happens before
        // dispatch, because the dispatched updates bind rows from briefingSessions.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        briefingSessions = newBriefingSessions
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BriefingSessionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_briefing_session, parent, false)
        val holder = BriefingSessionViewHolder(view)
        // Attached once per holder; the position is read at click time, so after diffs move rows
        // the tap still maps to the current item.
        holder.containerView.setOnClickListener {
            // NO_POSITION, for example for a row being removed, is ignored so the list lookup
            // cannot go out of range.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                listener.onBriefingSessionClicked(briefingSessions[holder.adapterPosition])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BriefingSessionViewHolder, position: Int) {
        holder.bind(briefingSessions[position])
    }

    inner class BriefingSessionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(briefingSessionViewData: BriefingSessionViewData) {
            // The check icon reflects isSelected only when the row is bound, so a toggled
            // selection appears only after the row is bound again.
            containerView.briefingSessionCheck.setImageResource(if (briefingSessionViewData.isSelected()) R.drawable.ic_item_selected else R.drawable.ic_item_unselected)
            containerView.briefingSessionLanguage.text = briefingSessionViewData.language()
            containerView.briefingSessionLocation.text = briefingSessionViewData.location()
            containerView.briefingSessionTime.text = briefingSessionViewData.time()
        }
    }

    interface Listener {
        fun onBriefingSessionClicked(briefingSessionViewData: BriefingSessionViewData)
    }
}
