/*
 * Builds an offer tile for baggage dimensions that holds a single button with translated text and
 * an icon. The button is created first and then handed to a ScreenActionFunction built from the
 * analytics callback, the translator, the navigation delegate and the event, so everything the
 * action needs is captured when the tile is constructed.
 */
package app.timeline

import app.actions.ActionCallback
import app.content.OfferViewModel
import app.content.ScreenActionFunction
import app.destinations.MainNavigationDelegate
import app.flight5.BaggageDimensions
import app.imageresources.IconResource
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import app.strings.StringKey
import app.i18n.I18n

class BaggageDimensionsTileViewModel(
    baggageDimensions: BaggageDimensions,
    analyticsAction: ActionCallback,
    i18N: I18n,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope
) : VMDViewModelImpl(coroutineScope), OfferViewModel {

    /**
     * Reuses the event's identifier, so the tile and its source event share one key.
     */
    override val identifier = baggageDimensions.identifier

    override val button = VMDComponents.Button.withTextImage(
        VMDTextImagePairContent(
            text = i18N.translate(StringKey.TIMELINE_TILE_BAGGAGE_DIMENSIONS),
            image = IconResource.BAGGAGE_DIMENSIONS_ICON
        ),
        coroutineScope
    ).also {
        // The button's builder closure: it sets the button's action.
        ScreenActionFunction(
            analyticsAction,
            i18N,
            mainNavigationDelegate,
            baggageDimensions,
            3
        )(it)
    }
}
