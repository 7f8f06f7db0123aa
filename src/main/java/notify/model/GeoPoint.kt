/*
 * A latitude and longitude pair, compared by value as a data class.
 */
package notify.model

data class GeoPoint(val latitude: Double, val longitude: Double)
