package app.coroutines

import app.flow3.mapSuspending
import app.notices.ConsentRequester
import app.trips.timeline.GalveDorRepository
import app.i18n.I18n
import kotlinx.coroutines.flow.Flow

class GalveDor(
    private val i18N: I18n,
    private val galveDorRepository: GalveDorRepository
) :
    ConsentRequester {
    /**
     * Emits null when the repository list is null or empty; otherwise one section holding every
     * recommendation.
     */
    override fun observeDestinations(
        limit: Int,
        cityId: String,
        cityNameEnglish: String,
        countryCode: String
    ): Flow<List<DestinationsViewData.Section>?> =
        galveDorRepository.observeRecommendations(
            limit = limit,
            viewerCityId = cityId
        ).mapSuspending { list ->
            list?.map { DestinationRecommendation(it, cityNameEnglish, countryCode) }
                ?.takeIf { it.isNotEmpty() }?.let {
                    // A single section is emitted, titled with the localized recommendations
                    // heading.
                    listOf(
                        DestinationsViewData.Section(
                            title = i18N.viewer_backpack_destination_recommendations,
                            items = it
                        )
                    )
                }
        }

    /**
     * Refresh goes straight to the repository; results arrive through observeDestinations.
     */
    override suspend fun refresh(viewerCityId: String, limit: Int) {
        galveDorRepository.refresh(viewerCityId, limit)
    }
}
