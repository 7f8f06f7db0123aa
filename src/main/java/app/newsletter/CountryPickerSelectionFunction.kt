/*
 * Handles a selection in the country picker. It records the chosen index, country code and error
 * value on the newsletter view model, then returns a picker text showing the chosen item's label.
 */
package app.newsletter

import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import app.components3.PickerViewModel
import app.notices.NewsletterCountryViewData
import app.strings.StringKey

class CountryPickerSelectionFunction(
    val newsletterViewModel: NewsletterViewModel,
    val picker: PickerViewModel
) : suspend (List<NewsletterCountryViewData>, Int) -> VMDTextViewModelImpl {

    override suspend fun invoke(items: List<NewsletterCountryViewData>, index: Int): VMDTextViewModelImpl {
        // The picker's first element has no country, so list positions are shifted by one.
        val newsletterCountryViewData = items.getOrNull(index - 1)
        newsletterViewModel.selectedCountryIndex.value = index
        // With no country at the shifted position, such as index 0 or one past the list, the
        // picker's NO_SELECTION value is stored as a string.
        val code = newsletterCountryViewData?.code ?: VMDPickerViewModel.NO_SELECTION.toString()
        newsletterViewModel.selectedCountry.value = code
        // This gets the raw code, so it is null whenever no country matched.
        newsletterViewModel.countryError.value = newsletterCountryViewData?.code
        // If the element is missing or its content has no text, the label falls back to the
        // localized select-country prompt.
        val pickerItem = picker.elements.getOrNull(index) as VMDContentPickerItemViewModelImpl<*>?
        val text = (pickerItem?.content as VMDTextContent?)?.text
            ?: newsletterViewModel.localizer.get(StringKey.NEWSLETTER_SELECT_COUNTRY)
        return picker.text(text)
    }
}
