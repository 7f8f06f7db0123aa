/*
 * Implements ExcursionFormViewModel with fixed strings and preview components, and serves as
 * BookingFormViewModel.preview. Every component is built on its own
 * CoroutineScope(EmptyCoroutineContext) rather than on the scope passed in, which only reaches the
 * base class. All three text slots resolve to one shared FormTextFieldViewModel.previewInstance.
 */
package app.addtrip

import app.assistance.ScreenViewModelFactory
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.ui.DateFormatFactory
import app.ui.Timestamp
import app.ui.Timestamp2
import app.ui.millis
import app.components3.ViewModelText
import app.viewmodels.DateViewModel
import app.viewmodels.FormTextFieldViewModel
import app.viewmodels.LoadingViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class PreviewBookingFormViewModel(
    viewModelFactory: ScreenViewModelFactory,
    coroutineScope: CoroutineScope,
) : AppNavigationViewModel(viewModelFactory, coroutineScope), ExcursionFormViewModel {
    private val backButton: VMDButtonViewModelImpl<*> =
        VMDComponents.Button.withImage(IconResource.BACK_ICON, CoroutineScope(EmptyCoroutineContext))
    /**
     * Fixed strings are assigned directly here rather than read through I18n.
     */
    private val titleViewModel: VMDTextViewModelImpl =
        VMDTextViewModelImpl(CoroutineScope(EmptyCoroutineContext)).apply { text = "Booking" }
    private val subtitle: VMDTextViewModelImpl =
        VMDTextViewModelImpl(CoroutineScope(EmptyCoroutineContext)).apply {
            text = "Aidez-nous à trouver votre voyage en nous renseignant quelques informations :"
        }

    // All three fields share the same preview instance
    private val bookingNumberField = FormTextFieldViewModel.previewInstance

    /**
     * An alias, not a copy: text set through any of the three slots shows in all of them.
     */
    private val firstNameField = bookingNumberField

    private val lastNameField = firstNameField

    private val departureDateLabel: VMDTextViewModelImpl =
        VMDTextViewModelImpl(CoroutineScope(EmptyCoroutineContext)).apply { text = "Departure date" }

    /**
     * Uses the default date format, passes null as the icon and the fourth argument, and starts on
     * Timestamp.now() instead of a DateTimeProvider.
     */
    private val datePicker: DateViewModel = DateViewModel(
        DateFormatFactory.defaultDateFormat,
        Timestamp2.dateOf(Timestamp.now().millis),
        null,
        null,
        CoroutineScope(EmptyCoroutineContext),
    )

    private val searchButton: LoadingViewModel =
        LoadingViewModel(CoroutineScope(EmptyCoroutineContext), VMDTextContent("Search")).apply {
            // Sets action rather than actionBlock, which BookingFormViewModel uses. Each tap
            // builds a new SubmitAction with this button and index 0 and invokes it at once.
            action = { SubmitAction(this, 0)() }
        }
    /**
     * The slot getters follow the same mapping as BookingFormViewModel and return the stored
     * instances.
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
        get() = backButton
    override val formState: DateViewModel
        get() = datePicker
    override val loadingState: LoadingViewModel
        get() = searchButton
}
