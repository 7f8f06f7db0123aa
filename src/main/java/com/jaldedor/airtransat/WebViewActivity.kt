/*
 * Shows a web page inside the app and hands certain links, downloads and boarding-pass data to
 * native code. onCreate reads the launch extras, sets up a WebViewClient that intercepts
 * navigations and a WebChromeClient that reveals the view once loading finishes, and registers a
 * JavaScript bridge when a check-in context was supplied. Downloads pass through a
 * storage-permission prompt to the system DownloadManager, and their completion receivers stay
 * registered until onDestroy unregisters them. Back presses either walk the web history or, in
 * alwaysHome mode, need a second press within the confirmation delay unless the current page
 * counts as the root URL.
 */
package com.jaldedor.airtransat

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import butterknife.BindView

import com.f2prateek.dart.Dart
import com.dralanor.coffeeshop.extensions.check
import com.dralanor.coffeeshop.util.IntentUtil
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.jaldedor.Henson
import com.jaldedor.airtransat.base.BaseActivity
import com.jaldedor.airtransat.core.controller.LocalizedUrlsController
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService
import com.jaldedor.airtransat.core.service.config.RemoteConfigService
import com.jaldedor.airtransat.download.DownloadBroadcastReceiver
import com.jaldedor.airtransat.trips.CheckinContext
import com.jaldedor.airtransat.utils.ClipboardUtils
import com.jaldedor.airtransat.utils.NetworkUtils

@ItchInjectable
class WebViewActivity : BaseActivity() {

    companion object {
        /**
         * SCHEME_TEL and SCHEME_MAIL are matched with startsWith in shouldOverrideUrlLoading;
         * SCHEME_TEL is also stripped to leave the bare number for the clipboard, where it serves
         * as the label.
         */
        private const val SCHEME_TEL = "tel:"
        private const val SCHEME_MAIL = "mailto:"
        /**
         * Matched as a substring of navigated URLs, and also appended to the external address that
         * is opened when such a URL is seen.
         */
        private const val CHATBOT_ID = "MESSENGER_PAGE_ID"
        /**
         * In milliseconds, since it is passed to postDelayed; in alwaysHome mode a second back
         * press within this window leaves the page.
         */
        private const val CONFIRMATION_ON_BACK_TOAST_DELAY = 10_000
        /**
         * Must match the code checked in onRequestPermissionsResult, or a granted permission never
         * starts the pending download.
         */
        private const val WRITE_STORAGE_PERMISSION_REQUEST_CODE = 18
    }

    @BindView(R.id.webview)
    lateinit var webView: WebView

    @BindView(R.id.webview_toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.webview_progress_bar)
    lateinit var webviewProgressBar: ProgressBar

    /**
     * lateinit: reading any of these three services before it is assigned throws
     * UninitializedPropertyAccessException; onCreate runs the AndroidScope injection before any of
     * them is used.
     */
    lateinit var remoteConfigService : RemoteConfigService

    lateinit var localizedUrlsController : LocalizedUrlsController

    lateinit var boardingPassService: BoardingPassService

    /**
     * These five launch options are filled from intent extras by Dart.inject in onCreate; an
     * absent extra leaves the default shown here.
     */
    @JvmField
    var url: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var alwaysHome: Boolean? = false
    @JvmField
    var checkinContext: CheckinContext? = null
    @JvmField
    var isInCheckInFlow: Boolean? = false

    /**
     * Receiver for the most recent download; handleDownload moves any previous one into
     * earlierReceivers so that every registered receiver can still be unregistered in onDestroy.
     */
    private var onComplete: DownloadBroadcastReceiver? = null
    private val earlierReceivers = mutableListOf<DownloadBroadcastReceiver>()

    // The page the web view shows now, read by the boarding-pass bridge from its own thread
    @Volatile
    private var pageUrl: String? = null

    /**
     * Held between the download callback and handleDownload, because when the permission has to be
     * asked for first, the download starts later from onRequestPermissionsResult.
     */
    private var currentDownloadMimeType: String? = null
    private var fileUrl: String? = null

    /**
     * Order matters: the extras must be injected before setupToolbar reads title, before the
     * bridge check reads checkinContext and before loadUrl reads url.
     */
    override fun onCreate(savedInstanceState: Bundle?, subscriptionManager: SCRATCHSubscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager)
        setContentView(R.layout.activity_webview)
        Dart.inject(this)
        AndroidScope.get().inject(this)

        setupToolbar()

        // Stays hidden until the chrome client reports progress 100, so the progress bar shows in
        // place of a half-loaded page.
        webView.visibility = View.GONE

        webView.webChromeClient = JaldedorWebChromeClient()
        webView.webViewClient = JaldedorWebViewClient()

        // The bridge exists only when a check-in context was passed; its lambda reads pageUrl on
        // each call, so the bridge checks the page shown at that moment, not the page shown at
        // creation.
        checkinContext?.let {
            webView.addJavascriptInterface(
                BoardingPassJSInterface(boardingPassService, url, { pageUrl }, it),
                "BoardingPassJSInterface"
            )
        }

        // The lambda's url parameter shadows the activity's url field only inside this block.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            currentDownloadMimeType = mimetype
            fileUrl = url
            // Without the storage permission the user is asked first: Continue requests the
            // permission and the result callback starts the download, while Cancel drops the
            // download, and the stored URL stays until the next download overwrites it.
            if (ContextCompat.checkSelfPermission(
                    this@WebViewActivity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                AlertDialog.Builder(this@WebViewActivity)
                    .setMessage(R.string.download_documents_permission_message)
                    .setPositiveButton(R.string.download_documents_permission_continue) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this@WebViewActivity,
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            WRITE_STORAGE_PERMISSION_REQUEST_CODE
                        )
                    }
                    .setNegativeButton(R.string.download_documents_permission_cancel) { dialog, _ -> dialog.dismiss() }
                    .apply {
                        // Skips showing the dialog if the activity was already destroyed when the
                        // download request arrived.
                        if (!isDestroyed)
                            create().show()
                    }
            } else {
                handleDownload()
            }
        }

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        Log.d("WebViewActivity", "start url=${url}")
        loadUrl()
    }

    /**
     * Enqueues a system download of fileUrl into the public Downloads folder, named after the last
     * path segment of its URI, with a notification when it completes.
     */
    private fun handleDownload() {
        val uri = Uri.parse(fileUrl)
        val request = DownloadManager.Request(uri)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)
        request.setMimeType(currentDownloadMimeType)

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadID = downloadManager.enqueue(request)

        // The earlier receiver is kept rather than unregistered, so its own download can still
        // report completion; onDestroy unregisters all of them.
        onComplete?.let { earlierReceivers.add(it) }
        onComplete = DownloadBroadcastReceiver(downloadID, currentDownloadMimeType)
        // Here url is the activity's starting URL, not the download URL, so a refresh after
        // opening is set only when the page was launched on the e-documents address.
        if (url?.contains(localizedUrlsController.eDocumentsUrl()).check()) {
            onComplete?.setRefreshAfterOpen(webView)
        }

        registerReceiver(
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        )
    }

    /**
     * Only the first result is checked because only one permission is requested; a denial or an
     * empty array, as for an interrupted request, starts no download.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            WRITE_STORAGE_PERMISSION_REQUEST_CODE -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    handleDownload()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops a pending backRunnable, the only callback the shown code posts to this handler.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every receiver registered in handleDownload ends up either in earlierReceivers or in
        // onComplete, so these two steps unregister all of them.
        earlierReceivers.forEach { unregisterReceiver(it) }
        earlierReceivers.clear()
        if (onComplete != null) {
            unregisterReceiver(onComplete)
            onComplete = null
        }
    }

    /**
     * When the device is offline, shows the no-connection error with this method as the retry
     * action, so each retry checks connectivity again; a null url loads nothing.
     */
    private fun loadUrl() {
        if (!NetworkUtils.isDeviceOnline(this)) {
            showNoInternetError({ loadUrl() })
        } else {
            url?.let {
                webView.loadUrl(it)
            }
        }

    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = title
            actionBar.setDisplayShowTitleEnabled(true)
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Tapping the toolbar's navigation icon closes the activity outright instead of going back
        // in the web history.
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * The Home item goes back one page in the web view when it can, and otherwise falls through to
     * onBackPressed and its alwaysHome rules.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    onBackPressed()
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    /**
     * Runs backRunnable on the main thread, the same thread on which onBackPressed reads and
     * writes isWarnOnBackPressed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Updated on each navigation in shouldOverrideUrlLoading; it starts true, so a back press on
     * the first page leaves at once.
     */
    private var isRootUrl = true
    private var isWarnOnBackPressed = false

    /**
     * Closes the confirmation window: once it has run, a back press on a non-root page shows the
     * warning again.
     */
    private val backRunnable = Runnable {
        isWarnOnBackPressed = false
        clearMessages()
    }

    /**
     * With alwaysHome set, the web history is ignored: on a non-root page the first press shows
     * the confirmation and opens a 10,000 ms window, and a second press inside that window leaves.
     * For example, a press at t=0 shows the message, a press at 4 s exits, but a press at 12 s
     * only shows the message again.
     */
    override fun onBackPressed() {
        if (alwaysHome.check()) {
            if (isWarnOnBackPressed || isRootUrl) {
                super.onBackPressed()
            } else {
                showMessage(webView, getString(R.string.back_confirmation))
                isWarnOnBackPressed = true
                handler.removeCallbacks(backRunnable)
                handler.postDelayed(backRunnable, CONFIRMATION_ON_BACK_TOAST_DELAY.toLong())
            }
        }
        else {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    private inner class JaldedorWebViewClient : WebViewClient() {

        // Certificate errors are handled by the platform, which cancels the load
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, sslError: SslError) {
            super.onReceivedSslError(view, handler, sslError)
        }

        // Exposes the native bridge to the page before its scripts run
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Recorded before the page's scripts run, so the bridge's host check compares against
            // the page that is now loading.
            pageUrl = url
            // Runs on every page start, including pages opened without a check-in context, where
            // no BoardingPassJSInterface object was added.
            view?.evaluateJavascript(BoardingPassJSInterface.javascriptWrapper, null)
        }

        /**
         * Returning true stops the web view from loading url and false lets it load. The branches
         * are tried in order and the first match wins, so a tel: link, for example, never reaches
         * the contact-us check.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            val originalUrl = view.originalUrl

            // A navigation counts as root when either URL is unknown or either equals the starting
            // URL; this value drives the contact-us branch and the back-press rules.
            isRootUrl = (originalUrl == null
                    || url == null
                    || originalUrl == this@WebViewActivity.url
                    || url == this@WebViewActivity.url)

            Log.d("WebViewActivity", "loading url=$url")
            Log.d("WebViewActivity", "original url=$originalUrl")

            if (url?.startsWith(SCHEME_TEL).check()) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                if (IntentUtil.isIntentHandled(this@WebViewActivity, intent)) {
                    startActivity(intent)
                } else {
                    // Cannot handle the intent, copy number to clipboard instead
                    ClipboardUtils.addToClipboard(this@WebViewActivity, SCHEME_TEL, url?.replace(SCHEME_TEL, ""))
                }
                return true
            } else if (url?.startsWith(SCHEME_MAIL).check()) {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                // If no app can send mail, the mailto link is still consumed and nothing opens.
                if (IntentUtil.isIntentHandled(this@WebViewActivity, intent)) {
                    startActivity(intent)
                }
                return true
            } else if (url?.contains(getString(R.string.path_contact_us)).check() && !isRootUrl) {
                startActivity(Henson.with(this@WebViewActivity).gotoContactUsActivity().build())
                return true;
            } else if (url?.contains(getString(R.string.path_flight_status)).check()) {
                startActivity(Henson.with(this@WebViewActivity).gotoFlightStatusActivity().build())
                return true;
            } else if (url?.contains("play.google.com/store/apps/details").check()) {
                // Store links open outside the app; when no activity can view them, the page is
                // loaded in the web view instead.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (ex: ActivityNotFoundException) {
                    url?.let {
                        view.loadUrl(it)
                    }
                }
                return true;
            } else if (url?.contains(CHATBOT_ID).check()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/$CHATBOT_ID"))
                startActivity(intent)
                return true
            } else if (shouldDismissOnCheckInCompleted(url)) {
                finish()
                return true
            }

            return false
        }

        /**
         * True only in the check-in flow and when the URL contains the remotely configured
         * completion address, in which case the activity closes.
         */
        private fun shouldDismissOnCheckInCompleted(url: String?) =
            isInCheckInFlow == true && url?.contains(remoteConfigService.completedCheckInRedirectUrl()).check()
    }

    private inner class JaldedorWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // At 100 the page is shown and the bar hidden; lower values show the bar again but
            // never hide the web view, so after the first full load later pages stay visible under
            // the bar.
            if (newProgress == 100) {
                webView.visibility = View.VISIBLE
                webviewProgressBar.visibility = View.GONE
            } else {
                webviewProgressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Receives boarding-pass data from page JavaScript and passes it to BoardingPassService for
     * the trip and direction held in checkinContext.
     */
    class BoardingPassJSInterface(
        private val boardingPassService: BoardingPassService,
        // Data is taken only from a page of the check-in link's host, not from a site a link leads on to
        private val checkinUrl: String?,
        private val pageUrl: () -> String?,
        private val checkinContext : CheckinContext
    ) {
        companion object {
            /**
             * Evaluated at each page start. It installs window.nativeAppCommunication only when
             * that object is absent, so an object the page already defined is kept, and its
             * sendMBPData calls the object the activity adds under the name
             * BoardingPassJSInterface.
             */
            const val javascriptWrapper = """
                (function() {
                    if (window.nativeAppCommunication == null) {
                        window.nativeAppCommunication = {
                            platform: "Android",
                            sendMBPData: (data) => {
                                BoardingPassJSInterface.sendMBPData(data);
                            }
                        }
                    }
                })()
            """
        }

        /**
         * Called from the web view's JavaScript thread rather than the main thread, which is why
         * the page URL is read through the lambda from a volatile field.
         */
        @JavascriptInterface
        fun sendMBPData(data: String) {
            // The data is dropped when the current page has no host or its host differs from the
            // check-in URL's host; for example, page host A with check-in host A passes, while
            // page host B returns without calling the service.
            val pageHost = Uri.parse(pageUrl().orEmpty()).host
            if (pageHost == null || pageHost != Uri.parse(checkinUrl.orEmpty()).host) return
            boardingPassService.boardingPassesReceived(
                data,
                checkinContext.tripId,
                checkinContext.direction
            )
        }
    }
}
