package app.events

// Written: the first commit's app/trip/OperationCollector tells these events apart; nothing in the first commit holds them.

/** An operation that ended well. */
class SuccessEvent(override val id: String?) : Event

/** An operation that was cancelled. */
class CancelledEvent(override val id: String?) : Event

/** A failure not tied to one operation (its cause is logged); like FailedEvent, it has no id. */
class GeneralErrorEvent(val cause: Throwable) : Event {
    override val id: String?
        get() = null
}
