/*
 * Validates the newsletter sign-up form and, when every check passes, sends the subscription and
 * reports the outcome. The invoke method checks the names and country, then the SMS and e-mail
 * sections, writing each result into the view model's flows so the UI shows errors and expands
 * sections. Only a fully valid form sets loading, calls the submitter, refreshes the consent
 * listener and shows a success card, and then errorAction runs once the card's duration has
 * passed. Failures go through handleFailure.
 */
package app.newsletter

import app.components3.CardState
import app.components3.SnackbarType
import app.components3.TextFieldState
import app.components3.ValidationState
import app.notices.ConsentListener
import app.notices.ConsentUpdater
import app.strings.StringKey
import app.viewmodels.LoadingViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class NewsletterSubmitCoroutine(
    private val viewModel: NewsletterViewModel,
    private val loadingController: LoadingViewModel,
    private val submitter: ConsentUpdater,
    private val successHandler: ConsentListener,
    private val errorAction: () -> Unit
) {
    /**
     * Runs one submit attempt and returns early, before any submission, when a field or section
     * check fails.
     */
    suspend operator fun invoke() {
        val firstNameValid = viewModel.validateField(viewModel.firstNameField)
        val lastNameValid = viewModel.validateField(viewModel.lastNameField)
        // A country counts as chosen when the picker's identifier differs from the string form of
        // NO_SELECTION.
        val countryValid = viewModel.selectedCountryIdentifier() !=
            VMDPickerViewModel.NO_SELECTION.toString()
        viewModel.isCountryValid.value = countryValid
        viewModel.countryValidationState.value =
            if (countryValid) {
                ValidationState.VALIDATED
            } else {
                ValidationState.ERROR
            }

        // True when neither the SMS nor the emails toggle is on
        val noSectionSelected = !viewModel.smsSection.contentToggle.isOn && !viewModel.emailsSection.contentToggle.isOn

        // With neither toggle on, the "choose a method" error shows.
        viewModel.selectOptionErrorFlow.value = noSectionSelected

        // The SMS section is marked for expansion when no method is chosen or its phone number
        // fails, so with both toggles off both sections expand and the final check blocks submit.
        var determinePhone = noSectionSelected

        val content = viewModel.smsSection.listContent
        // Phone checks run only when the SMS content is a NewsletterPhoneViewModel; otherwise
        // determinePhone keeps its start value.
        val phoneSection = content as? NewsletterPhoneViewModel
        if (phoneSection != null) {
            val regex = phoneSection.regexStateFlow.value
            val digitsPhoneNumber = phoneSection.getDigitsPhoneNumber()
            val phoneNumber = phoneSection.phoneNumber
            // The number is validated only when the region value is in SUPPORTED_COUNTRIES, and a
            // null or other value clears the error, so the phone cannot block submit in that case.
            if (regex != null && regex in NewsletterPhoneViewModel.SUPPORTED_COUNTRIES) {
                if (!phoneSection.platformActions.isValidNumber(digitsPhoneNumber, regex)) {
                    phoneNumber.showError(
                        phoneSection.i18N.get(
                            StringKey.NEWSLETTER_INVALID_PHONE_NUMBER
                        )
                    )
                } else {
                    phoneNumber.clearError()
                }
            } else {
                phoneNumber.clearError()
            }
            if (phoneNumber.state == TextFieldState.ERROR) {
                determinePhone = true
            }
        }

        viewModel.smsSectionExpanded.value = determinePhone

        val emailsSection = viewModel.currentEmailsSectionState()
        var determineEmail = noSectionSelected
        if (emailsSection != null) {
            val emailField = emailsSection.emailField
            val text = emailField.text
            val emailMatches = Regex(
                "[^@ \\t\\r\\n]+@[^@ \\t\\r\\n]+\\.[^@ \\t\\r\\n]+"
            ).matches(
                text
            )
            val i18n = emailsSection.i18N
            if (!emailMatches) {
                emailField.showError(
                    i18n.get(
                        StringKey.EMAIL_INVALID
                    )
                )
            } else {
                emailField.clearError()
            }

            val emailValid = emailField.state != TextFieldState.ERROR
            val postalCodeRegex =
                emailsSection.regexStateFlow.value
            val postalCodeField =
                emailsSection.postalCodeField
            // An empty postal code fails as required, and a non-empty one must match the region's
            // pattern in full when a pattern is set, passing when it is null.
            if (postalCodeField.text.length > 0) {
                if (postalCodeRegex != null) {
                    if (Regex(postalCodeRegex).matches(
                            postalCodeField.text
                        )
                    ) {
                        postalCodeField.clearError()
                    } else {
                        postalCodeField.showError(
                            i18n.get(
                                StringKey.NEWSLETTER_POSTAL_CODE_INVALID
                            )
                        )
                    }
                } else {
                    postalCodeField.clearError()
                }
            } else {
                postalCodeField.showError(
                    i18n.get(
                        StringKey.REQUIRED_FIELD
                    )
                )
            }
            val results = listOf(emailValid, postalCodeField.state != TextFieldState.ERROR)
            if (!results.all { valid -> valid }) {
                determineEmail = true
            }
        }
        viewModel.emailsSectionExpanded.value = determineEmail

        // Submit proceeds only when both names and the country passed and neither section was
        // marked expanded; for example, a valid e-mail with both toggles off still fails because
        // both sections were expanded.
        val formList = listOf(
            firstNameValid,
            lastNameValid,
            countryValid,
            !viewModel.smsSectionExpanded.value && !viewModel.emailsSectionExpanded.value
        )
        if (!formList.all { valid -> valid }) {
            viewModel.accessibility.announce(
                viewModel.localizer.get(
                    StringKey.NEWSLETTER_ACCESSIBILITY_INVALID_FIELDS
                )
            )
            return
        } else {
            // Loading is set before subscribing, and a throw clears it in handleFailure and ends
            // the attempt without reaching the success path.
            try {
                loadingController.isLoading = true

                // Submit
                val validEmail = viewModel.currentEmailsSectionState()?.emailField?.text
                // Values come from the sections as they are now, so a missing e-mail state or
                // non-phone SMS content sends null for that value.
                val validPhoneNumber =
                    (viewModel.smsSection.listContent as? NewsletterPhoneViewModel)?.getDigitsPhoneNumber()
                submitter.subscribe(
                    validEmail,
                    validPhoneNumber,
                    viewModel.firstNameField.text,
                    viewModel.lastNameField.text,
                    viewModel.selectedCountryIdentifier(),
                    viewModel.currentEmailsSectionState()?.postalCodeField?.text
                )
            } catch (th: Throwable) {
                handleFailure()
                return
            }

            // On success the consent listener is refreshed first, then loading clears and the form
            // hides before the card is shown.
            try {
                successHandler.refresh()
                loadingController.isLoading = false

                viewModel.isFormVisible.value = false
                // 2 seconds, or 4 seconds when accessibility is on.
                val duration = 2.seconds + (if (viewModel.accessibility.isEnabled())
                    2.seconds
                else
                    0.seconds)
                viewModel.accessibility.announce(
                    viewModel.localizer.get(
                        StringKey.NEWSLETTER_SUCCESS_MESSAGE
                    )
                )
                // The card goes to the form's banner (the first commit's AdapterHelpers(viewModel, 1), nowhere).
                CardState.show(
                    title = viewModel.localizer.get(
                        StringKey.NEWSLETTER_TITLE
                    ),
                    subtitle = viewModel.localizer.get(
                        StringKey.NEWSLETTER_SUCCESS_MESSAGE
                    ),
                    type = SnackbarType.INFORMATION,
                    duration = duration.inWholeMilliseconds,
                    coroutineScope = viewModel.coroutineScope,
                    onShow = { viewModel.bannerFlow.value = it }
                )

                // Wait for the snackbar duration before running the final action
                delay(duration)
                // This runs only after the delay matching the card's duration, for example 4000 ms
                // with accessibility on.
                errorAction()
            } catch (e: CancellationException) {
                // Cancellation, such as the scope ending during the delay, is rethrown rather than
                // shown as a failure card.
                throw e
            } catch (th2: Throwable) {
                handleFailure()
            }
        }
    }

    /**
     * Clears loading, announces the generic try-again text and shows a 2000 ms error card in the
     * banner flow, both for a failed subscribe and for a failure after it.
     */
    private fun handleFailure() {
        loadingController.isLoading = false
        val localizer =
            viewModel.localizer
        val errorKey =
            StringKey.ERROR_GENERIC_TRY_AGAIN
        viewModel.accessibility.announce(
            localizer.get(
                errorKey
            )
        )
        // The card goes to the form's banner (the first commit's AdapterHelpers(viewModel, 0), nowhere).
        CardState.show(
            localizer.get(
                StringKey.ERROR_DIALOG_TITLE
            ),
            localizer.get(
                errorKey
            ),
            SnackbarType.ERROR,
            2.seconds.inWholeMilliseconds,
            viewModel.coroutineScope,
            onShow = { viewModel.bannerFlow.value = it }
        )
    }
}
