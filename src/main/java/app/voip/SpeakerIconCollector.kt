/*
 * Maps the speaker flag to an image. True sends the speaker-on icon and false sends the
 * speaker-off icon, each wrapped in VMDImageContent for upstream.
 */
package app.voip

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import kotlinx.coroutines.flow.FlowCollector

class SpeakerIconCollector(private val upstream: FlowCollector<VMDImageContent>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val iconResource = if (value) IconResource.VOIP_SPEAKER_ON_ICON else IconResource.VOIP_SPEAKER_OFF_ICON
        upstream.emit(VMDImageContent(iconResource))
    }
}
