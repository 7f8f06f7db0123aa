package app.flight

/** Content that shows expanded or collapsed. */
interface Expandable {
    val isExpanded: Boolean
}
