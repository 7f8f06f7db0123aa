package app.timeline

import app.actions.ActionCallback
import app.destinations.MainNavigationDelegate
import app.destinations.openUrl
import app.flight5.Link
import app.i18n.I18n
import app.imageresources.IconResource
import app.notices.ConsentStore
import app.strings.StringKey
import app.trip.events.Generic
import kotlinx.coroutines.CoroutineScope

/**
 * The e-documents link's tile (named only by the first commit's tile factory and its parked ShowDetailsAction): the
 * e-documents text and an open button. The download through [downloadFilesUseCase] (its runner
 * OptionFlexEligibilityCoroutine is parked) is not done: the tap logs the button's
 * label and opens the link in the web view, as the other link tiles do.
 */
class EdocTileViewModel(
    tripId: String,
    link: Link,
    i18N: I18n,
    analyticsAction: ActionCallback,
    mainNavigationDelegate: MainNavigationDelegate,
    downloadFilesUseCase: ConsentStore?,
    coroutineScope: CoroutineScope,
) : BaseTileViewModel(
    identifier = link.identifier,
    icon = IconResource.TIMELINE_TILE_EDOC,
    title = null,
    subtitle = StringKey.EDOC_TILE_TEXT,
    i18N = i18N,
    buttonTitle = StringKey.TIMELINE_TILE_FLIGHT_DOCUMENT_OPEN,
    action = {
        analyticsAction(Generic(i18N.translate(StringKey.TIMELINE_TILE_FLIGHT_DOCUMENT_OPEN)))
        link.url?.let { mainNavigationDelegate.openUrl(it) }
    },
    coroutineScope = coroutineScope,
)
