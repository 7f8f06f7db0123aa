package app.trip3

import kotlinx.coroutines.flow.FlowCollector

/**
 * Written: the first commit names this collector only through its emit's resume state
 * ([TripSummaryEmitContinuation]); it is the compiled collector of an inlined flow operator whose body is not in the
 * first commit, so only its emit is declared. Nothing builds one.
 */
fun interface AvailabilityCollector : FlowCollector<Any?>
