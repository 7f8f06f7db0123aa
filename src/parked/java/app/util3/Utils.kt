package app.util3

import androidx.recyclerview.widget.RecyclerView
import B0.i_2
import c0.b_2
import c2.h_2
import U.S0_2
import U.n_2
import config.ConfigBlock
import configbuilder.ConfigurableBuilder
import java.util.Collections
import kotlin.jvm.internal.ReflectionFactory
import mapping.MappingRegistry
import proto.encoding.ProtobufAnnotation
import r3.j
import reflection.ClassNames
import v3.e_2

/**
 * Integer arithmetic wraps on overflow. Example: 0.combineHash(31, true) is (0 + 1231) * 31 =
 * 38161.
 */
fun Int.combineHash(multiplier: Int, value: Double): Int {
    return (this + value.hashCode()) * multiplier
}

fun Int.combineHash(multiplier: Int, value: Float): Int {
    return (this + value.hashCode()) * multiplier
}

fun Int.combineHash(multiplier: Int, value: Boolean): Int {
    return (this + value.hashCode()) * multiplier
}

/**
 * The receiver's hash comes first, then the seed, so the argument roles differ from the Int
 * overloads. Long.hashCode folds the high and low 32 bits.
 */
fun Long.combineHash(seed: Int, multiplier: Int): Int {
    return (this.hashCode() + seed) * multiplier
}

fun List<Any?>.combineHash(seed: Int, multiplier: Int): Int {
    return (this.hashCode() + seed) * multiplier
}

/**
 * An offset of 1 gives the last element. An offset of 0, or one above size, throws
 * IndexOutOfBoundsException.
 */
fun ArrayList<Any?>.getFromEnd(offset: Int): Any? {
    return this[size - offset]
}

fun appendLong(value: Long, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

/**
 * Returns everything in the builder, not only the appended part.
 */
fun RecyclerView.appendViewInfo(builder: StringBuilder): String {
    builder.append(this.y())
    return builder.toString()
}

fun StringBuilder.appendAll(a: String, b: String, c: String, d: String) {
    this.append(a)
    this.append(b)
    this.append(c)
    this.append(d)
}

/**
 * Returns a new random UUID on every call, in the 36-character hyphenated form.
 */
fun uuid(uuidLabel: String, stringLabel: String): String {
    val javaUUID = java.util.UUID.randomUUID()
    return javaUUID.toString()
}

fun configure(a: String, b: String, c: String, d: String, e: String): String {
    return a + b + c + d + e
}

fun StringBuilder.appendFloatChar(value: Float, separator: Char): String {
    this.append(value)
    this.append(separator)
    return this.toString()
}

fun StringBuilder.appendBooleanChar(value: Boolean, separator: Char): String {
    this.append(value)
    this.append(separator)
    return this.toString()
}

/**
 * The builder is appended to in place, and the returned string includes its earlier contents.
 */
fun appendClassName(factory: ReflectionFactory, clazz: Class<*>, builder: StringBuilder, separator: Char): String {
    builder.append(ClassNames.nameOf(factory.b(clazz)))
    builder.append(separator)
    return builder.toString()
}

fun e_2.requireString(readerName: String, adapters: j, adaptersName: String): String {
    // Throws NullPointerException when m() returns null.
    val obj = this.m()
    return obj!!
}

/**
 * The result is a mutable HashMap holding exactly one entry.
 */
fun SingletonMap(clazz: Class<*>, value: ProtobufAnnotation): HashMap<Class<*>, ProtobufAnnotation> {
    val map = HashMap<Class<*>, ProtobufAnnotation>()
    map.put(clazz, value)
    return map
}

/**
 * Copies first, so later changes to the source map do not show through the read-only view.
 */
fun unmodifiableCopy(map: HashMap<Class<*>, ProtobufAnnotation>): Map<Class<*>, ProtobufAnnotation> {
    return Collections.unmodifiableMap(HashMap(map))
}

fun createAndConfigure(block: ConfigBlock, registry: MappingRegistry): ConfigurableBuilder {
    val builder = ConfigurableBuilder(block)
    registry.register(builder)
    return builder
}

/**
 * Valid tokens are 1 to 10. Any other value returns the text "null", which differs from token 9's
 * "NULL".
 */
fun jsonTokenName(token: Int): String {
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

/**
 * Calls m_2.d on the arguments in order, from a through e.
 */
fun validateAll(a: Int, b: Int, c: Int, d: Int, e: Int) {
    com.lansano.otpublishers.headless.Internal.Network.m_2.d(a)
    com.lansano.otpublishers.headless.Internal.Network.m_2.d(b)
    com.lansano.otpublishers.headless.Internal.Network.m_2.d(c)
    com.lansano.otpublishers.headless.Internal.Network.m_2.d(d)
    com.lansano.otpublishers.headless.Internal.Network.m_2.d(e)
}

fun setIntAndCall(value: Int, composer: n_2, key: Int, block: i_2) {
    composer.h0(value)
    composer.c(key, block)
}

fun invokeThenEmit(changed: Int, block: b_2, component: S0_2, composer: n_2, key: Int) {
    block.invoke(component, composer, changed)
    composer.V(key)
}

fun n_2.writeBooleans(a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
    this.t(a)
    this.t(b)
    this.t(c)
    this.t(d)
}

fun checkArgs(a: Number, b: y.i_2, bName: String, c: h_2, cName: String) {
    a.toInt()
}
