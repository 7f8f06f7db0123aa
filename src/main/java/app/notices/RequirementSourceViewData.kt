/*
 * A titled URL, held in a requirement's list of sources.
 */
package app.notices

data class RequirementSourceViewData(val title: String, val url: String)
