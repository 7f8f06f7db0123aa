/*
 * Shows destination assistance for one trip: a header, representative work schedules, a
 * destination phone contact, or a no-data fallback with a contact-us button and an optional
 * chatbot card. The trip comes from the fragment arguments, or from the current trip in
 * TripsController each time the trips observable emits. initPage derives the assistance view data,
 * builds the schedules adapter and wires the views. onStart later feeds live schedule updates into
 * that adapter and swaps the call notices on connectivity changes. The tripViewData,
 * destinationAssistanceViewData and the subscription tokens are shared across these callbacks, so
 * initPage must set them before the refresh and schedule code read them.
 */
package com.jaldedor.airtransat.trips.destination_assistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralanor.coffeeshop.extensions.check
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService
import com.dralanor.scratch.core.event.SCRATCHCancelable
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseFragment
import com.jaldedor.airtransat.core.controller.DestinationRepresentativesController
import com.jaldedor.airtransat.core.controller.TripsController
import com.jaldedor.airtransat.core.controller.viewdata.DestinationAssistanceViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.model.Platform
import com.jaldedor.airtransat.core.service.analytics.Analytics
import com.jaldedor.airtransat.core.service.config.RemoteConfigService
import com.jaldedor.airtransat.core.utils.UrlUtils
import com.jaldedor.airtransat.utils.AnimUtils
import com.jaldedor.airtransat.utils.CallUtils
import com.jaldedor.airtransat.utils.StringUtils

@ItchInjectable
class AssistanceFragment : BaseFragment() {

    companion object {
        @JvmOverloads
        fun newInstance(trip: TripViewData? = null) = AssistanceFragment().apply {
            trip?.let {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TRIP, it)
                }
            }
        }

        const val EXTRA_TRIP = "trip"
    }

    /**
     * Set by AndroidScope injection in onCreate; reading any of these four before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectivityService: SCRATCHConnectivityService
    lateinit var tripsController: TripsController
    lateinit var destinationRepresentativesController: DestinationRepresentativesController
    lateinit var remoteConfigService: RemoteConfigService

    /**
     * Assigned only in initPage when the trip can display assistance content; the recycler setup
     * and the schedule subscription are reached only after that assignment.
     */
    private lateinit var schedulesDatesAdapter: WorkSchedulesDatesAdapter
    private var tripViewData: TripViewData? = null
    private var destinationAssistanceViewData: DestinationAssistanceViewData? = null
    private var refreshRotateAnim: RotateAnimation? = null
    /**
     * Holds currentWorkSchedule subscriptions; all of them are cancelled before a new one is
     * added, so only the latest one updates the adapter.
     */
    private val updateTokens = mutableListOf<SCRATCHCancelable>()
    private var viewSubscriptionManager: SCRATCHSubscriptionManager? = null
    /**
     * The remote-config chatbot subscription; it is cancelled whenever the no-data header is
     * re-shown or hidden.
     */
    private var chatbotToken: SCRATCHCancelable? = null

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        AndroidScope.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        subscriptionManager: SCRATCHSubscriptionManager
    ) = inflater.inflate(R.layout.fragment_assistance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        // Kept so that showChatbotIfNeeded can subscribe later with the manager tied to the view's
        // lifetime.
        viewSubscriptionManager = subscriptionManager

        // With no arguments bundle this is null, and the nullable cast accepts a missing entry.
        tripViewData = arguments?.get(EXTRA_TRIP) as TripViewData?

        // Getting data directly from [TripsController]
        if (tripViewData == null) {
            // Every emission re-reads the current trip and reruns initPage, so the adapter,
            // animation and click listeners are rebuilt on each emission.
            subscribe(subscriptionManager, tripsController.myTripsObservable()) { _, _ ->
                tripViewData = tripsController.getCurrentTrip()
                initPage(subscriptionManager)
            }
        } else {
            initPage(subscriptionManager)
        }
    }

    private fun initPage(subscriptionManager: SCRATCHSubscriptionManager) {
        // A null trip, or one that cannot display assistance content, skips to showNoDataHeader;
        // configurePhoneNumbers returns Unit, so a handled trip never reaches the elvis branch.
        tripViewData?.takeIf { it.canDisplayDestinationAssistanceContent() }?.let { trip ->
            tripViewData?.let {
                destinationAssistanceViewData = it.destinationAssistanceViewData()
            }

            schedulesDatesAdapter = WorkSchedulesDatesAdapter(requireActivity(), trip, true)
            refreshRotateAnim = AnimUtils.createRotateAnimation()

            configureHeader()
            configureSections()
            configureRefresh(subscriptionManager)
            configurePhoneNumbers()
        } ?: showNoDataHeader()
    }

    private fun configureHeader() {
        val title = destinationAssistanceViewData?.hotelName().orEmpty()
        val subtitle = destinationAssistanceViewData?.assistanceInformation().orEmpty()
        // applyBoldness combines hotel name and assistance text; both become empty strings when
        // the view data is null.
        requireView().findViewById<TextView>(R.id.destinationAssistanceHeader)!!.let {
            it.text = StringUtils.applyBoldness(title, subtitle, requireContext())
        }
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        // Runs on every start after the view exists, refreshing the last-updated text and
        // resubscribing to the current work schedule.
        updateRepresentativesSchedules(subscriptionManager)
        subscribe(subscriptionManager, connectivityService.connectionTypeObservable) { _, newConnectionType -> bindFreeCallNotices(newConnectionType) }
    }

    private fun configureSections() {
        // The recycler is wired only when check() yields true for the schedules flag; otherwise
        // the whole schedules section is removed from layout.
        if (destinationAssistanceViewData?.hasRepresentativesSchedules().check()) {
            configureWorkSchedulesDatesRecyclerView()
        } else {
            requireView().findViewById<LinearLayout>(R.id.representativesSchedulesSection)!!.visibility = View.GONE
        }

        if (destinationAssistanceViewData?.hasDestinationAssistancePhoneNumber().check()) {
            requireView().findViewById<LinearLayout>(R.id.destinationAssistanceSection)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.destinationAssistanceSection)!!.visibility = View.GONE
        }

        // No sections to display
        if (!destinationAssistanceViewData?.hasRepresentativesSchedules().check() &&
            !destinationAssistanceViewData?.hasDestinationAssistancePhoneNumber().check()) {
            showNoDataHeader()
        } else {
            // Undoes an earlier showNoDataHeader when initPage reruns with data: this also cancels
            // the chatbot subscription and hides the chat card and the contact button.
            hideNoDataHeader()
        }
    }

    /**
     * Fallback for a missing or ineligible trip, or when neither section has content; it may run
     * more than once, and each run resubscribes the chatbot and rebinds the click listeners.
     */
    private fun showNoDataHeader() {
        requireView().findViewById<LinearLayout>(R.id.representativesSchedulesSection)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.destinationAssistanceSection)!!.visibility = View.GONE
        requireView().findViewById<CardView>(R.id.noDataHeader)!!.visibility = View.VISIBLE

        showChatbotIfNeeded()
        requireView().findViewById<FrameLayout>(R.id.airJaldedorContactUsButton)!!.visibility = View.VISIBLE
        configureContactUs()
    }

    private fun hideNoDataHeader() {
        // Cancelled before nulling so that a late remote-config emission cannot make chatHeader
        // visible again.
        chatbotToken?.let { SCRATCHCancelableUtil.safeCancel(it) }
        chatbotToken = null
        requireView().findViewById<CardView>(R.id.noDataHeader)!!.visibility = View.GONE
        requireView().findViewById<CardView>(R.id.chatHeader)!!.visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.airJaldedorContactUsButton)!!.visibility = View.GONE
    }

    /**
     * Both listeners check context first, so a click arriving after the fragment detaches starts
     * nothing.
     */
    private fun configureContactUs() {
        requireView().findViewById<FrameLayout>(R.id.airJaldedorContactUsButton)!!.setOnClickListener {
            context?.let { context ->
                startActivity(Henson.with(context).gotoContactUsActivity().build())
            }
        }

        requireView().findViewById<FrameLayout>(R.id.flChatButton)!!.setOnClickListener {
            context?.let { context ->
                val chatUrl = UrlUtils.appendDefaultParams(getString(R.string.chat_url), Platform.ANDROID)
                startActivity(
                    Henson.with(context).gotoWebViewActivity()
                        .title(getString(R.string.chat))
                        .url(chatUrl)
                        .build()
                )
            }
        }
    }

    private fun showChatbotIfNeeded() {
        // Cancelling the previous subscription keeps at most one live, even when showNoDataHeader
        // is called repeatedly.
        chatbotToken?.let { SCRATCHCancelableUtil.safeCancel(it) }
        // If the view manager is not yet set, nothing is subscribed, the token stays null, and
        // chatHeader keeps its layout visibility.
        chatbotToken = viewSubscriptionManager?.let { manager ->
            subscribe(manager, remoteConfigService.showChatbot()) { _, shouldShowChatbot ->
                requireView().findViewById<CardView>(R.id.chatHeader)!!.let {
                    it.visibility = if (shouldShowChatbot) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun configureRefresh(subscriptionManager: SCRATCHSubscriptionManager) {
        requireView().findViewById<ImageView>(R.id.representativesRefreshImage)!!.apply {
            setOnClickListener {
                // The spin is cleared in the callback whatever the outcome; on failure the
                // previous view data and schedules stay in place.
                startAnimation(refreshRotateAnim)

                subscribeOnce(
                    subscriptionManager,
                    destinationRepresentativesController.fetchRepresentativesSchedules(tripViewData)
                ) { _, newOperationResult ->
                    clearAnimation()
                    if (newOperationResult.isSuccess) {
                        // A successful but null value sets the view data to null, so the following
                        // update sets the last-updated text to null and subscribes to nothing.
                        destinationAssistanceViewData = newOperationResult.successValue as DestinationAssistanceViewData?
                        updateRepresentativesSchedules(subscriptionManager)
                    }
                }
            }
        }
    }

    private fun configureWorkSchedulesDatesRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.schedulesDatesRecyclerView)!!.let {
            it.layoutManager = layoutManager
            it.adapter = schedulesDatesAdapter
        }
    }

    /**
     * Called from onStart and after a successful refresh; it reads the field, so a refreshed value
     * replaces the schedule source.
     */
    private fun updateRepresentativesSchedules(subscriptionManager: SCRATCHSubscriptionManager) {
        requireView().findViewById<TextView>(R.id.representativesUpdateTime)!!.text =
            destinationAssistanceViewData?.lastUpdated()

        destinationAssistanceViewData?.let {
            updateTokens.forEach { token -> SCRATCHCancelableUtil.safeCancel(token) }
            val token = subscribe(subscriptionManager, it.currentWorkSchedule()) { _, newWorkSchedule ->
                schedulesDatesAdapter.updateWorkSchedulesDates(listOf(newWorkSchedule))
            }
            updateTokens.add(token)
        }
    }

    private fun bindFreeCallNotices(connectionType: SCRATCHConnectivityService.ConnectionType) {
        // Only NO_INTERNET counts as offline; every other connection type shows the free-call
        // notice.
        val hasNoInternet = connectionType == SCRATCHConnectivityService.ConnectionType.NO_INTERNET

        requireView().findViewById<TextView>(R.id.destinationContactFreeCallNotice)!!.text =
            if (hasNoInternet) getString(R.string.call_long_distance_charges_may_apply) else getString(R.string.free_call_notice)

        // Offline shows the phone number itself, online shows the call-us label; this reads the
        // trip's own view data, not the refreshed destinationAssistanceViewData.
        requireView().findViewById<TextView>(R.id.destinationContactNumber)!!.text =
            if (hasNoInternet) tripViewData?.destinationAssistanceViewData()?.displayedDestinationContactPhoneNumber().orEmpty() else getString(R.string.call_us)
    }

    private fun configurePhoneNumbers() {
        // Read once here so that the notices bound at the end match the connection state at setup.
        val connectionType = connectivityService.connectionType

        tripViewData?.let { trip ->
            trip.destinationAssistanceViewData()?.let { viewData ->
                requireView().findViewById<TextView>(R.id.destinationContactTitle)!!.let {
                    it.text = viewData.destinationContactTitle()
                }
                requireView().findViewById<TextView>(R.id.destinationContactNumber)!!.let {
                    it.text = viewData.displayedDestinationContactPhoneNumber()
                }
                requireView().findViewById<FrameLayout>(R.id.destinationContactButton)!!.setOnClickListener {
                    // The connection type is read again at click time, so analytics records the
                    // connectivity at the moment of the call rather than at setup.
                    Analytics.trackCallDestinationAssistance(
                        connectivityService.connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET,
                        trip.destinationId().toString()
                    )
                    // Receives the raw number and extensions, not the displayed number, together
                    // with the connectivity service and the trip.
                    CallUtils.handleCall(
                        viewData.destinationContactPhoneNumber(),
                        viewData.destinationContactPhoneNumberExtensions(),
                        connectivityService,
                        trip,
                        requireActivity()
                    )
                }
            }
        }
        // Runs last so the contact number text set above is replaced according to the connection
        // type; it runs even when the trip or its view data is null.
        bindFreeCallNotices(connectionType)
    }
}
