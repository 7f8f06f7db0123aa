/*
 * Shows the user's trips in a list, with a header image when there are no trips and an optional
 * travel alert banner above the scroll view. onViewCreated builds the list and its adapter, wires
 * the add-trip button and subscribes once to the remote homepage alert. onResume subscribes to the
 * trips stream, and each emission refreshes the adapter, the empty label and the header. The alert
 * callback and setupHeaderImage both set the scroll view's top padding and share topPadding and
 * hasHomepageAlert, so the padding depends on which of them runs first. headerImageId is saved and
 * restored so the same header image comes back after recreation.
 */
package com.jaldedor.airtransat.trips

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.coffeeshop.extensions.resDimen
import com.dralanor.coffeeshop.extensions.setPaddingTop
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.SCRATCHCollectionUtils.isNotEmpty
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.Henson
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseDrawerActivity
import com.jaldedor.airtransat.base.BaseFragment
import com.jaldedor.airtransat.core.controller.PreferenceController
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.service.analytics.Analytics
import com.jaldedor.airtransat.core.service.config.RemoteConfigService
import com.jaldedor.airtransat.databinding.FragmentHomeBinding
import com.jaldedor.airtransat.databinding.FragmentMyTripsBinding
import com.jaldedor.airtransat.home.HomeFragment
import com.jaldedor.airtransat.utils.HomeImageHelper
import kotlin.math.min

@ItchInjectable
open class BaseMyTripsFragment : BaseFragment(), TripsAdapter.TripItemListener {

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
        /**
         * Bundle key under which headerImageId survives recreation.
         */
        const val STATE_HEADER_IMAGE_ID = "headerImageId"
    }

    lateinit var preferenceController: PreferenceController

    lateinit var stringSource: LocalizedStringSource

    lateinit var remoteConfigService: RemoteConfigService

    protected lateinit var binding: ViewDataBinding
    /**
     * -1 means no image has been chosen yet, which makes setupHeaderImage pick one.
     */
    private var headerImageId: Int = -1
    private var tripsAdapter: TripsAdapter? = null
    /**
     * Null until the first padding is applied; after that, the alert callback takes its other
     * branch.
     */
    private var topPadding: Int? = null
    /**
     * Stays null until an active alert sets it, so the banner click does nothing before then.
     */
    private var alertWebLinkUrl: String? = null
    private var hasHomepageAlert: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)

        // A fresh start has no bundle and keeps -1.
        savedInstanceState?.let {
            headerImageId = it.getInt(STATE_HEADER_IMAGE_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)

        setupMyTrips()

        view.findViewById<Button>(R.id.home_add_trip)!!.setOnClickListener {
            getBaseActivity().startAddTripActivity()
        }

        setupAlertHeader(subscriptionManager)
    }

    private fun setupAlertHeader(subscriptionManager: SCRATCHSubscriptionManager) {
        watchRemoteConfig(subscriptionManager)
        setAdmissibilityContainerClickEvent()
        updateAdmissibilityContainerWithScroll()
    }

    private fun watchRemoteConfig(subscriptionManager: SCRATCHSubscriptionManager) {
        // first() limits this to a single alert emission, delivered on the UI queue because it
        // touches views.
        val homepageAlertSingle = remoteConfigService.homepageAlert()
                .observeOn(uiThreadDispatchQueue)
                .first()

        // The callback receives the fragment as its second argument.
        homepageAlertSingle.subscribe(subscriptionManager, this) { alert, homeFragment ->
            homeFragment.hasHomepageAlert = alert.isActive

            val offset  = if (alert.isActive) {
                val currentLocale = stringSource.currentLocale
                // Only the exact locale "fr" gets French text; every other locale gets English.
                view!!.findViewById<TextView>(R.id.admissibilityTitle)!!.text = if (currentLocale == "fr") alert.titleFr() else alert.titleEn()
                view!!.findViewById<TextView>(R.id.admissibilitySubTitle)!!.text = if (currentLocale == "fr") alert.subTitleFr() else alert.subTitleEn()
                alertWebLinkUrl = if (currentLocale == "fr") alert.webLinkUrlFr() else alert.webLinkUrlEn()

                // The large padding leaves room for the visible banner.
                resDimen(R.dimen.main_scrollview_base_large_padding_top).also {
                    getTravelAdmissibilityContainer()?.visibility = View.VISIBLE
                }
            } else {
                resDimen(R.dimen.main_scrollview_base_small_padding_top).also {
                    getTravelAdmissibilityContainer()?.visibility = View.GONE
                }
            }

            // Only the first emission uses the alert-dependent offset; later ones use the trips padding
            topPadding?.let {
                // Reached when setupHeaderImage already set topPadding because trips arrived
                // first.
                view!!.findViewById<NestedScrollView>(R.id.main_scrollview)!!.run {
                    setPaddingTop(resDimen(R.dimen.home_trips_top_padding))
                }
            } ?: run {
                topPadding = offset
                view!!.findViewById<NestedScrollView>(R.id.main_scrollview)!!.setPaddingTop(offset)
            }
        }
    }

    private fun getTravelAdmissibilityContainer(): ConstraintLayout? {
        // Both layouts include the same admissibility view; any other binding gives null, so every
        // caller's ?. call does nothing.
        return when (binding) {
            is FragmentHomeBinding -> (binding as FragmentHomeBinding).travelAdmissibilityView.travelAdmissibilityContainer
            is FragmentMyTripsBinding -> (binding as FragmentMyTripsBinding).travelAdmissibilityView.travelAdmissibilityContainer
            else -> null
        }
    }

    private fun setAdmissibilityContainerClickEvent() {
      getTravelAdmissibilityContainer()?.setOnClickListener {
            alertWebLinkUrl?.let { webLinkUrl ->
                startActivity(Henson.with(context).gotoWebViewActivity()
                        .url(webLinkUrl)
                        .build())
            }
        }
    }

    private fun updateAdmissibilityContainerWithScroll() {
        view!!.findViewById<NestedScrollView>(R.id.main_scrollview)!!.run {
            // Scrolling the page slides the banner up with the content.
            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                getTravelAdmissibilityContainer()?.run {
                    // The banner moves up by the scroll distance but never by more than its own
                    // height: height 120 and scrollY 50 give y = -50, while scrollY 300 gives y =
                    // -120.
                    y = -min(height, scrollY).toFloat()
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(STATE_HEADER_IMAGE_ID, headerImageId)

        super.onSaveInstanceState(outState)
    }

    override fun onResume(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onResume(subscriptionManager)
        // Subscribes again on every resume, with the subscription manager that belongs to this
        // resume.
        loadMyTrips(subscriptionManager)
    }


    private fun setupHeaderImage(trips: List<TripViewData>) {
        if (isNotEmpty(trips)) {
            // When there are trips, the offset depends on whether the alert is active. Storing it
            // in topPadding makes a later alert emission use the trips padding.
            val offset = if (hasHomepageAlert) {
                resDimen(R.dimen.homepage_alert_height)
            } else {
                resDimen(R.dimen.home_trips_top_padding)
            }
            view!!.findViewById<NestedScrollView>(R.id.main_scrollview)!!.run {
                setPaddingTop(offset)
            }
            topPadding = offset
            view!!.findViewById<ImageView>(R.id.iv_trip_header)!!.visibility = View.GONE
        }
        else {
            view!!.findViewById<ImageView>(R.id.iv_trip_header)!!.visibility = View.VISIBLE
            // Users outside Canada always get image id 5.
            if (!preferenceController.isFromCanada) {
                headerImageId = 5
            }
            // Canadian users get a random image when none is set yet or when 5 is left over. A
            // restored id other than these is kept.
            if (headerImageId == -1 || (preferenceController.isFromCanada && headerImageId == 5)) {
                headerImageId = HomeImageHelper.randomImageId
            }
            // The drawable needs an activity, so the image is left unchanged while the fragment is
            // detached.
            activity?.let { activity ->
                view!!.findViewById<ImageView>(R.id.iv_trip_header)!!.setImageDrawable(HomeImageHelper.imageForImageId(headerImageId, activity))
            }
        }
    }

    private fun setupMyTrips() {
        tripsAdapter = TripsAdapter(activity, this)

        view!!.findViewById<RecyclerView>(R.id.rv_my_trips)?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = tripsAdapter
            // Nested scrolling is turned off so the list scrolls as part of main_scrollview, whose
            // scroll listener moves the banner.
            setNestedScrollingEnabled(false)
        }

        tripsAdapter?.setupSwipe(view!!.findViewById<RecyclerView>(R.id.rv_my_trips))
    }

    private fun loadMyTrips(subscriptionManager: SCRATCHSubscriptionManager) {
        val tripsObservable = getBaseActivity().tripsController.myTripsObservable()
        subscribe(subscriptionManager, tripsObservable) { _, trips ->
            refreshTripsAdapter(trips)
        }
    }

    private fun refreshTripsAdapter(trips: List<TripViewData>) {
        // Analytics records whether the home screen showed any trips.
        Analytics.trackScreenHome(isNotEmpty(trips))
        if (isNotEmpty(trips)) {
            view!!.findViewById<TextView>(R.id.home_card_my_trips_empty)!!.visibility = View.GONE
            tripsAdapter?.updateTrips(trips)
        } else {
            tripsAdapter?.updateTrips(emptyList())
            view!!.findViewById<TextView>(R.id.home_card_my_trips_empty)!!.visibility = View.VISIBLE
        }
        // Runs last, so its padding replaces any padding the alert callback set earlier.
        setupHeaderImage(trips)
    }

    private fun getBaseActivity(): BaseDrawerActivity {
        // The cast fails if the host activity is not a BaseDrawerActivity.
        return activity as BaseDrawerActivity
    }

    override fun onDelete(tripViewData: TripViewData) {
        // The removal result is tied to the create-to-destroy subscriptions rather than the resume
        // ones, so it is still handled after a pause.
        val onDestroyedToken = onCreateToOnDestroySubscriptionManager

        subscribeOnce(onDestroyedToken, getBaseActivity().tripsController.removeTrip(tripViewData)) { _, isSuccess ->
            if (!isSuccess) {
                // The error appears only if home_root exists in the current view; otherwise the
                // failure is silent.
                view?.findViewById<RelativeLayout>(R.id.home_root)?.let { homeRoot ->
                    getBaseActivity().showError(homeRoot, getString((R.string.trip_delete_error)))
                }
            }
        }
    }
}
