package app.models.types

import r3.k_2

public class DateTimeTypes {
  public companion object {
    /**
     * This maps to DateTimeTz, which keeps a time zone offset, unlike the NaiveDateTime mapping to
     * klock's DateTime.
     */
    public val dateTimeType: k_2 = k_2("DateTime", "com.soywiz.klock.DateTimeTz")
  }
}
