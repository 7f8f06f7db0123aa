/*
 * Pairs the GraphQL DateTime scalar with the klock DateTimeTz class name through a companion
 * constant.
 */
package app.models.types

import com.apollographql.apollo.api.CustomScalarType


public class DateTimeTypes {
  public companion object {
    public val dateTimeType: CustomScalarType = CustomScalarType("DateTime", "com.soywiz.klock.DateTimeTz")
  }
}
