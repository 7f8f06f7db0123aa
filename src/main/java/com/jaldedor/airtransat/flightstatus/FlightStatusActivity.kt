/*
 * Runs the flight status screen, where a user searches flights by a numeric flight number, opens
 * departure or arrival airport lists, and sees the flights they follow. onCreate inflates the
 * layout, injects the controller and builds the empty followed-flights list. onStart loads
 * airports if needed and shows controller errors; onResume listens to followed flights. Each
 * followed-flights emission toggles the section and reinstalls every click handler. Search and
 * airport navigation only go ahead once airports are loaded, checked by checkPrerequisites.
 */
package com.jaldedor.airtransat.flightstatus

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.dralanor.coffeeshop.view.LoadingButton
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.FlightStatusController
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData
import com.jaldedor.airtransat.core.model.Flight
import com.jaldedor.airtransat.core.service.analytics.Analytics
import org.parceler.Parcels

@ItchInjectable
class FlightStatusActivity : BaseActivity() {
    companion object {
        private val TAG = FlightStatusActivity::class.java.name
    }

    /**
     * Filled by injection in onCreate; onStart and every later callback read it, so injection must
     * happen before them.
     */
    lateinit var controller: FlightStatusController

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.flight_status_flight_number)
    lateinit var flightNumber: EditText

    @BindView(R.id.flight_status_search)
    lateinit var searchBtn: LoadingButton

    @BindView(R.id.flight_status_departures)
    lateinit var departures: TextView

    @BindView(R.id.flight_status_arrival)
    lateinit var arrivals: TextView

    @BindView(R.id.flight_status_followed_flights_section)
    lateinit var followedFlightsSection: View

    @BindView(R.id.flight_status_followed_flights_list)
    lateinit var recyclerView: RecyclerView

    private lateinit var adapter: FlightResultDayAdapter

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_flight_status)

        AndroidScope.get().inject(this)

        setupModalToolbar(toolbar, R.string.flight_status)
        configureFollowedFlightsRecyclerView()
    }

    private fun configureFollowedFlightsRecyclerView() {
        // The list starts empty and is filled from the followed-flights subscription. A tap opens
        // the detail screen as a departure from followed flights, and does nothing when unwrap
        // yields null.
        adapter = FlightResultDayAdapter(this, listOf()) { flightViewData: FlightViewData? ->
            FlightViewData.Wrapper.unwrap(flightViewData)?.let { flight ->
                startActivity(Henson.with(this).gotoFlightResultDetailActivity()
                        .flight(Parcels.wrap(flight))
                        .departure(true)
                        .fromFollowedFlights(true)
                        .build())
            }
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        Analytics.trackScreenFlightStatus()

        // Registers the controller with this start's subscription manager, alongside the
        // subscriptions made below.
        addCancellable(subscriptionManager, controller)

        // Loading is started only when airports are missing, so a restart with loaded airports
        // sends no new request.
        if (!controller.areAirportsLoaded()) {
            controller.loadAirports()
        }

        // Any controller error stops the button spinner, even one from the airport load; a message
        // is shown only when the error data is non-null.
        subscribe(subscriptionManager, controller.errorObservable()) { _, eventData ->
            searchBtn.setLoading(false)

            eventData?.let {
                showErrorMessage(eventData)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Stops the spinner so a search still pending when the screen stops does not leave it
        // spinning.
        searchBtn.setLoading(false)
    }

    /**
     * Returns early, after the prerequisite dialog, when airports are not loaded. subscribeOnce
     * takes a single result: null gives a general error, an empty list gives a not-found dialog,
     * and anything else opens the results screen.
     */
    private fun search(subscriptionManager: SCRATCHSubscriptionManager, searchBtn: LoadingButton, flightNumber: Int) {
        if (!checkPrerequisites()) {
            return
        }

        try {
            searchBtn.setLoading(true)

            subscribeOnce(subscriptionManager, controller.getFlights(flightNumber)) { _, eventData ->
                searchBtn.setLoading(false)

                if (eventData == null) {
                    showMessage(getString(R.string.error_general))
                } else if (eventData.isEmpty()) {
                    AlertDialog.Builder(this)
                            .setMessage(getString(R.string.flight_not_found, flightNumber))
                            .setPositiveButton(R.string.btn_ok, null)
                            .show()
                } else {
                    startActivity(Henson.with(this).gotoFlightResultsActivity()
                            .flights(Parcels.wrap(eventData))
                            .headerTitle(getString(R.string.flight, "TS" + flightNumber))
                            .build())
                }
            }
        } catch (e: NumberFormatException) {
            Log.e(TAG, e.message, e)
        }
    }

    override fun onResume(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onResume(subscriptionManager)

        subscribe(subscriptionManager, controller.followedFlights) { _, eventData ->
            if (eventData.isNullOrEmpty()) {
                configure(subscriptionManager, false)
                adapter.setFlights(listOf())
            } else {
                configure(subscriptionManager, true)
                adapter.setFlights(getFlightViewDatas(eventData))
            }
        }
    }

    /**
     * Each call replaces all three click listeners, so the search and airport buttons do nothing
     * until followed flights have emitted once.
     */
    private fun configure(subscriptionManager: SCRATCHSubscriptionManager, shouldShowFollowedFlightsSection: Boolean) {
        followedFlightsSection.visibility = if (shouldShowFollowedFlightsSection) View.VISIBLE else View.GONE

        searchBtn.setOnClickListener {
            try {
                // Input such as "1234" becomes 1234; empty or non-numeric text throws here, so
                // neither the analytics event nor the search runs.
                val flightNumber = Integer.parseInt(flightNumber.text.toString())

                Analytics.trackFlightNumberSearchClicked()
                search(subscriptionManager, searchBtn, flightNumber)
            } catch (e: NumberFormatException) {
                // Non-numeric flight numbers are ignored
                return@setOnClickListener
            }
        }

        departures.setOnClickListener {
            Analytics.trackDeparturesClicked()

            if (checkPrerequisites()) {
                startActivity(Henson.with(this).gotoFlightAirportsActivity()
                        .departure(true)
                        .build())
            }
        }

        arrivals.setOnClickListener {
            Analytics.trackArrivalsClicked()

            if (checkPrerequisites()) {
                startActivity(Henson.with(this).gotoFlightAirportsActivity()
                        .departure(false)
                        .build())
            }
        }
    }

    /**
     * When airports are missing, it starts a new load, shows a dialog and returns false, so the
     * caller drops the action and the user can retry later.
     */
    private fun checkPrerequisites(): Boolean {
        var hasPrerequsites = true
        if (!controller.areAirportsLoaded()) {
            hasPrerequsites = false
            controller.loadAirports()

            AlertDialog.Builder(this)
                    .setMessage(R.string.error_airports_not_loaded)
                    .setPositiveButton(R.string.btn_ok, null)
                    .show()
        }

        return hasPrerequsites;
    }

    /**
     * Passes true to the wrapper for every list shown in the followed-flights section.
     */
    private fun getFlightViewDatas(flights: List<Flight>): List<FlightViewData> = FlightViewData.Wrapper.wrapExpandingMultiSegmentFlights(flights, true)
}
