/*
 * Pairs the GraphQL Date scalar with the klock Date class name through a companion constant.
 */
package app.models.types

import com.apollographql.apollo.api.CustomScalarType


public class DateTypes {
  public companion object {
    public val dateType: CustomScalarType = CustomScalarType("Date", "com.soywiz.klock.Date")
  }
}
