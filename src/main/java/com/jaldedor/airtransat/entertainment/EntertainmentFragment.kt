/*
 * Entertainment selection screen whose tiles are shown or hidden according to remote
 * configuration. Its Bluebox tile button either launches Bluebox or opens the instructions screen.
 * When the config shows that tile, a BlueboxLauncher is built from the host activity. Its initial
 * check, its network listener and a Wi-Fi broadcast receiver all update the blueboxConnected flag
 * and the button text. The receiver is registered with the activity from onResume until onPause.
 */
package com.jaldedor.airtransat.entertainment

import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.welroria.blueboxife.BlueboxLauncher
import com.welroria.blueboxife.NetworkStatus
import com.google.android.material.card.MaterialCardView
import com.dralanor.coffeeshop.util.concurrent.ThreadUtil
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.Henson
import com.jaldedor.airtransat.AndroidScope
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseFragment
import com.jaldedor.airtransat.core.service.analytics.Analytics
import com.jaldedor.airtransat.core.service.config.RemoteConfigService

@ItchInjectable
class EntertainmentFragment : BaseFragment() {
    private var blueboxLauncher: BlueboxLauncher? = null
    /**
     * Last known connection state. It starts false, so the button opens the instructions screen
     * until a callback reports a connection.
     */
    private var blueboxConnected: Boolean = false
    private var blueboxReceiver: BlueboxReceiver? = null
    /**
     * Injected in onCreate through AndroidScope and must be set before onViewCreated reads the
     * tile config.
     */
    lateinit var remoteConfigService: RemoteConfigService

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        // Injection happens here, before onViewCreated uses remoteConfigService.
        AndroidScope.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_entertainment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onViewCreated(view, savedInstanceState, subscriptionManager)
        configureButtons()
        // Maps true to VISIBLE and false to GONE, so hidden tiles take no layout space.
        val displayIfBoolean = { displayIfBoolean: Boolean -> if (displayIfBoolean) View.VISIBLE else View.GONE }

        remoteConfigService.entertainmentTilesDisplayConfig()
                .run {
                    requireView().findViewById<MaterialCardView>(R.id.entertainment_tile_cinema_bluebox)!!
                            .visibility = displayIfBoolean(isCinemaBlueboxDisplayed)
                    // The "or" separator between tiles shows only when areBothSectionsDisplayed
                    // returns true.
                    requireView().findViewById<LinearLayout>(R.id.entertainment_tile_cinema_bluebox_or)!!
                            .visibility = displayIfBoolean(areBothSectionsDisplayed())
                    requireView().findViewById<MaterialCardView>(R.id.entertainment_tile_individual_screen)!!
                            .visibility = displayIfBoolean(isIndividualScreenDisplayed)
                    // The launcher and receiver are created only when the Bluebox tile is shown.
                    // Otherwise blueboxReceiver stays null and onResume and onPause skip
                    // registration. updateBlueboxButtontext then runs immediately with whatever
                    // the flag currently holds.
                    if (isCinemaBlueboxDisplayed) {
                        configureBlueboxLauncher()
                        updateBlueboxButtontext()
                    }
                }
    }

    /**
     * Shared by the initial check and the receiver. It stores the result before refreshing the
     * text, so the click handler and the label read the same value.
     */
    private fun handleBlueboxConnectionCallback(isConnected: Boolean) {
        blueboxConnected = isConnected
        updateBlueboxButtontext()
    }

    private fun configureBlueboxLauncher() {
        activity?.let { activity ->
            blueboxLauncher = BlueboxLauncher(activity, activity.intent)
            blueboxLauncher?.tryConnection { isConnected ->
                handleBlueboxConnectionCallback(isConnected)
            }
            blueboxLauncher?.setOnBlueboxNetworkStateChangedListener(object : BlueboxLauncher.OnBlueboxNetworkStateChangedListener {
                override fun onChange(networkStatus: NetworkStatus) {
                    blueboxConnected = networkStatus == NetworkStatus.CONNECTED
                    updateBlueboxButtontext()
                }
            })
            blueboxLauncher?.initialise()
            blueboxReceiver = BlueboxReceiver(blueboxLauncher) { isConnected ->
                handleBlueboxConnectionCallback(isConnected)
            }
        }
    }

    override fun onResume(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onResume(subscriptionManager)
        // Null when the Bluebox tile is hidden, so nothing is registered. Registration is also
        // skipped when the fragment has no activity.
        blueboxReceiver?.let { br ->
            activity?.registerReceiver(br, IntentFilter().apply { addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION) })
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the same receiver instance that onResume registered.
        blueboxReceiver?.let { br ->
            activity?.unregisterReceiver(br)
        }
    }

    private fun configureButtons() {
        requireView().findViewById<FrameLayout>(R.id.blueboxInstructionsButton)!!.setOnClickListener {
            // Example: after a callback reports true, a tap launches Bluebox and logs the launch.
            // While the flag is false, a tap starts BlueboxInstructionsActivity through the Henson
            // intent builder with no extras set.
            if (blueboxConnected) {
                blueboxLauncher?.launchBluebox()
                Analytics.trackLaunchBlueboxWebviewFromEntertainmentSelection()
            } else {
                startActivity(Henson.with(context).gotoBlueboxInstructionsActivity().build())
            }
        }
    }

    private fun updateBlueboxButtontext() {
        // Posted to the UI thread because callbacks can call this. It uses view?. so nothing is
        // updated when the fragment currently has no view.
        ThreadUtil.runOnUiThread {
            view?.findViewById<TextView>(R.id.blueboxInstructionsText)
                    ?.text = getString(if (blueboxConnected) R.string.entertainment_bluebox_button_connected else R.string.entertainment_bluebox_button_not_connected)
        }
    }



    companion object {
        fun newInstance() = EntertainmentFragment()
    }
}
