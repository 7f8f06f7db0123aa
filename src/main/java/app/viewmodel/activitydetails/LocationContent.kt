/*
 * Button content that holds the GeoPoint of a location button.
 */
package app.viewmodel.activitydetails

import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import notify.model.GeoPoint

class LocationContent(
    val location: GeoPoint,
) : VMDContent
