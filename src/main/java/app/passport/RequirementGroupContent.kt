/*
 * A loading section that groups a list of requirement sections under one identifier.
 */
package app.passport

data class RequirementGroupContent(
    override val identifier: String,
    val sections: List<RequirementSection>
) : LoadingSection
