/*
 * Holds the city, country and arrival-month values; RootLoadCoroutine passes cityId and
 * arrivalMonth to the refresh.
 */
package app.galvedor

public data class GalveDorNavigationData(
    public val arrivalMonth: Int,
    public val cityId: String,
    public val cityName: String,
    public val cityNameEnglish: String,
    public val cityImageUrl: String?,
    public val countryCode: String,
)
