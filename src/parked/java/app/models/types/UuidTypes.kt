package app.models.types

import r3.k_2

public class UuidTypes {
  public companion object {
    /**
     * UUID values are held as plain kotlin.String, so this type by itself applies no UUID format
     * check.
     */
    public val uuidType: k_2 = k_2("UUID", "kotlin.String")
  }
}
