/*
 * Pairs the GraphQL NaiveDateTime scalar with klock's DateTime class, which carries no zone
 * offset, unlike DateTimeTz.
 */
package app.models.types

import com.apollographql.apollo.api.CustomScalarType


public class NaiveDateTimeTypes {
  public companion object {
    public val naiveDateTimeType: CustomScalarType = CustomScalarType("NaiveDateTime", "com.soywiz.klock.DateTime")
  }
}
