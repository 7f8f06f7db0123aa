package app.operation

// Written: the first commit's app/trip/IdFilter and OperationCollector read an operation's id and its request's
// description, EnabledFilter passes responses on; nothing in the first commit holds them.

/** An operation: its id (matched by its string form) and its request. */
class Operation(val id: Any, val request: OperationRequest)

/** What an operation asks for, as it is described in logs. */
fun interface OperationRequest {
    fun describe(): String
}

/** An operation's response. */
class Response
