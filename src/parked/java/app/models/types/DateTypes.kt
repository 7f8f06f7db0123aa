package app.models.types

import r3.k_2

public class DateTypes {
  public companion object {
    /**
     * The class is named by a string, so a rename of klock's Date is not caught at compile time.
     */
    public val dateType: k_2 = k_2("Date", "com.soywiz.klock.Date")
  }
}
