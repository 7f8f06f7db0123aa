/*
 * Turns a stream of selection flags into local image descriptors for one tab, choosing the
 * selected icon for true and the plain icon for false, and forwards each to upstream.
 */
package app.navigation

import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import kotlinx.coroutines.flow.FlowCollector

private class ImageDescriptorCollector(
    private val upstream: FlowCollector<VMDImageDescriptor>,
    private val model: TabItemViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val descriptor = when {
            value -> VMDImageDescriptor.Local(model.selectedIconResource)
            else -> VMDImageDescriptor.Local(model.iconResource)
        }
        upstream.emit(descriptor)
    }
}
