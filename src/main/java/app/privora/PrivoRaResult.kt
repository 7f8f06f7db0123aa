/*
 * Sheet state holding the delayed flights a search found.
 */
package app.privora

import app.notices.DelayedFlightViewData

data class PrivoRaResult(val value: List<DelayedFlightViewData>) : SheetState
