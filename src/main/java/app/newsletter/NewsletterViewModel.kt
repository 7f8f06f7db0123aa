/*
 * Backs the newsletter sign-up screen. It loads a country list into a picker, keeps the picked
 * country's id in selectedCountry, and from that derives the postal code pattern passed to the
 * e-mails section. The SMS and e-mails sections build their content on expanding, both from the
 * same country state. onSectionExpand keeps their selection, the form's visibility and a short
 * scroll request consistent. MutableStateFlow fields hold the screen state, and init binds several
 * of them to the base class's declared properties, so views read those properties rather than the
 * flows.
 */
package app.newsletter

import app.assistance.ViewModelLaunchTask
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.components3.PickerViewModel
import app.components3.TextFieldState
import app.components3.ValidationState
import app.factory2.ViewModelFactory
import app.flight3.Accessibility
import app.flight3.PlatformActions
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import app.result.Result
import app.result2.unwrapValue
import app.components3.CardState
import app.usecase.CountriesUseCase
import app.notices.ConsentListener
import app.notices.ConsentUpdater
import app.notices.NewsletterCountryViewData
import app.viewmodel.AbstractDeclarativeViewModel
import app.viewmodels.FormTextFieldViewModel as TextFieldViewModel
import app.viewmodels.LoadingViewModel as PrimaryButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardAutoCapitalization
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardReturnKeyType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDTextContentType
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.htmlText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.flights.viewmodel.PropertyGetterAdapter
import kotlin.time.Duration.Companion.milliseconds

/**
 * Starts with an empty picker so countryPicker holds a value before any country list arrives; init
 * swaps in a filled picker each time the list emits.
 */
class NewsletterViewModel(
    val localizer: I18n,
    navigationData: NewsletterFormData?,
    consentUpdater: ConsentUpdater,
    countriesUseCase: CountriesUseCase,
    viewModelFactory: ViewModelFactory,
    consentListener: ConsentListener,
    platformActions: PlatformActions,
    val accessibility: Accessibility,
    closeAction: () -> Unit,
    coroutineScope: CoroutineScope,
) : AbstractDeclarativeViewModel(
    countryPickerInitialValue = PickerViewModel(
        coroutineScope,
        emptyList(),
        null,
        VMDComponents.Text.empty(coroutineScope),
        null,
    ),
    viewModelFactory = viewModelFactory,
    coroutineScope = coroutineScope,
) {

    /**
     * Bound to the subscribe button through bindEnabled below, so setting it to false disables the
     * button.
     */
    val submitEnabled = MutableStateFlow(true)

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    val scrollToSectionIdentifierFlow = MutableStateFlow<String?>(null)

    val smsSectionExpanded = MutableStateFlow(false)

    val emailsSectionExpanded = MutableStateFlow(false)

    val selectOptionErrorFlow = MutableStateFlow(false)

    /**
     * A null unwrapped value becomes an empty list, and the picker then shows only its
     * placeholder. Shared eagerly with a replay of one, so later collectors such as
     * postalCodeRegex and the picker mapping get the latest list at once.
     */
    @Suppress("UNCHECKED_CAST")
    val countries: Flow<List<NewsletterCountryViewData>> = (countriesUseCase.fetchCountries() as Flow<Result<*>>)
        .map { it.unwrapValue() as List<NewsletterCountryViewData>? ?: listOf() }
        .shareIn(coroutineScope, SharingStarted.Eagerly, 1)

    /**
     * Written only by onSectionExpand, from the sections' expanded and selected state.
     */
    val isFormVisible = MutableStateFlow(true)

    val countryValidationState = MutableStateFlow(ValidationState.VALIDATED)

    val selectedCountryIndex = MutableStateFlow<Int?>(null)
    /**
     * Holds the picked item's id: a country code, or the no-selection id when the placeholder is
     * picked. It starts at "-1" before any pick.
     */
    val selectedCountry = MutableStateFlow("-1")
    val countryError = MutableStateFlow<String?>(null)
    val isCountryValid = MutableStateFlow(true)

    /** The snackbar card the submit shows (success or error), drawn as the form's banner. */
    val bannerFlow = MutableStateFlow<CardState?>(null)

    /** The picked country's postal code pattern (null when it has none or no country is picked). */
    val postalCodeRegex: StateFlow<String?> = combine(countries, selectedCountry) { list, code ->
        list.firstOrNull { it.code == code }?.postalCodeRegex
    }.stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /**
     * Kotlin's uppercase() is locale-invariant, so the heading's casing does not follow the device
     * locale.
     */
    val heading = text(localizer[StringKey.NEWSLETTER_TITLE].uppercase())
    val title = text(localizer[StringKey.NEWSLETTER_TITLE])
    val closeButton = buttonWithImage(IconResource.SMALL_CLOSE_ICON) { setAction { closeAction() } }
    val subtitle = text(localizer[StringKey.NEWSLETTER_SUBTITLE])
    val firstNameField: TextFieldViewModel = formTextField(
        localizer[StringKey.NEWSLETTER_FIRST_NAME],
        VMDKeyboardAutoCapitalization.Words,
        VMDKeyboardType.Ascii,
        VMDTextContentType.GivenName,
        VMDKeyboardReturnKeyType.Next,
        coroutineScope,
    )
    val lastNameField: TextFieldViewModel = formTextField(
        localizer[StringKey.NEWSLETTER_LAST_NAME],
        VMDKeyboardAutoCapitalization.Words,
        VMDKeyboardType.Ascii,
        VMDTextContentType.FamilyName,
        VMDKeyboardReturnKeyType.Next,
        coroutineScope,
    )
    val countryLabel = text(localizer[StringKey.NEWSLETTER_COUNTRY])
    // The first commit opens Consts.COUNTRY_SELECTION_INFORMATION_URL here (ActivityAction with platformActions);
    // neither that page's address nor ActivityAction is in the tree, so the button opens nothing yet.
    val infoButton = buttonWithImage(IconResource.INFO_ICON)
    /**
     * A null navigationData or a missing flag leaves the SMS section collapsed at start.
     */
    val smsSection = NewsletterSubscriptionSectionViewModel(
        identifier = "smsSection",
        expanded = navigationData?.forceExpandSmsSection ?: false,
        action = { onSectionExpand("smsSection") },
        title = localizer[StringKey.NEWSLETTER_SUBSCRIBE_SMS_MESSAGE],
        onExpand = ::onSectionExpand,
        coroutineScope = coroutineScope,
        // Built on opening, as the e-mail section's (the first commit builds it nowhere): the phone field on the picked country.
        contentBuilder = { NewsletterPhoneViewModel(localizer, selectedCountry, platformActions, coroutineScope) },
    ).apply {
        bindInError(smsSectionExpanded)
    }

    /**
     * The content builder also receives this view model itself, next to the postal code pattern
     * and country flows.
     */
    val emailsSection = NewsletterSubscriptionSectionViewModel(
        identifier = "emailsSection",
        title = localizer[StringKey.NEWSLETTER_SUBSCRIBE_EMAILS_MESSAGE],
        onExpand = ::onSectionExpand,
        action = { onSectionExpand("emailsSection") },
        coroutineScope = coroutineScope,
        // The first commit builds this content in StepRunner's kind 25 (parked): the e-mail and postal code fields.
        contentBuilder = { NewsletterEmailsViewModel(localizer, postalCodeRegex, selectedCountry, this, coroutineScope) },
    ).apply {
        bindInError(emailsSectionExpanded)
    }
    val consentText = htmlText(localizer[StringKey.NEWSLETTER_CONSENT])
    val subscribeButton = PrimaryButtonViewModel(
        coroutineScope,
        VMDTextContent(localizer[StringKey.NEWSLETTER_SUBSCRIBE]),
    ).also { button ->
        button.bindEnabled(submitEnabled)
        button.setAction(ViewModelLaunchTask(coroutineScope, this, button, consentUpdater, consentListener, closeAction, 1))
    }

    init {
        // Each country list emission builds a new picker. The placeholder sits at index 0 and the
        // countries follow in list order, so country i lands at index i + 1. For example, two
        // countries give three items.
        updateProperty(
            ::countryPicker,
            countries.map { countries ->
                // The first entry stands for "no country selected"
                val countryItems = buildList {
                    add(
                        VMDContentPickerItemViewModelImpl(
                            coroutineScope,
                            VMDTextContent(localizer[StringKey.NEWSLETTER_SELECT_COUNTRY]),
                            VMDPickerViewModel.NO_SELECTION.toString(),
                        ),
                    )
                    addAll(
                        countries.map {
                            VMDContentPickerItemViewModelImpl(
                                coroutineScope,
                                VMDTextContent(it.name),
                                it.code,
                            )
                        },
                    )
                }
                // drop(1) skips the index present when collection starts, so only later changes
                // count, and an index outside elements is ignored. A pick clears the country error
                // on both the flow and the picker, then publishes the item's id.
                PickerViewModel(coroutineScope, countryItems, null).also { picker ->
                    coroutineScope.launch {
                        // The first commit's bound reference to the picker's selectedIndex (kind 28).
                        picker.flowForProperty(PropertyGetterAdapter(picker, 28)).drop(1).collect {
                            val selected = picker.elements.getOrNull(it as Int) ?: return@collect
                            selectedCountryIndex.value = countryPicker.selectedIndex
                            countryError.value = null
                            countryPicker.errorLabel = null
                            // Picking the placeholder publishes the no-selection id, so
                            // postalCodeRegex becomes null unless some country carries that code.
                            selectedCountry.value = selected.id
                        }
                    }
                }
            },
        )

        // A non-null identifier asks the view to scroll to that section. onSectionExpand sets it
        // back to null shortly after.
        updateProperty(::scrollToSectionIdentifier, scrollToSectionIdentifierFlow)
        updateProperty(::banner, bannerFlow)

        // When the flag is true the missing communication method text is shown. When it is false
        // the mapping gives null, which removes the text.
        updateProperty(
            ::selectOptionError,
            selectOptionErrorFlow.map { showError ->
                if (showError) {
                    text(localizer[StringKey.NEWSLETTER_SELECT_COMMUNICATION_METHOD_ERROR])
                } else {
                    null
                }
            },
        )
    }

    /**
     * Null until the e-mails section has built its content, or when that content is of another
     * type.
     */
    fun currentEmailsSectionState(): NewsletterEmailsViewModel? =
        emailsSection.listContent as? NewsletterEmailsViewModel

    /**
     * With the placeholder picked, index 0 gives the placeholder's id, the same no-selection id
     * the -1 branch returns. Picking the second country, index 2, gives that country's code.
     */
    fun selectedCountryIdentifier(): String =
        if (countryPicker.selectedIndex != -1) {
            countryPicker.elements[countryPicker.selectedIndex].id
        } else {
            VMDPickerViewModel.NO_SELECTION.toString()
        }

    override fun trackScreenView() {
        val session = Analytics.session
        // With Map plus the right-hand keys win, so a screen_name inside the session parameters
        // would replace "Newsletter".
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Newsletter") + session.toParameters(),
            )
        )
    }

    @Suppress("ComplexMethod")
    private fun onSectionExpand(identifier: String) {
        // Expanding SMS hides the form fields and collapsing it shows them again. For e-mails, the
        // form hides only while the e-mails content reports itself selected, and it stays visible
        // while that content is not built yet.
        if (identifier == "smsSection") {
            isFormVisible.value = !smsSection.isExpanded
        } else {
            isFormVisible.value = currentEmailsSectionState()?.isSelected != true
        }

        // An expanded SMS section becomes the selected one, deselects e-mails and clears the
        // missing-method error. A selected e-mails content only deselects SMS. Any other case
        // clears both selections.
        if (identifier == "smsSection" && smsSection.isExpanded) {
            smsSection.isSelected = true
            emailsSection.isSelected = false
            selectOptionErrorFlow.value = false
        } else if (identifier == "emailsSection" && currentEmailsSectionState()?.isSelected == true) {
            smsSection.isSelected = false
        } else {
            smsSection.isSelected = false
            emailsSection.isSelected = false
        }

        // Collapsing SMS also resets the e-mails expanded flag that the e-mails section is bound
        // to.
        if (identifier == "smsSection" && !smsSection.isExpanded) {
            smsSection.isSelected = false
            emailsSectionExpanded.value = false
        }
        // Because of short-circuiting, validateFields is called only when SMS is the expanded
        // section. Both paths publish the identifier, wait 300 ms, then reset it to null. A
        // StateFlow drops a value equal to its current one, so without the reset the same section
        // could not be scrolled to twice in a row.
        if (identifier == "smsSection" && smsSection.isExpanded && currentEmailsSectionState()?.validateFields() != false) {
            coroutineScope.launch {
                // Scroll target is cleared again once the view had time to scroll
                scrollToSectionIdentifierFlow.value = identifier
                delay(300.milliseconds)
                scrollToSectionIdentifierFlow.value = null
            }
        } else {
            coroutineScope.launch {
                scrollToSectionIdentifierFlow.value = identifier
                delay(300.milliseconds)
                scrollToSectionIdentifierFlow.value = null
            }
        }
    }

    /**
     * The result is read from the field's state after showError or clearError, not from the text
     * itself. For example, empty text shows the required-field message and returns false when
     * showError leaves the state at ERROR.
     */
    fun validateField(field: TextFieldViewModel): Boolean {
        if (field.text.isEmpty()) {
            field.showError(localizer[StringKey.REQUIRED_FIELD])
        } else {
            field.clearError()
        }
        return field.state != TextFieldState.ERROR
    }
}
