/*
 * Shows a booking menu with three entries (flights, packages, hotels). Each tap first records an
 * analytics event, then asks the hosting drawer activity to open the matching booking screen.
 * Dependencies are injected in onCreate, and the click listeners are wired in onViewCreated, once
 * the inflated view exists.
 */
package com.jaldedor.airtransat.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseDrawerActivity
import com.jaldedor.airtransat.base.BaseFragment
import com.jaldedor.airtransat.core.service.analytics.Analytics

@ItchInjectable
class BookFragment : BaseFragment() {

	override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
		super.onCreate(savedInstanceState, subscriptionManager)
		// Fills this fragment's injectable members from the app-wide scope, after the base class
		// has run its own onCreate.
		AndroidScope.get().inject(this)
	}

	/**
	 * Passes false so the view is not attached to the container here; the fragment system attaches
	 * the returned view itself.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View = inflater.inflate(R.layout.fragment_book, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
		super.onViewCreated(view, savedInstanceState, subscriptionManager)
		configureListeners()
	}

	/**
	 * Must run only after onCreateView has returned a view, because view!! throws otherwise; each
	 * findViewById!! throws if the layout lacks that id.
	 */
	private fun configureListeners() {
		view!!.findViewById<TextView>(R.id.bookFlights)!!.setOnClickListener {
			Analytics.trackScreenMenuBookFlights()
			baseActivity.startBookFlightsActivity()
		}
		view!!.findViewById<TextView>(R.id.bookPackages)!!.setOnClickListener {
			Analytics.trackScreenMenuBookPackages()
			baseActivity.startBookPackagesActivity()
		}
		view!!.findViewById<TextView>(R.id.bookHotels)!!.setOnClickListener {
			Analytics.trackScreenMenuBookHotels()
			baseActivity.startBookHotelsActivity()
		}
	}

	/**
	 * Casts again on each access, so it throws if the fragment is detached or hosted by an
	 * activity that is not a BaseDrawerActivity.
	 */
	private val baseActivity: BaseDrawerActivity get() = activity as BaseDrawerActivity

	companion object {
		fun newInstance() = BookFragment()
	}

}
