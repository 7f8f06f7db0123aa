package app.notices


/**
 * View data for a country in the selection list.
 */
data class CountryViewData(
    val countryCode: String,
    val countryName: String,
) : ConsentNamed {
    /**
     * Set once from countryName at construction; a body property, so equals and hashCode ignore
     * it.
     */
    override val displayName: String =
        countryName
}
