/*
 * Routes a WebView's fullscreen custom views into a supplied FrameLayout and passes page-load
 * progress to an optional progress bar.
 */
package com.welroria.blueboxife.util

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

class BBChromeClient(var fullscreenView:FrameLayout): WebChromeClient() {

    /**
     * Set after construction; while it is null, progress updates go only to the superclass.
     */
    var progressBar: BBProgressBar? = null

    interface OnPageListener {
        fun onPageFinished(url: String)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        fullscreenView.addView(view)
        fullscreenView.visibility = View.VISIBLE
    }

    override fun onHideCustomView() {
        // Clears every child, not just the view added in onShowCustomView, then hides the
        // container.
        fullscreenView.removeAllViews()
        fullscreenView.visibility = View.GONE

        super.onHideCustomView()
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {

        progressBar?.updateProgress(newProgress)
        super.onProgressChanged(view, newProgress)
    }
}
