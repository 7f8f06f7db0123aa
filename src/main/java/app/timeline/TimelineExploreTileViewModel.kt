package app.timeline

import app.actions.ActionCallback
import app.content.SidebarViewModel
import app.destinations.MainNavigationDelegate
import app.flight5.ExcursionsContent
import app.flight5.ExcursionsData
import app.flight5.ViatorExcursionsData
import app.i18n.I18n
import app.imageresources.IconResource
import app.passport.ActionHandler
import app.models.types.CountryRegion as ViatorCategories
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Timeline explore tile. The content type picks every string and the image: ExcursionsData gets
 * the explore set and any other content gets the alternate set.
 */
class TimelineExploreTileViewModel(
    data: ExcursionsContent,
    resourceFunctions: I18n,
    tripContext: ActionCallback,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), SidebarViewModel {
    // The parameters carry the names the tile factory passes them by; the properties keep the tile's.
    val timelineEventViewData = data
    val i18N = resourceFunctions
    val analyticsAction = tripContext

    /**
     * Random for each instance, so two tiles built from the same data never share an identifier.
     */
    override val identifier = UUID.randomUUID().toString()

    /**
     * Any content that is not ExcursionsData is cast to ViatorExcursionsData below. Other types
     * throw ClassCastException during construction.
     */
    val isExplore = timelineEventViewData is ExcursionsData
    val titleText = text((if (isExplore) i18N[StringKey.TIMELINE_TILE_EXPLORE_EXCURSIONS_TITLE] else i18N[StringKey.TIMELINE_TILE_VIATOR_EXPLORE_EXCURSIONS_TITLE]).uppercase())
    val subtitleText = text((if (isExplore) i18N[StringKey.TIMELINE_TILE_EXPLORE_EXCURSIONS_SUBTITLE] else i18N[StringKey.TIMELINE_TILE_VIATOR_EXPLORE_EXCURSIONS_SUBTITLE]))
    /**
     * The label follows the same content split. A tap dispatches code 23 with
     * mainNavigationDelegate.
     */
    // DispatchingLambda(this, 23, mainNavigationDelegate) of the first commit is ActionHandler's kind 22 on this tile and the
    // navigation (the same two values).
    val exploreButton = buttonWithText((if (isExplore) i18N[StringKey.TIMELINE_TILE_EXPLORE_EXCURSIONS_EXPLORE] else i18N[StringKey.TIMELINE_TILE_VIATOR_EXPLORE_EXCURSIONS_EXPLORE]), null) { ActionHandler(this@TimelineExploreTileViewModel, mainNavigationDelegate, 22)() }
    val image = localImage(
        if (isExplore) {
            IconResource.EXPLORE_EXCURSIONS_IMAGES
        } else {
            // This when has no else branch, so adding a ViatorCategories value stops compilation
            // until it is mapped here.
            when ((timelineEventViewData as ViatorExcursionsData).category) {
                ViatorCategories.EUROPE_PPC -> IconResource.VIATOR_EUROPE_EXPLORE_EXCURSIONS_IMAGES
                ViatorCategories.USA_PPC -> IconResource.VIATOR_USA_EXPLORE_EXCURSIONS_IMAGES
                ViatorCategories.CANADA_PPC -> IconResource.VIATOR_CANADA_EXPLORE_EXCURSIONS_IMAGES
                ViatorCategories.MEXICO_PPC -> IconResource.EXPLORE_EXCURSIONS_IMAGES
                ViatorCategories.EUROPE_RPC -> IconResource.VIATOR_EUROPE_EXPLORE_EXCURSIONS_IMAGES
                // The schema's category (CountryRegion) also has the factory's default ALL_EUROPE and the unknown value.
                ViatorCategories.ALL_EUROPE -> IconResource.VIATOR_EUROPE_EXPLORE_EXCURSIONS_IMAGES
                ViatorCategories.UNKNOWN__ -> IconResource.EXPLORE_EXCURSIONS_IMAGES
            }
        }
    )
}
