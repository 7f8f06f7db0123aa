/*
 * Turns each upstream value into an image descriptor. The value is cast to Placement, which throws
 * for anything else. It is then emitted downstream as a remote image built from the Placement's
 * title, with the generic placeholder.
 */
package app.viewmodels.trip

import app.imageresources.IconResource
import app.model.Placement
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import kotlinx.coroutines.flow.FlowCollector

class RemoteImageCollector(private val downstream: FlowCollector<VMDImageDescriptor>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val processedValue = (value as Placement)
        val imageDescriptor = VMDImageDescriptor.Remote(processedValue.title, IconResource.GENERIC_PLACEHOLDER_IMAGE)
        downstream.emit(imageDescriptor)
    }
}
