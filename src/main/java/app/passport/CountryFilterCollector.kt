/*
 * Narrows each emitted mixed list to its CountryViewData items, turns each into location content
 * through the view model, and forwards the resulting list.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import app.notices.CountryViewData
import kotlinx.coroutines.flow.FlowCollector

class CountryFilterCollector(
    private val upstream: FlowCollector<List<LocationContent>>,
    private val viewModel: PassportRequirementsViewModel
) : FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) {
        // Other item types are dropped, so an input with no countries still emits an empty list.
        upstream.emit(
            value
                .filterIsInstance<CountryViewData>()
                .map { countryData ->
                    viewModel.createCountryContent(countryData)
                }
        )
    }
}
