/*
 * Supplies the trips layout for BaseMyTripsFragment, which holds the rest of the behaviour.
 * onCreate injects dependencies through AndroidScope. onCreateView inflates the data-binding
 * layout into the inherited binding field and returns its root view.
 */
package com.jaldedor.airtransat.trips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R

@ItchInjectable
class MyTripsFragment : BaseMyTripsFragment() {

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        AndroidScope.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?,
                              subscriptionManager: SCRATCHSubscriptionManager): View {

        // attachToParent is false because the fragment host adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_trips, container, false)

        return binding.root
    }

    companion object {
        /**
         * The fragment is created with no arguments bundle, so it needs no input to be shown.
         */
        fun newInstance(): MyTripsFragment {
            return MyTripsFragment()
        }
    }

}
