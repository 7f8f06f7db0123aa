package app.caltarix.viewmodel

import app.i18n.I18n
import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.CoroutineScope

/** The flight detail's follow control (the flight tracker notification toggle). */
interface FlightStatusView : VMDViewModel

/** The flight detail's banner that takes the follow control's place (status not available). */
interface FlightInfoViewModel : VMDViewModel

/** A notice card of the flight detail (the notification warning): icon, title, message and its button. */
data class FlightSearchInput(
    val image: VMDImageViewModelImpl,
    val title: VMDTextViewModelImpl,
    val message: VMDTextViewModelImpl,
    val button: VMDButtonViewModelImpl<VMDTextContent>,
)

/** A code-share flight's status is not available: icon, title, and the message naming the partner carrier. */
class FlightStatusNotAvailableViewModel(
    i18n: I18n,
    icon: VMDImageResource,
    title: StringKey,
    messagePart2: String,
    coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope), FlightInfoViewModel {
    val image = localImage(icon)
    val titleText = text(i18n[title])
    val message = text(messagePart2)
}
