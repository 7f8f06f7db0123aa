package app.di2

import app.i18n.I18n
// Named by the parked container module (AssistanceAdapter2ParkedKinds.kt, case 2), which binds kind 1 as DateTimeProvider
// and kind 2 as Formatter.
import datetime.format.Formatter as LocaleProvider
import app.datetime.DateTimeProvider as SessionStore

/**
 * kind selects the behaviour, and the types expected for p0, p1 and captures depend on it. Kinds 0
 * to 2 return captures unchanged.
 */
class DefinitionLambda(val captures: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (this.kind) {
            0 -> this.captures as I18n
            1 -> this.captures as SessionStore
            2 -> this.captures as LocaleProvider
            // Kinds 3 and 4 (a DelayedRouteLoader coroutine over a route: DelayedRouteLoader.kt holds only a function over a Placement; FlightNumberSearch, FlightSearchState, FlightOption nowhere) and the else (a copy
            // of a coroutines internal) wait in DefinitionLambdaParked.kt (parked).
            else -> Unit
        }
    }
}
