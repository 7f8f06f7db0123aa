/*
 * Hosts the app's web content in a WebView, or hands an incoming deep link to BBHandlerLauncher
 * and finishes once it is done. In onCreate a full-screen loading blocker is shown while
 * background threads fetch flight details from the info API into BBOptions.playlogDetails and,
 * outside UAT, build the playlog manager; each finisher sets a volatile flag and calls
 * checkLoadingLongProcesses, which hides the blocker once the needed flags are set. When
 * headphoneCheck is on, a headset-plug receiver and the page listener show a repeating headphone
 * dialog on player pages while headphones are out. A JavaScript bridge, back handling, an HTTP
 * auth dialog and locale resets on configuration changes and finish complete the screen.
 */
package com.welroria.blueboxife

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.beust.klaxon.JsonReader
import com.welroria.blueboxife.contenthandler.BBHandlerLauncher
import com.welroria.blueboxife.util.BBAudioPlugReceiver
import com.welroria.blueboxife.util.BBChromeClient
import com.welroria.blueboxife.util.BBConnectionManager
import com.welroria.blueboxife.util.BBOptions
import com.welroria.blueboxife.util.BBProvisionManager
import com.welroria.blueboxife.util.BBWebViewClient
import com.welroria.blueboxife.util.playlog.BBPlaylogManager

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.android.extension.responseJson
import com.github.kittinunf.result.Result

import java.io.StringReader
import java.util.Locale
import java.util.logging.Logger

import kotlinx.android.synthetic.main.bb_activity_web.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class BBWebActivity : BBBaseActivity() {

    /**
     * Kept from showAuthDialog until a dialog button proceeds or cancels it.
     */
    private var authHandler: HttpAuthHandler? = null

    companion object {
        val LOG = Logger.getLogger(this::class.java.name)
    }

    private var audioPlugReceiver: BBAudioPlugReceiver? = null
    private lateinit var btnCancel: Button
    private lateinit var audioDialog: LinearLayout
    lateinit var webviewClient: BBWebViewClient
    private var audioManager: AudioManager? = null

    lateinit var connectionManager: BBConnectionManager
    private lateinit var playlogManager: BBPlaylogManager

    /**
     * Created with the activity on the main thread, so it binds to the main looper; it only
     * reschedules showHeadphoneDialog.
     */
    private var mHandler: Handler = Handler()

    /**
     * Volatile because both flags are written from background threads and read in
     * checkLoadingLongProcesses.
     */
    @Volatile
    var isApiCallComplete: Boolean = false
    @Volatile
    var isPlaylogSetup: Boolean = false
    /**
     * Stays true until the blocker is first cleared, so onResume does not hide it during the
     * initial load.
     */
    private var isFirstRun = true

    fun isHeadphoneUrl(url: String): Boolean {
        val formattedUrl = url.lowercase()
        return formattedUrl.contains("/newplayer")
    }

    private fun checkLoadingLongProcesses() {
        // The blocker waits for the API call and, unless UAT mode skips playlog setup, for the
        // playlog manager; whichever finishes second hides it.
        if (isApiCallComplete && (isPlaylogSetup || BBOptions.isUat)) {
            setLoading(false)
            isFirstRun = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!BBOptions.isInit) {
            BBOptions.initOptions(this)
        }

        setContentView(R.layout.bb_activity_web)

        connectionManager = BBConnectionManager(this)

        // The provisioning error appears only when the device is unprovisioned and no deep link
        // was passed in.
        if (!BBOptions.deviceProvisioned) {
            if (intent.data == null) {
                BBProvisionManager.showProvisionError(this)
            }
        }

        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout!!.isEnabled = false

        setLoading(true)

        doAsync {
            // Request URL is the base URL followed by three string resources, concatenated without
            // separators.
            Fuel.get(BBOptions.blueboxFullURL + getString(R.string.bb_main_api) + getString(R.string.bb_api_info) + getString(R.string.bb_api_info_playlog_filter))
                .responseJson { _, _, result ->
                    when (result) {
                        is Result.Success -> {
                            val data = result.get()
                            Log.d("qdp success", data.content)
                            try {
                                // Only the stateData object is read; flightNumber, flightID and
                                // flightToken are copied when present, and missing keys leave
                                // earlier values in playlogDetails.
                                JsonReader(StringReader(data.content)).use { reader ->
                                    reader.beginObject {
                                        while (reader.hasNext()) {
                                            if (reader.nextName() == "stateData") {
                                                val stateData = reader.nextObject()
                                                stateData.obj("routeInfo")?.let { routeInfo ->
                                                    routeInfo.string("flightNumber")?.let {
                                                        BBOptions.playlogDetails.flightNumber = it
                                                    }
                                                    routeInfo.string("flightID")?.let {
                                                        BBOptions.playlogDetails.flightID = it
                                                    }
                                                }
                                                stateData.string("flightToken")?.let {
                                                    BBOptions.playlogDetails.flightToken = it
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                // A parse failure still counts the call as complete so a bad
                                // response cannot hold the blocker forever.
                                isApiCallComplete = true
                                checkLoadingLongProcesses()
                            }
                            isApiCallComplete = true
                            checkLoadingLongProcesses()
                        }
                        is Result.Failure -> {
                            val ex = result.getException()
                            Log.e("qdp error", ex.toString())
                            // A failed request is treated the same way, releasing the blocker
                            // instead of retrying.
                            isApiCallComplete = true
                            checkLoadingLongProcesses()
                        }
                    }
                }

            // The playlog manager is built on a separate background thread so its setup runs
            // alongside the API call.
            if (!BBOptions.isUat) {
                doAsync {
                    playlogManager = BBPlaylogManager(this@BBWebActivity)
                    isPlaylogSetup = true
                    checkLoadingLongProcesses()
                }
            }
        }

        val passedUrl = this.intent.data

        setupWebview(passedUrl?.toString())

        // Must run before the receiver setup and turnOffHeadPhoneDialog, which use the lateinit
        // audioDialog.
        createHeadPhoneDialog()
        if (BBOptions.headphoneCheck) {
            setupAudioPlugReceiver()
        }

        // Starts with the dialog hidden and no pending reshow.
        turnOffHeadPhoneDialog()
        setupAuthDialog()
    }

    override fun onDestroy() {
        // Stops the five-second reshow loop so it does not touch views after destruction.
        mHandler.removeCallbacks(showHeadphoneDialog)
        if (BBOptions.headphoneCheck) {
            // Unregistering a receiver that was never registered throws, which is swallowed here.
            try {
                unregisterReceiver(audioPlugReceiver)
            } catch (e: Exception) {
                // Exception caught if receiver is not defined, essentially doing nothing
            }
            audioPlugReceiver = null
        }
        super.onDestroy()
    }

    /**
     * Changes the locale of the app's shared Resources, so later string lookups follow it.
     */
    fun setLocale(locale: Locale?) {
        val displayMetrics = resources.displayMetrics
        val config = resources.configuration
        config?.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, displayMetrics)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reapplies the web content's chosen locale before the framework handles the change, so a
        // system change does not replace it.
        setLocale(webviewClient.desiredLocale)
        super.onConfigurationChanged(newConfig)
    }

    fun exitSDK() {
        if (BBOptions.isExitConfirmation) {
            // Yes closes the activity; No leaves the alert to dismiss itself and does nothing
            // else.
            alert(getString(R.string.bb_leave_app)) {
                positiveButton(android.R.string.yes) {
                    it.dismiss()
                    finish()
                }
                negativeButton(android.R.string.no) {}
            }.show()
        } else {
            finish()
        }
    }

    override fun finish() {
        // Puts the system locale back before leaving so the web content's locale is not left on
        // the shared Resources.
        setLocale((Resources.getSystem().configuration.locale))
        super.finish()
    }

    override fun onBackPressed() {
        // Order matters: back is ignored during a language change, web history is used only while
        // online, offline shows a toast, and only otherwise does the app exit.
        when {
            webviewClient.languageChanged -> return
            mainWebview.canGoBack() && connectionManager.isNavigable -> mainWebview.goBack()
            !connectionManager.isNavigable -> {
                @Suppress("DEPRECATION")
                val toast = Toast.makeText(this, getString(R.string.bb_toast_connection_error), Toast.LENGTH_SHORT)
                with (toast) {
                    @Suppress("DEPRECATION")
                    show()
                }
                toast.show()
            }
            else -> {
                exitSDK()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebview(passedUrl: String?) {
        // The chrome client gets the fullscreen container for video and drives the progress bar.
        val chromeClient = BBChromeClient(fullscreenView)
        chromeClient.progressBar = progressBar

        // The client calls back into setLoading to toggle the blocker during page loads.
        webviewClient = BBWebViewClient(connectionManager) { loading -> setLoading(loading) }

        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookie control exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mainWebview, true)
        }

        webviewClient.setContext(this)

        // App cache is disabled and existing cache cleared, so content is fetched fresh each
        // launch.
        mainWebview.settings.setAppCacheEnabled(false)
        mainWebview.clearCache(true)
        mainWebview.webChromeClient = chromeClient
        mainWebview.webViewClient = webviewClient
        mainWebview.settings.javaScriptEnabled = true
        mainWebview.settings.mediaPlaybackRequiresUserGesture = false
        mainWebview.settings.domStorageEnabled = true
        mainWebview.settings.setSupportZoom(true)
        mainWebview.settings.builtInZoomControls = true
        mainWebview.settings.displayZoomControls = false
        mainWebview.setBackgroundColor(Color.TRANSPARENT)

        // Page scripts reach JsObject as window.Bluebox.
        mainWebview.addJavascriptInterface(JsObject(), "Bluebox")

        // Forward touches to the activity without consuming them
        mainWebview.setOnTouchListener { _, event ->
            this.onTouchEvent(event)
            false
        }

        WebView.setWebContentsDebuggingEnabled(false)

        // With a deep link the WebView is not loaded; the launcher runs in the background and its
        // completion callback finishes this activity on the UI thread, leaving the blocker up
        // until then.
        if (passedUrl != null) {
            setLoading(true)
            doAsync {
                BBHandlerLauncher().launchActivity(this@BBWebActivity, passedUrl) {
                    uiThread {
                        finish()
                    }
                }
            }
        } else {
            mainWebview.loadUrl("${BBOptions.blueboxFullURL}?app=true")
        }

        webviewClient.setOnPageListener(pageListener)
    }

    fun setLoading(loading: Boolean) {
        // Posted to the UI thread because callers include Fuel and doAsync background threads.
        runOnUiThread {
            when (loading) {
                true -> loadingBlocker.visibility = View.VISIBLE
                false -> loadingBlocker.visibility = View.GONE
            }
        }
    }

    /**
     * Bridge methods are called on a WebView background thread, not the UI thread.
     */
    inner class JsObject {
        @JavascriptInterface
        fun exitApp() {
            // Like appBack, posted to the UI thread: exitSDK may build the confirmation alert.
            runOnUiThread {
                exitSDK()
            }
        }

        @JavascriptInterface
        fun appBack() {
            // Sends the page's back request through the same rules as the hardware back key.
            runOnUiThread {
                onBackPressed()
            }
        }
    }

    override fun onResume() {
        if (!isFirstRun) {
            setLoading(false)
        }

        setLocale(webviewClient.desiredLocale)

        // The flag is cleared before showing so the alert appears once per error.
        if (BBOptions.displayProvisionContentError) {
            BBOptions.displayProvisionContentError = false
            alert {
                title = getString(R.string.bb_alert_title_media_error)
                message = getString(R.string.bb_alert_message_content_fail_provision)
                positiveButton(android.R.string.ok) {
                    it.dismiss()
                }
            }.show()
        }

        super.onResume()
    }

    private fun setupAudioPlugReceiver() {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Plugging in always hides the dialog; unplugging shows it only when the current page is a
        // player page.
        audioPlugReceiver = BBAudioPlugReceiver { connected ->
            when (connected) {
                true -> {
                    turnOffHeadPhoneDialog()
                }
                false -> {
                    // A null URL becomes empty, which never matches the player path, so the dialog
                    // is hidden.
                    val currentUrl = mainWebview.url ?: ""
                    when (isHeadphoneUrl(currentUrl)) {
                        true -> {
                            turnOnHeadPhoneDialog()
                        }
                        false -> {
                            turnOffHeadPhoneDialog()
                        }
                    }
                }
            }
        }
        val filter = IntentFilter(AudioManager.ACTION_HEADSET_PLUG)
        // Headset plug is a sticky broadcast, so registering also delivers the current plug state
        // at once.
        registerReceiver(audioPlugReceiver, filter)
    }

    val pageListener: BBChromeClient.OnPageListener =
        object : BBChromeClient.OnPageListener {
            override fun onPageFinished(url: String) {
                if (isHeadphoneUrl(url) && BBOptions.headphoneCheck) {
                    // With a receiver present its isPlugged state picks the dialog; without one,
                    // the check below hides it.
                    audioPlugReceiver.let {
                        if (it?.isPlugged == true) {
                            turnOffHeadPhoneDialog()
                        }
                        if (it?.isPlugged == false) {
                            turnOnHeadPhoneDialog()
                        }
                    }
                    if (audioPlugReceiver == null) {
                        turnOffHeadPhoneDialog()
                    }
                } else {
                    turnOffHeadPhoneDialog()
                }
            }
        }

    private fun createHeadPhoneDialog() {
        // The non-null assertions throw if the layout lacks these views.
        audioDialog = findViewById<LinearLayout>(R.id.headphoneDialog)!!
        btnCancel = findViewById<Button>(R.id.btnCancel)!!
        // Cancelling the headphone dialog acts as a back press, usually leaving the player page.
        btnCancel.setOnClickListener {
            onBackPressed()
        }
    }

    // Shows the headphone dialog and pauses playback, then repeats every 5 seconds until removed
    var showHeadphoneDialog: Runnable = object : Runnable {
        override fun run() {
            try {
                runOnUiThread {
                    audioDialog.visibility = View.VISIBLE
                    pauseNewAudioPlayer()
                }
            } finally {
                // In finally so the five-second reshow is scheduled even if posting to the UI
                // thread throws.
                mHandler.postDelayed(this, 5000)
            }
        }
    }

    private fun turnOnHeadPhoneDialog() {
        // Shows the dialog at once and starts the loop; only removeCallbacks in
        // turnOffHeadPhoneDialog or onDestroy stops it.
        showHeadphoneDialog.run()
    }

    private fun turnOffHeadPhoneDialog() {
        // Cancels every pending reshow before hiding, so the dialog does not reappear.
        mHandler.removeCallbacks(showHeadphoneDialog)
        runOnUiThread {
            audioDialog.visibility = View.GONE
        }
    }

    fun pauseNewAudioPlayer() {
        // Runs script against the page's global player object, so it has effect only on a page
        // that defines one.
        mainWebview.loadUrl("javascript:player.getMediaElement().pause()")
    }

    fun setupAuthDialog() {
        authConfirmButton.setOnClickListener {
            val authUser = authUserInput.text.toString()
            val authPass = authPasswordInput.text.toString()
            // Empty fields fall back to the configured credentials; with no stored handler the
            // click only hides the dialog.
            authHandler?.proceed(
                if (authUser == "") BBOptions.blueboxUsername else authUser,
                if (authPass == "") BBOptions.blueboxPassword else authPass
            )
            // Hides without cancelling, so the handler reference is kept until a later cancel or
            // new request.
            hideAuthDialog(false)
        }

        authCancelButton.setOnClickListener {
            hideAuthDialog(true)
        }
    }

    fun showAuthDialog(handler: HttpAuthHandler) {
        authHandler = handler
        findViewById<LinearLayout>(R.id.authDialog)?.visibility = View.VISIBLE
    }

    fun hideAuthDialog(authCancelled : Boolean) {
        if (authCancelled) {
            authHandler?.cancel()
            authHandler = null
            // After cancelling, the WebView steps back from the page that asked for credentials.
            mainWebview.goBack()
        }
        findViewById<LinearLayout>(R.id.authDialog)?.visibility = View.GONE
    }
}
