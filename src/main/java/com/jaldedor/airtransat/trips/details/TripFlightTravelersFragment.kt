package com.jaldedor.airtransat.trips.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.viewmodel.android.factory.LifecycleAwareViewModelWrapper
import com.dralanor.scratch.viewmodel.android.factory.WrapperViewModelComponentFactory
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseSubscriptionDialogFragment
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersNavigationDelegate
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModel
import com.jaldedor.airtransat.core.viewmodel.tripdetails.travelers.TripTravelersViewModelContext
import com.jaldedor.airtransat.databinding.FragmentTripFlightTravelersBinding

/** Full-screen pager of a flight's travellers (seat, baggage, options), opened from the trip details. */
@ItchInjectable
class TripFlightTravelersFragment : BaseSubscriptionDialogFragment(), TripTravelersNavigationDelegate {
    internal lateinit var viewModelsFactory: ViewModelComponentFactory
    private lateinit var binding: FragmentTripFlightTravelersBinding
    private lateinit var viewModel: TripTravelersViewModel

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        AndroidScope.get().inject(this)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_flight_travelers, container, false)
        viewModel = ViewModelProviders.of(this, WrapperViewModelComponentFactory(viewModelsFactory, TripTravelersViewModel::class.java, lifecycle, viewModelContext))
            .get(TripTravelersViewModel::class.java.canonicalName ?: "", LifecycleAwareViewModelWrapper::class.java)
            .apply { observeLifecycle(this@TripFlightTravelersFragment.lifecycle) }.viewModel() as TripTravelersViewModel
        binding.viewModel = viewModel
        viewModel.navigationDelegate = this
        return binding.root
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun close() = dismiss()

    override fun navigateToWebview(title: String, url: String) {
        startActivity(Henson.with(requireContext()).gotoWebViewActivity().title(title).url(url).build())
    }

    private val viewModelContext: TripTravelersViewModelContext
        get() = arguments?.getSerializable(EXTRA_VIEW_MODEL_CONTEXT) as? TripTravelersViewModelContext
            ?: throw IllegalArgumentException("Context must be provided")

    companion object {
        private const val EXTRA_VIEW_MODEL_CONTEXT = "context"

        @JvmStatic
        fun showFragment(activity: AppCompatActivity, context: TripTravelersViewModelContext) {
            TripFlightTravelersFragment().apply { arguments = Bundle().apply { putSerializable(EXTRA_VIEW_MODEL_CONTEXT, context) } }
                .show(activity.supportFragmentManager, "fragment_trip_flight_travelers")
        }
    }
}
