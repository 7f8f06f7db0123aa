package app.coroutines

import app.flight3.DeviceInfo
import app.flight3.LinksQuery
import app.flow3.transformFlow
import app.models.types.IconType
import app.models.types.LinkType
import app.notices.GetLocaleUseCase
import app.notices.LinkItem
import app.trips.timeline.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class CountryLocaleResolver(
    private val configRepository: ConfigRepository, private val deviceInfo: DeviceInfo
): GetLocaleUseCase {
    override fun observeLocale(): Flow<LinkItem> {
        // List.first() throws NoSuchElementException if no flight book-trip link is present.
        return configRepository.fetchLinks().transformFlow { linkList ->
            linkList.filter { link ->
                (link.icon == IconType.FLIGHT && link.type == LinkType.BOOK_TRIP)
            }.map(::buildTripInfo).first()
        }.flowOn(Dispatchers.IO)
    }

    override fun observeCountry(): Flow<String> {
        // This first() throws without a shop-flight link. The country is the last path segment, so
        // "flights/ca" gives "ca".
        return configRepository.fetchLinks().transformFlow { linkList ->
            linkList.filter { link ->
                link.icon == IconType.SHOP_FLIGHT
            }.first().url.substringAfterLast("/")
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Country is uppercased and the language is compared as returned. Country "us" with "es" gives
     * "es-US", with "de" gives "en-US", and an unlisted country gives DEFAULT_LOCALE.
     */
    fun getLocale(): String {
        val country = deviceInfo.country().uppercase()
        return COUNTRY_LOCALES[country]?.let { locales ->
            if (locales.contains(deviceInfo.language()))
                "${deviceInfo.language()}-$country"
            else
                "${locales.first()}-$country"
        } ?: DEFAULT_LOCALE
    }

    // Book-trip flight links get the device's locale in place of the Canadian ones
    private fun buildTripInfo(link: LinksQuery.Data.Links.Link): LinkItem {
        // Lowercasing first lets mixed-case locale segments match. The URL stays lowercase except
        // the inserted locale.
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

        /**
         * The first language in each list is used when the device language is not listed.
         */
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
