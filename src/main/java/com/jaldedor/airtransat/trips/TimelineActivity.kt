/*
 * Displays one trip's timeline, with a header that reflects the trip's state, a swipeable list of
 * timeline items, an optional alert banner, and buttons to refresh, delete, view archived items,
 * open details or open boarding passes. The trip arrives as an intent extra in tripViewData. Each
 * start refreshes it from storage and then from the network, and every successful result replaces
 * tripViewData and calls updateUI. updateUI redraws the header and pushes the trip into
 * TimelineItemsAdapter. Item swipes and taps call back through the listener methods. The view
 * model and document view model call back through the navigation delegate methods.
 */
package com.jaldedor.airtransat.trips

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.coffeeshop.extensions.getDpToPx
import com.dralanor.coffeeshop.extensions.resColor
import com.dralanor.coffeeshop.extensions.resDrawable
import com.dralanor.coffeeshop.util.concurrent.ThreadUtil
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHConsumer2
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.SCRATCHOperationError
import com.dralanor.scratch.viewmodel.android.factory.LifecycleAwareViewModelWrapper
import com.dralanor.scratch.viewmodel.android.factory.ViewModelWrapper
import com.dralanor.scratch.viewmodel.android.factory.WrapperViewModelComponentFactory
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.model.HomepageHeaderAlert
import com.jaldedor.airtransat.core.model.TripState
import com.jaldedor.airtransat.core.service.config.RemoteConfigService
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentNavigationDelegate
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineNavigationDelegate
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineViewModel
import com.jaldedor.airtransat.databinding.ActivityTimelineBinding
import com.jaldedor.airtransat.utils.viewUriIntent

import java.io.File

import javax.annotation.Nullable

/**
 * Serves as the adapter's item listener and as the navigation delegate for both TimelineViewModel
 * and its documentViewModel, so all of their callbacks land in this one activity.
 */
@ItchInjectable
class TimelineActivity : BaseActivity(), TimelineItemsAdapter.TimelineItemListener, TimelineDocumentNavigationDelegate,
    TimelineNavigationDelegate {

    private lateinit var binding: ActivityTimelineBinding

    /**
     * Must hold a value before onCreate runs, because the view model factory receives it there.
     * Each successful storage or network refresh replaces it.
     */
    lateinit var tripViewData: TripViewData

    /**
     * An optional extra naming an item to open on arrival. onStart passes it to onClick and then
     * clears it, so it opens only on the first start.
     */
    @Nullable
    @JvmField
    var timelineItemViewData: TimelineItemViewData? = null

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.root)
    lateinit var root: View

    @BindView(R.id.trip_counter)
    lateinit var tripCounterView: TripCounterView


    @BindView(R.id.tv_header_line1)
    lateinit var tvHeaderLine1: TextView

    @BindView(R.id.tv_header_line2)
    lateinit var tvHeaderLine2: TextView

    @BindView(R.id.tripLastUpdatedDate)
    lateinit var tvTripLastUpdatedDate: TextView

    @BindView(R.id.iv_header_bg)
    lateinit var ivHeader: ImageView

    @BindView(R.id.iv_refresh)
    lateinit var ivRefresh: ImageView

    @BindView(R.id.rv_timeline_items)
    lateinit var rvTimelineItems: RecyclerView

    @BindView(R.id.btn_display_archived)
    lateinit var btnDisplayArchived: Button

    @BindView(R.id.item_next_state)
    lateinit var itemNextState: ViewGroup

    /**
     * These values are in dp and are converted with getDpToPx when applied. While the no-internet
     * banner shows, the container's bottom padding grows from 60 to 108 (+48) and the boarding
     * pass button's margin grows from 16 to 76 (+60).
     */
    private val InitialContainerBottomPadding = 60
    private val MovedContainerBottomPadding = 108

    private val InitialButtonBottomMargin = 16
    private val MovedButtonBottomMargin = 76

    /**
     * Created in setupTimelineItemsRecyclerView. Every use goes through ?., so calls made before
     * it exists do nothing.
     */
    private var adapter: TimelineItemsAdapter? = null

    private var refreshRotateAnim: RotateAnimation? = null

    /**
     * This field, remoteConfigService and stringSource are filled by AndroidScope injection in
     * onCreate, so nothing may read them before that call.
     */
    internal lateinit var viewModelsFactory: ViewModelComponentFactory
    private lateinit var viewModel: TimelineViewModel

    lateinit var remoteConfigService: RemoteConfigService

    lateinit var stringSource: LocalizedStringSource

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // Inflating through data binding comes first, so binding exists before the view model is
        // assigned to it and before the alert view uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeline)
        AndroidScope.get().inject(this)
        val activityLifecycle = lifecycle
        // The factory receives viewModelsFactory and tripViewData, so both the injection above and
        // the intent extra must already be in place.
        val provider = ViewModelProviders.of(this, WrapperViewModelComponentFactory(
            viewModelsFactory,
            TimelineViewModel::class.java,
            activityLifecycle,
            tripViewData
        ))
        // A lifecycle-aware wrapper is only used when a lifecycle is available
        viewModel = if (activityLifecycle == null) {
            // The class's canonical name serves as the provider key, with an empty key only if the
            // name is null. Both branches use the same key.
            provider.get(TimelineViewModel::class.java.canonicalName ?: "", ViewModelWrapper::class.java)
                .viewModel() as TimelineViewModel
        } else {
            val wrapper = provider.get(
                TimelineViewModel::class.java.canonicalName ?: "",
                LifecycleAwareViewModelWrapper::class.java
            )
            // Links the wrapped view model to the activity lifecycle before the view model is
            // handed out.
            wrapper.observeLifecycle(activityLifecycle)
            wrapper.viewModel() as TimelineViewModel
        }
        binding.viewModel = viewModel
        viewModel.setNavigationDelegate(this)
        viewModel.documentViewModel.setNavigationDelegate(this)
        // An empty title is used when the trip has no name.
        setupModalToolbar(toolbar, tripViewData.tripName() ?: "")
        setupRefreshAnim()
        setupTimelineItemsRecyclerView()
        setupAlertView(subscriptionManager)
        // Draws the trip as it came from the intent, before the asynchronous refreshes in onStart
        // replace it.
        updateUI()
    }

    override fun onDestroy() {
        // Lets the adapter detach what it set up on the RecyclerView before the activity is torn
        // down.
        adapter?.cleanup(rvTimelineItems)
        super.onDestroy()
    }

    private fun setupRefreshAnim() {
        // Spins the refresh icon a full turn around its own centre every 600 ms, at constant speed
        // and without end. Only clearAnimation stops it.
        val animation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 600
        animation.interpolator = LinearInterpolator()
        animation.repeatMode = RotateAnimation.RESTART
        animation.repeatCount = RotateAnimation.INFINITE
        refreshRotateAnim = animation
    }

    private fun setupTimelineItemsRecyclerView() {
        rvTimelineItems.layoutManager = LinearLayoutManager(this)
        rvTimelineItems.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Nested scrolling is turned off so the list does not scroll separately inside its
        // scrolling parent.
        rvTimelineItems.isNestedScrollingEnabled = false
        adapter = TimelineItemsAdapter(this, this)
        // The mode, swipe handling and next-state view are configured before the adapter is
        // attached to the list.
        adapter?.setShowArchivedOnlyMode(false)
        adapter?.setupSwipe(rvTimelineItems)
        adapter?.setupNextState(rvTimelineItems, itemNextState)
        rvTimelineItems.adapter = adapter
    }

    private fun setupAlertView(subscriptionManager: SCRATCHSubscriptionManager) {
        // observeOn delivers on the UI queue, and first() handles only the first alert value. The
        // activity is passed to the consumer as its second argument and read from there.
        remoteConfigService.homepageAlert().observeOn(uiThreadDispatchQueue).first().subscribe(
            subscriptionManager,
            this,
            SCRATCHConsumer2 { alert: HomepageHeaderAlert, activity: TimelineActivity ->
                if (alert.isActive) {
                    val locale = activity.stringSource.currentLocale
                    with(activity.binding) {
                        with(travelAdmissibilityView) {
                            // A locale of exactly "fr" picks the French title, subtitle and link.
                            // Any other locale picks the English ones.
                            admissibilityTitle.text = (if (locale == "fr") alert.titleFr() else alert.titleEn())
                            admissibilitySubTitle.text = (if (locale == "fr") alert.subTitleFr() else alert.subTitleEn())
                            with(travelAdmissibilityContainer) {
                                visibility = View.VISIBLE
                                setOnClickListener {
                                    (if (locale == "fr") alert.webLinkUrlFr() else alert.webLinkUrlEn())?.let {
                                        activity.alertViewClicked(it)
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // An inactive alert hides the banner completely (GONE), so it takes up no
                    // space.
                    binding.travelAdmissibilityView.travelAdmissibilityContainer.visibility = View.GONE
                }
            }
        )
    }

    private fun alertViewClicked(webLinkUrl: String) {
        startActivity(Henson.with(this).gotoWebViewActivity().url(webLinkUrl).build())
    }

    /**
     * Order on each start: reload from storage, run a non-deep network refresh, track
     * connectivity, then open any pending item from the intent.
     */
    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        refreshTimelineFromStorage(subscriptionManager)
        refreshTimeline(false)
        bindToConnectivityObservable(root, subscriptionManager)
        onClick(this.timelineItemViewData)
        this.timelineItemViewData = null
    }

    private fun refreshTimelineFromStorage(subscriptionManager: SCRATCHSubscriptionManager) {
        // On success the stored trip replaces tripViewData and the screen is redrawn. On failure
        // the current data stays and a refresh error is shown.
        subscribeOnce(subscriptionManager, tripsController.refreshTripFromStorage(tripViewData)) { _, result ->
            if (result.success()) {
                tripViewData = result.successValue() as TripViewData
                updateUI()
            } else {
                showError(root, getString(R.string.refresh_trip_error))
            }
        }
    }

    private fun updateUI() {
        Glide.with(this)
            .load(tripViewData.tripImageURL())
            .placeholder(resDrawable(R.drawable.placeholder_destination))
            .into(ivHeader)

        // Each trip state sets the counter and both header lines. States with no branch here leave
        // the header as it was.
        when (tripViewData.tripState()) {
            TripState.DAYS_BEFORE_TRIP -> {
                // The progress is scaled to thousandths. For example, a countdownProgress of 0.25
                // gives 250 out of 1000.
                tripCounterView.setValue((tripViewData.countdownProgress() * 1000).toInt(), 1000)
                tripCounterView.setValueText(tripViewData.daysBeforeTrip().toString())
                tripCounterView.setUnitLabel(getString(R.string.counter_days))
                tvHeaderLine1.text = getString(R.string.before_your_departure)
                tvHeaderLine2.text = getString(R.string.to, tripViewData.tripName())
            }
            TripState.HOURS_BEFORE_TRIP -> {
                tripCounterView.setValue((tripViewData.countdownProgress() * 1000).toInt(), 1000)
                tripCounterView.setValueText(tripViewData.hoursBeforeTrip().toString())
                tripCounterView.setUnitLabel(getString(R.string.counter_hours))
                tvHeaderLine1.text = getString(R.string.before_your_departure)
                tvHeaderLine2.text = getString(R.string.to, tripViewData.tripName())
            }
            TripState.DURING_TRIP -> {
                // During the trip the ring is drawn full (100 of 100), shows text instead of a
                // number, and switches to the accent colour with an overlay.
                tripCounterView.setValue(100, 100)
                tripCounterView.setValueText(getString(R.string.during_trip_title))
                tripCounterView.setUnitLabel(getString(R.string.during_trip_subtitle))
                tripCounterView.setColor(resColor(R.color.colorAccent))
                tripCounterView.setSmallerTexts()
                tripCounterView.showOverlay(true)
                tvHeaderLine1.text = getString(R.string.to_splendid)
                tvHeaderLine2.text = tripViewData.tripName()
            }
            // HOURS_BEFORE_RETURN uses the same after-trip presentation as AFTER_TRIP.
            TripState.AFTER_TRIP, TripState.HOURS_BEFORE_RETURN -> {
                tripCounterView.setValue(100, 100)
                tripCounterView.setValueText(getString(R.string.after_trip_title))
                tripCounterView.setUnitLabel(getString(R.string.after_trip_subtitle))
                tripCounterView.setColor(resColor(R.color.colorAccent))
                tripCounterView.setSmallerTexts()
                tripCounterView.showOverlay(true)
                tvHeaderLine1.text = getString(R.string.back_from)
                tvHeaderLine2.text = tripViewData.tripName()
            }
            else -> {
            }
        }

        tvTripLastUpdatedDate.text = tripViewData.lastUpdated()

        // The adapter gets the new trip before the archived count is recomputed, so the button
        // label matches the updated items.
        adapter?.updateItems(tripViewData)
        updateDisplayArchivedButton()
    }

    override fun onArchive(timelineItemViewData: TimelineItemViewData) {
        // Flips the item's archived flag. The listener then redraws on success or reverts on
        // failure.
        subscribeOnce(onCreateToOnDestroySubscriptionManager, timelineItemViewData.setArchived(!timelineItemViewData.archived())) { _, result ->
            handleUpdateItemsError(result)
        }
    }

    override fun onDone(timelineItemViewData: TimelineItemViewData?) {
        timelineItemViewData?.let {
            // Flips the done flag. A null item does nothing.
            subscribeOnce(onCreateToOnDestroySubscriptionManager, it.setDone(!it.done())) { _, result ->
                handleUpdateItemsError(result)
            }
        }
    }

    /**
     * On success, the whole screen is redrawn from tripViewData. On failure, the error is shown,
     * the list is redrawn 300 ms later to bring swiped rows back, and the archived count is
     * refreshed.
     */
    private fun handleUpdateItemsError(result: Boolean) {
        if (result) {
            updateUI()
        } else {
            showError(root, getString(R.string.timeline_item_update_error))
            notifyTimelineItemsReverted()
            updateDisplayArchivedButton()
        }
    }

    private fun notifyTimelineItemsReverted() {
        // The 300 ms delay lets the swipe finish before the whole list is rebound.
        ThreadUtil.runOnUiThread({ adapter?.notifyDataSetChanged() }, 300)
    }

    /**
     * Also called from onStart with the pending intent item, which may be null; null does nothing.
     */
    override fun onClick(timelineItemViewData: TimelineItemViewData?) {
        timelineItemViewData?.let {
            TimelineItemHelper.handleOnClick(tripViewData, it, this)
        }
    }

    /**
     * Restoring is not handled here, so calls are ignored.
     */
    override fun onRestore(timelineItemViewData: TimelineItemViewData) {
        // Do nothing
    }

    /**
     * deep is passed as both refreshTrip flags. onStart passes false and the refresh button passes
     * true. The spinner starts before the request and stops in its callback whatever the outcome.
     */
    private fun refreshTimeline(deep: Boolean) {
        viewModel.refresh()
        ivRefresh.startAnimation(refreshRotateAnim)
        subscribeOnce(
            onCreateToOnDestroySubscriptionManager,
            tripsController.refreshTrip(tripViewData, deep, deep)
        ) { _, result ->
            stopRefreshAnim()

            if (result.success()) {
                tripViewData = result.successValue() as TripViewData
                updateUI()
            } else {
                showError(root, getString(R.string.refresh_trip_error))
            }
        }
    }

    private fun stopRefreshAnim() {
        // Clearing waits 600 ms, one rotation period, so a quick response still shows at least
        // some spin.
        ThreadUtil.runOnUiThread({ ivRefresh.clearAnimation() }, 600)
    }

    @OnClick(R.id.iv_refresh)
    fun onRefreshClicked() {
        refreshTimeline(true)
    }

    @OnClick(R.id.btn_delete)
    fun onDeleteClicked() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.timeline_delete)
            .setMessage(R.string.delete_confirmation_timeline)
            .setPositiveButton(R.string.delete) { _, _ -> deleteTimeline() }
            .setNegativeButton(R.string.cancel, null)

        builder.show()
    }

    /**
     * A loading indicator covers the removal. A false result keeps the screen with an error, and
     * any other result closes the activity.
     */
    private fun deleteTimeline() {
        showLoading()
        subscribeOnce(onCreateToOnDestroySubscriptionManager, tripsController.removeTrip(tripViewData)) { _, result ->
            stopLoading()
            if (result == false) {
                showError(root, getString(R.string.trip_delete_error))
            } else {
                finish()
            }
        }
    }

    @OnClick(R.id.btn_display_archived)
    fun onDisplayArchivedClicked() {
        // With a null adapter or zero archived items, a message is shown instead of opening the
        // archived list.
        if (adapter?.archivedItemsCount() ?: 0 > 0) {
            startActivity(
                Henson.with(this)
                    .gotoTimelineArchivedItemsActivity()
                    .tripViewData(tripViewData)
                    .build()
            )
        } else {
            showMessage(root, getString(R.string.no_archived_items))
        }
    }

    @OnClick(R.id.btn_details)
    fun onMyTravelInfoClicked() {
        startActivity(
            Henson.with(this)
                .gotoTripDetailsActivity()
                .tripViewData(tripViewData)
                .build()
        )
    }

    private fun updateDisplayArchivedButton() {
        adapter?.updateArchivedAndDisplayedItems()
        // The archived count is formatted into the label, and it is null when no adapter exists.
        btnDisplayArchived.text = getString(R.string.display_archived_items, adapter?.archivedItemsCount())
    }

    override fun navigateToDocument(path: String) {
        // The file path is exposed as a content URI through the app's FileProvider authority and
        // offered as a PDF. When no installed app can handle it, nothing happens.
        val documentUri = FileProvider.getUriForFile(this, "com.jaldedor.airtransat.fileprovider", File(path))
        val mapViewIntent = viewUriIntent(documentUri, "application/pdf")
        if (mapViewIntent.resolveActivity(packageManager) != null) {
            startActivity(mapViewIntent)
        }
    }

    /**
     * Errors reported by the view model are shown against the binding's root view.
     */
    override fun displayError(displayError: SCRATCHOperationError) {
        showError(binding.root, displayError.getMessage())
    }

    override fun navigateToBoardingPass(tripViewData: TripViewData) {
        startActivity(
            Henson.with(this).gotoBoardingPassesActivity().tripViewData(tripViewData).build()
        )
    }

    /**
     * While the indefinite no-internet message shows, the boarding pass button is raised to 76 dp
     * and the content padding is raised to 108 dp, so neither sits under the message.
     */
    override fun showIndefiniteNoInternetError(parentView: View) {
        super.showIndefiniteNoInternetError(parentView)
        moveBoardingPassButton(MovedButtonBottomMargin)
        with(binding.contentContainer) {
            setPadding(paddingLeft, paddingTop, paddingRight, MovedContainerBottomPadding.getDpToPx())
        }
    }

    /**
     * Restores the initial 16 dp button margin and 60 dp content padding.
     */
    override fun dismissNoInternetError() {
        super.dismissNoInternetError()
        moveBoardingPassButton(InitialButtonBottomMargin)
        with(binding.contentContainer) {
            setPadding(paddingLeft, paddingTop, paddingRight, InitialContainerBottomPadding.getDpToPx())
        }
    }

    private fun moveBoardingPassButton(bottomMargin: Int) {
        // The cast requires the button's parent to be a CoordinatorLayout. Only the bottom margin
        // changes, and the params are reassigned so the new layout takes effect.
        val params = binding.boardingPassButton.layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin.getDpToPx())
        binding.boardingPassButton.layoutParams = params
    }
}
