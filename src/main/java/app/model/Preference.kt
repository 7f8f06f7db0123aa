/*
 * Exposes a preference's bullet text, its untyped steps and its travel-openness policy.
 */
package app.model

import app.models.types.TravelOpenness

interface Preference {
    val bullets: String
    val steps: List<*>
    val policy: TravelOpenness
}
