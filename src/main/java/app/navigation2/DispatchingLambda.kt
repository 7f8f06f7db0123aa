package app.navigation2

import app.di3.ListenerDisposable
import app.viewmodels.trip.SharedTripViewModel
import androidx.navigation.NavController
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import app.i18n.I18n

// Shared lambda body; kind selects which of the merged lambdas runs.
class DispatchingLambda(val receiver: Any?, val kind: Int, val argument: Any?) : (Any?) -> Any? {
    /**
     * Each kind expects its own types for receiver, argument and value; a kind paired with other
     * types fails its cast with ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val throwable: Throwable = value as Throwable
                (receiver as HandlerContext).handler.removeCallbacks((argument as ExcursionAdapter2))
                return Unit
            }
            1 -> {
                val impl: VMDTextViewModelImpl = value as VMDTextViewModelImpl
                impl.bindText(SharedTripViewModel.TripDetailsCollector(((receiver as SharedTripViewModel).tripDetailsFlow), (argument as I18n), receiver))
                return Unit
            }
            4 -> {
                return ListenerDisposable((receiver as NavController), (argument as NavController.OnDestinationChangedListener))
            }
            // Kinds 2, 3, 5, 6 and the fallback wait for their names (NavGraphBuilderAction, ButtonActionBlock,
            // SectionContent, ... nowhere; ComposeContentLambda parked; obfuscated Compose): DispatchingLambdaParked.kt (parked).
            else -> return Unit
        }
    }
}
