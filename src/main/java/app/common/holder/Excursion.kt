package app.common.holder

/** Written: the first commit's `ActionHolder` builds one and its `Entry`; nothing in the first commit holds it. */
class Excursion(val source: Any?) {
    class Entry
}
