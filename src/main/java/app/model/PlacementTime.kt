package app.model

/**
 * The trip's departure in epoch milliseconds: the time the first commit's timeline tile analytics read from the trip
 * (`MessageFlow.time()` in AssistanceAdapter2 kind 0, the trip being a [Placement]) to report the time before departure.
 */
fun Placement.time(): Double = startAction.utc.unixMillis
