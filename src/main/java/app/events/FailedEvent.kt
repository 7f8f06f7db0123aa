/*
 * An Event that carries a failure cause and never has an id.
 */
package app.events

class FailedEvent(
    val cause: Throwable,
) : Event {
    override val id: String?
        get() = null
}
