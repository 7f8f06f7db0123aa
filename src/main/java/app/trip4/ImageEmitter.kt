/*
 * Maps each trip to a remote image descriptor for its top image URL, paired with the generic
 * placeholder icon, and forwards it downstream.
 */
package app.trip4

import app.components2.TripInfoData
import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import kotlinx.coroutines.flow.FlowCollector

internal class ImageEmitter(private val downstream: FlowCollector<VMDImageDescriptor>) : FlowCollector<TripInfoData> {
    override suspend fun emit(value: TripInfoData) = downstream.emit(
        VMDImageDescriptor.Remote(
            value.topImageUrl,
            IconResource.GENERIC_PLACEHOLDER_IMAGE
        )
    )
}
