/*
 * Handles kind 4 of DefinitionLambda as an extension function: p0 is the flight number, p1 the
 * chosen FlightOption and captures the PrivoRaSearchViewModel. A non-empty number passes a
 * FlightNumberSearch built with the option's id to j.A together with the view model's
 * coroutineScope. Any other kind throws.
 */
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

// DefinitionLambda's kind 4 (see src/main/java/app/di2/DefinitionLambda.kt, where kinds 0-3 and the else are in),
// unchanged. It comes back into the class once its types compile.

internal fun DefinitionLambda.parkedKinds(p0: Any?, p1: Any?): Any? {
        return when (this.kind) {
            4 -> {
                val flightNumber = p0 as String
                val option = p1 as FlightOption
                val viewModel = this.captures as PrivoRaSearchViewModel
                // An empty flight number starts no search and only gives FlightSearchState(true)
                // to searchState.
                if (flightNumber.length > 0) {
                    val id = option.id
                    j.A(viewModel.coroutineScope, null, null, FlightNumberSearch(viewModel, flightNumber, id, null), 3)
                } else {
                    viewModel.searchState.j(null, FlightSearchState(true))
                }
                Unit
            }
            else -> throw IllegalStateException("Unsupported kind " + this.kind)
        }
}
