package app.notices

/**
 * View data model for weather at the destination.
 */
data class WeatherSection(
    val id: String,
    val description: String,
    val averageTemperature: Double,
    val minimumTemperature: String,
    val maximumTemperature: String,
) : ContentItem
