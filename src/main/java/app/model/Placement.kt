package app.model

import app.models.types.BookingSource
import app.models.types.BookingType
import com.soywiz.klock.DateTimeTz

/**
 * minScore and maxScore are the trip's start and end in epoch milliseconds (Java reads them as primitive doubles).
 * The lists' element types are left to each trip type.
 */
interface Placement {
    val minScore: Double

    val title: String?

    val startAction: DateTimeTz

    val maxScore: Double

    val description: String

    val options: List<*>

    val endAction: DateTimeTz

    val id: String

    val type: BookingType

    val links: List<*>

    val sections: List<*>

    val format: BookingSource

    val rules: List<*>

    val summary: Section?
}
