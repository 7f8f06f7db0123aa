package app.notices

/**
 * Data class containing location lookup data for both passport and requirement lists.
 */
data class PassportAndRequirementLocationPairViewData(
    val fullList: List<ConsentNamed>,
    val distinctCountryList: List<ConsentNamed>
)
