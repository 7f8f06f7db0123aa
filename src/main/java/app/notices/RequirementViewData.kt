/*
 * One requirement with its title, description, possible actions and source links.
 */
package app.notices

data class RequirementViewData(
    val description: String,
    val title: String,
    val actions: List<RequirementActionViewData>,
    val sources: List<RequirementSourceViewData>
)
