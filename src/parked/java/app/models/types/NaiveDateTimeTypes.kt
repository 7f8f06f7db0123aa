package app.models.types

import r3.k_2

public class NaiveDateTimeTypes {
  public companion object {
    /**
     * The class is named by a string, so the compiler does not check it if it is moved or renamed.
     * Klock's DateTime carries no offset, which keeps it apart from the DateTimeTz used by
     * dateTimeType.
     */
    public val naiveDateTimeType: k_2 = k_2("NaiveDateTime", "com.soywiz.klock.DateTime")
  }
}
