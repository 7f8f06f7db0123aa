/*
 * Backs the add-a-trip form: it builds three text fields, a date picker, a title, a subtitle, a
 * close button and a loading button, prefills them from optional navigation arguments, and exposes
 * them through the ExcursionFormViewModel slots. A single formEnabled flow is bound to every
 * input, so they share one enabled state. At construction it starts one collector per text field,
 * which feeds each text change, tagged 0, 1 or 2, to a RequiredFieldValidator. Submitting runs a
 * TimelineFormAction built with the report store, and showError sends a localized error through
 * navigation.
 */
package app.addtrip

import app.actions.IndexedCallback
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.assistance.ScreenViewModelFactory
import app.assistance.TimelineFormAction
import app.notices.ReportStore as AddExcursionViewSession
import app.datetime.DateTimeProvider
import app.i18n.I18n
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.crypto.CryptoProvider
import app.ui.DateFormatFactory
import app.ui.Timestamp2
import app.ui.millis
import app.addtrip.RequiredFieldValidator as FieldChangeCollector
import app.viewmodel.NavigationData
import app.strings.StringKey
import app.components3.ViewModelText
import app.addtrip.CloseAction as ActionHandler
import app.factory2.ViewModelFactory
import app.viewmodels.DateViewModel
import app.viewmodels.FormTextFieldViewModel
import app.viewmodels.LoadingViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardAutoCapitalization
import com.dralanor.trikot.viewmodels.declarative.properties.VMDKeyboardReturnKeyType
import com.dralanor.trikot.viewmodels.declarative.properties.VMDTextContentType
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The ViewModel for the Add a Trip form.
 */
class BookingFormViewModel(
    bookingFormUseCase: AddExcursionViewSession,
    @JvmField val i18N: I18n,
    viewModelFactory: ViewModelFactory,
    internal val closeAction: ActionHandler,
    navigationData: AddTripNavigationViewData?,
    dateTimeProvider: DateTimeProvider,
    coroutineScope: CoroutineScope,
    crashlytics: CryptoProvider,
) : AppNavigationViewModel(viewModelFactory, coroutineScope), ExcursionFormViewModel {

    /**
     * Image button wired to IndexedCallback with this view model and index 28; the submitButton
     * slot below returns it.
     */
    private val closeButton: VMDButtonViewModelImpl<*> =
        VMDComponents.Button.withImage(
            IconResource.CLOSE_ICON,
            coroutineScope,
            action = IndexedCallback(this, 28),
        )

    private val titleViewModel: VMDTextViewModelImpl =
        text(i18N.getString(StringKey.BOOKING_FORM_SEARCH_TITLE))

    private val subtitle = text(i18N.getString(StringKey.BOOKING_FORM_SEARCH_SUBTITLE))

    /**
     * The three text fields and the date picker each call bindEnabled with this flow. It must be
     * declared above them because Kotlin runs property initializers in textual order.
     */
    val formEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Each call logs one screen_view event holding the screen name and the entry returned by
     * Analytics.session.nextScreenCount(), which is called again on every log.
     */
    override fun trackScreenView() {
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf(
                    "screen_name" to "Add a Trip",
                    Analytics.session.nextScreenCount()
                )
            )
        )
    }

    @JvmField val bookingNumberField = FormTextFieldViewModel(coroutineScope).apply {
        // The qualifier makes this call the enclosing view model's text builder rather than
        // anything resolved on the field, whose own text property is set below.
        label = this@BookingFormViewModel.text(i18N.getString(StringKey.ADD_TRIP_BOOKING_NUMBER))
        bindEnabled(formEnabled)
        autoCapitalization = VMDKeyboardAutoCapitalization.Characters
        autoCorrect = false
        keyboardReturnKeyType = VMDKeyboardReturnKeyType.Next
        placeholder = i18N.getString(StringKey.BOOKING_FORM_BOOKING_NUMBER_PLACEHOLDER)
        // With no navigation arguments, or a null name in the name fields, the field starts as an
        // empty string.
        text = navigationData?.bookingNumber ?: ""
    }

    @JvmField val firstNameField = FormTextFieldViewModel(coroutineScope).apply {
        label = this@BookingFormViewModel.text(i18N.getString(StringKey.ADD_TRIP_FIRST_NAME))
        bindEnabled(formEnabled)
        autoCapitalization = VMDKeyboardAutoCapitalization.Words
        autoCorrect = false
        keyboardReturnKeyType = VMDKeyboardReturnKeyType.Next
        contentType = VMDTextContentType.GivenName
        text = navigationData?.firstName ?: ""
    }

    @JvmField val lastNameField = FormTextFieldViewModel(coroutineScope).apply {
        label = this@BookingFormViewModel.text(i18N.getString(StringKey.ADD_TRIP_LAST_NAME))
        bindEnabled(formEnabled)
        autoCapitalization = VMDKeyboardAutoCapitalization.Words
        autoCorrect = false
        keyboardReturnKeyType = VMDKeyboardReturnKeyType.Done
        contentType = VMDTextContentType.FamilyName
        text = navigationData?.lastName ?: ""
    }

    private val departureDateLabel: VMDTextViewModelImpl = text(i18N.getString(StringKey.DEPARTURE_DATE))

    /**
     * Starts on the current day from dateTimeProvider and shows dates as yyyy/MM/dd, while
     * navigation dates arrive split on dashes.
     */
    val datePicker: DateViewModel = DateViewModel(
        DateFormatFactory.getDateFormat("yyyy/MM/dd"),
        Timestamp2.dateOf(dateTimeProvider.now().millis),
        IconResource.CALENDAR_ICON,
        coroutineScope = coroutineScope,
    ).apply {
        bindEnabled(formEnabled)
        // Prefills the picker from a "year-month-day" navigation date
        navigationData?.date?.let { date ->
            val dateParts = date.split("-")
            // Each part goes through toIntOrNull, so "05" is passed as 5 and a non-numeric part as
            // null.
            DateParts.setDateParts(
                arrayOf(
                    dateParts[0].toIntOrNull(),
                    dateParts[1].toIntOrNull(),
                    dateParts[2].toIntOrNull(),
                ),
                IndexedCallback(this, 29),
            )
        }
    }

    /**
     * One TimelineFormAction is created here with this view model, the scope, the button itself,
     * the report store and crashlytics. Its invoke becomes actionBlock and is reused for every
     * tap.
     */
    private val searchButton: LoadingViewModel =
        LoadingViewModel(coroutineScope, VMDTextContent(i18N.getString(StringKey.ADD_TRIP_ADD_YOUR_TRIP))).apply {
            actionBlock = TimelineFormAction(
                this@BookingFormViewModel,
                coroutineScope,
                this,
                bookingFormUseCase,
                crashlytics
            )::invoke
        }

    /**
     * Must stay below the field declarations, because init runs in textual order with the property
     * initializers. Each field gets its own coroutine that collects changes to its text through
     * the matching property object, with the validator tagged 0 for the booking number, 1 for the
     * first name and 2 for the last name.
     */
    init {
        coroutineScope.launch {
            bookingNumberField.flowForProperty(BookingNumberProperty)
                .collect(FieldChangeCollector(this@BookingFormViewModel, 0))
        }
        coroutineScope.launch {
            firstNameField.flowForProperty(FirstNameProperty)
                .collect(FieldChangeCollector(this@BookingFormViewModel, 1))
        }
        coroutineScope.launch {
            lastNameField.flowForProperty(LastNameProperty)
                .collect(FieldChangeCollector(this@BookingFormViewModel, 2))
        }
    }

    /**
     * Hands navigateToSurvey a NavigationData built from the localized error title and the given
     * message.
     */
    internal fun showError(errorMessage: String) {
        navigateToSurvey(
            NavigationData(i18N.getString(StringKey.ERROR_DIALOG_TITLE), errorMessage)
        )
    }

    /**
     * Built once, on first use of the companion, with a new ScreenViewModelFactory and a fresh
     * EmptyCoroutineContext scope.
     */
    companion object {
        val preview: ExcursionFormViewModel =
            PreviewBookingFormViewModel(ScreenViewModelFactory(), CoroutineScope(EmptyCoroutineContext))

        /** What RequiredFieldValidator reads on each emission before it checks a field. */
        const val STATUS = 0
    }

    /**
     * Every slot getter returns a stored instance, so repeated reads give the same object.
     */
    override val secondField: ViewModelText
        get() = lastNameField
    override val thirdField: ViewModelText
        get() = firstNameField

    override val title: VMDTextViewModel
        get() = titleViewModel
    override val subtitleText: VMDTextViewModel
        get() = subtitle
    override val firstField: ViewModelText
        get() = bookingNumberField
    override val submitButtonText: VMDTextViewModelImpl
        get() = departureDateLabel
    override val submitButton: VMDButtonViewModel<*>
        get() = closeButton
    override val formState: DateViewModel
        get() = datePicker
    override val loadingState: LoadingViewModel
        get() = searchButton
}
