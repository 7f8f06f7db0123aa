/*
 * Shows a transfer timeline view model in a full-screen dialog. showFragment puts a serializable
 * TimelineTransferViewModelContext into the arguments and shows the dialog. onCreate injects the
 * view model factory. onCreateView then reads that context, gets the view model through a
 * lifecycle-aware wrapper, binds it to the layout and registers the fragment as its navigation
 * delegate, so a close request from the view model dismisses the dialog.
 */
package com.jaldedor.airtransat.trips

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
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseSubscriptionDialogFragment
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferNavigationDelegate
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModel
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineTransferViewModelContext
import com.jaldedor.airtransat.databinding.FragmentTimelineTransferBinding

@ItchInjectable
class TimelineTransferFragment : BaseSubscriptionDialogFragment(), TimelineTransferNavigationDelegate {

    /**
     * Set by the injection in onCreate; onCreateView reads it, and a lateinit read before
     * injection throws.
     */
    internal lateinit var viewModelsFactory: ViewModelComponentFactory
    private lateinit var binding: FragmentTimelineTransferBinding
    private lateinit var viewModel: TimelineTransferViewModel

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // This must run before onCreateView, because the wrapper factory built there reads
        // viewModelsFactory.
        AndroidScope.get().inject(this)
        // The frameless style and the full-screen theme work together with the MATCH_PARENT layout
        // applied in onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline_transfer, container, false)

        // The wrapper observes this fragment's lifecycle and holds the view model
        viewModel = ViewModelProviders.of(this, WrapperViewModelComponentFactory(viewModelsFactory, TimelineTransferViewModel::class.java, lifecycle, viewModelContext)).get(TimelineTransferViewModel::class.java.canonicalName ?: "", LifecycleAwareViewModelWrapper::class.java)
                .apply { observeLifecycle(this@TimelineTransferFragment.lifecycle) }.viewModel() as TimelineTransferViewModel

        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel
        // Each new view sets the delegate again, so close() reaches the fragment that currently
        // shows the view.
        viewModel.navigationDelegate = this

        return binding.root
    }

    override fun onStart(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onStart(subscriptionManager)
        // The dialog window exists by onStart, so the size can be stretched to both screen
        // dimensions here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun close() {
        // This is the delegate callback the view model uses to close the screen.
        dismiss()
    }

    /**
     * Read on each access from the arguments; a missing bundle, a missing key or a value of
     * another type all end in IllegalArgumentException.
     */
    private val viewModelContext: TimelineTransferViewModelContext
        get() = arguments?.getSerializable(EXTRA_VIEW_MODEL_CONTEXT) as? TimelineTransferViewModelContext
                ?: throw IllegalArgumentException("Context must be provided")

    companion object {
        // The same key is used by showFragment to write the context and by the getter to read it.
        private const val EXTRA_VIEW_MODEL_CONTEXT = "context"

        @JvmStatic
        fun showFragment(activity: AppCompatActivity, context: TimelineTransferViewModelContext) {
            val fragment = TimelineTransferFragment()

            val args = Bundle()
            args.putSerializable(EXTRA_VIEW_MODEL_CONTEXT, context)
            fragment.arguments = args

            // The tag identifies this dialog in the activity's fragment manager.
            fragment.show(activity.supportFragmentManager, "fragment_timeline_transfer")
        }
    }
}
