/*
 * Carries a trip id and an itinerary direction as a Parcelable. writeToParcel and createFromParcel
 * must keep the same field order. The direction travels as its enum name, and valueOf throws if
 * that name is unknown.
 */
package com.jaldedor.airtransat.trips

import android.os.Parcelable
import com.jaldedor.airtransat.core.model.ItineraryDirection
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckinContext(val tripId: String, val direction: ItineraryDirection) : Parcelable {
    // What the kotlin-parcelize plugin generates; the build runs without the plugin.
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(tripId)
        dest.writeString(direction.name)
    }

    companion object CREATOR : Parcelable.Creator<CheckinContext> {
        override fun createFromParcel(source: android.os.Parcel) =
            CheckinContext(source.readString()!!, ItineraryDirection.valueOf(source.readString()!!))

        override fun newArray(size: Int) = arrayOfNulls<CheckinContext>(size)
    }
}

