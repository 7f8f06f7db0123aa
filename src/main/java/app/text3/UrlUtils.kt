package app.text3

/** Turns a link the app opens into the url to load (the device's and consent's query parameters added). */
interface UrlUtils {
    fun normalizeUrl(url: String): String
}
