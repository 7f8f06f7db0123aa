/*
 * Builds the assistance telephone screen: a country picker plus a list of per-country contact view
 * models, both driven by the contacts flow from the use case. Until that flow emits, the picker
 * holds a single "Canada" item that is preselected. On each emission the picker is rebuilt from
 * the country names, its selection and accessibility labels are rebound to the selected country,
 * and the list elements are replaced with one ContactViewModel per contact.
 */
package app.assistance3

import app.assistance2.ContentViewModel
import app.components3.PickerViewModel
import app.destinations.MainNavigationDelegate
import app.flight3.PlatformActions
import app.imageresources.IconResource
import app.i18n.I18n
import app.strings.StringKey
import app.usecase.CountriesUseCase
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import titleicon.TitledIconViewModel

class CountryPickerViewModel(
    i18N: I18n,
    countriesUseCase: CountriesUseCase,
    platformActions: PlatformActions,
    mainNavigationDelegate: MainNavigationDelegate,
    coroutineScope: CoroutineScope,
) : TitledIconViewModel(
    titleKey = StringKey.ASSISTANCE_TELEPHONE,
    iconResource = IconResource.PHONE_ICON,
    i18N,
    coroutineScope,
),
    ContentViewModel {
    /**
     * Serves as the placeholder item's id, the preselected value, and the label used when the
     * selected index has no matching item.
     */
    val defaultCountry = "Canada"
    /**
     * This property is reassigned on every emission, so callers should read it again rather than
     * keep the first instance.
     */
    var countryPicker: PickerViewModel = PickerViewModel(
        coroutineScope,
        listOf(VMDContentPickerItemViewModelImpl(coroutineScope = coroutineScope, content = VMDTextContent(defaultCountry), id = defaultCountry)), // replaced once the countries are emitted
        defaultCountry, // this is preselected
    )

    val selectCountryText: VMDTextViewModelImpl = text(i18N.translate(StringKey.ASSISTANCE_SELECT_COUNTRY))

    val countryList: VMDListViewModelImpl<ContactViewModel> = VMDListViewModelImpl<ContactViewModel>(coroutineScope).apply {
        bindElements(
            loadedContacts(
                countriesUseCase
                    .fetchContacts()
            )
                .map { contactsList ->

                    val pickerItems = contactsList.map { contact ->
                        VMDContentPickerItemViewModelImpl(
                            coroutineScope = coroutineScope,
                            content = VMDTextContent(contact.countryName),
                            id = contact.countryName,
                        )
                    }
                    // Must run before the two updateProperty calls below, because they bind to
                    // this new instance's properties.
                    countryPicker = PickerViewModel(
                        coroutineScope,
                        pickerItems,
                        defaultCountry,
                    )

                    // Maps the selected index to that item's id; for example, with three countries
                    // an index of 5 finds no item and yields "Canada".
                    val selectedCountry = countryPicker.flowForProperty(countryPicker::selectedIndex)
                        .map {
                            countryPicker.elements.getOrNull(it)?.id ?: defaultCountry
                        }
                    countryPicker.updateProperty(
                        countryPicker::selectionLabel,
                        selectedCountry.map { this@apply.text(it) },
                    )
                    // The selected country name fills the "value" placeholder of the accessibility
                    // string.
                    countryPicker.updateProperty(
                        countryPicker::accessibilityLabel,
                        selectedCountry.map { i18N.translate(key = StringKey.ASSISTANCE_COUNTRY_ACCESSIBILITY, "value" to it) },
                    )

                    // The list shows one entry per emitted contact, in the order the use case
                    // supplies them.
                    contactsList.map { contact ->
                        ContactViewModel(
                            i18N = i18N,
                            tripsContact = contact,
                            platformActions = platformActions,
                            mainNavigationDelegate = mainNavigationDelegate,
                            coroutineScope = coroutineScope,
                        )
                    }
                },
        )
    }

    init {
        // Reads the initially selected country's label; the result is unused.
        countryPicker.elements.getOrNull(countryPicker.selectedIndex)?.id
    }
}
