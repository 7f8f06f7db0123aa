/*
 * An Event whose id is the given identifier, carrying a string-keyed payload.
 */
package app.events

class PayloadEvent(
    val identifier: String?,
    val payload: Map<String, Any>,
) : Event {
    override val id: String?
        get() = identifier
}
