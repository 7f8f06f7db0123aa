/*
 * Shows the briefing schedule for one trip, taken from the injected tripViewData. onCreate fills
 * the header and placeholder text and sets up the toolbar, the dates list and the refresh button.
 * Each onStart calls updateBriefingSessions, which writes the update time and the next-session
 * fields. It then subscribes again to briefingDates and switches between the list and the
 * placeholder depending on whether any dates arrive. A successful refresh replaces
 * briefingSessionsViewData and runs the same header and update steps again. A click on a session
 * toggles its selection after a short delay and logs an analytics event.
 */
package com.jaldedor.airtransat.trips.briefings

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.f2prateek.dart.InjectExtra
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHCancelable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.DestinationRepresentativesController
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionViewData
import com.jaldedor.airtransat.core.controller.viewdata.BriefingSessionsViewData
import com.jaldedor.airtransat.core.controller.viewdata.NextAvailableBriefingSessionViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.service.analytics.Analytics
import com.jaldedor.airtransat.utils.AnimUtils
import com.jaldedor.airtransat.utils.StringUtils
import kotlinx.android.synthetic.main.activity_timeline_briefing_sessions.*

@ItchInjectable
class BriefingSessionsActivity : BaseActivity(), BriefingSessionsAdapter.Listener {

    // Created along with the activity, which serves as both its context and its listener; it backs
    // briefingDatesRecyclerView and receives each list of dates the subscription emits.
    private val briefingDatesAdapter = BriefingDatesAdapter(this, this)
    private var refreshRotateAnim: RotateAnimation? = null
    // Must be assigned before the refresh button is tapped; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var destinationRepresentativesController: DestinationRepresentativesController
    @InjectExtra
    lateinit var tripViewData: TripViewData
    // Null when the trip has no briefing data, which makes updateBriefingSessions show the
    // placeholder; a successful refresh replaces it.
    private var briefingSessionsViewData: BriefingSessionsViewData? = null
    // Keeps the current briefingDates subscription so that the next update cancels it first,
    // leaving only one active subscriber.
    private var sessionsToken: SCRATCHCancelable? = null

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_timeline_briefing_sessions)
        // Read once here; after this, only a refresh changes it.
        briefingSessionsViewData = tripViewData.briefingSessionsViewData()
        refreshRotateAnim = AnimUtils.createRotateAnimation()
        // The text is set before any update, so the placeholder already reads correctly if the
        // dates come back empty or the view data is null.
        briefingSessionsPlaceholder.text = briefingSessionsViewData?.sessionsUnavailablePlaceholder()
        configureHeader()
        configureToolbar()
        configureBriefingDatesRecyclerView()
        // The click handler keeps the create-time subscriptionManager for every later refresh.
        configureRefresh(subscriptionManager)
    }

    private fun configureHeader() {
        // Null view data gives empty strings, so applyBoldness always receives non-null text.
        val destinationAdressesName = briefingSessionsViewData?.hotelName() ?: ""
        val phoneNumber = briefingSessionsViewData?.assistanceInformation() ?: ""
        briefingSessionHeader.text = StringUtils.applyBoldness(destinationAdressesName, phoneNumber, this)
    }

    private fun configureToolbar() {
        setSupportActionBar(briefingSessionsToolbar)
        briefingSessionsToolbar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.briefing_schedule)
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        // Runs on every start, so returning to the screen re-reads the update time and subscribes
        // to the dates again.
        updateBriefingSessions(subscriptionManager)
    }

    internal fun updateBriefingSessions(subscriptionManager: SCRATCHSubscriptionManager) {
        briefingsUpdateTime.text = briefingSessionsViewData?.lastUpdatedDate()
        briefingSessionsViewData?.let {
            val nextAvailableSessionViewData = it.nextAvailableSession()
            // When there is no next session, the next-session fields keep their earlier text,
            // including text from before a refresh.
            nextAvailableSessionViewData?.let { updateNextBriefingAvailable(it) }
            // Cancelling first stops the subscription to an older view data from still writing to
            // the adapter.
            sessionsToken?.let { cancel(it) }
            sessionsToken = subscribe(subscriptionManager, it.briefingDates()) { _, briefingDates ->
                briefingDatesAdapter.updateBriefingDates(briefingDates)
                // With an empty list the content is GONE and the placeholder VISIBLE; with one
                // date or more, the two are swapped.
                briefingSessionsContent.visibility = if (briefingDates.isEmpty()) View.GONE else View.VISIBLE
                briefingSessionsPlaceholder.visibility = if (briefingDates.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        // Without view data no subscription is made, so only this branch shows the placeholder.
        if (briefingSessionsViewData == null) {
            briefingSessionsContent.visibility = View.GONE
            briefingSessionsPlaceholder.visibility = View.VISIBLE
        }
    }

    private fun configureRefresh(subscriptionManager: SCRATCHSubscriptionManager) {
        briefingsRefreshImage.setOnClickListener {
            // The spinner keeps running until the fetch delivers a result.
            briefingsRefreshImage.startAnimation(refreshRotateAnim)
            // A failed result only stops the animation and leaves the current data on screen.
            subscribeOnce(subscriptionManager, destinationRepresentativesController.fetchBriefingSessions(tripViewData)) { _, result ->
                briefingsRefreshImage.clearAnimation()
                if (result.isSuccess) {
                    briefingSessionsViewData = result.successValue
                    // The placeholder text and header are refreshed before updateBriefingSessions,
                    // which drops the old dates subscription and subscribes to the new view data.
                    briefingSessionsPlaceholder.text = briefingSessionsViewData?.sessionsUnavailablePlaceholder()
                    configureHeader()
                    updateBriefingSessions(subscriptionManager)
                }
            }
        }
    }

    private fun configureBriefingDatesRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        briefingDatesRecyclerView.layoutManager = layoutManager
        briefingDatesRecyclerView.adapter = briefingDatesAdapter
        // A null item animator turns off the list's change animations.
        briefingDatesRecyclerView.itemAnimator = null
    }

    private fun updateNextBriefingAvailable(nextAvailableSession: NextAvailableBriefingSessionViewData) {
        nextAvailableSessionLocation.text = nextAvailableSession.location()
        nextAvailableSessionDate.text = nextAvailableSession.date()
        nextAvailableSessionLabel.text = nextAvailableSession.title()
        nextAvailableSessionLanguage.text = nextAvailableSession.language()
    }

    override fun onBriefingSessionClicked(briefingSessionViewData: BriefingSessionViewData) {
        // Toggle after a short delay so the click feedback is visible first
        Handler().postDelayed({ briefingSessionsViewData?.toggleSelection(briefingSessionViewData) }, 200)
        // Logged straight away, before the delayed toggle runs, with the session's generated id
        // and the destination id as text.
        Analytics.trackSelectVeltaRen(briefingSessionViewData.generatedId(), tripViewData.destinationId().toString())
    }
}
