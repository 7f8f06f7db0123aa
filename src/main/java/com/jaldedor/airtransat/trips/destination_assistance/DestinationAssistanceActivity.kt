/*
 * Hosts the destination-assistance screen: after base setup it inflates the layout, gives the
 * modal toolbar the assistance title and places an AssistanceFragment built from tripViewData in
 * the container. tripViewData is lateinit, so it must be assigned before the fragment is created
 * here, or reading it throws UninitializedPropertyAccessException.
 */
package com.jaldedor.airtransat.trips.destination_assistance

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData

@ItchInjectable
class DestinationAssistanceActivity : BaseActivity() {

    lateinit var tripViewData: TripViewData

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)

        setContentView(R.layout.activity_timeline_destination_assistance)

        val toolbar = findViewById<Toolbar>(R.id.representativesSchedulesToolbar)!!
        setupModalToolbar(toolbar, R.string.destination_assistance_title)

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.assistanceFragmentContainer, AssistanceFragment.newInstance(tripViewData))
        }.commit()
    }
}
