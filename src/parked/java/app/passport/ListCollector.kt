/*
 * Converts each WhereSelection into a SelectionItem holding a list of matching sections and an
 * accessibility label for that route.
 */
package app.passport

import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.viewmodel.list
import kotlinx.coroutines.flow.FlowCollector

class ListCollector(private val collector: FlowCollector<SelectionItem>, private val builder: ExpandableSectionViewModel, private val scope: PassportAndRequirementViewModel) : FlowCollector<WhereSelection> {
    override suspend fun emit(value: WhereSelection) {
        collector.emit(
            SelectionItem(
                ListSelection(
                    builder.list(listOfNotNull(PassportAndRequirementViewModel.findSectionByKey(scope, value.departureContent), value.connectionContent?.let { PassportAndRequirementViewModel.findSectionByKey(scope, it) }, PassportAndRequirementViewModel.findSectionByKey(scope, value.arrivalContent))),
                    listOfNotNull(PassportAndRequirementViewModel.formatDisplayValue(value.departureContent).takeIf { it.isNotEmpty() }, (value.connectionContent?.let { PassportAndRequirementViewModel.formatDisplayValue(it) } ?: "").takeIf { it.isNotEmpty() }, PassportAndRequirementViewModel.formatDisplayValue(value.arrivalContent).takeIf { it.isNotEmpty() }).joinToString(scope.i18n[StringKey.PASSPORT_REQUIREMENTS_ACCESSIBILITY_TO_LOCATION])
                )
            )
        )
    }
}
