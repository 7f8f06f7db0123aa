/*
 * Maps a has-no-trips flag to the empty-list content, with one emission per input. True emits the
 * translated NO_TRIPS text paired with the no-trip icon, and false emits null.
 */
package app.trip4

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import app.i18n.I18n
import kotlinx.coroutines.flow.FlowCollector
import app.strings.StringKey

class NoTripsContentMapper(
    private val downstream: FlowCollector<VMDTextImagePairContent?>,
    private val i18N: I18n,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val content =
            if (value) VMDTextImagePairContent(
                i18N.translate(StringKey.NO_TRIPS),
                IconResource.NO_TRIP_ICON,
            ) else null
        downstream.emit(content)
    }
}
