package app.model

import app.models.types.RequirementGroup

/**
 * bullets is a String here, unlike the List in Summary.
 */
interface Catalog {
    val bullets: String?
    val steps: List<*>
    val name: String
    val status: RequirementGroup
}
