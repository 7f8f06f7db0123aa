/*
 * Builds request URLs that carry the device's UTM parameters, an is_mobile flag and, when
 * available, consent parameters. normalizeUrl removes isPopup=true, picks the separator the URL
 * needs and hands off to buildRequestUrl. buildRequestUrl reads consent data from the Analytics
 * wrapper and appends it.
 */
package app.text3

import com.jaldedor.airtransat.DeviceInfo
import io.ktor.http.encodeURLParameter
import app.lookup.Analytics
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class ConsentUrlBuilder(
    @JvmField val deviceInfo: DeviceInfo,
    @JvmField val oneTrustWrapper: Analytics
) : UrlUtils {
    companion object

     fun buildRequestUrl(baseUrl: String, separator: String): String {
        // Consent text is parsed from its first '{' onward, so any prefix before the JSON is
        // ignored. No brace, a null result, a missing key or malformed JSON all leave consentData
        // empty.
        val consentData = oneTrustWrapper.getConsentJavascript()?.let { rawData ->
            rawData.indexOf("{").takeIf { it > -1 }?.let { startIndex ->
                try {
                    val json = Json.decodeFromString<JsonObject>(rawData.substring(startIndex))
                    // Only consentedDate is URL-encoded, while groups is added as given. The
                    // entries are joined as key=value pairs separated by '&'.
                    mapOf(
                        "consentedDate" to json.getValue("consentedDate").jsonPrimitive.content.encodeURLParameter(false),
                        "groups" to json.getValue("groups").jsonPrimitive.content
                    ).entries.asSequence().joinToString("&")
                } catch (e: RuntimeException) {
                    // malformed or incomplete consent JSON adds no consent parameters
                    null
                }
            }.orEmpty()
        }.orEmpty()

        val fullUrl = StringBuilder()
            .append("$baseUrl$separator")
            .append(deviceInfo.utmParams)
            .append("&is_mobile=true")

        if (consentData.isNotEmpty()) {
            fullUrl.append("&$consentData")
        }

        return fullUrl.toString()
    }
    override fun normalizeUrl(url: String): String {
        val cleanUrl = url.replace("isPopup=true", "")
        return when {
            // For example, 'a?isPopup=true' becomes 'a?', which already ends in '?', so no
            // separator is added. 'a?x=1' gets '&', and 'a' gets '?'.
            cleanUrl.contains("?") && cleanUrl.last().toString() == "?" -> {
                buildRequestUrl(cleanUrl, "")
            }

            cleanUrl.contains("?") -> {
                buildRequestUrl(cleanUrl, "&")
            }

            else -> {
                buildRequestUrl(cleanUrl, "?")
            }
        }

    }

}
