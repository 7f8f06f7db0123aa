// Stand-in for the app maker's UI kit coffeeshop (com.dralanor.coffeeshop): string checks.
package com.dralanor.coffeeshop.util

object StringUtil {
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
