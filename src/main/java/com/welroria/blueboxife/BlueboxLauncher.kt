package com.welroria.blueboxife

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.welroria.blueboxife.contenthandler.BBHandlerLauncher
import com.welroria.blueboxife.util.BBConnectionManager
import com.welroria.blueboxife.util.BBOptions
import com.welroria.blueboxife.util.BBProvisionManager
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.android.extension.responseJson
import com.github.kittinunf.fuel.android.extension.authenticate
import com.google.android.material.snackbar.Snackbar
import java.net.InetAddress
import java.net.URL
import java.util.Timer
import java.util.logging.Logger
import kotlin.concurrent.timerTask
import org.jetbrains.anko.runOnUiThread

/**
 * Main Bluebox launching class. Can be used to launch Bluebox using buttons in your own app or
 * using standalone.
 */
class BlueboxLauncher(var context: Context, var button: Button?, var view: View?,
                      var isStandalone: Boolean, var failureCallback: (() -> Unit)?,
                      var passedIntent: Intent? = null) {
    /**
     * Delay between standalone retries.
     */
    private val retryDelay: Long = 1000//ms.
    /**
     * Only every fifth retry count shows a message.
     */
    private val retrySkipMessageFor = 5
    private var retryCount = 0
    private var retryMax = 0
    private var recurseTimer: Timer? = null
    private var buttonNetStatus: NetworkStatus = NetworkStatus.CONNECTED
    private var connMan = BBConnectionManager(context)
    private var url = ""

    private var mOnBlueboxNetworkStateChangedListener: OnBlueboxNetworkStateChangedListener? = null

    /**
     * Launch Bluebox from a button.
     *
     * @param button Button to be used to launch Bluebox.
     * @param view Can be supplied to set alternative snackbar view.
     */
    constructor(context: Context, button: Button?, view: View?)
            : this(context, button, view, false, null)

    /**
     * Launch Bluebox from a button using intent.
     *
     * @param button Button to be used to launch Bluebox.
     * @param view Can be supplied to set alternative snackbar view.
     * @param passedIntent Pass through the intent that the activity receives to start the bluebox.
     */
    constructor(context: Context, button: Button?, view: View?, passedIntent: Intent?)
            : this(context, button, view, false, null, passedIntent)

    /**
     * Initial Bluebox standalone launch.
     *
     * @param isStandalone Whether the launcher will fire open as soon as it is ready to do so.
     */
    constructor(context: Context, isStandalone: Boolean)
            : this(context, null, null, isStandalone, null)

    /**
     * Initial Bluebox standalone launch.
     *
     * @param isStandalone Whether the launcher will fire open as soon as it is ready to do so.
     * @param failureCallback Can be used to pass a callback in to be called when the sdk fails to
     * establish a connection.
     */
    constructor(context: Context, isStandalone: Boolean, failureCallback: (() -> Unit)?)
            : this(context, null, null, isStandalone, failureCallback)

    /**
     * Initial Bluebox standalone launch using intent.
     *
     * @param isStandalone Whether the launcher will fire open as soon as it is ready to do so.
     * @param failureCallback Can be used to pass a callback in to be called when the sdk fails to
     * establish a connection.
     * @param passedIntent Pass through the intent that the activity receives to start the bluebox.
     */
    constructor(context: Context, isStandalone: Boolean, failureCallback: (() -> Unit)?, passedIntent: Intent?)
            : this(context, null, null, isStandalone, failureCallback, passedIntent)

    /**
     * Initial Bluebox standalone launch using intent.
     *
     * @param isStandalone Whether the launcher will fire open as soon as it is ready to do so.
     * @param passedIntent Pass through the intent that the activity receives to start the bluebox.
     */
    constructor(context: Context, isStandalone: Boolean, passedIntent: Intent?)
            : this(context, null, null, isStandalone, null, passedIntent)

    /**
     * Initial Bluebox standalone launch.
     *
     * @param button Button to be used to launch Bluebox.
     */
    constructor(context: Context, button: Button)
            : this(context, button, null, false, null)

    /**
     * Initial Bluebox standalone launch using intent.
     *
     * @param button Button to be used to launch Bluebox.
     * @param passedIntent Pass through the intent that the activity receives to start the bluebox.
     */
    constructor(context: Context, button: Button, passedIntent: Intent?)
            : this(context, button, null, false, null, passedIntent)

    /**
     * Initial Bluebox launch.
     */
    constructor(context: Context)
            : this(context, null, null, false, null)

    /**
     * Initial Bluebox standalone launch using intent.
     *
     * @param passedIntent Pass through the intent that the activity receives to start the bluebox.
     */
    constructor(context: Context, passedIntent: Intent?)
            : this(context, null, null, false, null, passedIntent)

    /**
     * Launch Bluebox from a button.
     *
     * @param button Button to be used to launch Bluebox.
     * @param isStandalone Whether the launcher will fire open as soon as it is ready to do so.
     * @param view Can be supplied to set alternative snackbar view.
     * @param failureCallback Can be used to pass a callback in to be called when the sdk fails to
     * establish a connection.
     */
    constructor(context: Context, button: Button?, isStandalone: Boolean, view: View?, failureCallback: (() -> Unit)?)
            : this(context, button, view, isStandalone, failureCallback, null)

    init {
        // A non-activity context is only logged, not rejected.
        if (this.context !is Activity) {
            Log.wtf("BlueboxSDK-Unsupported", "BlueboxLauncher passed context should be an activity context.")
        }
        // Options must be loaded before isStandalone and the URL are read from them.
        BBOptions.initOptions(this.context)
        BBOptions.isStandalone = this.isStandalone
        url = BBOptions.blueboxFullURL
        if (this.button != null) {
            this.button!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Marks the click so that a later CONNECTED state opens Bluebox.
                    launchRequested = true
                    attemptToReachBluebox(url, passedIntent)
                }
            })
        }

        // Without standalone mode, construction connects on its own only when the intent carries
        // data.
        if (!BBOptions.isStandalone && passedIntent?.data != null) {
            attemptToReachBluebox(url, passedIntent)
        } else if (BBOptions.isStandalone) {
            attemptToReachBluebox(url, passedIntent)
        }

        mOnBlueboxNetworkStateChangedListener = object : OnBlueboxNetworkStateChangedListener {
            override fun onChange(status: NetworkStatus) {
                buttonNetStatus = status
                if (status == NetworkStatus.CONNECTED) {
                    // onChange can be called from worker threads, so view changes are posted to
                    // the UI thread.
                    context.runOnUiThread({ button?.alpha = 1F })

                    // A connection launches only in standalone mode or after a request; clearing
                    // the flag stops a later check from launching again.
                    if ((isStandalone || launchRequested)) {
                        launchBluebox(passedIntent)
                    }
                    launchRequested = false
                } else if (status == NetworkStatus.CONNECTING) {
                    if (button != null) {
                        val initAlpha = button!!.alpha
                        // Pulses by 0.2 in the direction that stays in range: 1.0 goes to 0.8, 0.3
                        // goes to 0.5.
                        val targetAlpha = if (initAlpha > 0.8F) initAlpha - 0.2F else initAlpha + 0.2F
                        context.runOnUiThread({
                            val passiveAnimation = AlphaAnimation(initAlpha, targetAlpha)
                            passiveAnimation.duration = 100
                            passiveAnimation.repeatMode = -1
                            button?.startAnimation(passiveAnimation)
                        })
                    }
                } else {
                    // The unavailable message appears only when a launch was asked for.
                    if (launchRequested) {
                        showMessage("${context.getString(R.string.bb_toast_unavailable)}")
                    }
                    launchRequested = false
                    // Dimmed while unreachable; restored to 1 on connect.
                    context.runOnUiThread({ button?.alpha = 0.3F })
                }
                LOG.info("Bluebox connection changed: ${status}")
            }
        }
    }

    /**
     * Used to launch the webviewactivity.
     *
     * @param passedIntent Can be used to pass through an intent that the activity was invoked with.
     */
    fun launchBluebox(passedIntent: Intent? = null) {
        val bbIntent = Intent(context, BBWebActivity::class.java)

        // An intent with data is routed through BBHandlerLauncher with its data string instead of
        // opening BBWebActivity.
        if (passedIntent?.data != null) {
            BBOptions.launchedExternally = true
            val bbResolver = BBHandlerLauncher()
            bbResolver.launchActivity(context, passedIntent.data.toString())
        } else {
            BBOptions.launchedExternally = false
            if (isStandalone) {
                // In standalone mode NEW_TASK with CLEAR_TASK makes the web activity the root of a
                // fresh task, without a transition animation.
                bbIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                bbIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                bbIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            ContextCompat.startActivity(context, bbIntent, null)
        }
    }

    /**
     * Internal function that can be used to display a message in a snackbar, or in a toast when
     * no view is set.
     */
    internal fun showMessage(message: String) {
        if (message != "") {
            // Messages are shown when retryCount is 0, 5, 10 and so on.
            if (retryCount % retrySkipMessageFor == 0) {
                // view?.let yields null only when no view is set, so the toast is used just in
                // that case.
                val snackbar = view?.let { Snackbar.make(it, message,
                        Snackbar.LENGTH_LONG).show() }
                if (snackbar == null) {
                    context.runOnUiThread({
                        Toast.makeText(context, message,
                                Toast.LENGTH_LONG).show()
                    })
                }
            }
            // With retryMax at 0 the first message pushes retryCount to 1, so a failure callback
            // fires at once; without one the count resets to 0 and every message is shown.
            ++retryCount
            if (retryCount > retryMax) {
                if (failureCallback != null) {
                    // Callers run failedConnection before showMessage, so this cancels the retry
                    // that was just scheduled.
                    recurseTimer?.cancel()
                    failureCallback?.invoke()
                } else {
                    retryCount = 0
                }
            }
        }
    }

    internal var launchRequested = false

    /**
     * Recursive function that starts another connection check if the first failed at the retryDelay
     * declared.
     */
    internal fun failedConnection(url: String) {
        mOnBlueboxNetworkStateChangedListener?.onChange(NetworkStatus.DISCONNECTED)
        // Only standalone launchers retry; cancelling first keeps at most one retry pending.
        if (isStandalone) {
            recurseTimer?.cancel()
            // A named, non-daemon timer that fires one more attempt after retryDelay.
            recurseTimer = Timer("RecurseFailure", false)
            recurseTimer!!.schedule(timerTask {
                attemptToReachBluebox(url, passedIntent)
            }, retryDelay)
        }
    }

    /**
     * Attempt a connection to the Bluebox host ip address.
     */
    private fun attemptToReachBluebox(url: String, passedIntent: Intent?) {
        connMan.refreshStatus()
        // An intent carrying data counts as a launch request and skips provisioning; otherwise
        // provisioning is tried first.
        if (passedIntent?.data != null) {
            launchRequested = true
        } else {
            attemptProvisioningStep()
        }

        // Wi-Fi is checked before general connectivity so each case shows its own message.
        if (!connMan.isWiFi) {
            failedConnection(url)
            showMessage("${context.getString(R.string.bb_toast_no_wifi)}")
        } else if (!connMan.isConnected) {
            failedConnection(url)
            showMessage("${context.getString(R.string.bb_toast_no_connection)}")
        } else {
            mOnBlueboxNetworkStateChangedListener?.onChange(NetworkStatus.CONNECTING)
            Thread(Runnable {
                try {
                    // Resolution and probing run on a worker thread because Android rejects
                    // network calls on the main thread; any exception, such as a malformed URL or
                    // unknown host, counts as a failed attempt.
                    val address = InetAddress.getByName(URL(url).host)
                    // Outside UAT the host must resolve to a 192.168 address.
                    if (!BBOptions.isUat && address.hostAddress.indexOf("192.168") == 0) {
                        // The device is accepted only if the probe's Server header contains
                        // "BlueboxWOW"; a missing header fails too. Connect and read each time out
                        // after 2000 ms.
                        Fuel.get(BBOptions.blueboxFullURL  + "/generate_204.html")
                                .timeout(2000)
                                .timeoutRead(2000).responseJson { _, response, result ->
                                    if (response.headers["Server"]?.contains("BlueboxWOW") == true) {
                                        mOnBlueboxNetworkStateChangedListener?.onChange(NetworkStatus.CONNECTED)
                                    } else {
                                        failedConnection(url)
                                        showMessage("${context.getString(R.string.bb_toast_ip_verify_fail)}")
                                    }
                                }
                    } else if (BBOptions.isUat) {
                        // In UAT no request is made: reaching this point is treated as connected.
                        mOnBlueboxNetworkStateChangedListener?.onChange(NetworkStatus.CONNECTED)
                    } else {
                        failedConnection(url)
                        showMessage("${context.getString(R.string.bb_toast_ip_verify_fail)}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    failedConnection(url)
                    showMessage("${context.getString(R.string.bb_toast_connection_error)}")
                }
            }).start()
        }
    }

    /**
     * Sets a callback to use when the network state changes. Useful for changing the states of other
     * components on screen.
     * The launcher's own listener is kept and called first, so launching and the button go on working.
     */
    fun setOnBlueboxNetworkStateChangedListener(l: OnBlueboxNetworkStateChangedListener) {
        val internal = mOnBlueboxNetworkStateChangedListener
        mOnBlueboxNetworkStateChangedListener = object : OnBlueboxNetworkStateChangedListener {
            override fun onChange(status: NetworkStatus) {
                internal?.onChange(status)
                l.onChange(status)
            }
        }
    }

    /**
     * Attempt a connection to the Bluebox host ip address.
     */
    fun tryConnection(callback: (Boolean) -> Unit) {
        // Unlike attemptToReachBluebox, this reports only through the callback: it leaves the
        // listener, message count and retries alone.
        connMan.refreshStatus()
        attemptProvisioningStep()

        if (!connMan.isWiFi) {
            // Here the callback runs on the calling thread; in the later checks it runs on a
            // worker or response thread.
            callback.invoke(false)
            return
        }
        if (!connMan.isConnected) {
            callback.invoke(false)
            return
        }
        Thread(Runnable {
            try {
                val address = InetAddress.getByName(URL(url).host)
                // Outside UAT the host must resolve to a 192.168 address.
                if (!BBOptions.isUat && address.hostAddress.indexOf("192.168") == 0) {
                    Fuel.get(BBOptions.blueboxFullURL + "/generate_204.html")
                            .timeout(2000)
                            .timeoutRead(2000).responseJson { _, response, result ->
                                callback.invoke(response.headers["Server"]?.contains("BlueboxWOW") ?: false)
                            }
                } else if (BBOptions.isUat) {
                    // In UAT the URL is requested with basic credentials, and success needs status
                    // 200.
                    Fuel.get(url, emptyList())
                            .authenticate(BBOptions.blueboxUsername, BBOptions.blueboxPassword)
                            .responseJson { _, response, result ->
                                callback.invoke(response.statusCode == 200)
                            }
                } else {
                    callback.invoke(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback.invoke(false)
            }
        }).start()
    }

    private fun attemptProvisioningStep() {
        BBProvisionManager(context).attemptProvision()
    }

    interface OnBlueboxNetworkStateChangedListener {
        fun onChange(status: NetworkStatus)
    }

    companion object {

        /**
         * Inside the companion, this::class is the companion object, so the logger name ends in
         * "$Companion".
         */
        val LOG = Logger.getLogger(this::class.java.name)
    }
}
