/*
 * Rebuilds the result list whenever either the use case's places or the search field's text
 * changes, handing both to SearchResultsCombiner with the trimmed term. The title and search label
 * switch wording on whether the context is PASSPORT. The back button, country rows and airport
 * picks all report through the single actionCallback.
 */
package app.passport

import app.actions.ActionCallback
import app.i18n.I18n
import app.imageresources.IconResource
import app.notices.AirportViewData
import app.notices.ConsentTransformer
import app.notices.CountryViewData
import app.notices.PassportContext
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextFieldViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * The search of a passport country (PASSPORT) or of a route's country or airport (any other context): the list follows
 * the typed term; a picked place, or null for the back button, goes to actionCallback.
 */
class PassportRequirementsViewModel(
    private val i18n: I18n,
    private val passportContext: PassportContext?,
    passportAndRequirementUseCase: ConsentTransformer,
    private val actionCallback: ActionCallback,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), PassportCountrySearchViewModel {

    /**
     * Only PASSPORT gets the passport wording, while null and every other context get the where
     * wording.
     */
    val title = text(i18n.getText(if (passportContext == PassportContext.PASSPORT) StringKey.PASSPORT_REQUIREMENTS_MAIN_PASSPORT else StringKey.PASSPORT_REQUIREMENTS_WHERE))

    val backButton = buttonWithImage(IconResource.BACK_ICON) { actionCallback(null) }

    val searchLabel = text(i18n.getText(if (passportContext == PassportContext.PASSPORT) StringKey.PASSPORT_REQUIREMENTS_MAIN_SELECT_PASSPORT else StringKey.PASSPORT_REQUIREMENTS_ACCESSIBILITY_TO_LOCATION))

    /**
     * Its text property is read as a flow inside list, so typing drives the results.
     */
    val searchField = VMDTextFieldViewModelImpl(coroutineScope)

    val list: VMDListViewModelImpl<RequirementContent> = VMDComponents.List.empty<RequirementContent>(coroutineScope).apply {
        // The use case is asked with the context as given, even null, but the combiner gets
        // WHERE_CONNECTION in place of null. A term such as "  par " becomes "par", and only the
        // RequirementContent rows of the combiner's first result are kept.
        bindElements(
            combine(passportAndRequirementUseCase.get(passportContext), searchField.flowForProperty(searchField::text)) { places, term ->
                SearchResultsCombiner(passportContext ?: PassportContext.WHERE_CONNECTION, term.trim(), this@PassportRequirementsViewModel, i18n)(
                    places.distinctCountryList, places.fullList,
                ).first.filterIsInstance<RequirementContent>()
            }
        )
    }

    /**
     * The row identifier is the code with a prefix, so code "CA" gives "CountryContent-CA".
     */
    fun createCountryContent(country: CountryViewData): LocationContent =
        LocationContent("CountryContent-" + country.countryCode, LocationType.COUNTRY, country.countryCode, country.countryName) {
            actionCallback(country)
        }

    /**
     * The airport is passed on unchanged.
     */
    fun onAirportSelected(airport: AirportViewData) {
        actionCallback(airport)
    }
}
