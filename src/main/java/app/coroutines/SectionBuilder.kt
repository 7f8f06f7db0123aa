/*
 * Turns a flat list of destination recommendations into the sections of a destination screen.
 * Items are grouped by category, and each known category becomes one section, with a localized
 * title taken from repository.i18n where it has one. Categories with no usable item are dropped,
 * and the remaining sections are ordered by ResultTypeComparator.
 */
package app.coroutines

import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.CulinarySpecialityRecommandationResult
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.TemperatureRecommandationResult
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult
import app.flight3.Recommendation
import app.models.types.RecommandationCategory
import app.notices.ActivitySection
import app.notices.ActivityViewData
import app.notices.CulinarySection
import app.notices.CulinaryViewData
import app.notices.GalveDorViewData
import app.notices.TipsAndTricksSection
import app.notices.WeatherSection
import app.strings.StringKey
import notify.model.GeoPoint

/**
 * cityNameEnglish and countryCode are copied unchanged onto every activity item.
 */
class SectionBuilder(
    private val repository: GalveDor,
    private val cityNameEnglish: String,
    private val countryCode: String
) {

    fun build(data: List<Recommendation>): GalveDorViewData {
        // groupBy keeps categories in first-seen order, but the sort at the end replaces that
        // order.
        val grouped: Map<RecommandationCategory, List<Recommendation>> =
            data.groupBy { rec -> rec.getCategory() }

        // mapNotNull discards null sections: categories outside the four handled here, and handled
        // categories whose items are of the wrong result type.
        val sections = grouped.mapNotNull { (cat, recs) ->
            when (cat) {
                RecommandationCategory.ACTIVITY -> {
                    // filterIsInstance keeps only activity results, so an item categorised
                    // ACTIVITY but of another type is silently skipped.
                    val activityRecommendations =
                        recs.filterIsInstance<ActivityRecommandationResult>()
                    if (activityRecommendations.isNotEmpty()) {
                        // location is a GeoPoint only when both coordinates exist; latitude 48.8
                        // with no longitude gives null.
                        ActivitySection(
                            title = repository.i18n[StringKey.DESTINATION_ACTIVITIES_ACTIVITY_SECTION],
                            items = activityRecommendations.map { activityRecommendation ->
                                ActivityViewData(
                                    id = activityRecommendation.id,
                                    imageURL = activityRecommendation.imageUrl,
                                    title = activityRecommendation.title,
                                    subtitle = activityRecommendation.description,
                                    location = activityRecommendation.latitude
                                        ?.let { lat -> activityRecommendation.longitude
                                            ?.let { lng -> GeoPoint(lat, lng) }},
                                    cityNameEnglish = cityNameEnglish,
                                    countryCode = countryCode,
                                )
                            }
                        )
                    } else null
                }

                // Culinary items keep their description as description, whereas activities map it
                // to subtitle.
                RecommandationCategory.CULINARY_SPECIALITY -> {
                    val culinaryRecommendations =
                        recs.filterIsInstance<CulinarySpecialityRecommandationResult>()
                    if (culinaryRecommendations.isNotEmpty()) {
                        CulinarySection(
                            title = repository.i18n[StringKey.DESTINATION_ACTIVITIES_CULINARY_SECTION],
                            items = culinaryRecommendations.map { culinaryRecommendation ->
                                CulinaryViewData(
                                    id = culinaryRecommendation.id,
                                    imageURL = culinaryRecommendation.imageUrl,
                                    title = culinaryRecommendation.title,
                                    description = culinaryRecommendation.description,
                                )
                            }
                        )
                    } else null
                }

                // Only the first item is checked: if it is not a temperature result, the section
                // is dropped even when later items are.
                RecommandationCategory.TEMPERATURE  -> {
                    val temperatureRecommendation =
                        recs.firstOrNull() as? TemperatureRecommandationResult
                    if (temperatureRecommendation != null) {
                        // Minimum and maximum become text with a º suffix, so 12 becomes "12º";
                        // the average is passed through unformatted.
                        val (average, min, max) =
                            Triple(
                                temperatureRecommendation.averageTemperatureInDegreesCelcius,
                                "${temperatureRecommendation.minimumTemperatureInDegreesCelcius}º",
                                "${temperatureRecommendation.maximumTemperatureInDegreesCelcius}º",
                            )
                        WeatherSection(
                            id = temperatureRecommendation.id,
                            description = temperatureRecommendation.description,
                            averageTemperature = average,
                            minimumTemperature = min,
                            maximumTemperature = max
                        )
                    } else null
                }

                // All tips collapse into one section; its id comes from the first tip, and
                // descriptions keeps input order.
                RecommandationCategory.TIPS_AND_TRICKS -> {
                    val tipsAndTrickRecommendations =
                        recs.filterIsInstance<TipsAndTricksRecommandationResult>()
                    if (tipsAndTrickRecommendations.isNotEmpty()) {
                        TipsAndTricksSection(
                            id = tipsAndTrickRecommendations.first().id,
                            title = repository.i18n[StringKey.DESTINATION_ACTIVITIES_TIPS_AND_TRICKS_SECTION],
                            descriptions = tipsAndTrickRecommendations.map { it.description }
                        )
                    } else null
                }

                else -> null
            }
        }.sortedWith(ResultTypeComparator())

        // The sections are already sorted, and the view data just wraps that list.
        return GalveDorViewData(sections)
    }
}
