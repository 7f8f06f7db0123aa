/*
 * Shows one boarding pass as a pager page. newInstance stores the pass in the arguments under
 * BOARDING_PASS_KEY, and onCreateView reads it back, builds a BoardingPassViewModel from it
 * through viewModelsFactory and binds that model to the inflated layout. Tapping the QR image asks
 * the hosting BoardingPassesActivity to open the enlarged code; under any other host the tap does
 * nothing.
 */
package com.jaldedor.airtransat.boardingpass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.viewmodel.factory.ViewModelComponentFactory
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseFragment
import com.jaldedor.airtransat.core.model.BoardingPass
import com.jaldedor.airtransat.core.viewmodel.boardingpass.BoardingPassViewModel
import com.jaldedor.airtransat.databinding.FragmentBoardingPassBinding

import java.io.Serializable

@ItchInjectable
class BoardingPassFragment : BaseFragment() {

    companion object {
        const val BOARDING_PASS_KEY = "BOARDING_PASS"

        fun newInstance(boardingPass: BoardingPass): BoardingPassFragment {
            return BoardingPassFragment().apply {
                arguments = Bundle().apply {
                    // The pass travels as a Serializable in the arguments Bundle so a recreated
                    // fragment still has it; the cast throws if the BoardingPass instance is not
                    // Serializable.
                    putSerializable(BOARDING_PASS_KEY, boardingPass as Serializable)
                }
            }
        }
    }

    /**
     * Must be assigned from outside this class before onCreateView runs, or the lateinit access
     * throws.
     */
    internal lateinit var viewModelsFactory: ViewModelComponentFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        subscriptionManager: SCRATCHSubscriptionManager
    ): View? {
        // A missing or wrongly typed argument gives null here instead of an exception, and that
        // null is passed on to the view model.
        val boardingPass: BoardingPass? = arguments?.getSerializable(BOARDING_PASS_KEY) as? BoardingPass

        return DataBindingUtil.inflate<FragmentBoardingPassBinding>(
            inflater,
            R.layout.fragment_boarding_pass, null, false
        ).apply {
            viewModel = viewModelsFactory.create(BoardingPassViewModel::class.java, boardingPass)

            qrCodeImage.setOnClickListener {
                (activity as? BoardingPassesActivity)?.zoomIn()
            }
        }.root
    }
}
