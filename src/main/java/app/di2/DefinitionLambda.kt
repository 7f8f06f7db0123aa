package app.di2

import app.i18n.I18n
// Named by the parked container module (AssistanceAdapter2ParkedKinds.kt, case 2), which binds kind 1 as DateTimeProvider
// and kind 2 as Formatter.
import datetime.format.Formatter
import app.datetime.DateTimeProvider
import app.navigation.AppNavigationViewModel
// Kind 3's route is the placement that the first commit's DelayedRouteLoader (loadDelayedRoute) opens.
import app.model.Placement as Route
import app.navigation.loadDelayedRoute
import kotlinx.coroutines.launch
// The else is kotlinx's flow-collector context check: its Job and ScopeCoroutine (app/support, written).
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import app.support.ScopeCoroutine

/**
 * kind selects the behaviour, and the types expected for p0, p1 and captures depend on it. Kinds 0
 * to 2 return captures unchanged.
 */
class DefinitionLambda(val captures: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (this.kind) {
            0 -> this.captures as I18n
            1 -> this.captures as DateTimeProvider
            2 -> this.captures as Formatter
            3 -> {
                val route = p1 as Route?
                val viewModel = this.captures as AppNavigationViewModel
                // true only when no route was given.
                viewModel.resetRoute(route == null)
                viewModel.cancelAndCreateCoroutineScope().launch { loadDelayedRoute(route, viewModel) }
                Unit
            }
            // Kind 4 (FlightNumberSearch, FlightSearchState, FlightOption nowhere) waits in DefinitionLambdaParked.kt (parked).
            4 -> Unit
            else -> {
                // Counts context elements and rejects emissions from a coroutine other than the collecting one
                val count = p0 as Int
                val element = p1 as CoroutineContext.Element
                val key = element.key
                val collectElement = (this.captures as SafeCollector).collectContext[key]
                // The job is compared by walking up its parents, because emissions may come from a
                // child of the collecting job.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = null
                    var current: Job? = element as Job?
                    while (current != null) {
                        // Stops at the collecting job or at the first job that is not a ScopeCoroutine.
                        if (current === collectJob || current !is ScopeCoroutine) {
                            emissionParentJob = current
                            break
                        }
                        val parentJob = current.parent
                        current = parentJob
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // The job counts only when the collecting context has one.
                    if (collectJob != null) count + 1 else count
                } else {
                    // Any other mismatched element yields Int.MIN_VALUE, so the total stays
                    // negative. For example, Int.MIN_VALUE + 3 can never equal a real element
                    // count.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
        }
    }
}
