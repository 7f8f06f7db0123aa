/*
 * An identifiable notice record carrying a name and a headline.
 */
package app.notices

data class Notices(
    override val identifier: String,
    val name: String,
    val headline: String
): Identifiable
