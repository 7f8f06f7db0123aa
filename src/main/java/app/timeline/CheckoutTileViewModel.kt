/*
 * Builds a timeline tile for hotel checkout. The base class receives a fixed icon, title key and
 * subtitle key, and this class adds a detail text that embeds the checkout time. The timestamp is
 * formatted once, at construction, as a full date with a plain time. That string is then passed to
 * the translation under the "dateTime" argument.
 */
package app.timeline

import app.content.InfoCardViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.Formatting
import datetime.format.PlainTimeStyle
import app.ui.Timestamp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

class CheckoutTileViewModel(
    identifier: String,
    timestamp: Timestamp,
    formatter: Formatter,
    i18N: I18n,
    coroutineScope: CoroutineScope,
) : BaseTileViewModel(
    identifier = identifier,
    icon = IconResource.TIMELINE_TILE_HOTEL_CHECKOUT,
    title = StringKey.TIMELINE_TILE_HOTEL_CHECKOUT_TITLE,
    subtitle = StringKey.TIMELINE_TILE_HOTEL_CHECKOUT_DESCRIPTION,
    i18N = i18N,
    coroutineScope = coroutineScope
), InfoCardViewModel {
    /**
     * The content is a string resolved in the constructor, so it is not recomputed if the
     * timestamp or translations change later.
     */
    override val detailText: VMDTextViewModelImpl = VMDComponents.Text.withContent(
        i18N.translateWithArgument(
            StringKey.TIMELINE_TILE_HOTEL_CHECKOUT_CHECKOUT_INFORMATION,
            "dateTime" to formatter.formatDateTime(
                timestamp.local,
                Formatting.DateTimeFormatting(DateStyle.Full(), PlainTimeStyle)
            )
        ),
        coroutineScope
    )

    companion object {
        init {
            // Created once when the class is loaded
            HotelCheckoutTile(CoroutineScope(EmptyCoroutineContext))
        }
    }
}
