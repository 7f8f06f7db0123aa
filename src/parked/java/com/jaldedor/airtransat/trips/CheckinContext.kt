package com.jaldedor.airtransat.trips

import android.os.Parcelable
import com.jaldedor.airtransat.core.model.ItineraryDirection
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in an Intent or Bundle.
 */
@Parcelize
data class CheckinContext(val tripId: String, val direction: ItineraryDirection) : Parcelable
