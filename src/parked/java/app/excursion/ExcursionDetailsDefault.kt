package app.excursion

/**
 * Use the shared DEFAULT instance instead of creating new ones.
 */
public class ExcursionDetailsDefault : ExcursionDetailsState.Variant() {
  public companion object {
    @JvmField
    public val DEFAULT: ExcursionDetailsDefault = ExcursionDetailsDefault()
  }
}
