/*
 * Adapts a flow of mixed item lists into country content. It keeps only the CountryViewData
 * entries, maps each one through the mapper and forwards the resulting list paired with a fresh
 * tween animation.
 */
package app.passport

import app.notices.CountryViewData
import com.dralanor.trikot.viewmodels.declarative.animation.VMDAnimation
import kotlinx.coroutines.flow.FlowCollector

internal class ItemMapFlowCollector(
    private val upstream: FlowCollector<Pair<List<Any>, VMDAnimation.Tween>>,
    private val mapper: PassportRequirementsViewModel
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        val items = value.filterIsInstance(CountryViewData::class.java).map {
            mapper.createCountryContent(it)
        }
        upstream.emit(items to VMDAnimation.Tween())
    }
}
