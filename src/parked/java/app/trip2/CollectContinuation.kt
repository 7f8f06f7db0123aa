package app.trip2

import vc.K0_2
import vc.q0_2

/**
 * The Nothing return type means this never returns normally; it ends only by throwing.
 */
suspend fun <T> q0_2<T>.collectFlow(collector: K0_2<T>): Nothing = a.collect(collector)
