package app.events

/** Something that happened to a request, with the id of what it is about when known. */
interface Event {
    val id: String?
}
