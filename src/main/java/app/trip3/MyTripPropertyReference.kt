package app.trip3

import kotlin.jvm.internal.PropertyReference0

/**
 * A read-only property reference whose get() picks a property by index. The receiver must match
 * that index's type, or the cast throws.
 */
class MyTripPropertyReference(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    private val index: Int,
) : PropertyReference0(
    receiver,
    owner,
    name,
    signature,
    flags,
) {
    /**
     * Index 0 is mapped here; indexes 1 to 9 and the fallback wait in MyTripPropertyReferenceParked.kt
     * and read null.
     */
    override fun get(): Any? = when (index) {
        0 -> (receiver as TripDetailsViewModel2).tripStateFlow
        // Indexes 1-9 and the fallback wait in src/parked/java/app/trip3/MyTripPropertyReferenceParked.kt.
        else -> null
    }
}
