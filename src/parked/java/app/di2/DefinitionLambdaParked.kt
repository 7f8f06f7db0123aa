package app.di2

import app.privora.PrivoRaSearchViewModel
import app.destinations.FlightNumberSearch
import app.destinations.FlightSearchState
import app.search.FlightOption
import com.lansano.otpublishers.headless.UI.DataModels.j
import kotlin.coroutines.CoroutineContext
import app.support.i0_2
import app.support.j0_2
import app.support.m0_2
import wc.E_2
import xc.s_2

// DefinitionLambda's kind 4 and its else (see src/main/java/app/di2/DefinitionLambda.kt, where kinds 0-3 are in),
// unchanged. They come back into the class once their types compile.

internal fun DefinitionLambda.parkedKinds(p0: Any?, p1: Any?): Any? {
        return when (this.kind) {
            4 -> {
                val flightNumber = p0 as String
                val option = p1 as FlightOption
                val viewModel = this.captures as PrivoRaSearchViewModel
                // An empty flight number sets FlightSearchState(true) and starts no search.
                if (flightNumber.length > 0) {
                    val id = option.id
                    j.A(viewModel.coroutineScope, null, null, FlightNumberSearch(viewModel, flightNumber, id, null), 3)
                } else {
                    viewModel.searchState.j(null, FlightSearchState(true))
                }
                Unit
            }
            else -> {
                // Counts context elements and rejects emissions from a coroutine other than the collecting one
                val count = p0 as Int
                val element = p1 as CoroutineContext.Element
                val key = element.key
                val collectElement = (this.captures as E_2).b[key]
                // The job is compared by walking up its parents, because emissions may come from a
                // child of the collecting job.
                if (key === i0_2.a) {
                    val collectJob = collectElement as j0_2?
                    var emissionParentJob: j0_2? = null
                    var current: j0_2? = element as j0_2?
                    while (current != null) {
                        // Stops at the collecting job or at the first job that is not an s_2.
                        if (current === collectJob || current !is s_2) {
                            emissionParentJob = current
                            break
                        }
                        val parentHandle = m0_2.b.get(current) as sc.n_2?
                        current = parentHandle?.parent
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
