/*
 * Looks up a value of a requested class in a list, either through a cursor that advances on each
 * match or by taking the first value of that class.
 */
package app.di.params

import kotlin.reflect.KClass

open class ParameterHolder(
    public val _values: List<Any?> = ArrayList(),
    val useFirstMatch: Boolean? = null
) {
    var index = 0

    fun takeNext(clazz: KClass<*>): Any? {
        val next = _values[index]
        val result = if (clazz.isInstance(next)) next else null
        // The cursor stops at the last index, so a matching last value is returned on every later
        // call.
        if (result != null && index < _values.lastIndex) {
            index += 1
        }

        return result
    }

    fun findValue(clazz: KClass<*>): Any? {
        if (_values.isEmpty()) return null

        return when (useFirstMatch) {
            null -> takeNext(clazz) ?: firstOf(_values, clazz)
            true -> takeNext(clazz)
            else -> firstOf(_values, clazz)
        }
    }

    final override fun toString(): String = "DefinitionParameters${_values.toList()}"

    private fun firstOf(values: List<Any?>, clazz: KClass<*>): Any? {
        return values.firstOrNull { clazz.isInstance(it) } ?: return null
    }
}
