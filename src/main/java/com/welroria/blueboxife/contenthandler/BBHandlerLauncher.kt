package com.welroria.blueboxife.contenthandler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.UrlQuerySanitizer
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.beust.klaxon.Klaxon
import com.welroria.blueboxife.util.BBOptions
import com.welroria.blueboxife.util.BBPdfViewerActivity
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.android.extension.responseJson
import com.github.kittinunf.fuel.android.extension.authenticate
import com.github.kittinunf.result.Result

class BBHandlerLauncher {

    fun launchActivity(context: Context, param: String) {
        launchActivity(context, param, null)
    }

    fun launchActivity(context: Context, param: String, callback : ((Boolean) -> Unit)?) {
        // Matching is case-sensitive and the prefix must start at index 0; "initialize" and every
        // other string report false without any network call.
        var foundValue = param.indexOf("bb://", 0, false)

        if (foundValue == 0) {  // Video
            val bbUrlInfo = parseUrl(param)

            getPlaylist(context, bbUrlInfo) { playlist ->
                if (playlist != null && playlist.files.isNotEmpty()) {
                    // The play log keeps only the part after the last slash, so a URL ending in
                    // a/b/clip.mp4 is stored as clip.mp4.
                    BBOptions.playlogDetails.currentFilename = playlist.files[0].url.substringAfterLast("/")
                    BBOptions.playlogDetails.currentNavpath = playlist.files[0].navPath
                    val intent = Intent().setClassName(context, "com.welroria.blueboxife.contenthandler.BBVideoActivity")
                    intent.putExtra("VideoURL", playlist.files[0].url)
                    intent.putExtra("LicenseURL", playlist.license)
                    intent.putExtra("Lang", context.resources.configuration.locale)
                    // The flag is needed because the context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ContextCompat.startActivity(context, intent, null)
                    // When the app was launched from outside, the calling screen is finished after
                    // the video starts; a context that is not an Activity is only logged.
                    if (BBOptions.launchedExternally) {
                        if (context is Activity) {
                            try {
                                context.finish()
                            } catch (e: Exception) {
                                Log.e("CastFinish", "Unable to finish Activity context.")
                            }
                        } else {
                            Log.e("CastFinish", "Context is not from an Activity. Unable to call finish.")
                        }
                    }
                } else {
                    callback?.invoke(false)
                    return@getPlaylist
                }
                // Reached only after the video activity was started.
                callback?.invoke(true)
            }
        } else if (param == "initialize") {
            callback?.invoke(false)
        }
        else {
            callback?.invoke(false)
        }
    }

    fun launchPDF(context: Context) {
        val intent = Intent(context, BBPdfViewerActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(context, intent, null)
    }

    private fun parseUrl(url: String): ParsedBBUrl {
        val bbUrl = ParsedBBUrl()
        var sanitizer: UrlQuerySanitizer = UrlQuerySanitizer(url)
        // getValue returns null for a parameter missing from the query.
        bbUrl.id = sanitizer.getValue("id")
        bbUrl.culture = sanitizer.getValue("culture")
        bbUrl.platform = sanitizer.getValue("platform")

        return bbUrl
    }

    private fun getPlaylist(context: Context, parsedUrl: ParsedBBUrl, callback : (PlaylistJson?) -> Unit) {
        var playlist: PlaylistJson? = null

        val thread = Thread {
            try {
                // Requests the culture path under the configured base URL with fixed API query
                // parameters plus the parsed id, culture and platform, authenticated with the
                // configured username and password.
                Fuel.get(
                    BBOptions.blueboxFullURL + "/" + parsedUrl.culture + "/",
                    listOf(
                        "option" to "com_api",
                        "app" to "playlists",
                        "resource" to "playlist",
                        "format" to "json",
                        "isApp" to "true",
                        "id" to parsedUrl.id,
                        "culture" to parsedUrl.culture,
                        "platform" to parsedUrl.platform
                    )
                ).authenticate(
                    BBOptions.blueboxUsername,
                    BBOptions.blueboxPassword
                ).responseJson { request, response, result ->
                    when (result) {
                        is Result.Failure -> {
                            Log.e("qdp error", result.error.toString())
                            val toast =
                                Toast.makeText(
                                    context,
                                    "No connection. Cannot load video.",
                                    Toast.LENGTH_SHORT
                                )
                            toast.show()
                            toast.show()
                        }
                        is Result.Success -> {
                            val data = result.get()
                            Log.d("qdp success", data.content)

                            val parser = Klaxon()
                            try {
                                // A body that Klaxon cannot parse is logged and leaves playlist
                                // null.
                                playlist = parser.parse<PlaylistJson>(data.content)
                            } catch (ex: Exception) {
                                Log.e("qdp error", ex.toString())
                            }
                        }
                    }

                    // The failure and success paths both end here, so the caller gets null after a
                    // failed request or a failed parse.
                    callback(playlist)
                }
            } catch(ex : Exception) {
                ex.printStackTrace()
                // An exception while building or sending the request also hands null to the
                // callback.
                callback(playlist)
            }
        }

        thread.start()
    }
}
