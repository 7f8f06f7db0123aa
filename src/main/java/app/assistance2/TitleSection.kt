/*
 * Identifiable assistance section that carries only a day label string.
 */
package app.assistance2

data class TitleSection(
    override val identifier: String,
    val day: String
) : IdentifiableContent
