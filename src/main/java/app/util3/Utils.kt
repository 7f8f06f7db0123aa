/*
 * Loose helpers: hash combining steps, string building, a random UUID string, building and
 * freezing a class-to-annotation map, naming JSON token codes, and reading a required string from
 * a JsonReader. No function shares state with another.
 */
package app.util3

import java.util.Collections
import proto.encoding.ProtobufAnnotation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

fun Int.combineHash(multiplier: Int, value: Double): Int {
    return (this + value.hashCode()) * multiplier
}

fun Int.combineHash(multiplier: Int, value: Float): Int {
    return (this + value.hashCode()) * multiplier
}

/**
 * On the JVM, true hashes to 1231, so 1.combineHash(31, true) is (1 + 1231) * 31 = 38192; overflow
 * wraps silently.
 */
fun Int.combineHash(multiplier: Int, value: Boolean): Int {
    return (this + value.hashCode()) * multiplier
}

/**
 * Long.hashCode folds the high and low 32 bits together before the seed is added.
 */
fun Long.combineHash(seed: Int, multiplier: Int): Int {
    return (this.hashCode() + seed) * multiplier
}

/**
 * The list hash depends on every element in order.
 */
fun List<Any?>.combineHash(seed: Int, multiplier: Int): Int {
    return (this.hashCode() + seed) * multiplier
}

fun ArrayList<Any?>.getFromEnd(offset: Int): Any? {
    // An offset of 1 gives the last element; 0 or more than size throws IndexOutOfBoundsException.
    return this[size - offset]
}

fun appendLong(value: Long, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun StringBuilder.appendAll(a: String, b: String, c: String, d: String) {
    this.append(a)
    this.append(b)
    this.append(c)
    this.append(d)
}

fun uuid(uuidLabel: String, stringLabel: String): String {
    // Each call returns a new random 36-character UUID string.
    val javaUUID = java.util.UUID.randomUUID()
    return javaUUID.toString()
}

fun configure(a: String, b: String, c: String, d: String, e: String): String {
    return a + b + c + d + e
}

fun StringBuilder.appendFloatChar(value: Float, separator: Char): String {
    this.append(value)
    this.append(separator)
    // Returns the builder's whole content, not just what was appended.
    return this.toString()
}

fun StringBuilder.appendBooleanChar(value: Boolean, separator: Char): String {
    this.append(value)
    this.append(separator)
    return this.toString()
}

fun JsonReader.requireString(readerName: String, adapters: CustomScalarAdapters, adaptersName: String): String {
    val obj = this.nextString()
    // The !! throws NullPointerException if nextString returns null.
    return obj!!
}

fun SingletonMap(clazz: Class<*>, value: ProtobufAnnotation): HashMap<Class<*>, ProtobufAnnotation> {
    val map = HashMap<Class<*>, ProtobufAnnotation>()
    map.put(clazz, value)
    return map
}

fun unmodifiableCopy(map: HashMap<Class<*>, ProtobufAnnotation>): Map<Class<*>, ProtobufAnnotation> {
    // Copying first means later changes to the argument do not show through the read-only view.
    return Collections.unmodifiableMap(HashMap(map))
}

fun jsonTokenName(token: Int): String {
    // Codes 1 to 10 map to names; any other code gives the string "null", not a null reference.
    return when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }
}

fun checkArgs(a: Number, b: AnimatedContentScope, bName: String, c: NavBackStackEntry, cName: String) {
    a.toInt()
}
