package app.text3

import Qa.a_2
import app.flight3.DeviceInfo
import app.lookup.Analytics
import com.lansano.otpublishers.headless.Internal.Preferences.f_2
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class ConsentUrlBuilder(
    @JvmField val deviceInfo: DeviceInfo,
    @JvmField val oneTrustWrapper: Analytics
) : Leg {
    companion object

     fun buildRequestUrl(baseUrl: String, separator: String): String {
        // Parsing starts at the first brace, so text before it is ignored. No brace or no consent
        // data gives an empty string.
        val consentData = oneTrustWrapper.getConsentData()?.let { rawData ->
            rawData.indexOf("{").takeIf { it > -1 }?.let { startIndex ->
                try {
                    val json = Json.decodeFromString<JsonObject>(rawData.substring(startIndex))
                    // Each entry is rendered as key=value by Map.Entry toString, and entries are
                    // joined with &.
                    mapOf(
                        "consentedDate" to a_2.f(f_2.l(json, "consentedDate"), false),
                        "groups" to f_2.l(json, "groups")
                    ).entries.asSequence().joinToString("&")
                } catch (e: SerializationException) {
                    // malformed consent JSON adds no consent parameters
                    null
                }
            }.orEmpty()
        }.orEmpty()

        val fullUrl = StringBuilder()
            .append("$baseUrl$separator")
            .append(deviceInfo.getQueryParameters())
            .append("&is_mobile=true")

        // Skipped when empty, so the URL never ends with a lone &.
        if (consentData.isNotEmpty()) {
            fullUrl.append("&$consentData")
        }

        return fullUrl.toString()
    }
    fun normalizeUrl(url: String): String {
        // Removing the flag can leave a trailing ?. For example, "x?isPopup=true" becomes "x?",
        // and then no separator is added.
        val cleanUrl = url.replace("isPopup=true", "")
        return when {
            cleanUrl.contains("?") && cleanUrl.last().toString() == "?" -> {
                buildRequestUrl(cleanUrl, "")
            }

            // A URL with an existing query gets &; a URL without one gets ?.
            cleanUrl.contains("?") -> {
                buildRequestUrl(cleanUrl, "&")
            }

            else -> {
                buildRequestUrl(cleanUrl, "?")
            }
        }

    }

}
