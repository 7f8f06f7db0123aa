/*
 * Turns the server's link list into link items and locale strings. Each flow reads
 * configRepository.fetchLinks and runs upstream on the IO dispatcher. getLocale derives a
 * language-country tag from the device, and buildTripInfo writes that tag into book-trip flight
 * URLs, which observeLocale exposes. observeCountry takes the last URL segment of a shop-flight
 * link.
 */
package app.coroutines

import app.config.ConfigRepository
import app.flight3.LinksQuery
import app.flow3.TransformingFlow
import app.flow3.transformFlow
import app.models.types.IconType
import app.models.types.LinkType
import app.notices.ConsentFlowHolder
import app.notices.LinkItem
import app.result.Result
import com.jaldedor.airtransat.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class CountryLocaleResolver(
    private val configRepository: ConfigRepository, private val deviceInfo: DeviceInfo
): ConsentFlowHolder {
    /** The server's book-trip links, book-trip flight links in the device's locale (BookTripFilter). */
    @Suppress("UNCHECKED_CAST")
    override fun getBookTripLinks(): Flow<Result<List<LinkItem>>> =
        (TransformingFlow(configRepository.fetchLinks(), BookTripFilter(this, null)) as Flow<Result<List<LinkItem>>>).flowOn(Dispatchers.IO)

    /** The server's links of the More list (MoreItemsFilter). */
    @Suppress("UNCHECKED_CAST")
    override fun getMoreLinks(): Flow<Result<List<LinkItem>>> =
        (TransformingFlow(configRepository.fetchLinks(), MoreItemsFilter(this, null)) as Flow<Result<List<LinkItem>>>).flowOn(Dispatchers.IO)

    fun observeLocale(): Flow<*> {
        // Keeps only flight book-trip links, rewrites them through buildTripInfo and yields the
        // first one; if there is no such link, first() throws NoSuchElementException.
        return (configRepository.fetchLinks() as Flow<Any?>).transformFlow { data ->
            (data as LinksQuery.Data).links.result.filter { link ->
                (link.icon == IconType.FLIGHT && link.type == LinkType.BOOK_TRIP)
            }.map(::buildTripInfo).first()
        }.flowOn(Dispatchers.IO)
    }

    fun observeCountry(): Flow<*> {
        return (configRepository.fetchLinks() as Flow<Any?>).transformFlow { data ->
            (data as LinksQuery.Data).links.result.filter { link ->
                link.icon == IconType.SHOP_FLIGHT
            }.first().url.substringAfterLast("/")
        }.flowOn(Dispatchers.IO)
    }

    fun getLocale(): String {
        // Example: country "us" with language "es" gives "es-US", while language "de" falls back
        // to the first listed language, giving "en-US". A country missing from COUNTRY_LOCALES,
        // such as "JP", gives DEFAULT_LOCALE. The language code is matched as given, with no case
        // change.
        val country = deviceInfo.countryCode.uppercase()
        return COUNTRY_LOCALES[country]?.let { locales ->
            if (locales.contains(deviceInfo.languageCode))
                "${deviceInfo.languageCode}-$country"
            else
                "${locales.first()}-$country"
        } ?: DEFAULT_LOCALE
    }

    // Book-trip flight links get the device's locale in place of the Canadian ones
    fun buildTripInfo(link: LinksQuery.Data.Links.Result): LinkItem {
        val url =
            if (link.icon == IconType.FLIGHT
                && link.type == LinkType.BOOK_TRIP
            ) link.url
                .lowercase()
                .replace("en-ca", getLocale())
                .replace("fr-ca", getLocale())
            else link.url
        return LinkItem(link.name, url, link.icon, link.type)
    }

    companion object {
        private const val DEFAULT_LOCALE = "en-CA"

        private val COUNTRY_LOCALES = mapOf(
            "CA" to listOf("en", "fr"),
            "US" to listOf("en", "es"),
            "FR" to listOf("fr"),
            "DE" to listOf("de"),
            "IE" to listOf("en"),
            "ES" to listOf("es"),
            "IT" to listOf("it"),
            "NL" to listOf("nl"),
            "PT" to listOf("pt"),
            "GB" to listOf("en"),
        )
    }
}
