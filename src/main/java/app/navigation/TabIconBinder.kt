package app.navigation

import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A tab's icon as its selection changes: the selected icon while [selected] says so, else the plain one. */
class TabIconBinder(private val selected: Flow<Boolean>, private val tab: TabItemViewModel) : Flow<VMDImageDescriptor> {
    override suspend fun collect(collector: FlowCollector<VMDImageDescriptor>) = selected.collect {
        collector.emit(VMDImageDescriptor.Local(if (it) tab.selectedIconResource else tab.iconResource))
    }
}
