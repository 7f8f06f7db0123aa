/*
 * Holds one activity's display fields: image, texts, optional map point, city and country code.
 */
package app.notices

import notify.model.GeoPoint

data class ActivityViewData(
    val id: String,
    val imageURL: String?,
    val title: String,
    val subtitle: String,
    val location: GeoPoint?,
    val cityNameEnglish: String,
    val countryCode: String,
)
