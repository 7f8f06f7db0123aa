/*
 * A selectable requirement location that carries a tap callback.
 */
package app.passport

public data class LocationContent(
    override val identifier: String,
    val type: LocationType,
    val code: String,
    val name: String,
    val airportName: String? = null,
    val tapAction: () -> Unit
): RequirementContent {
    /**
     * Only countries append their code, so the name "X" with code "Y" gives "X (Y)", and every
     * other type shows the name alone.
     */
    public fun displayName(): String {
        return buildString {
            append(name)
            if(type == LocationType.COUNTRY) {
                append(" ($code)")
            }
        }
    }
}
