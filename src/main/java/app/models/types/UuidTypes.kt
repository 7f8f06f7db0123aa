/*
 * Pairs the GraphQL UUID scalar with kotlin.String, so UUID values are typed as plain strings.
 */
package app.models.types

import com.apollographql.apollo.api.CustomScalarType


public class UuidTypes {
  public companion object {
    public val uuidType: CustomScalarType = CustomScalarType("UUID", "kotlin.String")
  }
}
