package app.models.types

/** The schema's meal types (a traveler's included meal); UNKNOWN__ stands for any value this build does not know. */
enum class MealType {
    BISTRO, GOURMET, UNKNOWN__;

    val rawValue: String get() = name
}
