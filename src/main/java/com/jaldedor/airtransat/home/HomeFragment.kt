/*
 * Drives the home screen: it inflates the layout, wires each card's click to an analytics event
 * plus a navigation call on the host drawer activity, and keeps three dynamic cards in step with
 * the controllers. The flight list adapter is built in onViewCreated. onStart then redraws the
 * featured destinations card from the cached flag and subscribes to followed flights. onResume
 * sets the newsletter card's visibility, hides the destinations card, re-reads whether featured
 * destinations are active, and redraws. isFeaturedDestinationActive is the state those two paths
 * share, and the RecyclerView needs its adapter in place before flights can be shown.
 */
package com.jaldedor.airtransat.home

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.dralanor.coffeeshop.extensions.resDrawable
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.SCRATCHCollectionUtils
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.common.DividerItemDecoration
import com.jaldedor.airtransat.core.controller.DestinationsController
import com.jaldedor.airtransat.core.controller.FlightStatusController
import com.jaldedor.airtransat.core.controller.NewsletterController
import com.jaldedor.airtransat.core.controller.viewdata.FlightViewData
import com.jaldedor.airtransat.core.service.analytics.Analytics
import com.jaldedor.airtransat.core.utils.FlightHelper
import com.jaldedor.airtransat.base.BaseDrawerActivity
import com.jaldedor.airtransat.trips.BaseMyTripsFragment

import org.parceler.Parcels

@ItchInjectable
class HomeFragment : BaseMyTripsFragment() {

    /**
     * These three controllers are injected through AndroidScope in onCreate; reading one before
     * that throws, because the properties are lateinit.
     */
    lateinit var destinationsController: DestinationsController
    lateinit var newsletterController: NewsletterController
    lateinit var flightStatusController: FlightStatusController

    /**
     * This adapter is replaced with a new one each time the featured destinations observable emits
     * a non-empty URL list.
     */
    private var featuredDestinationsPagerAdapter: FeaturedDestinationsPagerAdapter? = null

    /**
     * This stays null until setupFlightStatusCard runs in onViewCreated, which is why the flight
     * subscription checks it before use.
     */
    private var flightAdapter: HomeFlightAdapter? = null

    /**
     * This caches the last value from isFeaturedDestinationsActiveObservable. It starts false, so
     * the first onStart draws nothing, and the card appears only after the resume subscription
     * reports true.
     */
    private var isFeaturedDestinationActive: Boolean = false

    /**
     * dotsCount equals the pager adapter's count, and dots holds one indicator view per page,
     * indexed by page position.
     */
    var dotsCount: Int = 0
    var dots: kotlin.Array<ImageView?>? = null

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // Injection runs here so the controllers are set before the view callbacks and onStart or
        // onResume use them.
        AndroidScope.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View? {
        // The result is stored in the inherited binding field. Passing false for attachToParent
        // leaves attaching the returned root to the fragment framework.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        // Both calls use requireView, so they must run here, once the view exists. They run once
        // per created view.
        configureListeners()
        setupFlightStatusCard()
    }

    private fun configureListeners() {
        // Each listener logs its analytics event first and then hands navigation to the host
        // activity. The !! throws if the layout lacks that id.
        requireView().findViewById<View>(R.id.home_newsletter_card)!!.setOnClickListener { view ->
            Analytics.trackNewsletterFromHome()
            mainActivity.startNewsletterActivity()
        }
        requireView().findViewById<View>(R.id.home_add_flight)!!.setOnClickListener { view ->
            Analytics.trackScreenFlightStatusFromHome()
            mainActivity.startFlightStatusActivity()
        }
        requireView().findViewById<View>(R.id.home_see_booking_items)!!.setOnClickListener { view ->
            Analytics.trackScreenGetDocumentsFromHome()
            mainActivity.startSeeBookingItemsActivity()
        }
        requireView().findViewById<View>(R.id.home_see_all_destinations)!!.setOnClickListener { view ->
            Analytics.trackScreenDestinationsFromHome()
            mainActivity.onDestinationClicked()
        }
        requireView().findViewById<View>(R.id.home_checkin_card)!!.setOnClickListener { view ->
            Analytics.trackCheckinFromHome()
            mainActivity.startCheckinActivity()
        }
        requireView().findViewById<View>(R.id.home_book_flight)!!.setOnClickListener { view ->
            Analytics.trackScreenBookFlightsFromHome()
            mainActivity.startBookFlightsActivity()
        }
        requireView().findViewById<View>(R.id.home_book_package)!!.setOnClickListener { view ->
            Analytics.trackScreenBookPackagesFromHome()
            mainActivity.startBookPackagesActivity()
        }
        requireView().findViewById<View>(R.id.home_book_hotel)!!.setOnClickListener { view ->
            Analytics.trackScreenBookPackagesFromHome()
            mainActivity.startBookHotelsActivity()
        }
    }

    /**
     * The cast throws if the fragment is detached or hosted by something other than a
     * BaseDrawerActivity.
     */
    private val mainActivity: BaseDrawerActivity
        get() = activity as BaseDrawerActivity

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        // This uses the cached flag, so later starts redraw with the last known value without
        // waiting for a new emission.
        refreshFeaturedDestinationsCard(subscriptionManager)
        refreshFollowedFlights(subscriptionManager)
    }

    override fun onResume(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onResume(subscriptionManager)
        // Visibility is re-evaluated on every resume, so coming back from another screen can hide
        // or show the card.
        requireView().findViewById<View>(R.id.home_newsletter_card)!!.visibility = if (newsletterController.shouldDisplayHomeNewsletterCellBln()) VISIBLE else GONE
        setupFeaturedDestinationsCard(subscriptionManager)
        setupBookingPackagesAndHotelsVisibility()
    }

    private fun setupFeaturedDestinationsCard(subscriptionManager: SCRATCHSubscriptionManager) {
        // The card stays hidden until the subscription below decides whether it should show.
        requireView().findViewById<View>(R.id.home_featured_destinations_card)!!.visibility = GONE
        val featuredDestinationsActiveObservable = destinationsController.isFeaturedDestinationsActiveObservable
        // The callback stores the flag before redrawing, because refreshFeaturedDestinationsCard
        // reads the field, not the emitted value.
        subscribeOnce(subscriptionManager, featuredDestinationsActiveObservable) { token, isFeaturedDestinationsActive ->
            this@HomeFragment.isFeaturedDestinationActive = isFeaturedDestinationsActive
            refreshFeaturedDestinationsCard(subscriptionManager)
        }
    }

    private fun setupFlightStatusCard() {
        flightAdapter = HomeFlightAdapter(activity)
        flightAdapter!!.setListener(object : HomeFlightAdapter.Listener {
            override fun onFlightDetailClicked(flightViewData: FlightViewData) {
                // If unwrap yields null, the click is ignored.
                val flight = FlightViewData.Wrapper.unwrap(flightViewData)
                if (flight != null) {
                    // When status is available, the detail screen opens with the flight parcelled
                    // and departure and fromFollowedFlights both true. Otherwise a dialog explains
                    // why, using a separate message for codeshare flights.
                    if (FlightHelper.flightStatusAvailable(flight)) {
                        startActivity(Henson.with(activity).gotoFlightResultDetailActivity()
                            .flight(Parcels.wrap(flight))
                            .departure(true)
                            .fromFollowedFlights(true)
                            .build())
                    } else {
                        val alertDialog = AlertDialog.Builder(activity)
                        alertDialog.setMessage(if (flightViewData.isCodeShareFlight) R.string.flight_status_unavailable_codeshare_msg else R.string.flight_status_unavailable_msg)
                        alertDialog.setTitle(R.string.flight_status_unavailable_title)
                        alertDialog.setPositiveButton(R.string.btn_ok) { dialog, which -> dialog.dismiss() }
                        alertDialog.create().show()
                    }
                }

            }

            // When the adapter reports it has no flights left, the card switches to its empty
            // state.
            override fun onFollowedFlightsCleared() {
                requireView().findViewById<View>(R.id.home_card_flight_status_empty)!!.visibility = VISIBLE
                requireView().findViewById<View>(R.id.home_card_flight_status_list)!!.visibility = GONE
            }
        })

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.home_card_flight_status_list)!!
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = flightAdapter
        // With nested scrolling disabled, the list scrolls with the surrounding page instead of on
        // its own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.resources.getDrawable(R.drawable.divider_home_flight),
                recyclerView.resources.getDimensionPixelSize(R.dimen.divider_home_flight_height)))
    }

    private fun refreshFeaturedDestinationsCard(subscriptionManager: SCRATCHSubscriptionManager) {
        // When the flag is false nothing changes here, so on resume the card stays hidden from
        // setupFeaturedDestinationsCard.
        if (isFeaturedDestinationActive) {
            requireView().findViewById<View>(R.id.home_featured_destinations_card)!!.visibility = VISIBLE
            // The empty placeholder shows until URLs arrive. An empty or missing list leaves it in
            // place, and a non-empty list swaps it for the pager container.
            requireView().findViewById<View>(R.id.home_card_destinations_empty)!!.visibility = VISIBLE
            requireView().findViewById<View>(R.id.home_dest_container)!!.visibility = GONE
            val featuredDestinationsObservable = destinationsController.featuredDestinationsObservable
            subscribeOnce(subscriptionManager, featuredDestinationsObservable) { token, urls ->
                if (SCRATCHCollectionUtils.isNotEmpty(urls)) {
                    requireView().findViewById<View>(R.id.home_card_destinations_empty)!!.visibility = GONE
                    requireView().findViewById<View>(R.id.home_dest_container)!!.visibility = VISIBLE

                    val supportFragmentManager = childFragmentManager
                    // The adapter is given childFragmentManager rather than the activity's
                    // manager.
                    featuredDestinationsPagerAdapter = FeaturedDestinationsPagerAdapter(supportFragmentManager, urls)
                    (requireView().findViewById<View>(R.id.home_dest_viewpager) as ViewPager).adapter = featuredDestinationsPagerAdapter
                    // This must run after the adapter is assigned, because the indicator reads the
                    // adapter's count.
                    setupFeaturedDestinationsPagerIndicator()

                    // Highlight the dot matching the selected page
                    (requireView().findViewById<View>(R.id.home_dest_viewpager) as ViewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                        // Every dot is reset first, and then only the selected one is highlighted.
                        // For example, with 3 pages and position 2 selected, dots 0 and 1 show the
                        // unselected drawable and dot 2 the selected one.
                        override fun onPageSelected(position: Int) {
                            for (i in 0 until dotsCount) {
                                dots?.get(i)?.setImageDrawable(resources.getDrawable(R.drawable.nonselecteditem_dot))
                            }

                            dots?.get(position)?.setImageDrawable(resources.getDrawable(R.drawable.selecteditem_dot))
                        }
                    })

                    if (featuredDestinationsPagerAdapter != null) {
                        featuredDestinationsPagerAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun refreshFollowedFlights(subscriptionManager: SCRATCHSubscriptionManager) {
        // The empty state shows until the first emission arrives.
        requireView().findViewById<View>(R.id.home_card_flight_status_empty)!!.visibility = VISIBLE
        requireView().findViewById<View>(R.id.home_card_flight_status_list)!!.visibility = GONE
        // A full subscription, not a one-time one, lets every later change to followed flights
        // update the card. Null or empty shows the empty view and hides the list. The adapter is
        // updated only for non-empty lists, so older rows are hidden rather than cleared.
        subscribe(subscriptionManager, flightStatusController.followedFlights) { token, flights ->
            requireView().findViewById<View>(R.id.home_card_flight_status_empty)!!.visibility = if (SCRATCHCollectionUtils.isNullOrEmpty(flights)) VISIBLE else GONE
            requireView().findViewById<View>(R.id.home_card_flight_status_list)!!.visibility = if (SCRATCHCollectionUtils.isNullOrEmpty(flights)) GONE else VISIBLE
            if (SCRATCHCollectionUtils.isNotEmpty(flights) && flightAdapter != null) {
                flightAdapter!!.setFlights(FlightViewData.Wrapper.wrapCollapsingMultiSegmentFlights(flights, true))
            }
        }

        // The refresh is requested after subscribing, so its result reaches the callback above.
        flightStatusController.refreshFollowedFlights()
    }

    private fun setupFeaturedDestinationsPagerIndicator() {
        // Removing the old dots first keeps them from piling up when a new URL list rebuilds the
        // indicator.
        requireView().findViewById<LinearLayout>(R.id.dest_dots_indicator)!!.removeAllViews()

        // Without an adapter, no dots are built.
        val featuredDestinationsPagerAdapter = featuredDestinationsPagerAdapter ?: return
        dotsCount = featuredDestinationsPagerAdapter.count
        dots = arrayOfNulls(dotsCount)

        for (i in 0 until dotsCount) {
            dots!![i] = ImageView(activity)
            dots!![i]!!.setImageDrawable(resDrawable(R.drawable.nonselecteditem_dot))

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(resources.getDimensionPixelSize(R.dimen.dots_margin), 0, resources.getDimensionPixelSize(R.dimen.dots_margin), 0)

            requireView().findViewById<LinearLayout>(R.id.dest_dots_indicator)!!.addView(dots!![i], params)
        }
        // The first dot is highlighted to match the pager's starting page. This indexes slot 0, so
        // it assumes at least one page; it is only reached after a non-empty URL list.
        dots!![0]?.setImageDrawable(resources.getDrawable(R.drawable.selecteditem_dot))
    }

    private fun setupBookingPackagesAndHotelsVisibility() {
        // All four views, two booking rows and their two dividers, share the single visibility
        // decided by the inherited preferenceController.
        val visibility = if (preferenceController.areBookPackagesAndHotelsAllowed()) VISIBLE else GONE
        arrayOf(requireView().findViewById<View>(R.id.home_book_hotel),
                requireView().findViewById<View>(R.id.home_book_card_divider_2),
                requireView().findViewById<View>(R.id.home_book_package),
                requireView().findViewById<View>(R.id.home_book_card_divider)
        ).forEach { it!!.visibility = visibility  }
    }

    companion object {

        /**
         * The factory returns a new fragment with no arguments set.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
