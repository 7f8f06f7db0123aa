/*
 * Shows a campaign pop-in as a dialog fragment. The pop-in comes from the constructor, or from the
 * saved-state bundle when the fragment is recreated. onCreateView does the setup in order: it
 * restores the pop-in, styles the window, inflates the binding and builds the view model from the
 * pop-in. It then registers this fragment as the navigation delegate and clears the stored pop-in
 * preference. The view model later calls back into navigateToUrl or dismissDialog, and onStart
 * stretches the window to full width.
 */
package com.jaldedor.airtransat.campaign_notification

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import com.dralanor.coffeeshop.extensions.resDimen
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.controller.PreferenceController
import com.jaldedor.airtransat.core.model.CampaignNotificationPopIn
import com.jaldedor.airtransat.core.viewmodel.campaign_notification.CampaignNotificationNavigationDelegate
import com.jaldedor.airtransat.core.viewmodel.campaign_notification.CampaignNotificationViewModel
import com.jaldedor.airtransat.databinding.DialogCampaignNotificationBinding

@ItchInjectable
class CampaignNotificationDialog(
    private var popIn: CampaignNotificationPopIn? = null
) : AppCompatDialogFragment(), CampaignNotificationNavigationDelegate {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores popIn and onCreateView reads it back.
         */
        private const val STATE_POP_IN = "pop_in"
    }

    lateinit var viewModelsFactory: ViewModelComponentFactory
    lateinit var preferenceController: PreferenceController
    lateinit var binding: DialogCampaignNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit factory and preference controller; it must run before onCreateView,
        // which uses both.
        AndroidScope.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A fragment rebuilt by the system loses its constructor argument, so the pop-in is read
        // from the bundle written in onSaveInstanceState; a pop-in passed to the constructor takes
        // priority.
        if (popIn == null && savedInstanceState != null) {
            this.popIn = savedInstanceState.getSerializable(STATE_POP_IN) as CampaignNotificationPopIn
        }

        // Window.requestFeature must be called before the dialog's content is set, which is why
        // the window is adjusted here, before the view is returned.
        modifyWindow()
        binding = DialogCampaignNotificationBinding.inflate(inflater, container, false).also {
            // The view model is built from the restored pop-in and answers back through this
            // fragment as its navigation delegate.
            val viewModel = viewModelsFactory.create(CampaignNotificationViewModel::class.java, popIn)
            viewModel.setNavigationDelegate(this@CampaignNotificationDialog)
            it.viewModel = viewModel
            it.topImage.clipToOutline = true
        }

        // Clears the stored campaign pop-in each time the view is created; the dialog keeps its
        // own copy in popIn for later recreation.
        preferenceController.setCampaignNotificationPopIn(null)

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(STATE_POP_IN, popIn)
    }

    private fun modifyWindow() {
        dialog?.window?.apply {
            val marginKeyline = this@CampaignNotificationDialog.resDimen(R.dimen.campaignInset)
            // The transparent background is inset horizontally by campaignInset, so the full-width
            // window from onStart shows its content with that margin on both sides.
            setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), marginKeyline, 0, marginKeyline, 0))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()

        // Width and height are applied once the dialog is showing; MATCH_PARENT combined with the
        // inset background gives a dialog as wide as the screen minus both insets.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun navigateToUrl(linkUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
    }

    override fun dismissDialog() {
        // Dismisses even after the state has been saved, so a tap that arrives late does not
        // throw.
        this.dismissAllowingStateLoss()
    }
}
