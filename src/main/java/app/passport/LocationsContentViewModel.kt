package app.passport

import app.i18n.I18n
import app.strings.StringKey
import app.viewmodels.SelectableViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import kotlinx.coroutines.CoroutineScope

/**
 * A way of a round trip on the result screen (outbound, inbound): a selectable button showing its places in flying
 * order, e.g. "YUL - CUN"; its accessibility text reads them with the translated "to".
 */
class LocationsContentViewModel(
    val id: String,
    val locationsContent: FlightLocationsContent,
    i18n: I18n,
    coroutineScope: CoroutineScope,
) : SelectableViewModel(VMDTextContent(locationsContent.items.joinToString(" - ") { it.displayText }), coroutineScope), VMDIdentifiableContent {
    override val identifier: String get() = id

    val accessibilityText: String =
        locationsContent.items.joinToString(i18n.translate(StringKey.PASSPORT_REQUIREMENTS_ACCESSIBILITY_TO_LOCATION)) { it.displayText }
}
