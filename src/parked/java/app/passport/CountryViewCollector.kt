/*
 * Converts each country selection into the text shown for a single-selection item, and emits
 * ActionContinuation when the value is null. A non-null country also toggles its expandable
 * section. When the view model has no initial data, it also forces the where section open. Each
 * section that ends up expanded is reported as visible.
 */
package app.passport

import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.notices.CountryViewData
import kotlinx.coroutines.flow.FlowCollector

class CountryViewCollector(
    private val upstream: FlowCollector<SingleSelectionItemContent>,
    private val section: ExpandableSectionViewModel,
    private val viewModel: PassportAndRequirementViewModel
) : FlowCollector<CountryViewData?> {

    override suspend fun emit(value: CountryViewData?) {
        if (value != null) {
            // The section is toggled rather than set, so a second country emission collapses it
            // again.
            section.isExpanded = !section.isExpanded
            if (section.isExpanded) {
                section.onSectionVisible(section.identifier)
            }
            if (viewModel.initialData == null) {
                val whereSection = viewModel.whereSection
                whereSection.isExpanded = true
                // This is always true right after the assignment, so the where section is reported
                // visible every time this branch runs.
                if (whereSection.isExpanded) {
                    whereSection.onSectionVisible(whereSection.identifier)
                }
            }

            // The option object is only used to format the display text; its onSelected does
            // nothing, and the object is then discarded.
            val selectionText = SelectionOptionViewData(
                "CountryViewData-${value.countryCode}",
                SelectionOptionType.COUNTRY,
                value.countryCode,
                value.countryName,
                onSelected = {}
            ).displayText()

            upstream.emit(
                SelectionItem(
                    TextViewSelection(
                        section.text(selectionText),
                        value.countryName
                    )
                )
            )
        } else {
            upstream.emit(ActionContinuation)
        }
    }
}
