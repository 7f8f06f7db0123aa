package app.models.types

import r3.k_2

// Custom scalar types
class StringTypes {
    companion object {
        /**
         * Declares the custom scalar HTMLString, carried as kotlin.String.
         */
        val htmlStringType: k_2 = k_2("HTMLString", "kotlin.String")
    }
}
