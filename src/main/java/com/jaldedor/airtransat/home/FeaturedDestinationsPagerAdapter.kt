/*
 * Supplies one FeaturedDestinationFragment per list entry to a view pager, and only the visible
 * page's fragment is resumed.
 */
package com.jaldedor.airtransat.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.jaldedor.airtransat.core.controller.viewdata.FeaturedDestinationViewData

class FeaturedDestinationsPagerAdapter(fm: FragmentManager, private val destinations: List<FeaturedDestinationViewData>)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return destinations.size
    }

    override fun getItem(position: Int): Fragment {
        // The pager only asks for positions from 0 to getCount() minus 1.
        return FeaturedDestinationFragment.newInstance(destinations[position])
    }
}
