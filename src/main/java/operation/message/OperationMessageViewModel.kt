/*
 * Builds the view model for a screen that shows an operation message. It provides a back-icon
 * close button, an uppercased translated heading, and the title, subtitle and message copied from
 * the navigation data. Tapping the close button runs the given closeAction. trackScreenView logs a
 * screen_view analytics event merged with the current session's parameters. All components are
 * created once, at construction, with the supplied coroutine scope.
 */
package operation.message

import app.actions.Action
import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.factory2.ViewModelFactory
import app.i18n.I18n
import app.imageresources.IconResource
import app.strings.StringKey
import app.navigation.AppNavigationViewModel
import kotlinx.coroutines.CoroutineScope
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl

class OperationMessageViewModel(
    navigationData: OperationMessageNavigationData,
    viewModelFactory: ViewModelFactory,
    i18N: I18n,
    closeAction: Action,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope),
    OperationMessageActions {

    val closeButton: VMDButtonViewModelImpl<*> =
        VMDComponents.Button.withImage(
            IconResource.BACK_ICON,
            coroutineScope
        ) { closeAction() }

    val titleText: VMDTextViewModelImpl =
        VMDComponents.Text.withContent(i18N.translate(StringKey.OPERATION_MESSAGE_TITLE).uppercase(), coroutineScope)
    val title = navigationData.title
    val subTitle = navigationData.subTitle
    val message = navigationData.message

    override fun trackScreenView() {
        val session = Analytics.session
        // Session parameters are added after screen_name, and the right-hand map wins on equal
        // keys, so a session key named screen_name would replace it.
        Analytics.logEvent(
            AnalyticsEvent(
                "screen_view",
                mapOf("screen_name" to "Ops Notification Message") + session.toParameters()
            )
        )
    }


    companion object { const val DEFAULT = 0 } // read by app/certificate/UnitCallbackWrapper's fallback (the compiled code's read)
}
