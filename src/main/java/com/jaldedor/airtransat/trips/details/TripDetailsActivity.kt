/*
 * Shows the details of one trip. onCreate creates or reuses a TripDetailsViewModel from the
 * injected trip data and confirmation flag, binds it to the layout, and then wires up the toolbar,
 * the status bar and two lists. The transport list is fed by a subscription to the view model's
 * departure and return items, joined in that order, and each row holds its own passenger list. The
 * activity also acts as the view model's navigation delegate, turning its requests into a
 * fragment, a dialog, a phone call or new activities.
 */
package com.jaldedor.airtransat.trips.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.TaskStackBuilder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f2prateek.dart.InjectExtra
import com.dralanor.coffeeshop.extensions.dpToPx
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHObserver
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.dralanor.scratch.viewmodel.Fields
import com.dralanor.scratch.viewmodel.android.factory.LifecycleAwareViewModelWrapper
import com.dralanor.scratch.viewmodel.android.factory.ViewModelWrapper
import com.dralanor.scratch.viewmodel.android.factory.WrapperViewModelComponentFactory
import com.jaldedor.Henson
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.ViewModelActivity
import com.jaldedor.airtransat.base.adapter.GenericViewModelAdapter
import com.jaldedor.airtransat.base.adapter.SpaceItemDecoration
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsNavigationDelegate
import com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsViewModel
import com.jaldedor.airtransat.core.viewmodel.tripdetails.TripDetailsViewModelContext
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.TransportDetailsViewModelMeta
import com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.TransportDetailsItemViewModel
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModelContext
import com.jaldedor.airtransat.databinding.ActivityTripDetailsBinding
import com.jaldedor.airtransat.databinding.ItemTransportDetailsBinding
import com.jaldedor.airtransat.extensions.setupStatusBar
import com.jaldedor.airtransat.utils.CallUtils
import javax.annotation.Nullable

@ItchInjectable
class TripDetailsActivity : ViewModelActivity<TripDetailsViewModel, ActivityTripDetailsBinding>(),
    TripDetailsNavigationDelegate {

    /**
     * Read in onCreate to build the view model context, so it must be injected before then; as a
     * lateinit property it throws if read while still unset.
     */
    @InjectExtra
    lateinit var tripViewData: TripViewData

    /**
     * Null when the extra was absent; onCreate passes null to the view model context as false.
     */
    @InjectExtra
    @Nullable
    @JvmField
    var isConfirmation: Boolean? = null

    override fun onCreate(
        savedInstanceState: Bundle?,
        subscriptionManager: SCRATCHSubscriptionManager
    ) {
        super.onCreate(savedInstanceState, subscriptionManager)

        // The lifecycle decides which wrapper type is requested below; the null branch keeps a
        // plain wrapper that does not observe any lifecycle.
        val viewModelLifecycle: Lifecycle? = lifecycle
        // The factory receives the view model class and its context, so a new TripDetailsViewModel
        // is built from tripViewData only when the provider has no instance stored under the key
        // yet.
        val viewModelProvider = ViewModelProviders.of(
            this,
            WrapperViewModelComponentFactory(
                viewModelsFactory,
                TripDetailsViewModel::class.java,
                viewModelLifecycle,
                TripDetailsViewModelContext(
                    tripViewData,
                    isConfirmation ?: false
                )
            )
        )
        // Falls back to an empty key if the class has no canonical name, which still gives one
        // stable key for this activity.
        val viewModelKey = TripDetailsViewModel::class.java.canonicalName ?: ""
        // The provider keeps its instance per key, so a recreated activity gets the same wrapper
        // and view model instead of a new one.
        viewModel = if (viewModelLifecycle == null) {
            viewModelProvider.get(viewModelKey, ViewModelWrapper::class.java)
                .viewModel() as TripDetailsViewModel
        } else {
            // The wrapper follows the activity lifecycle
            viewModelProvider.get(viewModelKey, LifecycleAwareViewModelWrapper::class.java)
                .also { it.observeLifecycle(viewModelLifecycle) }
                .viewModel() as TripDetailsViewModel
        }

        // binding and viewModel must be set here, because each setup call below reads them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_details)
        binding.viewModel = viewModel

        // navigation delegate
        viewModel.navigationDelegate = this@TripDetailsActivity

        // setupToolbar needs binding.toolbar, and setupTransportDetailsList subscribes to
        // viewModel.transportDetails, so none of these can move above the binding lines.
        setupToolbar()
        setupStatusBar(-1, true)
        setupTransportDetailsList(subscriptionManager)
        setupHotelDetailsList()
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home; it closes the activity and returns true
     * to mark the event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Builds the transport list: an adapter whose rows each own a nested passenger list, spacing
     * between rows that depends on each item's layover, and a subscription that refills the
     * adapter whenever either item list changes.
     */
    private fun setupTransportDetailsList(subscriptionManager: SCRATCHSubscriptionManager) {
        val mainAdapter = object :
            GenericViewModelAdapter<TransportDetailsItemViewModel>(R.layout.item_transport_details) {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewHolder<ViewDataBinding> {
                // viewType is used as the layout resource to inflate, and the view is not attached
                // to the parent here, as RecyclerView requires.
                val binding =
                    DataBindingUtil.inflate<ItemTransportDetailsBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                // Each new view holder gets its own passenger adapter and layout manager, created
                // once per holder rather than once per bind.
                binding.rvTransportDetailsPassengers.apply {
                    layoutManager = LinearLayoutManager(this@TripDetailsActivity)
                    adapter = GenericViewModelAdapter<ViewModel>(R.layout.item_trip_details_passenger)
                }
                return ViewHolder(binding)
            }
        }

        binding.tripDetailsTransport.rvTransportDetailsList.apply {
            layoutManager = LinearLayoutManager(this@TripDetailsActivity)

            adapter = mainAdapter

            // The predicate answers for each adapter position from that item's
            // transportLayover.isHidden; for example, a visible layover at position 2 yields
            // false. NO_POSITION, used by RecyclerView for an item without a valid adapter
            // position, yields true without calling getItem.
            addItemDecoration(
                SpaceItemDecoration(
                    8.dpToPx,
                    false,
                    true,
                    { position ->
                        if (position != RecyclerView.NO_POSITION) {
                            val transportDetailsItemViewModel = mainAdapter.getItem(position)
                            transportDetailsItemViewModel.transportLayover.isHidden
                        } else {
                            true
                        }
                    })
            )
        }

        // Only the departure and return fields are observed, and values are delivered on the UI
        // thread because submitList updates the adapter; the subscription is held by the passed
        // subscriptionManager.
        viewModel.transportDetails
            .observe(
                listOf(
                    TransportDetailsViewModelMeta.departureTransportDetailsItems,
                    TransportDetailsViewModelMeta.returnTransportDetailsItems
                )
            )
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(
                subscriptionManager,
                object : SCRATCHObserver<Fields>() {
                    override fun onNext(value: Fields?) {
                        // A null value is ignored, and a missing field counts as empty. For
                        // example, 2 departure items and 1 return item submit 3 rows, with the
                        // departures first.
                        value?.let {
                            val departureItems =
                                value[TransportDetailsViewModelMeta.departureTransportDetailsItems]
                                    ?: emptyList()
                            val returnItems =
                                value[TransportDetailsViewModelMeta.returnTransportDetailsItems]
                                    ?: emptyList()
                            mainAdapter.submitList(departureItems + returnItems)
                        }
                    }
                }
            )
    }

    /**
     * Wires up the hotel list with an adapter inflating item_hotel_details, a vertical layout and
     * 8dp spacing; this method submits no items itself.
     */
    private fun setupHotelDetailsList() {
        val mainAdapter =
            GenericViewModelAdapter<ViewModel>(R.layout.item_hotel_details)
        binding.tripDetailsHotel.rvHotelDetailsList.apply {
            adapter = mainAdapter
            layoutManager = LinearLayoutManager(this@TripDetailsActivity)
            addItemDecoration(
                SpaceItemDecoration(8.dpToPx, false, true)
            )
        }
    }

    /**
     * Uses the binding's toolbar as the action bar, showing the title and an up arrow, which
     * onOptionsItemSelected handles as home.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setIcon(null)
        }
    }

    /**
     * Shows the travelers for the given context in a fragment hosted by this activity.
     */
    override fun navigateToPassenger(context: TripTravelersViewModelContext) {
        TripFlightTravelersFragment.showFragment(this, context)
    }

    /**
     * Builds the timeline intent carrying the trip and starts it together with its parent stack,
     * using the application context.
     */
    override fun navigateToAddTrip(tripViewData: TripViewData) {
        val beforeLoginIntent = Henson.with(this)
            .gotoTimelineActivity()
            .tripViewData(tripViewData)
            .build()
        TaskStackBuilder.create(applicationContext)
            .addNextIntentWithParentStack(beforeLoginIntent)
            .also { beforeLoginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            .startActivities()
    }

    /**
     * Shows the address in a dialog; the OK button has no listener, so pressing it only closes the
     * dialog.
     */
    override fun navigateToLocationButtonAction(address: String) {
        AlertDialog.Builder(this)
            .setMessage(address)
            .setPositiveButton(getString(R.string.btn_ok), null)
            .show()
    }

    /**
     * Passes the number to CallUtils, which handles the call with this activity as its context.
     */
    override fun navigateToPhoneButtonAction(phone: String) {
        CallUtils.handlePhoneCall(
            context = this,
            phoneNumber = phone
        )
    }

    /**
     * Opens the web view screen with the given title and url as extras.
     */
    override fun navigateToAddOptions(title: String, url: String) {
        startActivity(Henson.with(this)
            .gotoWebViewActivity()
            .title(title)
            .url(url)
            .build()
        )
    }
}
