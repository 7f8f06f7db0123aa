/*
 * Pages one BoardingPassFragment per pass. Item ids carry a generation counter, raised on every
 * data assignment, so ids from an older list fail containsItem and their fragments are recreated.
 */
package com.jaldedor.airtransat.boardingpass

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jaldedor.airtransat.core.model.BoardingPass

class BoardingPassesAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var generation = 0L

    var data: List<BoardingPass> = listOf()
    set(value) {
        field = value
        generation++
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Generation goes in the high 32 bits and position in the low 32: generation 2, position 3
        // gives 2 shl 32 or 3 = 8589934595, which containsItem splits back into 2 and 3.
        return (generation shl 32) or position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < data.size
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    override fun createFragment(position: Int): Fragment {
        return BoardingPassFragment.newInstance(data[position])
    }
}
