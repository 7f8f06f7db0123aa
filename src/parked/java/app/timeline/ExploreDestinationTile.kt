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

class ExploreDestinationTile(
    destinationActivitiesViewData: DestinationActivities,
    subtitleText: String?,
    cityNameEnglish: String,
    countryName: String,
    analyticsAction: (Any?) -> Unit,
    i18N: I18N,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), ExploreTileViewModel {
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
        closure = ExploreActionHandler(analyticsAction, i18N, mainNavigationDelegate,
            destinationActivitiesViewData, cityNameEnglish, subtitleText, countryName, 0),
    )
}
