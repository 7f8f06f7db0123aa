/*
 * Walks a string through one mutable position: reads take at most what remains, consume methods
 * advance only on a full match, and numeric reads parse a fixed-width slice.
 */
package app.text

class TextCursor(
    val text: String,
    var position: Int = 0,
) {
    fun hasMore(): Boolean =
        position < text.length

    fun readText(count: Int): String {
        val start = position
        // Clamped at the end of the text: with length 5, position 3 and count 4, it reads 2
        // characters.
        val end = (start + count).coerceAtMost(text.length)
        val value = text.substring(start, end)
        position += value.length
        return value
    }

    fun nextChar(): Char {
        return text[position++]
    }

    fun consumeChar(expected: Char): Boolean {
        if (!hasMore() || text[position] != expected) {
            return false
        }

        nextChar()
        return true
    }

    fun consumeString(expected: String): Boolean {
        if (expected.length > text.length - position) {
            return false
        }

        for (index in expected.indices) {
            if (text[position + index] != expected[index]) {
                return false
            }
        }

        position += expected.length
        return true
    }

    /**
     * Position advances even when parsing fails; a comma is accepted as the decimal point.
     */
    fun readDouble(count: Int): Double? =
        readText(count).replace(',', '.').toDoubleOrNull()

    fun readInt(count: Int): Int? =
        readText(count).toIntOrNull()
}
