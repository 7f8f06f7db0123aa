package app.lookup

object EnumLookup {
    @JvmStatic
    fun findByValue(value: Int): CodedType {
        // Throws NoSuchElementException when no entry has this value; if several match, the first
        // wins.
        return CodedType.entries.first { it.value == value }
    }
}
