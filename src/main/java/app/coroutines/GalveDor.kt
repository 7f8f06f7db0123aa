package app.coroutines

import app.flight3.Recommendation
import app.flow3.transformFlow
import app.notices.ConsentRequester
import app.trips.timeline.GalveDorRepository
import app.i18n.I18n
import kotlinx.coroutines.flow.Flow

class GalveDor(
    val i18n: I18n,
    private val galveDorRepository: GalveDorRepository
) :
    ConsentRequester {
    /**
     * The repository's states for the city and month (limit), each success turned into the guide's sections by
     * SectionBuilder; the English city name and the country code go onto every activity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeDestinations(
        limit: Int,
        cityId: String,
        cityNameEnglish: String,
        countryCode: String
    ): Flow<*> =
        galveDorRepository.observeRecommendations(
            limit = limit,
            viewerCityId = cityId
        ).transformFlow { list ->
            SectionBuilder(this, cityNameEnglish, countryCode).build(list as List<Recommendation>)
        }

    /**
     * Refresh goes straight to the repository; results arrive through observeDestinations.
     */
    override suspend fun refresh(viewerCityId: String, limit: Int) {
        galveDorRepository.refresh(viewerCityId, limit)
    }
}
