package app.timeline

import app.content.ExploreTileViewModel
import app.destinations.MainNavigationDelegate
import app.i18n.I18N
import app.imageresources.IconResource
import app.strings.StringKey
import app.flight5.DestinationActivities
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

/**
 * The parameters carry the names the tile factory passes them by (the activities as data, the trip's image as title,
 * the last flight's English arrival city as description and its country as actionLabel, the analytics callback as
 * tripContext); the body keeps the tile's names.
 */
class ExploreDestinationTile(
    data: DestinationActivities,
    title: String?,
    description: String,
    actionLabel: String,
    tripContext: (Any?) -> Any?,
    resourceFunctions: I18N,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), ExploreTileViewModel {
    private val destinationActivitiesViewData = data
    private val i18N = resourceFunctions
    /**
     * The tile identifier is taken from the activities data.
     */
    override val identifier: String = destinationActivitiesViewData.identifier

    val icon = localImage(IconResource.EXPLORE_AI)
    /**
     * The title is the localized prefix, one space, then cityName. cityNameEnglish is only passed
     * on to the button action.
     */
    val titleText =
        text(i18N.get(StringKey.TIMELINE_TILE_EXPLORE_DESTINATION_ACTIVITIES_EXPLORE) + " " + destinationActivitiesViewData.cityName)
    val subtitleText =
        text(i18N.get(StringKey.TIMELINE_TILE_EXPLORE_DESTINATION_ACTIVITIES_SUBTITLE))

    val knowMoreButton = buttonWithTextImage(
        i18N.get(StringKey.TIMELINE_TILE_EXPLORE_DESTINATION_ACTIVITIES_KNOW_MORE),
        IconResource.RIGHT_ARROW_ICON,
        closure = { ExploreActionHandler(tripContext, i18N, mainNavigationDelegate,
            destinationActivitiesViewData, description, title, actionLabel, 0)(this) },
    )
}
