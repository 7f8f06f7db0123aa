/*
 * Shows instructions for joining the Bluebox network, plus an access button and status text that
 * switch between connected and not-connected states. onCreate sets up the toolbar and a
 * BlueboxLauncher. Connection state then reaches updateConnectBlueboxUI from three sources: an
 * initial tryConnection callback, a network-state listener, and a BlueboxReceiver. The receiver
 * listens for Wi-Fi network state broadcasts only while the activity is resumed.
 */
package com.jaldedor.airtransat.entertainment

import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.welroria.blueboxife.BlueboxLauncher
import com.welroria.blueboxife.NetworkStatus
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.service.analytics.Analytics

@ItchInjectable
class BlueboxInstructionsActivity : BaseActivity() {
    /**
     * Created in configureBlueboxLauncher during onCreate, so it already exists when onResume
     * registers it.
     */
    private var blueboxReceiver: BlueboxReceiver? = null
    private var blueboxLauncher: BlueboxLauncher? = null

    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_bluebox_instructions)
        Analytics.trackScreenEntertainmentBlueboxInstructions()
        configureToolbar()
        configureBlueboxLauncher()
    }

    private fun configureToolbar() {
        setSupportActionBar(findViewById(R.id.blueboxInstructionsToolbar))
        val that = this
        // The toolbar's navigation arrow calls onBackPressed, so up navigation behaves the same as
        // system back.
        findViewById<Toolbar>(R.id.blueboxInstructionsToolbar)!!.setNavigationOnClickListener { that.onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.entertainment_connection_title)
    }

    private fun configureBlueboxLauncher() {
        blueboxLauncher = BlueboxLauncher(this)
        blueboxLauncher?.tryConnection {
            this.updateConnectBlueboxUI(it)
        }
        blueboxLauncher?.setOnBlueboxNetworkStateChangedListener(object : BlueboxLauncher.OnBlueboxNetworkStateChangedListener {
            override fun onChange(networkStatus: NetworkStatus) {
                this@BlueboxInstructionsActivity.updateConnectBlueboxUI(networkStatus == NetworkStatus.CONNECTED)
            }
        })
        blueboxLauncher?.initialise()
        // The receiver shares this launcher, so each Wi-Fi state broadcast reruns tryConnection
        // and pushes the result into the UI.
        blueboxReceiver = BlueboxReceiver(blueboxLauncher) { this.updateConnectBlueboxUI(it) }
        val that = this
        // A tap launches Bluebox through the shared launcher and records the launch as coming from
        // the instructions screen.
        findViewById<FrameLayout>(R.id.blueboxAccessButton)!!.setOnClickListener {
            that.blueboxLauncher?.launchBluebox()
            Analytics.trackLaunchBlueboxWebviewFromInstructions()
        }
    }

    override fun onResume(subscriptionManager: SCRATCHSubscriptionManager) {
        super.onResume(subscriptionManager)
        blueboxReceiver?.let {
            // Paired with the unregister call in onPause; the filter matches only
            // WifiManager.NETWORK_STATE_CHANGED_ACTION.
            registerReceiver(it, IntentFilter().apply { addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION) })
        }
    }

    override fun onPause() {
        super.onPause()
        blueboxReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * View changes are wrapped in runOnUiThread so this can be called from launcher or receiver
     * callbacks on any thread. Example: false sets the access button to GONE, so it takes no
     * layout space, and shows the not-connected text; true shows the button and the connected
     * text.
     */
    private fun updateConnectBlueboxUI(blueboxConnected: Boolean) {
        val that = this
        runOnUiThread {
            that.findViewById<FrameLayout>(R.id.blueboxAccessButton)!!.visibility = if (blueboxConnected) View.VISIBLE else View.GONE
            that.findViewById<TextView>(R.id.blueboxInstructionsStatus)!!.text = that.getString(if (blueboxConnected) R.string.entertainment_connection_settings_connected_text else R.string.entertainment_connection_settings_not_connected_text)
        }
    }


}
