/*
 * An identifiable section with a type, an optional headline and its requirements.
 */
package app.notices

data class Section(
    override val identifier: String,
    val name: String,
    val type: SectionType,
    val headline: String?,
    val requirements: List<RequirementViewData>
): Identifiable
