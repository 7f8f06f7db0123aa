/*
 * Maps the GraphQL scalar HTMLString onto Kotlin String through one companion constant.
 */
package app.models.types

import com.apollographql.apollo.api.CustomScalarType


// Custom scalar types
class StringTypes {
    companion object {
        val htmlStringType: CustomScalarType = CustomScalarType("HTMLString", "kotlin.String")
    }
}
