package app.timeline

import app.content.InfoCardViewModel
import app.i18n.I18n
import app.strings.StringKey
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.lansano.otpublishers.headless.UI.extensions.createScope
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.Formatting
import datetime.format.PlainTimeStyle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Icon, title and description come from BaseTileViewModel through the fixed hotel checkout keys.
 * This class adds only the detail line.
 */
class CheckoutTileViewModel(
    identifier: String,
    timestamp: TimestampInSeconds,
    formatter: Formatter,
    i18N: I18n,
    coroutineScope: CoroutineScope,
) : BaseTileViewModel(
    identifier = identifier,
    iconResource = IconResource.TIMELINE_TILE_HOTEL_CHECKOUT,
    titleKey = StringKey.TIMELINE_TILE_HOTEL_CHECKOUT_TITLE,
    descriptionKey = StringKey.TIMELINE_TILE_HOTEL_CHECKOUT_DESCRIPTION,
    i18n = i18N,
    coroutineScope = coroutineScope
), InfoCardViewModel {
    /**
     * The checkout timestamp is formatted as date plus time and then substituted for the
     * "dateTime" argument of the translated string.
     */
    override val detailText: VMDTextViewModelImpl = VMDComponents.Text.withContent(
        i18N.translateWithArgument(
            StringKey.TIMELINE_TILE_HOTEL_CHECKOUT_CHECKOUT_INFORMATION,
            "dateTime" to formatter.format(
                timestamp,
                Formatting.DateTime(DateStyle.DEFAULT, PlainTimeStyle.Included(true))
            )
        ),
        coroutineScope
    )

    companion object {
        init {
            // Created once when the class is loaded
            CheckoutTilePreview(createScope(EmptyCoroutineContext))
        }
    }
}
