package com.welroria.blueboxife.util

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.util.DisplayMetrics
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.welroria.blueboxife.BBBaseActivity
import com.welroria.blueboxife.BBWebActivity
import com.welroria.blueboxife.R
import com.welroria.blueboxife.contenthandler.BBHandlerLauncher
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import java.io.File
import java.net.URL
import java.util.HashMap
import java.util.Locale
import java.util.logging.Logger

import org.jetbrains.anko.alert
import org.jetbrains.anko.cancelButton
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread

class BBWebViewClient(var connectionManager : BBConnectionManager , var loadingCallback: (isLoading: Boolean) -> Unit) : WebViewClient() {

    fun lockToPortrait(shouldLock: Boolean) {
        if (shouldLock) {
            (context as BBBaseActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        else {
            (context as BBBaseActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    /**
     *  checking URL for .pdf, .mpd or .mp3 and launching handler
     */
    private fun checkURL(url: String, view: WebView?) {
        if (url.lowercase().contains(".pdf")){
            // PDF links inside .html URLs are ignored. pdfIsLoaded stops later resource loads from
            // handling the same PDF again.
            if (!url.lowercase().contains(".html") && !pdfIsLoaded) {
                pdfIsLoaded = true
                // Leaves the PDF URL so the WebView returns to the page that linked it.
                view?.stopLoading()
                view?.goBack()

                // avoid downloading same pdf again
                if (lastKnownPdf == url && File(context?.filesDir, "magazine.pdf").exists()) {
                    context?.let {
                        isLoading = true
                        loadingCallback(true)
                        doAsync {
                            BBHandlerLauncher().launchPDF(it)
                        }
                    }
                    return
                }
                else isLoading = true
                loadingCallback(isLoading)

                val pdf = File(context?.filesDir, "magazine.pdf")

                // Removes the previous file so a failed download cannot open an older magazine.
                if (pdf.exists()) {
                    pdf.delete()
                }
                Fuel.download(url)
                        .destination { _: Response, _: URL -> File(context?.filesDir, "magazine.pdf")  }
                        .progress { readBytes: Long, totalBytes: Long ->
                            if (readBytes.toFloat() / totalBytes.toFloat() >= 1f) {
                                isLoading = false
                                loadingCallback(isLoading)
                            }
                        }
                        .response{ _: Request, res: Response, result: Result<ByteArray, FuelError> ->
                            if (res.statusCode == 200 && result.component2() == null) {
                                lastKnownPdf = url
                                context?.let {
                                    isLoading = true
                                    loadingCallback(isLoading)
                                    doAsync {
                                        BBHandlerLauncher().launchPDF(it)
                                    }
                                }
                            }
                            else {
                                LOG.info("PDF Status Code not 200: ${res.statusCode}")
                                pdf.delete()
                                isLoading = false
                                loadingCallback(isLoading)
                                context?.apply {
                                    Toast.makeText(this, this.getString(R.string.bb_error_loading_view), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                return
            }
        }
        // Media URLs go to the handler only when nothing else is loading, so repeated resource
        // loads launch it once.
        if (stringContainsAny(url, arrayOf(".mpd", ".mp3"))) {
            LOG.info(url)
            if (!isLoading) {
                context?.let {
                    isLoading = true
                    loadingCallback(isLoading)
                    doAsync {
                        BBHandlerLauncher().launchActivity(it, url) {
                            isLoading = false
                            loadingCallback(isLoading)
                        }
                    }
                }
            }
        }
    }

    /**
     *  Checks phone locale language against argument, if they aren't equal, init a change with passed in argument
     *
     *  argument: localeString -> two-letter language code
     */
    private fun checkLocale(localeString: String) {
        val newLocale = Locale(localeString)
        val currentLocale = context?.resources?.configuration?.locale
        // Only the language is compared, so a country variant such as en-GB versus en is no
        // change.
        if (newLocale.language != currentLocale?.language) {
            changeLocale(localeString)
        }
    }

    /**
     *  Sets the locale to argument
     *
     *  argument:   localeString -> two-letter language code
     */
    private fun changeLocale(localeString: String) {
        val newLocale = Locale(localeString)
        val res: Resources? = context?.resources
        val dm: DisplayMetrics? = res?.displayMetrics
        val conf: Configuration? = res?.configuration
        // languageChanged makes the next navigation skip the path check and lets onPageFinished
        // clear history.
        desiredLocale = newLocale
        conf?.setLocale(newLocale)
        res?.updateConfiguration(conf, dm)
        languageChanged = true
    }

    /**
     *  Loads the url through the WebView with the extra headers.
     *
     *  If the connection is not available, .loadUrl() isn't called and a toast error is presented to the user with a short duration
     *
     *  Before loading:
     *  - "app=true"    : added to the query string if missing, and moved to its end
     *  - "bb://"       : if this scheme exists, it must launch the handler
     *  - "changeLang"  : if this keyword is in the URL, the language is changed; otherwise, unless the
     *                    language was just changed, a language segment in the path is checked
     */
    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Reset on every navigation so checkURL handles at most one PDF per navigation.
        pdfIsLoaded = false

        // connection
        val connected = connectionManager.isNavigable()
        if (!connected) {
            context?.apply {
                Toast.makeText(this, this.getString(R.string.bb_toast_connection_error), Toast.LENGTH_SHORT).show()
            }
            // Returning true cancels the navigation, so the WebView stays on the current page
            // while offline.
            return true
        }
        // !connected

        var urlString = url.toString()

        if (url != null) {
            // local mobile class extension
            if (urlString.contains("app=true") || urlString.contains("changeLang=")) { }
            else urlString += if (urlString.contains("?")) "&app=true" else "?app=true"

            // place local mobile class extension at end of query string
            if (urlString.contains("&app=true")) {
                // Moves the flag to the end, e.g. "p?a=1&app=true&b=2" becomes
                // "p?a=1&b=2&app=true". Only the "&" form is moved, so a leading "?app=true" stays
                // where it is.
                urlString = urlString.replace("&app=true", "")
                urlString += "&app=true"
            }
        }

        // Blue Box App Handler
        if (urlString.indexOf("bb://") == 0) {
            if (!isLoading) {
                context?.let {
                    isLoading = true
                    loadingCallback(true)
                    doAsync {
                        BBHandlerLauncher().launchActivity(it, urlString) {
                            isLoading = false
                            loadingCallback(isLoading)
                        }
                    }
                }
            }
            return true
        }
        // !Blue Box App Handler

        // Language Change checkup
        else if (urlString.indexOf("changeLang=") > -1) {
            // "changeLang=" is 11 characters, so the two characters right after it are taken as
            // the language code, e.g. "...?changeLang=de&x=1" gives "de". At least two characters
            // must follow the key, or substring throws.
            val startIndex = urlString.indexOf("changeLang=") + 11
            val endIndex = urlString.indexOf("changeLang=") + 13
            val newLocale = urlString.substring(startIndex, endIndex)
            changeLocale(newLocale)
            // place local mobile class extension at end of query string (1 more time)
            if (urlString.indexOf("app=true") > -1) {}
            else urlString += "&app=true"
        }
        else {
            // Skipped right after changeLocale, so a path segment cannot override a language just
            // picked through changeLang; onPageFinished clears the flag.
            if (!languageChanged) {
                // check url for a language path segment
                val splitStart = BBOptions.blueboxFullURL.length
                val splitEnd = splitStart + 4
                // The four characters right after the base URL must look like "/xx/", e.g. base +
                // "/fr/page" gives "/fr/". The URL must be at least four characters longer than
                // BBOptions.blueboxFullURL, or no language segment is read.
                val subString = if (urlString.length >= splitEnd) urlString.substring(splitStart, splitEnd) else ""
                // Slashes at positions 0 and 3 only, so the two letters between them are taken as
                // the language code.
                if (subString.indexOf('/') == 0 && subString.lastIndexOf('/') == 3) {
                    val newLocaleString = subString.substring(1, 3)
                    checkLocale(newLocaleString)
                }
            }
        }
        // !Language Change checkup

        view?.loadUrl(urlString, extraHeaders)
        // Updated after loadUrl, so the URL just loaded becomes the Referer for the next call, not
        // for this one.
        extraHeaders["Referer"] = urlString

        return true
    }

    /**
     *  Loads the request's url through the WebView with the extra headers.
     *
     *  If the connection is not available, .loadUrl() isn't called and a toast error is presented to the user with a short duration
     *
     *  Before loading:
     *  - "app=true"    : added to the query string if missing, and moved to its end
     *  - "bb://"       : if this scheme exists, it must launch the handler
     *  - "changeLang"  : if this keyword is in the URL, the language is changed; otherwise, unless the
     *                    language was just changed, a language segment in the path is checked
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        pdfIsLoaded = false

        // connection
        val connected = connectionManager.isNavigable()
        if (!connected) {
            context?.apply {
                Toast.makeText(this, this.getString(R.string.bb_toast_connection_error), Toast.LENGTH_SHORT).show()
            }
            return true
        }
        // !connected

        var urlString = request?.url.toString()

        // local mobile class extension
        if (urlString.contains("app=true") || urlString.contains("changeLang=")) { }
        else urlString += if (urlString.contains("?")) "&app=true" else "?app=true"

        // place local mobile class extension at end of query string
        if (urlString.contains("&app=true")) {
            urlString = urlString.replace("&app=true", "")
            urlString += "&app=true"
        }

        // Blue Box App Handler
        if (urlString.indexOf("bb://") == 0) {
            if (!isLoading) {
                context?.let {
                    isLoading = true
                    loadingCallback(true)
                    doAsync {
                        BBHandlerLauncher().launchActivity(it, urlString) {
                            isLoading = false
                            loadingCallback(isLoading)
                        }
                    }
                }
            }

            return true
        }
        // !Blue Box App Handler

        // Language Change checkup
        else if (urlString.indexOf("changeLang=") > -1) {
            val startIndex = urlString.indexOf("changeLang=") + 11
            val endIndex = urlString.indexOf("changeLang=") + 13
            val newLocale = urlString.substring(startIndex, endIndex)
            changeLocale(newLocale)
            // place local mobile class extension at end of query string (1 more time)
            if (urlString.indexOf("app=true") > -1) {}
            else urlString += "&app=true"
        }
        else {
            if (!languageChanged) {
                // check url for a language path segment
                val splitStart = BBOptions.blueboxFullURL.length
                val splitEnd = splitStart + 4
                val subString = if (urlString.length >= splitEnd) urlString.substring(splitStart, splitEnd) else ""
                if (subString.indexOf('/') == 0 && subString.lastIndexOf('/') == 3) {
                    val newLocaleString = subString.substring(1, 3)
                    checkLocale(newLocaleString)
                }
            }
        }
        // !Language Change checkup

        view?.loadUrl(urlString, extraHeaders)
        extraHeaders["Referer"] = urlString

        return true
    }

    /**
     *  Executed by internal webview when it makes a request to load the resource through the url
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        url?.apply {
            checkURL(url, view)

            super.onLoadResource(view, url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        pageListener?.let {
            pageListener?.onPageFinished(url.toString())
        }
        // CookieManager.flush exists from API 22; older devices use CookieSyncManager to write
        // cookies out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().flush()
        } else {
            CookieSyncManager.getInstance().sync()
        }

        // The flag is cleared on the first finished page, whatever its URL.
        if (languageChanged) {
            languageChanged = false
            // History is cleared only on the changeLang page, so Back cannot return to pages shown
            // in the previous language.
            if (url?.contains("changeLang=")!!) {
                // clear history after a language change
                view?.clearHistory()
            }
        }
        super.onPageFinished(view, url)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        LOG.warning(error.primaryError.toString())
        val url = error.url
        if (!url.contains("wss://")) {
            if (url.contains(BBOptions.blueboxFullURL)) {
                context?.apply {
                    Toast.makeText(this, this.getString(R.string.bb_toast_connection_error), Toast.LENGTH_SHORT).show()
                }
            }
        }
        super.onReceivedSslError(view, handler, error)
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
        (context as BBWebActivity).showAuthDialog(handler)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        LOG.severe(error.toString())
    }

    private fun showRefreshError(view: WebView?) {
        // Stops alerts from stacking; both buttons clear the flag so a later error can show again.
        if (!refreshErrorShowing) {
            refreshErrorShowing = true

            context?.apply {
                this.runOnUiThread {
                    alert(this.getString(R.string.bb_error_loading_view)) {

                        positiveButton("Refresh") {
                            view?.loadUrl(view.url!!)
                            refreshErrorShowing = false
                        }
                        
                        cancelButton { refreshErrorShowing = false }

                    }.show()
                }
            }
        }
    }

    /** **************************************************************************
     *                              Member Variables                              *
     ************************************************************************** **/

    companion object {
        val LOG = Logger.getLogger(this::class.java.name)
    }

    /**
     * Must be a BBBaseActivity for lockToPortrait and a BBWebActivity for HTTP auth, or the casts
     * throw.
     */
    var context : Context? = null
    var pageListener: BBChromeClient.OnPageListener? = null
    private val extraHeaders = HashMap<String, String>()
    var lastKnownPdf = ""
    var desiredLocale : Locale? = null
    var refreshErrorShowing = false
    var languageChanged = false
    var isLoading = false
    var pdfIsLoaded = false

    /** **************************************************************************
     *                               Initialization                               *
     ************************************************************************** **/

    init {
        // context is still null when this runs, so desiredLocale starts null until changeLocale
        // sets it.
        desiredLocale = context?.resources?.configuration?.locale
    }

    /** **************************************************************************
     *                              Member Functions                              *
     ************************************************************************** **/

    fun setOnPageListener(listener: BBChromeClient.OnPageListener) {
        pageListener = listener
    }


}
