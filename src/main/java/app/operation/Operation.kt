package app.operation

// Written: the first commit's app/trip/IdFilter and OperationCollector read an operation's id and its request's
// description, EnabledFilter passes responses on; nothing in the first commit holds them. The first commit's
// app/trip/StateUpdate hands an operation to RequestCommand as its request: its key is the id's string form.

import app.cache2.FetchPolicy
import app.cache2.Request

/** An operation: its id (matched by its string form) and its request. */
class Operation(
    val id: Any,
    val request: OperationRequest,
    override val policy: FetchPolicy = FetchPolicy.USE_CACHE,
) : Request {
    override val key: String get() = id.toString()
}

/** What an operation asks for, as it is described in logs. */
fun interface OperationRequest {
    fun describe(): String
}

/** An operation's response. */
class Response
