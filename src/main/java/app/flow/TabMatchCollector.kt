package app.flow

import kotlinx.coroutines.flow.FlowCollector
import viewmodel.PageSection

/** The collector of [FilteredFlow]: `map { it == tab }` over the selected tab, for a tab's icon. */
class TabMatchCollector(private val downstream: FlowCollector<Boolean>, private val section: PageSection) :
    FlowCollector<PageSection> {
    override suspend fun emit(value: PageSection) = downstream.emit(value == section)
}
