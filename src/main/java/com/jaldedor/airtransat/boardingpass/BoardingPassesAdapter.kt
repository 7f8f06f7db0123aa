package com.jaldedor.airtransat.boardingpass

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jaldedor.airtransat.core.model.BoardingPass

class BoardingPassesAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Replacing the list signals a full data-set change, so the pager refreshes every page against
     * the new list.
     */
    var data: List<BoardingPass> = listOf()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    override fun createFragment(position: Int): Fragment {
        // position must be within data. Each page gets its own fragment carrying that pass.
        return BoardingPassFragment.newInstance(data[position])
    }
}
