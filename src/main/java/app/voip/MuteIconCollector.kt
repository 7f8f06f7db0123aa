/*
 * Maps the mute flag to an image. True sends the mute-on icon and false sends the mute-off icon,
 * each wrapped in VMDImageContent.
 */
package app.voip

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import kotlinx.coroutines.flow.FlowCollector

class MuteIconCollector(private val upstream: FlowCollector<VMDImageContent>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val iconResource = if (value) IconResource.VOIP_MUTE_ON_ICON else IconResource.VOIP_MUTE_OFF_ICON
        upstream.emit(VMDImageContent(iconResource))
    }
}
