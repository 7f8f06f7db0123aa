/*
 * Shows a trip's destination representatives in a horizontal list and their work schedule dates in
 * a vertical list. onCreate reads the injected trip, builds the views and adapters, and sets the
 * title from the trip's destination assistance data. Each onStart subscribes to the
 * representatives and schedule-dates streams, and every emission is pushed into the matching
 * adapter. Tapping a representative logs an analytics event and selects that representative in the
 * assistance data. When the trip has no assistance data, the title and update time stay unset and
 * no subscriptions are made.
 */
package com.jaldedor.airtransat.trips.representative_schedule

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.f2prateek.dart.InjectExtra
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHCancelable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.viewdata.DestinationAssistanceViewData
import com.jaldedor.airtransat.core.controller.viewdata.RepresentativeViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.service.analytics.Analytics
import com.jaldedor.airtransat.trips.destination_assistance.WorkSchedulesDatesAdapter

import kotlinx.android.synthetic.main.activity_representative_schedule.*

@ItchInjectable
class RepresentativeScheduleActivity : BaseActivity(), RepresentativesAdapter.Listener {

    // This is filled from the intent extra "tripViewData" before onCreate reads it; as a lateinit,
    // reading it earlier throws.
    @InjectExtra
    lateinit var tripViewData: TripViewData

    private var destinationAssistanceViewData: DestinationAssistanceViewData? = null
    // This adapter is built at construction, with this activity passed as both its Context and its
    // click listener.
    private val representativesAdapter = RepresentativesAdapter(this, this)
    // This is lateinit because it needs tripViewData, which is only available from onCreate on.
    private lateinit var schedulesDatesAdapter: WorkSchedulesDatesAdapter
    // This holds the cancelables of the current subscriptions, so the next onStart can cancel them
    // before subscribing again.
    private val updateTokens = ArrayList<SCRATCHCancelable>()

    override fun onCreate(
        savedInstanceState: Bundle?,
        subscriptionManager: SCRATCHSubscriptionManager
    ) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_representative_schedule)

        // This can be null; every later use goes through a safe call.
        destinationAssistanceViewData = tripViewData.destinationAssistanceViewData()
        schedulesDatesAdapter = WorkSchedulesDatesAdapter(this, tripViewData, false)

        // Synthetic view accessors such as representativesTitle resolve only after setContentView
        // above.
        representativesTitle.text = destinationAssistanceViewData?.representativesListTitle()

        configureToolbar()
        configureSections()
    }

    private fun configureSections() {
        configureRepresentativesRecyclerView()
        configureWorkSchedulesDatesRecyclerView()
    }

    private fun configureToolbar() {
        setSupportActionBar(representativesSchedulesToolbar)
        representativesSchedulesToolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.representative_schedule_title)
    }

    private fun configureRepresentativesRecyclerView() {
        representativesRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        representativesRecyclerView.adapter = representativesAdapter
    }

    private fun configureWorkSchedulesDatesRecyclerView() {
        schedulesDatesRecyclerView.layoutManager = LinearLayoutManager(this)
        schedulesDatesRecyclerView.adapter = schedulesDatesAdapter
    }

    private fun updateRepresentativesSchedules(subscriptionManager: SCRATCHSubscriptionManager) {
        representativesUpdateTime.text = destinationAssistanceViewData?.lastUpdated()

        // The earlier tokens are cancelled first, so a repeated onStart does not leave two
        // subscriptions feeding each adapter.
        destinationAssistanceViewData?.let { dataView ->

            updateTokens.forEach { cancel(it) }
            // Each emission replaces the adapter's whole representative list; the first lambda
            // argument is unused.
            val representativesUpdateToken = subscribe(subscriptionManager, dataView.representatives()) { _, representatives ->
                representativesAdapter.updateRepresentatives(representatives)
            }
            val workSchedulesDatesToken = subscribe(subscriptionManager, dataView.workSchedulesDates()) { _, schedules ->
                schedulesDatesAdapter.updateWorkSchedulesDates(schedules)
            }
            // These are stored so that the next call can cancel them.
            updateTokens.add(representativesUpdateToken)
            updateTokens.add(workSchedulesDatesToken)
        }
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        // This runs on every start, with the subscription manager handed in by the base class.
        updateRepresentativesSchedules(subscriptionManager)
    }

    override fun onRepresentativeClicked(representativeViewData: RepresentativeViewData) {
        // Both ids are sent to analytics as strings.
        Analytics.trackSelectRepresentativeSelection(representativeViewData.id().toString(), tripViewData.destinationId().toString())
        // This does nothing when the trip has no destination assistance data.
        destinationAssistanceViewData?.selectRepresentative(representativeViewData)
    }
}
