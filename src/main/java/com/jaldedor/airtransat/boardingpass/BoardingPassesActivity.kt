/*
 * Hosts a swipeable pager of one trip's boarding passes. tripViewData must already be set when
 * onCreate builds the view model factory, or the lateinit access throws. onCreate binds the
 * BoardingPassesViewModel to the layout and registers this activity as its navigation delegate.
 * The pass list reaches the pager through the "items" binding adapter; zoomIn opens
 * BoardingPassQRDialog for the page in view, and close finishes the activity.
 */
package com.jaldedor.airtransat.boardingpass

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.viewmodel.android.factory.LifecycleAwareViewModelWrapper
import com.dralanor.scratch.viewmodel.android.factory.ViewModelWrapper
import com.dralanor.scratch.viewmodel.android.factory.WrapperViewModelComponentFactory
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.ViewModelActivity
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData
import com.jaldedor.airtransat.core.model.BoardingPass
import com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassesNavigationDelegate
import com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassesViewModel
import com.jaldedor.airtransat.databinding.ActivityBoardingPassesBinding

@ItchInjectable
class BoardingPassesActivity : ViewModelActivity<BoardingPassesViewModel, ActivityBoardingPassesBinding>(), BoardingPassesNavigationDelegate {
    lateinit var tripViewData: TripViewData

    lateinit var adapter: BoardingPassesAdapter

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // The wrapper factory hands tripViewData to the view model; the provider keeps the wrapper
        // under the model class's canonical name and viewModel() unwraps it, so a recreated
        // activity gets the same instance back.
        viewModel = ViewModelProviders.of(this, WrapperViewModelComponentFactory(viewModelsFactory, BoardingPassesViewModel::class.java, lifecycle, tripViewData)).let { viewModelProvider ->
            val lifecycle = lifecycle
            if (lifecycle == null) {
                viewModelProvider.get(BoardingPassesViewModel::class.java.canonicalName ?: "", ViewModelWrapper::class.java).viewModel()
            } else {
                viewModelProvider.get(BoardingPassesViewModel::class.java.canonicalName ?: "", LifecycleAwareViewModelWrapper::class.java).apply {
                    observeLifecycle(lifecycle)
                }.viewModel()
            }
        } as BoardingPassesViewModel
        DataBindingUtil.setContentView<ActivityBoardingPassesBinding>(this, R.layout.activity_boarding_passes).also {
            binding = it
            it.viewModel = viewModel
            // Lets the view model call zoomIn and close on this activity.
            viewModel.setNavigationDelegate(this)

            // The items binding adapter only updates a pager whose adapter is a
            // BoardingPassesAdapter, so items arriving before this line are not kept.
            adapter = BoardingPassesAdapter(supportFragmentManager, lifecycle)
            it.boardingPassesPager.adapter = adapter

            // Attaching makes the tab strip show one tab per page and follow the pager's position.
            TabLayoutMediator(it.boardingPassesPagerIndicator, it.boardingPassesPager, TabLayoutMediator.TabConfigurationStrategy { _, _ ->
                // Nothing to do here, tabs do not show titles.
            }).attach()
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun zoomIn() {
        binding.boardingPassesPager.adapter?.let { adapter ->
            if (adapter is BoardingPassesAdapter) {
                // With an empty list there is no page to zoom, so the state is only reported to
                // Crashlytics instead of indexing into data.
                if (adapter.data.isNotEmpty()) {
                    binding.boardingPassesPager.let {
                        BoardingPassQRDialog().apply {
                            arguments = Bundle().apply {
                                // currentItem picks the pass on screen, and its boardingPass()
                                // string becomes the dialog's QR image data.
                                putString(BoardingPassQRDialog.QR_CODE_BASE_64_EXTRA, adapter.data[it.currentItem].boardingPass())
                            }
                        }.show(supportFragmentManager, BoardingPassQRDialog::class.java.name)
                    }
                } else {
                    FirebaseCrashlytics.getInstance().recordException(Throwable("BoardingPassesActivity: zoomIn() data: ${adapter.data.size} currentItem: ${binding.boardingPassesPager.currentItem}}"))
                }
            }
        }
    }

    override fun close() {
        finish()
    }

    object BoardingPassesBindingAdapter {

        @BindingAdapter("items")
        @JvmStatic
        fun bind(pager: ViewPager2, items: List<BoardingPass>) {
            pager.adapter?.let {
                if (it is BoardingPassesAdapter) {
                    // Assigning data raises the adapter's generation, so every page is rebuilt for
                    // the new list.
                    it.data = items
                }
            }
        }
    }
}
